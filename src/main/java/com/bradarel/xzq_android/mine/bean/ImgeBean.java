/*
 * Response wrapper whose data is a single string rather than an object, so there is no nested
 * type.
 */
package com.bradarel.xzq_android.mine.bean;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 图片上传的返回，data 为上传后文件的地址
 */
public class ImgeBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
