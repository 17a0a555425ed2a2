/** Stand-in for the Tencent VOD player SDK (outside SDK): told when the licence has been checked. */
package com.tencent.rtmp;

public abstract class TXLiveBaseListener {
    public void onLicenceLoaded(int result, String reason) {
    }
}
