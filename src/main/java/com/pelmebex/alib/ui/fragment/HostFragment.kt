/*
 * Base fragment that keeps its parameters in a Bundle, passes callbacks down the fragment tree and
 * offers no-op hooks for subclasses. onCreate takes the arguments as mBundle. On recreation it
 * uses instead the copy that onSaveInstanceState stored under PARAM_BASEFRAGMENT_STATE, so
 * removals made through removeParam carry over. The param getters all read mBundle and fall back
 * to a default when it is null or lacks the key. Activity results and permission results are
 * forwarded to each child that is also a HostFragment, which in turn forwards them further.
 */
package com.pelmebex.alib.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.pelmebex.alib.inject.Inject
import com.pelmebex.alib.inject.VX

open class HostFragment<T> : Fragment() {

    protected var mBundle: Bundle? = null
    protected var mRestoreBundle: Bundle? = null
    protected lateinit var mActivity: AppCompatActivity
    protected var mWX: VX? = null
    protected var mOpenTime: Long = 0L

    val TAG = "HostFragment"

    companion object {
        const val PARAM_BASEFRAGMENT_STATE = "host_fragment:state"
        const val PARAM_P1 = "param_p1"
        const val PARAM_P2 = "param_p2"
        const val PARAM_P3 = "param_p3"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBundle = arguments

        Log.d(TAG, "onCreate: key:" + (mBundle?.getBoolean("params1") ?: false))

        mRestoreBundle = savedInstanceState
        if (savedInstanceState != null) {
            Log.d(TAG, "onCreate: savedInstanceState is not  null");
            // On recreation the saved bundle replaces the arguments; it is null when nothing was
            // saved under that key.
            mBundle = savedInstanceState.getBundle(PARAM_BASEFRAGMENT_STATE)
        } else {
            Log.d(TAG, "onCreate: savedInstanceState is   null");
        }

        // The host must be an AppCompatActivity; the cast throws otherwise.
        mActivity = activity as AppCompatActivity
        mWX = Inject.parse(this)
        mWX?.event
        // This is the start time that getPageTime measures from.
        mOpenTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWX?.event
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Placeholder view showing the class name, for subclasses that do not supply their own
        // view.
        return TextView(activity as Context).apply {
            text = this@HostFragment.javaClass.name
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onInit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBundle(PARAM_BASEFRAGMENT_STATE, mBundle)
    }

    fun hasParam(key: String): Boolean {
        mBundle?.apply {
            if (containsKey(key)) {
                return true
            }
        }
        return false
    }

    /**
     * A present key whose value is null yields null, not defValue. The cast is unchecked, so a
     * value of the wrong type only fails where the caller uses it.
     */
    fun <T> getParam(key: String, defValue: T? = null): T? {
        var value = defValue
        mBundle?.let {
            Log.d(TAG, "getParam: $key")
            Log.d(TAG, "getParamaaaaaaaaaaa: ${it.get(key)}")
        } ?: Log.d(TAG, "getParam: $key")

        mBundle?.apply {
            if (containsKey(key)) {
                value = this.get(key) as T?
            }
        }
        return value
    }

    fun <T> getParamP1(): T? {
        return getParam<T>(PARAM_P1)
    }

    fun <T> getParamP2(): T? {
        return getParam<T>(PARAM_P2)
    }

    fun <T> getParamP3(): T? {
        return getParam<T>(PARAM_P3)
    }

    fun removeParam(key: String): Boolean {
        mBundle?.apply {
            if (containsKey(key)) {
                remove(key)
                return true
            }
        }
        return false
    }

    /**
     * Each child HostFragment forwards to its own children, so results reach the whole tree; an
     * override that skips super stops the forwarding below it.
     */
    open fun onHostActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Child fragments that are no HostFragment (an SDK's page) are skipped.
        for (fragment in this.childFragmentManager.fragments) {
            (fragment as? HostFragment<*>)?.onHostActivityResult(requestCode, resultCode, data)
        }
    }

    open fun onHostRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        for (fragment in this.childFragmentManager.fragments) {
            (fragment as? HostFragment<*>)?.onHostRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    open fun getPageAlias(): String {
        return this.javaClass.name
    }

    open fun getPageTime(): Long {
        // Returns milliseconds since onCreate; before onCreate, mOpenTime is 0, so the result
        // equals the current epoch time.
        return System.currentTimeMillis() - mOpenTime
    }

    open fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onInit() {

    }

    open fun onNewIntent(intent: Intent) {}

    open fun onMessage(key: String, data: JsonElement) {}

    open fun onMessage(key: String, data: Any) {}

    open fun onMessage(key: String) {}
}
