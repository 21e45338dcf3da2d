// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class JobSearchResActivity_ViewBinding implements Unbinder {
  private JobSearchResActivity target;

  /**
   * Keeps the iv_clear view so unbind can detach its listener.
   */
  private View view2131230995;

  /**
   * Keeps the iv view. It has a click handler but no field on the activity, so this is the only
   * reference to it.
   */
  private View view2131230884;

  /**
   * Keeps the tv_search view, which is likewise bound only for its click.
   */
  private View view2131230996;

  /**
   * Uses the activity window's decor view as the search root.
   */
  @UiThread
  public JobSearchResActivity_ViewBinding(JobSearchResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the search box, the list and the RelativeLayout with id empty, which is stored in mRl
   * even though the names differ. Clicks from iv_clear, iv and tv_search all go to one
   * onViewClicked(View), which receives the clicked view so it can tell them apart.
   */
  @UiThread
  public JobSearchResActivity_ViewBinding(final JobSearchResActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mRl = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here. The view is held in this binding's field, not on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv, "method 'onViewClicked'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the four activity fields and all three listeners. A repeat call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobSearchResActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRv = null;
    target.mRl = null;
    target.mIvClear = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
