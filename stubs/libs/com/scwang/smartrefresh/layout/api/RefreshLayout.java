// 替身(stand-in)：代替 SmartRefreshLayout 1.0.x 的 RefreshLayout 接口（app 只把它当回调参数类型）。
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
