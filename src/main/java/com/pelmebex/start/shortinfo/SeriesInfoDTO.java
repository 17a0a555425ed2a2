/*
 * Gson model of one drama item that also serves as a ShortInfo, so lists can show it through that
 * interface. Ids, names and episode count pass straight through, and the upright cover is picked
 * from covers.
 */
package com.pelmebex.start.shortinfo;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.start.interfaces.ShortInfo;
import com.pelmebex.start.shortinfo.searcha.CoversBean;

import java.util.List;

/** One drama of the short-drama server's lists (and of the history): covers of style 2 are upright. */
public class SeriesInfoDTO implements ShortInfo {
    @SerializedName("series_id") private Long seriesId;
    @SerializedName("series_name") private String seriesName;
    @SerializedName("intro") private String intro;
    @SerializedName("seq_count") private Integer seqCount;
    @SerializedName("covers") private List<CoversBean> covers;

    public Long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getIntro() {
        return intro;
    }

    public List<CoversBean> getCovers() {
        return covers;
    }

    @Override
    public long shortSeriesId() {
        // Unboxes the Long series_id into the primitive that the interface returns.
        return seriesId;
    }

    @Override
    public String coverUrlHeight() {
        // Returns the first style-2 cover in list order; when no cover has style 2, the result is
        // null.
        for (CoversBean cover : covers) {
            if (cover.getStyle() == 2) {
                return cover.getUrl();
            }
        }
        return null;
    }

    @Override
    public String shortName() {
        return seriesName;
    }

    @Override
    public int shortCount() {
        // seq_count, the episode count, unboxed to int.
        return seqCount;
    }
}
