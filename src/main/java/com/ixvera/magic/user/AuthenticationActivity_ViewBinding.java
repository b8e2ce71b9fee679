/*
 * Binds the name and ID number fields and the confirm button of AuthenticationActivity, routes
 * confirm taps to onClick, and undoes all of it on unbind. The one-argument constructor uses the
 * window's decor view as the root.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    private View confirmView;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_idCard, "field 'etIdCard'", EditText.class);
        // A single lookup gives both the tvConfirm field and the view that receives the listener,
        // so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // target is set to null on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etIdCard = null;
        target.tvConfirm = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
