package com.ixvera.network.noHttp.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Parses a reply with fastjson into the listener's type argument and hands it to the listener on
 * the main thread.
 */
public class CallBackResolve {

    /** Code given to onResolveFail when the reply does not parse into the listener's type. */
    private static final int CODE_RESOLVE_FAIL = -1001;

    /**
     * The type is T of the listener's ICallback&lt;T&gt;, so BaseBean&lt;List&lt;X&gt;&gt; gets a list
     * of X. An empty reply gives onSuccess(null); a reply that does not parse gives
     * onResolveFail(-1001, response).
     *
     * @param isResolveResultArrayBracket when true, a "data" sent as an empty array [] is read as
     *                                    null unless T's data is itself a collection or an array
     *                                    (the server sends [] for "nothing")
     */
    public static void parseSuccess(final String response, final ICallback listener, boolean isResolveResultArrayBracket) {
        final Object result;
        try {
            Type type = getCallbackType(listener);
            String json = response;
            if (isResolveResultArrayBracket) {
                json = resolveArrayBracket(response, type);
            }
            result = JSON.parseObject(json, type);
        } catch (Exception e) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    listener.onResolveFail(CODE_RESOLVE_FAIL, response);
                }
            });
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * T of the ICallback&lt;T&gt; the listener implements; Object (a JSONObject) when it has none.
     */
    private static Type getCallbackType(ICallback listener) {
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ICallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }

    private static String resolveArrayBracket(String response, Type type) {
        JSONObject object = JSON.parseObject(response);
        if (object == null) {
            return response;
        }
        Object data = object.get("data");
        if (data instanceof JSONArray && ((JSONArray) data).isEmpty() && !isCollection(type)) {
            object.remove("data");
            return object.toJSONString();
        }
        return response;
    }

    /**
     * Whether the data type of the envelope type (its first type argument) is a collection or
     * an array. A type without arguments counts as not.
     */
    private static boolean isCollection(Type type) {
        if (!(type instanceof ParameterizedType)) {
            return false;
        }
        Type dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (dataType instanceof ParameterizedType) {
            dataType = ((ParameterizedType) dataType).getRawType();
        }
        return dataType instanceof Class
                && (Collection.class.isAssignableFrom((Class<?>) dataType) || ((Class<?>) dataType).isArray());
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
