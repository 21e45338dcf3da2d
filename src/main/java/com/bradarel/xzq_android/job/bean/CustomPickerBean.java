/*
 * Holds one picker choice, an int id with its label, and hands the label to the picker library
 * through getPickerViewText. There are no setters, so both values are fixed at construction.
 */
package com.bradarel.xzq_android.job.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 选择器的一项：id 为提交给接口的值，name 为显示文字
 */
public class CustomPickerBean implements IPickerViewData {

    private int id;
    private String name;

    public CustomPickerBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
