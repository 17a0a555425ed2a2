/*
 * Mutable holder of a series album's episode counts, unlock progress and charge settings.
 */
package com.bytedance.android.dy.sdk.api.series.model;

import java.util.ArrayList;

public class OpenSeriesInfo {
    public Long albumId = 0L;
    public String title = "";
    public int seqsCount = 0;
    public int latestSeqsCount = 0;
    //已经解锁到哪集（从1开始记）
    public Long lockIndex = 0L;
    //已经通过广告解锁了多少集
    public Long adUnlockNum = 0L;
    //当前已经看到了哪集（从1开始记）
    public Long wathchedIndex = 0L;
    //从哪集开始进入付费集（从1开始记）
    public Long chargeSeq = 3L;
    public Boolean isChargeSeries = false;
    public Boolean isMultiDeviceLimit = false;
    public ArrayList<SeriesPhotoInfo> coverInfoList = null;

    /**
     * Adds adUnlockNum to lockIndex, e.g. 5 plus 2 gives 7; each call adds again, and a null in
     * either field throws on unboxing.
     */
    public void adUnlockTrigger() {
        lockIndex += adUnlockNum;
    }

}
