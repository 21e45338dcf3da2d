/*
 * Binds the WebView with id wv into ExplainFragment.mWv and clears that field again on unbind.
 */
package com.bradarel.xzq_android.commune.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class ExplainFragment_ViewBinding implements Unbinder {
  private ExplainFragment target;

  @UiThread
  public ExplainFragment_ViewBinding(ExplainFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with id wv or that view is not a WebView.
    target.mWv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'mWv'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExplainFragment target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWv = null;
  }
}
