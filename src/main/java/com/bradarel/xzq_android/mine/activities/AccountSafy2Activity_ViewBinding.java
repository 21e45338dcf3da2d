/*
 * Butter Knife binding for AccountSafy2Activity: the constructor looks up each bound id under a
 * root view and stores the view in the activity's matching field, and unbind clears those fields
 * again. A binding can be unbound only once; a second call throws because target is already null.
 */
package com.bradarel.xzq_android.mine.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class AccountSafy2Activity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind treats null as the "already cleared" marker.
     */
    private AccountSafy2Activity target;

    @UiThread public AccountSafy2Activity_ViewBinding(AccountSafy2Activity target) {
        // Uses the window's decor view as the search root, so the whole activity layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSafy2Activity_ViewBinding(AccountSafy2Activity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing under source or
        // the view is not of the given class, so a layout that drops any of these ids breaks
        // binding at once.
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mLlYes = Utils.findRequiredViewAsType(source, R.id.ll_yes, "field 'mLlYes'", LinearLayout.class);
        target.mLlNo = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'mLlNo'", LinearLayout.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvComName = Utils.findRequiredViewAsType(source, R.id.tv_com_name, "field 'mTvComName'", TextView.class);
        target.mTvComNum = Utils.findRequiredViewAsType(source, R.id.tv_com_num, "field 'mTvComNum'", TextView.class);
        target.mTvComPerson = Utils.findRequiredViewAsType(source, R.id.tv_com_person, "field 'mTvComPerson'", TextView.class);
        target.mTvComPhone = Utils.findRequiredViewAsType(source, R.id.tv_com_phone, "field 'mTvComPhone'", TextView.class);
        target.mTvComState = Utils.findRequiredViewAsType(source, R.id.tv_com_state, "field 'mTvComState'", TextView.class);
        target.mLlYes2 = Utils.findRequiredViewAsType(source, R.id.ll_yes2, "field 'mLlYes2'", LinearLayout.class);
    }

    @CallSuper @Override public void unbind() {
        // Read into a local before clearing, so the fields below can still be reached.
        AccountSafy2Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, so they are not held after unbind.
        target.mTb = null;
        target.mVp = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvPhone = null;
        target.mTvState = null;
        target.mLlYes = null;
        target.mLlNo = null;
        target.mIv = null;
        target.mTvComName = null;
        target.mTvComNum = null;
        target.mTvComPerson = null;
        target.mTvComPhone = null;
        target.mTvComState = null;
        target.mLlYes2 = null;
    }
}
