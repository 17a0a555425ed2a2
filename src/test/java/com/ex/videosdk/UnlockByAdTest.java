/*
 * Unlocks episode 4 of drama 104 by watching a reward video from the lock overlay, under the
 * default app. After the ad dialog is closed it checks both the screen, where the lock text must
 * disappear, and the motivation task the server recorded, including the requests that created the
 * task and reported its eCPM.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.click;
import static com.ex.videosdk.VideoSdkTests.find;
import static com.ex.videosdk.VideoSdkTests.stubLogHas;
import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.ex.videosdk.base.BCApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class UnlockByAdTest {
    @Test
    public void theOverlaysAdPlaysTheRewardVideoAndItsCheckedTaskUnlocksTheEpisode() throws Exception {
        VideoSdkTests.startSdk("ad-unlock-user");
        View decor = VideoSdkTests.lockedEpisode();

        click(decor, "看广告解锁");
        // the reward video (LanmeLor) plays 3 s; then it can be closed
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        // The dialog's first text must start with AD, which marks it as the ad itself and not
        // another popup.
        assertTrue(texts(ad.getWindow().getDecorView()).toString(), texts(ad.getWindow().getDecorView()).get(0).startsWith("AD"));
        click(ad.getWindow().getDecorView(), "关闭");

        // The lock text disappearing shows the episode was unlocked without leaving the page.
        waitFor(() -> !texts(decor).contains("第4集需解锁观看"));
        // The task is read under YOUR_APP_ID, the app used when startSdk is given only a user.
        JsonObject task = VideoSdkTests.stubUser("YOUR_APP_ID", "ad-unlock-user").getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals(1, task.get("state").getAsInt());
        assertEquals("[\"4\"]", task.get("episodes").toString());
        // Both request paths must appear in the log: one created the task and one reported its
        // eCPM.
        assertTrue(stubLogHas("motivation/create_task") && stubLogHas("motivation/update_ecpm"));
    }
}
