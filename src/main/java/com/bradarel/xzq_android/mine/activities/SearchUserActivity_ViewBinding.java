// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SearchUserActivity's views to its fields and its click handler, and undoes that binding on
 * unbind. The one-argument constructor searches under the activity window's decor view. The
 * two-argument constructor fetches each view by id from the given root as a required view and
 * casts it onto the target, so a missing id or a wrong type fails at bind time. mIv, mTvSearch and
 * mIvClear also get a DebouncingOnClickListener that calls target.onViewClicked, and those three
 * views are kept here so unbind can detach the listeners. unbind works once: it clears the target
 * before anything else, and a second call throws IllegalStateException.
 */
public class SearchUserActivity_ViewBinding implements Unbinder {
  private SearchUserActivity target;

  /**
   * Holds the mIv view so unbind can still reach it after the activity's fields are nulled.
   */
  private View view2131230884;

  private View view2131230996;

  private View view2131230995;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // The decor view is the search root, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onViewClicked'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    view2131230884 = view;
    // The debouncing listener drops a click that comes before the previous click's re-enable step
    // has run on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share one handler, which must tell them apart by the view it
        // is given.
        target.onViewClicked(p0);
      }
    });
    target.mRl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'mRl'", RelativeLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131230995 = view;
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
    SearchUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mRl = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
    target.mTb = null;
    target.mVp = null;
    target.mIvClear = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which capture
    // the activity.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
    view2131230995.setOnClickListener(null);
    view2131230995 = null;
  }
}
