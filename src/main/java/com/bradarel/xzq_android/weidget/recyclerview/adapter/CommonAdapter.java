/*
 * Provides a single-layout RecyclerView adapter on top of MultiItemTypeAdapter: the constructor
 * registers one delegate that claims every item, inflates layoutId and forwards binding to the
 * subclass's convert.
 */
package com.bradarel.xzq_android.weidget.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import com.bradarel.xzq_android.weidget.recyclerview.base.ItemViewDelegate;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 只有一种行布局的适配器，子类在 convert 里填充每一行
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, @LayoutRes final int layoutId, List<T> datas) {
        super(context, datas);
        // This delegate's isForViewType returns true for every item, and it is added first, so it
        // always matches first and delegates added later never receive rows.
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    /**
     * Fills one row; position is the adapter position of item t.
     */
    protected abstract void convert(ViewHolder holder, T t, int position);
}
