/*
 * Shows a grid of up to nine picture cells backed by a caller-owned list of path strings, plus one
 * trailing add cell while fewer than nine are present. getItemCount decides how many cells exist,
 * and onBindViewHolder tells the add cell apart from a photo cell by comparing the position with
 * the list size. Tapping a photo opens the viewer at that index, and tapping the add cell starts
 * the picker from the hosting Activity. The list is stored by reference, so a caller that changes
 * it must notify the adapter itself before the grid reflects the change.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.LookBigPicUtils;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

/**
 * 选择最多 9 张照片的网格：已选照片在前（点击看大图），不足 9 张时最后一格是“添加”。
 * 添加格打开相册，结果由宿主 Activity 在 onActivityResult(233, "SELECTED_PHOTOS") 里收，
 * 收到的照片替换原来的全部照片。
 */
public class SelectNinePhotoAdapter extends RecyclerView.Adapter {
    /**
     * Caps both the number of cells in the grid and the number of pictures the picker may return
     * in one pick.
     */
    private static final int MAX_COUNT = 9;
    /**
     * Must be an Activity, because both click handlers cast it. Any other Context type fails with
     * ClassCastException on the first tap, not at construction.
     */
    private Context mContext;
    private ArrayList<String> mList;
    /**
     * Passed to the picker's setShowCamera. It is true unless the boolean constructor is used.
     */
    private boolean mShowCamera = true;
    /**
     * Drawable shown in the add cell. Only the int constructor replaces this default.
     */
    private int mAddIcon = R.drawable.selectphoto;

    public SelectNinePhotoAdapter(Context context, ArrayList<String> list) {
        mContext = context;
        mList = list;
    }

    public SelectNinePhotoAdapter(Context context, ArrayList<String> list, boolean showCamera) {
        this(context, list);
        mShowCamera = showCamera;
    }

    public SelectNinePhotoAdapter(Context context, ArrayList<String> list, @DrawableRes int addIcon) {
        this(context, list);
        mAddIcon = addIcon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_nine_photo_adapter_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // With three paths, getItemCount returns 4. Positions 0 to 2 load photos, and position 3
        // equals the size, so it becomes the add cell. With nine or more paths this branch is
        // never reached.
        if (position == mList.size()) {
            // 添加格
            itemViewHolder.mIv.setImageResource(mAddIcon);
            // The listener is reset on every bind because holders are recycled. Without this, a
            // reused holder would keep the previous cell's action.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoPicker.builder()
                            .setPhotoCount(MAX_COUNT)
                            .setShowCamera(mShowCamera)
                            .setShowGif(false)
                            .setPreviewEnabled(true)
                            .start((Activity) mContext, 233);
                }
            });
        } else {
            // The path string goes straight to the image loader, and nothing here checks whether
            // it still exists.
            GlideUtils.loadImage(mContext, mList.get(position), itemViewHolder.mIv);
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured as final from this bind. The whole list is handed over
                    // so the viewer can page through every picture, not just this one.
                    LookBigPicUtils.lookBigPic(mList, position, (Activity) mContext);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Size 5 gives 6 cells and size 9 gives exactly 9. A list longer than nine still gives 9,
        // so paths past the ninth are not shown and no add cell appears.
        return mList.size() < MAX_COUNT ? mList.size() + 1 : MAX_COUNT;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Looks up the image view once per holder, so binding does not search the layout
            // again.
            mIv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }
}
