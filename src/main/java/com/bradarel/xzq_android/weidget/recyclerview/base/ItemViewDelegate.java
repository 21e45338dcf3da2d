/*
 * Per-item layout contract: give a layout id, claim matching items, and bind an item into a
 * ViewHolder.
 */
package com.bradarel.xzq_android.weidget.recyclerview.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);


}
