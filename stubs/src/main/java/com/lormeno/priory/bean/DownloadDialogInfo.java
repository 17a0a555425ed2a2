package com.lormeno.priory.bean;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): what the download confirm dialog shows. */
public class DownloadDialogInfo {
    public String appName, url;
}
