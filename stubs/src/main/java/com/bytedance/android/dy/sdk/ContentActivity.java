package com.bytedance.android.dy.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Part of the DouYin content SDK stand-in (outside SDK): the SDK's own page for the series home, the series player or the short-video feed. */
public class ContentActivity extends Activity {
    static final String HOME = "home";
    static final String SERIES = "series";
    static final String FEED = "feed";

    private SeriesHomeView home;

    static void open(Context context, String page, long seriesId, boolean back) {
        Intent intent = new Intent(context, ContentActivity.class)
                .putExtra("page", page).putExtra("series_id", seriesId).putExtra("back", back);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String page = getIntent().getStringExtra("page");
        if (HOME.equals(page)) {
            home = new SeriesHomeView(this, null);
            setContentView(home.getView());
        } else if (SERIES.equals(page)) {
            setContentView(new SeriesPlayerView(this, DouYinVideoSDK.getInstance().catalogue.indexOf(getIntent().getLongExtra("series_id", 0))));
        } else {
            setContentView(new VideoFeedView(this, getIntent().getBooleanExtra("back", true)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (home != null) {
            home.onResume();
        }
    }
}
