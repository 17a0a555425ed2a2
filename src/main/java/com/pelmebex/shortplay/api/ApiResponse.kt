/*
 * Carries the raw response, a code, a message and any failure. exception is mutable so a failing
 * callback can be recorded.
 */
package com.pelmebex.shortplay.api

import okhttp3.Response

data class ApiResponse(
    val response: Response?,
    val code: Int?,
    val msg: String?,
    var exception: Exception?
)
