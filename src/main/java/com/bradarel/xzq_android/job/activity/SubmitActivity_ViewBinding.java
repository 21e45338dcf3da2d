// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.job.activity;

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
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SubmitActivity_ViewBinding implements Unbinder {
  private SubmitActivity target;

  /**
   * This field and the eight after it hold the nine clickable views found in the constructor. Each
   * is written once there and detached and nulled in unbind. This one holds iv.
   */
  private View view2131230884;

  /**
   * Holds the ll_male row.
   */
  private View view2131231098;

  /**
   * Holds the ll_female row.
   */
  private View view2131231096;

  /**
   * Holds the ll_degree row.
   */
  private View view2131230990;

  /**
   * Holds the ll_year row.
   */
  private View view2131230991;

  /**
   * Holds the ll_birth row.
   */
  private View view2131230987;

  /**
   * Holds the ll_city row.
   */
  private View view2131230989;

  /**
   * Holds the btn button.
   */
  private View view2131230980;

  /**
   * Holds the tv_iv text view.
   */
  private View view2131230993;

  /**
   * Searches the activity window's decor view, so setContentView must already have run.
   */
  @UiThread
  public SubmitActivity_ViewBinding(SubmitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds the toolbar, the inputs and the label and row views in layout order. All nine listeners
   * point at the one onViewClicked(View), which receives the clicked view so it can tell them
   * apart. Any missing id, or a view of the wrong class, throws IllegalStateException before the
   * remaining views are bound.
   */
  @UiThread
  public SubmitActivity_ViewBinding(final SubmitActivity target, View source) {
    this.target = target;

    View view;
    // The tb view must be a MyToolbar, or the type check in findRequiredViewAsType throws.
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    // The iv image is both a field and a click target, so it goes through findRequiredView and
    // castView rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv, "field 'mIv' and method 'onViewClicked'");
    target.mIv = Utils.castView(view, R.id.iv, "field 'mIv'", ImageView.class);
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    // The male and female icons are plain fields. The clicks are set on the ll_male and ll_female
    // LinearLayouts, not on these ImageViews.
    target.mIvMale = Utils.findRequiredViewAsType(source, R.id.iv_male, "field 'mIvMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_male, "field 'mLlMale' and method 'onViewClicked'");
    target.mLlMale = Utils.castView(view, R.id.ll_male, "field 'mLlMale'", LinearLayout.class);
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvFemale = Utils.findRequiredViewAsType(source, R.id.iv_female, "field 'mIvFemale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_female, "field 'mLlFemale' and method 'onViewClicked'");
    target.mLlFemale = Utils.castView(view, R.id.ll_female, "field 'mLlFemale'", LinearLayout.class);
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Degree, year, birth and city each pair a TextView field with a clickable LinearLayout row,
    // and only the row gets a listener.
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_degree, "field 'mLlDegree' and method 'onViewClicked'");
    target.mLlDegree = Utils.castView(view, R.id.ll_degree, "field 'mLlDegree'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_year, "field 'mLlYear' and method 'onViewClicked'");
    target.mLlYear = Utils.castView(view, R.id.ll_year, "field 'mLlYear'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_birth, "field 'mLlBirth' and method 'onViewClicked'");
    target.mLlBirth = Utils.castView(view, R.id.ll_birth, "field 'mLlBirth'", LinearLayout.class);
    view2131230987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'mLlCity' and method 'onViewClicked'");
    target.mLlCity = Utils.castView(view, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEtNum and mEtEmail are plain inputs with no listener.
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    // btn shares the handler with the rows, so onViewClicked sees the button as one more view.
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    // tv_iv is a TextView that also takes clicks, so it is bound like the other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_iv, "field 'mTvIv' and method 'onViewClicked'");
    target.mTvIv = Utils.castView(view, R.id.tv_iv, "field 'mTvIv'", TextView.class);
    view2131230993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls all twenty activity fields, then detaches the nine listeners in the order they were
   * attached. A second call throws IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mIv = null;
    target.mEtName = null;
    target.mIvMale = null;
    target.mLlMale = null;
    target.mIvFemale = null;
    target.mLlFemale = null;
    target.mTvDegree = null;
    target.mLlDegree = null;
    target.mTvYear = null;
    target.mLlYear = null;
    target.mTvBirth = null;
    target.mLlBirth = null;
    target.mTvCity = null;
    target.mLlCity = null;
    target.mEtNum = null;
    target.mEtEmail = null;
    target.mBtn = null;
    target.mLl = null;
    target.mTvIv = null;

    // Listeners are cleared through the kept view fields rather than through target, because
    // target's fields were nulled just above.
    view2131230884.setOnClickListener(null);
    view2131230884 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230987.setOnClickListener(null);
    view2131230987 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131230993.setOnClickListener(null);
    view2131230993 = null;
  }
}
