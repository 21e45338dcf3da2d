// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the sign-in screen's labels, day layout, background image and two clickable views onto the
 * activity. Clicks on sign_tv and back_iv both go to viewClick, which receives the clicked view,
 * so it must branch on that view or its id to tell signing in from going back.
 */
public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  /**
   * Keeps the sign_tv view until unbind; view2131230920 does the same for back_iv.
   */
  private View view2131231094;

  private View view2131230920;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    // Uses the window's decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    target.mDaysRl = Utils.findRequiredViewAsType(source, R.id.days_rl, "field 'mDaysRl'", RelativeLayout.class);
    target.mTvAllSign = Utils.findRequiredViewAsType(source, R.id.tv_all_sign, "field 'mTvAllSign'", TextView.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.detail_tv, "field 'mDetailTv'", TextView.class);
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    // Found once and cast for signTv, then kept for unbind. The description names both the field
    // and the handler, so an error points at either one.
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'signTv' and method 'viewClick'");
    target.signTv = Utils.castView(view, R.id.sign_tv, "field 'signTv'", TextView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'mBgIv'", ImageView.class);
    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    // The second click source goes through the same steps as sign_tv and reuses the local variable
    // view, which is why each is stored in its own field first.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'viewClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaysRl = null;
    target.mTvAllSign = null;
    target.mDetailTv = null;
    target.mRuleTv = null;
    target.signTv = null;
    target.mBgIv = null;
    target.mTotalTv = null;
    target.backIv = null;

    // Both listeners are detached because each one reaches the activity through target.
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
  }
}
