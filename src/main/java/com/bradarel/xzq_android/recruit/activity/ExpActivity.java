/*
 * Offers a fixed single-choice list of work-experience ranges, with the first one preselected.
 * When the toolbar is tapped, it returns the chosen range's name under "data_string" with result
 * code 205. lPosition holds the index of the selected entry, and row taps move it so exactly one
 * select flag stays set.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.recruit.bean.ExpBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class ExpActivity extends BaseActivity  implements View.OnClickListener{

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CommonAdapter<ExpBean> mAdapter;
    private ArrayList<ExpBean> mData;
    /**
     * Index of the selected entry in mData; the initial 0 matches the flag set in initRV.
     */
    private int lPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_exp;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
    }

    private void initRV() {
        mData = new ArrayList<>();
        mData.add(new ExpBean("在读"));
        mData.add(new ExpBean("应届生"));
        mData.add(new ExpBean("1年以下"));
        mData.add(new ExpBean("1-3年"));
        mData.add(new ExpBean("3-5年"));
        mData.add(new ExpBean("5-10年"));
        mData.add(new ExpBean("10年以上"));
        // Preselecting the first entry guarantees the toolbar click always has something to
        // return.
        mData.get(0).setSelect(true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Reuses the degree item layout, so each row relies on the tv and iv ids that convert
        // fills.
        mAdapter = new CommonAdapter<ExpBean>(this, R.layout.item_degree, mData) {
            @Override
            protected void convert(ViewHolder holder, ExpBean bean, int position) {
                holder.setText(R.id.tv, bean.getName());
                // The check icon follows each bean's flag, so changing flags and notifying the
                // adapter is enough to move it.
                holder.setVisible(R.id.iv, bean.isSelect());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on the selected row is ignored. Otherwise, for example, tapping row 4
                // while row 0 is selected flags 4, unflags 0, records 4 and redraws the whole
                // list.
                if (lPosition != position) {
                    mData.get(position).setSelect(true);
                    mData.get(lPosition).setSelect(false);
                    lPosition = position;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }


    @Override
    protected void initListener() {
        super.initListener();
        mTb.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Reads the entry at lPosition, so without any tap the first range is sent back.
        intent.putExtra("data_string", mData.get(lPosition).getName());
        setResult(205, intent);
        this.finish();
    }
}
