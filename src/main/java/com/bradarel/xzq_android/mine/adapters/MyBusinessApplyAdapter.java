/*
 * Shows the user's venture applications in a RecyclerView, one row per DataBean, with an image,
 * title and introduction. Tapping a row starts MyBusinessApplyDetailActivity with that item's id.
 * The list is used as given, so changes to it show only after the owner notifies the adapter.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.activity.MyBusinessApplyDetailActivity;
import com.bradarel.xzq_android.mine.bean.MyBusinessProjectListBean;
import com.bradarel.xzq_android.utils.GlideUtils;

import java.util.List;

/**
 * 我的创业申请列表：首图、标题、简介，点击打开申请详情
 */
public class MyBusinessApplyAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * The adapter reads this list directly; getItemCount and onBindViewHolder both use it, so it
     * must be non-null.
     */
    private List<MyBusinessProjectListBean.DataBean> mList;

    public MyBusinessApplyAdapter(Context context, List<MyBusinessProjectListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 行布局与推荐创业项目列表相同
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rec_bus, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // bean is final so the click listener can still read it after onBindViewHolder returns.
        // For imgs "a.jpg,b.jpg", split gives ["a.jpg","b.jpg"] and only "a.jpg" is loaded, while
        // a value with no comma is loaded whole.
        final MyBusinessProjectListBean.DataBean bean = mList.get(position);
        // imgs 是逗号分隔的图片地址，列表只显示第一张
        GlideUtils.loadImage(mContext, bean.getImgs().split(",")[0], itemViewHolder.mIvImg);
        itemViewHolder.mTvTitle.setText(bean.getTitle());
        itemViewHolder.mTvContent.setText(bean.getIntroduction());
        // A new listener is set on each bind, replacing the one from the row's earlier item, so a
        // recycled row always opens the item it now shows.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyBusinessApplyDetailActivity.class);
                // The detail screen has to read the extra under the key "id".
                intent.putExtra("id", bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return mList.size();
    }

    /**
     * Caches the three child views once per inflated row, so binding does not search the layout
     * again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImg;
        TextView mTvTitle;
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIvImg = (ImageView) itemView.findViewById(R.id.iv_img);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
