package com.bradarel.xzq_android.base;

import jlkf.com.baselibrary.utils.BaseBean;

/**
 * 图片上传的返回，data 为上传后文件的地址
 */
public class BaseFileBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
