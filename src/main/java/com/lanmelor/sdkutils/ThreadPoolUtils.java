/*
 * A singleton fixed pool of four daemon threads named lanmelor-http; execute queues each task, and
 * at most four run at once.
 */
package com.lanmelor.sdkutils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The shared pool that runs the blocking HTTP calls of the ad layer and the wall (both AppHttpClients).
 */
public class ThreadPoolUtils {
    private static final ThreadPoolUtils instance = new ThreadPoolUtils();
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "lanmelor-http");
        // Daemon threads do not keep the process alive on their own.
        t.setDaemon(true);
        return t;
    });

    public static ThreadPoolUtils getInstance() {
        return instance;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
