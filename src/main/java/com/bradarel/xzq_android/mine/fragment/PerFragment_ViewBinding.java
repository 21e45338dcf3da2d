/*
 * Connects PerFragment's annotated fields and its click handler to the inflated view. The
 * constructor finds each view by id, checks its type and stores it in the fragment, and unbind
 * undoes all of it. Both buttons forward clicks to onViewClicked, which switches on the clicked
 * view's id.
 */
package com.bradarel.xzq_android.mine.fragment;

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

public class PerFragment_ViewBinding implements Unbinder {
  private PerFragment target;

  /**
   * The button views are kept so that unbind can remove their click listeners after the fragment
   * fields are cleared.
   */
  private View btnSureView;
  private View btnCancleView;

  @UiThread
  public PerFragment_ViewBinding(final PerFragment target, View source) {
    this.target = target;

    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mEt2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et3, "field 'mEt3'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    btnSureView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding one to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mBtnSure = null;
    target.mBtnCancle = null;

    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
  }
}
