/*
 * Describes one group for SectionRVAdapter. Its header and item layouts are fixed at construction;
 * subclasses give the content count, create holders for the inflated views, and bind the header
 * and each content row.
 */
package com.bradarel.xzq_android.weidget.recyclerview.section;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

/**
 * SectionRVAdapter 里的一组：一个头部加若干条内容
 */
public abstract class StatelessSection {
    private int mHeaderLayoutId;
    private int mItemLayoutId;

    public StatelessSection(@LayoutRes int headerLayoutId, @LayoutRes int itemLayoutId) {
        mHeaderLayoutId = headerLayoutId;
        mItemLayoutId = itemLayoutId;
    }

    /**
     * Package-private, so classes in this package such as SectionRVAdapter read the layouts to
     * inflate.
     */
    int getHeaderLayoutId() {
        return mHeaderLayoutId;
    }

    int getItemLayoutId() {
        return mItemLayoutId;
    }

    /**
     * Counts content rows only; the adapter adds one row for the header.
     */
    public abstract int getContentItemsTotal();

    public abstract ViewHolder getItemViewHolder(View view, int viewType);

    /**
     * position is 0-based within this section's content.
     */
    public abstract void onBindItemViewHolder(ViewHolder holder, int position);

    public abstract ViewHolder getHeaderViewHolder(Context context, View view);

    public abstract void onBindHeaderViewHolder(ViewHolder holder);
}
