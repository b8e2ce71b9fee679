package com.ixvera.network.noHttp;

import android.content.Context;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * Holds the one NoHttp request queue of the app.
 */
public class CallServer {

    private static CallServer sInstance;

    private RequestQueue mQueue;

    private CallServer() {
        mQueue = NoHttp.newRequestQueue();
    }

    public static synchronized CallServer getRequestInstance() {
        if (sInstance == null) {
            sInstance = new CallServer();
        }
        return sInstance;
    }

    /**
     * Queues the request with context as its cancel sign; callback runs on the main thread.
     */
    public <T> void add(Context context, Request<T> request, final HttpCallBack<T> callback, int what) {
        request.setCancelSign(context);
        mQueue.add(what, request, new OnResponseListener<T>() {
            @Override
            public void onSucceed(int what, Response<T> response) {
                callback.onSucceed(what, response.get());
            }

            @Override
            public void onFailed(int what, Response<T> response) {
                callback.onFailed(what, response.getException(), response.get());
            }

            @Override
            public void onFinish(int what) {
                callback.onFinish();
            }
        });
    }

    /**
     * Cancels every queued or running request added with this sign; their callbacks never run.
     */
    public void cancelBySign(Object sign) {
        mQueue.cancelBySign(sign);
    }
}
