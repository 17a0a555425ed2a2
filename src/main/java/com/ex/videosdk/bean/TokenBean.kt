/*
 * Wraps a single token string, which defaults to empty.
 */
package com.ex.videosdk.bean

data class TokenBean(
    val token: String = ""
)
