/*
 * Fills each row of a BaseQuickAdapter list from BankBean.DataBean items, showing the bank name
 * and the tail of the card number.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.BankBean;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankBean.DataBean, BaseViewHolder> {
    public BankCardAdapter(@LayoutRes int layoutResId, @Nullable List< BankBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean.DataBean item) {
        helper.setText(R.id.tv_bankname,item.getBankname());
        // only the last four digits of the card number are shown
        helper.setText(R.id.tv_num,item.getBankno().substring(item.getBankno().length()-4));
    }
}
