/*
 * Draws a solid divider of fixed pixel height below each child currently attached to a
 * RecyclerView. The constructor converts the dp thickness to pixels once and fixes the colour.
 * getItemOffsets reserves that many pixels under every item, and onDraw fills exactly that
 * reserved strip, so both rely on the same mHeight.
 */
package com.ixvera.base.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.utils.DensityUtil;
import com.ixvera.ui.base.R;

/**
 * A divider line under every item of a vertical list.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHeight;
    private final Paint mPaint = new Paint();

    /**
     * heightDp is the line thickness in dp.
     */
    public ListItemDecoration(Context context, int heightDp) {
        // Rounded to whole pixels by DensityUtil, so 1 dp at density 2.75 gives 3 px.
        mHeight = DensityUtil.getInstance().dip2px(context, heightDp);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Bottom-only offset given to every item, the last one included.
        outRect.set(0, 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip spans the list's width inside its horizontal padding, from the child's
            // bottom edge down mHeight pixels.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(),
                    parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mHeight, mPaint);
        }
    }
}
