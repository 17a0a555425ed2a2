/*
 * Singleton success callback that accepts any non-null value and ignores it.
 */
package com.ex.videosdk.ui.viewmodel

/**
 * 无操作回调，接收任意值后不做任何处理。
 */
object NoOpAnyCallback : (Any) -> Unit {
    override fun invoke(value: Any) = Unit
}
