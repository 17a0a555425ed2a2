/*
 * Holds one export-card reward record: a time and a name kept as strings plus an int count,
 * reachable only through the getters and setters, which store and return values as given.
 */
package com.pelmebex.shortplay.ui.fragment.infos;

public class UserExportCardInfo {
    private String rewardExportCardTime;
    private String rewardExportCardName;
    /**
     * Reads 0 until set, with no check against negative values.
     */
    private int rewardExportCardCount;

    public String getRewardExportCardTime() {
        return rewardExportCardTime;
    }

    public void setRewardExportCardTime(String rewardExportCardTime) {
        this.rewardExportCardTime = rewardExportCardTime;
    }

    public String getRewardExportCardName() {
        return rewardExportCardName;
    }

    public void setRewardExportCardName(String rewardExportCardName) {
        this.rewardExportCardName = rewardExportCardName;
    }

    public int getRewardExportCardCount() {
        return rewardExportCardCount;
    }

    public void setRewardExportCardCount(int rewardExportCardCount) {
        this.rewardExportCardCount = rewardExportCardCount;
    }
}
