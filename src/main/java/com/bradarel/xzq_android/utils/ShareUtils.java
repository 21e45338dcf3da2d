/*
 * Stores strings and booleans in the private preferences file "xzq" through one lazily created
 * instance. The file is looked up from the application context on every call.
 */
package com.bradarel.xzq_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradarel.xzq_android.base.MyApplication;

/**
 * 本地缓存（SharedPreferences）
 */
public class ShareUtils {

    private static final String FIRST = "first";
    private static ShareUtils sShareUtils;

    private SharedPreferences preferences() {
        return MyApplication.getContext().getSharedPreferences("xzq", Context.MODE_PRIVATE);
    }

    public static ShareUtils getInstance() {
        if (sShareUtils == null) {
            sShareUtils = new ShareUtils();
        }
        return sShareUtils;
    }

    public void setCache(String key, String value) {
        // apply writes in the background, while later reads in this process already see the new
        // value.
        preferences().edit().putString(key, value).apply();
    }

    public String getCache(String key) {
        // A missing key reads as an empty string.
        return preferences().getString(key, "");
    }

    public void setFlag(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getFlag(String key, boolean def) {
        return preferences().getBoolean(key, def);
    }

    /**
     * 登录后记为 false，退出登录记为 true
     */
    public void markFirst(boolean first) {
        setFlag(FIRST, first);
    }

    public boolean isFirst() {
        // Reads true until markFirst has been called.
        return getFlag(FIRST, true);
    }
}
