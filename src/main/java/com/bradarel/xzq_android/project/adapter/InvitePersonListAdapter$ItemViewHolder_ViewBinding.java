/*
 * Binds the four child views of an invite-person row to the fields of
 * InvitePersonListAdapter.ItemViewHolder, and later clears them. The constructor looks up each
 * view by id in the row's root view and throws if one is missing or has the wrong type. unbind
 * then nulls the same fields, and it works only once per binding.
 */
package com.bradarel.xzq_android.project.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class InvitePersonListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private InvitePersonListAdapter.ItemViewHolder target;

  @UiThread
  public InvitePersonListAdapter$ItemViewHolder_ViewBinding(InvitePersonListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.mIvHeardImg = Utils.findRequiredViewAsType(source, R.id.iv_heard_img, "field 'mIvHeardImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mCb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePersonListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call fails the check above instead of
    // nulling the fields again.
    this.target = null;

    target.mIvHeardImg = null;
    target.mTvName = null;
    target.mCb = null;
    target.mLine = null;
  }
}
