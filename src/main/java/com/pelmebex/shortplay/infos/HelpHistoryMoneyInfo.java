/*
 * A holder of three strings set once in the constructor, with no setters; the amount stays text,
 * so callers format or parse it themselves.
 */
package com.pelmebex.shortplay.infos;

/** One entry of the cash-help page: who helped (or the share's text), the amount in yuan and when. */
public class HelpHistoryMoneyInfo {
    private String helpMoney;
    private String helpName;
    private String heleTime;

    public HelpHistoryMoneyInfo(String helpMoney, String helpName, String heleTime) {
        this.helpMoney = helpMoney;
        this.helpName = helpName;
        this.heleTime = heleTime;
    }

    public String getHelpMoney() {
        return helpMoney;
    }

    public String getHelpName() {
        return helpName;
    }

    public String getHeleTime() {
        return heleTime;
    }
}
