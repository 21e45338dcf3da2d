// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the two type buttons of UserTypeActivty to chooseType and holds them only to detach the
 * listeners later. There are no view fields to clear.
 */
public class UserTypeActivty_ViewBinding implements Unbinder {
  private UserTypeActivty target;

  private View view2131231102;

  private View view2131231103;

  @UiThread
  public UserTypeActivty_ViewBinding(UserTypeActivty target) {
    // The decor view is the root, so the buttons can be anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTypeActivty_ViewBinding(final UserTypeActivty target, View source) {
    this.target = target;

    View view;
    // The button is looked up only for its listener, so a missing btn_cicada throws here with
    // chooseType named in the message.
    view = Utils.findRequiredView(source, R.id.btn_cicada, "method 'chooseType'");
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and chooseType decides the type from its id.
        target.chooseType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_patron, "method 'chooseType'");
    view2131231103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // btn_patron calls the same method, and its view id makes chooseType store false.
        target.chooseType(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, this one checks and nulls the field directly without a local
    // copy, since there are no target fields to clear afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Both listeners held the activity, so each is removed before its view reference is dropped.
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231103.setOnClickListener(null);
    view2131231103 = null;
  }
}
