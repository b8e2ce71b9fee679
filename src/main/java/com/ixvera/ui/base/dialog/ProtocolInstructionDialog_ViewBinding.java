/*
 * Binds the dialog's body, close and title views from a root view into its fields and routes close
 * clicks to its onClick; unbind reverses this once.
 */
package com.ixvera.ui.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.R;

public class ProtocolInstructionDialog_ViewBinding implements Unbinder {
    private ProtocolInstructionDialog target;
    private View viewIvClose;

    public ProtocolInstructionDialog_ViewBinding(ProtocolInstructionDialog target) {
        // Uses the dialog itself as the root to search for views.
        this(target, target);
    }

    public ProtocolInstructionDialog_ViewBinding(final ProtocolInstructionDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // findRequiredView throws with this description when the layout lacks the id, so a renamed
        // view fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // The debouncing listener drops further clicks until the main thread has processed the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ProtocolInstructionDialog target = this.target;
        // A second unbind throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.ivClose = null;
        target.tv_title=null;

        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}
