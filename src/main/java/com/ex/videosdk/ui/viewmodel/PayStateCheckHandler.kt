package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.ext.util.loadingDelay

/**
 * 支付状态轮询成功回调处理器。
 *
 * pay_state == 1 时直接调用 success；否则若 maxRepeat > 0 则延时 500ms 继续轮询，
 * 否则直接调用 success。
 *
 * @param success 外部成功回调
 * @param maxRepeat 最大重试次数
 * @param model HomeVideoViewModel 实例
 * @param orderSn 订单号
 * @param error 错误回调
 */
class PayStateCheckHandler(
    private val success: (CheckBean) -> Unit,
    private val maxRepeat: Int,
    private val model: HomeVideoViewModel,
    private val orderSn: String,
    private val error: () -> Unit
) : (CheckBean) -> Unit {

    override fun invoke(checkBean: CheckBean) {
        // Only pay_state 1 ends polling as paid.
        if (checkBean.pay_state == 1) {
            success(checkBean)
        } else if (maxRepeat > 0) {
            loadingDelay(500L, PayStateCheckDelayedCall(model, orderSn, maxRepeat, success, error))
        } else {
            // When retries run out, an unpaid result is still delivered through success, so
            // callers must check pay_state.
            success(checkBean)
        }
    }
}
