/*
 * Shows a list of places loaded through ListUtil.getAdress, linked to a side bar, and returns the
 * tapped entry's name under "data_string" with result code 206 before closing. initData fills
 * mAdress and creates mAdapter. initListener then attaches the click handler to mAdapter, so it
 * depends on initData having run first.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.BaseAdapter;
import com.bradarel.xzq_android.recruit.adapter.SelectAdressAdapter;
import com.bradarel.xzq_android.recruit.bean.SortBean;
import com.bradarel.xzq_android.utils.ListUtil;
import com.bradarel.xzq_android.weidget.SideAdressBar;

import java.util.List;

public class CityActivity extends BaseActivity implements BaseAdapter.OnClickListener{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.sb)
    SideAdressBar mSb;
    private SelectAdressAdapter mAdapter;
    private List<SortBean> mAdress;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initData() {
            // The same list object feeds the adapter and is later indexed in onClick, so both
            // always see the same entries in the same order.
            mAdress = getAdress();
            mRv.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new SelectAdressAdapter(R.layout.holder_select_adress, mAdress);
            mRv.setAdapter(mAdapter);
        mSb.setRecycle(mRv);
        mSb.setTextView(mTv);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnClickListener(this);
    }

    private List<SortBean> getAdress() {
        return ListUtil.getAdress(mContext);
    }


    @Override
    public void onClick(View v, int pos) {
        // pos indexes mAdress directly, which holds because the adapter was built from this exact
        // list. For example, tapping the third row reads mAdress.get(2) and returns its name.
        SortBean sortBean = mAdress.get(pos);
        Intent intent = new Intent();
        intent.putExtra("data_string", sortBean.getName());
        setResult(206, intent);
        this.finish();
    }
}
