/*
 * Sends OkGo GET, POST and multipart requests through one lazily created shared instance and turns
 * string responses into callbacks on OnCallBack. Each request uses its URL as the cache key and
 * the calling activity as its tag, then runs StringCallBack or StringNoProCallBack. StringCallBack
 * shows a spinner from start to finish, while StringNoProCallBack shows none. On success, both
 * callbacks parse the JSON body into the given BaseBean subtype and route it by its status. Empty
 * bodies and transport failures become onError calls with the codes -1 and -2.
 */
package jlkf.com.baselibrary.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.Map;

public class HttpUtils<T> {
    /**
     * Raw-typed, so one shared instance serves every T; the type is fixed per call by the clazz
     * and callBack arguments.
     */
    private static HttpUtils sUtils = null;

    private HttpUtils() {
    }

    public static HttpUtils getInstance() {
        if (sUtils == null) {
            sUtils = new HttpUtils();
        }
        return sUtils;
    }

    private KProgressHUD dialog;

    //get请求
    public void get(String url, final Map<String, String> map, Activity activity, Class<T> clazz, OnCallBack<T> callBack) {
        Log.e("tag", "get:-->" + url + map);
        // The cache key is the URL alone, so the same URL with different params maps to one cache
        // entry; FIRST_CACHE_THEN_REQUEST delivers any cached copy before the network result.
        GetRequest request = OkGo.<String>get(url).cacheKey(url);
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.params(map);
        // Tagging with the activity groups the request under it, so OkGo can cancel by that tag.
        request.tag(activity);
        request.execute(new StringCallBack(activity, clazz, callBack, url));
    }

    //post请求
    public void post(String url, Map<String, Object> map, Activity activity, Class<T> clazz, OnCallBack<T> callBack) {
        Log.e("tag", "post:-->" + url + map);
        PostRequest request = OkGo.<String>post(url).cacheKey(url);
        // A null or empty map sends the request with no params.
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                // File values become file parts; any other value is cast to String, so an Integer
                // value would throw ClassCastException here.
                if (map.get(key) instanceof File) {
                    request.params(key, (File) map.get(key));
                } else {
                    request.params(key, (String) map.get(key));
                }
            }
        }
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.tag(activity);
        request.execute(new StringCallBack(activity, clazz, callBack, url));
    }

    //post请求（不显示弹窗）
    public void postNoDia(String url, Map<String, Object> map, Activity activity, Class<T> clazz, OnCallBack<T> callBack) {
        Log.e("tag", "post:-->" + url + map);
        PostRequest request = OkGo.<String>post(url).cacheKey(url);
        if (map != null && map.size() > 0) {
            for (String key : map.keySet()) {
                if (map.get(key) instanceof File) {
                    request.params(key, (File) map.get(key));
                } else {
                    request.params(key, (String) map.get(key));
                }
            }
        }
        request.cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST);
        request.tag(activity);
        // This is the only difference from post(): the callback shows no progress dialog.
        request.execute(new StringNoProCallBack(activity, clazz, callBack, url));
    }

    //文件上传
    public void upLoad(String url, Map<String, File> map, Activity activity, OnCallBack<T> callBack, Class<T> clazz) {
        Log.e("tag", "upload:-->" + url + map);
        // No cache mode is set here, unlike get and post; the map is read without a null check, so
        // a null map throws NullPointerException.
        PostRequest request = OkGo.<String>post(url).isMultipart(true).tag(activity).cacheKey(url);
        for (String key : map.keySet()) {
            request.params(key, map.get(key));
        }
        request.execute(new StringCallBack(activity, clazz, callBack, url));
    }

    //网络请求回调
    private class StringCallBack extends StringCallback {
        private Activity activity;
        private Class<T> mClass;
        private OnCallBack<T> mCallBack;
        private String url;
        private KProgressHUD mKProgressHUD;

        public StringCallBack(Activity activity, Class<T> clazz, OnCallBack<T> callBack, String url) {
            this.activity = activity;
            this.mClass = clazz;
            this.mCallBack = callBack;
            this.url = url;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            super.onStart(request);
            // A new spinner is made only when none is showing; showDialog may return null for a
            // finishing activity, which dismissDialog accepts.
            if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
                mKProgressHUD = showDialog(activity);
            }
        }

        @Override
        public void onSuccess(Response<String> response) {
            Log.e("tag", "HttpData-->" + url + response.body());
            // Parsing happens only when mClass is BaseBean or a subtype; for any other class,
            // onSuccess calls neither success nor onError.
            if (BaseBean.class.isAssignableFrom(mClass)) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    T bean = JSON.parseObject(response.body(), mClass);
                    // Status 1 means success; for example, a body with status 0 and msg "x"
                    // reaches onError(0, "x").
                    if (((BaseBean) bean).getStatus() == 1) {
                        mCallBack.success(bean);
                    } else {
                        mCallBack.onError(((BaseBean) bean).getStatus(), ((BaseBean) bean).getMsg());
                    }
                } else {
                    // An empty body is reported with the fixed code -1.
                    mCallBack.onError(-1, "服务器错误");
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // onFinish runs after both success and error, so the spinner is closed on either path.
            dismissDialog(mKProgressHUD);

        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            Log.e("tag", "HttpDataError-->" + response.message());
            // Every transport failure is reported as -2 with a fixed message; the library's
            // message only goes to the log.
            mCallBack.onError(-2, "请检查网络状态");
        }
    }

    //网络请求回调（不加载弹窗）
    private class StringNoProCallBack extends StringCallback {
        private Activity activity;
        private Class<T> mClass;
        private OnCallBack<T> mCallBack;
        private String url;

        public StringNoProCallBack(Activity activity, Class<T> clazz, OnCallBack<T> callBack, String url) {
            this.activity = activity;
            this.mClass = clazz;
            this.mCallBack = callBack;
            this.url = url;
        }

        @Override
        public void onStart(Request<String, ? extends Request> request) {
            // No dialog is shown here, which is the point of this variant.
            super.onStart(request);
        }

        @Override
        public void onSuccess(Response<String> response) {
            Log.e("tag", "HttpData-->" + url + response.body());
            if (BaseBean.class.isAssignableFrom(mClass)) {
                if (response != null && !TextUtils.isEmpty(response.body())) {
                    T bean = JSON.parseObject(response.body(), mClass);
                    if (((BaseBean) bean).getStatus() == 1) {
                        mCallBack.success(bean);
                    } else {
                        mCallBack.onError(((BaseBean) bean).getStatus(), ((BaseBean) bean).getMsg());
                    }
                } else {
                    mCallBack.onError(-1, "服务器错误");
                }
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            Log.e("tag", "HttpDataError-->" + response.message());
            mCallBack.onError(-2, "请检查网络状态");
        }
    }

    /**
     * Returns null instead of showing anything when the activity is finishing, so callers must
     * handle null; the spinner cannot be cancelled by the user and dims the screen by half.
     */
    public KProgressHUD showDialog(Activity context) {
        if (context.isFinishing()) {
            return null;
        }
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    /**
     * Does nothing for null or for a dialog that is already hidden.
     */
    public void dismissDialog(KProgressHUD kProgressHUD) {
        if (kProgressHUD != null) {
            if (kProgressHUD.isShowing()) {
                kProgressHUD.dismiss();
            }
        }
    }

    /**
     * The error value is the server status when parsing worked, -1 for an empty body, or -2 for a
     * network failure.
     */
    public interface OnCallBack<T> {
        //接口成功返回数据
        void success(T data);

        //接口失败返回
        void onError(int error, String msg);

    }
}
