// 替身(stand-in)：代替 NineGridView 的 ImageInfo（com.lzy.widget:ninegridview，本机仓库不提供）。
package com.lzy.ninegrid;

import java.io.Serializable;

/**
 * No getThumbnailUrl here, unlike the library's ImageInfo.
 */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
