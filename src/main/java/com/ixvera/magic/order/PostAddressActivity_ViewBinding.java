/*
 * Binds PostAddressActivity's eighteen view fields and four click handlers. The constructor finds
 * each id under source and assigns the matching field. For the back area, courier text, photo and
 * submit views it also installs a debounced listener that calls onViewClicked, selectLogistics,
 * addImage or onClick on the target. Each of those four views is kept in its own field so unbind
 * can remove its listener after nulling the target's fields. A missing id or a wrong view type
 * throws while binding, and a second unbind throws IllegalStateException.
 */
package com.ixvera.magic.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.RadiusImageView;

public class PostAddressActivity_ViewBinding implements Unbinder {
    private PostAddressActivity target;

    private View viewRlBack;

    private View viewLogisticsCompany;

    private View viewRefundImg;

    private View viewMailSubmit;

    /**
     * With no root given, the window's decor view is used, so the activity's content must already
     * be set.
     */
    public PostAddressActivity_ViewBinding(PostAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PostAddressActivity_ViewBinding(PostAddressActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps here because the untyped view also receives a click
        // listener. The description string is used in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // Stored only so unbind can detach this listener later.
        viewRlBack = view;
        // DebouncingOnClickListener ignores extra taps that arrive right after one it has handled,
        // so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund_logistics_company, "field 'tvRefundLogisticsCompany' and method 'selectLogistics'");
        target.tvRefundLogisticsCompany = Utils.castView(view, R.id.tv_refund_logistics_company, "field 'tvRefundLogisticsCompany'", TextView.class);
        viewLogisticsCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectLogistics();
            }
        });
        // Views without handlers are found and cast in one call.
        target.edLogisticsOrderSn = Utils.findRequiredViewAsType(source, R.id.ed_logistics_order_sn, "field 'edLogisticsOrderSn'", EditText.class);
        target.edRefundContactPhone = Utils.findRequiredViewAsType(source, R.id.ed_refund_contact_phone, "field 'edRefundContactPhone'", EditText.class);
        target.edRefundDesc = Utils.findRequiredViewAsType(source, R.id.ed_refund_desc, "field 'edRefundDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_refund_img, "field 'ivRefundImg' and method 'addImage'");
        target.ivRefundImg = Utils.castView(view, R.id.iv_refund_img, "field 'ivRefundImg'", ImageView.class);
        viewRefundImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addImage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refund_mail_submit, "field 'tvRefundMailSubmit' and method 'onClick'");
        target.tvRefundMailSubmit = Utils.castView(view, R.id.tv_refund_mail_submit, "field 'tvRefundMailSubmit'", TextView.class);
        viewMailSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick();
            }
        });
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
        target.llytTitle = Utils.findRequiredViewAsType(source, R.id.llyt_title, "field 'llytTitle'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", RadiusImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvHeavy = Utils.findRequiredViewAsType(source, R.id.tv_heavy, "field 'tvHeavy'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        PostAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind fails the null check above instead of nulling the
        // fields again.
        this.target = null;

        target.rlBack = null;
        target.tvRefundLogisticsCompany = null;
        target.edLogisticsOrderSn = null;
        target.edRefundContactPhone = null;
        target.edRefundDesc = null;
        target.ivRefundImg = null;
        target.tvRefundMailSubmit = null;
        target.imgBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.ivRight = null;
        target.rlStatusBar = null;
        target.llytTitle = null;
        target.ivImage = null;
        target.tvTitle = null;
        target.tvHeavy = null;
        target.tvPrice = null;
        target.tvNum = null;

        // Removing the listeners stops the views from holding handlers that still reference the
        // activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewLogisticsCompany.setOnClickListener(null);
        viewLogisticsCompany = null;
        viewRefundImg.setOnClickListener(null);
        viewRefundImg = null;
        viewMailSubmit.setOnClickListener(null);
        viewMailSubmit = null;
    }
}
