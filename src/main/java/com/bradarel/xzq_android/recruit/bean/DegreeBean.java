/*
 * A degree choice whose name is fixed by the constructor and whose select flag starts false; that
 * flag is the only part that changes, flipped through setSelect.
 */
package com.bradarel.xzq_android.recruit.bean;

/**
 * 学历选项，select 为是否选中
 */
public class DegreeBean {

    private String name;
    private boolean select;

    public DegreeBean(String name) {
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
