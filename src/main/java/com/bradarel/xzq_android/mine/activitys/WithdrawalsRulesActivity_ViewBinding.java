/*
 * Binds the withdrawal-rules activity's toolbar field to the view with id tb and clears it on
 * unbind, as a ButterKnife Unbinder; the one-argument constructor searches the window's decor
 * view.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class WithdrawalsRulesActivity_ViewBinding implements Unbinder {
    private WithdrawalsRulesActivity target;

    @UiThread
    public WithdrawalsRulesActivity_ViewBinding(WithdrawalsRulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawalsRulesActivity_ViewBinding(WithdrawalsRulesActivity target, View source) {
        this.target = target;

        target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", MyToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalsRulesActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTb = null;
    }
}
