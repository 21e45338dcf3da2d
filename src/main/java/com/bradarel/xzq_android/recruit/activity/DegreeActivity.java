/*
 * Offers a fixed single-choice list of education levels and returns the chosen one. initRV builds
 * the list with the first entry preselected, and lPosition tracks the index of the one selected
 * item. Row taps move the selection and redraw the list. The toolbar click returns that item's
 * name under "data_string" with result code 204, then closes.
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
import com.bradarel.xzq_android.recruit.bean.DegreeBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class DegreeActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private CommonAdapter<DegreeBean> mAdapter;
    private ArrayList<DegreeBean> mData;
    /**
     * Index into mData of the item whose select flag is true. It starts at 0 to match the
     * preselection made in initRV.
     */
    private int lPosition = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_degree;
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
        mData.add(new DegreeBean("初中"));
        mData.add(new DegreeBean("中技"));
        mData.add(new DegreeBean("高中"));
        mData.add(new DegreeBean("中专"));
        mData.add(new DegreeBean("大专"));
        mData.add(new DegreeBean("本科"));
        mData.add(new DegreeBean("硕士"));
        mData.add(new DegreeBean("MBA"));
        mData.add(new DegreeBean("EMBA"));
        mData.add(new DegreeBean("博士"));
        mData.add(new DegreeBean("其他"));
        // Preselects the first level so a result exists even if the user taps the toolbar without
        // choosing. This must agree with lPosition's initial value of 0.
        mData.get(0).setSelect(true);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<DegreeBean>(this, R.layout.item_degree, mData) {
            @Override
            protected void convert(ViewHolder holder, DegreeBean degreeBean, int position) {
                holder.setText(R.id.tv, degreeBean.getName());
                // The check icon shows only for the item whose flag is set, so the flags in mData
                // decide what is drawn on each bind.
                holder.setVisible(R.id.iv, degreeBean.isSelect());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row that is already selected does nothing. Otherwise the new row is
                // flagged before the old one is cleared. For example, tapping row 3 while row 0 is
                // selected sets 3, clears 0, and stores 3. It then redraws every row so both icons
                // update.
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
        // Returns whatever lPosition points to, so if no row was tapped the first level is sent.
        intent.putExtra("data_string", mData.get(lPosition).getName());
        setResult(204, intent);
        this.finish();
    }
}
