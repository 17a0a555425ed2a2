/*
 * Sends HTTP requests through the shared AsyncHttp client and hands the parsed JSON, together with
 * an ApiResponse, to a caller's lambda. Every public overload funnels into requestBody.
 * requestBody resolves relative paths, adds a device-info header for the main API, and enqueues
 * the call wrapped in a SimpleCallback. A tag passed with a request can later be given to cancel.
 */
package com.pelmebex.shortplay.api

import android.os.Build
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.pelmebex.alib.alib.Logger
import com.pelmebex.alib.http.AsyncHttp
import com.pelmebex.alib.http.body.GsonRequestBody
import com.pelmebex.alib.kotlin.set
import com.pelmebex.shortplay.utils.Global
import okhttp3.RequestBody
import okio.ByteString.Companion.encodeUtf8

object Api {

  private val HOST = ""
  private const val CODE_OK = 0

  fun get(path: String, callback: (JsonElement?, ApiResponse) -> Unit) {
    request(path, "GET", "", callback)
  }

  fun get(tag: Any? = null, path: String, callback: (JsonElement?, ApiResponse) -> Unit) {
    request(path, "GET", "", callback, tag)
  }

  fun request(
    path: String,
    method: String,
    body: RequestBody,
    callback: (JsonElement?, ApiResponse) -> Unit,
    tag: Any? = null
  ) {
    requestBody(path, method, body, callback, tag)
  }

  /**
   * Cancels the queued or running calls that carry this tag.
   */
  fun cancel(tag: Any) {
    AsyncHttp.getDefault()
      .cancelTag(tag)
  }

  private fun request(
    path: String,
    method: String,
    data: String,
    callback: (JsonElement?, ApiResponse) -> Unit,
    tag: Any? = null
  ) {
    requestBody(path, method, GsonRequestBody<Any>(data), callback, tag)
  }

  private fun requestBody(
    path: String,
    method: String,
    data: RequestBody,
    callback: (JsonElement?, ApiResponse) -> Unit,
    tag: Any?
  ) {
    Logger.i("url: %s", path)
    var url = path
    // A path starting with "http" is used as it is, and any other path is prefixed with HOST.
    if (!url.startsWith("http")) {
      url = HOST + url
    }
    // Device info header, sent only to the main API host
    val appEnc = if(url.startsWith("https://api.example/api")) {
      val obj = JsonObject()
      obj.set("plat", "Android")
      obj.set("app_id", Global.param.appId)
      obj.set("sdk_v", Global.sdkVersion)
      obj.set("os_v", Build.VERSION.SDK_INT)
      obj.set("device_manufacturer", Build.MANUFACTURER)
      obj.set("device_model", Build.MODEL)
      obj.toString().encodeUtf8().base64()
    } else {
      ""
    }

    AsyncHttp.getDefault().request()
      .tag(tag)
      .url(url)
      .header("mango", appEnc)
      .method(method, data)
      .enqueue(SimpleCallback({ element, response ->
        callback(element, response)
      }))
  }


}
