package com.bytedance.android.dy.sdk.api.series.model;

/** Stand-in for the DouYin content SDK (outside SDK): one episode of a series. */
public class SeriesPhotoInfo {
    public String episodeId;
    public int seq;
    public String title;
    public boolean locked;
}
