/*
 * Binds EditWorkInfoActivity's toolbar, title and content boxes, counter, photo grid, submit
 * button and sample image into its fields with ButterKnife. Clicks on the submit button go to
 * rightBtnClick, and clicks on the sample image go to samleClick. unbind clears all seven fields
 * and detaches the two click listeners, and it may run only once.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class EditWorkInfoActivity_ViewBinding implements Unbinder {
  private EditWorkInfoActivity target;

  /**
   * Only the two clickable views are kept, so that unbind can remove their listeners.
   */
  private View view2131690131;

  private View view2131689747;

  @UiThread
  public EditWorkInfoActivity_ViewBinding(EditWorkInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditWorkInfoActivity_ViewBinding(final EditWorkInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type. A layout missing any of
    // these ids therefore fails at bind time, not on first use.
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'rightBtnClick'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    view2131690131 = view;
    // The debouncing listener ignores a repeat tap while an earlier one is pending, so one double
    // tap does not run rightBtnClick and its submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_samle, "field 'mIvSamle' and method 'samleClick'");
    target.mIvSamle = Utils.castView(view, R.id.iv_samle, "field 'mIvSamle'", ImageView.class);
    view2131689747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.samleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWorkInfoActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyToolbar = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mTvNum = null;
    target.mRecycleView = null;
    target.mBtnRight = null;
    target.mIvSamle = null;

    // Detaching the listeners removes the views' reference to the activity.
    view2131690131.setOnClickListener(null);
    view2131690131 = null;
    view2131689747.setOnClickListener(null);
    view2131689747 = null;
  }
}
