/*
 * Connects CollectionSelectionFragment's rvContent and srlRefresh fields to the views with ids
 * rv_content and srl_refresh under a root view, and sets them back to null in unbind.
 */
package com.mellato.magicforest.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;

public class CollectionSelectionFragment_ViewBinding implements Unbinder {
  private CollectionSelectionFragment target;

  @UiThread
  public CollectionSelectionFragment_ViewBinding(CollectionSelectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted string names the field in that error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionSelectionFragment target = this.target;
    // unbind can succeed only once. A second call throws because target was cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
