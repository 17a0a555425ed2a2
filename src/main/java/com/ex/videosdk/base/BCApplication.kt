/*
 * An Application base that starts the SDK: it records the application, keeps an app-wide
 * ViewModelStore, and creates the SDK's app, event and API view models in it. The companion's
 * statics hold these for the rest of the SDK, so other code reaches them without a context.
 * Callers needing the app view model before it exists are queued and called once
 * initViewModelProvider has created it. A host that isn't a BCApplication can call
 * initApplication, initViewModelStore and initViewModelProvider itself, in that order.
 */
package com.ex.videosdk.base

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import advapi.AdvException
import com.ex.videosdk.service.listener.OnCallbackListener
import com.ex.videosdk.ui.viewmodel.ApiViewModel
import com.ex.videosdk.ui.viewmodel.AppViewModel
import com.ex.videosdk.ui.viewmodel.EventViewModel
import lifecycle.ActivityLifecycleLogger

/**
 * The host's Application: it keeps the SDK's app-wide view models (state, events, headless API) in its own
 * ViewModelStore, and tells the SDK's screens when they are ready.
 */
open class BCApplication : Application(), ViewModelStoreOwner {
    /**
     * One store for the whole process, so the view models in it live as long as the application.
     */
    private val appViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore
        get() = appViewModelStore

    override fun onCreate() {
        super.onCreate()
        initApplication(this)
        initViewModelStore(viewModelStore)
        // Runs last, after the store is known; a provider on the same store hands back the same
        // instance per class, so a second call makes no new view models.
        initViewModelProvider(ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()), 0)
    }

    companion object {
        private var gApplication: Application? = null
        private var gViewModelStore: ViewModelStore? = null
        internal var gAppViewModel: AppViewModel? = null
        internal var gEventViewModel: EventViewModel? = null

        @JvmField
        var gApiViewModelInstance: ApiViewModel? = null

        /**
         * Callbacks waiting for the app view model: addReadyCallback fills the list before
         * initViewModelProvider runs, and initViewModelProvider empties it.
         */
        private val readyCallbacks = mutableListOf<OnCallbackListener<AppViewModel>>()

        @JvmStatic
        fun initApplication(application: Application) {
            gApplication = application
            AppContextProvider.init(application)
            application.registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        }

        @JvmStatic
        fun initViewModelStore(viewModelStore: ViewModelStore) {
            gViewModelStore = viewModelStore
        }

        /** Creates the view models from the provider (the store's own when none is given) and runs the waiting callbacks. */
        @JvmStatic
        fun initViewModelProvider(provider: ViewModelProvider?, flags: Int) {
            // Without a provider, initViewModelStore must have run first, or the !! throws.
            val p = provider ?: ViewModelProvider(gViewModelStore!!, ViewModelProvider.NewInstanceFactory())
            gAppViewModel = p[AppViewModel::class.java]
            gEventViewModel = p[EventViewModel::class.java]
            gApiViewModelInstance = p[ApiViewModel::class.java]
            // Copied and cleared before calling, so each waiting callback runs once and a later
            // call finds nothing left.
            val waiting = readyCallbacks.toList()
            readyCallbacks.clear()
            waiting.forEach { it.onSuccess(gAppViewModel) }
        }

        @JvmStatic
        fun isInitialized(): Boolean = gApplication != null

        @JvmStatic
        fun isAppReady(): Boolean = gAppViewModel != null

        @JvmStatic
        fun isApiEnabled(): Boolean = isInitialized() && gApiViewModelInstance != null

        /**
         * Logged in means ready, with a token value that is neither null nor empty.
         */
        @JvmStatic
        fun isLoggedIn(): Boolean = isAppReady() && !gAppViewModel!!.token.value.isNullOrEmpty()

        /**
         * Throws NullPointerException until initViewModelProvider has run; isApiEnabled checks
         * this first.
         */
        @JvmStatic
        fun getApi(): ApiViewModel = gApiViewModelInstance!!

        /** The app view model now, or an error when the SDK has not been started. */
        @JvmStatic
        fun getAppViewModel(callback: OnCallbackListener<AppViewModel>) {
            // Unlike addReadyCallback, this never waits: before initViewModelProvider it reports
            // an AdvException at once.
            if (isAppReady()) callback.onSuccess(gAppViewModel)
            else callback.onError(AdvException("application未初始化"))
        }

        /** The app view model now when ready, else as soon as it is. */
        @JvmStatic
        fun addReadyCallback(callback: OnCallbackListener<AppViewModel>) {
            if (isAppReady()) callback.onSuccess(gAppViewModel) else readyCallbacks.add(callback)
        }
    }
}
