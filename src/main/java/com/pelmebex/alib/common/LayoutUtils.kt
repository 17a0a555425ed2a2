/*
 * Inflates layout resources into views of a type the caller chooses. It also finds the Activity
 * behind a view by unwrapping the view's context chain.
 */
package com.pelmebex.alib.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Layout转View
 */
object LayoutUtils {
    /**
     * Layout转View
     * @param parent 父布局
     * @param resId 布局资源
     */
    fun <T : View> createView(parent: ViewGroup, @LayoutRes resId: Int): T {
        // The cast to T is unchecked, so a wrong T fails only where the result is used. The parent
        // supplies layout params, but the view is not attached.
        return LayoutInflater.from(parent.context).inflate(resId, parent, false) as T
    }

    /**
     * Layout转View
     * @param parent 父布局
     * @param resId 布局资源
     * @param attachToRoot 是否附着在父布局上
     */
    fun <T : View> createView(parent: ViewGroup, @LayoutRes resId: Int, attachToRoot: Boolean): T {
        // When attachToRoot is true, inflate returns the parent rather than the layout's root, so
        // T must match the parent's type.
        return LayoutInflater.from(parent.context).inflate(resId, parent, attachToRoot) as T
    }

    /**
     * 获取寄生页面
     */
    fun getActivityFromView(view: View): Activity? {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an Activity. It returns
        // null when the chain ends in a context that is not a wrapper, with no Activity found.
        var context: Context = view.context
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }
}
