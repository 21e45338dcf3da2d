/*
 * Connects MyProjectActivity's bound fields to views found in its layout and routes clicks on the
 * ib_right view to addProject. The two-argument constructor does the lookups, and unbind clears
 * the fields and the click listener. A second unbind throws, because the first one clears the
 * target reference.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  private View addProjectView;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    // The activity's decor view is the root used to search for every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLinEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'addProject'");
    addProjectView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addProject();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    // A null target means unbind already ran. The reference is cleared next so that a repeat call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mLinEmpty = null;
    target.mMyToolbar = null;

    // The listener is removed so the view no longer holds a reference to the activity.
    addProjectView.setOnClickListener(null);
    addProjectView = null;
  }
}
