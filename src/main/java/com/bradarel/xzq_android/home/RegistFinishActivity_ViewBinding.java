/*
 * Binds a RegistFinishActivity to its layout: six views found under the source root are stored in
 * the activity's fields. Four clickable views get debounced listeners that call addImg, newNext,
 * clickBack and rightClick. ib_back and btn_right are bound only for their clicks and have no
 * field. unbind clears the fields, detaches the four listeners and can run once.
 */
package com.bradarel.xzq_android.home;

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

public class RegistFinishActivity_ViewBinding implements Unbinder {
  private RegistFinishActivity target;

  private View view2131689856;

  private View view2131689852;

  private View view2131690129;

  private View view2131690131;

  @UiThread
  public RegistFinishActivity_ViewBinding(RegistFinishActivity target) {
    // Searches from the decor view, so every id, including ib_back and btn_right, must be in the
    // activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistFinishActivity_ViewBinding(final RegistFinishActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, naming the field in the message.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCardCode = Utils.findRequiredViewAsType(source, R.id.et_card_code, "field 'mEtCardCode'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtStudioCard = Utils.findRequiredViewAsType(source, R.id.et_studio_card, "field 'mEtStudioCard'", EditText.class);
    // The image view is also the picker trigger, so it is both stored in mIvStudioCardImg and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_studio_card_img, "field 'mIvStudioCardImg' and method 'addImg'");
    target.mIvStudioCardImg = Utils.castView(view, R.id.iv_studio_card_img, "field 'mIvStudioCardImg'", ImageView.class);
    view2131689856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'newNext'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131689852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newNext();
      }
    });
    // Only the method is named in the message because ib_back has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickBack'");
    view2131690129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'rightClick'");
    view2131690131 = view;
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
    RegistFinishActivity target = this.target;
    // target is cleared before anything else, so a second call fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtCardCode = null;
    target.mTvPhone = null;
    target.mEtStudioCard = null;
    target.mIvStudioCardImg = null;
    target.mBtnNext = null;

    // Listeners come off the four stored views, which are the only references this binding keeps
    // to ib_back and btn_right.
    view2131689856.setOnClickListener(null);
    view2131689856 = null;
    view2131689852.setOnClickListener(null);
    view2131689852 = null;
    view2131690129.setOnClickListener(null);
    view2131690129 = null;
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
  }
}
