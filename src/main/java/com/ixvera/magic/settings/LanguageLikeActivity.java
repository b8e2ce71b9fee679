/*
 * Lets the user pick a preferred content language from a fixed list and store it. The list is
 * built from two parallel arrays of display names and language codes. The entry matching the
 * stored preference is marked selected. Tapping an entry changes only curBean and the highlight.
 * Nothing is stored until the confirm text at the top right is pressed, which saves the code and
 * the name and posts a refresh event.
 */
package com.ixvera.magic.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.magic.settings.adapter.LanguageLikeAdapter;
import com.ixvera.magic.settings.bean.LanguageBean;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.event.RefreshLanguageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 语言偏好设置
 */

public class LanguageLikeActivity extends BaseActivity {
    /**
     * RecyclerView控件
     */
    @BindView(R2.id.rcv_language)
    RecyclerView rcvLanguage;

    private LanguageLikeAdapter mAdapter;
    /**
     * 中文 英语 法语 西班牙语 葡萄牙语
     */
    private String[] languages = {"中文", "English", "français", "español", "língua portuguesa"};
    /**
     * Language codes, index-matched to languages. Both arrays must keep the same length and order,
     * because setLanguageList indexes this array using the other's length.
     */
    private String[] locals = {"zh", "en", "fr", "es", "pt"};
    @BindView(R2.id.right_title)
    TextView rightTitle;
    /**
     * Entry to save on confirm. It stays null when no stored preference matches and nothing was
     * tapped, and in that case confirm does nothing.
     */
    private LanguageBean curBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_language_like;
    }

    @Override
    protected void initViewsAndEvents() {
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText(getString(R.string.string_ok));
        initTitle(getString(R.string.setting_language_like));
        rcvLanguage.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LanguageLikeAdapter();
        rcvLanguage.addItemDecoration(new ListItemDecoration(this, 1));
        rcvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                curBean = (LanguageBean) adapter.getData().get(position);
                mAdapter.setSelectLanguage(position);
            }
        });
        setLanguageList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void setLanguageList() {
        List<LanguageBean> list = new ArrayList<>();
        for (int i = 0; i < languages.length; i++) {
            LanguageBean bean = new LanguageBean();
            bean.name = languages[i];
            bean.local = locals[i];
            // Example: a stored preference of "fr" marks the third entry, français, as selected
            // and makes it curBean.
            if (TextUtils.equals(AccountManger.getInstance().getLanguageLike(), locals[i])) {
                bean.isSelect = true;
                curBean = bean;
            }
            list.add(bean);
        }
        mAdapter.addNewData(list);
    }
    @OnClick({R2.id.rl_back,R2.id.right_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }else if (view.getId() == R.id.right_title){
            if (curBean!=null){
                // Confirm saves both the code and the display name and notifies subscribers
                // through EventBus. The screen stays open.
                AccountManger.getInstance().setLanguageLike(curBean.local);
                AccountManger.getInstance().setLanguageLikeName(curBean.name);
                EventBus.getDefault().post(new RefreshLanguageEvent(0));
            }
        }
    }
}
