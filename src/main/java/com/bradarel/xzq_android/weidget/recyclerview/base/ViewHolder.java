/*
 * Wraps a row view with helpers that look up a child by id on every call and change one property
 * of it, so adapters can bind rows without writing their own holder classes.
 */
package com.bradarel.xzq_android.weidget.recyclerview.base;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * 通用 ViewHolder：按 id 找到行内控件并设置内容
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Used only by setTextColorRes to resolve colour resources.
     */
    private Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    /**
     * The view is looked up on each call with no caching; the id must name a TextView in this row,
     * or the cast throws ClassCastException.
     */
    public void setText(@IdRes int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
    }

    public void setVisible(@IdRes int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its layout space instead of leaving a gap.
        itemView.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        itemView.findViewById(viewId).setOnClickListener(listener);
    }

    public void setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        itemView.findViewById(viewId).setBackgroundResource(backgroundRes);
    }

    /**
     * The view must implement Checkable, as a CheckBox or Switch does.
     */
    public void setChecked(@IdRes int viewId, boolean checked) {
        ((Checkable) itemView.findViewById(viewId)).setChecked(checked);
    }

    public void setEnable(@IdRes int viewId, boolean enable) {
        itemView.findViewById(viewId).setEnabled(enable);
    }

    /**
     * Takes an already resolved colour value, not a resource id; resource ids go through
     * setTextColorRes.
     */
    public void setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(textColor);
    }

    /**
     * Resolves the resource through ContextCompat with the stored context, then applies it the
     * same way setTextColor does.
     */
    public void setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        ((TextView) itemView.findViewById(viewId)).setTextColor(ContextCompat.getColor(mContext, textColorRes));
    }
}
