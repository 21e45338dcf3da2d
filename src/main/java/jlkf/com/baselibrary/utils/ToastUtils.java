/*
 * Shows short toasts through an application context stored once by init, so callers need no
 * context of their own.
 */
package jlkf.com.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具，应用启动时 init 一次
 */
public class ToastUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        // Needs init to have run first; until then sContext is null.
        Toast.makeText(sContext, msg, Toast.LENGTH_SHORT).show();
    }
}
