/*
 * Connects NoticeDetActivity's WebView and time TextView fields to wv_det and tv_time, and sets
 * them back to null in unbind.
 */
package com.mellato.magicforest.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellato.magicforest.R;

public class NoticeDetActivity_ViewBinding implements Unbinder {
  private NoticeDetActivity target;

  @UiThread
  public NoticeDetActivity_ViewBinding(NoticeDetActivity target) {
    // The one-argument form searches the activity window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetActivity_ViewBinding(NoticeDetActivity target, View source) {
    this.target = target;

    // The lookup throws if an id is missing or the view has a different type.
    target.wvDet = Utils.findRequiredViewAsType(source, R.id.wv_det, "field 'wvDet'", WebView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvDet = null;
    target.tvTime = null;
  }
}
