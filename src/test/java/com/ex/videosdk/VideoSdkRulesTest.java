/*
 * Checks three video SDK rules: how the episode picker splits episodes into pages and groups, how
 * large counts are shortened with 万, and that a login the server refuses closes the detail page.
 * The first two tests call the view model and CommonExtKt directly. The login test starts the SDK
 * through VideoSdkTests and then drives a real detail activity under Robolectric's main looper.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.bean.EpisodeTypeBean;
import com.ex.videosdk.bean.VideoDetailBean;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel;
import com.talledor.common.util.CommonExtKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class VideoSdkRulesTest {

    @Test
    public void episodePickerPagesAndGroupsGoByThirty() {
        HomeVideoViewModel vm = new HomeVideoViewModel();
        // Two sizes are tried: 12 fits in one page, and 75 spans three pages with a short last
        // page.
        for (int n : new int[]{12, 75}) {
            // The same view model is reused for both sizes, so the first list must be emptied or
            // the 75 would be added onto the 12.
            vm.getVideoNoAdvList().clear();
            for (int i = 0; i < n; i++) {
                VideoDetailBean b = new VideoDetailBean();
                b.setEpisode_no(String.valueOf(i + 1));
                b.setViewPagerPosition(i);
                vm.getVideoNoAdvList().add(b);
            }
            List<String> pages = new ArrayList<>();
            for (EpisodeTypeBean p : vm.getVideoPageList()) pages.add(p.getTitle());
            List<EpisodeTypeBean> episodes = vm.getVideoNoList();
            // Twelve episodes give one page titled by its first and last episode number, "1-12".
            if (n == 12) assertEquals(List.of("1-12"), pages);
            else {
                // With 75 episodes, pages of thirty give 1-30 and 31-60, and the last page holds
                // the 15 left over, 61-75.
                assertEquals(List.of("1-30", "31-60", "61-75"), pages);
                // Index 30 is episode 31, the first of the second group, and it carries type 2;
                // index 60 is episode 61 and carries type 3, so each group of thirty adds one to
                // the type.
                assertEquals(2, episodes.get(30).getType());
                assertEquals(3, episodes.get(60).getType());
            }
        }
    }

    @Test
    public void likeAndFollowCountsFromTenThousandShowIn万CutToOneDecimal() {
        assertEquals("1.4万", CommonExtKt.formatToTenThousand(14000));
        // 12345 divided by ten thousand is 1.2345, which is shown with one decimal as 1.2万.
        assertEquals("1.2万", CommonExtKt.formatToTenThousand(12345));
    }

    @Test
    public void aLoginTheServerRefusesClosesTheDetailPage() throws Exception {
        VideoSdkTests.startSdk("rules-user");
        // Initialising again with a signature that is not the MD5 that startSdk computes makes the
        // server refuse the login.
        BCVideoSDK.Companion.getInstance().initVideoSDK("YOUR_APP_ID", "rules-user", 1L, "not-the-signature");
        Intent intent = new Intent().putExtra("VideoId", "{\"video_id\":101}");
        VideoDetailListNewActivity activity = Robolectric.buildActivity(VideoDetailListNewActivity.class, intent).setup().get();
        // The refusal is expected to show the toast "登录失败" first.
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        // Three more seconds of looper clock are run, within which the page must have started to
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(true, activity.isFinishing());
    }
}
