/*
 * Binds MineProjectDetailActivity's toolbar, invite button, bottom frame and WebView into its
 * fields with ButterKnife. It attaches no click listeners, so unbind only has to clear those four
 * fields.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class MineProjectDetailActivity_ViewBinding implements Unbinder {
  private MineProjectDetailActivity target;

  @UiThread
  public MineProjectDetailActivity_ViewBinding(MineProjectDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineProjectDetailActivity_ViewBinding(MineProjectDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws here, and the message
    // names the field.
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    target.mBtnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'mBtnInvite'", Button.class);
    target.mFlBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'mFlBottom'", FrameLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineProjectDetailActivity target = this.target;
    // unbind may run once. The nulled target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references after unbinding.
    target.mMyToolbar = null;
    target.mBtnInvite = null;
    target.mFlBottom = null;
    target.mWebView = null;
  }
}
