/*
 * Holds the application context given to init, for code that has no context of its own; getContext
 * before init throws, because the field is lateinit.
 */
package com.ex.videosdk.base

import android.content.Context

/** The application context the SDK was started with (BCApplication.initApplication). */
object AppContextProvider {
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context = appContext
}
