/*
 * Binds the detail activity's single recycle view field from a root view and clears it on unbind;
 * no click listeners are involved.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class MyBusinessApplyDetailActivity_ViewBinding implements Unbinder {
    private MyBusinessApplyDetailActivity target;

    @UiThread
    public MyBusinessApplyDetailActivity_ViewBinding(MyBusinessApplyDetailActivity target) {
        // The decor view is the lookup root, so R.id.recycle_view must exist in the activity's
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBusinessApplyDetailActivity_ViewBinding(MyBusinessApplyDetailActivity target, View source) {
        this.target = target;

        target.mRecycleView = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBusinessApplyDetailActivity target = this.target;
        // Calling unbind twice throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycleView = null;
    }
}
