/*
 * Wires MyFragment's annotated fields and its onClick handler to views in the inflated layout, and
 * undoes both in unbind. The constructor looks up each id once. Views that are both a field and a
 * click target are found with findRequiredView and then cast, while llAdd and srlRefresh get only
 * a typed lookup. Every click target is also kept in a private view field, only so that unbind can
 * remove its listener later. The constructor runs once, and unbind at most once after it.
 */
package com.ixvera.magic.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.magic.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, where it also serves as the already-unbound marker.
   */
  private MyFragment target;

  /**
   * Holds the avatar view so unbind can detach its listener; each view field below follows the
   * same pattern for its own id.
   */
  private View viewCivAvatar;

  private View viewTvName;

  private View viewTvPhone;

  private View viewTvAdd;

  private View viewIvScanning;

  private View viewTvHomePage;

  private View viewTvMyOrder;

  private View viewTvCollectionOrder;

  private View viewTvMessage;

  private View viewTvSetting;

  private View viewTvRecommend;

  private View viewTvCollectionSynthesis;

  private View viewTvAccountSecurity;

  private View viewTvCustomerService;

  private View viewTvAbout;

  private View viewTvShare;

  private View viewTvMyBlindBox;

  private View viewTvRanking;

  /**
   * Any id missing from source makes a lookup throw with its description string, so the layout and
   * the annotations must agree. For example, removing tv_ranking from the layout fails here at
   * bind time, not when the entry is tapped.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view is a bound field
    // and a click target at once.
    view = Utils.findRequiredView(source, R.id.civ_avatar, "field 'civAvatar' and method 'onClick'");
    target.civAvatar = Utils.castView(view, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    viewCivAvatar = view;
    // Clicks pass through DebouncingOnClickListener, which holds back rapid repeats, before
    // reaching target.onClick, which then branches on the view id. The anonymous listener captures
    // the final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed lookups with no listener, since these two ids are not in the onClick id list.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scanning, "field 'ivScanning' and method 'onClick'");
    target.ivScanning = Utils.castView(view, R.id.iv_scanning, "field 'ivScanning'", ImageView.class);
    viewIvScanning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here the views are click targets only: the fragment gets no field for them, and only
    // the private view reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_homePage, "method 'onClick'");
    viewTvHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myOrder, "method 'onClick'");
    viewTvMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collectionOrder, "method 'onClick'");
    viewTvCollectionOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onClick'");
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "method 'onClick'");
    viewTvRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collectionSynthesis, "method 'onClick'");
    viewTvCollectionSynthesis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountSecurity, "method 'onClick'");
    viewTvAccountSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerService, "method 'onClick'");
    viewTvCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    viewTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myBlindBox, "method 'onClick'");
    viewTvMyBlindBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ranking, "method 'onClick'");
    viewTvRanking = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the check and the clearing below use
    // the same object; a second call throws here.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so the fragment no longer holds the old view tree.
    target.civAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAdd = null;
    target.llAdd = null;
    target.srlRefresh = null;
    target.ivScanning = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners hold
    // target, so leaving them attached would keep the fragment reachable from these views.
    viewCivAvatar.setOnClickListener(null);
    viewCivAvatar = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewIvScanning.setOnClickListener(null);
    viewIvScanning = null;
    viewTvHomePage.setOnClickListener(null);
    viewTvHomePage = null;
    viewTvMyOrder.setOnClickListener(null);
    viewTvMyOrder = null;
    viewTvCollectionOrder.setOnClickListener(null);
    viewTvCollectionOrder = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewTvCollectionSynthesis.setOnClickListener(null);
    viewTvCollectionSynthesis = null;
    viewTvAccountSecurity.setOnClickListener(null);
    viewTvAccountSecurity = null;
    viewTvCustomerService.setOnClickListener(null);
    viewTvCustomerService = null;
    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;
    viewTvShare.setOnClickListener(null);
    viewTvShare = null;
    viewTvMyBlindBox.setOnClickListener(null);
    viewTvMyBlindBox = null;
    // The last of the click targets set up in the constructor, so after this every listener added
    // there has been removed.
    viewTvRanking.setOnClickListener(null);
    viewTvRanking = null;
  }
}
