/*
 * One banner platform's lifecycle: give it a view callback, initialise it with a config, load,
 * show and destroy it. Bid results come back through reportWin and reportLoss, and getMediumConfig
 * exposes the platform's medium settings.
 */
package advapi;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.domain.dto.AdvBidNotification;
import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

import advcallback.BannerAdvCallback;

/** A banner platform: set up, load, show and release a banner; told of bids won and lost. */
public interface BannerAdvService {
    void setViewListener(BannerAdvCallback listener);

    void init(BannerAdvInitConfig config);

    void load(OnCallbackListener callback);

    SDKConfigMedium getMediumConfig();

    boolean showBanner();

    void destroy();

    void reportWin(AdvBidNotification notification);

    void reportLoss(AdvBidNotification notification);
}
