/*
 * Assigns the ImageView with id iv_item in an inflated row to an ItemViewHoder's mIvItem field,
 * and clears that field again on unbind. findRequiredViewAsType fails if the id is missing from
 * the source view. unbind works once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class MyBusinessApplyDetailImgAdapter$ItemViewHoder_ViewBinding implements Unbinder {
  private MyBusinessApplyDetailImgAdapter.ItemViewHoder target;

  @UiThread
  public MyBusinessApplyDetailImgAdapter$ItemViewHoder_ViewBinding(
      MyBusinessApplyDetailImgAdapter.ItemViewHoder target, View source) {
    this.target = target;

    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessApplyDetailImgAdapter.ItemViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItem = null;
  }
}
