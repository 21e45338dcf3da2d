// 替身(stand-in)：代替 PictureSelector 2.x 的 PictureMimeType（com.luck.picture.lib，本机仓库不提供）。
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
