package com.bradarel.xzq_android.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bradarel.xzq_android.home.bean.ConfBean;
import com.bradarel.xzq_android.home.bean.LoginInfoBean;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.ShareUtils;
import com.lzy.ninegrid.NineGridView;
import com.lzy.okgo.OkGo;

import java.util.concurrent.TimeUnit;

import jlkf.com.baselibrary.utils.ToastUtils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class MyApplication extends Application {

    /**
     * true：新知青，false：资助者
     */
    public static boolean isCicada;
    public static LoginInfoBean sInfoBean;
    public static ConfBean sConfBean;
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        ToastUtils.init(this);
        initOkGo();
        NineGridView.setImageLoader((context, imageView, url) -> GlideUtils.loadImage(context, url, imageView));
        //恢复上次的用户类型和登录信息
        isCicada = ShareUtils.getInstance().getFlag("userType", true);
        String info = ShareUtils.getInstance().getCache("info");
        sInfoBean = TextUtils.isEmpty(info) ? null : JSON.parseObject(info, LoginInfoBean.class);
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * 系统属性 xzq.server（如 http://127.0.0.1:8008）存在时，所有请求改发到该地址，路径和参数不变
     */
    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(chain -> {
            HttpUrl server = HttpUrl.parse(System.getProperty("xzq.server", ""));
            if (server == null) {
                return chain.proceed(chain.request());
            }
            HttpUrl url = chain.request().url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(chain.request().newBuilder().url(url).build());
        });
        OkGo.getInstance().setOkHttpClient(builder.build());
    }
}
