/*
 * Read-only model filled by JSON deserialization. Each field holds one possible target URL and
 * stays null when the reply omits it.
 */
package com.telredor.infos;

/** Where a task leads: the app download, a deeplink or a web page. */
public class AdConversionInfoBean {
    private String appDownloadUrl;
    private String deeplinkUrl;
    private String h5Url;

    public String getAppDownloadUrl() {
        return appDownloadUrl;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getH5Url() {
        return h5Url;
    }
}
