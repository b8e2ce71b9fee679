/*
 * Shows one notice, passed in the launching bundle under "data" as a NoticeListBean. Its
 * msgcontent is wrapped by HtmlUtils.getHtmlData and drawn in a transparent WebView, and its
 * createtime is shown with a label. getBundleData must run before initViewsAndEvents, because the
 * latter reads the bean directly.
 */
package com.mellato.magicforest.home;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.base.utils.HtmlUtils;
import com.ixvera.ui.base.BaseActivity;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.NoticeListBean;

public class NoticeDetActivity extends BaseActivity {

    private NoticeListBean noticeListBean;

    @BindView(R.id.wv_det)
    WebView wvDet;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void getBundleData(Bundle bundle) {
        noticeListBean = (NoticeListBean) bundle.getSerializable("data");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("公告详情");
        // Colour 0 is fully transparent, and the background alpha is also set to 0, so whatever is
        // behind shows through the web content.
        wvDet.setBackgroundColor(0);
        wvDet.getBackground().setAlpha(0);

        WebSettings settings = wvDet.getSettings();
        // JavaScript is on, and zoom and zoom controls are off, so the notice shows at a fixed
        // scale.
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The HTML is loaded straight from the string with utf-8 encoding and a null base URL, not
        // fetched over the network.
        wvDet.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(noticeListBean.getMsgcontent()),
                "text/html", "utf-8", null);
        tvTime.setText("发布时间：" + noticeListBean.getCreatetime());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_det;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }
}
