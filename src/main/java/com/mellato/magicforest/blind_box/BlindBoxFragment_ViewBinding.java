/*
 * Assigns the banner, list and refresh layout of BlindBoxFragment from the given root view by id,
 * failing if any view is missing or has another type. unbind nulls them so the fragment holds no
 * views afterwards.
 */
package com.mellato.magicforest.blind_box;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mellato.magicforest.R;
import com.youth.banner.Banner;

public class BlindBoxFragment_ViewBinding implements Unbinder {
  private BlindBoxFragment target;

  @UiThread
  public BlindBoxFragment_ViewBinding(BlindBoxFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlindBoxFragment target = this.target;
    // The binding drops its target before clearing the fields, so a second unbind call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvContent = null;
    target.srlRefresh = null;
  }
}
