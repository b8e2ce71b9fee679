/*
 * Connects HomeNumFragment's rvContent and srlRefresh fields to rv_content and srl_refresh under a
 * root view, and sets them back to null in unbind.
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

public class HomeNumFragment_ViewBinding implements Unbinder {
  private HomeNumFragment target;

  @UiThread
  public HomeNumFragment_ViewBinding(HomeNumFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has a different type, and the quoted
    // field name appears in the error.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNumFragment target = this.target;
    // Only one unbind per binding succeeds. Later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}
