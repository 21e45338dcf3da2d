// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the budget screen's two labels, two input fields and one button onto the activity. A click
 * on btn_right calls rightClick with no argument, so that handler cannot see which view was
 * pressed.
 */
public class EditProjectBudgetActivity_ViewBinding implements Unbinder {
  private EditProjectBudgetActivity target;

  /**
   * Holds the btn_right view until unbind, which uses it to remove the click listener.
   */
  private View view2131230953;

  @UiThread
  public EditProjectBudgetActivity_ViewBinding(EditProjectBudgetActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectBudgetActivity_ViewBinding(final EditProjectBudgetActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // This view is both a field and a click source, so it is found once, cast to Button for
    // mBtnRight, and also kept in view2131230953.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'rightClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    // The remaining lookups do not depend on the button; each throws IllegalStateException, naming
    // its field, if the id is missing from the layout.
    target.mEtAllMoney = Utils.findRequiredViewAsType(source, R.id.et_all_money, "field 'mEtAllMoney'", EditText.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mEtDetail = Utils.findRequiredViewAsType(source, R.id.et_detail, "field 'mEtDetail'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectBudgetActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRight = null;
    target.mBtnRight = null;
    target.mEtAllMoney = null;
    target.mTvLeft = null;
    target.mEtDetail = null;

    view2131230953.setOnClickListener(null);
    view2131230953 = null;
  }
}
