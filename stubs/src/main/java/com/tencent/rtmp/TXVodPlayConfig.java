/** Stand-in for the Tencent VOD player SDK (outside SDK): player settings. */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    long preferredResolution;

    public void setPreferredResolution(long resolution) {
        preferredResolution = resolution;
    }
}
