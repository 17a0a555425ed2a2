/*
 * Gives the series SDK a draw-ad slot that is only an empty full-size RelativeLayout. Its
 * lifecycle callbacks just log, setAdEventListener stores nothing, and no method reads the stored
 * LanmeLorFeedVideoAD.
 */
package com.pelmebex.shortplay.ad.config;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.android.dy.sdk.api.series.ad.IHostSeriesInsertAd;
import com.bytedance.android.dy.sdk.api.series.ad.IHostSeriesInsertAdProvider;
import com.pelmebex.start.LanmeLorFeedVideoAD;

import org.json.JSONObject;

public class HostSeriesInsertAdProviderImpl implements IHostSeriesInsertAdProvider {

    private static final String TAG = "HostSeriesInsertAdProvi";

    private LanmeLorFeedVideoAD mg;
    public HostSeriesInsertAdProviderImpl(LanmeLorFeedVideoAD mg) {
        this.mg=mg;
    }

    /**
     * Returns the view it is given, unchanged.
     */
    public View showView(View view){

        return view;
    }


    @Override
    public IHostSeriesInsertAd getHostSeriesDrawAd() {
        // Each call makes a new stateless ad object.
        return new IHostSeriesInsertAd() {
                @Override
                public View createView(Context context) {
                    Log.d(TAG, "createView: ");
                    // A null context is only logged, and the layout is still constructed with it.
                    if (context == null) {
                        Log.d(TAG, "createView: context is null");
                    } else {
                        Log.d(TAG, "createView: context is not null");
                    }
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    // MATCH_PARENT in both directions makes the placeholder fill its parent.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    relativeLayout.setLayoutParams(layoutParams);
                    return relativeLayout;
                }

                @Override
                public void onBind(View view, JSONObject series) {
                    // series must be non-null, since toString is called on it.
                    Log.d(TAG, "onBind: " + series.toString());
                }

                @Override
                public void setAdEventListener(AdListener listener) {

                }

                @Override
                public void onSelected() {
                    Log.d(TAG, "onSelected: ");
                }

                @Override
                public void onUnSelected() {
                    Log.d(TAG, "onUnSelected: ");
                }

                @Override
                public void onUnBind(View view) {
                    Log.d(TAG, "onUnBind: ");
                }
            };
    }

}
