/*
 * Shows the user's past feedback entries in a list with pull-to-refresh and load-more paging. A
 * refresh resets page to 1 and replaces the list; a load-more increments page and appends the
 * result. Both go through loadData, which posts the page number. On success or failure, loadData
 * ends the refresh layout's loading state.
 */
package com.ixvera.magic.settings;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.magic.SettingsRequestApi;
import com.ixvera.magic.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.magic.settings.bean.FeedbackRecordBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.http.MyBaseResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史反馈记录
 */

public class FeedbackRecordActicity extends BaseActivity {
    /**
     * RecyclerView控件
     */
    @BindView(R2.id.rv_content)
    RecyclerView rvContent;
    /**
     * 反馈记录列表
     */
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();

    /**
     * 适配器
     */
    private FeedbackRecordAdapter mListAdapter;
    /**
     * SmartRefreshLayout控件
     */
    @BindView(R2.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * One-based page number of the most recent request, shared by both refresh callbacks and
     * loadData.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("历史反馈");
        initView();

    }

    /**
     * 初始化
     */
    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(mListAdapter);

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // Starts the first load through the onRefresh callback, so page 1 is fetched when the
        // screen opens.
        srlRefresh.autoRefresh();
    }

    private void loadData() {
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/v1/5cb97ad30ea88"))
                .addParam("page", page)
                .build().postAsync(new ICallback<MyBaseResponse<List<FeedbackRecordBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<FeedbackRecordBean>> data) {
                if (data != null && data.data != null) {

                    if (data.data != null) {
                        // Page 1 replaces the shown list, so a refresh drops stale entries. Later
                        // pages append to it.
                        if (page == 1) {
                            mListAdapter.addNewData(data.data);
                        } else {
                            mListAdapter.addData(data.data);
                        }
                    }

                }
                // Called in both callbacks so the refresh header or load-more footer does not stay
                // in its loading state.
                finishRefreshLayout(srlRefresh);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // A failed load-more steps back, so the next one asks for the same page again.
                if (page > 1) {
                    page--;
                }
                finishRefreshLayout(srlRefresh);
            }
        });

    }

}
