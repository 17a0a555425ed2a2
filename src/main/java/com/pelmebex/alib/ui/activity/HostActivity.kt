/*
 * Hosts fragment pages in one activity: onCreate sets up an edge-to-edge window, builds a root
 * with an optional status view and a FrameLayout of id 1, then places the host fragment chosen
 * from the extras or HostConfig. Pages from openFragment stack in that container on the back
 * stack. Back presses and key events reach the top page, or the host fragment when the stack is
 * empty, before the activity. Activity results, permission results and new intents go to the host
 * fragment.
 */
package com.pelmebex.alib.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pelmebex.alib.common.AndroidRomUtil
import com.pelmebex.alib.ui.fragment.HostFragment
import com.pelmebex.alib.ui.widget.StatusView
import java.io.Serializable

open class HostActivity : AppCompatActivity() {
    /**
     * Launch extras, also passed as the arguments of every fragment this activity creates.
     */
    internal lateinit var mBundle: Bundle
    internal lateinit var mRootView: ViewGroup
    /**
     * Only assigned when the extras set "immersive" to true; reading it otherwise throws because
     * it is lateinit.
     */
    lateinit var mStatusView: View
    /**
     * The fragment with HOST_TAG; set in setupFragment and replaced by restart.
     */
    internal lateinit var mHostFragment: HostFragment<Any>
    internal var mFragmentClsName: String = ""

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mHostFragment.onNewIntent(intent)
    }

    /**
     * Zero saturation on a hardware layer's paint draws the view and all its children in grey.
     */
    fun setViewGray(view: View) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The HostConfig theme is applied only when the running class is HostActivity itself,
            // not a subclass, and only when it is non-zero; setTheme must come before
            // super.onCreate.
            if (this.javaClass.name == HostActivity::class.java.name) {
                val theme = HostConfig.theme
                if (theme != 0)
                    setTheme(theme)
            }
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lay out behind a transparent status bar
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            super.onCreate(savedInstanceState)
            setDarkStatusBar(true)
            // The launch extras are used on every creation, so a recreated activity keeps its
            // launch settings; with none, an empty bundle is used.
            mBundle = intent.extras ?: Bundle()
            setupRootView()
            setupFragment()
        } catch (e: Exception) {
            throw e
        }

    }

    /**
     * Sets the whole system UI flag set: true adds the light-status-bar flag, which asks for dark
     * status bar icons, and false leaves only the fullscreen layout flag; on MIUI
     * AndroidRomUtil.changeMiuiStatus is called too.
     */
    fun setDarkStatusBar(dark: Boolean) {
        if (dark) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        if (AndroidRomUtil.isMIUI()) {
            AndroidRomUtil.changeMiuiStatus(this, dark)
        }
    }

    private fun setupRootView() {
        try {
            val context = this
            val linearLayout = LinearLayout(context)
            try {
                // With immersive set, a StatusView sits above the content in a vertical layout;
                // the inner catch leaves the layout without it if building fails.
                if (mBundle.getBoolean("immersive")) {
                    linearLayout.orientation = LinearLayout.VERTICAL
                    val statusView = StatusView(context)
                    statusView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    linearLayout.addView(statusView)
                    mStatusView = statusView
                }
            } catch (e: Exception) {
            }

            val rootView = FrameLayout(context)
            // Id 1 is the container id that setupFragment, openFragment and restart pass to their
            // transactions.
            rootView.id = 0x00000001
            rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            linearLayout.addView(rootView)
            setContentView(linearLayout)
            mRootView = rootView
        } catch (e: Exception) {
        }

    }

    private fun setupRootView2() {
        val statusView = LinearLayout(this)
        val rootView = FrameLayout(this)
        rootView.id = 0x00000001
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setContentView(rootView)
        mRootView = rootView
    }

    private fun setupFragment(): Fragment {
        // After a configuration change the fragment manager has already restored the host, so it
        // is reused by tag rather than added again.
        var fragment = supportFragmentManager.findFragmentByTag(HOST_TAG)
        if (fragment == null) {
            // Class lookup order: the PARAM_CLASS extra, then the class HostConfig registered for
            // this activity class, then a plain HostFragment.
            var cls = mBundle.getSerializable(PARAM_CLASS) as Class<*>?
            if (cls == null) {
                cls = HostConfig.getCls(this::class.java)
            }
            if (cls != null) {
                mFragmentClsName = cls.name
                fragment = supportFragmentManager.fragmentFactory.instantiate(this.classLoader, cls.name)
                fragment.arguments = mBundle
            }
            if (fragment == null)
                fragment = HostFragment<Any>()

            supportFragmentManager
                    .beginTransaction()
                    .add(0x00000001, fragment!!, HOST_TAG)
                    .commitAllowingStateLoss()
        }
        // The resolved class must extend HostFragment, or this cast throws.
        mHostFragment = fragment as HostFragment<Any>
        return fragment
    }

    /**
     * Tag and back stack name are both the class name, which is how onBackPressed and
     * dispatchKeyEvent find the top page again.
     */
    fun openFragment(fragment: HostFragment<Any>) {
        supportFragmentManager
                .beginTransaction()
                .add(0x00000001, fragment, fragment.javaClass.name)
                .addToBackStack(fragment.javaClass.name)
                .commitAllowingStateLoss()
    }

    fun restart() {
        var fragment: Fragment? = null
        var cls = mBundle.getSerializable(PARAM_CLASS) as Class<*>?
        if (cls == null) {
            cls = HostConfig.getCls(this::class.java)
        }
        if (cls != null) {
            mFragmentClsName = cls.name
            fragment = supportFragmentManager.fragmentFactory.instantiate(this.classLoader, cls.name)
            fragment.arguments = mBundle
        }
        if (fragment == null)
            fragment = HostFragment<Any>()

        // The new host replaces what container 1 shows and carries HOST_TAG, so a recreated
        // activity finds it instead of adding a second one.
        mHostFragment = fragment as HostFragment<Any>
        supportFragmentManager
                .beginTransaction()
                .replace(0x00000001, fragment, HOST_TAG)
                .commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        if (backStackEntryCount > 0) {
            // The top page handles back first; if it returns false the page is popped, and the
            // host fragment is not asked.
            val lastFragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name) as HostFragment<*>
            if (!lastFragment.onBackPressed()) {
                fragmentManager.popBackStack()
            }
            return
        }

        // With an empty back stack the host fragment decides, and only an unhandled press goes on
        // to the default behaviour.
        if (!mHostFragment.onBackPressed())
            super.onBackPressed()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val fragmentManager = supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount
        val isConsume: Boolean
        if (backStackEntryCount > 0) {
            val lastFragment = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name) as HostFragment<*>
            isConsume = lastFragment.dispatchKeyEvent(event)
        } else {
            isConsume = mHostFragment.dispatchKeyEvent(event)
        }
        if (isConsume) return true
        return super.dispatchKeyEvent(event)
    }

    fun getHostFragment(): HostFragment<Any> {
        return mHostFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the host fragment hears results; pages on the back stack are not called.
        mHostFragment.onHostActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mHostFragment.onHostRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        // Any requested animation pair is replaced by 0, 0, so transitions set through this method
        // play none.
        super.overridePendingTransition(0, 0)
    }

    /**
     * Always launches HostActivity, not the current subclass; extras are numbered from 1, so
     * startPage(C::class.java, "a", 5) puts C under param_class, "a" under param_p1 and 5 under
     * param_p2.
     */
    fun startPage(clazz: Class<*>, vararg args: Serializable) {
        val intent = Intent(this, HostActivity::class.java)
        intent.putExtra(PARAM_CLASS, clazz)
        var i = 0
        for (s in args) {
            i++
            intent.putExtra("param_p" + i, s)
        }
        startActivity(intent)
    }

    companion object {
        const val HOST_TAG = "host_activity:tag"
        const val PARAM_CLASS = "param_class"
    }
}
