/*
 * Lays out square image cells three to a row. setUrlList rebuilds one ImageView child per URL, up
 * to nine, starts each loading through ImageLoader, and wires its tap to the listener. onMeasure
 * derives one cell size from the available width and measures every child to exactly that size.
 * onLayout then places each child by its index, using the size it was measured to. The list is
 * kept in mUrls, so a tap hands the listener the list as last set.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvera.base.imageload.ImageLoader;

import java.util.List;

/**
 * Up to nine square images in rows of three; a tap reports the image's index and the list.
 */
public class NineGridTestLayout extends ViewGroup {

    private static final int COLUMNS = 3;
    private final int mGap;
    private List<String> mUrls;
    private ImageLoaderListener mListener;

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The gap between cells is 4dp in pixels, so 12 px at density 3.
        mGap = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the first nine of urls.
     */
    public void setUrlList(List<String> urls) {
        mUrls = urls;
        removeAllViews();
        // Children beyond nine are never created, but mUrls still holds the whole list passed to
        // the listener.
        for (int i = 0; i < Math.min(urls.size(), 9); i++) {
            // A per-iteration copy of i, because the lambda can only capture an effectively final
            // value.
            final int pos = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onLoadImgList(pos, mUrls);
                }
            });
            addView(image);
            ImageLoader.loadNetImage(getContext(), urls.get(i), image);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width minus padding and the two gaps, split three ways. At 1080 px with no padding
        // and a 12 px gap, the cell is (1080 - 24) / 3 = 352.
        int cell = (width - getPaddingLeft() - getPaddingRight() - mGap * (COLUMNS - 1)) / COLUMNS;
        // Ceiling division: 4 children give 2 rows and 9 give 3.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // Rows times the cell size plus the gaps between rows. With no children the content height
        // is zero rather than minus one gap.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * mGap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Uses the measured width, so placement matches the cell size set in onMeasure.
            int cell = child.getMeasuredWidth();
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + mGap);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    /**
     * Tap on image imgPos of list.
     */
    public interface ImageLoaderListener {
        void onLoadImgList(int imgPos, List<String> list);
    }
}
