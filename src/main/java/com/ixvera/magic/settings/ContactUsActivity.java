/*
 * A contact screen with one text area. On setup it posts one async request, and when the reply has
 * code 1 and a data object, its content field is rendered as HTML into tvContent.
 */
package com.ixvera.magic.settings;

import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.base.utils.HtmlFromUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;

/**
 * 联系我们：服务端给出的联系方式
 */
public class ContactUsActivity extends BaseActivity {
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("联系我们");
        // Sent each time the screen is set up; nothing is cached between visits.
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl(SettingsRequestApi.URL_CONTACT_US))
                .build()
                .postAsync(new ICallback<MyBaseResponse<JSONObject>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<JSONObject> data) {
                        // Other codes, null data and a failed request all leave the text as laid
                        // out, with no message shown.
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
