/*
 * Generic response envelope: code, msg and data back the ApiResponse2 accessors, success means
 * code 0, and getRequestId returns request_id.
 */
package com.talledor.common.network.base

import network.ApiResponse2

data class ApiResponse<T>(
    val code: Int = -1,
    val msg: String = "",
    val data: T,
    val request_id: String = ""
) : ApiResponse2() {
    fun getRequestId() = request_id

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg

    override fun isSuccess(): Boolean {
        return code == 0
    }

}
