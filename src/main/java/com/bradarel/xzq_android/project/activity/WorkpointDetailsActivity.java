/*
 * Shows the work-point log for one record. On view setup it gives the recycler view a vertical
 * list layout, then requests the log from the server with two parameters: the record id from the
 * launching intent, and a user type of "1" or "2" chosen by MyApplication.isCicada. A successful
 * response's data list is wrapped in a new WorkpointDetailsAdapter. A failure shows the server
 * message as a toast.
 */
package com.bradarel.xzq_android.project.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.adapter.WorkpointDetailsAdapter;
import com.bradarel.xzq_android.project.bean.ProjectGongFenDetail;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class WorkpointDetailsActivity extends BaseActivity {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workpoint_details;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout manager is set before the request starts, so the adapter attached later in
        // the callback has a layout to display rows in.
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        httpData();
    }

    private void httpData() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // The activity must be started with extras holding "id". If there are no extras,
        // getExtras() returns null and this line throws.
        map.put("id", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().get("https://203.0.113.1:8008/api/index/workpointslog", map, this, ProjectGongFenDetail.class, new HttpUtils.OnCallBack<ProjectGongFenDetail>() {

            @Override
            public void success(ProjectGongFenDetail response) {
                // Each successful response replaces the adapter with a new one, so only the latest
                // list is shown.
                mRecycleView.setAdapter(new WorkpointDetailsAdapter(mContext, response.getData()));
            }

            @Override
            public void onError(int code, String message) {
                showToast(message);
            }
        });
    }
}
