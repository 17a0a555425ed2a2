/*
 * Tests the drama search screen and its search history. The SDK is started and the home screen's
 * search icon is checked to open the search screen. Each search then builds a fresh search
 * activity, types a title and taps the button. The history persists in the database behind
 * SearchHistoryRepository, so a later search screen lists earlier terms, a repeated term is kept
 * once, and clearing empties both the store and the list.
 */
package com.ex.videosdk;

import static com.ex.videosdk.VideoSdkTests.texts;
import static com.ex.videosdk.VideoSdkTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ex.videosdk.base.BCApplication;
import com.ex.videosdk.ui.BCHomeVideoActivity;
import com.ex.videosdk.ui.activity.VideoSearchActivity;
import com.ex.videosdk.util.SearchHistoryRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BCApplication.class)
public class VideoSearchTest {
    @Before
    public void start() throws Exception {
        VideoSdkTests.startSdk("search-user");
        // the search screen is opened by the home screen's search icon, once the SDK is logged in
        BCHomeVideoActivity home = Robolectric.buildActivity(BCHomeVideoActivity.class).setup().get();
        // "剧单" shows once the home screen has loaded, which happens only after the SDK has logged
        // in; the search icon is tapped after that.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("剧单"));
        home.findViewById(R.id.ivSearch).performClick();
        // Robolectric records the intent instead of launching the activity, so the next started
        // activity's class is what is checked.
        assertEquals(VideoSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each call builds a new activity, so the screen holds no leftover input; the button tap runs
     * the search.
     */
    private static VideoSearchActivity search(String title) {
        VideoSearchActivity activity = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etSearchInput)).setText(title);
        activity.findViewById(R.id.tvSearchBtn).performClick();
        return activity;
    }

    @Test
    public void findsDramasByTitleAndKeepsTheHistoryInRoomUntilCleared() throws Exception {
        VideoSearchActivity first = search("宫");
        waitFor(() -> texts(first.getWindow().getDecorView()).contains("宫墙深深"));
        // Only titles that contain the term are listed, so a drama without "宫" must not appear.
        assertFalse(texts(first.getWindow().getDecorView()).contains("逆袭人生"));
        // The latest search is first in the stored list.
        assertEquals("宫", SearchHistoryRepository.INSTANCE.getAllSearches().get(0).getSearchName());

        // a later search screen lists the term again (from Room), and the same term is kept once
        search("宫");
        // "宫" has been searched twice by now, and the size check below shows it is stored only
        // once, leaving 2 entries.
        search("人生");
        // A newly built screen, with nothing searched in it, shows history read back from the
        // store.
        VideoSearchActivity again = Robolectric.buildActivity(VideoSearchActivity.class).setup().get();
        assertTrue(texts(again.getWindow().getDecorView()).containsAll(java.util.List.of("宫", "人生")));
        assertEquals(2, SearchHistoryRepository.INSTANCE.getAllSearches().size());

        again.findViewById(R.id.tvHistoryRecovery).performClick();
        assertTrue(SearchHistoryRepository.INSTANCE.getAllSearches().isEmpty());
        // The store is empty right after the tap, but the list on screen may refresh later, so the
        // test waits for it.
        waitFor(() -> !texts(again.getWindow().getDecorView()).contains("人生"));
    }
}
