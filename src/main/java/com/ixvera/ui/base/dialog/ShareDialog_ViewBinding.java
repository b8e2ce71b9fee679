/*
 * Binds ShareDialog's title, close and four action views from a root view and sends a click on any
 * of the five clickable ones to the dialog's single onClick(View), which tells them apart by id.
 * References to the clickable views are kept so unbind can detach their listeners; unbind also
 * nulls the dialog's fields and may run only once.
 */
package com.ixvera.ui.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.R;

/**
 * 分享弹框
 *
 */
public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;
    /**
     * Each clickable view is stored here because unbind nulls the dialog's fields first, yet the
     * listeners still need removing afterwards.
     */
    private View viewIvClose;
    private View viewTvWeChat;
    private View viewTvPyq;
    private View viewTvCopy;
    private View viewTvPoster;

    public ShareDialog_ViewBinding(ShareDialog target) {
        // The dialog is its own root view, so lookups search the dialog's own view tree.
        this(target, target);
    }

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // The title is bound without a listener; a missing id makes findRequiredViewAsType throw
        // at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        viewIvClose = view;
        // p0 is the clicked view, which onClick needs for its id check; the debouncing base drops
        // repeat clicks until the main thread has handled the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weChat, "field 'tvWeChat' and method 'onClick'");
        target.tvWeChat = Utils.castView(view, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
        viewTvWeChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onClick'");
        target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
        viewTvPyq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewTvCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_poster, "field 'tvPoster' and method 'onClick'");
        target.tvPoster = Utils.castView(view, R.id.tv_poster, "field 'tvPoster'", TextView.class);
        viewTvPoster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShareDialog target = this.target;
        // target doubles as a once-only guard: after the first unbind it is null and another call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.tvWeChat = null;
        target.tvPyq = null;
        target.tvCopy = null;
        target.tvPoster = null;

        // Each listener captures the dialog, so clearing them drops the views' references to it.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewTvWeChat.setOnClickListener(null);
        viewTvWeChat = null;
        viewTvPyq.setOnClickListener(null);
        viewTvPyq = null;
        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvPoster.setOnClickListener(null);
        viewTvPoster = null;
    }
}
