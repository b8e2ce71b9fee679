/*
 * Connects RankingListActivity's annotated fields to views found in its layout and wires clicks on
 * the tv_in view to the activity's onClick. All lookups happen once in the constructor. unbind
 * reverses them by clearing every field and removing the click listener, and it may run only once
 * per instance.
 */
package com.ixvera.magic.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;

public class RankingListActivity_ViewBinding implements Unbinder {
  private RankingListActivity target;

  private View tvInView;

  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing from the
    // layout or the view has another type.
    target.ivBgOne = Utils.findRequiredViewAsType(source, R.id.iv_bgOne, "field 'ivBgOne'", ImageView.class);
    target.civOne = Utils.findRequiredViewAsType(source, R.id.civ_one, "field 'civOne'", CircleImageView.class);
    target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_oneName, "field 'tvOneName'", TextView.class);
    target.ivBgTwo = Utils.findRequiredViewAsType(source, R.id.iv_bgTwo, "field 'ivBgTwo'", ImageView.class);
    target.civTwo = Utils.findRequiredViewAsType(source, R.id.civ_two, "field 'civTwo'", CircleImageView.class);
    target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_twoName, "field 'tvTwoName'", TextView.class);
    target.ivBgThree = Utils.findRequiredViewAsType(source, R.id.iv_bgThree, "field 'ivBgThree'", ImageView.class);
    target.civThree = Utils.findRequiredViewAsType(source, R.id.civ_three, "field 'civThree'", CircleImageView.class);
    target.tvThreeName = Utils.findRequiredViewAsType(source, R.id.tv_threeName, "field 'tvThreeName'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // tv_in is looked up once and used both for the field and for the listener. It is kept in
    // tvInView so unbind can detach that same listener.
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onClick'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    tvInView = view;
    // The debouncing listener drops a repeat tap that follows right after the first, so a quick
    // double tap opens the invite screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgOne = null;
    target.civOne = null;
    target.tvOneName = null;
    target.ivBgTwo = null;
    target.civTwo = null;
    target.tvTwoName = null;
    target.ivBgThree = null;
    target.civThree = null;
    target.tvThreeName = null;
    target.rvContent = null;
    target.tvIn = null;

    tvInView.setOnClickListener(null);
    tvInView = null;
  }
}
