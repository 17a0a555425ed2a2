/*
 * Wraps the payload under data; DataBean resolves to the same-package class of that name.
 */
package com.telredor.infos.init;

/** Reply of initUserDeviceInfo / updateHBStatus: the channel's ad config. */
public class InitAdConfigInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
