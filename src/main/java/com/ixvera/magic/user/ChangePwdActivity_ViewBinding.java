/*
 * Connects ChangePwdActivity's nine view fields and five clickable views from a root view, and
 * releases them in unbind. Every listener forwards to the single onViewClicked(View) and passes
 * the tapped view, so the activity can branch on its id. Each clickable view is kept in its own
 * field, so unbind can detach exactly those listeners. Lookups use ButterKnife's required-view
 * calls, which fail when an id is missing from the layout.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePwdActivity_ViewBinding implements Unbinder {
    private ChangePwdActivity target;

    /**
     * These hold the clickable views only so that unbind can reach them again; they are set in the
     * constructor and set to null in unbind.
     */
    private View eyeView;
    private View codeView;
    private View eyeConfView;
    private View submitView;
    private View backView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set when this runs.
     */
    public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
        this.target = target;

        View view;
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        target.edtmodifyPasswordPhone = Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_phone, "field 'edtmodifyPasswordPhone'", EditText.class);
        // One lookup gives both the field and the listener target. castView checks that the view
        // really is a TextView before it is assigned.
        view = Utils.findRequiredView(source, R.id.tv_change_pwd_code, "field 'tvmodifyPasswordCode' and method 'onViewClicked'");
        target.tvmodifyPasswordCode = Utils.castView(view, R.id.tv_change_pwd_code, "field 'tvmodifyPasswordCode'", TextView.class);
        codeView = view;
        // Every listener passes v along, which onViewClicked needs in order to choose a branch by
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtmodifyPasswordCode = Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_code, "field 'edtmodifyPasswordCode'", EditText.class);
        target.edtmodifyPasswordPassword = Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_password, "field 'edtmodifyPasswordPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_change_pwd_eye, "field 'ivmodifyPasswordEye' and method 'onViewClicked'");
        target.ivmodifyPasswordEye = Utils.castView(view, R.id.iv_change_pwd_eye, "field 'ivmodifyPasswordEye'", ImageView.class);
        eyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtmodifyPassword_conf = Utils.findRequiredViewAsType(source, R.id.edt_change_pwd_conf, "field 'edtmodifyPassword_conf'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_change_pwd_eye_conf, "field 'ivmodifyPasswordEye_conf' and method 'onViewClicked'");
        target.ivmodifyPasswordEye_conf = Utils.castView(view, R.id.iv_change_pwd_eye_conf, "field 'ivmodifyPasswordEye_conf'", ImageView.class);
        eyeConfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_pwd_submit, "field 'tvChangePwdSubmit' and method 'onViewClicked'");
        target.tvChangePwdSubmit = Utils.castView(view, R.id.tv_change_pwd_submit, "field 'tvChangePwdSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_back has no field in the activity and gets only a listener, so backView is its only
        // reference.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChangePwdActivity target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine view fields are set to null, so the activity holds no views after unbind.
        target.llytTitle = null;
        target.edtmodifyPasswordPhone = null;
        target.tvmodifyPasswordCode = null;
        target.edtmodifyPasswordCode = null;
        target.edtmodifyPasswordPassword = null;
        target.ivmodifyPasswordEye = null;
        target.edtmodifyPassword_conf = null;
        target.ivmodifyPasswordEye_conf = null;
        target.tvChangePwdSubmit = null;

        // Each anonymous listener captures target, so the listeners are detached as well as their
        // view references dropped; this stops the views from keeping the activity reachable.
        codeView.setOnClickListener(null);
        codeView = null;
        eyeView.setOnClickListener(null);
        eyeView = null;
        eyeConfView.setOnClickListener(null);
        eyeConfView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
