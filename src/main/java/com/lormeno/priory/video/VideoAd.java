/*
 * Wraps a VideoController for a video ad and forwards the playback and view calls to it.
 * handleResponse stores the ad data, hands it to the controller, and dispatches either a
 * VideoAdResult with code 0 or an AdError with code 1 through the handler, which received the
 * listener in the constructor. startPlayback only loads the video after handleResponse has set
 * adData.
 */
package com.lormeno.priory.video;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.lormeno.priory.base.BaseAd;
import com.lormeno.priory.config.AdError;
import com.lormeno.priory.conn.VideoDataRef;
import com.lormeno.priory.model.AdResponse;
import com.lormeno.priory.listener.IFLYVideoListener;
import com.lormeno.priory.utils.SdkLog;

public class VideoAd extends BaseAd<VideoDataRef> {

    private final VideoController controller;
    private final IFLYVideoListener listener;
    /**
     * Null until handleResponse runs, and startPlayback is a no-op until then.
     */
    private AdResponse adData;

    public VideoAd(Context context,
                   String posId,
                   int type,
                   IFLYVideoListener listener) {
        super(context, posId);
        this.listener = listener;
        // Gives the handler the listener so the results passed to dispatch in handleResponse can
        // reach it.
        handler.setListener(listener);
        controller = new VideoController(context, type, listener);
    }

    public void startPlayback() {
        if (adData != null) {
            controller.load(adData.video);
        }
    }

    public void setAudioEnabled(boolean enabled) {
        controller.setAudioEnabled(enabled);
    }

    public void updateParams(Object... params) {
        controller.updateParams(params);
    }

    public void pause() {
        controller.pause();
    }

    public void setAutoPlay(boolean autoplay) {
        controller.setAutoPlay(autoplay);
    }

    public void resume() {
        controller.resume();
    }

    public void setFullScreen(boolean fullscreen) {
        controller.setFullScreen(fullscreen);
    }


    @Override
    protected void handleResponse() {
        try {
            // A finishing activity is reported as error 71009 and the response is ignored.
            if (this.context instanceof Activity && ((Activity) this.context).isFinishing()) {
                handler.dispatch(1, new AdError(71009));
                SdkLog.info("IFLY_AD_SDK", "activity is finishing");
                return;
            }
            // Stored and passed to the controller before the code check, so the controller
            // receives the response data even when the code signals failure.
            adData = response.adData;
            AdDataHolder holder = new AdDataHolder(adData);
            controller.setAdData(holder);
            // 70200 is the success code of the ad response
            if (70200 == response.code && response.adData != null) {
                // On success the result carries the context, response, params and listener, and is
                // dispatched with code 0.
                VideoAdResult result = new VideoAdResult(this.context, response, params, listener);
                handler.dispatch(0, result);
            } else {
                handler.dispatch(1, new AdError(response.code));
            }

        } catch (Throwable throwable) {
            // Any exception is dispatched as error 71003 and, unlike in RewardAd, is not logged.
            handler.dispatch(1, new AdError(71003));
        }
    }
   public void stop() {
        controller.stop();
    }

    public void hide() {
        controller.hide();
    }

    public void show() {
        controller.show();
    }

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public boolean isReady() {
        return controller.isReady();
    }

    public void mute() {
        controller.mute();
    }

    public void unmute() {
        controller.unmute();
    }

    public ViewGroup getView() {
        return controller.getView();
    }
}
