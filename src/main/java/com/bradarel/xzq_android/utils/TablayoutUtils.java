/*
 * Adjusts a TabLayout's tabs by reaching into its first child, the strip that holds the tab views.
 */
package com.bradarel.xzq_android.utils;

import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * TabLayout 工具：调整指示器宽度、取第一个tab的View
 */
public class TablayoutUtils {

    /**
     * 给每个tab左右加边距，使指示器变短
     *
     * @param leftDip  左边距 dp
     * @param rightDip 右边距 dp
     */
    public static void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        // Posted so it runs after the tabs have been added. The margins are applied to every tab
        // present at that moment.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                // TabLayout 的第一个子View就是放tab的LinearLayout
                LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
                // Converts dp to pixels with truncation: 10dp at density 2.75 is 27.5, stored as
                // 27.
                int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip,
                        tabs.getResources().getDisplayMetrics());
                int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip,
                        tabs.getResources().getDisplayMetrics());
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    View child = tabStrip.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes all tabs share the strip equally. The margins
                    // shrink each tab view and so the indicator under it.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                            LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

    /**
     * 第一个tab的View
     */
    public static View getChildOne(TabLayout tabs) {
        // The strip needs at least one tab; with none, getChildAt returns null.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
    }
}
