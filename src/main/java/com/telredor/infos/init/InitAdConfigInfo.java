package com.telredor.infos.init;

/** Reply of initUserDeviceInfo / updateHBStatus: the channel's ad config. */
public class InitAdConfigInfo {
    private Integer code;
    private String message;
    private DataBean data;

    public DataBean getData() {
        return data;
    }
}
