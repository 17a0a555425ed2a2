package com.lormeno.priory.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lormeno.priory.templatead.reward.VideoListener;

import adstub.Ads;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): a video player: the placeholder "plays" Ads.PLAY_MS once started (silent: sound settings change nothing); its events go to the listener. */
public class VideoController {
    private final Context context;
    private VideoListener listener;
    private final Config config = new Config();
    private FrameLayout view;
    private boolean ready, playing;

    public VideoController(Context context, int type, VideoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setListener(VideoListener listener) {
        this.listener = listener;
    }

    public void setAdData(AdDataHolder holder) {
    }

    public void load(String url) {
        Ads.post(() -> {
            ready = true;
            if (listener != null) listener.onVideoCached();
        });
    }

    public View getVideoView() {
        return Ads.view(context, "iFLY 视频", () -> {
            if (listener != null) listener.onVideoClick();
        });
    }

    public ViewGroup getView() {
        if (view == null) {
            view = new FrameLayout(context);
            view.addView(getVideoView());
        }
        return view;
    }

    public void start() {
        if (!ready || playing) return;
        playing = true;
        if (listener != null) listener.onVideoStart();
        Ads.later(() -> {
            if (!playing) return;
            playing = false;
            if (listener != null) listener.onVideoComplete();
        }, Ads.PLAY_MS);
    }

    public void resume() {
        start();
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void release() {
        playing = false;
        ready = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isReady() {
        return ready;
    }

    public void setMute(boolean mute) {
    }

    public void mute() {
    }

    public void unmute() {
    }

    public void setAudioEnabled(boolean enabled) {
    }

    public void setOptions(Object[] options) {
    }

    public void updateParams(Object... params) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void show() {
        getView().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getView().setVisibility(View.GONE);
    }

    public Config getConfig() {
        return config;
    }

    /** The video's settings: its length in seconds. */
    public static class Config {
        public int duration = (int) (Ads.PLAY_MS / 1000);
    }
}
