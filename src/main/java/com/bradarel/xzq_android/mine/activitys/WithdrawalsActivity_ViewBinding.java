/*
 * Attaches WithdrawalsActivity's amount field, submit button and bank row to views in its layout.
 * Clicks on the button and the bank row go to viewClick through debouncing listeners. Both clicked
 * views are stored so unbind can clear their listeners after nulling the activity's fields. unbind
 * throws if it is called a second time.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  private View view2131689709;

  private View view2131689894;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(final WithdrawalsActivity target, View source) {
    this.target = target;

    View view;
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    // The button is both a field and a click target, so it is found once, cast to Button and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.withdrawals_tv, "field 'withdrawalsTv' and method 'viewClick'");
    target.withdrawalsTv = Utils.castView(view, R.id.withdrawals_tv, "field 'withdrawalsTv'", Button.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bankLl' and method 'viewClick'");
    target.bankLl = Utils.castView(view, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
    view2131689894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyEt = null;
    target.withdrawalsTv = null;
    target.bankLl = null;

    // Removing the listeners drops their hold on the activity before the stored views are
    // released.
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689894.setOnClickListener(null);
    view2131689894 = null;
  }
}
