/*
 * Binds CommentarActivity's views by id and routes clicks on the send view to send; unbind undoes
 * all of it. The two-argument constructor does the work against any root view, and the
 * one-argument form passes the activity's decor view. Each lookup is required, so a missing id or
 * a wrong view type fails at bind time rather than later.
 */
package com.bradarel.xzq_android.project.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentarActivity_ViewBinding implements Unbinder {
  private CommentarActivity target;

  /**
   * Keeps the send view so unbind can remove its click listener after the activity's fields are
   * cleared.
   */
  private View view2131689716;

  @UiThread
  public CommentarActivity_ViewBinding(CommentarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentarActivity_ViewBinding(final CommentarActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    // One lookup serves both the mTvSend field and the click handler, so the listener is set on
    // the exact view the field holds.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'send'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131689716 = view;
    // The debouncing listener collapses rapid repeat taps into one call to send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mRlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'mRlInput'", RelativeLayout.class);
    target.mEmpty = Utils.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", MyToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentarActivity target = this.target;
    // A binding can be unbound only once: the target is nulled first, so a second call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.mLine = null;
    target.mTvSend = null;
    target.mEtInput = null;
    target.mRlInput = null;
    target.mEmpty = null;
    target.myToolbar = null;

    // Removing the listener stops a retained view from calling send on an activity whose fields
    // are already null.
    view2131689716.setOnClickListener(null);
    view2131689716 = null;
  }
}
