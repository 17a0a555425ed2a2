/** Stand-in for the Tencent VOD player SDK (outside SDK): player settings (the renderer plays nothing, so no resolution is picked). */
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setPreferredResolution(long resolution) {
    }
}
