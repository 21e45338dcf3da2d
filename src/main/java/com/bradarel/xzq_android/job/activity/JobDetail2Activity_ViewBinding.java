/*
 * Connects JobDetail2Activity to its layout: the constructor looks up each required view under
 * source, casts it and assigns it to the activity's field, and wires the image and the button to
 * lookBig and onViewClicked. unbind reverses this by nulling the fields and detaching both click
 * listeners, and it may run only once per binding.
 */
package com.bradarel.xzq_android.job.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class JobDetail2Activity_ViewBinding implements Unbinder {
  private JobDetail2Activity target;

  /**
   * The image and button views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View mIvView;

  private View mBtnView;

  @UiThread
  public JobDetail2Activity_ViewBinding(JobDetail2Activity target) {
    // With no explicit root, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetail2Activity_ViewBinding(final JobDetail2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    View view;
    // The description names both the field and the click method, so a missing view fails with a
    // message naming each.
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'lookBig'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    mIvView = view;
    // The debouncing listener forwards a tap only when no other debounced click is being handled,
    // so quick double taps neither open the viewer twice nor start the apply chain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookBig();
      }
    });
    target.mTvIv = Utils.findRequiredViewAsType(source, R.id.tv_iv, "field 'mTvIv'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    target.mLlDegree = Utils.findRequiredViewAsType(source, R.id.ll_degree, "field 'mLlDegree'", LinearLayout.class);
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mLlYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'mLlYear'", LinearLayout.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    target.mLlBirth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'mLlBirth'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mLlCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", TextView.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", TextView.class);
    target.mEtJianli = Utils.findRequiredViewAsType(source, R.id.et_jianli, "field 'mEtJianli'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    mBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.mEtXueli = Utils.findRequiredViewAsType(source, R.id.et_xueli, "field 'mEtXueli'", TextView.class);
    target.mEtMiaosu = Utils.findRequiredViewAsType(source, R.id.et_miaosu, "field 'mEtMiaosu'", TextView.class);
    target.mEtYaoqiu = Utils.findRequiredViewAsType(source, R.id.et_yaoqiu, "field 'mEtYaoqiu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetail2Activity target = this.target;
    // A null target means this binding was already cleared, so a second unbind throws instead of
    // touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mIv = null;
    target.mTvIv = null;
    target.mEtName = null;
    target.mTvDegree = null;
    target.mLlDegree = null;
    target.mTvYear = null;
    target.mLlYear = null;
    target.mTvBirth = null;
    target.mLlBirth = null;
    target.mTvCity = null;
    target.mLlCity = null;
    target.mEtNum = null;
    target.mEtEmail = null;
    target.mEtJianli = null;
    target.mBtn = null;
    target.mLl = null;
    target.mEtXueli = null;
    target.mEtMiaosu = null;
    target.mEtYaoqiu = null;

    // Listeners are detached from the saved views before the references are dropped, so the view
    // tree no longer calls back into the activity.
    mIvView.setOnClickListener(null);
    mIvView = null;
    mBtnView.setOnClickListener(null);
    mBtnView = null;
  }
}
