/*
 * Opens the home screen on the recommend feed for a fresh user and follows the first drama's clip
 * from playback to its end. It waits for the title and for the player to report PLAYING, then
 * advances the main looper past the episode's length and checks that the feed launched the detail
 * screen for that drama, marked as coming from the feed.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.ex.videosdk.ui.view.videoplayer.VideoSDKBasePlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class RecommendFeedTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("feed-user");
    }

    @Test
    public void feedPlaysTheFirstDramaAndOpensItsDetailWhenItEnds() throws Exception {
        // Tab index 2 opens the home screen on the recommend feed.
        Intent intent = new Intent().putExtra("defaultSelectTab", 2);
        BCHomeVideoActivity activity = Robolectric.buildActivity(BCHomeVideoActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("豪门千金归来"));
        // the first clip leaves INIT while it plays, so its controls can hide
        VideoSDKBasePlayer player = activity.findViewById(R.id.playerRecommend);
        waitFor(() -> player.getMCurrentPlayState() == VideoSDKBasePlayer.PlayState.PLAYING);
        // the stand-in player's episode runs 15 s; at its end the feed opens the drama's detail
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        // Robolectric records the started intent instead of launching the activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailListNewActivity.class.getName(), next.getComponent().getClassName());
        // VideoId is a JSON string, so the drama is matched by substring; the failure message
        // shows the whole extra.
        assertTrue(next.getStringExtra("VideoId"), next.getStringExtra("VideoId").contains("\"video_id\":105"));
        // The default of false makes a missing flag fail the assertion.
        assertTrue(next.getBooleanExtra("isFromRecommend", false));
    }
}
