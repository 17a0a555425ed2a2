/*
 * Picks a reward video platform: initialise it with its config, then load for a user and a task,
 * reporting through the callback.
 */
package advapi;

import com.ex.videosdk.domain.dto.RewardVideoAdvInitConfig;
import com.ex.videosdk.service.listener.OnCallbackListener;

/** How a reward video platform is picked: set up with the config, then find one that loads for a task. */
public interface RewardVideoAdvStrategy {
    void init(RewardVideoAdvInitConfig config);

    void load(String userId, String taskId, OnCallbackListener callback);
}
