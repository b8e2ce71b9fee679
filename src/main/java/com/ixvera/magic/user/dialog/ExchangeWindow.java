/*
 * Shows a list of exchange goods in a full-width popup window and reports which one the user taps.
 * The constructor inflates the layout and attaches a RecyclerView with ExchangeGoodsAdapter.
 * setGoodsList gives the same list to the adapter and to this window, and the item click listener
 * looks up the bean by position in that list. setGoodsList therefore has to be called before any
 * item can be tapped.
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
import com.ixvera.magic.user.adapter.ExchangeGoodsAdapter;
import com.ixvera.magic.user.bean.ExchangeGoodsBean;

import java.util.List;

public class ExchangeWindow extends PopupWindow {


    private View mMainView;
    private List<ExchangeGoodsBean> goodsList;
    private RecyclerView mRvExchange;
    private ExchangeGoodsAdapter mGoodsAdapter;

    public ExchangeWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMainView = inflater.inflate(R.layout.window_exchange, null);

        setContentView(mMainView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Being focusable and also outside touchable lets a tap outside the window, or the back
        // key, dismiss it.
        setFocusable(true);

        setOutsideTouchable(true);
        mRvExchange = mMainView.findViewById(R.id.rv_exchange_window);
        mRvExchange.setLayoutManager(new LinearLayoutManager(context));
        mGoodsAdapter = new ExchangeGoodsAdapter();
        mRvExchange.setAdapter(mGoodsAdapter);

        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a listener the tap is ignored and the window stays open; with one, the
            // chosen bean and its index are reported before the window closes.
            if (mOnChooseExchangeGoods != null) {
                ExchangeGoodsBean bean = goodsList.get(position);
                mOnChooseExchangeGoods.onChooseExchangeGoods(bean, position);
                dismiss();
            }
        });
    }


    public void setGoodsList(List<ExchangeGoodsBean> goodsList) {
        this.goodsList = goodsList;
        mGoodsAdapter.setList(goodsList);
    }

    public interface OnChooseExchangeGoods {
        void onChooseExchangeGoods(ExchangeGoodsBean bean, int position);
    }

    public OnChooseExchangeGoods mOnChooseExchangeGoods;

    public void setOnChooseExchangeGoods(OnChooseExchangeGoods mOnChooseExchangeGoods) {
        this.mOnChooseExchangeGoods = mOnChooseExchangeGoods;
    }
}
