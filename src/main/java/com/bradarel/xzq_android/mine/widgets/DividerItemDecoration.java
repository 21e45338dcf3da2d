/*
 * Subclasses the support DividerItemDecoration without changing it, passing the context and
 * orientation through to it.
 */
package com.bradarel.xzq_android.mine.widgets;

import android.content.Context;

/**
 * 列表分割线（即 support 库的 DividerItemDecoration）
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
