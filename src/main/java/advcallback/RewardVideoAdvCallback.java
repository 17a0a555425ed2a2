/*
 * Events a reward video reports: exposure with a price, shown, error, a reward with a map and
 * type, and close with a type.
 */
package advcallback;

import com.ex.videosdk.service.Error;

import java.util.Map;

/** A reward video's events: exposure (its eCPM), shown, error, reward, closed. */
public interface RewardVideoAdvCallback {
    void onExposure(int price);

    void onADShow();

    void onError(Error error);

    void onReward(Map map, int type);

    void onClose(int type);
}
