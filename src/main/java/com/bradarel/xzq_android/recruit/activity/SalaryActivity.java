/*
 * Offers nine fixed salary ranges in a three-column grid with one choice at a time. The first
 * range starts selected, and the item click handler moves the choice while keeping lPosition in
 * step with the select flags. A toolbar tap returns the selected label under "data_string" with
 * result code 201, which PublishRecruitActivity writes into its salary field.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.recruit.bean.SalaryBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class SalaryActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private ArrayList<SalaryBean> mData;
    private CommonAdapter<SalaryBean> mAdapter;
    /**
     * Starts at 0 to match the flag that initRV sets on the first range.
     */
    private int lPosition = 0;//上一个选中的item的位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary;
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
        // The label strings are both what the grid shows and what is returned to the caller.
        mData = new ArrayList<>();
        mData.add(new SalaryBean("2K以下"));
        mData.add(new SalaryBean("2K-4K"));
        mData.add(new SalaryBean("4K-8K"));
        mData.add(new SalaryBean("8K-15K"));
        mData.add(new SalaryBean("15K-20K"));
        mData.add(new SalaryBean("20K-40K"));
        mData.add(new SalaryBean("40K-80K"));
        mData.add(new SalaryBean("80K-100K"));
        mData.add(new SalaryBean("100K以上"));
        // Preselecting the first range means a selection exists even if the user never taps, so
        // onClick needs no empty check.
        mData.get(0).setSelect(true);
        // Three columns place the nine ranges in three rows.
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new CommonAdapter<SalaryBean>(this, R.layout.item_salary, mData) {

            @Override
            protected void convert(ViewHolder holder, SalaryBean salaryBean, int position) {
                holder.setText(R.id.tv, salaryBean.getNum());
                // The selected cell gets white text on shape_salary; every other cell gets gray
                // text on shape_salary_n.
                holder.setTextColor(R.id.tv, salaryBean.isSelect() ? getResources().getColor(R
                        .color.white) : getResources().getColor(R.color.c_a6a6a9));
                holder.setBackgroundRes(R.id.tv, salaryBean.isSelect() ? R.drawable
                        .shape_salary : R.drawable.shape_salary_n);
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap on the current cell is ignored. Otherwise the flag moves from the old
                // index to the new one, so only one cell stays highlighted. For example, a tap on
                // "8K-15K" at index 3 while index 0 is selected makes lPosition 3.
                if (lPosition != position) {
                    mData.get(position).setSelect(true);
                    mData.get(lPosition).setSelect(false);
                    lPosition = position;
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int
                    position) {
                return false;
            }
        });
        mRv.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTb.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Returns the label at lPosition, such as "8K-15K".
        intent.putExtra("data_string", mData.get(lPosition).getNum());
        setResult(201, intent);
        finish();
    }
}
