// 替身(stand-in)：代替 PictureSelector 2.x（com.luck.picture.lib，本机仓库不提供），代表设备图库。
// forResult(requestCode) 发出 ACTION_GET_CONTENT（image/*）选图 intent；
// obtainMultipleResult(data) 从结果 intent 的 data 和 clipData 读出图片：文件路径、file: URI，
// 或 content: URI（会复制到缓存目录）。选图时要求了 compress(true)，就把每张图压成 JPEG 存到
// compressSavePath（没给则缓存目录），getCompressPath() 是这个真实文件；解码失败时原样复制。
// 测试里这样交回结果：
//   Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
//   Intent result = new Intent().setData(Uri.fromFile(imageFile));   // 多张：setClipData(...)
//   shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** 最近一次发出的选图设置，读结果时用（压缩与否、存放目录） */
    static PictureSelectionModel sLastModel;
    private static Context sContext;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        // The mime type argument is ignored and the picker always asks for images, while the
        // library uses it to choose which media its gallery lists.
        return new PictureSelectionModel(mActivity, mFragment);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        if (data.getData() != null) {
            uris.add(data.getData());
        }
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                if (uri != null && !uris.contains(uri)) {
                    uris.add(uri);
                }
            }
        }
        PictureSelectionModel model = sLastModel;
        for (int i = 0; i < uris.size(); i++) {
            try {
                String path = toPath(uris.get(i), i);
                String compressPath = null;
                // Compression happens here, synchronously on the caller's thread, by decoding at
                // half size and writing JPEG at quality 60; the library has already compressed
                // when its activity returns, so its obtainMultipleResult only reads the list from
                // the intent.
                if (model != null && model.compress) {
                    File dir = model.compressSavePath != null
                            ? new File(model.compressSavePath) : sContext.getCacheDir();
                    compressPath = compress(new File(path), dir, i).getAbsolutePath();
                }
                result.add(new LocalMedia(path, compressPath));
            } catch (IOException e) {
                // An unreadable image throws here, where the library's call only unpacks results
                // already in the intent.
                throw new IllegalStateException("cannot read picked image " + uris.get(i), e);
            }
        }
        return result;
    }

    private static String toPath(Uri uri, int index) throws IOException {
        if ("content".equals(uri.getScheme())) {
            File file = new File(sContext.getCacheDir(), "picked_" + System.currentTimeMillis() + "_" + index + ".jpg");
            try (InputStream in = sContext.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    throw new IOException("no stream for " + uri);
                }
                copy(in, file);
            }
            return file.getAbsolutePath();
        }
        return "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
    }

    private static File compress(File source, File dir, int index) throws IOException {
        dir.mkdirs();
        File target = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(target)) {
                boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                bitmap.recycle();
                if (written) {
                    return target;
                }
            }
        }
        try (InputStream in = new FileInputStream(source)) {
            copy(in, target);
        }
        return target;
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
