/*
 * Connects ForgetPasswordActivity's fields to views in its layout and sends clicks on five of them
 * to its onViewClicked. The one-argument constructor searches from the window's decor view, so the
 * activity's content view must already be set. The two-argument constructor looks up each view by
 * id and casts it to the field's type. It also keeps every clickable view so that unbind can
 * remove its listener. unbind undoes all of this once, and a second call throws.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private ForgetPasswordActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View viewForgetPasswordCode;
    private View viewBack;
    private View viewForgetPasswordSubmit;
    private View viewForgetPasswordEye;
    private View viewForgetPasswordEyeConf;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        // The decor view contains whatever setContentView installed, so lookups fail if this runs
        // before the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted text names the field in that error.
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        target.edtForgetPasswordPhone = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_phone, "field 'edtForgetPasswordPhone'", EditText.class);
        // For each clickable field, the view is found once, cast for the field, kept for unbind,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_forget_password_code, "field 'tvForgetPasswordCode' and method 'onViewClicked'");
        target.tvForgetPasswordCode = Utils.castView(view, R.id.tv_forget_password_code, "field 'tvForgetPasswordCode'", TextView.class);
        viewForgetPasswordCode = view;
        // All DebouncingOnClickListener instances share one enabled flag, so after any click,
        // further clicks on any bound view are ignored until the main thread turns it back on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtForgetPasswordCode = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_code, "field 'edtForgetPasswordCode'", EditText.class);
        target.edtForgetPasswordPassword = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_password, "field 'edtForgetPasswordPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_forget_password_eye, "field 'ivForgetPasswordEye' and method 'onViewClicked'");
        target.ivForgetPasswordEye = Utils.castView(view, R.id.iv_forget_password_eye, "field 'ivForgetPasswordEye'", ImageView.class);
        viewForgetPasswordEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtForgetPassword_conf = Utils.findRequiredViewAsType(source, R.id.edt_forget_password_conf, "field 'edtForgetPassword_conf'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_forget_password_eye_conf, "field 'ivForgetPasswordEye_conf' and method 'onViewClicked'");
        target.ivForgetPasswordEye_conf = Utils.castView(view, R.id.iv_forget_password_eye_conf, "field 'ivForgetPasswordEye_conf'", ImageView.class);
        viewForgetPasswordEyeConf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password_submit, "field 'tvForgetPasswordSubmit' and method 'onViewClicked'");
        target.tvForgetPasswordSubmit = Utils.castView(view, R.id.tv_forget_password_submit, "field 'tvForgetPasswordSubmit'", TextView.class);
        viewForgetPasswordSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back view has no field in the activity; it is looked up only to take clicks, so only
        // its listener reference is kept.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // target is cleared right after this check, so any later call fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to views of the bound layout.
        target.llytTitle = null;
        target.edtForgetPasswordPhone = null;
        target.tvForgetPasswordCode = null;
        target.edtForgetPasswordCode = null;
        target.edtForgetPasswordPassword = null;
        target.ivForgetPasswordEye = null;
        target.edtForgetPassword_conf = null;
        target.ivForgetPasswordEye_conf = null;
        target.tvForgetPasswordSubmit = null;

        // Each anonymous listener captured target, so removing the listeners stops the views from
        // keeping the activity reachable.
        viewForgetPasswordCode.setOnClickListener(null);
        viewForgetPasswordCode = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewForgetPasswordSubmit.setOnClickListener(null);
        viewForgetPasswordSubmit = null;
        viewForgetPasswordEye.setOnClickListener(null);
        viewForgetPasswordEye = null;
        viewForgetPasswordEyeConf.setOnClickListener(null);
        viewForgetPasswordEyeConf = null;
    }
}
