// 替身(stand-in)：代替 NineGridView 的 NineGridViewAdapter（com.lzy.widget:ninegridview，本机仓库不提供）。
// 给 NineGridView 提供图片列表和每格的 ImageView；点击某格调 onImageItemClick（默认什么也不做，子类可覆盖）。
package com.lzy.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;
import java.util.List;

public abstract class NineGridViewAdapter implements Serializable {
    protected transient Context context;
    private List<ImageInfo> imageInfo;

    public NineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
    }

    protected ImageView generateImageView(Context context) {
        // A plain ImageView with no placeholder, unlike the library's default wrapper view.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void setImageInfoList(List<ImageInfo> imageInfo) {
        this.imageInfo = imageInfo;
    }
}
