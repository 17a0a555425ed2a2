/*
 * Shows the same reward-result layout as a popup, pulses its action area, and may load a native
 * feed ad into a container below it after a delay. onCreate binds the views and tap forwarding,
 * then posts a task delayed by one second. That task measures the feed container and calls
 * openFeed when the global ad switch equals 2, and onCreate then starts the pulse animation.
 * openFeed chooses between LanmeLorNewSDK and ATNative according to the configured ad source; on
 * the LanmeLorNewSDK path a loaded ad hides the close icon and starts a handler-driven countdown
 * that brings it back. onStart resumes the animation and onStop cancels it.
 */
package com.pelmebex.shortplay.ui.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.pelmebex.shortplay.R;
import com.lanmelor.aaa.LanmeLorNewSDK;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.telredor.model.TelreDorGlobal;

import java.util.HashMap;
import java.util.Map;

public class RewardSuccessInfoDialog extends Dialog {
    private static final String TAG = "RewardSuccessInfoDialog";

    /**
     * Target of the action and close taps; the handlers skip the call while it is null.
     */
    OnRewardSuccessInfoDialogCallBack onOpenRedDialogCallBack;

    RelativeLayout rl_reward_success_action_a;
    ImageView iv_close_red_dialog_success;
    TextView tv_reward_success_count;
    RelativeLayout rl_reward_success_feed;
    TextView tv_red_dialog_djs_success;
    RelativeLayout rl_red_close_djs_success;
    /**
     * Kept for openFeed, which casts it to Activity on the LanmeLorNewSDK path, so the dialog must
     * be built with an Activity context when ad source 1 is configured.
     */
    Context context;
    /**
     * Created on the first ATNative request and reused after that, so its load listener is
     * registered only once.
     */
    ATNative atNative;
    /**
     * Holds the ad currently shown; a newer load destroys it before taking its place.
     */
    NativeAd mNativeAd;
    /**
     * Repeating pulse on the action area, kept so it can be cancelled in onStop or before a new
     * one is built.
     */
    ValueAnimator animator;


