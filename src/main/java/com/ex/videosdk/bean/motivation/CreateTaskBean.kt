/*
 * The created task's id and unlock mode; both fields are nullable.
 */
package com.ex.videosdk.bean.motivation

data class CreateTaskBean(
    val task_id: String? = "",
    val is_unlock: Int? = 0 // 1: "单集解锁", 2: "全集解锁", 10:常规任务（领取不弹窗）
)
