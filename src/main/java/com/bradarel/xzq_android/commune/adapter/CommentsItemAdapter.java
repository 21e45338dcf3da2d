/*
 * Lists the nested replies under one comment, each row showing "nickname回复fnickname:content" with
 * both names tinted red. Tapping a row shows a toast when is_my is "1"; otherwise it passes the
 * reply's nickname, uid and utype, plus the id given to the constructor, to the shared huifu
 * listener. ItemViewHolder gets its text view through ButterKnife, and ClickAble is a span that
 * toasts the string it stores.
 */
package com.bradarel.xzq_android.commune.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.commune.bean.TieDetailBean;

import java.util.List;

import jlkf.com.baselibrary.utils.ToastUtils;

public class CommentsItemAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<TieDetailBean.DataBean.CommentsBean.FcommentBean> mList;

    /**
     * Never changes after construction, and is passed as the second argument of every huifu call
     * from this list.
     */
    private String mId;
    private CommentsAdapter.OnHuiFuClickListener mListener;

    public CommentsItemAdapter(Context context, List<TieDetailBean.DataBean.CommentsBean.FcommentBean> fcomment, CommentsAdapter.OnHuiFuClickListener listener, String id) {
        this.mContext = context;
        this.mList = fcomment;
        this.mListener = listener;
        this.mId = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commend_adapter_layouot, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The position indexes straight into the list given to the constructor, so the list must
        // still hold getItemCount entries when rows are bound.
        TieDetailBean.DataBean.CommentsBean.FcommentBean fcommentBean = this.mList.get(position);
        String replyTo = fcommentBean.getFnickname() + ":";
        SpannableString ss = new SpannableString(fcommentBean.getNickname() + "回复" + replyTo + fcommentBean.getContent());
        // Covers 0 to the nickname length, which is only the replier's name; the literal 回复 after
        // it keeps the default colour.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), 0, fcommentBean.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours only "fnickname:". With nickname "Ann" and fnickname "Bo", replyTo is "Bo:", the text
        // is "Ann回复Bo:…", and the two spans cover 0–3 and 5–8.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), fcommentBean.getNickname().length() + 2, fcommentBean.getNickname().length() + 2 + replyTo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemViewHolder.mTvContent.setText(ss);
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact string "1" blocks the reply; any other value goes on to the
                // listener.
                if (fcommentBean.getIs_my().equals("1")) {
                    Toast.makeText(mContext, "不能评论自己的评论", Toast.LENGTH_SHORT).show();
                } else
                    mListener.huifu(fcommentBean.getNickname(), mId, fcommentBean.getUid(), fcommentBean.getUtype());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list held since construction, so after that list changes the count and the
        // bound rows come from the same list.
        return this.mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills mTvContent from tv_content in the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Toasts its stored string when tapped; updateDrawState only calls the default, so
     * ClickableSpan keeps its usual link styling.
     */
    static class ClickAble extends ClickableSpan {

        public ClickAble(String string) {
            mString = string;
        }

        String mString;

        @Override
        public void onClick(View widget) {
            ToastUtils.showShort(mString);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }
}
