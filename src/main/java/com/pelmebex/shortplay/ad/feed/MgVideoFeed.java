/*
 * Gives the feed SDK a draw-ad slot that is only an empty RelativeLayout filling its parent.
 * onBind just logs, and the other callbacks do nothing. The LanmeLorFeedVideoAD passed in is kept
 * but not read by any method.
 */
package com.pelmebex.shortplay.ad.feed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAd;
import com.bytedance.android.dy.sdk.api.feed.ad.IHostFeedInsertAdProvider;
import com.pelmebex.start.LanmeLorFeedVideoAD;

import org.json.JSONObject;

public class MgVideoFeed implements IHostFeedInsertAdProvider {
    private static final String TAG = "MgVideoFeed";

    private LanmeLorFeedVideoAD mg;

    public MgVideoFeed(LanmeLorFeedVideoAD mg) {

        this.mg=mg;
    }

    @Override
    public IHostFeedInsertAd getHostFeedDrawAd() {

        // Each call returns a new ad object that holds no state.
        return new IHostFeedInsertAd() {


                @Override
                public View createView(Context context) {
                    // A null context is only logged, and the layout is still built with it.
                    if (context == null) {
                        Log.d(TAG, "createView: context is null");
                    } else {
                        Log.d(TAG, "createView: context is  not null");
                    }
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    // Both dimensions are MATCH_PARENT, so the empty placeholder takes the whole
                    // feed item.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    return relativeLayout;
                }

                @Override
                public void onBind(View view, JSONObject feed) {
                    Log.d(TAG, "onBind: ");
                }

                @Override
                public void setAdEventListener(IHostFeedInsertAd.AdListener listener) {

                }

                // Selection changes need no handling, since nothing is playing in the slot.
                @Override
                public void onSelected() {

                }

                @Override
                public void onUnSelected() {

                }

                @Override
                public void onUnBind(View view) {

                }
            };
    }

}
