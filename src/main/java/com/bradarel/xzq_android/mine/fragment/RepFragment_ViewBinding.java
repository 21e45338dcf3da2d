// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RepFragment's avatar, name, time, content and reply/comment text views plus one clickable
 * container. A click on that container calls onViewClicked() with no arguments.
 */
public class RepFragment_ViewBinding implements Unbinder {
  private RepFragment target;

  /**
   * The single clickable view, kept so unbind() can detach its listener.
   */
  private View view2131230973;

  /**
   * UI thread only; every id used below must exist in source with a matching type, or the lookup
   * throws.
   */
  @UiThread
  public RepFragment_ViewBinding(final RepFragment target, View source) {
    this.target = target;

    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRep = Utils.findRequiredViewAsType(source, R.id.tv_rep, "field 'mTvRep'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    // Looked up once and used both as mLl and as the click source.
    view = Utils.findRequiredView(source, R.id.ll, "field 'mLl' and method 'onViewClicked'");
    target.mLl = Utils.castView(view, R.id.ll, "field 'mLl'", LinearLayout.class);
    view2131230973 = view;
    // Debounced, so rapid repeat taps are suppressed; the clicked view is not passed on because
    // this container is the only view with a click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Call once; after the target is cleared, a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvRep = null;
    target.mTvComment = null;
    target.mLl = null;

    // Detaching the listener removes the anonymous class's hold on the fragment.
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
  }
}
