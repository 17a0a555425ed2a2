package com.telredor.infos;

import java.util.List;

/** The coins of each sign-in day; the two statuses are set by the client from the sign-in history. */
public class SignConfigInfo {
    private List<DataBeanX> data;
    /**
     * transient makes Gson skip the field, so it starts false on every parse and only the setter
     * fills it.
     */
    private transient boolean daySignStatus;
    /**
     * Same rule: false until its setter runs.
     */
    private transient boolean yesterdaySignStatus;

    public List<DataBeanX> getData() {
        return data;
    }

    public boolean getDaySignStatus() {
        return daySignStatus;
    }

    public void setDaySignStatus(boolean daySignStatus) {
        this.daySignStatus = daySignStatus;
    }

    public boolean getYesterdaySignStatus() {
        return yesterdaySignStatus;
    }

    public void setYesterdaySignStatus(boolean yesterdaySignStatus) {
        this.yesterdaySignStatus = yesterdaySignStatus;
    }
}
