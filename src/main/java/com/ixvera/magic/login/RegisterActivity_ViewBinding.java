/*
 * Binds the registration screen's views to fields of RegisterActivity and routes their clicks back
 * to it, in the ButterKnife style. The constructor looks up thirteen views by id in a source view
 * and stores them on the activity. It also attaches debounced click listeners to nine of them.
 * unbind later nulls those activity fields and detaches every listener. The two calls form a pair:
 * binding must come before unbind, and unbind may run only once per instance.
 */
package com.ixvera.magic.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private RegisterActivity target;

  /**
   * Each view* field holds one clickable view, so unbind can remove its listener without going
   * through the activity's fields, which it has already cleared.
   */
  private View viewLoginGetCode;

  private View viewRegister;

  private View viewAgree;

  private View viewShowPassword;

  private View viewAgreeCheck;

  private View viewGoLogin;

  private View viewLoginAgree;

  private View viewAgreement;

  private View viewPrivacyProtocol;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw if the id is absent from source, and
    // castView throws if the view has another type. The quoted description names the field and
    // handler for that error message.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
    target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
    viewLoginGetCode = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run after the first, so a rapid double tap yields one onViewClicked call. The listener
    // captures the final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_agree, "field 'llytAgree' and method 'onViewClicked'");
    target.llytAgree = Utils.castView(view, R.id.llyt_agree, "field 'llytAgree'", LinearLayout.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onViewClicked'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_agree_check, "field 'ivAgreeCheck' and method 'onViewClicked'");
    target.ivAgreeCheck = Utils.castView(view, R.id.iv_agree_check, "field 'ivAgreeCheck'", ImageView.class);
    viewAgreeCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitationCode, "field 'edtInvitationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_register_go_login, "field 'llRegisterGoLogin' and method 'onViewClicked'");
    target.llRegisterGoLogin = Utils.castView(view, R.id.ll_register_go_login, "field 'llRegisterGoLogin'", LinearLayout.class);
    viewGoLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_agree, "field 'tvLoginAgree', method 'onViewClicked', and method 'onClick'");
    target.tvLoginAgree = Utils.castView(view, R.id.tv_login_agree, "field 'tvLoginAgree'", TextView.class);
    viewLoginAgree = view;
    // These three views invoke both handlers, onViewClicked first and then onClick, so onClick
    // runs after any change onViewClicked made.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement', method 'onViewClicked', and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rivacy_protocol, "field 'tvPrivacyProtocol', method 'onViewClicked', and method 'onClick'");
    target.tvPrivacyProtocol = Utils.castView(view, R.id.tv_rivacy_protocol, "field 'tvPrivacyProtocol'", TextView.class);
    viewPrivacyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any activity code that reads them after
    // unbind must check for null.
    target.edtPhone = null;
    target.edtCode = null;
    target.tvLoginGetCode = null;
    target.edtPassword = null;
    target.tvRegister = null;
    target.llytAgree = null;
    target.ivShowPassword = null;
    target.ivAgreeCheck = null;
    target.edtInvitationCode = null;
    target.llRegisterGoLogin = null;
    target.tvLoginAgree = null;
    target.tvAgreement = null;
    target.tvPrivacyProtocol = null;

    // Removing the listeners ends the callbacks into the captured target, so a click after unbind
    // no longer reaches the activity.
    viewLoginGetCode.setOnClickListener(null);
    viewLoginGetCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewAgreeCheck.setOnClickListener(null);
    viewAgreeCheck = null;
    viewGoLogin.setOnClickListener(null);
    viewGoLogin = null;
    viewLoginAgree.setOnClickListener(null);
    viewLoginAgree = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewPrivacyProtocol.setOnClickListener(null);
    viewPrivacyProtocol = null;
  }
}
