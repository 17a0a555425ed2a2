/*
 * Start screen that initialises MgspSdk and offers buttons into its pages and into
 * CustomShortActivity. onCreate wires the buttons, then checks the storage permission. If that
 * permission is granted it calls initSDK right away. Otherwise it requests storage and phone-state
 * permissions, and initSDK runs from onRequestPermissionsResult instead. initSDK builds the ad
 * configuration, attaches a reward-ad listener to it and passes it to MgspSdk.init with the
 * Application.
 */
package com.brasazo.duanju;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pelmebex.start.LanmeLorFeedVideoAD;
import com.pelmebex.start.MgShortInitSuccess;
import com.pelmebex.start.MgShortPlayRewardListener;
import com.pelmebex.start.MgspSdk;
import com.pelmebex.start.ShowRewardListener;

public class MgInfoActivity extends AppCompatActivity {

    private static final String TAG = "MgInfoActivity";
    Button btn1, btn_open_ad_info, btn4, btn3, btn5;
    RelativeLayout rl_demo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mg_info2);

        btn_open_ad_info = findViewById(R.id.btn_open_ad_info);
        btn1 = findViewById(R.id.btn1);
        btn4 = findViewById(R.id.btn4);
        btn3 = findViewById(R.id.btn3);
        btn5 = findViewById(R.id.btn5);
        rl_demo = findViewById(R.id.rl_demo);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the SDK main page and finishes this screen, so pressing Back from that
                // page does not return here.
                MgspSdk.get().openMainPage(MgInfoActivity.this);
                finish();
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the SDK discovery page with three flags set true and a title string.
                MgspSdk.get().openFoundPage(MgInfoActivity.this, true, true, true, "红桃短剧");
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the SDK video page and keeps this screen in the back stack.
                MgspSdk.get().openVideoPage(MgInfoActivity.this);
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the app's own grid, which is built from MgspSdk data.
                startActivity(new Intent(view.getContext(), CustomShortActivity.class));
            }
        });

        btn_open_ad_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 检查存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1001);
        } else {
            // 权限已授予
            initSDK(this);
        }
    }

    /**
     * Every builder setter returns the builder, so the chain ends in build(). The reward video ID
     * given to setRewardVideoId is the same string that openAdView later asks the SDK to show.
     */
    public void initSDK(Context context) {
        Log.d(TAG, "initSDK: ");
        // 创建 LanmeLorFeedVideoAD 实例
        LanmeLorFeedVideoAD feedVideoAD = new LanmeLorFeedVideoAD.Builder()
                .setAppId("YOUR_APP_ID")                // 设置应用 ID
                .setDouYinAppid("YOUR_DOUYIN_APP_ID")   // 设置抖音应用 ID
                .setRewardVideoId("644340")       // 设置激励视频广告 ID
                .setDrawVideoId("1421155153712062") // 设置视频流 ID
                .setStartUnLuck(4)
                .setUnLuckIndex(2)
                .setUnFeedVideoNum(2)
                .setIsDebug(false)                // 设置是否启用调试模式（关闭）
                .setDuanJuToVideoFeed(false)
                .setCanUseIccid(true)
                .setCanUseImei(true)
                .setCanUsePhoneState(true)
                .setCanWifiState(true)
                .setIsDebug(true)                // 允许广告debug
                .build();                         // 构建实例

        // The listener belongs to feedVideoAD, which is the same object handed to init below.
        // Apart from openAdView, its methods only log.
        feedVideoAD.setOnshowAdListener(new MgShortPlayRewardListener() {
            @Override
            public void openAdView(ShowRewardListener showRewardListener) {
                Log.d(TAG, "openAdView: ");
                // When the SDK asks for an ad, it is told to show the reward ad with the ID set
                // through setRewardVideoId, so the two strings must change together.
                showRewardListener.ShowAdView("644340");
            }

            @Override
            public void onAdLoad() {
                Log.d(TAG, "onAdLoad: ");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow: ");
            }

            @Override
            public void onAdError(String error) {
                Log.d(TAG, "onAdError: ");
            }

            @Override
            public void onAdVideoStart() {
                Log.d(TAG, "onAdVideoStart: ");
            }

            @Override
            public void onAdVideoComplete() {
                Log.d(TAG, "onAdVideoComplete: ");
            }

            @Override
            public void onAdVideoClick() {
                Log.d(TAG, "onAdVideoClick: ");
            }
        });

        // Passes the Application, which outlives this activity, together with the configured
        // feedVideoAD. The result callbacks only log success or failure.
        MgspSdk.get().init(getApplication(), feedVideoAD, new MgShortInitSuccess() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: ");
            }

            @Override
            public void onFailed() {
                Log.d(TAG, "onFailed: ");
            }
        });
    }

    // 处理权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the request code used in onCreate, and results for any other code are ignored
        // here.
        if (requestCode == 1001) {
            // Only the first entry, storage, is checked (and not at all on Android 13+, where it is
            // never granted); a denied phone-state permission does not stop initialisation.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                // 权限已授予
                initSDK(this);
            }
        }
    }

    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };
}
