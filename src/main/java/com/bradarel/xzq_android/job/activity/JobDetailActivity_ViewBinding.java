// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  /**
   * Keeps the btn view so unbind can remove the listener that calls onViewClicked.
   */
  private View view2131230980;

  /**
   * Activity form. It searches the window's decor view, so the content view must already be set,
   * or the required lookups below throw.
   */
  @UiThread
  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds nine display views (eight TextViews and the ll LinearLayout) and the btn button into the
   * activity. Each lookup throws IllegalStateException when its id is absent from source or the
   * view is not the requested class.
   */
  @UiThread
  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    target.mTvDecs = Utils.findRequiredViewAsType(source, R.id.tv_decs, "field 'mTvDecs'", TextView.class);
    target.mTvReq = Utils.findRequiredViewAsType(source, R.id.tv_req, "field 'mTvReq'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // mLl is typed LinearLayout, so the ll view in the layout must be one.
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131230980 = view;
    // onViewClicked is called with no arguments here, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the ten bound fields and then detaches the btn listener. Calling it twice throws,
   * because target is already null after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv = null;
    target.mTvCity = null;
    target.mTvExp = null;
    target.mTvDegree = null;
    target.mTvDecs = null;
    target.mTvReq = null;
    target.mTvAddress = null;
    target.mTvNum = null;
    target.mLl = null;
    target.mBtn = null;

    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
