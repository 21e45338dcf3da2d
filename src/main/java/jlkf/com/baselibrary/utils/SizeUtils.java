/*
 * Converts dp and sp to pixels with the system display metrics, rounding to the nearest pixel.
 */
package jlkf.com.baselibrary.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class SizeUtils {

    public static int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to nearest; for example, 3 dp at density 2.75 gives
        // 8.25 + 0.5, which truncates to 8.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(int sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
