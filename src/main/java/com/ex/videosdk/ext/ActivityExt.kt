/*
 * Extension functions that adjust an activity's window: the status bar height, its icon colour,
 * and drawing content under it. Each one has a top-level twin whose JvmName lets Java pass the
 * activity as the first argument.
 */
package com.ex.videosdk.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.WindowCompat
import com.ex.videosdk.ext.view.statusBarHeights

/** The status bar's height in pixels. */
fun Activity.getStatusBarHeight(): Int = statusBarHeights(this)

/** Dark status bar icons (light = true) or light ones. */
fun Activity.statusBarLight(light: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
}

@JvmName("statusBarLightOf")
fun statusBarLight(activity: Activity, light: Boolean) = activity.statusBarLight(light)

/** Content drawn under a transparent status bar. */
fun Activity.setImmersiveModeWithStatusBar() {
    // Lets content lay out behind the system bars, so the transparent colour set next shows that
    // content.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    // ORs in the two layout flags and keeps any visibility flags already set on the decor view.
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
}

@JvmName("setImmersiveModeWithStatusBarOf")
fun setImmersiveModeWithStatusBar(activity: Activity) = activity.setImmersiveModeWithStatusBar()
