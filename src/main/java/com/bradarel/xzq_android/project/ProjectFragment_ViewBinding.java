/*
 * Connects ProjectFragment to its layout. The constructor looks up the tab layout, pager and
 * toolbar by id and stores them in the fragment's fields. It also routes clicks on ib_right to
 * search(). unbind() reverses all of this and detaches the click listener.
 */
package com.bradarel.xzq_android.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class ProjectFragment_ViewBinding implements Unbinder {
  private ProjectFragment target;

  /**
   * Keeps the ib_right view so that unbind() can remove its click listener.
   */
  private View view2131690130;

  @UiThread
  public ProjectFragment_ViewBinding(final ProjectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has a different
    // type.
    target.mTabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'mTabMain'", TabLayout.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'search'");
    view2131690130 = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap opens search only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectFragment target = this.target;
    // A second call to unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabMain = null;
    target.mVpMain = null;
    target.mMyToolbar = null;

    view2131690130.setOnClickListener(null);
    view2131690130 = null;
  }
}
