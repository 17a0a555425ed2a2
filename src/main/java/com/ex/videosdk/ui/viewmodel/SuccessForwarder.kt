/*
 * Passes each non-null value straight to the wrapped success lambda.
 */
package com.ex.videosdk.ui.viewmodel

/**
 * 成功回调转发器：直接执行外部的 success 回调。
 */
class SuccessForwarder(
    private val success: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        success(value)
    }
}
