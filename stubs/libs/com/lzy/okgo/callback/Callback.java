// 替身(stand-in)：代替 OkGo 3.x 的 Callback 接口。
// 顺序：onStart，然后 onSuccess 或 onError，最后 onFinish，都在主线程。
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    /** 在 OkHttp 的工作线程里把响应转成 T */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
