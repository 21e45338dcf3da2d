/*
 * Shows the detail of a single business application, identified by the "id" string extra in the
 * launching intent. initViews starts the request and then attaches a two-column grid whose first
 * item takes the full row. The request sends the user type, access token and id. On success the
 * response data is bound through a new adapter; on error only a toast appears and the list stays
 * without an adapter.
 */
package com.bradarel.xzq_android.mine.activity;

import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.MyBusinessApplyDetailImgAdapter;
import com.bradarel.xzq_android.mine.bean.MyBusinssProjectDetailBean;

import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class MyBusinessApplyDetailActivity extends BaseActivity {
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_apply_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout manager is attached after this call returns, before any adapter is set from
        // the callback.
        htpData();

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The first item spans the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, position 0 returns 2 and fills its row, positions 1 and
                // 2 share the next row, then 3 and 4, and so on.
                if (position == 0)
                    return gridLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });
        mRecycleView.setLayoutManager(gridLayoutManager);
    }

    public void htpData() {
        Map<String, String> map = new ArrayMap<>();
        // Same user-type rule as the list screen: "1" when isCicada, else "2".
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/applysdetail", map, this, MyBusinssProjectDetailBean.class, new HttpUtils.OnCallBack<MyBusinssProjectDetailBean>() {
            @Override
            public void success(MyBusinssProjectDetailBean baseBean) {
                mRecycleView.setAdapter(new MyBusinessApplyDetailImgAdapter(mContext, baseBean.getData()));

            }

            @Override
            public void onError(int code, String msg) {
                // Failure leaves the grid empty, with no empty-state view.
                showToast(msg);
            }
        });
    }

}
