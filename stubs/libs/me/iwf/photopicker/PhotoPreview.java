// 替身(stand-in)：代替 PhotoPicker 0.9.x 的 PhotoPreview（看大图）。
// start(activity) 用 ACTION_VIEW（image/*）打开当前那张图：网址原样，本地路径转成 file: URI。
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class PhotoPreview {

    public static PhotoPreviewBuilder builder() {
        return new PhotoPreviewBuilder();
    }

    public static class PhotoPreviewBuilder {
        private ArrayList<String> mPhotos = new ArrayList<>();
        private int mCurrentItem;

        public PhotoPreviewBuilder setPhotos(ArrayList<String> photos) {
            mPhotos = photos;
            return this;
        }

        public PhotoPreviewBuilder setCurrentItem(int currentItem) {
            mCurrentItem = currentItem;
            return this;
        }

        public PhotoPreviewBuilder setShowDeleteButton(boolean showDeleteButton) {
            return this;
        }

        /**
         * Opens only the current photo, not a pager over all photos as the library does. An
         * out-of-range index opens nothing.
         */
        public void start(Activity activity) {
            if (mCurrentItem < 0 || mCurrentItem >= mPhotos.size()) {
                return;
            }
            String photo = mPhotos.get(mCurrentItem);
            Uri uri = photo.contains("://") ? Uri.parse(photo) : Uri.fromFile(new File(photo));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            activity.startActivity(intent);
        }
    }
}
