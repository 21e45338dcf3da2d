/*
 * Binds coin-record list rows: trade number, title, signed amount and a formatted time.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.CoinDetailBean;
import com.bradarel.xzq_android.utils.OiStringUtils;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<CoinDetailBean.DataBean.ListBean,BaseViewHolder> {
    public RecordAdapter(@LayoutRes int layoutResId, @Nullable List<CoinDetailBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinDetailBean.DataBean.ListBean item) {
        helper.setText(R.id.order_tv,"交易号 "+item.getLognum());
        helper.setText(R.id.name_tv,item.getTitle());
        // Type "1" is shown as a deduction with a minus sign; any other type gets a plus. A null
        // type throws here.
        helper.setText(R.id.tv_num,item.getType().equals("1")?"-"+item.getNum():"+"+item.getNum());
        // add_time is in seconds and is scaled to milliseconds, so 1000 becomes 1000000; a
        // non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, OiStringUtils.formatTime(Long.valueOf(item.getAdd_time())*1000L));
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
