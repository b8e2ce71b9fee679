/*
 * Binds ShareActivity's annotated fields to views in its layout. It routes clicks on tv_wx,
 * tv_copy, tv_save and tv_inviteCode to the activity's single onClick(View), which tells them
 * apart by id. The constructor does all lookups once. unbind then clears every field and detaches
 * each of the four listeners, and it may be called only once.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Each clickable view is kept in its own field so unbind can remove exactly the listener set
   * here.
   */
  private View tvWxView;

  private View tvCopyView;

  private View tvSaveView;

  private View tvInviteCodeView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are only looked up and cast; a missing id or a wrong view type
    // makes the lookup fail with the field's name.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivBg2 = Utils.findRequiredViewAsType(source, R.id.iv_bg2, "field 'ivBg2'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips1 = Utils.findRequiredViewAsType(source, R.id.tv_tips1, "field 'tvTips1'", TextView.class);
    target.tvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tvTips2'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qrCode, "field 'ivQrCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onClick'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    // The clicked view is passed through so onClick can switch on its id. Debouncing drops a
    // repeat tap that follows right after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.clImg = Utils.findRequiredViewAsType(source, R.id.cl_img, "field 'clImg'", ConstraintLayout.class);
    // The invite code label also acts as a button, so it gets both a field and a listener.
    view = Utils.findRequiredView(source, R.id.tv_inviteCode, "field 'mTvInviteCode' and method 'onClick'");
    target.mTvInviteCode = Utils.castView(view, R.id.tv_inviteCode, "field 'mTvInviteCode'", TextView.class);
    tvInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivBg2 = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvTips1 = null;
    target.tvTips2 = null;
    target.ivQrCode = null;
    target.tvWx = null;
    target.tvCopy = null;
    target.tvSave = null;
    target.llBottom = null;
    target.clImg = null;
    target.mTvInviteCode = null;

    // Listeners are removed so the views no longer hold callbacks into the activity once it is
    // released.
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvInviteCodeView.setOnClickListener(null);
    tvInviteCodeView = null;
  }
}
