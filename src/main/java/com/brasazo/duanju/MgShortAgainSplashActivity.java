/*
 * Full-screen activity that loads a splash ad into its container and closes itself when the ad
 * closes or fails. The window is set to draw under a transparent status bar. The load is posted to
 * the container so that it runs after layout, once the container has its measured size. The ad ID
 * comes from the global ad configuration held by TelreDorGlobal.
 */
package com.brasazo.duanju;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.main.LanmeLorNative;
import com.lanmelor.main.info.LanmeLorSplashAd;
import com.telredor.model.TelreDorGlobal;

public class MgShortAgainSplashActivity extends AppCompatActivity {

    private static final String TAG = "MgShortSplashActivty";

    FrameLayout rl_ad_container;

    LanmeLorSplashAd lanmeLorSplashAd;
    LanmeLorNative lanmeLorNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 禁用状态栏透明属性
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置全屏显示
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 允许应用自行处理系统栏绘制
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置状态栏为透明
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_mg_short_splash);

        rl_ad_container = findViewById(R.id.rl_splash_container);
        // Posting delays openSplash until after the first layout pass. If it were called directly
        // in onCreate, getWidth and getHeight would both return 0 and the ad would be requested
        // with no size.
        rl_ad_container.post(new Runnable() {
            @Override
            public void run() {
                openSplash();
            }
        });
    }

    public void openSplash() {
        // Reads the splash ID from the ad config held by TelreDorGlobal; this assumes that config
        // has already been loaded.
        String splashId = TelreDorGlobal.getInstance().initAdConfigInfo.getData().getSplashId();

        // Requests a splash ad sized to the container in pixels.
        LanmeLorNewSDK.getInstance().loadSplash(this,
                splashId,
                rl_ad_container.getWidth(),
                rl_ad_container.getHeight(), new OnSplashAdListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        // Closing the ad ends this activity, which returns the user to whatever
                        // screen was below it.
                        finish();
                    }

                    @Override
                    public void onLoad(@NonNull MgSplash splash) {
                        // The ad is shown only once it has loaded, inside the same container whose
                        // size was requested.
                        splash.show(rl_ad_container);
                    }

                    @Override
                    public void onError(String msg) {
                        // On a load error the activity ends at once instead of staying on a blank
                        // screen.
                        finish();
                    }
                });
    }

}
