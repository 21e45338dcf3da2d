// 替身(stand-in)：代替 SmartRefreshLayout 1.0.x 的 OnRefreshLoadmoreListener。
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Unlike the library's version, this interface extends no separate refresh and load-more listener
 * interfaces.
 */
public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
