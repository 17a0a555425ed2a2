package com.lanmelor.main;

import com.telredor.interfaces.IEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad layer's own dispatcher: runs its servers (excute(type, args)) and hands its named events (the ad SDK's
 * uploads, the landing page's back) to the listeners registered for them (excuteResult(event, data)). The wall's
 * events go through TelreDorDispatcher and never reach it.
 */
public class LanmeLorDispatcher {
    private static final Map<String, List<IEvent>> listeners = new HashMap<>();

    /** Runs a server with its arguments: one Object[] or the arguments one by one. */
    public static void dispatcher(IEvent server, Object... args) {
        server.excute(server.getClass().getSimpleName(), args);
    }

    /** Runs every listener of a named event with these arguments. */
    public static void dispatcher(String event, Object... args) {
        for (IEvent listener : listenersOf(event)) listener.excute(event, args);
    }

    public static synchronized void addListener(String event, IEvent listener) {
        List<IEvent> list = listeners.computeIfAbsent(event, e -> new ArrayList<>());
        if (!list.contains(listener)) list.add(listener);
    }

    /** Hands an event's result to each listener registered for it. */
    public static void dispatcherResult(String event, Object data) {
        for (IEvent listener : listenersOf(event)) listener.excuteResult(event, data);
    }

    private static synchronized List<IEvent> listenersOf(String event) {
        List<IEvent> list = listeners.get(event);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
