/*
 * Finds the toolbar, both password fields and the button in NewPayPwdActivity's layout and stores
 * them in its fields. It also routes clicks on the button to onViewClicked. unbind reverses this:
 * it nulls the fields and removes the click listener.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class NewPayPwdActivity_ViewBinding implements Unbinder {
  private NewPayPwdActivity target;

  /**
   * Keeps the button view so unbind can remove its click listener after the activity's fields are
   * cleared.
   */
  private View view2131689757;

  @UiThread
  public NewPayPwdActivity_ViewBinding(NewPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPayPwdActivity_ViewBinding(final NewPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mEt2'", EditText.class);
    // One lookup serves both the field binding and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131689757 = view;
    // The debouncing listener ignores a second click arriving in quick succession, so
    // onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mBtn = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous listener.
    view2131689757.setOnClickListener(null);
    view2131689757 = null;
  }
}
