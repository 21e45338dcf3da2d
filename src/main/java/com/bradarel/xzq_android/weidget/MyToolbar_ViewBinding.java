/*
 * Binds the child views of a MyToolbar to its fields and wires the back button, then undoes that
 * on unbind. The constructor finds each view by id inside source, casts it to the field's type and
 * stores it on target. It keeps the back button view so that its click listener can be removed
 * later. unbind may run only once, because it nulls target first and a second call then throws.
 */
package com.bradarel.xzq_android.weidget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class MyToolbar_ViewBinding implements Unbinder {
  private MyToolbar target;

  private View ibBackView;

  @UiThread
  public MyToolbar_ViewBinding(MyToolbar target) {
    // The toolbar itself is the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public MyToolbar_ViewBinding(final MyToolbar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if ib_back is not found in source, and castView
    // fails the same way if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'mIbBack' and method 'back'");
    target.mIbBack = Utils.castView(view, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops rapid repeat clicks, and each accepted click calls
    // target.back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIbRight = Utils.findRequiredViewAsType(source, R.id.ib_right, "field 'mIbRight'", ImageButton.class);
    target.mBtnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'mBtnRight'", Button.class);
    target.mFlTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'mFlTitle'", FrameLayout.class);
    target.mFlPadding = Utils.findRequiredViewAsType(source, R.id.fl_padding, "field 'mFlPadding'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyToolbar target = this.target;
    // The local copy is taken and the field is cleared before the views are nulled, so a repeated
    // unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIbBack = null;
    target.mTvTitle = null;
    target.mIbRight = null;
    target.mBtnRight = null;
    target.mFlTitle = null;
    target.mFlPadding = null;

    // Removing the listener releases the anonymous listener's reference to target.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
