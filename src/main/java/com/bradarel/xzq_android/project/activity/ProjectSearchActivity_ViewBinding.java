// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the project search activity to its layout. Five views go into the activity's fields,
 * and two of them get click handlers: the clear icon calls clear() and the cancel text calls
 * cancel(). unbind nulls those fields and removes both listeners. The two clickable views are also
 * held here so unbind can reach them after the activity's fields are cleared, and unbind can only
 * run once.
 */
public class ProjectSearchActivity_ViewBinding implements Unbinder {
  private ProjectSearchActivity target;

  private View view2131230995;

  private View view2131231051;

  @UiThread
  public ProjectSearchActivity_ViewBinding(ProjectSearchActivity target) {
    // Uses the window's decor view, so call this only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSearchActivity_ViewBinding(final ProjectSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_clear. The quoted description appears in that message.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'clear'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    view2131230995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These handlers take no argument, unlike a shared click(View), so each clickable view
        // needs its own method on the activity.
        target.clear();
      }
    });
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'cancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSearchActivity target = this.target;
    // Guards against a second call, which would otherwise reach views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClear = null;
    target.mEtSearch = null;
    target.mTvCancel = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    view2131230995.setOnClickListener(null);
    view2131230995 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
  }
}
