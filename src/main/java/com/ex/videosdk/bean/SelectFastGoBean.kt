/*
 * Pairs a playback rate with whether it is currently selected.
 */
package com.ex.videosdk.bean

data class SelectFastGoBean(var rate:Float,var isSelect:Boolean = false){
    override fun toString(): String {
        return "SelectFastGoBean(rate=$rate, isSelect=$isSelect)"
    }
}
