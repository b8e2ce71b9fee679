/*
 * Feeds a list of strings to an XMarqueeView. Each item inflates marqueeview_item, shows one
 * string in tv_title and opens NoticeListActivity when tapped, whichever string it shows.
 */
package com.mellato.magicforest.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.NoticeListActivity;

import java.util.List;

public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
    private Context mContext;
    public MarqueeViewAdapter(List<String> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Inflated without a parent, so the layout parameters on the item's root element are not
        // applied during inflation.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        TextView textView = view.findViewById(R.id.tv_title);
        // position indexes mDatas, so it must lie within that list's size.
        textView.setText(mDatas.get(position));
        // Set again on every bind and independent of position, so every item leads to the same
        // notice list screen.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(NoticeListActivity.class);
            }
        });
    }

}
