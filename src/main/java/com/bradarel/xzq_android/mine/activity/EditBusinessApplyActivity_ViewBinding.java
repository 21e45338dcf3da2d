/*
 * ButterKnife binding for EditBusinessApplyActivity. It finds the recycler view and bottom button
 * under a root view, assigns them to the activity's fields, and routes debounced button clicks to
 * bottomClick. unbind clears those references and the listener, and may run only once.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class EditBusinessApplyActivity_ViewBinding implements Unbinder {
  private EditBusinessApplyActivity target;

  private View viewBtnBottom;

  @UiThread
  public EditBusinessApplyActivity_ViewBinding(EditBusinessApplyActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBusinessApplyActivity_ViewBinding(final EditBusinessApplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description if the view is missing or not a RecyclerView.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'mBtnBottom' and method 'bottomClick'");
    target.mBtnBottom = Utils.castView(view, R.id.btn_bottom, "field 'mBtnBottom'", Button.class);
    // Kept so unbind can detach the click listener.
    viewBtnBottom = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBusinessApplyActivity target = this.target;
    // Clearing target to null means a second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mBtnBottom = null;

    // Removes the listener so the button no longer references the activity.
    viewBtnBottom.setOnClickListener(null);
    viewBtnBottom = null;
  }
}
