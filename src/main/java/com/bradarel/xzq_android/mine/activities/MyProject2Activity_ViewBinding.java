/*
 * Butter Knife view binding for MyProject2Activity. The constructor finds the tab layout, the
 * pager and the toolbar by id under a root view and stores them in the activity's fields. unbind
 * clears those fields and can run only once.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class MyProject2Activity_ViewBinding implements Unbinder {
  private MyProject2Activity target;

  @UiThread
  public MyProject2Activity_ViewBinding(MyProject2Activity target) {
    // The single-argument form uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProject2Activity_ViewBinding(MyProject2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field name is used in that error message.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProject2Activity target = this.target;
    // target is cleared below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;
    target.mMyToolbar = null;
  }
}
