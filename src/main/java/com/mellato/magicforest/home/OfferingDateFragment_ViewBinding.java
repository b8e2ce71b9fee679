/*
 * Binds the views of OfferingDateFragment by id from a given root, and routes clicks on the
 * subscribe and share texts to the fragment's onClick through debouncing listeners. Both clickable
 * views are also kept in fields so that unbind can remove their listeners after nulling every
 * bound field. unbind may run only once.
 */
package com.mellato.magicforest.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;

public class OfferingDateFragment_ViewBinding implements Unbinder {
  private OfferingDateFragment target;

  private View subscribeClickView;
  private View shareClickView;

  public OfferingDateFragment_ViewBinding(OfferingDateFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so one reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    subscribeClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OfferingDateFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubscribe = null;
    target.tvShare = null;
    target.rvContent = null;
    target.srlRefresh = null;

    // The listeners capture the fragment, so removing them stops these views from holding it after
    // unbind.
    subscribeClickView.setOnClickListener(null);
    subscribeClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
