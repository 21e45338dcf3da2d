// 替身(stand-in)：代替 OkGo 3.x 的 CacheMode。替身不做缓存，每个请求都走网络。
package com.lzy.okgo.cache;

public enum CacheMode {
    FIRST_CACHE_THEN_REQUEST
}
