/*
 * Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.RequestQueue: NoHttp is not served by any
 * registry here; only the members this app calls.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on its own worker threads and answers on the main thread.
 */
public class RequestQueue {

    private final ExecutorService executor;
    /** Requests queued or running, for cancelBySign. */
    private final Set<Request<?>> requests = ConcurrentHashMap.newKeySet();

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize, runnable -> {
            Thread thread = new Thread(runnable, "NoHttp-RequestQueue");
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * Runs the request; the listener gets onSucceed (any HTTP status) or onFailed (transport
     * error), then onFinish, all on the main thread, and nothing once the request is cancelled.
     */
    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        requests.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    requests.remove(request);
                    return;
                }
                Response<T> result;
                try {
                    result = new Response<>(request.execute(), null);
                } catch (Exception e) {
                    result = new Response<>(null, e);
                }
                final Response<T> response = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        requests.remove(request);
                        if (request.isCanceled()) {
                            return;
                        }
                        if (response.getException() == null) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    /**
     * Cancels the queued and running requests whose cancel sign is this object.
     */
    public void cancelBySign(Object sign) {
        for (Request<?> request : requests) {
            if (request.getCancelSign() == sign) {
                request.cancel();
            }
        }
    }
}
