/*
 * Lists a project's work-point records, one row each, showing the title, the count with a "+" in
 * front, and a formatted time. Rows are bound straight from the list passed in, which is held by
 * reference.
 */
package com.bradarel.xzq_android.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.project.bean.ProjectGongFenDetail;
import com.bradarel.xzq_android.utils.OiStringUtils;

import java.util.List;

/**
 * 项目的工分明细：每条记录的标题、时间和工分数
 */
public class WorkpointDetailsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ProjectGongFenDetail.DataBean> mList;

    public WorkpointDetailsAdapter(Context context, List<ProjectGongFenDetail.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_workpoint_details_adapter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        ProjectGongFenDetail.DataBean bean = mList.get(position);
        itemViewHolder.mTvTitle.setText(bean.getTitle());
        // The plus sign is added to every record, so num "5" shows "+5", and a value that already
        // carries a sign would show two.
        itemViewHolder.mTvNum.setText("+" + bean.getNum());
        // add_time 是秒
        itemViewHolder.mTvTime.setText(OiStringUtils.formatTime(Long.valueOf(bean.getAdd_time()) * 1000L));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView mTvNum;
        TextView mTvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
