/*
 * ButterKnife binding for FirstPayPwdActivity. The constructor finds R.id.passwordview in the
 * given view, which is the window's decor view by default, and assigns it to mPasswordview with a
 * type check. unbind() clears both that field and the held activity.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

public class FirstPayPwdActivity_ViewBinding implements Unbinder {
    private FirstPayPwdActivity target;

    @UiThread
    public FirstPayPwdActivity_ViewBinding(FirstPayPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstPayPwdActivity_ViewBinding(FirstPayPwdActivity target, View source) {
        this.target = target;

        target.mPasswordview = Utils.findRequiredViewAsType(source, R.id.passwordview, "field 'mPasswordview'", GridPasswordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstPayPwdActivity target = this.target;
        // A second unbind() throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPasswordview = null;
    }
}
