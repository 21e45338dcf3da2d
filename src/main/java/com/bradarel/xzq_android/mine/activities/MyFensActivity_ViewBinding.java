// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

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
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyFensActivity_ViewBinding implements Unbinder {
  private MyFensActivity target;

  private View view2131231008;

  @UiThread
  public MyFensActivity_ViewBinding(MyFensActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFensActivity_ViewBinding(final MyFensActivity target, View source) {
    this.target = target;

    View view;
    target.mMtb = Utils.findRequiredViewAsType(source, R.id.mtb, "field 'mMtb'", MyToolbar.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFensActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMtb = null;
    target.mTb = null;
    target.mVp = null;

    view2131231008.setOnClickListener(null);
    view2131231008 = null;
  }
}
