// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the recharge form's five text fields, the image and the button onto the activity. Clicks
 * on both clickable views go to the single handler onViewClicked, which receives the clicked view
 * so it can tell them apart.
 */
public class SubmitRechargeActivity_ViewBinding implements Unbinder {
  private SubmitRechargeActivity target;

  /**
   * Keeps the iv view after construction so unbind can detach its click listener; view2131230980
   * does the same for btn.
   */
  private View view2131230884;

  private View view2131230980;

  @UiThread
  public SubmitRechargeActivity_ViewBinding(SubmitRechargeActivity target) {
    // Views are looked up under the window's decor view, so the activity's content view must
    // already be set, or each required lookup throws IllegalStateException naming the missing
    // field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitRechargeActivity_ViewBinding(final SubmitRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditText.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    // This view both fills a field and gets a listener, so it is found first and then cast; the
    // description string goes into the exception if the id is absent or the view has another type.
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onViewClicked'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    view2131230884 = view;
    // DebouncingOnClickListener lets through one click and drops rapid repeats, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitRechargeActivity target = this.target;
    // Reading and clearing target before anything else makes a second unbind fail here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtBank = null;
    target.mEtNum = null;
    target.mEtMoney = null;
    target.mIv = null;
    target.mBtn = null;

    // The listeners hold the activity through target, so they are detached as well as the fields
    // being nulled.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
  }
}
