/*
 * Butter Knife binding for CountrySideAdapter.ProjectViewHolder. The constructor finds each of the
 * 21 annotated views in the project row by id, checks its class, and assigns it to the matching
 * holder field. unbind sets the same fields to null so the holder drops its view references. The
 * target is kept until unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.bradarel.xzq_android.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.BarView;
import com.bradarel.xzq_android.weidget.NewTimeBarView;
import com.bradarel.xzq_android.weidget.TimeBarView;

public class CountrySideAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null afterwards marks the binding as cleared.
   */
  private CountrySideAdapter.ProjectViewHolder target;

  @UiThread
  public CountrySideAdapter$ProjectViewHolder_ViewBinding(CountrySideAdapter.ProjectViewHolder target,
      View source) {
    // Every lookup below is required. A layout missing any of these ids, or holding a view of
    // another class under one, fails here when the holder is created rather than later while
    // binding data.
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvHasZizhu = Utils.findRequiredViewAsType(source, R.id.tv_has_zizhu, "field 'mTvHasZizhu'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'mTvPro'", TextView.class);
    // The class check means the views at bar_view, t_bar_view and new_bar_view must be BarView,
    // TimeBarView and NewTimeBarView.
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", BarView.class);
    target.mFlBar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'mFlBar'", FrameLayout.class);
    target.mTBarView = Utils.findRequiredViewAsType(source, R.id.t_bar_view, "field 'mTBarView'", TimeBarView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvHolyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_holyStartTime, "field 'mTvHolyStartTime'", TextView.class);
    target.mTvHolyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_holyEndTime, "field 'mTvHolyEndTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    target.mLinTime = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'mLinTime'", LinearLayout.class);
    target.mTvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'mTvAllNum'", TextView.class);
    target.mTvNowNum = Utils.findRequiredViewAsType(source, R.id.tv_now_num, "field 'mTvNowNum'", TextView.class);
    target.mTvNowMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_now_month_num, "field 'mTvNowMonthNum'", TextView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Bound here for the new time bar, which the adapter shows or hides opposite to BarView.
    target.mNewTimeBarView = Utils.findRequiredViewAsType(source, R.id.new_bar_view, "field 'mNewTimeBarView'", NewTimeBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySideAdapter.ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind stops at the null check above.
    this.target = null;

    // The fields are nulled in the same order the constructor assigns them. A view added to the
    // holder needs a line in both places.
    target.mIvImage = null;
    target.mTvHasZizhu = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvContent = null;
    target.mTvPro = null;
    target.mBarView = null;
    target.mFlBar = null;
    target.mTBarView = null;
    target.mTvStartTime = null;
    target.mTvHolyStartTime = null;
    target.mTvHolyEndTime = null;
    target.mTvEndTime = null;
    target.mLinTime = null;
    target.mTvAllNum = null;
    target.mTvNowNum = null;
    target.mTvNowMonthNum = null;
    target.mTvLeft = null;
    target.mTvTime = null;
    target.mTvRight = null;
    target.mNewTimeBarView = null;
  }
}
