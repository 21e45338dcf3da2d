package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.MsgBean;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Shows each message's title, content and time, with the time formatted as month-day hour:minute.
 */
public class MsgListAdapter extends BaseQuickAdapter<MsgBean.DataBean, BaseViewHolder> {
    /**
     * Uses the default locale and time zone.
     */
    SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd HH:mm");
    public MsgListAdapter(@LayoutRes int layoutResId, @Nullable List<MsgBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataBean item) {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
        tvTitle = helper.getView(R.id.title_tv);
        tvTitle.setText(item.getTitle());

        tvTime = helper.getView(R.id.time_detail_tv);
        // Appending "000" to the seconds string turns it into milliseconds. For example, "1700"
        // becomes 1700000. A non-numeric add_time makes Long.valueOf throw.
        tvTime.setText(mFormat.format(Long.valueOf(item.getAdd_time() + "000")));


        tvContent = helper.getView(R.id.info_tv);
        // The content text is shown exactly as received.
        tvContent.setText(item.getContent());
    }
}
