/*
 * Binds the views of EditProjectTimeActivity's layout into its fields with ButterKnife. Clicks on
 * the two date fields, the two holiday date fields and the right button go to the activity's
 * matching methods. The constructor looks every view up under one root and wires the listeners.
 * unbind reverses this only once: it clears the activity's fields and detaches the listeners from
 * the five clickable views it kept. The two radio buttons and the radio group are bound but get no
 * listener.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class EditProjectTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EditProjectTimeActivity target;

  /**
   * Clickable views are held in these fields only so unbind can detach their listeners.
   */
  private View view2131689739;

  private View view2131689740;

  private View view2131689744;

  private View view2131689745;

  private View view2131690131;

  @UiThread
  public EditProjectTimeActivity_ViewBinding(EditProjectTimeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectTimeActivity_ViewBinding(final EditProjectTimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the tree, and its message names the field
    // and method in the quoted text. castView throws the same way when the view has another type.
    view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'mTvBeginDate' and method 'beginDate'");
    target.mTvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'mTvBeginDate'", TextView.class);
    view2131689739 = view;
    // The debouncing listener drops a repeat click fired before the previous one has been handled,
    // so a quick double tap calls beginDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'mTvEndDate' and method 'endDate'");
    target.mTvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    view2131689740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    // The radio buttons need no listener, so they are bound by type in one step and not stored for
    // unbind.
    target.mRbYes = Utils.findRequiredViewAsType(source, R.id.rb_yes, "field 'mRbYes'", RadioButton.class);
    target.mRbNo = Utils.findRequiredViewAsType(source, R.id.rb_no, "field 'mRbNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.tv_holiday_begin_date, "field 'mTvHolidayBeginDate' and method 'holidayBeginDate'");
    target.mTvHolidayBeginDate = Utils.castView(view, R.id.tv_holiday_begin_date, "field 'mTvHolidayBeginDate'", TextView.class);
    view2131689744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.holidayBeginDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holiday_end_date, "field 'mTvHolidayEndDate' and method 'holidayEndDate'");
    target.mTvHolidayEndDate = Utils.castView(view, R.id.tv_holiday_end_date, "field 'mTvHolidayEndDate'", TextView.class);
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.holidayEndDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'rightClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectTimeActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBeginDate = null;
    target.mTvEndDate = null;
    target.mRbYes = null;
    target.mRbNo = null;
    target.mTvHolidayBeginDate = null;
    target.mTvHolidayEndDate = null;
    target.mBtnRight = null;
    target.mRg = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131689739.setOnClickListener(null);
    view2131689739 = null;
    view2131689740.setOnClickListener(null);
    view2131689740 = null;
    view2131689744.setOnClickListener(null);
    view2131689744 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
