/*
 * Events a banner reports: its view is ready, it closed, it was exposed with an eCPM and medium
 * config, or it failed.
 */
package advcallback;

import android.view.View;

import com.ex.videosdk.bean.SDKConfigMedium;
import com.ex.videosdk.service.Error;

/** A banner's events: its view is ready, closed, exposed (eCPM, medium), error. */
public interface BannerAdvCallback {
    void onAdViewReady(View view);

    void onAdClose();

    void onAdExposure(Integer ecpm, SDKConfigMedium medium);

    void onError(Error error);
}
