// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.commune.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CommuneFragment's views and its two click handlers under a root view passed in by the
 * caller, and unbind undoes both. There is no one-argument constructor as the activity bindings
 * have, so the fragment's inflated view must be supplied.
 */
public class CommuneFragment_ViewBinding implements Unbinder {
  private CommuneFragment target;

  /**
   * Keeps the R.id.iv view so unbind can remove the click listener that the constructor sets on
   * it.
   */
  private View view2131230884;

  /**
   * Keeps the R.id.btn view for the same reason; no field on the fragment points at this view.
   */
  private View view2131230980;

  @UiThread
  public CommuneFragment_ViewBinding(final CommuneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used, not findRequiredViewAsType, because the plain view is also needed
    // for the listener. A missing id fails here, and the description string names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onViewClicked'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both iv and btn call the same onViewClicked and pass the clicked view, so the fragment
        // has to tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mLlFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'mLlFirst'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // btn is looked up only for its click handler, so its description names a method and no field.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommuneFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mToolbar = null;
    target.mTb = null;
    target.mVp = null;
    target.mLl = null;
    target.mLlFirst = null;
    target.mRv = null;

    // The anonymous listeners hold the final target, so detaching them removes the link from these
    // views back to the fragment.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
