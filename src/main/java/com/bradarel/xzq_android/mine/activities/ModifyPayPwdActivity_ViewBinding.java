// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
  private ModifyPayPwdActivity target;

  private View view2131689764;

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(ModifyPayPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordview = Utils.findRequiredViewAsType(source, R.id.passwordview, "field 'mPasswordview'", GridPasswordView.class);
    view = Utils.findRequiredView(source, 2131689764, "method 'onViewClicked'");
    view2131689764 = view;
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
    ModifyPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordview = null;

    view2131689764.setOnClickListener(null);
    view2131689764 = null;
  }
}
