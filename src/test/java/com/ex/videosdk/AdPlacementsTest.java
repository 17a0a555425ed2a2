/*
 * Robolectric tests that start the SDK for the ad-enabled app AD_DEMO_APP and check its two ad
 * placements: the banner on the drama detail screen and the ad pages mixed into the recommend
 * feed. Each test starts the SDK first, then builds the activity, then polls with waitFor until
 * asynchronous loads have drawn their text, because replies and ad loads are not finished when
 * setup() returns.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Banner and feed ads, with an app whose config turns them on (AD_DEMO_APP: banner on TradPlus, feed ad every 2). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class AdPlacementsTest {
    /**
     * Passes when any string that texts reports under the given view starts with AD, so one check
     * works for the banner container and for the whole window.
     */
    private static boolean showsAd(View view) {
        return texts(view).stream().anyMatch(t -> t.startsWith("AD"));
    }

    @Test
    public void theDetailScreenShowsTheBannerReportsItsExposureAndClosesIt() throws Exception {
        VideoSdkTests.startSdk("AD_DEMO_APP", "AD_DEMO_SECRET", "banner-user");
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":101,\"last_episode_no\":1}");
        VideoDetailListNewActivity activity = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        ViewGroup banner = activity.findViewById(R.id.layoutVideoDetailAdv);
        waitFor(() -> showsAd(banner));
        waitFor(() -> VideoSdkTests.stubLogHas("video/ad_exposure"));
        // The exposure is read only after the ad_exposure request has shown up in the log, so the
        // array is filled; for the fresh banner-user, index 0 is the banner's report.
        JsonObject exposure = VideoSdkTests.stubUser("AD_DEMO_APP", "banner-user").getAsJsonArray("exposures").get(0).getAsJsonObject();
        assertEquals("tp_video_banner", exposure.get("placement_id").getAsString());
        assertEquals("2", exposure.get("page").getAsString());

        activity.findViewById(R.id.layoutVideoDetailAdvClose).performClick();
        // The close button hides the whole banner container, not just the ad inside it.
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void theFeedHasAnAdPageAfterEveryTwoDramas() throws Exception {
        VideoSdkTests.startSdk("AD_DEMO_APP", "AD_DEMO_SECRET", "feed-ad-user");
        // defaultSelectTab 2 opens the home screen on the tab that holds the vpRecommend pager.
        BCHomeVideoActivity activity = Robolectric.buildActivity(BCHomeVideoActivity.class, new Intent().putExtra("defaultSelectTab", 2)).setup().get();
        View decor = activity.getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("豪门千金归来"));
        ViewPager2 feed = activity.findViewById(R.id.vpRecommend);
        // With an ad after every two dramas, positions 0 and 1 are dramas and position 2 is the
        // first ad page, so the pager needs at least three items before it jumps there without a
        // smooth scroll.
        waitFor(() -> feed.getAdapter().getItemCount() >= 3);
        feed.setCurrentItem(2, false);
        waitFor(() -> showsAd(decor));
        // The failure message prints every shown text, so a missing video_feed label can be
        // traced.
        assertTrue(texts(decor).toString(), texts(decor).stream().anyMatch(t -> t.contains("video_feed")));
    }
}
