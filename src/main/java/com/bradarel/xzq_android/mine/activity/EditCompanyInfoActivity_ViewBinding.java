/*
 * Connects EditCompanyInfoActivity to its layout. The constructor looks up four edit texts and
 * btn_right under a root view and stores them in the activity's fields. Clicks on btn_right go to
 * rightClick through a debouncing listener. unbind undoes this once, nulling the fields and
 * removing the listener; a second call throws.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class EditCompanyInfoActivity_ViewBinding implements Unbinder {
  private EditCompanyInfoActivity target;

  private View view2131690131;

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(EditCompanyInfoActivity target) {
    // Without an explicit root, lookups search the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCompanyInfoActivity_ViewBinding(final EditCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of the wrong type; the quoted text names the field
    // in that error.
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    target.mEtCompanyHttp = Utils.findRequiredViewAsType(source, R.id.et_company_http, "field 'mEtCompanyHttp'", EditText.class);
    target.mEtCompanyTime = Utils.findRequiredViewAsType(source, R.id.et_company_time, "field 'mEtCompanyTime'", EditText.class);
    target.mEtCompanyPersonNum = Utils.findRequiredViewAsType(source, R.id.et_company_person_num, "field 'mEtCompanyPersonNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'rightClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    // Kept only so unbind can remove the listener from the same view.
    view2131690131 = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread has
    // run, so a fast double tap calls rightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCompanyInfoActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of at a null
    // target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCompanyName = null;
    target.mEtCompanyHttp = null;
    target.mEtCompanyTime = null;
    target.mEtCompanyPersonNum = null;
    target.mBtnRight = null;

    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
