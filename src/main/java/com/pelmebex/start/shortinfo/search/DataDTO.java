/*
 * Gson model for the data object of MgShortInfo; the JSON array under the key "list" becomes
 * seriesInfo, which stays null when that key is absent.
 */
package com.pelmebex.start.shortinfo.search;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.start.shortinfo.SeriesInfoDTO;

import java.util.List;

public class DataDTO {
    @SerializedName("list")
    private List<SeriesInfoDTO> seriesInfo;

    public List<SeriesInfoDTO> getSeriesInfo() {
        return seriesInfo;
    }

    public void setSeriesInfo(List<SeriesInfoDTO> seriesInfo) {
        this.seriesInfo = seriesInfo;
    }
}
