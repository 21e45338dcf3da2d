/*
 * Shows one top-level comment, picked by mGroupPosition from the shared comment list, as a
 * sectioned-list block. The header reads "nickname回复: content", and each item row shows one nested
 * reply as "nickname回复fnickname:content" with the prefix tinted. Taps go to the optional
 * PostListener: the header sends the comment's id, uid and utype to post, and a reply row sends
 * its fid, fuid and futype to postChild.
 */
package com.bradarel.xzq_android.commune.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.bean.TieDetailBean;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;
import com.bradarel.xzq_android.weidget.recyclerview.section.StatelessSection;

import java.util.List;

/**
 * 评论适配器
 */
public class CommentsSection extends StatelessSection {

    private Context mContext;
    private List<TieDetailBean.DataBean.CommentsBean> mGroups;
    /**
     * Index into mGroups, fixed at construction; the count and every bind read only that element.
     */
    private int mGroupPosition;
    private PostListener mPostListener;

    public CommentsSection(Context context, List<TieDetailBean.DataBean.CommentsBean> groups, int groupPosition) {
        super(R.layout.item_post, R.layout.item_comments);
        this.mContext = context;
        this.mGroups = groups;
        this.mGroupPosition = groupPosition;
    }

    @Override
    public int getContentItemsTotal() {
        // A null list counts as zero items; otherwise the count is that comment's fcomment size,
        // and a group index outside mGroups throws.
        return (this.mGroups == null ? 0 : this.mGroups.get(this.mGroupPosition).getFcomment().size());
    }

    @Override
    public ViewHolder getItemViewHolder(View view, int viewType) {
        return new ViewHolder(mContext, view);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        final TieDetailBean.DataBean.CommentsBean.FcommentBean bean = this.mGroups.get(this.mGroupPosition).getFcomment().get(position);
        String str_pre = bean.getNickname() + "回复" + bean.getFnickname() + ":";
        String str = str_pre + bean.getContent();
        SpannableString ss = new SpannableString(str);
        // Tints the whole prefix up to the colon, names and 回复 alike: nickname "Ann" and fnickname
        // "Bo" give "Ann回复Bo:", length 8, so the span is 0–8.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ee4159")), 0, str_pre.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        holder.setText(R.id.tv, ss);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setPostListener has supplied a listener.
                if (mPostListener != null)
                    mPostListener.postChild(bean.getFid(), bean.getFuid(), bean.getFutype());
            }
        });
    }

    @Override
    public ViewHolder getHeaderViewHolder(Context context, View view) {
        return new ViewHolder(mContext, view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        String str = this.mGroups.get(this.mGroupPosition).getNickname() + "回复: " + this.mGroups.get(this.mGroupPosition).getContent();
        SpannableString ss = new SpannableString(str);
        // The +4 covers 回复, the colon and the space: nickname "Ann" starts the text "Ann回复: ", so
        // the span runs 0–7 and leaves the content uncoloured.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ee4159")), 0, this.mGroups.get(this.mGroupPosition).getNickname().length() + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.setText(R.id.tv, ss);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPostListener != null)
                    mPostListener.post(mGroups.get(mGroupPosition).getId(), mGroups.get(mGroupPosition).getUid(), mGroups.get(mGroupPosition).getUtype());
            }
        });
    }

    public void setPostListener(PostListener postListener) {
        mPostListener = postListener;
    }

    public interface PostListener {
        void postChild(String fid, String fuid, String futype);

        void post(String id, String uid, String utype);
    }
}