    public RewardSuccessInfoDialog(Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    public void setOnOpenRedDialogCallBack(OnRewardSuccessInfoDialogCallBack onOpenRedDialogCallBack){
        this.onOpenRedDialogCallBack = onOpenRedDialogCallBack;
    }

    public void setCount(int count){
        // Needs onCreate to have bound the label first; the empty-string concatenation gives
        // decimal text, so 12 becomes "12".
        tv_reward_success_count.setText(count+"");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_success_dialog_a);
        this.rl_reward_success_action_a = this.findViewById(R.id.rl_reward_success_action_a);
        this.iv_close_red_dialog_success = this.findViewById(R.id.iv_close_red_dialog_success);
        this.tv_reward_success_count = this.findViewById(R.id.tv_reward_success_count);
        this.rl_reward_success_feed = this.findViewById(R.id.rl_reward_success_feed);
        this.rl_red_close_djs_success = this.findViewById(R.id.rl_red_close_djs_success);
        this.tv_red_dialog_djs_success = this.findViewById(R.id.tv_red_dialog_djs_success);
        rl_reward_success_action_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack != null){
                    onOpenRedDialogCallBack.onClick();
                }
            }
        });

        iv_close_red_dialog_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack != null){
                    onOpenRedDialogCallBack.onClose();
                }
            }
        });
        // The one-second delay lets layout finish, so getWidth and getHeight return measured sizes
        // rather than zero.
        rl_reward_success_feed.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = rl_reward_success_feed.getWidth();
                int height = rl_reward_success_feed.getHeight();
                Log.d(TAG, "run: width:"+width);
                Log.d(TAG, "run: height:"+height);
                // 获取设备的像素密度
                float density = getContext().getResources().getDisplayMetrics().density;
                // The height passed is 100 dp in pixels: with a density of 2.75 it is (int) 275.0
                // = 275 px, and the width is the container's measured width. Any switch value
                // other than 2 leaves the feed area empty.
                if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch() == 2) {
                    openFeed(width, (int) (100 * density));
                }
            }
        },1000);
        // The pulse starts here, before onStart runs, so the isStarted check in onStart keeps it
        // from starting twice on the first show.
        showdonghua();
    }

    public void showdonghua(){
        // 创建一个ValueAnimator，缩放从1.0到1.2再回到1.0
        if (animator != null) {
            // Cancelling any earlier animator first means repeated calls leave only one animator
            // updating the view.
            animator.cancel();
        }
        // The values 1.0, 1.2, 1.0 over 1000 ms give a scale peak of 1.2 at about 500 ms and
        // normal size at the end of each cycle, and the cycle repeats without end.
        animator = ValueAnimator.ofFloat(1.0f, 1.2f,1.0f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // 设置动画的持续时间
        animator.setDuration(1000);

        // 设置动画的监听器，用于在每帧动画中更新视图的属性
        animator.addUpdateListener(animation -> {
            // Each frame applies the same value to both axes, so the action area grows and shrinks
            // evenly around its pivot.
            float value = (float) animation.getAnimatedValue();
            rl_reward_success_action_a.setScaleX(value);
            rl_reward_success_action_a.setScaleY(value);
        });

        // 启动动画
        animator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After onStop cancels the animator, isStarted is false, so reopening the dialog restarts
        // the pulse; on the first show it is already running from onCreate.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Ad source 1 uses the LanmeLor SDK; every other value uses the ATNative path.
     */
    public void openFeed(int width,int height) {
        if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource() == 1){
            // Requests a feed ad with the container width and 0 as the height.
            LanmeLorNewSDK.getInstance().loadFeedNative((Activity) context, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), width, 0, new OnNativeExpressAdListener() {
                @Override
                public void onLoad(MgNativeExpressAd ad) {
                    Log.d(TAG, "onLoad: ");
                    // While the ad is shown, the close icon is swapped for the countdown view;
                    // message 1001 arrives one second later and starts the sequence in handler.
                    iv_close_red_dialog_success.setVisibility(View.GONE);
                    rl_red_close_djs_success.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1001,1000);
                   ad.show(rl_reward_success_feed);
                }

                @Override
                public void onShow() {
                    Log.d(TAG, "onShow: ");
                }

                @Override
                public void onRenderSuccess(View view) {

                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onClick() {
                    Log.d(TAG, "onClick: ");
                }

                @Override
                public void onClose() {

                }

                @Override
                public void onPlayFinished() {
                    Log.d(TAG, "onPlayFinished: ");
                }

                @Override
                public void onLeftApplication() {
                    Log.d(TAG, "onLeftApplication: ");
                }

                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: s:"+s);
                }
            });
        }else {
            // Built only once; later openFeed calls go straight to setting extras and requesting
            // again.
            if (atNative == null) {
                atNative = new ATNative(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoaded() {
                        Log.d(TAG, "onNativeAdLoadedtaku");
                        // Checks the field and the ready status inside the callback before using
                        // the ad, and returns without drawing if either check fails.
                        if (atNative == null) {
                            Log.d(TAG, "show: atNative is null");
                            return;
                        }

                        if (!atNative.checkAdStatus().isReady()) {
                            Log.d(TAG, "show: ad is not ready");
                            return;
                        }
                        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.taku_native_feed, null);
                        // Clears anything shown before, so only one ad layout sits in the
                        // container.
                        rl_reward_success_feed.removeAllViews();
                        rl_reward_success_feed.addView(contentView);
                        ATNativeAdView at_native = contentView.findViewById(R.id.taku_at_native);
                        NativeAd nativeAd = atNative.getNativeAd();

                        if (nativeAd != null) {
                            // Destroys the ad held before replacing it, so only the newest one
                            // stays live.
                            if (mNativeAd != null) {
                                mNativeAd.destory();
                            }
                            mNativeAd = nativeAd;
                            mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                                @Override
                                public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                                    Log.i(TAG, "native ad onAdImpressed:\n" + entity.toString());
                                }

                                @Override
                                public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                                    Log.i(TAG, "native ad onAdClicked:\n" + entity.toString());
                                }

                                @Override
                                public void onAdVideoStart(ATNativeAdView view) {
                                    Log.i(TAG, "native ad onAdVideoStart");
                                }

                                @Override
                                public void onAdVideoEnd(ATNativeAdView view) {
                                    Log.i(TAG, "native ad onAdVideoEnd");
                                }

                                @Override
                                public void onAdVideoProgress(ATNativeAdView view, int progress) {
                                    Log.i(TAG, "native ad onAdVideoProgress:" + progress);
                                }
                            });
                            // Express ads are rendered into the view first; prepare then runs for
                            // every kind of ad.
                            if (mNativeAd.isNativeExpress()) {
                                mNativeAd.renderAdContainer(at_native, null);
                            }
                            mNativeAd.prepare(at_native, null);
                        }
                    }

                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
                    }
                });
            }
            // The size extras are attached before every request, including repeat requests on the
            // reused ATNative, so each request carries the latest width and height.
            Map<String, Object> localMap = new HashMap();
            localMap.put("key_width", width);
            localMap.put("key_height", height);
            localMap.put("tt_image_height", 0);
            localMap.put("gdtad_height", -2);
            atNative.setLocalExtra(localMap);
            atNative.makeAdRequest();
        }
    }

    /**
     * Runs on the main looper so its message handling may touch views, and is created with the
     * dialog so it exists before any ad loads.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each step shows the next digit and schedules the following step one second later:
            // 1001 shows "3", 1002 shows "2", 1003 shows "1", and 1004, about four seconds after
            // the ad loaded, restores the close icon and hides the countdown.
            if (msg.what == 1001){
                tv_red_dialog_djs_success.setText("3");
                handler.sendEmptyMessageDelayed(1002,1000);
            }else if (msg.what == 1002){
                tv_red_dialog_djs_success.setText("2");
                handler.sendEmptyMessageDelayed(1003,1000);
            }else if (msg.what == 1003){
                tv_red_dialog_djs_success.setText("1");
                handler.sendEmptyMessageDelayed(1004,1000);
            }else if (msg.what == 1004){
                iv_close_red_dialog_success.setVisibility(View.VISIBLE);
                rl_red_close_djs_success.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Neither tap handler dismisses the dialog itself, so closing it is up to the implementer of
     * these methods.
     */
    public interface OnRewardSuccessInfoDialogCallBack {
       public void onClick();
       public void onClose();
    }
}
