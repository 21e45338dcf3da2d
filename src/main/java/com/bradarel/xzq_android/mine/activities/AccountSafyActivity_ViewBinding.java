// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AccountSafyActivity_ViewBinding implements Unbinder {
  private AccountSafyActivity target;

  /**
   * Keeps the iv_add view so unbind can detach its listener.
   */
  private View view2131230885;

  /**
   * Keeps the btn_cancle view for the same purpose.
   */
  private View view2131230894;

  /**
   * Keeps the btn_sure view for the same purpose.
   */
  private View view2131230895;

  /**
   * Searches the activity window's decor view, so setContentView must already have run.
   */
  @UiThread
  public AccountSafyActivity_ViewBinding(AccountSafyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fifteen views into the activity. iv_add, btn_cancle and btn_sure share one
   * onViewClicked(View), which receives the clicked view so it can tell them apart. Any missing id
   * or wrong class throws IllegalStateException, and the views after it are then left unbound.
   */
  @UiThread
  public AccountSafyActivity_ViewBinding(final AccountSafyActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'mEt2'", EditText.class);
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.et4, "field 'mEt4'", EditText.class);
    // Each of the three clickable views needs both a field and a listener, so one findRequiredView
    // call feeds both castView and setOnClickListener.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", Button.class);
    view2131230894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on only plain fields are bound: the iv image, four tv_com_* labels, tv_state and
    // the two layouts ll_yes and ll_no. None of them gets a listener.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
    target.mTvComNum = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'mTvComNum'", TextView.class);
    target.mTvComPerson = Utils.findRequiredViewAsType(source, R.id.tv_com_person, "field 'mTvComPerson'", TextView.class);
    target.mTvComPhone = Utils.findRequiredViewAsType(source, R.id.tv_com_phone, "field 'mTvComPhone'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mLlYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'mLlYes'", LinearLayout.class);
    target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
  }

  /**
   * Nulls all fifteen activity fields, then detaches the three listeners through the kept views. A
   * second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountSafyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt4 = null;
    target.mIvAdd = null;
    target.mBtnCancle = null;
    target.mBtnSure = null;
    target.mIv = null;
    target.mTvComName = null;
    target.mTvComNum = null;
    target.mTvComPerson = null;
    target.mTvComPhone = null;
    target.mTvState = null;
    target.mLlYes = null;
    target.mLlNo = null;

    // Detaching goes through the kept fields, because mIvAdd, mBtnCancle and mBtnSure were already
    // nulled above.
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131230894.setOnClickListener(null);
    view2131230894 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
  }
}
