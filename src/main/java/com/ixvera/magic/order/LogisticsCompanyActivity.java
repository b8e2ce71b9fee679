/*
 * Fetches a list of logistics companies from the server. The user can narrow that list by typing
 * and pick one, and the pick is returned to the caller. The full server list is kept in
 * logisticsCompanyBeans, and the adapter shows either that list or a filtered copy. The selection
 * is stored on the bean objects themselves, so it survives filtering. initViewsAndEvents wires the
 * views and starts the request; the text watcher then rebuilds the shown list, the row listener
 * marks one bean, and the confirm title reads the shown rows and finishes with a result.
 */
package com.ixvera.magic.order;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.magic.order.adapter.LogisticsCompanyAdapter;
import com.ixvera.magic.order.bean.LogisticsCompanyBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.bean.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司页面
 */
public class LogisticsCompanyActivity extends BaseActivity {


    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    private LogisticsCompanyAdapter mAdapter;
    @BindView(R2.id.img_back)
    ImageView imgBack;
    @BindView(R2.id.center_title)
    TextView centerTitle;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_right)
    ImageView ivRight;
    @BindView(R2.id.rl_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R2.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R2.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * The full company list from the last successful request. It is null until then and is the
     * source for both filtering and clearing the selection.
     */
    private List<LogisticsCompanyBean> logisticsCompanyBeans;
    @BindView(R2.id.tv_content)
    EditText tvContent;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_company;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择物流公司");
        rightTitle.setText("确定");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setTextColor(getResources().getColor(R.color.theme_color));
        rvContent.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new LogisticsCompanyAdapter();
        rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Single selection: the tapped row is marked and every other company, shown or
                // hidden by the filter, is cleared, so onClick finds at most one.
                for (int i = 0; i < logisticsCompanyBeans.size(); i++) {
                    // An identity comparison works here because the filtered list holds the same
                    // bean objects as the full list, so a shown row maps back to its own entry.
                    if (logisticsCompanyBeans.get(i) == mAdapter.getData().get(position)) {
                        logisticsCompanyBeans.get(i).setSelected(true);
                    } else {
                        logisticsCompanyBeans.get(i).setSelected(false);
                    }
                }
                // Redraws all rows, so the old selection mark disappears as the new one appears.
                mAdapter.notifyDataSetChanged();

            }
        });


        tvContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Typing before the request has returned finds the full list still null, so the
                // change is ignored and the list stays as it is.
                if (mAdapter == null || logisticsCompanyBeans == null) {
                    return;
                }
                String content = s.toString();
                // Clearing the box restores the whole list. Otherwise names are matched by
                // case-sensitive substring: text "ab" keeps "xaby" but not "AB".
                if (TextUtils.isEmpty(content)) {
                    mAdapter.addNewData(logisticsCompanyBeans);
                } else {
                    List<LogisticsCompanyBean> list = new ArrayList<>();
                    for (LogisticsCompanyBean logisticsCompanyBean : logisticsCompanyBeans) {
                        if (logisticsCompanyBean.getName().contains(content)) {
                            list.add(logisticsCompanyBean);
                        }
                    }
                    mAdapter.addNewData(list);
                }
            }
        });

        // Both pull-to-refresh and load-more are off, because the companies are fetched once with
        // no paging.
        srlRefresh.setEnableRefresh(false);
        srlRefresh.setEnableLoadMore(false);

        getExpressCompany();

    }

    @OnClick(R2.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    public void getExpressCompany() {

        // Asynchronous fetch. On success the callback fills both the stored full list and the
        // adapter; on failure the screen is left unchanged.
        ProRequest.get(mActivity)
                .setUrl(OrderRequestApi.getUrl("/api/v1/5ec6549885e21"))
                .build()
                .postAsync(new ICallback<BaseBean<ListBean<LogisticsCompanyBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<ListBean<LogisticsCompanyBean>> data) {

                        if (data != null && data.getData() != null&& data.getData().getList() != null) {
                            logisticsCompanyBeans=data.getData().getList();
                            mAdapter.addNewData(data.getData().getList());
                            // The no-data view is attached only once a response arrives, so it
                            // does not show while loading. From then on it shows whenever the
                            // shown list is empty, for example when the filter matches nothing.
                            mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }


    @OnClick(R2.id.right_title)
    public void onClick() {
        String name = "";
        int companyId = 0;
        // Searches only the rows now shown. A company that was chosen and then hidden by the
        // filter therefore counts as no choice and leads to the prompt below. The loop stops at
        // the first selected row.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).isSelected()) {
                name = mAdapter.getData().get(i).getName();
                companyId = mAdapter.getData().get(i).getAid();
                break;
            }
        }

        if (TextUtils.isEmpty(name)) {
            toast("请选择物流公司");
            return;
        }

        Intent intent = new Intent();
        // The caller reads these two extra keys; companyId holds the bean's aid, and it is 0 only
        // when nothing was chosen.
        intent.putExtra("LogisticsName", name);
        intent.putExtra("addressID", companyId);
        setResult(RESULT_OK, intent);
        finish();
    }
}
