/*
 * Connects LoginActivity's fields to views in its login layout and sends clicks on eleven of them
 * to the activity's onViewClicked. The constructor binds two input fields first, then eleven
 * clickable views, then the root layout, which gets no listener. Each clickable view is also
 * stored so unbind can remove its listener. Every listener passes the clicked view on unchanged,
 * so the activity tells the views apart by id. unbind clears all fourteen fields and the eleven
 * listeners, and may run only once.
 */
package com.ixvera.magic.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as already released.
     */
    private LoginActivity target;

    /**
     * References to the eleven click targets, held only so unbind can remove their listeners.
     */
    private View viewLogin;
    private View viewRegist;
    private View viewForgetPsd;
    private View viewLoginByWchat;
    private View viewLoginType;
    private View viewLoginGetCode;
    private View viewShowPassword;
    private View viewTreaty;
    private View viewLoginAgree;
    private View viewRegistrationProtocol;
    private View viewPrivacyProtocol;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches from the decor view, so the login layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The text inputs get no listeners here, so nothing in this class reacts to typing.
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        // Each clickable view follows the same steps: find, cast to the field type, store, attach
        // a forwarding listener; a missing id or wrong type throws from Utils with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        viewLogin = view;
        // The shared debounce flag means a quick second tap on login, or on any other bound view,
        // is dropped until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        viewRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
        target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
        viewForgetPsd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The quoted text is only used in the error raised when this id is missing or has the
        // wrong type.
        view = Utils.findRequiredView(source, R.id.img_login_by_wchat, "field 'imgLoginByWchat' and method 'onViewClicked'");
        target.imgLoginByWchat = Utils.castView(view, R.id.img_login_by_wchat, "field 'imgLoginByWchat'", ImageView.class);
        viewLoginByWchat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'tvLoginType' and method 'onViewClicked'");
        target.tvLoginType = Utils.castView(view, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        viewLoginType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_get_code, "field 'tvLoginGetCode' and method 'onViewClicked'");
        target.tvLoginGetCode = Utils.castView(view, R.id.tv_login_get_code, "field 'tvLoginGetCode'", TextView.class);
        viewLoginGetCode = view;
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
        // cbTreaty is bound as an ImageView, which has no checked state of its own; this class
        // only forwards its clicks.
        view = Utils.findRequiredView(source, R.id.cb_treaty, "field 'cbTreaty' and method 'onViewClicked'");
        target.cbTreaty = Utils.castView(view, R.id.cb_treaty, "field 'cbTreaty'", ImageView.class);
        viewTreaty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_agree, "field 'tvLoginAgree' and method 'onViewClicked'");
        target.tvLoginAgree = Utils.castView(view, R.id.tv_login_agree, "field 'tvLoginAgree'", TextView.class);
        viewLoginAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol' and method 'onViewClicked'");
        target.tvRegistrationProtocol = Utils.castView(view, R.id.tv_registration_protocol, "field 'tvRegistrationProtocol'", TextView.class);
        viewRegistrationProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The layout id and field name differ; the lookup follows the id, so renaming the id in
        // the layout must be matched here.
        view = Utils.findRequiredView(source, R.id.tv_rivacy_protocol, "field 'tvPrivacyProtocol' and method 'onViewClicked'");
        target.tvPrivacyProtocol = Utils.castView(view, R.id.tv_rivacy_protocol, "field 'tvPrivacyProtocol'", TextView.class);
        viewPrivacyProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The root layout is bound last with no listener, so unbind only clears its field.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootView_login, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view reference held by the activity is dropped, including the root layout's.
        target.edtPhone = null;
        target.edtPassword = null;
        target.tvLogin = null;
        target.tvRegist = null;
        target.tvForgetPsd = null;
        target.imgLoginByWchat = null;
        target.tvLoginType = null;
        target.tvLoginGetCode = null;
        target.ivShowPassword = null;
        target.cbTreaty = null;
        target.tvLoginAgree = null;
        target.tvRegistrationProtocol = null;
        target.tvPrivacyProtocol = null;
        target.mRootView = null;

        // Each listener captured target, so detaching them stops the views from keeping the
        // activity reachable after unbind.
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegist.setOnClickListener(null);
        viewRegist = null;
        viewForgetPsd.setOnClickListener(null);
        viewForgetPsd = null;
        viewLoginByWchat.setOnClickListener(null);
        viewLoginByWchat = null;
        viewLoginType.setOnClickListener(null);
        viewLoginType = null;
        viewLoginGetCode.setOnClickListener(null);
        viewLoginGetCode = null;
        viewShowPassword.setOnClickListener(null);
        viewShowPassword = null;
        viewTreaty.setOnClickListener(null);
        viewTreaty = null;
        viewLoginAgree.setOnClickListener(null);
        viewLoginAgree = null;
        viewRegistrationProtocol.setOnClickListener(null);
        viewRegistrationProtocol = null;
        viewPrivacyProtocol.setOnClickListener(null);
        viewPrivacyProtocol = null;
    }
}
