/*
 * Connects FeedBackActivity's view fields to the views in a layout, and routes clicks on the
 * submit button and the right title to its onViewClicked method. The constructor looks up each
 * required view by id, stores it in the target's field and attaches click listeners. unbind later
 * nulls those fields and detaches the listeners, and it may run only once per binding.
 */
package com.ixvera.magic.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.widget.selectorimage.PictureSelectorImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View rightTitleClickView;

  private View submitClickView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, so a missing or wrongly typed view produces
    // a readable error.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    // The clicked view is kept so unbind can remove its listener.
    rightTitleClickView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", PictureSelectorImageView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedTitle, "field 'tvFeedTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of running again. target is cleared first, so this binding no
    // longer references the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightTitle = null;
    target.rlvType = null;
    target.edtContent = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.ivSelect = null;
    target.llReply = null;
    target.tvFeedTitle = null;
    target.tvContent = null;

    rightTitleClickView.setOnClickListener(null);
    rightTitleClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
