/*
 * Picks a banner platform: initialise it with the config, then load, with the result going to the
 * callback.
 */
package advapi;

import com.ex.videosdk.domain.dto.BannerAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

/** How a banner platform is picked: set up with the config, then load one. */
public interface BannerAdvStrategy {
    void init(BannerAdvInitConfig config);

    void load(OnCallbackListener callback);
}
