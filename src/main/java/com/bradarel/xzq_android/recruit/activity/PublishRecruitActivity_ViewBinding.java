// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.recruit.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PublishRecruitActivity's form: text fields, labels, radio buttons and a toolbar, plus
 * clickable rows whose clicks go back to the activity. Besides filling the target's fields, it
 * keeps every view that got a click listener, so unbind can detach those listeners.
 */
public class PublishRecruitActivity_ViewBinding implements Unbinder {
  private PublishRecruitActivity target;

  /**
   * Each of the ten view-numbered fields holds one clicked view. ll_left is stored only here,
   * because the target has no field for it, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View view2131230980;

  private View view2131231061;

  private View view2131230989;

  private View view2131231053;

  private View view2131231059;

  private View view2131231056;

  private View view2131230990;

  private View view2131231054;

  private View view2131231058;

  private View view2131231057;

  /**
   * Uses the window decor view, so setContentView must have run first.
   */
  @UiThread
  public PublishRecruitActivity_ViewBinding(PublishRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws in findRequiredView and a view of another class
   * throws in castView, so the first mismatch stops binding part way.
   */
  @UiThread
  public PublishRecruitActivity_ViewBinding(final PublishRecruitActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into its target field, stored in its
    // own binding field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    view2131230980 = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs its
    // posted re-enable step, so a fast double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The submit button calls the no-argument onViewClicked, while the rows call
        // onViewClicked(View), so the activity needs both overloads.
        target.onViewClicked();
      }
    });
    // Views with no click handler are only found and cast; they get no binding field, since unbind
    // has no listener to remove from them.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'mTvSort'", TextView.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'mTvSalary'", TextView.class);
    target.mTvExp = Utils.findRequiredViewAsType(source, R.id.tv_exp, "field 'mTvExp'", TextView.class);
    target.mTvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'mTvDegree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'mLlSort' and method 'onViewClicked'");
    target.mLlSort = Utils.castView(view, R.id.ll_sort, "field 'mLlSort'", LinearLayout.class);
    view2131231061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, letting the single handler tell ll_sort, ll_city and the other
        // rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_city, "field 'mLlCity' and method 'onViewClicked'");
    target.mLlCity = Utils.castView(view, R.id.ll_city, "field 'mLlCity'", LinearLayout.class);
    view2131230989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mLlAddress' and method 'onViewClicked'");
    target.mLlAddress = Utils.castView(view, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salary, "field 'mLlSalary' and method 'onViewClicked'");
    target.mLlSalary = Utils.castView(view, R.id.ll_salary, "field 'mLlSalary'", LinearLayout.class);
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exp, "field 'mLlExp' and method 'onViewClicked'");
    target.mLlExp = Utils.castView(view, R.id.ll_exp, "field 'mLlExp'", LinearLayout.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_degree, "field 'mLlDegree' and method 'onViewClicked'");
    target.mLlDegree = Utils.castView(view, R.id.ll_degree, "field 'mLlDegree'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvReq = Utils.findRequiredViewAsType(source, R.id.tv_req, "field 'mTvReq'", TextView.class);
    // ll_desc and ll_req follow the same pattern as the rows above and route to
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.ll_desc, "field 'mLlDesc' and method 'onViewClicked'");
    target.mLlDesc = Utils.castView(view, R.id.ll_desc, "field 'mLlDesc'", LinearLayout.class);
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_req, "field 'mLlReq' and method 'onViewClicked'");
    target.mLlReq = Utils.castView(view, R.id.ll_req, "field 'mLlReq'", LinearLayout.class);
    view2131231058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    // The two radio buttons and their group are bound separately; no checked-change listener is
    // set here, so the activity reads or listens to mRg itself.
    target.mRb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'mRb1'", RadioButton.class);
    target.mRb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'mRb2'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    // Bound for its click only: no target field is set, and the click calls back().
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'back'");
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must be called once. It clears target first, so a repeat call throws, then nulls every view
   * field, then removes each stored listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishRecruitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order they were bound; none of this touches listeners, which are
    // handled below.
    target.mBtn = null;
    target.mEtName = null;
    target.mTvSort = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mTvSalary = null;
    target.mTvExp = null;
    target.mTvDegree = null;
    target.mLlSort = null;
    target.mLlCity = null;
    target.mLlAddress = null;
    target.mLlSalary = null;
    target.mLlExp = null;
    target.mLlDegree = null;
    target.mTvDesc = null;
    target.mTvReq = null;
    target.mLlDesc = null;
    target.mLlReq = null;
    target.mEtNum = null;
    target.mTb = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRg = null;

    // Each anonymous listener captures target, so detaching them stops the views from referring
    // back to the activity after unbind.
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131230989.setOnClickListener(null);
    view2131230989 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231058.setOnClickListener(null);
    view2131231058 = null;
    // ll_left, the view with no target field, is released last like the others.
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
  }
}
