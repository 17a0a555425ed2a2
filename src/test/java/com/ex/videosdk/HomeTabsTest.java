/*
 * Drives the home activity under Robolectric against an SDK started for one user before each test,
 * reading what the window shows through the texts helper. One test waits for the tab labels and
 * the empty chasing-list message. The other signs out, re-initialises with a wrong signature, and
 * checks that the sign error reaches both the chasing list and the 剧单 tab.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.fragment.TvListFragment;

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
        // Runs before each test, so both tests begin with the SDK started for home-user.
        VideoSdkTests.startSdk("home-user");
    }

    @Test
    public void homeShowsThreeTabsAndTheEmptyChasingList() throws Exception {
        BCHomeVideoActivity activity = Robolectric.buildActivity(BCHomeVideoActivity.class).setup().get();
        // Waiting on the tab label and then on the empty-list message lets asynchronous loading
        // finish before the single snapshot below is checked.
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("剧单"));
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("暂无追剧，去剧单挑选几部吧"));
        var shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(java.util.List.of("追剧", "剧单", "推荐", "去剧场")));
    }

    @Test
    public void aRefusedSignInAfterLogoutShowsItsErrorOnTheChasingAndDramaListTabs() throws Exception {
        var home = Robolectric.buildActivity(BCHomeVideoActivity.class).setup();
        View decor = home.get().getWindow().getDecorView();
        waitFor(() -> texts(decor).contains("暂无追剧，去剧单挑选几部吧"));
        BCVideoSDK sdk = BCVideoSDK.Companion.getInstance();
        sdk.logout();
        // Re-initialising with a signature that is not the expected one is what leads to the 签名错误
        // text awaited below.
        sdk.initVideoSDK("YOUR_APP_ID", "home-user", System.currentTimeMillis() / 1000, "not-the-sign");
        home.pause().resume(); // the chasing list reloads on resume
        waitFor(() -> texts(decor).contains("签名错误"));
        VideoSdkTests.click(decor, "剧单");
        // The 剧单 tab is a child fragment of the first top-level fragment, so the check walks that
        // child manager. It passes only once a TvListFragment with a created view shows the error.
        waitFor(() -> home.get().getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TvListFragment && f.getView() != null && texts(f.getView()).contains("签名错误")));
    }
}
