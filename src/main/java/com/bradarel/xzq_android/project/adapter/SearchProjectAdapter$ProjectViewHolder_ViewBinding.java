/*
 * Binds the twenty-one child views of a project row to the fields of
 * SearchProjectAdapter.ProjectViewHolder, and later clears them. The constructor looks up each
 * view by id in the row's root view and casts it to the field's type. It throws if a view is
 * missing or has another type, so the row layout must hold every id listed here. unbind nulls the
 * same fields so the holder no longer points at the views, and it works once: a second call finds
 * target null and throws.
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

public class SearchProjectAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  private SearchProjectAdapter.ProjectViewHolder target;

  @UiThread
  public SearchProjectAdapter$ProjectViewHolder_ViewBinding(SearchProjectAdapter.ProjectViewHolder target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failure says which field had no matching
    // view.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvHasZizhu = Utils.findRequiredViewAsType(source, R.id.tv_has_zizhu, "field 'mTvHasZizhu'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvPro = Utils.findRequiredViewAsType(source, R.id.tv_pro, "field 'mTvPro'", TextView.class);
    // Three bar widgets are bound here. The adapter shows only one of mBarView and mNewBarView per
    // row, by visibility, so both must exist in the layout.
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.bar_view, "field 'mBarView'", BarView.class);
    target.mNewBarView = Utils.findRequiredViewAsType(source, R.id.new_bar_view, "field 'mNewBarView'", NewTimeBarView.class);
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
    // mTvLeft and mTvRight are labels whose text the adapter swaps per row, while mTvNowMonthNum
    // and mTvTime hold the matching values.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProjectAdapter.ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields keeps a repeat call from passing the check above.
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there must be added here
    // too, or the holder keeps its view after unbind.
    target.mIvImage = null;
    target.mTvHasZizhu = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvContent = null;
    target.mTvPro = null;
    target.mBarView = null;
    target.mNewBarView = null;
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
  }
}
