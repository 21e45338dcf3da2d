// 替身(stand-in)：代替 OkGo 3.x 的 Response（请求结果：正文或错误信息）。
package com.lzy.okgo.model;

/**
 * No code() or getException() here.
 */
public class Response<T> {
    private final T body;
    private final String message;

    public Response(T body, String message) {
        this.body = body;
        this.message = message;
    }

    public T body() {
        return body;
    }

    /** HTTP 状态信息，网络失败时为异常信息 */
    public String message() {
        return message;
    }
}
