/*
 * Adapts a success callback that may be null into a plain function of CreatePayBean, so a null
 * callback makes each call do nothing.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CreatePayBean

class CreatePaySuccessForwarder(
    private val success: ((CreatePayBean) -> Unit)?
) : Function1<CreatePayBean, Unit> {
    override fun invoke(bean: CreatePayBean) {
        success?.invoke(bean)
    }
}
