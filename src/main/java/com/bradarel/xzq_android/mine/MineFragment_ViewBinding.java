/*
 * Connects MineFragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each id under source and assigns the typed view to the matching
 * target field. For the eight clickable ids it also keeps a private reference and installs a
 * DebouncingOnClickListener that forwards the clicked view to target.viewClick. unbind reverses
 * this: it nulls every bound field of the fragment, removes the eight listeners and drops its own
 * references. A binding can be cleared only once, because unbind first clears target and throws if
 * it is already null.
 */
package com.bradarel.xzq_android.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners; the fragment's own
   * fields are nulled separately.
   */
  private View bankLlView;
  private View coinLlView;
  private View scoreLlView;
  private View mIvInfoView;
  private View llTv1View;
  private View llTv2View;
  private View llTv3View;
  private View llTv4View;

  /**
   * Must run on the UI thread. source is the root view searched for every id, and a missing id
   * makes the lookup throw an exception whose message includes the given description string.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // Clickable views are first found as plain View, so one reference can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.bank_ll, "field 'bankLl' and method 'viewClick'");
    target.bankLl = Utils.castView(view, R.id.bank_ll, "field 'bankLl'", LinearLayout.class);
    bankLlView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // it just accepted, so a quick double tap opens one screen; p0 is the tapped view, whose id
    // picks the branch in viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_ll, "field 'coinLl' and method 'viewClick'");
    target.coinLl = Utils.castView(view, R.id.coin_ll, "field 'coinLl'", LinearLayout.class);
    coinLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_ll, "field 'scoreLl' and method 'viewClick'");
    target.scoreLl = Utils.castView(view, R.id.score_ll, "field 'scoreLl'", LinearLayout.class);
    scoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_info, "field 'mIvInfo' and method 'viewClick'");
    target.mIvInfo = Utils.castView(view, R.id.iv_info, "field 'mIvInfo'", ImageView.class);
    mIvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views with no click handler are bound with findRequiredViewAsType, which finds and casts in
    // one step.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", ImageView.class);
    target.tvposition = Utils.findRequiredViewAsType(source, R.id.tvposition, "field 'tvposition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv1, "field 'llTv1' and method 'viewClick'");
    target.llTv1 = Utils.castView(view, R.id.ll_tv1, "field 'llTv1'", LinearLayout.class);
    llTv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCommunication = Utils.findRequiredViewAsType(source, R.id.tv_communication, "field 'tvCommunication'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv2, "field 'llTv2' and method 'viewClick'");
    target.llTv2 = Utils.castView(view, R.id.ll_tv2, "field 'llTv2'", LinearLayout.class);
    llTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvPreinterview = Utils.findRequiredViewAsType(source, R.id.tv_preinterview, "field 'tvPreinterview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv3, "field 'llTv3' and method 'viewClick'");
    target.llTv3 = Utils.castView(view, R.id.ll_tv3, "field 'llTv3'", LinearLayout.class);
    llTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvHashired = Utils.findRequiredViewAsType(source, R.id.tv_hashired, "field 'tvHashired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv4, "field 'llTv4' and method 'viewClick'");
    target.llTv4 = Utils.castView(view, R.id.ll_tv4, "field 'llTv4'", LinearLayout.class);
    llTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.infoDynamicCv = Utils.findRequiredViewAsType(source, R.id.info_dynamic_cv, "field 'infoDynamicCv'", CardView.class);
    target.infoPrivateCv = Utils.findRequiredViewAsType(source, R.id.info_private_cv, "field 'infoPrivateCv'", CardView.class);
    target.despTv = Utils.findRequiredViewAsType(source, R.id.desp_tv, "field 'despTv'", TextView.class);
    target.zqCoinTv = Utils.findRequiredViewAsType(source, R.id.zq_coin_tv, "field 'zqCoinTv'", TextView.class);
    target.workPointsTv = Utils.findRequiredViewAsType(source, R.id.work_points_tv, "field 'workPointsTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.mTvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'mTvProject'", TextView.class);
    target.mTvTiezi = Utils.findRequiredViewAsType(source, R.id.tv_tiezi, "field 'mTvTiezi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call ends here with an exception, since the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 24 bound fields are nulled, so the fragment holds no views after its view is destroyed.
    target.mRv = null;
    target.bankLl = null;
    target.coinLl = null;
    target.scoreLl = null;
    target.mIvInfo = null;
    target.headIv = null;
    target.nameTv = null;
    target.vipTv = null;
    target.tvposition = null;
    target.llTv1 = null;
    target.tvCommunication = null;
    target.llTv2 = null;
    target.tvPreinterview = null;
    target.llTv3 = null;
    target.tvHashired = null;
    target.llTv4 = null;
    target.infoDynamicCv = null;
    target.infoPrivateCv = null;
    target.despTv = null;
    target.zqCoinTv = null;
    target.workPointsTv = null;
    target.cardNumTv = null;
    target.mTvProject = null;
    target.mTvTiezi = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // listeners that capture the fragment.
    bankLlView.setOnClickListener(null);
    bankLlView = null;
    coinLlView.setOnClickListener(null);
    coinLlView = null;
    scoreLlView.setOnClickListener(null);
    scoreLlView = null;
    mIvInfoView.setOnClickListener(null);
    mIvInfoView = null;
    llTv1View.setOnClickListener(null);
    llTv1View = null;
    llTv2View.setOnClickListener(null);
    llTv2View = null;
    llTv3View.setOnClickListener(null);
    llTv3View = null;
    llTv4View.setOnClickListener(null);
    llTv4View = null;
  }
}
