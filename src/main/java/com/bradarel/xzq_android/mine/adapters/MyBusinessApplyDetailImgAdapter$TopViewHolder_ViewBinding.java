/*
 * Binds the three LinearLayouts of the adapter's header row, found by id in the source view, to a
 * TopViewHolder's fields, and nulls them on unbind. Each lookup is required, so a layout that
 * lacks any of the three ids fails during construction. The target reference is cleared before the
 * fields, which makes unbind single-use: calling it again throws IllegalStateException.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class MyBusinessApplyDetailImgAdapter$TopViewHolder_ViewBinding implements Unbinder {
  private MyBusinessApplyDetailImgAdapter.TopViewHolder target;

  @UiThread
  public MyBusinessApplyDetailImgAdapter$TopViewHolder_ViewBinding(
      MyBusinessApplyDetailImgAdapter.TopViewHolder target, View source) {
    this.target = target;

    target.mLinProjectInfo = Utils.findRequiredViewAsType(source, R.id.lin_project_info, "field 'mLinProjectInfo'", LinearLayout.class);
    target.mLinCompanyInfo = Utils.findRequiredViewAsType(source, R.id.lin_company_info, "field 'mLinCompanyInfo'", LinearLayout.class);
    target.mLinContactInfo = Utils.findRequiredViewAsType(source, R.id.lin_contact_info, "field 'mLinContactInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBusinessApplyDetailImgAdapter.TopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinProjectInfo = null;
    target.mLinCompanyInfo = null;
    target.mLinContactInfo = null;
  }
}
