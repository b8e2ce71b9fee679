/*
 * Runs the app's five tab screens behind a bottom bar. A click on a bar view selects its index,
 * and selectTab hides the visible fragment and then either builds and adds the tab's fragment to
 * fl_content on its first visit or shows the one kept in fragments. The fragments array and the
 * current index are the state these steps share. current starts at -1, so the first selectTab(0)
 * from initViewsAndEvents has nothing to hide. A language event stores a flag in SPUtils and then
 * calls CommonConfig.setHeaders.
 */
package com.mellato.magicforest;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.magic.user.fragment.MyFragment;
import com.ixvera.ui.base.BaseActivity;
import com.ixvera.ui.base.event.RefreshLanguageEvent;
import com.ixvera.ui.base.manager.AccountManger;
import com.ixvera.ui.base.utils.CommonConfig;
import com.mellato.magicforest.auction.AuctionFragment;
import com.mellato.magicforest.blind_box.BlindBoxFragment;
import com.mellato.magicforest.home.HomeFragment;
import com.mellato.magicforest.image_text.ImageTextFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher (route /home/MainActivity): the five tabs behind a bottom bar. Each tab's fragment
 * is added on its first selection and then shown or hidden.
 */
public class MainActivity extends BaseActivity {
    /**
     * The position in this array is the tab index used everywhere else, so newTab's switch must
     * follow the same order; index 4, the my tab, falls to its default branch.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_blind_box, R.id.tv_tab_auction,
            R.id.tv_tab_image_text, R.id.tv_tab_my};

    /**
     * One slot per tab. A slot stays null until that tab is first selected and is then kept, so
     * returning to a tab shows the same fragment instead of a new one.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewsAndEvents() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(view -> {
                // the my tab needs a login: the check offers it and the tab stays as it is
                if (TAB_IDS[index] != R.id.tv_tab_my || AccountManger.getInstance().checkLogin(this)) {
                    selectTab(index);
                }
            });
        }
        // Opens on the home tab; with current still -1, this adds HomeFragment without hiding
        // anything.
        selectTab(0);
    }

    /** The chosen language (LanguageLikeActivity) goes into the requests' language header. */
    @Subscribe
    public void onRefreshLanguage(RefreshLanguageEvent event) {
        // Stores 1 when the stored language is exactly "zh" and 0 for any other value, null
        // included.
        SPUtils.getInstance().put("isChinese", "zh".equals(AccountManger.getInstance().getLanguageLike()) ? 1 : 0);
        CommonConfig.setHeaders();
    }

    /**
     * Builds the fragment for an index in TAB_IDS order: 0 to 3 give their own tab, and every
     * other index gives MyFragment.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new BlindBoxFragment();
            case 2:
                return new AuctionFragment();
            case 3:
                return new ImageTextFragment();
            default:
                return new MyFragment();
        }
    }

    private void selectTab(int index) {
        // Picking the tab that is already shown does nothing, so the fragment is not added twice
        // and no empty transaction is committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Skipped only on the first call, when no tab is shown yet.
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // Allows the switch even after the activity's state has been saved; the cost is that this
        // change may be lost if the activity is restored from that state.
        transaction.commitAllowingStateLoss();
        current = index;
        // Marks only the chosen tab's view as selected and clears the other four.
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
    }
}
