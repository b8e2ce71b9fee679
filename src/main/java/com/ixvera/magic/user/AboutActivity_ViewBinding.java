/*
 * Binds AboutActivity's four view fields and the update row's click handler from a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Only rl_update gets a listener here; the recommend and logout rows are wired by the
 * activity itself.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * The update row is kept here so that unbind can detach its listener; the activity has no
     * field for it.
     */
    private View updateView;

    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        View view;
        target.tvUpdata = Utils.findRequiredViewAsType(source, R.id.tv_updata, "field 'tvUpdata'", TextView.class);
        target.tv_v = Utils.findRequiredViewAsType(source, R.id.tv_v, "field 'tv_v'", TextView.class);
        target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'mRlRecommend'", RelativeLayout.class);
        target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
        updateView = view;
        // Taps go through ButterKnife's debouncing listener before they reach target.onClick().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdata = null;
        target.tv_v = null;
        target.mRlRecommend = null;
        target.mTvLogout = null;

        updateView.setOnClickListener(null);
        updateView = null;
    }
}
