/*
 * Adapts a JsonCallback result into the lambda form that Api uses, wrapping each HTTP result in an
 * ApiResponse.
 */
package com.pelmebex.shortplay.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.http.HttpResponse
import com.pelmebex.alib.http.callback.JsonCallback
import java.lang.reflect.Type

class SimpleCallback : JsonCallback {
    var mCallback: (JsonElement?, ApiResponse) -> Unit = { _, _ -> }
    var type: Type? = null
    var isVoid = false

    constructor(callback: (JsonElement?, ApiResponse) -> Unit) : super() {
        mCallback = callback
    }

    override fun onResponse(response: HttpResponse<JsonObject>) {
        val r = ApiResponse(response.response, 1, "", response.exception)
        if (response.result != null) {
            try {
                mCallback(response.result, r)
            } catch (e: Exception) {
                Logger.i(e.toString())
                r.exception = e
                mCallback(null, r)
            }
        } else {
            mCallback(null, r)
        }
    }

}
