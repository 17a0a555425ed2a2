/*
 * Read-only model of the video benefit in DailyBenefitsInfo. The ids are strings, while luckValue
 * and amount are primitive ints that read 0 when omitted.
 */
package com.telredor.infos;

/** The watch-video benefit: coins per video and the videos watched today. */
public class VideoBean {
    private String id;
    private String adsId;
    private int luckValue;
    private int amount;

    public String getId() {
        return id;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getLuckValue() {
        return luckValue;
    }

    public int getAmount() {
        return amount;
    }
}
