/*
 * Lists projects still gathering work points as cards. Each row shows the image, name and type,
 * the starting and current work-point numbers, and a bar that compares the two. Rows come from the
 * list passed to the constructor, which is kept by reference, so pages the caller appends show up
 * after a notify. A tap opens the project detail screen with the project id, tab 1, and a flag
 * that tells whether the current points have reached the starting points.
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
import com.bradarel.xzq_android.project.bean.DotOutfitListBean;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.weidget.BarView;

import java.util.List;

/**
 * “打点行装”（待资助）项目列表：每行是项目卡片，显示启动工分和当前工分，点击打开项目详情（tab 1）。
 * 行布局与 CountrySideAdapter 相同，只用其中的工分进度部分。
 */
public class DotOutfitAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<DotOutfitListBean.DataBean.PlistBean> mList;

    /**
     * bean 是第一页的整个返回，行数据只取 list（随翻页增长）
     */
    public DotOutfitAdapter(Context context, DotOutfitListBean bean, List<DotOutfitListBean.DataBean.PlistBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The shared card layout also contains a time row and a second bar, and bind hides both
        // for this list.
        return new ProjectViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_country_side_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        final DotOutfitListBean.DataBean.PlistBean bean = mList.get(position);
        GlideUtils.loadImage(mContext, bean.getIntimgs(), projectViewHolder.mIvImage);
        projectViewHolder.mTvTitle.setText(bean.getName());
        projectViewHolder.mTvType.setText("(" + bean.getPtype() + ")");
        // Visibility is set on every bind because a recycled card keeps whatever state the
        // previous row left it in.
        projectViewHolder.mLinTime.setVisibility(View.GONE);
        projectViewHolder.mNewBarView.setVisibility(View.GONE);
        projectViewHolder.mBarView.setVisibility(View.VISIBLE);
        projectViewHolder.mTvLeft.setText("启动工分");
        projectViewHolder.mTvRight.setText("当前工分");
        // Starting points go in tv_now_month_num and current points in tv_time, under the shared
        // layout's ids.
        projectViewHolder.mTvNowMonthNum.setText(bean.getGetready());
        projectViewHolder.mTvTime.setText(bean.getGetnow());
        // 非数字时不更新进度条
        try {
            // setValue takes the current value first and the starting value second. A null or
            // non-numeric value throws inside the try, and the bar is left as it was.
            projectViewHolder.mBarView.setValue(Float.valueOf(bean.getGetnow()), Float.valueOf(bean.getGetready()));
        } catch (Exception e) {
        }
        projectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProjectDetailActivity.class);
                Bundle bundle = new Bundle();
                // 当前工分已达启动工分：知青不能再捐工分，资助者可以资助
                bundle.putBoolean("juangongnfen", Integer.parseInt(bean.getGetnow()) >= Integer.parseInt(bean.getGetready()));
                bundle.putString("title", "项目");
                bundle.putString("id", bean.getId());
                // Tab 1 is the value this list sends, while the ended-project list sends 3.
                bundle.putInt("tab", 1);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ProjectViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvType;
        View mLinTime;
        View mNewBarView;
        BarView mBarView;
        TextView mTvLeft;
        TextView mTvRight;
        TextView mTvNowMonthNum;
        TextView mTvTime;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mLinTime = itemView.findViewById(R.id.lin_time);
            mNewBarView = itemView.findViewById(R.id.new_bar_view);
            mBarView = (BarView) itemView.findViewById(R.id.bar_view);
            mTvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            mTvRight = (TextView) itemView.findViewById(R.id.tv_right);
            mTvNowMonthNum = (TextView) itemView.findViewById(R.id.tv_now_month_num);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
