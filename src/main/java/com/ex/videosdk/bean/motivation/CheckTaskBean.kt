/*
 * Task check result: the task state and the episode numbers it unlocked.
 */
package com.ex.videosdk.bean.motivation

data class CheckTaskBean(
    val state: Int = 0, // 任务状态：0未完成 1已完成
    val unlock_episode_list: MutableList<String>? = mutableListOf() //解锁成功的集数
)
