package com.ixvera.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.ToastUtils;

import butterknife.ButterKnife;

/**
 * Base tab/page fragment: inflates getContentViewLayoutID(), binds ButterKnife views, then calls
 * initViewsAndEvents. lazyInit runs once per created view, the first time the fragment is resumed
 * while visible to the user (not hidden, and the current page of a ViewPager).
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The host activity, set on attach.
     */
    protected Activity mActivity;

    private View mRootView;
    private Bundle mSavedInstanceState;
    private boolean isLazyInitDone = false;

    protected abstract int getContentViewLayoutID();

    protected abstract void initViewsAndEvents(View view, Bundle savedInstanceState);

    /**
     * Loads the page's data the first time it is shown; the views are bound by then.
     */
    public abstract void lazyInit(View view, Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView = view;
        mSavedInstanceState = savedInstanceState;
        // A new view holds none of the data loaded into the old one, so it gets its own lazyInit.
        isLazyInitDone = false;
        ButterKnife.bind(this, view);
        initViewsAndEvents(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLazyInit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRootView = null;
    }

    /**
     * Runs lazyInit when the view exists, the fragment is resumed and the user can see it, and
     * lazyInit has not run for this view yet.
     */
    private void tryLazyInit() {
        if (isLazyInitDone || mRootView == null || !isResumed() || isHidden() || !getUserVisibleHint()) {
            return;
        }
        isLazyInitDone = true;
        lazyInit(mRootView, mSavedInstanceState);
    }

    /**
     * Moves the view down by the status bar height, for pages drawn under the status bar.
     */
    protected void addTopMargin(View view) {
        addTopMargin(view, 0);
    }

    /**
     * Moves the view down by the status bar height plus extraDp.
     */
    protected void addTopMargin(View view, int extraDp) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin += StatusBarUtils.getStatusBarHeight(mActivity) + ConvertUtils.dp2px(extraDp);
        view.setLayoutParams(lp);
    }

    public void toast(String msg) {
        ToastUtils.show(mActivity, msg);
    }

    //region 跳转
    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * SINGLE_TOP: a target already on top of the task receives the intent through onNewIntent.
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mActivity, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void routeActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }
    //endregion
}
