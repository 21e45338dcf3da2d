/*
 * Butter Knife view binding for RegistBusinessFragment. The constructor finds each view by id in
 * the source layout, casts it into the fragment's field, and routes clicks on the image, next and
 * skip views to addImg, next and rightClick. The three clickable views are kept so unbind can
 * detach their listeners. unbind also nulls every bound field and throws if called a second time.
 */
package com.bradarel.xzq_android.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class RegistBusinessFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private RegistBusinessFragment target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View viewAddImg;
  private View viewNext;
  private View viewRightClick;

  @UiThread
  public RegistBusinessFragment_ViewBinding(final RegistBusinessFragment target, View source) {
    this.target = target;

    View view;
    // A missing view raises an error whose text is built from this description; castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_img, "field 'mIvAddImg' and method 'addImg'");
    target.mIvAddImg = Utils.castView(view, R.id.iv_add_img, "field 'mIvAddImg'", ImageView.class);
    viewAddImg = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'mEtCardCode'", EditText.class);
    target.mEtCallName = Utils.findRequiredViewAsType(source, R.id.et_call_name, "field 'mEtCallName'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'next'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'mBtnSkip' and method 'rightClick'");
    target.mBtnSkip = Utils.castView(view, R.id.btn_skip, "field 'mBtnSkip'", Button.class);
    viewRightClick = view;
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
    RegistBusinessFragment target = this.target;
    // A second unbind fails here instead of dereferencing nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAddImg = null;
    target.mEtName = null;
    target.mEtCardCode = null;
    target.mEtCallName = null;
    target.mTvPhone = null;
    target.mBtnNext = null;
    target.mBtnSkip = null;

    // Removing the listeners drops the anonymous classes' references to the fragment held by these
    // views.
    viewAddImg.setOnClickListener(null);
    viewAddImg = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewRightClick.setOnClickListener(null);
    viewRightClick = null;
  }
}
