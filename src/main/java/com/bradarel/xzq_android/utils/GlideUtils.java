/*
 * Loads images into ImageViews with Glide, center-cropped, with a fixed drawable shown while
 * loading and on failure; one method also clips the image to a circle.
 */
package com.bradarel.xzq_android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bradarel.xzq_android.R;

import jlkf.com.baselibrary.weidget.GlideApp;

public class GlideUtils {
    /**
     * Requests a Bitmap so the custom target can wrap it in a RoundedBitmapDrawable with
     * setCircular(true), which draws it clipped to a circle; icon_def fills the view while loading
     * or on error.
     */
    public static void loadCircular(Context context, Object url, ImageView imageView){
        GlideApp.with(context).asBitmap().load(url)
                .centerCrop()
                .placeholder(R.drawable.icon_def)
                .error(R.drawable.icon_def)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * Same as above without the circle, using img_load_or_failed for both placeholder and error.
     */
    public static void loadImage(Context context, Object url, ImageView imageView){
        GlideApp.with(context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.img_load_or_failed)
                .error(R.drawable.img_load_or_failed)
                .into(imageView);
    }
}
