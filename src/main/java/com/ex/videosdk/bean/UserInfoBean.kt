/*
 * Holds a user's id and expiry time, defaulting to empty and zero.
 */
package com.ex.videosdk.bean

data class UserInfoBean(
    val user_id: String = "",//用户id
    val expire_time: Int = 0,//过期时间
)
