/*
 * Opens the home screen for a new user with no intent extras and checks the default layout: the
 * tab labels, and the empty message of the chasing list, since this user follows nothing.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertTrue;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class HomeTabsTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("home-user");
    }

    @Test
    public void homeShowsThreeTabsAndTheEmptyChasingList() throws Exception {
        BCHomeVideoActivity activity = Robolectric.buildActivity(BCHomeVideoActivity.class).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("剧单"));
        // The empty message is waited for on its own, as it appears only once the chasing list has
        // come back with no dramas.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("暂无追剧，去剧单挑选几部吧"));
        var shown = texts(activity.getWindow().getDecorView());
        // The texts are read again after both waits; the failure message prints all of them.
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("追剧", "剧单", "推荐", "去剧场")));
    }
}
