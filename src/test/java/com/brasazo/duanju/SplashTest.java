/*
 * Runs the app's start-up flows under Robolectric against the stub server, which every test starts
 * first. coldStart is the shared entry point: it agrees to consent if asked, waits for the splash
 * ad's skip button and takes the page that the splash moves on to. The tests cover first-run
 * consent, declining consent, the splash shown on return from the background, the drama grid and
 * the demo page's buttons. Counts and ids such as 8 and 7103 depend on the stub's data, and the
 * resume test depends on real elapsed time.
 */
package com.brasazo.duanju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bytedance.android.dy.sdk.ContentActivity;
import com.pelmebex.alib.ui.activity.HostActivity;
import com.pelmebex.shortplay.Pages;
import com.pelmebex.shortplay.ui.fragment.FoundInfoFragment;
import com.pelmebex.shortplay.ui.fragment.MainShowFragment;
import com.pelmebex.shortplay.ui.fragment.PlayDetialAFragment;
import com.telredor.model.TelreDorGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The app's start: consent, config, splash ad, main page; the resume splash; the demo page's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void stub() throws Exception {
        StubServer.start();
    }

    /** Starts the app from its launcher as a user does, agreeing on a first run; returns the main page. */
    private HostActivity coldStart() throws Exception {
        MgShortSplashActivity splash = Robolectric.buildActivity(MgShortSplashActivity.class).setup().get();
        // The consent dialog shows only until the user agrees, so later starts skip the tap.
        if (Pages.dialog("用户协议与隐私政策") != null) Pages.tap(Pages.dialog("用户协议与隐私政策"), "同意");
        // The skip text inside the splash container marks the splash ad as shown.
        Pages.until(() -> Pages.texts(splash.findViewById(R.id.rl_splash_container)).contains("跳过"));
        HostActivity main = Pages.next(splash);
        // The splash must finish, so that Back does not return to it.
        assertTrue(splash.isFinishing());
        return main;
    }

    @Test
    public void firstStartAsksConsentThenShowsTheConfiguredSplashAdAndTheMainPage() throws Exception {
        // This first start only shows the consent dialog and leaves it unanswered.
        Robolectric.buildActivity(MgShortSplashActivity.class).setup();
        assertNotNull(Pages.dialog("用户协议与隐私政策"));

        // Forgets that dialog, so the check inside coldStart sees the one that the next start
        // shows.
        ShadowDialog.reset();
        HostActivity main = coldStart();
        // The ad switch value of 2 comes from the config that the stub serves.
        assertEquals(2, (int) TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch());
        assertTrue(main.getHostFragment() instanceof MainShowFragment);

        ShadowDialog.reset();
        // A third start after consent; idle(0) runs the work already posted, so any dialog would
        // have appeared by now.
        Robolectric.buildActivity(MgShortSplashActivity.class).setup();
        Pages.idle(0);
        assertNull("a second start asks no more", Pages.dialog("用户协议与隐私政策"));
    }

    @Test
    public void decliningTheConsentEndsTheApp() {
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into a SecurityException that carries the status; checkPermission
        // allows everything else, including putting the old manager back.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            Robolectric.buildActivity(MgShortSplashActivity.class).setup();
            Pages.tap(Pages.dialog("用户协议与隐私政策"), "不同意");
            // Runs only if the tap did not exit; AssertionError is not a SecurityException, so the
            // catch below lets it through.
            throw new AssertionError("the app went on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void comingBackAfterFiveSecondsInTheBackgroundShowsTheResumeSplash() throws Exception {
        Pages.start();
        ActivityController<MyInfoActivity> app = Robolectric.buildActivity(MyInfoActivity.class).setup();

        // the app measures the time away by the wall clock
        app.pause().stop();
        // One second away is under the threshold, so no activity should start.
        Thread.sleep(1000);
        app.restart().resume();
        Pages.idle(1000);
        assertNull("back after 1 s: no splash", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        app.pause().stop();
        // 5.1 seconds is just past five seconds, enough to trigger the resume splash.
        Thread.sleep(5100);
        app.restart().resume();
        Pages.idle(600);
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MgShortAgainSplashActivity.class.getName(), resume.getComponent().getClassName());
        MgShortAgainSplashActivity again = Robolectric.buildActivity(MgShortAgainSplashActivity.class, resume).setup().get();
        Pages.until(() -> Pages.texts(again.findViewById(R.id.rl_splash_container)).contains("跳过"));
        // The resume splash is expected to close itself after its ad.
        Pages.until(again::isFinishing);
    }

    @Test
    public void theCustomGridListsTheDramasAndATapPlaysOne() throws Exception {
        coldStart();
        CustomShortActivity grid = Robolectric.buildActivity(CustomShortActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = grid.findViewById(R.id.recyclerView);
        // Waits for the list to fill from the stub before counting its items.
        Pages.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(8, list.getAdapter().getItemCount());
        // Lets the RecyclerView lay out its rows, so getChildAt finds them.
        Pages.idle(100);
        // Taps the third laid-out row, which should open the play page with param_p1 7103.
        list.getChildAt(2).performClick();
        Intent play = shadowOf(grid).getNextStartedActivity();
        assertEquals(PlayDetialAFragment.class, play.getSerializableExtra(HostActivity.PARAM_CLASS));
        assertEquals(7103L, play.getLongExtra("param_p1", 0));
    }

    @Test
    public void eachButtonOfTheDemoPageOpensItsPage() throws Exception {
        coldStart();
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] pages = {{R.id.btn1, MainShowFragment.class}, {R.id.btn2, PlayDetialAFragment.class},
                {R.id.btn3, FoundInfoFragment.class}, {R.id.btn4, ContentActivity.class}, {R.id.btn5, MgInfoActivity.class}};
        for (Object[] page : pages) {
            demo.findViewById((Integer) page[0]).performClick();
            Intent opened = shadowOf(demo).getNextStartedActivity();
            // A fragment page is identified by its hosted fragment class and an activity by its
            // component; an unexpected component is kept as it is, so the failure names it.
            Object shown = opened.hasExtra(HostActivity.PARAM_CLASS) ? opened.getSerializableExtra(HostActivity.PARAM_CLASS)
                    : ((Class<?>) page[1]).getName().equals(opened.getComponent().getClassName()) ? page[1] : opened.getComponent();
            assertEquals(page[1], shown);
        }
    }
}
