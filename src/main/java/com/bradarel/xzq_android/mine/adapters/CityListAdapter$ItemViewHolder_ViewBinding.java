/*
 * Looks up the four views of one city-list row inside the row view, stores them in the holder's
 * fields, and nulls them again on unbind. ButterKnife.bind in the holder's constructor reaches
 * this class, so every inflated row has its fields set before onBindViewHolder reads them.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class CityListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CityListAdapter.ItemViewHolder target;

  @UiThread
  public CityListAdapter$ItemViewHolder_ViewBinding(CityListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mTvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mFlSelectCity = Utils.findRequiredViewAsType(source, R.id.fl_select_city, "field 'mFlSelectCity'", FrameLayout.class);
    // The divider is bound as a plain View, so unlike the three lookups above no type check is
    // made.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CityListAdapter.ItemViewHolder target = this.target;
    // Unbinding twice throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectCity = null;
    target.mIvArrow = null;
    target.mFlSelectCity = null;
    target.mLine = null;
  }
}
