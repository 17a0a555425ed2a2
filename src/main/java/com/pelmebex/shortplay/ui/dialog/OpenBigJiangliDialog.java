/*
 * Shows a dialog with a pulsing action button, a close icon and a feed-ad holder, and forwards
 * button and close taps to a caller-supplied callback. One second after onCreate it reads the
 * holder's measured width and, when the configured ad switch is 2, calls openFeed. openFeed loads
 * from LanmeLorNewSDK for ad source 1 and from a lazily created ATNative for any other source.
 * Only a LanmeLor load hides the close icon and starts a Handler countdown that brings it back.
 * The pulse animator started in onCreate is cancelled in onStop and restarted in onStart.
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

public class OpenBigJiangliDialog extends Dialog {
    private static final String TAG = "OpenRedDialog";
    RelativeLayout rl_dajiang_dialog_btn;
    TextView tv_dajiang_dialog_current_count;
    TextView tv_open_red_dialog_count;
    RelativeLayout rl_dajiang_open_red_feed;
    ImageView iv_dajiang_close_red_dialog;
    RelativeLayout rl_dajiang_red_close_djs;
    TextView tv_dajiang_red_dialog_djs;
    /**
     * May stay null; both click listeners check it before forwarding, so taps do nothing without a
     * callback.
     */
    OnOpenRedDialogCallBack onOpenRedDialogCallBack;
    /**
     * Runs a countdown on the main looper. Messages 1001, 1002 and 1003 set the digits 3, 2 and 1,
     * and each posts the next message one second later. Message 1004 hides the countdown, shows
     * the close icon and posts nothing further. From the post in onLoad at t=0, the digits appear
     * at 1s, 2s and 3s and the close icon at 4s.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                tv_dajiang_red_dialog_djs.setText("3");
                handler.sendEmptyMessageDelayed(1002, 1000);
            } else if (msg.what == 1002) {
                tv_dajiang_red_dialog_djs.setText("2");
                handler.sendEmptyMessageDelayed(1003, 1000);
            } else if (msg.what == 1003) {
                tv_dajiang_red_dialog_djs.setText("1");
                handler.sendEmptyMessageDelayed(1004, 1000);
            } else if (msg.what == 1004) {
                iv_dajiang_close_red_dialog.setVisibility(View.VISIBLE);
                rl_dajiang_red_close_djs.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Cast to Activity for the LanmeLor loader in openFeed, so a non-Activity context fails there
     * when the ad source is 1.
     */
    Context context;
    public OpenBigJiangliDialog(Context context,int themeResId) {
        super(context,themeResId);
        this.context = context;
    }
    public void setOnOpenRedDialogCallBack(OnOpenRedDialogCallBack onOpenRedDialogCallBack) {
        this.onOpenRedDialogCallBack = onOpenRedDialogCallBack;
    }
    /**
     * Neither listener dismisses the dialog, so closing on onClose or onClick is up to the
     * implementer.
     */
    public interface OnOpenRedDialogCallBack {
        void onClick();
        void onClose();
    }
    /**
     * Works only after onCreate has bound the text view, which is null before then; a count of 5
     * shows as "5".
     */
    public void setCount(int count) {
        tv_open_red_dialog_count.setText(count+"");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_big_jiangli_dialog);
        // All view fields stay null until onCreate binds them here after setContentView.
        rl_dajiang_dialog_btn = findViewById(R.id.rl_dajiang_dialog_btn);
        tv_dajiang_dialog_current_count = findViewById(R.id.tv_dajiang_dialog_current_count);
        tv_open_red_dialog_count = findViewById(R.id.tv_open_red_dialog_count);
        rl_dajiang_open_red_feed = findViewById(R.id.rl_dajiang_open_red_feed);
        iv_dajiang_close_red_dialog = findViewById(R.id.iv_dajiang_close_red_dialog);
        tv_dajiang_red_dialog_djs = findViewById(R.id.tv_dajiang_red_dialog_djs);
        rl_dajiang_red_close_djs = findViewById(R.id.rl_dajiang_red_close_djs);
        rl_dajiang_dialog_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack!=null) {
                    onOpenRedDialogCallBack.onClick();
                }
            }
        });
        iv_dajiang_close_red_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack!=null) {
                    onOpenRedDialogCallBack.onClose();
                }
            }
        });
        // The one-second delay gives the holder time to be laid out. If it still has no size,
        // getWidth returns 0 and that 0 is the width passed to openFeed.
        rl_dajiang_open_red_feed.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = rl_dajiang_open_red_feed.getWidth();
                int height = rl_dajiang_open_red_feed.getHeight();
                Log.d(TAG, "run: width:"+width);
                Log.d(TAG, "run: height:"+height);
                // The height sent to openFeed is a fixed 100dp in pixels; for example, density
                // 2.75 gives (int) 275.0 = 275. The measured height is only logged.
                float density = getContext().getResources().getDisplayMetrics().density;
                int h = (int) (100 * density);
                // No feed is requested unless the configured ad switch equals 2.
                if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch()== 2) {
                    openFeed(width,h);
                }
            }
        },1000);
        // Started during onCreate, so the first onStart finds it running and skips a second start.
        showdonghua();
    }
    /**
     * Builds a new animator on each call and keeps only the newest in the field. The 1.0, 1.2, 1.0
     * values over 1000 ms give one grow-and-shrink pulse per second on both scale axes of the
     * button.
     */
    public void showdonghua() {
        // 创建属性动画对象
        animator = ValueAnimator.ofFloat(1.0f, 1.2f, 1.0f);
        // With INFINITE repeats the animator runs until it is cancelled in onStop; onStart starts
        // it again.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(1000);
        // 设置动画更新监听
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            rl_dajiang_dialog_btn.setScaleX(value);
            rl_dajiang_dialog_btn.setScaleY(value);
        });
        // 启动动画
        animator.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show the animator from onCreate is already running, so the isStarted check
        // keeps it from being started twice.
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
     * Loads a feed ad sized to the given width; ad source 1 uses the LanmeLor SDK, any other value
     * uses ATNative.
     */
    public void openFeed(int width,int height) {
        if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource()==1) {
            // Height 0 is passed to the LanmeLor loader while width comes from the measured holder.
            LanmeLorNewSDK.getInstance().loadFeedNative((Activity) context, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), width, 0, new OnNativeExpressAdListener() {
                @Override
                public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
                    Log.d(TAG, "onLoad: ");
                    // Swaps the close icon for the countdown before the ad is shown; the Handler
                    // chain brings the icon back about four seconds after this load.
                    iv_dajiang_close_red_dialog.setVisibility(View.GONE);
                    rl_dajiang_red_close_djs.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1001, 1000);
                    mgNativeExpressAd.show(rl_dajiang_open_red_feed);
                }

                // Render results and the ad's own close are not acted on, so the countdown keeps
                // running whatever the render outcome.
                @Override
                public void onRenderSuccess( View view) {
                }

                @Override
                public void onRenderFail() {

                }

                @Override
                public void onShow() {
                    Log.d(TAG, "onShow: ");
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

                // A load error is only logged; since the countdown starts only in onLoad, the
                // close icon keeps its current state.
                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: s:"+s);
                }
            });
        }else {
            // Built once per dialog and reused; each later call only supplies new size extras and
            // issues another request on the same loader.
            if(atNative == null) {
                atNative = new ATNative(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoaded() {
                        Log.d(TAG, "onNativeAdLoadedtaku");
                        if (atNative == null) {
                            Log.d(TAG, "show: atNative is null");
                            return;
                        }
                        // With no ready ad, the holder is left as it was.
                        if (!atNative.checkAdStatus().isReady()) {
                            Log.d(TAG, "show: ad is not ready");
                            return;
                        }
                        // A fresh container is inflated for each loaded ad and the holder is
                        // cleared first, so only the newest ad view is on screen.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.taku_native_feed, null);
                        rl_dajiang_open_red_feed.removeAllViews();
                        rl_dajiang_open_red_feed.addView(view);
                        ATNativeAdView nativeAdView = view.findViewById(R.id.taku_at_native);
                        NativeAd nativeAd = atNative.getNativeAd();
                        if (nativeAd != null) {
                            // The earlier ad is destroyed before the new one takes its place, so
                            // the dialog holds at most one NativeAd.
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
                            // Express ads are rendered into the ATNativeAdView first, then prepare
                            // binds that same view; other ads go straight to prepare.
                            if (mNativeAd.isNativeExpress()) {
                                mNativeAd.renderAdContainer(nativeAdView, null);
                            }

                            mNativeAd.prepare(nativeAdView, null);
                        }
                    }

                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());

                    }
                });
            }
            // Extras are rebuilt on every call from the holder width and the 100dp height; the
            // last two keys carry fixed values.
            Map<String, Object> extra = new HashMap<>();
            extra.put("key_width", width);//宽
            extra.put("key_height", height);//高
            extra.put("tt_image_height", 0);
            extra.put("gdtad_height", -2);
            atNative.setLocalExtra(extra);
            // The result arrives later through onNativeAdLoaded or onNativeAdLoadFail above.
            atNative.makeAdRequest();

        }
    }
    /**
     * The ad currently bound to the holder; it is destroyed when a newer one loads.
     */
    NativeAd mNativeAd;
    /**
     * Null until the first openFeed call on the ATNative path.
     */
    ATNative atNative;
    /**
     * Null until showdonghua runs, which is why onStart and onStop check it.
     */
    ValueAnimator animator;
}
