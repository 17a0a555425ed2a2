/*
 * Plain data record for one short-series history entry: name, title, intro, series id, a count, an
 * update-status code and two cover URL strings. The fields are public and also have getters and
 * setters that only read or assign them, so both routes have the same effect and nothing is
 * validated or copied.
 */
package com.pelmebex.shortplay.ui.fragment.infos;

public class HistoryShortInfo {
    public String shortName;
    public String shortTitle;
    public String shortIntro;
    /**
     * Boxed Long, so it stays null until set; unboxing an unset id into a long throws
     * NullPointerException.
     */
    public Long shortSeriesId;
    /**
     * Primitive, so an unset count reads 0, the same as an explicit zero.
     */
    public int shortCount;
    public int shortUpdateStatus;
    public String coverUrlWidth;
    public String coverUrlHeight;

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getShortIntro() {
        return shortIntro;
    }

    public void setShortIntro(String shortIntro) {
        this.shortIntro = shortIntro;
    }

    public Long getShortSeriesId() {
        return shortSeriesId;
    }

    public void setShortSeriesId(Long shortSeriesId) {
        this.shortSeriesId = shortSeriesId;
    }

    public int getShortCount() {
        return shortCount;
    }

    public void setShortCount(int shortCount) {
        this.shortCount = shortCount;
    }

    public int getShortUpdateStatus() {
        return shortUpdateStatus;
    }

    public void setShortUpdateStatus(int shortUpdateStatus) {
        this.shortUpdateStatus = shortUpdateStatus;
    }

    public String getCoverUrlWidth() {
        return coverUrlWidth;
    }

    public void setCoverUrlWidth(String coverUrlWidth) {
        this.coverUrlWidth = coverUrlWidth;
    }

    public String getCoverUrlHeight() {
        return coverUrlHeight;
    }

    public void setCoverUrlHeight(String coverUrlHeight) {
        this.coverUrlHeight = coverUrlHeight;
    }
}
