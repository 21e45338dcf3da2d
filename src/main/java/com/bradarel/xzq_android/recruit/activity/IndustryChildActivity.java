/*
 * Shows a list of third-level industry entries passed in through the Intent's "data" extra and
 * lets the user pick exactly one, marked by a check image. initViews reads the list and flags the
 * first entry, and initData builds the RecyclerView on that same list, so initViews must fill
 * mData before initData runs. The click handler and the toolbar's onClick share lPosition, the
 * index of the current choice. A toolbar click posts a SelectEvent with that entry's name and id
 * over EventBus and closes the screen.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.recruit.bean.IndustryBean;
import com.bradarel.xzq_android.recruit.event.SelectEvent;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class IndustryChildActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * The same list instance is handed to the adapter, so changing an element's select flag shows
     * up once the adapter is notified.
     */
    private ArrayList<IndustryBean.DataBean.SecondBean.ThirdBean> mData;
    private CommonAdapter<IndustryBean.DataBean.SecondBean.ThirdBean> mAdapter;
    /**
     * Starts at 0 to match the flag that initViews sets on the first entry, so the selection and
     * the index agree from the start.
     */
    private int lPosition = 0;//上一个选中的item的位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry_child;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mData = (ArrayList<IndustryBean.DataBean.SecondBean.ThirdBean>) extras.getSerializable("data");
            // Preselects the first entry so there is a choice to confirm even if the user taps
            // nothing; this needs the passed list to have at least one element.
            mData.get(0).setSelect(true);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
    }

    private void initRV() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Each row uses item_degree; convert writes the entry's name and shows the iv check image
        // only while that entry is flagged as selected.
        mAdapter = new CommonAdapter<IndustryBean.DataBean.SecondBean.ThirdBean>
                (this, R.layout.item_degree, mData) {

            @Override
            protected void convert(ViewHolder holder, IndustryBean.DataBean.SecondBean.ThirdBean
                    bean, int position) {
                holder.setText(R.id.tv, bean.getName());
                holder.setVisible(R.id.iv, bean.isSelect());
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the row that is already selected changes nothing. Otherwise the new row
                // is flagged and the old one cleared, so exactly one entry stays selected. For
                // example, with lPosition 0, a tap on row 3 sets entry 3 true, sets entry 0 false
                // and makes lPosition 3.
                if (lPosition != position) {
                    mData.get(position).setSelect(true);
                    mData.get(lPosition).setSelect(false);
                    lPosition = position;
                    // A full refresh rebinds both the newly selected row and the old one, so the
                    // check image moves.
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
        mRv.addItemDecoration(new DividerItemDecoration
                (this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself is the toolbar's listener, so a toolbar tap runs onClick below and
        // confirms the choice.
        mTb.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Reads the name and id at lPosition at the moment of the tap; subscribers to SelectEvent
        // get both values, and the screen then closes without setting an activity result.
        EventBus.getDefault().post(new SelectEvent(mData.get(lPosition).getName(), mData.get
                (lPosition).getId()));
        finish();
    }
}
