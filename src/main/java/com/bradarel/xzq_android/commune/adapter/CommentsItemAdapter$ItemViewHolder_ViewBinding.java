/*
 * Puts the single TextView of a reply row into its holder: the constructor finds R.id.tv_content
 * in the row view and stores it in mTvContent, and unbind clears that field.
 */
package com.bradarel.xzq_android.commune.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class CommentsItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CommentsItemAdapter.ItemViewHolder target;

  @UiThread
  public CommentsItemAdapter$ItemViewHolder_ViewBinding(CommentsItemAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife fails here if the row has no tv_content view or that view is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsItemAdapter.ItemViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
