// 替身(stand-in)：代替 PhotoPicker 0.9.x（me.iwf.photopicker，本机仓库不提供），代表设备图库。
// start(...) 发出 ACTION_GET_CONTENT（image/*）选图 intent，setPhotoCount(>1) 时允许多选。
// app 在 onActivityResult 里直接读 data.getStringArrayListExtra("SELECTED_PHOTOS")（文件路径），
// 所以结果 intent 要带这个 extra。测试里这样交回结果：
//   Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
//   ArrayList<String> paths = new ArrayList<>(); paths.add(imageFile.getAbsolutePath());
//   Intent result = new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, paths);
//   shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, result);
// （从 Fragment 发起时，请求由宿主 Activity 发出，receiveResult 交给宿主 Activity 即可。）
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

public class PhotoPicker {
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final int REQUEST_CODE = 233;

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int mPhotoCount = 9;

        /**
         * Only whether the count exceeds one matters here. Unlike the library, no cap on the
         * number of picked photos is enforced.
         */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            mPhotoCount = photoCount;
            return this;
        }

        /**
         * Ignored, as are setShowGif and setPreviewEnabled; the library's own picker honours them.
         */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(getIntent(), requestCode);
        }

        public void start(Context context, Fragment fragment, int requestCode) {
            fragment.startActivityForResult(getIntent(), requestCode);
        }

        private Intent getIntent() {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            if (mPhotoCount > 1) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }
            return intent;
        }
    }
}
