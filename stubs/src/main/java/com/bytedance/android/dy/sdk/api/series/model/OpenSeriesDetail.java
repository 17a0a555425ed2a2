package com.bytedance.android.dy.sdk.api.series.model;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the DouYin content SDK (outside SDK): a series with one page of its episodes. */
public class OpenSeriesDetail {
    public OpenSeriesInfo seriesInfo;
    public List<SeriesPhotoInfo> episodes = new ArrayList<>();
    public boolean hasMore;
}
