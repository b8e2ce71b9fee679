/*
 * Builds a two-level list. Each OfferingDateBean row shows a day and a time and hosts a nested
 * RecyclerView, whose OfferingDateItemAdapter lists that group's entries. Taps in any nested list
 * go to one onItemClick callback as the group's position plus the tapped entry's position.
 */
package com.mellato.magicforest.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mellato.magicforest.R;
import com.mellato.magicforest.home.beans.OfferingDateBean;

public class OfferingDateAdapter extends CommonQuickAdapter<OfferingDateBean> {

    /**
     * May be null; taps in the nested lists are then ignored.
     */
    private onItemClick itemClick;

    public OfferingDateAdapter(onItemClick itemClick) {
        super(R.layout.item_offering_date);
        this.itemClick = itemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferingDateBean item) {
        helper.setText(R.id.tv_day, item.getDay())
                .setText(R.id.tv_time, item.getTime());
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        // The inner adapter is created once per row view and reused when the row is recycled, so
        // each bind only changes its listener and data.
        OfferingDateItemAdapter offeringDateItemAdapter = (OfferingDateItemAdapter) recyclerView.getAdapter();
        if (offeringDateItemAdapter == null) {
            offeringDateItemAdapter = new OfferingDateItemAdapter();
            recyclerView.setAdapter(offeringDateItemAdapter);
        }
        // Replaced on every bind so the listener captures the current item; a recycled row now
        // showing group 3 reports group 3, not its earlier group.
        offeringDateItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (itemClick != null) {
                    // getItemPosition finds the group item in this adapter's data at tap time, not
                    // at bind time.
                    itemClick.onItemClick(getItemPosition(item), position);
                }

            }
        });
        // Loads this group's entries into the reused inner adapter after its listener is in place.
        offeringDateItemAdapter.addNewData(item.getData());
    }

    /**
     * groupPosition indexes this adapter's data; position indexes the tapped group's inner list.
     */
    public interface onItemClick {
        void onItemClick(int groupPosition, int position);
    }
}
