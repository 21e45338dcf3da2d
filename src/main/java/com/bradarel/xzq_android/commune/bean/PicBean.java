package com.bradarel.xzq_android.commune.bean;

import java.io.File;

/**
 * 发帖时的一张图片：id 为上传后返回的地址，file 为本地文件；无参构造的是末尾的“添加”格
 */
public class PicBean {

    private String id;
    private File file;

    public PicBean() {
    }

    public PicBean(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
