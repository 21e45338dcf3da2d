// 替身(stand-in)：代替 OkGo 3.x 的 Request 基类。
// 请求在 OkHttp 的 dispatcher 上异步执行，结果经 new Handler(Looper.getMainLooper()) 回到主线程。
// cacheKey/cacheMode 只记下，不做缓存。
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected String cacheKey;
    protected CacheMode cacheMode;
    protected Object tag;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * isReplace is ignored in both params overloads. Each key holds one value, and a later put
     * overwrites it. OkGo instead appends another value for the key when isReplace is false.
     */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    /** 由子类按参数生成 OkHttp 请求 */
    protected abstract okhttp3.Request generateRequest();

    public void execute(final Callback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (RuntimeException e) {
            postError(handler, callback, String.valueOf(e.getMessage()));
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(handler, callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    postError(handler, callback, response.code() + " " + response.message());
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable e) {
                    postError(handler, callback, String.valueOf(e.getMessage()));
                    return;
                } finally {
                    response.close();
                }
                final String message = response.message();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(new Response<>(body, message));
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /**
     * Errors reach onError as a Response with a null body and only a text message. OkGo's error
     * Response carries the Throwable instead.
     */
    private void postError(Handler handler, final Callback<T> callback, final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(new Response<T>(null, message));
                callback.onFinish();
            }
        });
    }
}
