// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DonateActivity's amount views, edit field, two checkbox rows and finish button, and routes
 * clicks on the button and on both rows to click(View).
 */
public class DonateActivity_ViewBinding implements Unbinder {
  private DonateActivity target;

  /**
   * The three click sources, kept so unbind() can remove their listeners.
   */
  private View view2131230947;

  private View view2131230938;

  private View view2131230942;

  /**
   * Uses the window's decor view as the search root, so this must run after setContentView has
   * attached the layout.
   */
  @UiThread
  public DonateActivity_ViewBinding(DonateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * UI thread only; every id below must exist in source with the matching type, or the lookup
   * throws.
   */
  @UiThread
  public DonateActivity_ViewBinding(final DonateActivity target, View source) {
    this.target = target;

    View view;
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    // The finish button is both stored and wired to click(View).
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'click'");
    target.mBtnFinish = Utils.castView(view, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
    view2131230947 = view;
    // Debounced and passing the clicked view on, so click must switch on its id to tell the button
    // and the two rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mTvMyNum = Utils.findRequiredViewAsType(source, R.id.tv_my_num, "field 'mTvMyNum'", TextView.class);
    // The checkbox itself has no listener; taps are handled through its parent row below.
    target.mCbInput = Utils.findRequiredViewAsType(source, R.id.cb_input, "field 'mCbInput'", CheckBox.class);
    // The whole row is the click target, so tapping anywhere in it reaches click(View) with this
    // row as the argument.
    view = Utils.findRequiredView(source, R.id.rl_input, "field 'mRlInput' and method 'click'");
    target.mRlInput = Utils.castView(view, R.id.rl_input, "field 'mRlInput'", RelativeLayout.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Like mCbInput, this checkbox is bound for reading or setting its state only.
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    // Second row; click(View) receives this RelativeLayout, not the checkbox inside it.
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'mRlAll' and method 'click'");
    target.mRlAll = Utils.castView(view, R.id.rl_all, "field 'mRlAll'", RelativeLayout.class);
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Call once when the activity's views are released; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    DonateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the guard above.
    this.target = null;

    target.mTvNum = null;
    target.mBtnFinish = null;
    target.mEtNum = null;
    target.mTvMyNum = null;
    target.mCbInput = null;
    target.mRlInput = null;
    target.mCbAll = null;
    target.mRlAll = null;

    // Detaching each listener ends the anonymous classes' hold on the activity.
    view2131230947.setOnClickListener(null);
    view2131230947 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
  }
}
