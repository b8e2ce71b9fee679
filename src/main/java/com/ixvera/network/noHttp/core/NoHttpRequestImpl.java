/*
 * Turns the settings gathered in a ProRequest.RequestBuilder into a NoHttp string request and runs
 * it. The get, post, JSON-body and file-upload methods each build a request, copy every builder
 * header onto it and hand it to execute. execute logs the request, optionally shows a progress
 * dialog, queues the request on CallServer and routes the reply. Successful bodies are parsed on
 * BackgroundThread by CallBackResolve, while transport failures go straight to onResolveFail with
 * code -1000. The builder's fields are read when a send method runs, so the builder must be fully
 * configured before then.
 */
package com.ixvera.network.noHttp.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.network.noHttp.HttpCallBack;
import com.ixvera.network.utils.PhotoUtilsKt;
import com.blankj.utilcode.util.ActivityUtils;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NoHttpRequestImpl extends AbstractRequest {

    /**
     * Source of url, params, headers, images, context and loading settings for every request this
     * object sends.
     */
    private ProRequest.RequestBuilder requestBuilder;

    public NoHttpRequestImpl(ProRequest.RequestBuilder builder) {
        this.requestBuilder = builder;
    }
    /**
     * 异步get请求
     */
    @Override
    public void getAsync(final ICallback listener) {
        this.getAsync(false, listener);
    }
    /**
     * 异步get请求  解析返回APiResponse后面myRecourse为集合类型
     */
    @Override
    public void getAsync(boolean isResolveResultArrayBracket, final ICallback listener) {

        // Params and headers come straight from the builder, and isResolveResultArrayBracket is
        // only forwarded to the parser in execute.
        final Request<String> request = new StringRequest(requestBuilder.mUrl, RequestMethod.GET);
        request.add(requestBuilder.params);
        Map<String, Object> header = requestBuilder.header;
        // Each header value is converted with toString(), so every value in the header map must be
        // non-null.
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue().toString());
        }

        execute(request, listener, isResolveResultArrayBracket);
    }

    /**
     * 异步post请求
     */
    @Override
    public void postAsync(final ICallback listener) {
        this.postAsync(false, listener);
    }

    @Override
    public void postAsync(boolean isResolveResultArrayBracket, final ICallback listener) {
        // Same construction as getAsync except for the POST method, so builder params travel as
        // form fields.
        final Request<String> request = new StringRequest(requestBuilder.mUrl, RequestMethod.POST);
        request.add(requestBuilder.params);
        Map<String, Object> header = requestBuilder.header;
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue().toString());
        }

        execute(request, listener, isResolveResultArrayBracket);

    }

    /**
     * 异步post请求  请求体
     */
    @Override
    public void postBodyAsync(final ICallback listener) {

        // The params map is serialized with fastjson and sent as the raw application/json body
        // instead of form fields, e.g. a map with key a and value 1 becomes {"a":1}.
        String body = JSON.toJSONString(requestBuilder.params);

        final Request<String> request = new StringRequest(requestBuilder.mUrl, RequestMethod.POST);
        request.setDefineRequestBody(body, "application/json");

        Map<String, Object> header = requestBuilder.header;
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue().toString());
        }

        // The two-argument execute is used here, so a JSON-body reply is always parsed with the
        // array flag false.
        execute(request, listener);

    }

    /**
     * 异步post上传文件表单
     */
    @Override
    public void uploadFiles(final ICallback listener) {
        Request<String> request = new StringRequest(requestBuilder.mUrl, RequestMethod.POST);
        request.add(requestBuilder.params);
        Map<String, List<String>> images = requestBuilder.images;
        // Every non-empty path in every image list becomes a file part under that list's key, and
        // paths starting with http are skipped.
        if (images.size() != 0) {
            for (Map.Entry<String, List<String>> objectEntry : images.entrySet()) {
                for (int i = 0; i < objectEntry.getValue().size(); i++) {
                    if (objectEntry.getValue() != null && !TextUtils.isEmpty(objectEntry.getValue().get(i))) {
                        if (!objectEntry.getValue().get(i).startsWith("http")) {
                            if (objectEntry.getValue().get(i).startsWith("content://media")) {
                                request.add(objectEntry.getKey(), new FileBinary(PhotoUtilsKt.toFile(Uri.parse(objectEntry.getValue().get(i)), requestBuilder.mContext)));
                            } else {
                                request.add(objectEntry.getKey(), new FileBinary(new File(objectEntry.getValue().get(i))));
                            }
                        }
                    }
                }
            }
        }
        //添加header
        Map<String, Object> header = requestBuilder.header;
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            request.addHeader(entry.getKey(), entry.getValue().toString());
        }

        // Upload replies, like JSON-body replies, are parsed without the array flag.
        execute(request, listener);
    }


    public void execute(Request<String> request, final ICallback listener) {
        this.execute(request, listener, false);
    }

    /**
     * Shared by every send method: it logs the builder, shows progress, queues the request and
     * splits the outcome into the success and failure paths below.
     */
    public void execute(Request<String> request, final ICallback listener, final boolean isResolveResultArrayBracket) {
        //请求的一些日志信息
        NetLog.logRequest(requestBuilder);
        // Progress appears only when the builder has a context and isLoading is true, and onFinish
        // hides it using the same two values.
        showActivityProgress(requestBuilder.mContext, requestBuilder.isLoading, requestBuilder.mLoadingMessage);

        CallServer.getRequestInstance().add(requestBuilder.mContext, request, new HttpCallBack<String>() {
            @Override
            public void onSucceed(int what, final String response) {
                NetLog.logResponse(requestBuilder, response, what);

                // Parsing runs on BackgroundThread rather than inside the NoHttp success callback,
                // and CallBackResolve then reports to listener.
                BackgroundThread.post(new Runnable() {
                    @Override
                    public void run() {
                        CallBackResolve.parseSuccess(response, listener, isResolveResultArrayBracket);
                    }
                });
            }

            @Override
            public void onFailed(int what, Exception e, String response) {
                NetLog.logResponse(requestBuilder, response, what);
                // Failures skip parsing: the listener gets the fixed code -1000 and whatever raw
                // response text NoHttp supplied.
                listener.onResolveFail(-1000, response);
            }

            @Override
            public void onFinish() {
                hideActivityProgress(requestBuilder.mContext, requestBuilder.isLoading);
            }
        }, 0);
    }


    /**
     * 显示加载进度条
     */
    public void showActivityProgress(Activity activity, boolean isLoading, String loadingMessage) {
        if (activity != null && isLoading) {
            // A null or empty loadingMessage is passed to ProgressUtil as an empty string.
            if(TextUtils.isEmpty(loadingMessage)){
                ProgressUtil.showProgress(activity, "");
            }else{
                ProgressUtil.showProgress(activity, loadingMessage);
            }

        }

    }

    /**
     * 隐藏加载进度条
     */
    public void hideActivityProgress(Activity activity, boolean isLoading) {
        if (activity != null && isLoading) {

            // If the activity is already finishing, hideProgress is not called.
            if (activity.isFinishing()) {
                return;
            }
            ProgressUtil.hideProgress();
        }
    }
    /**
     * Returns a File named IMG_ followed by a yyyyMMdd_HHmmss timestamp and .jpg, inside a capture
     * folder under the top activity's external files directory. The folder is created if missing,
     * but the file itself is not created. Null is returned if any step throws.
     */
    public static File createImageFile(Context context) {
        try {
            String imageFileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
            File storageDir = new File(ActivityUtils.getTopActivity().getExternalFilesDir("") + File.separator + "capture");
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
            return new File(storageDir.getAbsolutePath() + File.separator + imageFileName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
