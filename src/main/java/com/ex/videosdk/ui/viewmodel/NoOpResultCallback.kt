/*
 * Stateless singleton that takes any non-null result and does nothing with it.
 */
package com.ex.videosdk.ui.viewmodel

/**
 * 无操作的成功回调，接收任意结果后不做任何处理。
 */
object NoOpResultCallback : (Any) -> Unit {
    override fun invoke(value: Any) = Unit
}
