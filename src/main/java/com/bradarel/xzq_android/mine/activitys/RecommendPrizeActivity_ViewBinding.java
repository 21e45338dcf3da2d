/*
 * Connects RecommendPrizeActivity's annotated fields and click methods to views in its layout, and
 * undoes that on unbind. The constructor looks up each view by id and casts it to the field's
 * type. It also attaches debouncing click listeners that forward to viewClick and onViewClicked.
 * The two clicked views are kept so unbind can detach their listeners. unbind nulls the fields and
 * listeners and can run only once.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradarel.xzq_android.R;

public class RecommendPrizeActivity_ViewBinding implements Unbinder {
    private RecommendPrizeActivity target;

    private View view2131689848;
    private View view2131689814;

    @UiThread
    public RecommendPrizeActivity_ViewBinding(RecommendPrizeActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendPrizeActivity_ViewBinding(final RecommendPrizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout; the description string
        // names the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.list_tv, "field 'listTv' and method 'viewClick'");
        target.listTv = Utils.castView(view, R.id.list_tv, "field 'listTv'", TextView.class);
        // Kept so unbind can remove this view's click listener.
        view2131689848 = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding the view to
        // viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'mTv1'", TextView.class);
        target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'mTv2'", TextView.class);
        // share_tv is only a click target, with no field, so it is found but not cast or assigned
        // to the activity.
        view = Utils.findRequiredView(source, R.id.share_tv, "method 'onViewClicked'");
        view2131689814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendPrizeActivity target = this.target;
        // target is set to null on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listTv = null;
        target.mTitleTv = null;
        target.mTvCode = null;
        target.mTv1 = null;
        target.mTv2 = null;

        view2131689848.setOnClickListener(null);
        view2131689848 = null;
        view2131689814.setOnClickListener(null);
        view2131689814 = null;
    }
}
