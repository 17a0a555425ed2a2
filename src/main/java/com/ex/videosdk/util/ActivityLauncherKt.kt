/*
 * Builds Intents whose extras come from key/value pairs and starts activities from a
 * FragmentActivity or a Fragment, with for-result variants that hand back an Intent through a
 * callback. Every variant runs its pairs through putPairExtras. The for-result variants increment
 * the shared request code in ActivityNavigator, initialise a new GhostFragment with that code, the
 * intent and an IntentLauncher, and add the fragment to the activity's supportFragmentManager.
 * Fragment variants delegate to the host activity and do nothing, returning null, when it is
 * detached.
 */
package com.ex.videosdk.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Mutates and returns the same intent so calls can be chained; the when picks the first matching
 * branch, so order matters: Bundle is caught before Parcelable, String before CharSequence, and
 * Parcelable before Serializable.
 */
@PublishedApi
internal fun putPairExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent {
    // Short circuit when no parameters are passed.
    if (params.isEmpty()) return intent

    for ((key, value) in params) {
        // A null value or a type matching no branch is skipped silently, with no extra and no
        // error.
        when (value) {
            is Int -> intent.putExtra(key, value)
            is Byte -> intent.putExtra(key, value)
            is Char -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Short -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is IntArray -> intent.putExtra(key, value)
            is ByteArray -> intent.putExtra(key, value)
            is CharArray -> intent.putExtra(key, value)
            is LongArray -> intent.putExtra(key, value)
            is FloatArray -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is ShortArray -> intent.putExtra(key, value)
            is DoubleArray -> intent.putExtra(key, value)
            is BooleanArray -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Array<*> -> {
                // isArrayOf checks the array's runtime element type, not its contents, so an
                // Array<Any> holding only strings falls to the Serializable branch.
                when {
                    value.isArrayOf<String>() -> intent.putExtra(key, value as Array<String?>)
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value as Array<Parcelable?>)
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value as Array<CharSequence?>)
                    else -> intent.putExtra(key, value as Serializable)
                }
            }
            is Serializable -> intent.putExtra(key, value)
        }
    }

    // With params ["id" to 7, "title" to "x"], the intent gains an Int extra "id" and a String
    // extra "title".
    return intent
}

inline fun <reified TARGET : Activity> FragmentActivity.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(putPairExtras(Intent(this, TARGET::class.java), *params))
}

/**
 * Takes an Array rather than a vararg because the trailing callback follows it.
 */
inline fun <reified TARGET : Activity> FragmentActivity.startActivityForResult(params: Array<out Pair<String, Any?>>, noinline callback: (intent: Intent) -> Unit) {
    val intent: Intent = putPairExtras(Intent(this, TARGET::class.java), *params)

    val fragmentManager = supportFragmentManager

    val ghostFragment = GhostFragment()
    // Increments the counter and reads it back, so a count of 5 gives this launch the code 6.
    ActivityNavigator.setRequestCode(ActivityNavigator.getRequestCode() + 1)
    // A null result Intent is replaced with an empty Intent, so callback always receives a
    // non-null value.
    ghostFragment.init(ActivityNavigator.getRequestCode(), intent, IntentLauncher({ callback(it ?: Intent()) }, fragmentManager, ghostFragment))
    // commitAllowingStateLoss does not throw if the activity's state is already saved; the
    // fragment is added asynchronously under the class's simple name as its tag.
    fragmentManager.beginTransaction()
            .add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * Builds the Intent with the host activity as context; returns null when the fragment is not
 * attached.
 */
inline fun <reified TARGET : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) = activity?.let { it.startActivity(putPairExtras(Intent(it, TARGET::class.java), *params)) }

fun FragmentActivity.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
    startActivity(putPairExtras(Intent(this, target.java), *params))
}

fun Fragment.startActivity(target: KClass<out Activity>, vararg params: Pair<String, Any?>) = activity?.let { it.startActivity(putPairExtras(Intent(it, target.java), *params)) }

inline fun <reified TARGET : Activity> Fragment.startActivityForResult(params: Array<out Pair<String, Any?>>, noinline callback: (intent: Intent) -> Unit): Unit? = activity?.startActivityForResult<TARGET>(params, callback)

fun FragmentActivity.startActivityForResult(target: KClass<out Activity>, params: Array<out Pair<String, Any?>>, callback: (Intent) -> Unit) {
    val intent: Intent = putPairExtras(Intent(this, target.java), *params)

    val fragmentManager = supportFragmentManager

    val ghostFragment = GhostFragment()
    ActivityNavigator.setRequestCode(ActivityNavigator.getRequestCode() + 1)
    ghostFragment.init(ActivityNavigator.getRequestCode(), intent, IntentLauncher({ callback(it ?: Intent()) }, fragmentManager, ghostFragment))
    fragmentManager.beginTransaction()
            .add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

fun Fragment.startActivityForResult(target: KClass<out Activity>, params: Array<out Pair<String, Any?>>, callback: (Intent) -> Unit) = activity?.startActivityForResult(target, params, callback)

/**
 * Nullable receiver: a null activity skips the launch and yields null; the intent is used as
 * given, with no pairs added.
 */
fun FragmentActivity?.startActivityForResult(intent: Intent, callback: (Intent) -> Unit) = this?.run {
    val fragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    ActivityNavigator.setRequestCode(ActivityNavigator.getRequestCode() + 1)
    ghostFragment.init(ActivityNavigator.getRequestCode(), intent, IntentLauncher({ callback(it ?: Intent()) }, fragmentManager, ghostFragment))
    fragmentManager.beginTransaction()
            .add(ghostFragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
}

/**
 * activity may be null here, which the nullable-receiver overload above absorbs.
 */
fun Fragment.startActivityForResult(intent: Intent, callback: (intent: Intent) -> Unit) = activity.startActivityForResult(intent, callback)
