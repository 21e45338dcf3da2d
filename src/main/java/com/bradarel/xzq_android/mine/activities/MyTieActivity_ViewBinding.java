/*
 * Looks up the four views MyTieActivity declares with @BindView and stores them in its fields,
 * then nulls those fields again on unbind.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTieActivity_ViewBinding implements Unbinder {
  private MyTieActivity target;

  @UiThread
  public MyTieActivity_ViewBinding(MyTieActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTieActivity_ViewBinding(MyTieActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // has the wrong type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTieActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTb = null;
    target.mSrl = null;
    target.mEmpty = null;
  }
}
