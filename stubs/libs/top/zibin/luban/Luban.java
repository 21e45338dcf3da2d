// 替身(stand-in)：代替 Luban 1.1.x 图片压缩库（top.zibin:Luban，本机仓库不提供）。
// launch() 先在主线程调 onStart，再在后台线程逐个压缩：BitmapFactory 按 inSampleSize 缩小（长边不超过 1280）
// 后存成 JPEG 写进目标目录；解码失败就原样复制字节。每个文件在主线程调一次 onSuccess，出错调 onError。
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context mContext;
        private final List<File> mFiles = new ArrayList<>();
        private String mTargetDir;
        private OnCompressListener mListener;

        Builder(Context context) {
            mContext = context;
        }

        public Builder load(File file) {
            mFiles.add(file);
            return this;
        }

        public Builder load(String path) {
            mFiles.add(new File(path));
            return this;
        }

        /** 元素可以是路径字符串或 File */
        public <T> Builder load(List<T> list) {
            for (T item : list) {
                mFiles.add(item instanceof File ? (File) item : new File(String.valueOf(item)));
            }
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            mTargetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mListener = listener;
            return this;
        }

        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final File dir = mTargetDir != null ? new File(mTargetDir) : mContext.getCacheDir();
            final List<File> files = new ArrayList<>(mFiles);
            final OnCompressListener listener = mListener;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onStart();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < files.size(); i++) {
                                File result = null;
                                Throwable error = null;
                                try {
                                    result = compress(files.get(i), dir, i);
                                } catch (Throwable e) {
                                    error = e;
                                }
                                final File file = result;
                                final Throwable e = error;
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (listener == null) {
                                            return;
                                        }
                                        if (e == null) {
                                            listener.onSuccess(file);
                                        } else {
                                            listener.onError(e);
                                        }
                                    }
                                });
                            }
                        }
                    }).start();
                }
            });
        }
    }

    private static File compress(File source, File dir, int index) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such file: " + source);
        }
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        int sampleSize = 1;
        // Halves in powers of two rather than following Luban's own size rule. For example, a
        // 4000×3000 image gives 4000 → 2000 → 1000, so sampleSize is 4.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        // Luban rotates JPEGs to their EXIF orientation; this stub saves the pixels as stored,
        // without rotation.
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap != null) {
            try (OutputStream out = new FileOutputStream(target)) {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                    bitmap.recycle();
                    return target;
                }
            }
            bitmap.recycle();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
