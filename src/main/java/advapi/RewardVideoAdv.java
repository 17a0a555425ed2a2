/*
 * A reward video the host shows for a video after setting its listener; the last episode id is
 * passed along.
 */
package advapi;

import android.app.Activity;

import com.ex.videosdk.service.listener.open.OnRewardVideoAdvListener;

/** A reward video the host starts: its listener, and show for a video (extra: the last episode). */
public interface RewardVideoAdv {
    void setListener(OnRewardVideoAdvListener listener);

    void show(Activity activity, Integer videoId, String lastEpisodeId);
}
