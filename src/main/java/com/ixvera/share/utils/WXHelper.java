/*
 * Sends web links, images and text directly to WeChat through its open SDK, and picks the chat or
 * Moments by an int scene. A single eagerly created instance keeps one IWXAPI, created on first
 * use from the application context and WX_APP_ID. Each send builds a WXMediaMessage and, except
 * for text, attaches a 150 by 150 pixel thumbnail. It then tags the request with a type prefix
 * plus the current milliseconds and calls sendReq. A web share with a remote icon downloads the
 * icon on a new thread and sends from there.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.share.Constants;
import com.ixvera.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WXHelper {

    /**
     * Eager singleton: the public field and shareInstance() return the same object.
     */
    public static WXHelper wxHelper = new WXHelper();
    private IWXAPI api;
    /**
     * Edge length in pixels of every thumbnail, and createScaledBitmap stretches images of any
     * aspect ratio to this square.
     */
    private static final int THUMB_SIZE = 150;
    private Context mContext;


    public static WXHelper shareInstance() {
        return wxHelper;
    }

    /**
     * The IWXAPI is created once from the application context, so later calls with other contexts
     * reuse it, and the true argument turns on the SDK's signature check.
     */
    private IWXAPI getWXApi(Context context) {
        mContext = context;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        }
        return api;
    }


    /**
     * 发送Web
     *
     * @param scene         0会话/1朋友圈
     */
    public void sendWebMessage(Context context, String title, String description, String icon, String webpageUrl, int scene) {

        api = getWXApi(context);
        //1.初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // Without an icon, the bundled R.mipmap.ic_logo is scaled and sent right away on the
        // calling thread.
        if (TextUtils.isEmpty(icon)) {
            Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            // The unscaled bitmap is recycled at once because only the scaled copy is used from
            // here on.
            thumbBmp.recycle();
            // bitmapBytes crops the scaled bitmap to a square, JPEG-encodes it and recycles it.
            msg.thumbData = bitmapBytes(scaledBitmap, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction is the prefix webpage followed by System.currentTimeMillis(), so two
            // sends in the same millisecond get the same id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // Only 0 selects the chat session, and every other value, not just 1, selects Moments.
            if (scene == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            //调用api接口发送数据到微信
            api.sendReq(req);
        } else {
            // The icon is fetched on a new thread because Android forbids network I/O on the main
            // thread, and msg, scene and api come from the enclosing call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL netUrl = new URL(icon);
                        InputStream inputStream = netUrl.openStream();
                        Bitmap oldBitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        // An icon that does not decode is replaced by the app logo.
                        if (oldBitmap == null) {
                            oldBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
                        }
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(oldBitmap, THUMB_SIZE, THUMB_SIZE, true);
                        oldBitmap.recycle();
                        msg.thumbData = bitmapBytes(scaledBitmap, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        if (scene == 0) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        //调用api接口发送数据到微信
                        api.sendReq(req);

                    } catch (IOException e) {
                        // A toast needs a looper, so it is shown from the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // A malformed icon URL raises MalformedURLException, a subclass of
                                // IOException, so it also ends here with the failure toast.
                                ToastUtils.showCustom(context, "分享失败", Toast.LENGTH_LONG);
                            }
                        });
                    }
                }
            }).start();
        }
    }

    /**
     * @param scene    0会话/1朋友圈
     */
    public void sendImgMessage(Context context, Bitmap bitmap, int scene) {
        api = getWXApi(context);

        // Here the full image goes in as a Bitmap, while the path overload below passes a file
        // path instead.
        WXImageObject imgObj = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;


        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so it must not be used after this call.
        bitmap.recycle();
        // This thumbnail goes through bmpToByteArray as a PNG of the whole scaled image, unlike
        // the square JPEG crop used for web shares.
        msg.thumbData = bmpToByteArray(scaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);

    }

    /**
     * @param scene     0会话/1朋友圈
     */
    public void sendImgMessage(Context context, String pathUrl, int scene) {
        // A missing file ends the call with a toast before the WeChat API is touched.
        File file = new File(pathUrl);
        if (!file.exists()) {
            ToastUtils.showCustom(context, "文件不存在", Toast.LENGTH_LONG);
            return;
        }
        api = getWXApi(context);

        WXImageObject imgObj = new WXImageObject();
        // The image itself is referenced by path, and only the thumbnail is decoded into memory
        // here.
        imgObj.setImagePath(pathUrl);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;


        Bitmap oldBitmap = BitmapFactory.decodeFile(pathUrl);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(oldBitmap, THUMB_SIZE, THUMB_SIZE, true);
        oldBitmap.recycle();
        msg.thumbData = bmpToByteArray(scaledBitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);

    }

    /**
     * 文字发送
     *
     * @param scene     0会话/1朋友圈
     */
    public void sendTextMessage(Context context, String content, int scene) {
        api = getWXApi(context);

        // Text messages carry no thumbnail, and content serves as both the text and the
        // description.
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = content;
        msg.mediaTagName = "我是mediaTagName啊";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;
        if (scene == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);

    }

    /**
     * Encodes bmp as PNG, where the quality value 100 has no effect. With needRecycle the bitmap
     * is recycled right after compression, so the caller must not use it afterwards.
     */
    public byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();

        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Crops the top-left square whose side is the shorter of width and height, redraws it into an
     * RGB_565 bitmap and JPEG-encodes it at quality 100.
     */
    public byte[] bitmapBytes(final Bitmap bitmap, final boolean needRecycle) {
        int width;
        int height;
        // E.g. a 200 wide by 150 high bitmap takes the else branch and gives a 150 by 150 square
        // from its left edge.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel, so transparency in the source is lost in the thumbnail.
        Bitmap square = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(square);

        while (true) {
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            // The source is recycled only after it has been drawn into the square, which is the
            // last point where it is read.
            if (needRecycle)
                bitmap.recycle();
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            square.compress(Bitmap.CompressFormat.JPEG, 100, output);
            square.recycle();
            byte[] bytes = output.toByteArray();
            try {
                output.close();
                return bytes;
            } catch (Exception e) {
            }
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }
    }
}
