package com.ixvera.network.noHttp.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared worker thread for parsing replies off the main thread.
 */
public class BackgroundThread {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void post(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
