/*
 * Binds ProjectProcessActivity's toolbar, bottom button and WebView to its fields. Clicks on the
 * bottom button go to bottomClick, and clicks on the ib_right view go to titleRightClick. unbind
 * clears the fields and detaches both listeners. It may run only once, since it throws when target
 * is already null.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class ProjectProcessActivity_ViewBinding implements Unbinder {
  private ProjectProcessActivity target;

  /**
   * The bottom button and the title view are kept here so unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View bottomBtnView;

  private View titleRightView;

  @UiThread
  public ProjectProcessActivity_ViewBinding(ProjectProcessActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectProcessActivity_ViewBinding(final ProjectProcessActivity target, View source) {
    this.target = target;

    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'bottomClick'");
    target.mBtnBottom = Utils.castView(view, R.id.btn_bottom, "field 'mBtnBottom'", Button.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomClick();
      }
    });
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // ib_right is bound only to a method and gets no activity field, so this reference is the only
    // handle unbind can use to reach it.
    view = Utils.findRequiredView(source, R.id.ib_right, "method 'titleRightClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleRightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectProcessActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyToolbar = null;
    target.mBtnBottom = null;
    target.mWebView = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity.
    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
