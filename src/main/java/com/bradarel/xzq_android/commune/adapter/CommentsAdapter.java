package com.bradarel.xzq_android.commune.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.bean.TieDetailBean;

import java.util.List;

/**
 * 帖子的评论列表：每行是一条评论“nickname:content”，下面嵌套它的回复（CommentsItemAdapter）。
 * 点评论本身即回复该评论。
 */
public class CommentsAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<TieDetailBean.DataBean.CommentsBean> mList;
    private OnHuiFuClickListener mListener;

    public CommentsAdapter(Context context, List<TieDetailBean.DataBean.CommentsBean> list, OnHuiFuClickListener listener) {
        mContext = context;
        mList = list;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comments_adapter_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final TieDetailBean.DataBean.CommentsBean bean = mList.get(position);
        SpannableString ss = new SpannableString(bean.getNickname() + ":" + bean.getContent());
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), 0, bean.getNickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemViewHolder.mTvContent.setText(ss);
        itemViewHolder.mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.huifu(bean.getNickname(), bean.getId(), bean.getUid(), bean.getUtype());
            }
        });
        itemViewHolder.mRv.setLayoutManager(new LinearLayoutManager(mContext));
        itemViewHolder.mRv.setAdapter(new CommentsItemAdapter(mContext, bean.getFcomment(), mListener, bean.getId()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvContent;
        RecyclerView mRv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvContent = itemView.findViewById(R.id.tv_content);
            mRv = itemView.findViewById(R.id.rv);
        }
    }

    public interface OnHuiFuClickListener {
        void huifu(String name, String fid, String fuid, String futype);
    }
}
