/*
 * Wraps a success lambda as a callable object and forwards each CreateTaskBean to it unchanged.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.motivation.CreateTaskBean

/**
 * 创建任务成功回调转发器：直接将数据透传给外部 success 回调。
 *
 * @param success 透传的成功回调
 */
class CreateTaskSuccessForwarder(
    private val success: (CreateTaskBean) -> Unit
) : (CreateTaskBean) -> Unit {
    override fun invoke(data: CreateTaskBean) {
        success(data)
    }
}
