package com.ixvera.ui.base.utils;

import android.content.Context;

import com.ixvera.share.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web links to WeChat through the WeChat OpenSDK, with the app id WX_APP_ID.
 */
public class WxShareUtils {

    /**
     * @param isFriend  true sends to a WeChat chat, false to Moments
     * @param thumbData thumbnail bytes, already encoded
     */
    public static void shareWeb(Context context, boolean isFriend, String url, String title,
                                String description, byte[] thumbData) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current milliseconds give each request its own transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = isFriend ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
