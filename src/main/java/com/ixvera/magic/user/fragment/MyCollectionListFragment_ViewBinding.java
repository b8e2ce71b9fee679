/*
 * Binds the collection-list fragment's RecyclerView and SmartRefreshLayout fields from an inflated
 * root view and clears them again on unbind. The constructor runs once per inflated view, and
 * unbind may run only once after it, because a second call finds target null and throws.
 */
package com.ixvera.magic.user.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.magic.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionListFragment_ViewBinding implements Unbinder {
    private MyCollectionListFragment target;

    public MyCollectionListFragment_ViewBinding(MyCollectionListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, and
        // the quoted string names the field in that error.
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectionListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;
        target.srlRefresh = null;
    }
}
