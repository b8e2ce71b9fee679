/*
 * Shows one network image in a full-screen popup and closes when the image is tapped. The
 * constructor builds and configures the popup, and the caller then shows it. The image path is
 * turned into a full URL by BaseRequestApi.getImageUrl before it is loaded into iv_window_img.
 */
package com.mellato.magicforest.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.mellato.magicforest.R;

public class ImageWindow extends PopupWindow {
    private View mMainView;
    private ImageView mIvMain;


    public ImageWindow(Activity activity, String url) {
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        mMainView = inflater.inflate(R.layout.window_image, null);
        // 设置PopupWindow的内容视图
        this.setContentView(mMainView);
        // MATCH_PARENT on both sides makes the popup fill the window, so there is almost no
        // outside area to touch.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow外部可触摸
        this.setOutsideTouchable(true);

        mIvMain = mMainView.findViewById(R.id.iv_window_img);
        ImageLoader.loadNetImage(activity, BaseRequestApi.getImageUrl(url), mIvMain);
        // Tapping the image is the popup's own way out. Because the popup is focusable, the back
        // key can also close it.
        mIvMain.setOnClickListener(v -> dismiss());
    }
}
