/*
 * Starts activities with extras built from key-value pairs, returns results to a caller, and
 * finishes an activity with an OK result. For a result, each request makes a GhostFragment, raises
 * the shared request counter and gives the fragment the intent and an IntentLauncher. It then adds
 * the fragment headlessly to the host's fragment manager. When the fragment attaches it launches
 * the intent, and IntentLauncher passes on the returned data before removing the fragment. Every
 * startActivityForResult overload repeats these steps in this order.
 */
package com.ex.videosdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

object ActivityNavigator {

    /**
     * Counter shared by every result request in the process, kept between 0 and Int.MAX_VALUE - 1.
     */
    private var requestCode = 0

    /**
     * Returns null and does nothing when the fragment is not attached to an activity.
     */
    fun setResultAndFinishFromFragment(src: Fragment, vararg params: Pair<String, Any?>) =
        src.activity?.let { setResultAndFinish(it, *params) }

    fun getRequestCode(): Int {
        return requestCode
    }

    // Wraps back to 1 before reaching Int.MAX_VALUE
    fun setRequestCode(requestCode: Int) {
        // When the counter is Int.MAX_VALUE - 1, the caller's +1 passes Int.MAX_VALUE, and 1 is
        // stored instead.
        this.requestCode = if (requestCode >= Int.MAX_VALUE) 1 else requestCode
    }

    fun startActivity(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter, target.java), *params))
    }

    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter.context, target.java), *params))
    }

    fun startActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter, target.java), *params))
    }

    /**
     * The reified TARGET lets TARGET::class.java be read at the call site. Because these functions
     * are public inline, their bodies reach the counter only through the public getter and setter,
     * not the private field.
     */
    inline fun <reified TARGET : Activity> startActivity(starter: Context, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter, TARGET::class.java), *params))
    }

    inline fun <reified TARGET : Activity> startActivity(starter: Fragment, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter.context, TARGET::class.java), *params))
    }

    inline fun <reified TARGET : Activity> startActivity(starter: FragmentActivity, vararg params: Pair<String, Any?>) {
        starter.startActivity(putPairExtras(Intent(starter, TARGET::class.java), *params))
    }

    inline fun <reified TARGET : Activity> startActivityForResult(
        starter: Fragment,
        vararg params: Pair<String, Any?>,
        noinline callback: (Intent?) -> Unit
    ) {
        // With no attached activity nothing is launched and the callback is never called.
        starter.activity?.let { activity ->
            val intent = putPairExtras(Intent(activity, TARGET::class.java), *params)
            val fragmentManager = activity.supportFragmentManager
            val fragment = GhostFragment()
            setRequestCode(getRequestCode() + 1)
            // init must run before the fragment is added, because onAttach reads the intent that
            // init stores.
            fragment.init(getRequestCode(), intent, IntentLauncher(callback, fragmentManager, fragment))
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, where commit would throw. The fragment can then be lost if that state is
            // restored.
            fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
        }
    }

    inline fun <reified TARGET : Activity> startActivityForResult(
        starter: FragmentActivity,
        vararg params: Pair<String, Any?>,
        noinline callback: (Intent?) -> Unit
    ) {
        val intent = putPairExtras(Intent(starter, TARGET::class.java), *params)
        val fragmentManager = starter.supportFragmentManager
        val fragment = GhostFragment()
        setRequestCode(getRequestCode() + 1)
        fragment.init(getRequestCode(), intent, IntentLauncher(callback, fragmentManager, fragment))
        fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
    }

    fun setResultAndFinish(src: Activity, vararg params: Pair<String, Any?>) {
        val intent = putPairExtras(Intent(), *params)
        // The result code is always RESULT_OK, even when no pairs are given.
        src.setResult(Activity.RESULT_OK, intent)
        src.finish()
    }

    fun startActivityForResult(
        activity: FragmentActivity?,
        intent: Intent,
        callback: (Intent?) -> Unit
    ) {
        // A null activity ends the call silently, so the callback is not invoked.
        activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val fragment = GhostFragment()
        setRequestCode(getRequestCode() + 1)
        fragment.init(getRequestCode(), intent, IntentLauncher(callback, fragmentManager, fragment))
        fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
    }

    fun startActivityForResult(
        activity: FragmentActivity?,
        target: KClass<out Activity>,
        params: Array<out Pair<String, Any?>>,
        callback: (Intent?) -> Unit
    ) {
        activity ?: return
        val intent = putPairExtras(Intent(activity, target.java), *params)
        val fragmentManager = activity.supportFragmentManager
        val fragment = GhostFragment()
        setRequestCode(getRequestCode() + 1)
        fragment.init(getRequestCode(), intent, IntentLauncher(callback, fragmentManager, fragment))
        fragmentManager.beginTransaction().add(fragment, "GhostFragment").commitAllowingStateLoss()
    }
}
