/*
 * Holds one gold reward record: a time and a name as strings and an int count, with plain getters
 * and setters and a readable toString.
 */
package com.pelmebex.shortplay.ui.fragment.infos;

public class UserGoldInfo {
    private String rewardGoldTime;
    private String rewardGoldName;
    private int rewardGoldCount;

    public String getRewardGoldTime() {
        return rewardGoldTime;
    }

    public void setRewardGoldTime(String rewardGoldTime) {
        this.rewardGoldTime = rewardGoldTime;
    }

    public String getRewardGoldName() {
        return rewardGoldName;
    }

    public void setRewardGoldName(String rewardGoldName) {
        this.rewardGoldName = rewardGoldName;
    }

    public int getRewardGoldCount() {
        return rewardGoldCount;
    }

    public void setRewardGoldCount(int rewardGoldCount) {
        this.rewardGoldCount = rewardGoldCount;
    }

    @Override
    public String toString() {
        // Wraps each string in single quotes and prints unset ones as null, e.g.
        // UserGoldInfo{rewardGoldTime='null', rewardGoldName='a', rewardGoldCount=0}.
        return "UserGoldInfo{" +
                "rewardGoldTime='" + rewardGoldTime + '\'' +
                ", rewardGoldName='" + rewardGoldName + '\'' +
                ", rewardGoldCount=" + rewardGoldCount +
                '}';
    }
}
