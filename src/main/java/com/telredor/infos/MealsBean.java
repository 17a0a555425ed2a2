/*
 * Read-only meal entry of DailyBenefitsInfo, filled by deserialization. The ids stay strings,
 * while luckValue and both hour bounds are primitive ints that read 0 when absent.
 */
package com.telredor.infos;

/** One meal subsidy with its hours. */
public class MealsBean {
    private String id;
    private String adsId;
    private int luckValue;
    private String name;
    private int startTime;
    private int endTime;

    public String getId() {
        return id;
    }

    public String getAdsId() {
        return adsId;
    }

    public int getLuckValue() {
        return luckValue;
    }

    public String getName() {
        return name;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }
}
