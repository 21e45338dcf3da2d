// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the coin record screen's toolbar, list, empty-state layout and refresh layout onto the
 * activity. No click handlers are set, so unbind only nulls the four fields.
 */
public class CoinDetailActivity_ViewBinding implements Unbinder {
  private CoinDetailActivity target;

  @UiThread
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target) {
    // The decor view is the search root, so the content view must already be set, or the first
    // lookup throws for tb.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinDetailActivity_ViewBinding(CoinDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a view of another type throws
    // IllegalStateException naming the field.
    target.tb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'tb'", MyToolbar.class);
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", RelativeLayout.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinDetailActivity target = this.target;
    // unbind may run once; the null check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb = null;
    target.recordRv = null;
    target.mEmpty = null;
    target.mSrl = null;
  }
}
