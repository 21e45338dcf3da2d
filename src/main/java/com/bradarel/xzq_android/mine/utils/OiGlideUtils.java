/*
 * Static Glide helpers that load an image path into an ImageView, one as-is and one cropped to a
 * circle. Both skip the request when path is null or empty, so the view keeps whatever it showed
 * before.
 */
package com.bradarel.xzq_android.mine.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class OiGlideUtils {
    public static void loadImage(Context context,String path,ImageView imageView){
        if(!TextUtils.isEmpty(path))
            Glide.with(context).load(path).into(imageView);
    }

    public static void loadCircleImage(Context context,String path,ImageView imageView){
        if(!TextUtils.isEmpty(path))
            Glide.with(context).load(path).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }
}
