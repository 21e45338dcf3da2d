/*
 * Fills each invite record row with a masked username, its message and its time.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.PrizeListBean;
import com.bradarel.xzq_android.utils.OiStringUtils;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<PrizeListBean.DataBean.ListBean, BaseViewHolder> {

    public InviteAdapter(@LayoutRes int layoutResId, @Nullable List<PrizeListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeListBean.DataBean.ListBean item) {
        // Usernames shorter than 7 characters throw here; "13812345678" becomes "138****5678",
        // replacing characters 3 to 6.
        helper.setText(R.id.name_tv, item.getUsername().substring(0, 3) + "****" + item.getUsername().substring(7));
        // The message text is shown exactly as received.
        helper.setText(R.id.order_tv, item.getMsg());
        // add_time is a string of seconds; Long.valueOf parses it, and multiplying by 1000 gives
        // milliseconds for formatTime. For example, 90 becomes 90000. A non-numeric value throws
        // NumberFormatException.
        helper.setText(R.id.tv_time, OiStringUtils.formatTime(Long.valueOf(item.getAdd_time())*1000));
    }
}
