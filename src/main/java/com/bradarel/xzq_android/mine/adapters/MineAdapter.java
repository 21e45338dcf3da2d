/*
 * Fills each row of the function list from a MineBean by setting its icon resource and title text.
 * BaseQuickAdapter inflates the row from the layout id passed in and calls convert for each item
 * it binds.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.mine.bean.MineBean;

import java.util.List;

/**
 * “我的”页面的功能列表：图标加标题，点击由 MineFragment 处理
 */
public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public MineAdapter(@LayoutRes int layoutResId, @Nullable List<MineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        // The row layout given to the constructor must contain an ImageView with id iv and a view
        // with id tv.
        ImageView iv = helper.getView(R.id.iv);
        iv.setImageResource(item.getIconRes());
        helper.setText(R.id.tv, item.getTitle());
    }
}
