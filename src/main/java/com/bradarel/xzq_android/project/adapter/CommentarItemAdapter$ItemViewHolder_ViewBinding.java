/*
 * Butter Knife binding for CommentarItemAdapter.ItemViewHolder. The constructor finds the required
 * tv_content TextView in the row and stores it in mTvContent. unbind clears that field and the
 * held target, and a second unbind throws IllegalStateException.
 */
package com.bradarel.xzq_android.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class CommentarItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommentarItemAdapter.ItemViewHolder target;

  @UiThread
  public CommentarItemAdapter$ItemViewHolder_ViewBinding(CommentarItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so a row layout without a TextView under tv_content fails here when
    // the holder is created.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentarItemAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
