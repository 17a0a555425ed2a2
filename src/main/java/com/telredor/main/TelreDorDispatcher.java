package com.telredor.main;

import com.telredor.interfaces.IEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the servers (each a command: excute(type, args)) and hands named events to the listeners registered for them
 * (excuteResult(event, data)). It serves the wall, the ad SDK and the short-drama SDK alike.
 */
public class TelreDorDispatcher {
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
