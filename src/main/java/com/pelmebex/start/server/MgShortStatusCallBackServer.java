/*
 * Relays playback status from the player page to a listener the host supplies. The dispatcher runs
 * excute with {context, listener}; excute stores the listener in one shared static instance and
 * registers that instance for the status event. The page's later results arrive in excuteResult,
 * which matches the method-name string to a call on the listener.
 */
package com.pelmebex.start.server;

import com.pelmebex.start.interfaces.MgShortPlayletStatusListener;
import com.telredor.core.adapter.TelreDorBaseServer;
import com.telredor.main.TelreDorDispatcher;

/**
 * Hands the player page's status to the host's listener, {context, MgShortPlayletStatusListener}: listens for
 * "mgShortStatus" (the page sends the listener's method name).
 */
public class MgShortStatusCallBackServer extends TelreDorBaseServer {
    public static final String EVENT = "mgShortStatus";
    /** The one listener, however often init runs; the last init's listener is told. */
    private static final MgShortStatusCallBackServer status = new MgShortStatusCallBackServer();
    MgShortPlayletStatusListener listener;

    @Override
    public void excute(String type, Object o) {
        super.excute(type, o);
        // Index 1 of the argument array holds the listener. It is written into the static
        // instance, not into this, so a new server built for each dispatch still feeds the one
        // registered instance.
        status.listener = (MgShortPlayletStatusListener) ((Object[]) o)[1];
        // addListener skips an instance already in the list, so repeated init never registers it
        // twice.
        TelreDorDispatcher.addListener(EVENT, status);
    }

    @Override
    public void excuteResult(String type, Object o) {
        super.excuteResult(type, o);
        if (listener == null) {
            return;
        }
        // A name that matches none of the three branches does nothing.
        if ("onPlayStart".equals(o)) {
            listener.onPlayStart();
        } else if ("onPause".equals(o)) {
            listener.onPause();
        } else if ("onShortPlayDatialBack".equals(o)) {
            listener.onShortPlayDatialBack();
        }
    }
}
