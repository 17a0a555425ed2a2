/*
 * Adapts a required success callback into a plain function of CreateBean and passes each bean
 * straight through.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CreateBean

class CreateSuccessForwarder(
    private val success: (CreateBean) -> Unit
) : Function1<CreateBean, Unit> {
    override fun invoke(bean: CreateBean) {
        success(bean)
    }
}
