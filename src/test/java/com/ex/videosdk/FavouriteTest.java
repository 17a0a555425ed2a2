/*
 * Follows and unfollows drama 102 from its detail page and checks that the follow count and the
 * chasing tab reflect what the server stored, not only local UI state. The steps run in order for
 * one user: following raises the count from 600 to 601, a new home screen and a new detail page
 * confirm it persisted, then unfollowing goes through a confirm dialog and brings the count back
 * to 600.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class FavouriteTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("fav-user");
    }

    private static View decor(android.app.Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void followingADramaCountsItOnTheServerAndUnfollowingTakesItBack() throws Exception {
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":102,\"last_episode_no\":1}");
        VideoDetailListNewActivity detail = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        // Waiting for 600 makes sure the detail data has loaded before the click, so the click
        // acts on the loaded follow state.
        waitFor(() -> texts(decor(detail)).contains("600"));
        detail.findViewById(R.id.tvVideoContentCollect).performClick();
        waitFor(() -> texts(decor(detail)).contains("601"));

        // the server keeps it: the chasing tab lists it and a new detail page counts it
        BCHomeVideoActivity home = Robolectric.buildActivity(BCHomeVideoActivity.class).setup().get();
        // Built with no intent, the home screen opens on its default chasing list, which now shows
        // the followed drama 宫墙深深.
        waitFor(() -> texts(decor(home)).contains("宫墙深深"));
        // Reuses the same intent; this new activity holds none of the first one's state, so 601
        // has to come from the server.
        VideoDetailListNewActivity again = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        waitFor(() -> texts(decor(again)).contains("601"));

        // unfollowing asks first, then counts it down
        again.findViewById(R.id.tvVideoContentCollect).performClick();
        // The click does not unfollow at once; it opens a dialog whose 确定 text is awaited before
        // its confirm button is pressed.
        waitFor(() -> texts(decor(again)).contains("确定"));
        View confirm = decor(again).findViewById(R.id.btnConfirm);
        confirm.performClick();
        waitFor(() -> texts(decor(again)).contains("600"));
        // action_type 2 inside a logged request body is what marks the unfollow request.
        assertTrue(VideoSdkTests.stubLog().contains("\"action_type\":\"2\""));
    }
}
