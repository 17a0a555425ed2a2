/*
 * Inflates layouts into a ViewGroup and keeps a set number of children by trimming extras and
 * inflating missing ones.
 */
package com.pelmebex.alib.kotlin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun <T> ViewGroup.createChild(@LayoutRes resId: Int,attatch:Boolean = false): T {
    // The cast is unchecked; with attach true, inflate returns the parent rather than the new
    // child.
    return LayoutInflater.from(this.context).inflate(resId,this,attatch) as T
}

fun ViewGroup.buildList(@LayoutRes resId: Int,count:Int,start:Int = 0){
    if(this.childCount-count > 0){
        // Example: 5 children, count 3 and start 0 remove 2 views beginning at index 0.
        this.removeViews(start,this.childCount-count)
    }

    for (index in this.childCount until count){
        this.createChild<View>(resId,true)
    }
}
