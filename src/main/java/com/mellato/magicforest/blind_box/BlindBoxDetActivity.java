/*
 * Shows a detail screen with the default title bar and an empty title, where the buy button opens
 * an image viewer for one fixed image.
 */
package com.mellato.magicforest.blind_box;

import android.view.View;

import com.ixvera.base.utils.ImageShowUtils;
import com.ixvera.ui.base.BaseActivity;
import com.mellato.magicforest.R;

import java.util.Arrays;

public class BlindBoxDetActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_blindboxdet;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list has a single image, so 0 is the only valid start index.
                ImageShowUtils.showImage(Arrays.asList(R.mipmap.ic_box_buy),0);
            }
        });
    }
}
