// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds TieFragment's name, time, content and reply text views and wires three clickable views,
 * the like text, the more text and the container, to the same onViewClicked(View) handler.
 */
public class TieFragment_ViewBinding implements Unbinder {
  private TieFragment target;

  /**
   * Holds the three click sources so unbind() can remove their listeners.
   */
  private View view2131231167;

  private View view2131231168;

  private View view2131230973;

  /**
   * UI thread only; each required id must exist in source with the expected type, or the lookup
   * throws.
   */
  @UiThread
  public TieFragment_ViewBinding(final TieFragment target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvRep = Utils.findRequiredViewAsType(source, R.id.tv_rep, "field 'mTvRep'", TextView.class);
    // The like view is both a displayed field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_good, "field 'mTvGood' and method 'onViewClicked'");
    target.mTvGood = Utils.castView(view, R.id.tv_good, "field 'mTvGood'", TextView.class);
    view2131231167 = view;
    // Passes the clicked view through, so onViewClicked must branch on its id to tell the like,
    // more and container clicks apart; rapid repeat taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same handler as above; the more view is distinguished only by its id.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
    target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
    view2131231168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole-item container also routes to onViewClicked, so a tap outside the like and more
    // views lands here.
    view = Utils.findRequiredView(source, R.id.ll, "field 'mLl' and method 'onViewClicked'");
    target.mLl = Utils.castView(view, R.id.ll, "field 'mLl'", LinearLayout.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mTvRep = null;
    target.mTvGood = null;
    target.mTvMore = null;
    target.mLl = null;

    // Removing all three listeners ends the anonymous classes' hold on the fragment.
    view2131231167.setOnClickListener(null);
    view2131231167 = null;
    view2131231168.setOnClickListener(null);
    view2131231168 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
  }
}
