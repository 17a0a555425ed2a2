package com.bytedance.android.dy.sdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.android.dy.sdk.api.InitializeListener;
import com.bytedance.android.dy.sdk.api.SdkInitConfig;
import com.bytedance.android.dy.sdk.api.privacy.DYPrivacyConfig;
import com.bytedance.android.dy.sdk.api.series.AoSeriesAdListener;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPayResultCallback;
import com.bytedance.android.dy.sdk.api.series.AoSeriesPlayConfig;
import com.bytedance.android.dy.sdk.api.series.ISeriesHomeLayout;
import com.bytedance.android.dy.sdk.api.series.SeriesHomeLayoutConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.VideoInitConfig;
import com.bytedance.android.dy.sdk.internal.awemeopen.series.SeriesInitConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DouYinSDKTest {
    private int adsAsked;
    private boolean ready;

    /** The host's lock hooks, as CustomSeriesAdConfig gives them: 4 episodes open, a reward opens 2 more. */
    private final AoSeriesPlayConfig hooks = new AoSeriesPlayConfig() {
        @Override
        public void showAd(Activity activity, AoSeriesAdListener listener) {
            adsAsked++;
            listener.onAdShow();
            listener.onRewardArrived(true, 1, 100, 9, new Bundle());
            listener.onAdClose();
        }

        @Override
        public View getPayDialogView(JSONObject drama, AoSeriesPayResultCallback callback) {
            return null;
        }

        @Override
        public boolean isAutoShowSeriesPayDialog() {
            return false;
        }

        @Override
        public Pair<Integer, Integer> getLockIndexAndUnLockNum(Long bookId) {
            return new Pair<>(4, 2);
        }

        @Override
        public String getHostUid() {
            return "u1";
        }
    };

    @Test
    public void seriesHomeListsTheCatalogueAndARewardUnlocksTheLockedEpisodes() {
        // as MgspSdkImpl.douyinSDK and init start the SDK
        SdkInitConfig config = new SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "dy-app", "demo", "1.0", 1)
                .channel("default")
                .privacyConfig(new DYPrivacyConfig.Builder().isCanUseIccId(false).isCanUseImei(false)
                        .isCanUseMac(true).isCanUseWifiState(false).build())
                .initializeListener(new InitializeListener() {
                    @Override
                    public void onInitializeSuccess() {
                        ready = true;
                    }

                    @Override
                    public void onInitializeFail(int errorCode) {
                    }
                })
                .isNightMode(false).build();
        DouYinSDK.getInstance().init(config);
        DouYinSDK.getInstance().intSeriesConfig(new SeriesInitConfig.Builder().setSeriesPlayInject(hooks).setOnlySeries(true).build());
        DouYinSDK.getInstance().intVideoConfig(new VideoInitConfig.Builder().build());
        DouYinSDK.getInstance().start();
        shadowOf(getMainLooper()).idle();
        assertTrue(ready && DouYinSDK.getInstance().isSVideoReady());

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ISeriesHomeLayout home = DouYinSDK.getInstance().createSeriesHomeLayout(host, new SeriesHomeLayoutConfig.Builder().setHideTitle(true).build());
        host.setContentView(home.getView());
        assertNotNull(find(home.getView(), "锦绣小厨娘"));
        ((View) find(home.getView(), "星河入梦").getParent()).performClick();

        Activity player = Robolectric.buildActivity(ContentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        View page = player.getWindow().getDecorView();
        assertNotNull(find(page, "《星河入梦》第1集 / 共30集"));
        for (int i = 0; i < 4; i++) {
            find(page, "下一集").performClick();
        }
        assertNotNull(find(page, "未解锁 第5集"));
        assertEquals(0, adsAsked);

        find(page, "看广告解锁").performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, adsAsked);
        assertNotNull(find(page, "正在播放 第5集"));
        assertFalse(find(page, "看广告解锁").isShown());
        find(page, "下一集").performClick();
        find(page, "下一集").performClick();
        assertNotNull(find(page, "未解锁 第7集"));
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
