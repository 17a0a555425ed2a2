package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class VideoDetailTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("detail-user");
    }

    @Test
    public void playsTheEpisodeRecordsItAdvancesAndLocksAfterThePreview() throws Exception {
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":104,\"last_episode_no\":3}");
        VideoDetailListNewActivity activity = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("乡村小医生"));
        waitFor(() -> stubLogHas("video/play_record") && stubLogHas("\"video_id\":\"104\"") && stubLogHas("\"episode_no\":\"3\""));
        // episode 3 ends after 15 s and the pager moves on to episode 4, which is locked: 5 s of preview, then the overlay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("第4集需解锁观看"));
    }

    @Test
    public void episodePickerJumpsToTheEpisodeAndSpeedPickerSetsTheRate() throws Exception {
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":101,\"last_episode_no\":2}");
        VideoDetailListNewActivity activity = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f1") != null
                && activity.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        View page = activity.getSupportFragmentManager().findFragmentByTag("f1").getView();

        page.findViewById(R.id.btnVideoContentViewAll).performClick();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("1-12"));
        RecyclerView episodes = activity.getWindow().getDecorView().findViewById(R.id.recDialogSelectEpisode);
        waitFor(() -> episodes.findViewHolderForAdapterPosition(6) != null);
        episodes.findViewHolderForAdapterPosition(6).itemView.performClick();
        waitFor(() -> ((ViewPager2) activity.findViewById(R.id.vpVideoDetail)).getCurrentItem() == 6);

        View current = activity.getSupportFragmentManager().findFragmentByTag("f6").getView();
        current.findViewById(R.id.tvFastGo).performClick();
        RecyclerView rates = activity.getWindow().getDecorView().findViewById(R.id.recDialogFastGo);
        waitFor(() -> rates.findViewHolderForAdapterPosition(3) != null);
        rates.findViewHolderForAdapterPosition(3).itemView.performClick();
        waitFor(() -> texts(current).contains("1.5X"));
    }

    private static boolean stubLogHas(String s) {
        try {
            return VideoSdkTests.stubLog().contains(s);
        } catch (Exception e) {
            return false;
        }
    }
}
