/*
 * Links SecondPayPwdActivity to its layout views and click handlers. The constructor looks up the
 * grid, button and toolbar in the source view and stores them in the activity's fields. It also
 * keeps the two clickable views so it can attach listeners that call onViewClicked and back.
 * unbind clears those fields and listeners, and may run once only.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

public class SecondPayPwdActivity_ViewBinding implements Unbinder {
  private SecondPayPwdActivity target;

  /**
   * The button and back view are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View view2131689757;

  private View view2131690129;

  @UiThread
  public SecondPayPwdActivity_ViewBinding(SecondPayPwdActivity target) {
    // Without an explicit source view, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondPayPwdActivity_ViewBinding(final SecondPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordview = Utils.findRequiredViewAsType(source, R.id.passwordview, "field 'mPasswordview'", GridPasswordView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131689757 = view;
    // DebouncingOnClickListener ignores quick repeat taps, which limits duplicate pay-password
    // requests from one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'back'");
    view2131690129 = view;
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
    SecondPayPwdActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordview = null;
    target.mBtn = null;
    target.mTb = null;

    view2131689757.setOnClickListener(null);
    view2131689757 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
  }
}
