/*
 * Connects AddBankActivity's bankEt and nextTv fields to views under a layout root. It routes
 * clicks on next_tv to viewClick through a debouncing listener. The one-argument constructor uses
 * the activity window's decor view as that root. unbind clears the fields and the listener, and a
 * second call throws IllegalStateException.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  private AddBankActivity target;

  /**
   * Held so unbind can remove the click listener from the same view instance after the target
   * field is cleared.
   */
  private View view2131689679;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    target.bankEt = Utils.findRequiredViewAsType(source, R.id.bank_et, "field 'bankEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'viewClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", Button.class);
    view2131689679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankEt = null;
    target.nextTv = null;

    view2131689679.setOnClickListener(null);
    view2131689679 = null;
  }
}
