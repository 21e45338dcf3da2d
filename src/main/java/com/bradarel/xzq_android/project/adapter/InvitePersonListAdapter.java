/*
 * Shows a list of people the user can pick, under one header row, and caps how many can be picked
 * at once. Row 0 is a header with its own layout. Each later row shows the person at position - 1
 * with an avatar, a nickname and a check box. Tapping a row adds that person to mCheckList or
 * removes them from it; getCheckList hands out that list, and each rebind reads the box state back
 * from it.
 */
package com.bradarel.xzq_android.project.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.project.bean.InvitePersonListBean;

import java.util.ArrayList;
import java.util.List;

import jlkf.com.baselibrary.utils.ToastUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

public class InvitePersonListAdapter extends RecyclerView.Adapter {

    private List<InvitePersonListBean.DataBean> mList;
    private Context mContext;
    /**
     * Upper bound on the size of mCheckList; with 0 or less, no row can be checked.
     */
    private int mNum;
    private List<InvitePersonListBean.DataBean> mCheckList = new ArrayList<>();

    public InvitePersonListAdapter(Context context, List<InvitePersonListBean.DataBean> list, int num) {
        mContext = context;
        mList = list;
        mNum = num;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == 1 ? new TopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_person_top_layout, parent, false)) :
                new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invite_person_layout, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) != 1) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Shifted by one because the header takes position 0, so position 3 shows
            // mList.get(2).
            final InvitePersonListBean.DataBean bean = mList.get(position - 1);
            itemViewHolder.mCb.setChecked(mCheckList.contains(bean));
            // Hides the divider only on the final row: with 4 people, getItemCount() is 5, so the
            // divider is hidden at position 4.
            itemViewHolder.mLine.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            GlideApp.with(mContext).load(bean.getFace()).circleCrop().into(itemViewHolder.mIvHeardImg);
            itemViewHolder.mTvName.setText(bean.getNickname());
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCheckList.contains(bean)) {
                        mCheckList.remove(bean);
                    } else {
                        // Adding is refused, with a toast naming the limit, once the list already
                        // holds mNum people; removing is never limited.
                        if (mCheckList.size() >= mNum) {
                            ToastUtils.showShort("该项目只需要" + mNum + "人");
                            return;
                        }
                        mCheckList.add(bean);
                    }
                    // The tap shows on screen only after this rebind, which reads the check state
                    // from mCheckList again.
                    notifyItemChanged(position);
                }
            });
        }
    }

    public List<InvitePersonListBean.DataBean> getCheckList() {
        return mCheckList;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 takes the base type, 0, so only the header returns 1.
        return position == 0 ? 1 : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty mList still shows one row.
        return mList.size() + 1;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_heard_img)
        ImageView mIvHeardImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.cb)
        CheckBox mCb;
        @BindView(R.id.line)
        View mLine;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TopViewHolder extends RecyclerView.ViewHolder {
        public TopViewHolder(View itemView) {
            super(itemView);
        }
    }
}
