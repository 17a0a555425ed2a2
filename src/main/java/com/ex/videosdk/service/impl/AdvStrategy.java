/*
 * Turns a chosen banner platform into a BannerAdvService for the caller. pickPlatform chooses the
 * platform. The platform's view listener places its view and reports its events. A successful load
 * returns a service through which the caller shows, destroys and hears of close. Subclasses only
 * decide which platform to use.
 */
package com.ex.videosdk.service.impl;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.ex.videosdk.R;
import com.ex.videosdk.bean.VideoDetailBean;
import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;
import com.ex.videosdk.service.listener.OnCallbackListener;
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel;

import adv.BannerAdvService;
import advapi.AdvException;
import advcallback.BannerAdvCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import logger.AppLogger;

/**
 * A banner strategy: loads a banner from a platform (the one pickPlatform gives) and hands the screen a
 * BannerAdvService that shows it in the screen's banner container (R.id.layoutVideoDetailAdv), reports its
 * exposure and tells the screen when the user closes it.
 */
public abstract class AdvStrategy extends AdvAdapter {
    /** The banner platform to load from, or null when the config has none the SDK can use. */
    public abstract AdvBaseAdapter pickPlatform();

    /** The banner platform of an ad platform id: LanmeLor (4), TradPlus (7); null for the others. */
    public static AdvBaseAdapter bannerPlatform(int platform) {
        // Each call makes a fresh adapter; ids other than 4 and 7 give null.
        return platform == 4 ? new MgBannerAdapter() : platform == 7 ? new TradPlusBannerAdapter() : null;
    }

    @Override
    public void load(OnCallbackListener callback) {
        AdvBaseAdapter platform = pickPlatform();
        if (platform == null) {
            // With no usable platform the caller gets an error at once and nothing is loaded.
            callback.onError(new AdvException(config.getActivity().getString(R.string.not_support_current_adv)));
            return;
        }
        // A one-element array lets the listener below read the close callback that setAdvListener
        // stores later, because Java inner classes can only capture effectively final locals.
        final Function0<Unit>[] onClose = new Function0[1];
        // The listener is set before init and load, so it is in place for anything the platform
        // reports from then on.
        platform.setViewListener(new BannerAdvCallback() {
            @Override
            public void onAdViewReady(View view) {
                ViewGroup container = config.getActivity().findViewById(R.id.layoutVideoDetailAdv);
                // Without the screen's banner container the view is dropped.
                if (container == null) return;
                // A view can have only one parent, and addView throws if it is still attached
                // elsewhere.
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                // Removes any banner shown before, so the container holds just this one.
                container.removeAllViews();
                container.addView(view);
            }

            @Override
            public void onAdClose() {
                // Does nothing until the caller has set a listener through the service.
                if (onClose[0] != null) onClose[0].invoke();
            }

            @Override
            public void onAdExposure(Integer ecpm, SDKConfigMedium medium) {
                Activity activity = config.getActivity();
                // No report is made without a medium, or when the activity can't give a
                // ViewModelProvider.
                if (medium == null || !(activity instanceof ViewModelStoreOwner)) return;
                // A provider keyed on the activity returns the activity-scoped view model, so the
                // report uses the screen's current video detail.
                HomeVideoViewModel vm = new ViewModelProvider((ViewModelStoreOwner) activity).get(HomeVideoViewModel.class);
                // The pager's current item is sent as the position, or 0 when the pager isn't in
                // this activity.
                ViewPager2 pager = activity.findViewById(R.id.vpVideoDetail);
                VideoDetailBean video = vm.getLiveDataVideoDetail().getValue();
                vm.postAdExposure(medium.getMedium_id(), medium.getPlay_b_placement_id(), video == null ? "" : String.valueOf(video.getVideo_id()),
                        String.valueOf(ecpm), "2", pager == null ? "0" : String.valueOf(pager.getCurrentItem()));
            }

            @Override
            public void onError(Error error) {
                // Platform errors after the load are only logged.
                AppLogger.warn("banner error " + error.getErrorMsg());
            }
        });
        platform.init(config);
        platform.load(new OnCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer ecpm) {
                // Only a successful load gives the caller a service, and all of its methods act on
                // the same platform adapter.
                callback.onSuccess(new BannerAdvService() {
                    @Override
                    public void setAdvListener(Function0<Unit> listener) {
                        onClose[0] = listener;
                    }

                    @Override
                    public boolean showAd() {
                        return platform.showBanner();
                    }

                    @Override
                    public void destroy() {
                        platform.destroy();
                    }
                });
            }

            @Override
            public void onError(AdvException exception) {
                callback.onError(exception);
            }
        });
    }
}
