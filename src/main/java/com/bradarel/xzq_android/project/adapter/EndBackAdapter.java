/*
 * Lists ended projects. Each row loads the image, shows the name and type, and prints the
 * project's start and end dates. A tap opens the detail screen for that id with tab 3. The list is
 * held by reference, so the caller's later changes show up after a notify.
 */
package com.bradarel.xzq_android.project.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.bean.EndBackListBean;
import com.bradarel.xzq_android.utils.GlideUtils;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * “结束返城”（已结束）项目列表：图、名称（类型）、项目周期，点击打开项目详情（tab 3，已结束）。
 * 行布局与资助者的已结束项目列表（Finishedfragment）相同。
 */
public class EndBackAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<EndBackListBean.DataBean> mList;
    /**
     * Uses the device's default locale and time zone, so the same timestamp can print as a
     * different day on different devices.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");

    public EndBackAdapter(Context context, List<EndBackListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_mypro2_finished, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final EndBackListBean.DataBean bean = mList.get(position);
        GlideUtils.loadImage(mContext, bean.getIntimgs(), itemViewHolder.mIvImage);
        itemViewHolder.mTvTitle.setText(bean.getName());
        itemViewHolder.mTvType.setText("(" + bean.getPtype() + ")");
        // 显示项目周期，时间是秒
        itemViewHolder.mTvContent.setText(mFormat.format(Long.valueOf(bean.getPstart() + "000")) + " 至 " + mFormat.format(Long.valueOf(bean.getPend() + "000")));
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "项目");
                bundle.putString("id", bean.getId());
                // 3 is the tab for ended projects, while the gathering list sends 1.
                bundle.putInt("tab", 3);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvType;
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
