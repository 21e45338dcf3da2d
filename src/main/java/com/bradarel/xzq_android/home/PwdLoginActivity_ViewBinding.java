// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.AutoClearEditText;
import com.bradarel.xzq_android.weidget.AutoLookEditText;
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight PwdLoginActivity fields and four click handlers, codeLogin, forgetPwd, login and
 * regist. unbind clears the fields first and then detaches each stored listener view.
 */
public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  private View view2131231066;

  private View view2131230916;

  private View view2131230918;

  private View view2131231065;

  @UiThread
  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AutoClearEditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", AutoLookEditText.class);
    // tv_code_login is both a field and the codeLogin trigger; its view is kept in view2131231066
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'mTvCodeLogin' and method 'codeLogin'");
    target.mTvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'mTvCodeLogin'", TextView.class);
    view2131231066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handlers here take no argument, so the clicked view p0 is ignored.
        target.codeLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'forgetPwd'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'login'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // my_toolbar, tv_user_type and iv_logo are bound only as fields and get no listener.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
    target.mTvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'mTvUserType'", TextView.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    // btn_register is bound only for its click, so no activity field refers to it and only
    // view2131231065 keeps it.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'regist'");
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.regist();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdLoginActivity target = this.target;
    // The first unbind passes this check and nulls this.target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPwd = null;
    target.mTvCodeLogin = null;
    target.mTvForgetPwd = null;
    target.mBtnLogin = null;
    target.myToolbar = null;
    target.mTvUserType = null;
    target.mIvLogo = null;

    // The four listeners are removed one by one because each anonymous listener holds the
    // activity.
    view2131231066.setOnClickListener(null);
    view2131231066 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
  }
}
