/*
 * Exception that carries a code, a message and log text. The code-based constructor substitutes a
 * default for a null error, while the ErrorInfo one copies its key and value and leaves the
 * superclass message unset.
 */
package com.talledor.common.network.base

import network.ErrorInfo

class AppException : Exception {

    var errorMsg: String //错误消息
    var errCode: Int //错误码
    var errorLog: String? //错误日志

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: "请求失败，请稍后再试"
        this.errCode = errCode
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: ErrorInfo, e: Throwable?) {
        this.errCode = error.getKey()
        this.errorMsg = error.getValue()
        this.errorLog = e?.message
    }
}
