/*
 * Binds each view of an EditBusinessApplyAdapter item layout to the matching ItemViewHolder field
 * by resource id, raising an error if a view is missing or of the wrong type. The company info,
 * address, brief and introduction rows also get click listeners that forward to the holder's click
 * method, and those four views are kept in fields of their own. unbind reverses all of this: it
 * nulls every holder field, detaches the four listeners and clears target, so calling it a second
 * time throws.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class EditBusinessApplyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; once it is null, the bindings count as cleared.
   */
  private EditBusinessApplyAdapter.ItemViewHolder target;

  /**
   * Kept apart from the holder field so unbind can still reach this view and remove its listener.
   */
  private View viewLinCompanyInfo;

  private View viewLinAddress;

  private View viewLinProjectJianjie;

  private View viewLinProjectJieshao;

  @UiThread
  public EditBusinessApplyAdapter$ItemViewHolder_ViewBinding(final EditBusinessApplyAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error raised when the id is absent or the view
    // has another type.
    target.mEtProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'mEtProjectName'", EditText.class);
    target.mRbCompanyProject = Utils.findRequiredViewAsType(source, R.id.rb_company_project, "field 'mRbCompanyProject'", RadioButton.class);
    target.mRbPersonProject = Utils.findRequiredViewAsType(source, R.id.rb_person_project, "field 'mRbPersonProject'", RadioButton.class);
    target.mRgProjectType = Utils.findRequiredViewAsType(source, R.id.rg_project_type, "field 'mRgProjectType'", RadioGroup.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    // The view is found and cast in two steps because the same instance is needed again below to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.lin_company_info, "field 'mLinCompanyInfo' and method 'click'");
    target.mLinCompanyInfo = Utils.castView(view, R.id.lin_company_info, "field 'mLinCompanyInfo'", LinearLayout.class);
    viewLinCompanyInfo = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, so a quick double tap doesn't start the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable rows call the same method, which tells them apart by view id.
        target.click(p0);
      }
    });
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'mLinAddress' and method 'click'");
    target.mLinAddress = Utils.castView(view, R.id.lin_address, "field 'mLinAddress'", LinearLayout.class);
    viewLinAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
    target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
    target.mEtContactEmail = Utils.findRequiredViewAsType(source, R.id.et_contact_email, "field 'mEtContactEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_project_jianjie, "field 'mLinProjectJianjie' and method 'click'");
    target.mLinProjectJianjie = Utils.castView(view, R.id.lin_project_jianjie, "field 'mLinProjectJianjie'", LinearLayout.class);
    viewLinProjectJianjie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvProjectJianjie = Utils.findRequiredViewAsType(source, R.id.tv_project_jianjie, "field 'mTvProjectJianjie'", TextView.class);
    target.mTvProjectJieshao = Utils.findRequiredViewAsType(source, R.id.tv_project_jieshao, "field 'mTvProjectJieshao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_project_jieshao, "field 'mLinProjectJieshao' and method 'click'");
    target.mLinProjectJieshao = Utils.castView(view, R.id.lin_project_jieshao, "field 'mLinProjectJieshao'", LinearLayout.class);
    viewLinProjectJieshao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the holder's fields can still be cleared after this.target is set
    // to null.
    EditBusinessApplyAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtProjectName = null;
    target.mRbCompanyProject = null;
    target.mRbPersonProject = null;
    target.mRgProjectType = null;
    target.mTvCompany = null;
    target.mLinCompanyInfo = null;
    target.mTvAddress = null;
    target.mLinAddress = null;
    target.mEtContactName = null;
    target.mEtContactPhone = null;
    target.mEtContactEmail = null;
    target.mLinProjectJianjie = null;
    target.mTvProjectJianjie = null;
    target.mTvProjectJieshao = null;
    target.mLinProjectJieshao = null;
    target.mRecycleView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point back at the holder.
    viewLinCompanyInfo.setOnClickListener(null);
    viewLinCompanyInfo = null;
    viewLinAddress.setOnClickListener(null);
    viewLinAddress = null;
    viewLinProjectJianjie.setOnClickListener(null);
    viewLinProjectJianjie = null;
    viewLinProjectJieshao.setOnClickListener(null);
    viewLinProjectJieshao = null;
  }
}
