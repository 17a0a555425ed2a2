/*
 * A reward video load starts by fetching the SDK config through the service that the callback
 * carries.
 */
package helper;

import com.ex.videosdk.service.impl.RewardVideoLoadCallback;
import com.ex.videosdk.service.impl.SdkConfigCallback;

/** Starts a reward video request: the SDK config first, then the ad (SdkConfigCallback). */
public class AdvLoadHelper {
    public static void start(RewardVideoLoadCallback callback) {
        callback.service.fetchConfig(new SdkConfigCallback(callback));
    }
}
