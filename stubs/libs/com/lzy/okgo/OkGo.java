// 替身(stand-in)：代替 OkGo 3.x 网络库（com.lzy.net:okgo，本机仓库不提供）。
// 只写 app 用到的成员；真正的 HTTP 由 OkHttp 3.14.9 发出，回调回到主线程。
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * No common headers, common params or retry count can be set here, unlike the library.
 */
public class OkGo {
    private static OkGo sInstance;

    private OkHttpClient mOkHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        if (sInstance == null) {
            sInstance = new OkGo();
        }
        return sInstance;
    }

    /** 由 MyApplication 设置所有请求共用的 OkHttpClient */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
        return this;
    }

    /** 未设置时用一个默认的 OkHttpClient */
    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        }
        return mOkHttpClient;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
