package com.lormeno.priory.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the iFLYTEK ad SDK, renamed com.lormeno.priory (outside SDK): the ad cache: an ad server answer per key until its time to live runs out. */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    private final Map<String, String> bodies = new HashMap<>();
    private final Map<String, Long> expiry = new HashMap<>();

    public static AdCacheManager getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void put(String key, String body, String adUnitId, int ttlMs, boolean encrypted) {
        bodies.put(key, body);
        expiry.put(key, System.currentTimeMillis() + ttlMs);
    }

    public synchronized String get(String key) {
        Long until = expiry.get(key);
        return until == null || until < System.currentTimeMillis() ? null : bodies.get(key);
    }

    public String getCache(String key) {
        return get(key);
    }
}
