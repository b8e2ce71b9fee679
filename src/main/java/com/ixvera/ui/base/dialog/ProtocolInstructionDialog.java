/*
 * Shows a centered popup with a title and a body of agreement text, given either directly or by a
 * type key. onCreate binds the views first. It then either sets the given strings as plain text,
 * or asks TreatyPresenter for the config of that type and fills the views from its callback,
 * rendering the body as HTML. The close button only dismisses the popup.
 */
package com.ixvera.ui.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.HtmlFromUtils;
import com.ixvera.ui.base.R;
import com.ixvera.ui.base.R2;
import com.ixvera.ui.base.presenter.TreatyPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolInstructionDialog extends CenterPopupView {
    private String title;
    private String content;
    private String type;

    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.tv_title)
    TextView tv_title;



    private TreatyPresenter treatyPresenter;

    public ProtocolInstructionDialog(Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    /**
     * Leaves title and content null, so onCreate always takes the fetch path.
     */
    public ProtocolInstructionDialog(Context context, String type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_protocol_instruction;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        treatyPresenter = new TreatyPresenter(ActivityUtils.getTopActivity());
        // Both strings must be non-empty to be shown directly; a single empty string sends the
        // popup to fetch by type instead.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            getConfig(type);
        } else {
            tv_title.setText(title);
            tvContent.setText(content);
        }
    }

    private void getConfig(String type) {
        if (treatyPresenter != null) {
            treatyPresenter.getConfig(type, treatyBean -> {
                // The reply can arrive after the popup has closed, so a dismissed popup is left
                // untouched.
                if (treatyBean != null && !isDismiss()) {
                    //处理展示协议的条件
                    //不为空则直接显示
                    if (tvContent != null) {
                        if (!TextUtils.isEmpty(treatyBean.getTreaty())) {
                            HtmlFromUtils.setTextFromHtml(ActivityUtils.getTopActivity(), tvContent, treatyBean.getTreaty());
                        }
                    }
                    if (tv_title != null) {
                        // getName never returns an empty string, so a config without a name still
                        // replaces the title with the fallback name.
                        if (!TextUtils.isEmpty(treatyBean.getName())) {
                            tv_title.setText(treatyBean.getName());
                        }
                    }

                }
            });
        }
    }

    @OnClick(R2.id.iv_close)
    public void onClick() {
        dismiss();
    }
}
