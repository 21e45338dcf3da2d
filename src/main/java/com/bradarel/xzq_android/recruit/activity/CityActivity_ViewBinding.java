// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.recruit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.SideAdressBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CityActivity's list mRv, text mTv and side bar mSb from its layout, and nulls all three in
 * unbind.
 */
public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Uses the decor view of the activity's window, so call it after the content view is set.
   */
  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing rv, tv or sb id, or the wrong view class, throws here.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mSb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'mSb'", SideAdressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // A repeated unbind throws because target is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTv = null;
    target.mSb = null;
  }
}
