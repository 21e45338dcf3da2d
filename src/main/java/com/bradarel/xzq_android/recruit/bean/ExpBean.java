/*
 * An experience choice with a name set once in the constructor and a select flag, false at first,
 * that only setSelect changes.
 */
package com.bradarel.xzq_android.recruit.bean;

/**
 * 经验选项，select 为是否选中
 */
public class ExpBean {

    private String name;
    private boolean select;

    public ExpBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
