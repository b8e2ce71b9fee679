/*
 * Connects LogisticsCompanyActivity's annotated fields and click methods to the views of its
 * layout, and later undoes that connection. The constructor looks up each view by id in the given
 * root, casts it to the field's type and stores it in the activity. The back area and the right
 * title also get click listeners that call onViewClicked and onClick. unbind clears every field
 * and both listeners; the two clicked-view fields are kept so it can detach those listeners.
 */
package com.ixvera.magic.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LogisticsCompanyActivity_ViewBinding implements Unbinder {
  private LogisticsCompanyActivity target;

  private View rlBackClickedView;

  private View rightTitleClickedView;

  public LogisticsCompanyActivity_ViewBinding(LogisticsCompanyActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsCompanyActivity_ViewBinding(final LogisticsCompanyActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field and method in the quoted text if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickedView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // an accepted click, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onClick'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    rightTitleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
  }

  @Override
  public void unbind() {
    LogisticsCompanyActivity target = this.target;
    // Unbinding works only once: target becomes null here, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rvContent = null;
    target.imgBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRight = null;
    target.rlStatusBar = null;
    target.llytTitle = null;
    target.srlRefresh = null;
    target.tvContent = null;

    // Detaching the listeners stops the views from holding the activity through their click
    // callbacks.
    rlBackClickedView.setOnClickListener(null);
    rlBackClickedView = null;
    rightTitleClickedView.setOnClickListener(null);
    rightTitleClickedView = null;
  }
}
