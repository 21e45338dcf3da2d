// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.recruit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SalaryActivity's toolbar mTb and list mRv to its layout, and drops both in unbind.
 */
public class SalaryActivity_ViewBinding implements Unbinder {
  private SalaryActivity target;

  /**
   * Binds from the window decor view, which holds the layout only after setContentView.
   */
  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryActivity_ViewBinding(SalaryActivity target, View source) {
    this.target = target;

    // Both lookups are required and typed; a missing id or another view class throws at bind time.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mRv = null;
  }
}
