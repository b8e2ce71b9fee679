/*
 * Shows the app's version name at once, then fills the introduction from one async request. A
 * reply with code 1 and a data object has its content field rendered as HTML into tvContent.
 */
package com.ixvera.magic.settings;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.ixvera.base.utils.HtmlFromUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;

/**
 * 关于我们：版本号和服务端给出的介绍
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("关于我们");
        // The version name from AppUtils is shown with a V prefix.
        tvVersion.setText("V" + AppUtils.getAppVersionName());
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_ABOUT_US))
                .build()
                .postAsync(new ICallback<MyBaseResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<JSONObject> data) {
                        // Only code 1 with a data object fills the text. Any other result, and a
                        // failed request, leave the view as laid out and show no message.
                        if (data.code == 1 && data.data != null) {
                            HtmlFromUtils.setTextFromHtml(mActivity, tvContent, data.data.getString("content"));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
}
