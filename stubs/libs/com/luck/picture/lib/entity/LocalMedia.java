// 替身(stand-in)：代替 PictureSelector 2.x 的 LocalMedia（选中的一张图片）。替身不裁剪，isCut() 总为 false。
package com.luck.picture.lib.entity;

/**
 * The library's LocalMedia also holds width, height, duration and mime type; here only paths.
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    /** compressPath 为 null 表示没压缩 */
    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return null;
    }

    public boolean isCut() {
        return false;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }
}
