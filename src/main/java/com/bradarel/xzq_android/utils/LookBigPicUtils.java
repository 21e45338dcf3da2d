/*
 * Opens a full-screen PhotoPreview of a list of picture paths, starting at the tapped picture,
 * with the delete button hidden.
 */
package com.bradarel.xzq_android.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class LookBigPicUtils {

    public static void lookBigPic(List<String> pics, int clickPosition,Activity activity) {
        int len = 0;
        // A null or empty list yields an empty copy rather than a crash; the copy is an ArrayList,
        // the type passed to setPhotos.
        if (pics != null && pics.size() != 0) {
            len = pics.size();
        }
        ArrayList<String> newPics = new ArrayList<>();
        for (int i = 0; i < len; i++) {
            newPics.add(pics.get(i));
        }
        PhotoPreview.builder()
                .setPhotos(newPics)
                .setCurrentItem(clickPosition)
                .setShowDeleteButton(false)
                .start(activity);
    }
}
