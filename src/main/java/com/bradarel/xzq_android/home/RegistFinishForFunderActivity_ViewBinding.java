// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RegistFinishForFunderActivity's tab bar and pager fields and the back button's click
 * handler, and unbind reverses both.
 */
public class RegistFinishForFunderActivity_ViewBinding implements Unbinder {
  private RegistFinishForFunderActivity target;

  private View view2131231009;

  @UiThread
  public RegistFinishForFunderActivity_ViewBinding(RegistFinishForFunderActivity target) {
    // The decor view root lets the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistFinishForFunderActivity_ViewBinding(final RegistFinishForFunderActivity target,
      View source) {
    this.target = target;

    View view;
    // The tab bar and the pager are only stored here. Any linking between them is left to the
    // activity.
    target.mTabRegist = Utils.findRequiredViewAsType(source, R.id.tab_regist, "field 'mTabRegist'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // ib_back is bound only for its click, so view2131231009 is the one reference kept to it for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickBack'");
    view2131231009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickBack takes no argument, so the clicked view is not passed on.
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistFinishForFunderActivity target = this.target;
    // A second unbind throws because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabRegist = null;
    target.mViewPager = null;

    // Detaching the listener removes the back button's reference to the activity.
    view2131231009.setOnClickListener(null);
    view2131231009 = null;
  }
}
