/*
 * Holds one SuiPian reward record: a time and a name as strings and an int count, stored and
 * returned unchanged by the getters and setters. Without a toString override, logging it prints
 * only the class name and hash.
 */
package com.pelmebex.shortplay.ui.fragment.infos;

public class UserSuiPianInfo {
    private String rewardSuiPianTime;
    private String rewardSuiPianName;
    private int rewardSuiPianCount;

    public String getRewardSuiPianTime() {
        return rewardSuiPianTime;
    }

    public void setRewardSuiPianTime(String rewardSuiPianTime) {
        this.rewardSuiPianTime = rewardSuiPianTime;
    }

    public String getRewardSuiPianName() {
        return rewardSuiPianName;
    }

    public void setRewardSuiPianName(String rewardSuiPianName) {
        this.rewardSuiPianName = rewardSuiPianName;
    }

    public int getRewardSuiPianCount() {
        return rewardSuiPianCount;
    }

    public void setRewardSuiPianCount(int rewardSuiPianCount) {
        this.rewardSuiPianCount = rewardSuiPianCount;
    }
}
