/*
 * Lists cities by name and shows a letter header only on the first row in the data with each sort
 * letter, so data sorted by letter reads as lettered groups; taps on a name go to the inherited
 * click listener with the row position.
 */
package com.bradarel.xzq_android.recruit.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseAdapter;
import com.bradarel.xzq_android.recruit.bean.SortBean;

import java.util.List;

public class SelectAdressAdapter extends BaseAdapter<SortBean> {


    public SelectAdressAdapter(@LayoutRes int layoutResId, @Nullable List<SortBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returns the index of the first item whose upper-cased first sort char equals the char code
     * section, or -1; for example 'B' (66) finds the first row filed under B.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getData().size(); i++) {
            String sortStr = getData().get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected void getView(final BaseViewHolder helper, SortBean item) {
        final int position = helper.getLayoutPosition();
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_des = helper.getView(R.id.tv_des);
        tv_content.setText(item.getName());
        if(getPositionForSection(item.getSortLetters().charAt(0)) != position){
            tv_des.setVisibility(View.GONE);
        } else {
            tv_des.setVisibility(View.VISIBLE);
            tv_des.setText(item.getSortLetters());
        }
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than the one captured at bind, so the row
                // reported stays current if rows moved since.
                if (mOnClickListener!=null)
                mOnClickListener.onClick(v,helper.getLayoutPosition());
            }
        });
    }
}
