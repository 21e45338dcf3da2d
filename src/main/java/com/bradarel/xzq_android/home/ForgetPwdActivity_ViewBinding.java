// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.AutoClearEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds five ForgetPwdActivity fields and two click handlers, code and commit, and unbind clears
 * them in the same order.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131230917;

  private View view2131230918;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the decor view as the root so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AutoClearEditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The raw btn_code view serves both as the mBtnCode field and as the holder of the code
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'code'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    // The view with id btn_login calls commit here, not login. The id only picks the view; the
    // handler comes from the method named in the description.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'commit'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind; this.target is cleared on the next line, so only the first
    // call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtCode = null;
    target.mEtPwd = null;
    target.mBtnCode = null;
    target.mBtnLogin = null;

    // Removing the listeners drops the views' references to the activity, whose captured target
    // would otherwise stay reachable.
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
  }
}
