/*
 * Static registry and runner. dispatcher(IEvent, ...) runs a server at once, on the caller's
 * thread, with its simple class name as the type. addListener keeps per-event lists that
 * dispatcher(String, ...) and dispatcherResult fan out to. All map access goes through the two
 * synchronized helpers.
 */
package com.telredor.main;

import com.telredor.interfaces.IEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the servers (each a command: excute(type, args)) and hands named events to the listeners registered for them
 * (excuteResult(event, data)). It serves the wall and the short-drama SDK; the ad layer's LanmeLorDispatcher keeps its
 * events apart.
 */
public class TelreDorDispatcher {
    /**
     * Shared by all events and guarded by the class lock in the synchronized helpers.
     */
    private static final Map<String, List<IEvent>> listeners = new HashMap<>();

    /** Runs a server with its arguments: one Object[] or the arguments one by one. */
    public static void dispatcher(IEvent server, Object... args) {
        // When the caller passes a single Object[], varargs uses it as the args array itself, so a
        // server can index it directly, e.g. {context, listener}[1].
        server.excute(server.getClass().getSimpleName(), args);
    }

    /** Runs every listener of a named event with these arguments. */
    public static void dispatcher(String event, Object... args) {
        // Iterates a copy, so a listener that registers another during the call does not disturb
        // the loop.
        for (IEvent listener : listenersOf(listeners, event)) listener.excute(event, args);
    }

    public static void addListener(String event, IEvent listener) {
        addListener(listeners, event, listener);
    }

    /** Hands an event's result to each listener registered for it. */
    public static void dispatcherResult(String event, Object data) {
        for (IEvent listener : listenersOf(listeners, event)) listener.excuteResult(event, data);
    }

    protected static synchronized void addListener(Map<String, List<IEvent>> to, String event, IEvent listener) {
        List<IEvent> list = to.computeIfAbsent(event, e -> new ArrayList<>());
        // A listener already in the list, compared by equals, is not added again.
        if (!list.contains(listener)) list.add(listener);
    }

    protected static synchronized List<IEvent> listenersOf(Map<String, List<IEvent>> from, String event) {
        List<IEvent> list = from.get(event);
        // Returns a fresh copy, or an empty list for an unknown event, so callers never hold the
        // shared list.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
