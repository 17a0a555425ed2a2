/*
 * Robolectric tests of HostActivity as a library caller uses it. open builds the launch intent,
 * which names the page class and carries its extras, then runs the activity through setup. The
 * tests read the page back through getHostFragment and check its parameters, the StatusView that
 * immersive mode adds, and that activity results and back presses are handed on to the page. Page
 * counts back presses and keeps the last result code, so the tests can see what the host
 * forwarded.
 */
package com.pelmebex.alib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.alib.ui.fragment.HostFragment;
import com.pelmebex.alib.ui.widget.StatusView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    /** A page as a library caller hands one in. */
    public static class Page extends HostFragment<Object> {
        /**
         * Counts the back presses the host forwards. onBackPressed returns true only when this
         * count reaches 1, so the first press is consumed and every later one is not.
         */
        int backs;
        /**
         * Last result code passed to onHostActivityResult; it stays 0 until a result arrives.
         */
        int resultCode;

        @Override
        public boolean onBackPressed() {
            return ++backs == 1;
        }

        @Override
        public void onHostActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = resultCode;
        }
    }

    private ActivityController<HostActivity> open(boolean immersive) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.brasazo.duanju", HostActivity.class.getName())
                .putExtra(HostActivity.PARAM_CLASS, Page.class)
                .putExtra("param_p1", 42L)
                .putExtra("title", "t")
                .putExtra("immersive", immersive);
        // setup runs create, start, post-create, resume and visible, so the page fragment is
        // attached before open returns.
        return Robolectric.buildActivity(HostActivity.class, intent).setup();
    }

    @Test
    public void opensThePageWithItsExtrasAndForwardsBackAndResults() {
        HostActivity activity = open(true).get();
        Page page = (Page) activity.getHostFragment();
        assertEquals(Long.valueOf(42L), page.getParamP1());
        assertEquals("t", page.getParam("title", null));
        assertEquals("d", page.getParam("missing", "d"));
        // The parent of the view with this id is the root layout. With immersive on, the
        // StatusView is its first child; without it, the root holds only that one view.
        LinearLayout root = (LinearLayout) activity.findViewById(0x00000001).getParent();
        assertTrue(root.getChildAt(0) instanceof StatusView);

        Intent pick = new Intent("pick");
        activity.startActivityForResult(pick, 5);
        // The result for request code 5 goes back through the activity, and the test expects the
        // page to receive RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, page.resultCode);

        // Page consumes the first back press, so the activity stays open; the second press returns
        // false, and the activity is expected to finish.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsNoStatusViewWhenNotImmersive() {
        HostActivity activity = open(false).get();
        LinearLayout root = (LinearLayout) activity.findViewById(0x00000001).getParent();
        assertEquals(1, root.getChildCount());
    }

    private static org.robolectric.shadows.ShadowActivity shadowOf(Activity a) {
        return org.robolectric.Shadows.shadowOf(a);
    }
}
