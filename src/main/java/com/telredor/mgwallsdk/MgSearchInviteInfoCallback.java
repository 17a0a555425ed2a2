/*
 * Callback with two outcomes: the invite summary on success, or an error text.
 */
package com.telredor.mgwallsdk;

import com.telredor.infos.MgInviteInfoBean;

public interface MgSearchInviteInfoCallback {
    void onSuccess(MgInviteInfoBean mgInviteInfoBean);

    void onError(String errorInfo);
}
