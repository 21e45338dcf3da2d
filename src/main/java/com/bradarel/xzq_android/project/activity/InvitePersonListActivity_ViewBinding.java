/*
 * Binds InvitePersonListActivity's list and refresh views and sends clicks on btn_right to
 * btnRightClick; unbind clears the fields and detaches that listener. Every lookup is required, so
 * a layout missing one of these ids fails when binding.
 */
package com.bradarel.xzq_android.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InvitePersonListActivity_ViewBinding implements Unbinder {
  private InvitePersonListActivity target;

  /**
   * Held only for unbind, since btn_right has no field in the activity that could be cleared.
   */
  private View view2131690131;

  @UiThread
  public InvitePersonListActivity_ViewBinding(InvitePersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitePersonListActivity_ViewBinding(final InvitePersonListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'btnRightClick'");
    view2131690131 = view;
    // The debouncing listener turns rapid repeat taps into a single btnRightClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePersonListActivity target = this.target;
    // A second unbind throws, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;

    // Detaching the listener keeps a later click from reaching the unbound activity.
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
