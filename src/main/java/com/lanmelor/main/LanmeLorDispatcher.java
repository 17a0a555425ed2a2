/*
 * A static event bus. addListener registers an IEvent under an event name in this class's own map.
 * dispatcher calls excute on every listener of that name with the arguments, and dispatcherResult
 * calls excuteResult with one data object.
 */
package com.lanmelor.main;

import com.telredor.interfaces.IEvent;
import com.telredor.main.TelreDorDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad layer's own dispatcher: runs its servers as TelreDorDispatcher does, and keeps the listeners of its named
 * events (the ad SDK's uploads, the landing page's back) apart from the wall's, so neither reaches the other's.
 */
public class LanmeLorDispatcher extends TelreDorDispatcher {
    /**
     * This is its own static map, passed to the parent's listenersOf and addListener helpers,
     * which keeps these registrations apart from the parent's; entries stay for the life of the
     * process.
     */
    private static final Map<String, List<IEvent>> listeners = new HashMap<>();

    public static void dispatcher(String event, Object... args) {
        for (IEvent listener : listenersOf(listeners, event)) listener.excute(event, args);
    }

    public static void addListener(String event, IEvent listener) {
        addListener(listeners, event, listener);
    }

    public static void dispatcherResult(String event, Object data) {
        for (IEvent listener : listenersOf(listeners, event)) listener.excuteResult(event, data);
    }
}
