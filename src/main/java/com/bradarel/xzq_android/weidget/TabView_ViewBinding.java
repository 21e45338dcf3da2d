/*
 * Binds a TabView's image and text children to mIvTab and mTvTab by looking them up by id in
 * source. unbind clears both fields and may run only once, because a second call finds target null
 * and throws.
 */
package com.bradarel.xzq_android.weidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class TabView_ViewBinding implements Unbinder {
  private TabView target;

  @UiThread
  public TabView_ViewBinding(TabView target) {
    this(target, target);
  }

  @UiThread
  public TabView_ViewBinding(TabView target, View source) {
    this.target = target;

    // Each lookup fails with its description if the id is missing or the view is not the named
    // class.
    target.mIvTab = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'mIvTab'", ImageView.class);
    target.mTvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'mTvTab'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTab = null;
    target.mTvTab = null;
  }
}
