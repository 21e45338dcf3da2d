// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SettingActivity's button and three rows to its click handler. Each of the four views is
 * fetched by id as a required view from the root, which is the decor view when only the activity
 * is given. Each view gets a DebouncingOnClickListener that calls target.onViewClicked, but only
 * the button is stored on the activity, as mBtn. All four views are kept in fields here because
 * unbind must detach their listeners. unbind nulls the target and mBtn, then clears the listeners,
 * and it throws IllegalStateException when it is called a second time.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131230980;

  private View view2131231092;

  private View view2131231091;

  private View view2131231090;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_set, rl_repwd and rl_about are bound for the click only and get no activity field. They
    // are still required, so a layout without one of them fails here.
    view = Utils.findRequiredView(source, R.id.rl_set, "method 'onViewClicked'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repwd, "method 'onViewClicked'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // this.target is the only marker of a finished unbind, so a second unbind cannot remove
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;

    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
  }
}
