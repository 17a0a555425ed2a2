package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

/** Stand-in for TopOn/AnyThink (outside SDK): the base of a custom native network's adapter (loaded by its class name, see ATMediation). */
public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    /** Reports that the load failed. */
    public void notifyATLoadFail(String code, String msg) {
        if (mLoadListener != null) mLoadListener.onAdLoadError(code, msg);
    }
}
