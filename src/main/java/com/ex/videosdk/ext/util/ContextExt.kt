/*
 * Context and activity shortcuts for inflating, resources, screen width, JSON parsing, delayed
 * main-thread work and request bodies. JvmName twins let Java pass the receiver as the first
 * argument.
 */
package com.ex.videosdk.ext.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody as okToRequestBody

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun Context.getResourcesColor(id: Int): Int = ContextCompat.getColor(this, id)

@JvmName("getResourcesColorOf")
fun getResourcesColor(context: Context, id: Int): Int = context.getResourcesColor(id)

fun Context.getResourcesDra(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

@JvmName("getResourcesDraOf")
fun getResourcesDra(context: Context, id: Int): Drawable? = context.getResourcesDra(id)

fun Context.getResourcesString(id: Int): String = getString(id)

/** The screen's width in pixels. */
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels

@JvmName("getScreenWidthOf")
fun getScreenWidth(activity: Activity): Int = activity.getScreenWidth()

/** This JSON as a bean of the class given. */
fun <T> String.jsonToBean(clazz: Class<T>): T = Gson().fromJson(this, clazz)

@JvmName("jsonToBeanOf")
fun <T> jsonToBean(json: String, clazz: Class<T>): T = json.jsonToBean(clazz)

/** Runs block on the main thread after ms milliseconds (1 s unless said). */
fun loadingDelay(ms: Long = 1000L, block: () -> Unit) {
    // The Handler is bound to the main looper, so block runs on the main thread whichever thread
    // calls this; nothing here can cancel it once posted.
    Handler(Looper.getMainLooper()).postDelayed(block, ms)
}

/**
 * Delegates to OkHttp's String.toRequestBody, imported under another name so this call does not
 * resolve to this same function.
 */
fun String.toRequestBody(mediaType: MediaType?): RequestBody = okToRequestBody(mediaType)
