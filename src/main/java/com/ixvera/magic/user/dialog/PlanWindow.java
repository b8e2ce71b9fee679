/*
 * Shows a list of synthesis plans in a popup window, marks the chosen plan and reports the user's
 * choice. The list starts empty and is replaced by setPlanList, which hands the same list to
 * PlanAdapter so that positions match. setChosenPlanId lets the caller mark a plan. A tap reports
 * the tapped plan and marks it by its id before the window closes.
 */
package com.ixvera.magic.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.magic.user.R;
import com.ixvera.magic.user.adapter.PlanAdapter;
import com.ixvera.magic.user.bean.SynthesisBean;

import java.util.ArrayList;
import java.util.List;

public class PlanWindow extends PopupWindow {

    public interface OnChosenPlan {
        void onChosenPlan(SynthesisBean bean, int position);
    }

    private View mMainView;
    /**
     * Empty until setPlanList replaces it; the click handler indexes whatever list was last given
     * to the adapter.
     */
    private List<SynthesisBean> mPlanList = new ArrayList<>();
    private RecyclerView mRvPlan;
    private PlanAdapter mPlanAdapter;

    public PlanWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMainView = inflater.inflate(R.layout.window_plan, null);

        setContentView(mMainView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);

        setOutsideTouchable(true);
        mRvPlan = mMainView.findViewById(R.id.rv_plan);
        mRvPlan.setLayoutManager(new LinearLayoutManager(context));
        mPlanAdapter = new PlanAdapter();
        mRvPlan.setAdapter(mPlanAdapter);

        mPlanAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mOnChosenPlan != null) {
                // The listener hears the choice first; the adapter then records the chosen id, so
                // the mark is still in place if the window is shown again.
                mOnChosenPlan.onChosenPlan(mPlanList.get(position), position);
                mPlanAdapter.setChosenId(mPlanList.get(position).getId());
                dismiss();
            }
        });
    }

    public void setChosenPlanId(int id) {
        if (mPlanAdapter != null) {
            mPlanAdapter.setChosenId(id);
        }
    }

    public void setPlanList(List<SynthesisBean> mPlanList) {
        this.mPlanList = mPlanList;
        mPlanAdapter.setList(mPlanList);
    }


    public OnChosenPlan mOnChosenPlan;

    public void setOnChosenPlan(OnChosenPlan mOnChosenPlan) {
        this.mOnChosenPlan = mOnChosenPlan;
    }
}
