/*
 * Binds SelectCityActvity's region text, detail edit text, save button and jiedao row to its
 * fields. Clicks go to three handlers: the save button to rightClick, the jiedao row to
 * jiedaoClick, and fl_select_city to selectCity. unbind nulls the fields and detaches all three
 * listeners. It throws if called a second time, since target is cleared on the first call.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class SelectCityActvity_ViewBinding implements Unbinder {
  private SelectCityActvity target;

  /**
   * One reference for each clickable view, so unbind can remove the listeners no matter what state
   * the activity's fields are in.
   */
  private View rightBtnView;

  private View jiedaoView;

  private View selectCityView;

  @UiThread
  public SelectCityActvity_ViewBinding(SelectCityActvity target) {
    // Looks up views under the window's decor view, so the ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActvity_ViewBinding(final SelectCityActvity target, View source) {
    this.target = target;

    target.mTvSelectCity = Utils.findRequiredViewAsType(source, R.id.tv_select_city, "field 'mTvSelectCity'", TextView.class);
    target.mEtAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_address_detail, "field 'mEtAddressDetail'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'rightClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.mTvJiedao = Utils.findRequiredViewAsType(source, R.id.tv_jiedao, "field 'mTvJiedao'", TextView.class);
    // The jiedao row is both a field and a click target, so it is found once and then cast to
    // FrameLayout for the field.
    view = Utils.findRequiredView(source, R.id.fl_jiedao, "field 'mFlJiedao' and method 'jiedaoClick'");
    target.mFlJiedao = Utils.castView(view, R.id.fl_jiedao, "field 'mFlJiedao'", FrameLayout.class);
    jiedaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiedaoClick();
      }
    });
    // fl_select_city has no activity field. selectCityView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.fl_select_city, "method 'selectCity'");
    selectCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActvity target = this.target;
    // Fails fast on a repeated unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectCity = null;
    target.mEtAddressDetail = null;
    target.mBtnRight = null;
    target.mTvJiedao = null;
    target.mFlJiedao = null;

    // Each listener holds the activity, so removing all three lets the activity be released even
    // if the views outlive it.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    jiedaoView.setOnClickListener(null);
    jiedaoView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
  }
}
