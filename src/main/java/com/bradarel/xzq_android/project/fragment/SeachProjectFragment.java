package com.bradarel.xzq_android.project.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.project.adapter.SearchProjectAdapter;
import com.bradarel.xzq_android.project.bean.SearchBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SeachProjectFragment extends BaseFragment {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private SearchBean mBean;
    private String mType;


    private SearchProjectAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dot_outfit;
    }

    @Override
    protected void initView() {
        super.initView();
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        // Each new view gets its list from the results setData has kept.
        setadapter();
    }

    /**
     * Rebuilds the adapter from mBean each time. It keeps only results whose ptype equals mType,
     * in server order. Without a view it does nothing; initView builds the list later.
     */
    private void setadapter() {
        if (mRecycleView == null) {
            return;
        }
        //只保留当前类型的搜索结果
        if (mBean != null&&mBean.getData()!=null) {
            List<SearchBean.DataBean> dataBeen = new ArrayList<>();
            for (int i = 0; i < mBean.getData().size(); i++) {
                SearchBean.DataBean bean = mBean.getData().get(i);
                if (bean.getPtype().equals(mType)) {
                    dataBeen.add(bean);
                }
            }
            mRecycleView.setAdapter(mAdapter = new SearchProjectAdapter(mContext, dataBeen));
        } else {
            // With no data, an empty adapter is set instead of leaving the list without one.
            mRecycleView.setAdapter(mAdapter = new SearchProjectAdapter(mContext, new ArrayList<SearchBean.DataBean>()));

        }
    }

    /**
     * Replaces both the results and the type filter, then rebuilds the list right away.
     */
    public void setData(SearchBean bean, String type) {
        mBean = bean;
        mType = type;
        setadapter();
    }
}
