// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the invite list and two counters onto the activity and makes share_tv clickable. A click
 * on share_tv calls onViewClicked with no argument.
 */
public class PrizeListActivity_ViewBinding implements Unbinder {
  private PrizeListActivity target;

  /**
   * share_tv has no field on the activity, so this is the only reference to it, and unbind needs
   * it to remove the listener.
   */
  private View view2131231037;

  @UiThread
  public PrizeListActivity_ViewBinding(PrizeListActivity target) {
    // Uses the window's decor view as the root; the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrizeListActivity_ViewBinding(final PrizeListActivity target, View source) {
    this.target = target;

    View view;
    target.inviteRv = Utils.findRequiredViewAsType(source, R.id.invite_rv, "field 'inviteRv'", RecyclerView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'mTvMany'", TextView.class);
    // The description mentions only the method because this view fills no field; it is still
    // required, and a missing id throws.
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeListActivity target = this.target;
    // The first unbind clears target, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteRv = null;
    target.mTvNum = null;
    target.mTvMany = null;

    // Detaching the listener drops the listener's reference to the activity.
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
  }
}
