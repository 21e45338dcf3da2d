/*
 * Fields are set only by the constructor and have getters but no setters, so each row stays fixed
 * once created.
 */
package com.bradarel.xzq_android.mine.bean;

/**
 * “我的”页的一行：图标资源与标题
 */
public class MineBean {

    private int iconRes;
    private String title;

    public MineBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
