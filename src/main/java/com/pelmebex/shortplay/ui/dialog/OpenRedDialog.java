/*
 * Shows a dialog with an action area and a close icon whose taps go to a caller-supplied callback,
 * and fills a holder with a feed ad. One second after onCreate it reads the holder's measured
 * width and, when the configured ad switch is 2, calls openFeed. openFeed uses LanmeLorNewSDK for
 * ad source 1 and a lazily created ATNative for any other source. A LanmeLor load hides the close
 * icon and starts a Handler countdown that shows it again about four seconds later; the ATNative
 * path leaves the close icon alone.
 */
package com.pelmebex.shortplay.ui.dialog;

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

public class OpenRedDialog extends Dialog {
    private static final String TAG = "OpenRedDialog";
    RelativeLayout rl_red_hongbao_action;
    ImageView iv_close_red_dialog;
    TextView tv_open_red_dialog_count;
    RelativeLayout rl_open_red_feed;
    TextView tv_red_dialog_djs;
    RelativeLayout rl_red_close_djs;
    /**
     * Optional; both click listeners skip the call when it is null.
     */
    OnOpenRedDialogCallBack onOpenRedDialogCallBack;
    /**
     * Countdown chain on the main thread. 1001 shows 3 and schedules 1002, which shows 2 and
     * schedules 1003, which shows 1 and schedules 1004. Each step waits one second, and 1004
     * replaces the countdown with the close icon without posting anything further.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                tv_red_dialog_djs.setText("3");
                handler.sendEmptyMessageDelayed(1002, 1000);
            } else if (msg.what == 1002) {
                tv_red_dialog_djs.setText("2");
                handler.sendEmptyMessageDelayed(1003, 1000);
            } else if (msg.what == 1003) {
                tv_red_dialog_djs.setText("1");
                handler.sendEmptyMessageDelayed(1004, 1000);
            } else if (msg.what == 1004) {
                iv_close_red_dialog.setVisibility(View.VISIBLE);
                rl_red_close_djs.setVisibility(View.GONE);
            }
        }
    };
    Context context;
    /**
     * The stored context is cast to Activity for the LanmeLor loader, so it must be an Activity on
     * that path.
     */
    public OpenRedDialog(Context context, int themeResId) {
        super(context,themeResId);
        this.context = context;
    }
    public void setOnOpenRedDialogCallBack(OnOpenRedDialogCallBack onOpenRedDialogCallBack) {
        this.onOpenRedDialogCallBack = onOpenRedDialogCallBack;
    }
    /**
     * The dialog never dismisses itself on these taps; the implementer decides what onClick and
     * onClose do.
     */
    public interface OnOpenRedDialogCallBack {
        void onClick();
        void onClose();
    }
    /**
     * Needs the view bound in onCreate, so call it only after the dialog is created; 12 is
     * displayed as "12".
     */
    public void setCount(int count) {
        tv_open_red_dialog_count.setText(count+"");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_red_dialog);
        // Each view field is null until these lookups, which depend on the layout set just above.
        rl_red_hongbao_action = findViewById(R.id.rl_red_hongbao_action);
        iv_close_red_dialog = findViewById(R.id.iv_close_red_dialog);
        tv_open_red_dialog_count = findViewById(R.id.tv_open_red_dialog_count);
        rl_open_red_feed = findViewById(R.id.rl_open_red_feed);
        tv_red_dialog_djs = findViewById(R.id.tv_red_dialog_djs);
        rl_red_close_djs = findViewById(R.id.rl_red_close_djs);
        rl_red_hongbao_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack!=null) {
                    onOpenRedDialogCallBack.onClick();
                }
            }
        });
        iv_close_red_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onOpenRedDialogCallBack!=null) {
                    onOpenRedDialogCallBack.onClose();
                }
            }
        });
        // Waits one second so the holder has had a chance to be laid out; an unmeasured holder
        // reports width 0, which is then passed on unchanged.
        rl_open_red_feed.postDelayed(new Runnable() {
            @Override
            public void run() {
                int width = rl_open_red_feed.getWidth();
                int height = rl_open_red_feed.getHeight();
                Log.d(TAG, "run: width:"+width);
                Log.d(TAG, "run: height:"+height);
                // The height handed to openFeed is always 100dp in pixels; for example, density
                // 3.0 gives 300. The measured height is logged and not used.
                float density=getContext().getResources().getDisplayMetrics().density;
                int h = (int) (100 * density);
                // Any ad switch other than 2 means no feed request at all.
                if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSwitch()== 2) {
                    openFeed(width,h);
                }
            }
        },1000);
    }
    /**
     * Requests a feed ad at the given width; ad source 1 uses LanmeLor, anything else uses ATNative.
     */
    public void openFeed(int width,int height) {
        Log.d(TAG, "openFeed:width: "+width);
        Log.d(TAG, "openFeed: height:"+height);
        if(TelreDorGlobal.getInstance().initAdConfigInfo.getData().getAdSource()==1) {
            LanmeLorNewSDK.getInstance().loadFeedNative((Activity) context, TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), width, 0, new OnNativeExpressAdListener() {
                @Override
                public void onLoad(MgNativeExpressAd mgNativeExpressAd) {
                    Log.d(TAG, "onLoad: ");
                    // The close icon is hidden and the countdown shown before the ad is displayed,
                    // and message 1001 is scheduled one second out to begin the chain.
                    iv_close_red_dialog.setVisibility(View.GONE);
                    rl_red_close_djs.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1001, 1000);
                    // The LanmeLor ad draws into the same holder whose width was measured.
                    mgNativeExpressAd.show(rl_open_red_feed);
                }

                // Render outcomes and the ad's close callback have no effect here; the countdown
                // proceeds either way.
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

                // An error is only logged; with no onLoad the countdown never starts, and the
                // close icon keeps whatever visibility the layout gives it.
                @Override
                public void onError(String s) {
                    Log.d(TAG, "onError: s:"+s);
                }
            });
        }else {
            // Created on the first call only; later calls reuse it and just update the extras
            // before requesting again.
            if(atNative == null) {
                atNative = new ATNative(getContext(), TelreDorGlobal.getInstance().initAdConfigInfo.getData().getFeedId(), new ATNativeNetworkListener() {
                    @Override
                    public void onNativeAdLoaded() {
                        Log.d(TAG, "onNativeAdLoadedtaku");
                        if (atNative == null) {
                            Log.d(TAG, "show: atNative is null");
                            return;
                        }
                        // Returns without touching the holder when no ad is ready.
                        if (!atNative.checkAdStatus().isReady()) {
                            Log.d(TAG, "show: ad is not ready");
                            return;
                        }
                        // Each loaded ad gets a newly inflated container and the holder is emptied
                        // first, so older ad views are dropped.
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.taku_native_feed, null);
                        rl_open_red_feed.removeAllViews();
                        rl_open_red_feed.addView(view);
                        ATNativeAdView nativeAdView = view.findViewById(R.id.taku_at_native);
                        NativeAd nativeAd = atNative.getNativeAd();
                        if (nativeAd != null) {
                            // The previous ad is destroyed before the field points at the new one.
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
                            // Express ads are rendered into the container before prepare;
                            // non-express ads are only prepared.
                            if (mNativeAd.isNativeExpress()) {
                                mNativeAd.renderAdContainer(nativeAdView, null);
                            }

                            mNativeAd.prepare(nativeAdView, null);
                        }
                    }

                    @Override
                    public void onNativeAdLoadFail(AdError adError) {
                        // Failure is only logged; whatever the holder already shows stays.
                        Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());

                    }
                });
            }
            // The width is the measured holder width and the height is the 100dp value; the
            // remaining two keys are fixed.
            Map<String, Object> extra = new HashMap<>();
            extra.put("key_width", width);//宽
            extra.put("key_height", height);//高
            extra.put("tt_image_height", 0);
            extra.put("gdtad_height", -2);
            atNative.setLocalExtra(extra);
            // Asynchronous; onNativeAdLoaded or onNativeAdLoadFail above receives the outcome.
            atNative.makeAdRequest();

        }
    }
    /**
     * Set by onNativeAdLoaded and destroyed when a newer ad replaces it.
     */
    NativeAd mNativeAd;
    /**
     * Stays null until openFeed first takes the ATNative path.
     */
    ATNative atNative;
}
