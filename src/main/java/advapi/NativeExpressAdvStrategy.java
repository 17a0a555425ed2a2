/*
 * Picks a native express feed ad platform: initialise it with its config, then load, reporting
 * through the callback.
 */
package advapi;

import com.ex.videosdk.domain.dto.NativeExpressAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

/** How a feed (native express) ad platform is picked: set up with the config, then load one. */
public interface NativeExpressAdvStrategy {
    void init(NativeExpressAdvInitConfig config);

    void load(OnCallbackListener callback);
}
