package com.netease.nis.quicklogin.listener;

/** Stand-in for the NetEase Yidun quick-login SDK (outside SDK): tells the host which control was tapped (type, position). */
public interface ClickEventListener {
    void onClick(int type, int position);
}
