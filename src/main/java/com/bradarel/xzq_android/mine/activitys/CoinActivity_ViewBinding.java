/*
 * Connects CoinActivity's thirteen view fields to views under a layout root. It wires back_iv,
 * withdrawals_tv, detail_tv and rule_tv to viewClick, which tells the four apart by view id. The
 * one-argument constructor roots the lookup at the activity window's decor view. Each required
 * lookup throws if its view is missing or of another type, naming the field in the message. unbind
 * nulls every field, removes the four listeners, and throws IllegalStateException if called twice.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class CoinActivity_ViewBinding implements Unbinder {
  private CoinActivity target;

  /**
   * The four clickable views are held so unbind can detach their listeners from the same
   * instances.
   */
  private View view2131689699;

  private View view2131689709;

  private View view2131689700;

  private View view2131689710;

  @UiThread
  public CoinActivity_ViewBinding(CoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinActivity_ViewBinding(final CoinActivity target, View source) {
    this.target = target;

    View view;
    target.bgIv = Utils.findRequiredViewAsType(source, R.id.bg_iv, "field 'bgIv'", ImageView.class);
    // Clickable views are fetched as a plain View first, so one reference serves the typed field,
    // the held copy and the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'viewClick'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view2131689699 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has settled, so
    // a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvNow = Utils.findRequiredViewAsType(source, R.id.tv_now, "field 'mTvNow'", TextView.class);
    target.coinLl = Utils.findRequiredViewAsType(source, R.id.coin_ll, "field 'coinLl'", LinearLayout.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.withdrawals_tv, "field 'withdrawalsTv' and method 'viewClick'");
    target.withdrawalsTv = Utils.castView(view, R.id.withdrawals_tv, "field 'withdrawalsTv'", TextView.class);
    view2131689709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "field 'detailTv' and method 'viewClick'");
    target.detailTv = Utils.castView(view, R.id.detail_tv, "field 'detailTv'", TextView.class);
    view2131689700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'viewClick'");
    target.ruleTv = Utils.castView(view, R.id.rule_tv, "field 'ruleTv'", TextView.class);
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.mTvIce = Utils.findRequiredViewAsType(source, R.id.tv_ice, "field 'mTvIce'", TextView.class);
    target.mTvDoing = Utils.findRequiredViewAsType(source, R.id.tv_doing, "field 'mTvDoing'", TextView.class);
    target.mTvTotelTip = Utils.findRequiredViewAsType(source, R.id.tv_totel_tip, "field 'mTvTotelTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled held
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgIv = null;
    target.backIv = null;
    target.totalTv = null;
    target.mTvAll = null;
    target.mTvNow = null;
    target.coinLl = null;
    target.infoLl = null;
    target.withdrawalsTv = null;
    target.detailTv = null;
    target.ruleTv = null;
    target.mTvIce = null;
    target.mTvDoing = null;
    target.mTvTotelTip = null;

    // Listeners are removed through the held views rather than the target fields, because those
    // fields were just cleared above.
    view2131689699.setOnClickListener(null);
    view2131689699 = null;
    view2131689709.setOnClickListener(null);
    view2131689709 = null;
    view2131689700.setOnClickListener(null);
    view2131689700 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
  }
}
