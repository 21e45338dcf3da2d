// Generated code from Butter Knife. Do not modify!
package com.bradarel.xzq_android.project.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bradarel.xzq_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects CountrySideFragment's view fields to its layout: the constructor fills mRecycleView and
 * mRefreshLayout, and unbind empties them again.
 */
public class CountrySideFragment_ViewBinding implements Unbinder {
  private CountrySideFragment target;

  /**
   * source must be the fragment's inflated root; a missing recycle_view or refresh_layout id, or a
   * view of another type, throws here at bind time.
   */
  @UiThread
  public CountrySideFragment_ViewBinding(CountrySideFragment target, View source) {
    this.target = target;

    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountrySideFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
  }
}
