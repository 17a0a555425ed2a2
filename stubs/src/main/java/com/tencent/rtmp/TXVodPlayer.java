/**
 * Stand-in for the Tencent VOD player SDK (outside SDK): a renderer that plays nothing but keeps the player's
 * clock and reports the events a real player sends, on the main thread: 2013 prepared, 2004 begin, 2005 progress
 * (each second of play, scaled by the rate), 2006 end; an error (-2301) when the file id or the signature is empty.
 * Each video lasts {@link #DURATION_MS} (a system property {@code txvod.duration.ms} may change it).
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final long DURATION_MS = Long.getLong("txvod.duration.ms", 15000L);
    private static final long TICK_MS = 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private boolean autoPlay = true, playing, prepared;
    private long positionMs, startMs;
    private float rate = 1f;
    private int generation;

    public TXVodPlayer(Context context) {
    }

    /**
     * The view is ignored and nothing is drawn, unlike the SDK's player, which renders the video
     * into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    /**
     * The config is ignored here, whereas the SDK's player applies its settings to playback.
     */
    public void setConfig(TXVodPlayConfig config) {
    }

    /**
     * Does nothing here, whereas the SDK's player switches to the stream's bitrate at that index.
     */
    public void setBitrateIndex(int index) {
    }

    /**
     * Ignored here, whereas the SDK's player switches between hardware and software decoding by
     * it.
     */
    public void enableHardwareDecode(boolean enable) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setStartTime(float seconds) {
        startMs = (long) (seconds * 1000);
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public int startVodPlay(String url) {
        return start(url != null && !url.isEmpty(), url);
    }

    public int startVodPlay(TXPlayInfoParams params) {
        boolean ok = params != null && params.fileId != null && !params.fileId.isEmpty()
                && params.pSign != null && !params.pSign.isEmpty();
        return start(ok, params == null ? null : params.fileId);
    }

    private int start(boolean ok, String name) {
        stop();
        final int gen = generation;
        positionMs = startMs;
        startMs = 0;
        handler.post(() -> {
            if (gen != generation) return;
            if (!ok) {
                Bundle b = new Bundle();
                b.putString("EVT_MSG", "play info is incomplete");
                event(-2301, b);
                return;
            }
            Bundle info = new Bundle();
            info.putInt("EVT_PLAY_DURATION", (int) (DURATION_MS / 1000));
            event(2010, info);
            prepared = true;
            event(2013, new Bundle());
            if (autoPlay) begin(name);
        });
        return 0;
    }

    private void begin(String name) {
        playing = true;
        Bundle b = new Bundle();
        b.putString("EVT_PLAY_NAME", name);
        event(2004, b);
        scheduleTick();
    }

    private void scheduleTick() {
        final int gen = generation;
        handler.postDelayed(() -> {
            if (gen != generation || !playing) return;
            positionMs = Math.min(DURATION_MS, positionMs + (long) (TICK_MS * rate));
            Bundle p = new Bundle();
            p.putInt("EVT_PLAY_PROGRESS_MS", (int) positionMs);
            p.putInt("EVT_PLAY_DURATION_MS", (int) DURATION_MS);
            p.putInt("EVT_PLAYABLE_DURATION_MS", (int) DURATION_MS);
            event(2005, p);
            if (positionMs >= DURATION_MS) {
                playing = false;
                event(2006, new Bundle());
            } else {
                scheduleTick();
            }
        }, TICK_MS);
    }

    private void event(int id, Bundle b) {
        if (listener != null) listener.onPlayEvent(this, id, b);
    }

    private void stop() {
        generation++;
        playing = false;
        prepared = false;
    }

    /**
     * clearLastFrame is ignored because no frame is ever drawn, whereas the SDK's player clears or
     * keeps the view's last frame by it.
     */
    public int stopPlay(boolean clearLastFrame) {
        stop();
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        generation++;
    }

    public void resume() {
        if (playing || !prepared || positionMs >= DURATION_MS) return;
        playing = true;
        final int gen = generation;
        handler.post(() -> {
            if (gen == generation) begin(null);
        });
    }

    public void seek(float seconds) {
        positionMs = Math.max(0, Math.min(DURATION_MS, (long) (seconds * 1000)));
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public float getCurrentPlaybackTime() {
        return positionMs / 1000f;
    }

}
