// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a project-detail activity to its layout. The constructor looks up eight views and
 * stores them in the activity's fields. It gives six of those views a click listener that forwards
 * to the activity's click(View), and unbind undoes both steps. The six clickable views are also
 * kept in this object's own fields, because unbind still needs them after it has cleared the
 * activity's fields. Construction must finish before unbind, and unbind may run only once.
 */
public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  /**
   * Keeps the iv_zan view so unbind can remove its listener. The five view fields below do the
   * same for the other clickable views.
   */
  private View view2131231043;

  private View view2131231041;

  private View view2131231042;

  private View view2131231040;

  private View view2131231045;

  private View view2131231046;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups fail.
   */
  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type. The quoted text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mMyToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'mMyToolbar'", MyToolbar.class);
    // A view with a click handler is looked up once as a plain View and cast for the field, and
    // the same reference is used for the listener below.
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'mIvZan' and method 'click'");
    target.mIvZan = Utils.castView(view, R.id.iv_zan, "field 'mIvZan'", ImageView.class);
    view2131231043 = view;
    // Butter Knife's debouncing listener suppresses repeat clicks that arrive before the first one
    // has been handled. All six handlers call the same click(p0), so the activity tells the
    // buttons apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pinglun, "field 'mIvPinglun' and method 'click'");
    target.mIvPinglun = Utils.castView(view, R.id.iv_pinglun, "field 'mIvPinglun'", ImageView.class);
    view2131231041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'click'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guanzhu, "field 'mIvGuanzhu' and method 'click'");
    target.mIvGuanzhu = Utils.castView(view, R.id.iv_guanzhu, "field 'mIvGuanzhu'", ImageView.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_donate, "field 'mBtnDonate' and method 'click'");
    target.mBtnDonate = Utils.castView(view, R.id.btn_donate, "field 'mBtnDonate'", Button.class);
    view2131231045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'mBtnLeft' and method 'click'");
    target.mBtnLeft = Utils.castView(view, R.id.btn_left, "field 'mBtnLeft'", Button.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mMyToolbar = null;
    target.mIvZan = null;
    target.mIvPinglun = null;
    target.mIvShare = null;
    target.mIvGuanzhu = null;
    target.mBtnDonate = null;
    target.mBtnLeft = null;

    // Removing the listeners stops the views holding the activity through the anonymous classes.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231041.setOnClickListener(null);
    view2131231041 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231045.setOnClickListener(null);
    view2131231045 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
  }
}
