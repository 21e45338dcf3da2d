package com.bradarel.xzq_android.commune.adapter;

import android.app.Activity;
import android.content.Context;

import com.bradarel.xzq_android.utils.LookBigPicUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情的九宫格图片：点击某张图查看大图
 */
public abstract class MyNineGridViewAdapter extends NineGridViewAdapter {

    public MyNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        List<String> urls = new ArrayList<>();
        for (ImageInfo info : imageInfo) {
            urls.add(info.thumbnailUrl);
        }
        LookBigPicUtils.lookBigPic(urls, index, (Activity) context);
    }
}
