/*
 * Binds the activity's required content text view from a root view into mTvContent and clears it
 * on unbind; the one-argument constructor uses the window's decor view as that root.
 */
package com.bradarel.xzq_android.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class RegistProtocolActivity_ViewBinding implements Unbinder {
  private RegistProtocolActivity target;

  @UiThread
  public RegistProtocolActivity_ViewBinding(RegistProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistProtocolActivity_ViewBinding(RegistProtocolActivity target, View source) {
    this.target = target;

    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistProtocolActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
