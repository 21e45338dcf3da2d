/*
 * Renders one group of a nested industry list as a section of a sectioned RecyclerView. The header
 * shows the group's name, and each content row shows one second-level entry. The section keeps the
 * caller's list and a fixed group index, and reads the group again on every count and bind.
 * Tapping a row hands that entry's third-level list to the listener set through setChildListener.
 */
package com.bradarel.xzq_android.recruit.adapter;

import android.content.Context;
import android.view.View;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.recruit.bean.IndustryBean;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;
import com.bradarel.xzq_android.weidget.recyclerview.section.StatelessSection;

import java.util.List;

public class IndustrySection extends StatelessSection {

    private Context mContext;
    private List<IndustryBean.DataBean> mGroups;
    private int mGroupPosition;
    private ClickChildListener mListener;


    /**
     * Uses section_header for the header and section_item for each row; groupPosition must be a
     * valid index into groups whenever the section is counted or bound.
     */
    public IndustrySection(Context context, List<IndustryBean.DataBean> groups, int groupPosition) {
        super(R.layout.section_header, R.layout.section_item);
        mContext = context;
        mGroups = groups;
        mGroupPosition = groupPosition;
    }

    @Override
    public int getContentItemsTotal() {
        // A null group list gives an empty section.
        return mGroups == null ? 0 : mGroups.get(mGroupPosition).getSecond().size();
    }

    @Override
    public ViewHolder getItemViewHolder(View view, int viewType) {
        return new ViewHolder(mContext, view);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        if (mGroups != null && mGroups.get(mGroupPosition) != null && mGroups.get(mGroupPosition)
                .getSecond() != null) {
            IndustryBean.DataBean.SecondBean listBean = mGroups.get(mGroupPosition)
                    .getSecond().get(position);
            holder.setText(R.id.tv_content, listBean.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so it may be set after rows are bound;
                    // with none set, taps do nothing.
                    if (mListener != null) {
                        mListener.clicked(listBean.getThird());
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder getHeaderViewHolder(Context context, View view) {
        return new ViewHolder(mContext, view);
    }

    @Override
    public void onBindHeaderViewHolder(ViewHolder holder) {
        holder.setText(R.id.tv, mGroups.get(mGroupPosition).getName());
    }


    public void setChildListener(ClickChildListener childListener) {
        this.mListener = childListener;
    }

    public interface ClickChildListener {
        void clicked(List<IndustryBean.DataBean.SecondBean.ThirdBean> third);
    }

}
