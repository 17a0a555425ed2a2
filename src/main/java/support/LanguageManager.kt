/*
 * Switches the app's locale at run time through one lazily built instance.
 */
package support

import com.ex.videosdk.base.AppContextProvider
import java.util.Locale

/** The SDK's language (BCVideoSDK.setLanguage): 0 简体中文, 1 English; it is applied to the app's resources. */
class LanguageManager private constructor() {
    fun setLanguage(language: Int) {
        // Any value other than 1 selects simplified Chinese.
        val locale = if (language == 1) Locale.ENGLISH else Locale.SIMPLIFIED_CHINESE
        val resources = AppContextProvider.getContext().resources
        val config = resources.configuration
        config.setLocale(locale)
        // updateConfiguration changes the shared resources in place, so later lookups use the new
        // locale while views already shown keep their text.
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private val manager by lazy { LanguageManager() }

        @JvmStatic
        fun getInstance(): LanguageManager = manager
    }
}
