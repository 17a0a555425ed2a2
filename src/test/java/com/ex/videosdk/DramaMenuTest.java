/*
 * Checks the menu tab of the home screen and the per-menu drama list it opens, for a user started
 * fresh before each test. The test follows the click path end to end: the tab must show both menus
 * and their dramas, the More button must launch TvDetailListActivity with the menu's id, and that
 * list, built from the captured intent, must show only that menu's dramas and let one be chased.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.activity.TvDetailListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class DramaMenuTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("menu-user");
    }

    @Test
    public void menuTabListsMenusAndMoreOpensTheMenusDramasToChase() throws Exception {
        // Tab index 1 selects the menu tab; the home screen reads defaultSelectTab from the
        // intent.
        Intent tab = new Intent().putExtra("defaultSelectTab", 1);
        BCHomeVideoActivity home = Robolectric.buildActivity(BCHomeVideoActivity.class, tab).setup().get();
        waitFor(() -> texts(home.getWindow().getDecorView()).containsAll(java.util.List.of("热播榜", "新剧上线", "逆袭人生", "星际归途")));
        home.findViewById(R.id.tvItemTvListMore).performClick();
        // Robolectric records the started intent instead of launching it, so the list activity is
        // built by hand from this intent below.
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(TvDetailListActivity.class.getName(), more.getComponent().getClassName());
        // The default of 0 makes a missing menuId fail the assertion, since the first menu's id is
        // expected to be 1.
        assertEquals(1, more.getIntExtra("menuId", 0));

        TvDetailListActivity list = Robolectric.buildActivity(TvDetailListActivity.class, more).setup().get();
        waitFor(() -> texts(list.getWindow().getDecorView()).containsAll(java.util.List.of("热播榜", "逆袭人生", "立即观看")));
        // 星际归途 was shown on the home tab under the other menu, so its absence here shows the list
        // is limited to the menu whose id was passed.
        assertFalse(texts(list.getWindow().getDecorView()).contains("星际归途"));

        // 追剧 on a drama: its row turns to 已追剧 (drawn without an icon)
        list.findViewById(R.id.tvItemTvDetailChasing).performClick();
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("已追剧"));
    }
}
