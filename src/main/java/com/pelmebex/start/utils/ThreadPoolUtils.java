package com.pelmebex.start.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The worker threads of AppHttpClient's requests. */
public class ThreadPoolUtils {
    private static final ThreadPoolUtils instance = new ThreadPoolUtils();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadPoolUtils getInstance() {
        return instance;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
