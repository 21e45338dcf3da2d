/*
 * Wires a RegistActivity to its layout by looking up each required view under a source root and
 * storing it, cast to the right type, in the matching activity field. Debounced click listeners
 * forward taps to the activity's getCode, protocol, next and hasAccount methods. The four
 * clickable views are also kept in fields of their own so unbind can detach their listeners.
 * unbind nulls every field and listener and can run only once, because target is cleared first and
 * a second call throws IllegalStateException.
 */
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.AutoClearEditText;
import com.bradarel.xzq_android.weidget.AutoLookEditText;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RegistActivity target;

  /**
   * Holds the view behind mBtnCode so its listener can be removed in unbind; the next three view
   * fields do the same for mTvProtocol, mBtnNext and mTvHasAccount.
   */
  private View view2131689694;

  private View view2131689851;

  private View view2131689852;

  private View view2131689853;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so a layout change that drops one of these views fails at binding time rather
    // than later.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
    target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AutoClearEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", AutoLookEditText.class);
    // A view that is both a field and a click target is found once, then cast into the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'getCode'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    view2131689694 = view;
    // DebouncingOnClickListener ignores clicks that arrive immediately after one it has just
    // handled, so a rapid double tap reaches getCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
    target.mCbPro = Utils.findRequiredViewAsType(source, R.id.cb_pro, "field 'mCbPro'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'protocol'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    view2131689851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.protocol();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_has_account, "field 'mTvHasAccount' and method 'hasAccount'");
    target.mTvHasAccount = Utils.castView(view, R.id.tv_has_account, "field 'mTvHasAccount'", TextView.class);
    view2131689853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasAccount();
      }
    });
    // leftBack and mIvLogo are bound as fields only, with no click handler.
    target.leftBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'leftBack'", ImageButton.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Reading and clearing target before anything else makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myToolbar = null;
    target.mTvUserType = null;
    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mBtnCode = null;
    target.mEtCode = null;
    target.mEtInviteCode = null;
    target.mCbPro = null;
    target.mTvProtocol = null;
    target.mBtnNext = null;
    target.mTvHasAccount = null;
    target.leftBack = null;
    target.mIvLogo = null;

    // Listeners are removed through the stored views rather than through the target fields, which
    // were already nulled above.
    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131689851.setOnClickListener(null);
    view2131689851 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131689853.setOnClickListener(null);
    view2131689853 = null;
  }
}
