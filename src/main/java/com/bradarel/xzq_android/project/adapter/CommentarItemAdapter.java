/*
 * Lists the replies under one comment, each as a single TextView reading nickname, "回复", fnickname
 * with a colon, then the content, with both names tinted. Tapping a row passes four values to the
 * shared CommentarAdapter.OnHuiFuClickListener: the replier's nickname, the parent id given at
 * construction, and the reply's uid and utype. The list is held by reference, not copied.
 */
package com.bradarel.xzq_android.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.project.bean.CommentarBean;

import java.util.List;

import jlkf.com.baselibrary.utils.ToastUtils;

public class CommentarItemAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CommentarBean.DataBean.FcommentBean> mList;
    private CommentarAdapter.OnHuiFuClickListener mListener;
    /**
     * Parent id shared by every row and forwarded unchanged in each tap.
     */
    private String mId;

    public CommentarItemAdapter(Context context, List<CommentarBean.DataBean.FcommentBean> fcomment, CommentarAdapter.OnHuiFuClickListener listener, String id) {
        mContext = context;
        mList = fcomment;
        mListener = listener;
        mId = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_commend_adapter_layouot, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        CommentarBean.DataBean.FcommentBean bean = mList.get(position);
        String replyTo = bean.getFnickname() + ":";
        // The text order is nickname, "回复", replyTo, content. Both span offsets below depend on
        // this exact order.
        SpannableString spannableString = new SpannableString(bean.getNickname() + "回复" + replyTo + bean.getContent());
        // Tints the replier's nickname, from 0 up to its length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), 0, bean.getNickname().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The +2 skips the two characters of "回复". For example, with nickname "abc" and replyTo
        // "de:", the span runs from 5 to 8.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), bean.getNickname().length()+2, bean.getNickname().length()+2+replyTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemViewHolder.mTvContent.setText(spannableString);
        // The listener is set again on every bind. This makes a recycled holder report the reply
        // it now shows, because bean is captured fresh each time.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constructor's listener must be non-null, or a tap throws
                // NullPointerException.
                mListener.huifu(bean.getNickname(), mId, bean.getUid(), bean.getUtype());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per reply, with no header row.
        return mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A ClickableSpan that shows its stored text as a short toast when tapped. updateDrawState
     * adds nothing to the default link styling.
     */
    static class ClickAble extends ClickableSpan{
        String mText;
        public ClickAble(String text){
            mText = text;
        }

        @Override
        public void onClick(View widget) {
            ToastUtils.showShort(mText);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

        }
    }
}
