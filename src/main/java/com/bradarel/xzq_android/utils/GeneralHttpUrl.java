/*
 * Wraps three POST calls, for configuration, work points and certification status, behind one
 * callback shape. Each call builds a form map whose utype is "1" when MyApplication.isCicada is
 * set and "2" otherwise. It posts that map through HttpUtils.postNoDia to a MyUrl endpoint, along
 * with the bean class to parse into, and forwards the outcome unchanged to the given
 * OnBackListener.
 */
package com.bradarel.xzq_android.utils;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.ConfigBean;
import com.bradarel.xzq_android.project.bean.GongFenBean;

import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class GeneralHttpUrl {


    /**
     * 获取配置信息
     */
    public static void getConfigInfo(Activity context, final OnBackListener<ConfigBean> listener) {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        HttpUtils.getInstance().postNoDia(MyUrl.getconf, map, context, ConfigBean.class, new HttpUtils.OnCallBack<ConfigBean>() {
            @Override
            public void success(ConfigBean o) {
                // The listener is invoked with no null check, so callers must always pass one.
                listener.result(o);
            }

            @Override
            public void onError(int code, String msg) {
                listener.error(code, msg);
            }
        });
    }

    /**
     * 我的绩效点
     */
    public static void getMyWorkPoints(Activity context, final OnBackListener<GongFenBean> listener) {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // MyApplication.sInfoBean and its data must be non-null before this call, since the token
        // is read from them when the map is built.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().postNoDia(MyUrl.myworkpoints, map, context, GongFenBean.class, new HttpUtils.OnCallBack<GongFenBean>() {
            @Override
            public void success(GongFenBean o) {
                listener.result(o);
            }

            @Override
            public void onError(int code, String msg) {
                listener.error(code, msg);
            }
        });
    }

    /**
     * 查看我是否认证
     */
    public static void getCastatus(Activity context, final OnBackListener<BaseBean> listener) {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().postNoDia(MyUrl.castatus, map, context, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                listener.result(o);
            }

            @Override
            public void onError(int code, String msg) {
                listener.error(code, msg);
            }
        });

    }


    /**
     * Gets either the parsed bean through result or the error code and message through error, as
     * handed on by HttpUtils.
     */
    public interface OnBackListener<T> {
        void result(T o);

        void error(int code, String s);
    }


}
