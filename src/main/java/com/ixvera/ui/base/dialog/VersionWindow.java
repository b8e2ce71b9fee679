/*
 * Shows a full-screen popup window asking whether to upgrade to the version named in the given
 * data. When confirm is tapped, it opens the data's app URL in whatever activity handles viewing
 * it.
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.ui.base.R;
import com.ixvera.ui.base.bean.VersionBean;

public class VersionWindow extends PopupWindow {


    private View mMainView;
    private TextView mTvContent;
    private TextView mTvConfirm;
    private String appUrl;

    public VersionWindow(final Activity context, VersionBean.DataDTO data) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMainView = inflater.inflate(R.layout.window_version, null);
        setContentView(mMainView);
        // 宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 高
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the window receive key events such as back, and outside touch lets a
        // touch outside it dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        appUrl = data.getAppurl();
        mTvContent = mMainView.findViewById(R.id.tv_content_version);

        mTvContent.setText("是否升级到" + data.getAppVersionName());

        mTvConfirm = mMainView.findViewById(R.id.tv_confirm_version);

        // An empty URL makes the tap a no-op, and a valid one leaves the window open while the
        // viewer starts.
        mTvConfirm.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(appUrl)) {
                Uri uri = Uri.parse(appUrl);
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

    }

}
