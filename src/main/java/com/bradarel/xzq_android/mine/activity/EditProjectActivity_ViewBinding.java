package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

/**
 * Binds the toolbar and list of EditProjectActivity. right_tv (the class's @OnClick) is bound only
 * for its click and gets no field.
 */
public class EditProjectActivity_ViewBinding implements Unbinder {
  private EditProjectActivity target;

  private View view2131690131;

  @UiThread
  public EditProjectActivity_ViewBinding(EditProjectActivity target) {
    // Lookups run against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProjectActivity_ViewBinding(final EditProjectActivity target, View source) {
    this.target = target;

    View view;
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'rightClick'");
    // This is the only reference to right_tv, and unbind uses it to remove the listener.
    view2131690131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProjectActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyToolbar = null;
    target.mRecycleView = null;

    // Dropping the listener stops the anonymous class from keeping the activity reachable.
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
