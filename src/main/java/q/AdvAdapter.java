/*
 * Each platform runs init once with its config and then load per request; the listener receives an
 * Integer on success.
 */
package q;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

/** A reward video platform adapter as the selectors use it: set up, then load for a user and task (eCPM on success). */
public interface AdvAdapter {
    void init(RewardVideoAdvInitConfig service);

    void load(String userId, String adTag, OnCallbackListener<Integer> callback);
}
