/*
 * Bottom popup that lists refund reasons in a RecyclerView, lets the user pick at most one, and
 * reports the pick through a callback. The constructor wires up the list, the item click handler
 * and the title; item taps flip the select flag on the beans in the list field, and the OK button
 * later scans those same flags. Cancel just dismisses; OK passes the selected bean and its index
 * to setOnclick.onClickOk and then dismisses. The @BindView fields are used right after super(),
 * so the superclass constructor must already have bound them.
 */
package com.ixvera.magic.order.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.magic.order.R;
import com.ixvera.magic.order.R2;
import com.ixvera.magic.order.adapter.RefundReasonAdapter;
import com.ixvera.magic.order.bean.PostSaleTypeBean;
import com.ixvera.ui.base.BasePopup;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonPop extends BasePopup {


    @BindView(R2.id.tv_refund_reason_title)
    TextView tvRefundReasonTitle;
    @BindView(R2.id.tv_refund_reason_cancel)
    TextView tvRefundReasonCancel;
    @BindView(R2.id.tv_refund_reason_ok)
    TextView tvRefundReasonOk;
    @BindView(R2.id.rcv_refund_reason)
    RecyclerView rcvRefundReason;
    /**
     * Starts empty and is replaced by the caller's list only when that list is non-empty; the
     * click handler and the OK button both read this field, so with a null or empty list there is
     * nothing to select.
     */
    private List<PostSaleTypeBean> list = new ArrayList<>();
    private int mPosition;
    private RefundReasonAdapter mAdapter;

    /**
     * @param activity
     * @param title
     * @param style
     */
    public RefundReasonPop(Activity activity, String title, int style, List<PostSaleTypeBean> lists, setOnclick setOnclick) {
        super(activity,style);
        this.onclick = setOnclick;
        rcvRefundReason.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RefundReasonAdapter(lists);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Keeps at most one item selected: for example, with A selected, tapping C clears
                // every flag, sets C and refreshes all rows because A changed too; tapping C again
                // only clears C and refreshes that single row.
                mPosition = position;
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                    adapter.notifyItemChanged(position);
                } else {
                    for (PostSaleTypeBean postSaleTypeBean : list) {
                        postSaleTypeBean.setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rcvRefundReason.setAdapter(mAdapter);
        if (!StringUtils.isEmpty(title)) {
            tvRefundReasonTitle.setText(title);
        }
        //如果传值几有用
        if (lists != null && lists.size() > 0){
            // Keeps the caller's list object itself, so selection flags set by taps show up in the
            // beans the caller passed in.
            list = lists;
            mAdapter.addNewData(lists);
        }
    }

    public RefundReasonPop(Activity activity, String title, List<PostSaleTypeBean> lists, setOnclick setOnclick) {
        // Same setup as the other constructor, with the style fixed at 1.
        super(activity,1);
        this.onclick = setOnclick;
        rcvRefundReason.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RefundReasonAdapter(lists);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mPosition = position;
                if (list.get(position).isSelect()) {
                    list.get(position).setSelect(false);
                    adapter.notifyItemChanged(position);
                } else {
                    for (PostSaleTypeBean postSaleTypeBean : list) {
                        postSaleTypeBean.setSelect(false);
                    }
                    list.get(position).setSelect(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rcvRefundReason.setAdapter(mAdapter);
        if (!StringUtils.isEmpty(title)) {
            tvRefundReasonTitle.setText(title);
        }
        if (lists != null && lists.size() > 0){
            list = lists;
            mAdapter.addNewData(lists);
        }
    }
    private RefundReasonPop.setOnclick onclick;
    public interface setOnclick {
        void onClickOk(PostSaleTypeBean bean, int clickPosition);
    }




    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_refund_reason;
    }

    @OnClick({R2.id.tv_refund_reason_cancel, R2.id.tv_refund_reason_ok})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_refund_reason_cancel) {
            dismiss();
        } else if (id == R.id.tv_refund_reason_ok) {
            // With no callback registered, OK does nothing at all and the popup stays open.
            if (onclick != null) {
                PostSaleTypeBean select = null;
                for (PostSaleTypeBean postSaleTypeBean : list) {
                    if (postSaleTypeBean.isSelect()) {
                        select = postSaleTypeBean;
                        break;
                    }
                }
                // When nothing is selected, a toast asks the user to choose and the popup stays
                // open.
                if (select == null)  {
                    ToastUtils.show(mActivity, "请选择");
                    return;
                }
                // indexOf gives the first index whose element equals the selected bean.
                onclick.onClickOk(select, list.indexOf(select));
                dismiss();
            }
        }
    }
}
