/*
 * Response envelope with string data: success means code 200, and getResponseMsg returns only
 * message, so msg, errMsg and result must be read from their fields.
 */
package com.talledor.common.network.base

import network.ApiResponse2

data class ApiResponseStr(
    val code: Int = -1,
    val message: String = "",
    val errMsg: String = "",
    val msg: String = "",//有的接口不是message ,没办法 要兼容一下
    val data: String = "",
    val result: Boolean = false
) : ApiResponse2() {

    override fun getResponseCode() = code

    override fun getResponseMsg() = message

    override fun isSuccess(): Boolean {
        return code == 200
    }
    override fun getResponseData(): String {
        return data
    }
}
