package com.xinstall.listener;

import com.xinstall.model.XAppData;

/** Stand-in for the XInstall attribution SDK (outside service): the install parameters' callback. */
public abstract class XInstallAdapter {
    public abstract void onInstall(XAppData appData);
}
