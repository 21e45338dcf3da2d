/*
 * Connects MyBusinessApplyActivity's three view fields and its addProject click handler to views
 * found under a root view, and undoes all of it on unbind. The constructor must run after the
 * activity's layout is set, or the required lookups fail.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBusinessApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    private MyBusinessApplyActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view2131690130;

    @UiThread
    public MyBusinessApplyActivity_ViewBinding(MyBusinessApplyActivity target) {
        // Uses the window's decor view as the root, so all three ids must exist somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBusinessApplyActivity_ViewBinding(final MyBusinessApplyActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type makes ButterKnife throw, naming the field in the
        // message.
        target.mRecycleView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
        target.mRefreshLayout = (SmartRefreshLayout) Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mLinEmpty = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'mLinEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ib_right, "method 'addProject'");
        view2131690130 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not call
        // addProject twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProject();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBusinessApplyActivity target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
        target.mRefreshLayout = null;
        target.mLinEmpty = null;

        // Removes the listener so the button no longer holds a reference to the activity.
        view2131690130.setOnClickListener(null);
        view2131690130 = null;
    }
}
