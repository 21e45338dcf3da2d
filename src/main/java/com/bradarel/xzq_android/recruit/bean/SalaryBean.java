/*
 * A salary option whose text is fixed when it is built and whose selected flag starts false and
 * changes only through setSelect.
 */
package com.bradarel.xzq_android.recruit.bean;

/**
 * 薪资选项，select 为是否选中
 */
public class SalaryBean {

    private String num;
    private boolean select;

    public SalaryBean(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
