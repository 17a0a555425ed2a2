/*
 * Callback delivering a parsed DailyBenefitsInfo on success, or an error message.
 */
package com.telredor.interfaces;

import com.telredor.infos.DailyBenefitsInfo;

public interface DailyBenefitsCallBack {
    void onSuccess(DailyBenefitsInfo dailyBenefitsInfo);

    void onError(String errorMsg);
}
