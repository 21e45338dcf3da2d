/*
 * Lists projects in a RecyclerView, showing image, name, type in brackets, status name and
 * introduction for each DataBean. mMine, fixed at construction, picks the screen a tap opens and
 * which extras it gets. The status parsed while binding is passed on as the "type" extra, so the
 * process screen receives the same number that chose the label.
 */
package com.bradarel.xzq_android.mine.adapters;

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
import com.bradarel.xzq_android.mine.activity.ProjectProcessActivity;
import com.bradarel.xzq_android.mine.bean.MyProjectListBean;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.utils.GlideUtils;

import java.util.List;

/**
 * 新知青“我的项目”列表。自己的项目打开项目进度页（type = 项目状态），别人的项目打开项目详情。
 */
public class MyProjectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MyProjectListBean.DataBean> mList;
    /**
     * True sends taps to ProjectProcessActivity; false sends them to ProjectDetailActivity.
     */
    private boolean mMine;
    /**
     * 项目状态 0..6 的名称，与 ProjectDetailActivity 按 type 显示的一致
     */
    private String[] mStatusNames = {"已发布", "待审核", "打点行装", "上山下乡", "已结束", "已审核", "审核失败"};

    public MyProjectAdapter(Context context, List<MyProjectListBean.DataBean> list, boolean mine) {
        mContext = context;
        mList = list;
        mMine = mine;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_project_adapter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final MyProjectListBean.DataBean bean = mList.get(position);
        // pstatus must be a decimal string from 0 to 6, the indexes of mStatusNames; for example
        // "3" gives 3 and the label 上山下乡. status is final so the click listener can send the same
        // value.
        final int status = Integer.parseInt(bean.getPstatus());
        GlideUtils.loadImage(mContext, bean.getIntimgs(), itemViewHolder.mIvImage);
        itemViewHolder.mTvTitle.setText(bean.getName());
        // For a ptype of A, this shows (A).
        itemViewHolder.mTvType.setText("(" + bean.getPtype() + ")");
        itemViewHolder.mTvStatus.setText(mStatusNames[status]);
        itemViewHolder.mTvContent.setText(bean.getIntroduction());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                Intent intent;
                // Both branches put "id" and "title" into one Bundle; only the own-project branch
                // adds "type".
                if (mMine) {
                    intent = new Intent(mContext, ProjectProcessActivity.class);
                    // The parsed status travels as an int, so the receiving screen gets the value
                    // used for the label, e.g. 4 for 已结束.
                    bundle.putInt("type", status);
                    bundle.putString("title", bean.getName());
                } else {
                    intent = new Intent(mContext, ProjectDetailActivity.class);
                    // For other people's projects the title is the fixed word 项目, not the project
                    // name.
                    bundle.putString("title", "项目");
                }
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return mList.size();
    }

    /**
     * Holds the row's five child views, looked up once when the row is inflated.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        TextView mTvTitle;
        TextView mTvType;
        TextView mTvStatus;
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIvImage = (ImageView) itemView.findViewById(R.id.iv_image);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvType = (TextView) itemView.findViewById(R.id.tv_type);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
