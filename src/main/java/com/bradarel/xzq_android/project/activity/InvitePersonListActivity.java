/*
 * Lists users who can be invited to the item whose id is in the intent extras, lets the user check
 * some, and sends the invitation after a confirm dialog. The fetched list is filtered before an
 * adapter is built over it. The adapter's check list feeds both the dialog and the uids that are
 * sent. On success the screen sets RESULT_OK and goes back; on failure it closes the dialog and
 * stays.
 */
package com.bradarel.xzq_android.project.activity;

import android.app.Dialog;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.adapter.InvitePersonListAdapter;
import com.bradarel.xzq_android.project.bean.InvitePersonListBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class InvitePersonListActivity extends BaseActivity {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Null until the first successful fetch, which btnRightClick checks before reading the
     * selection.
     */
    InvitePersonListAdapter mAdapter;
    /**
     * Kept so that a failed send can dismiss the confirm dialog.
     */
    Dialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_person_list;
    }

    @Override
    protected void initViews() {
        super.initViews();

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));

        getHttpData();
    }

    private void getHttpData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("pid", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/myfans", (Map) map, this, InvitePersonListBean.class, new HttpUtils.OnCallBack<InvitePersonListBean>() {
            @Override
            public void success(InvitePersonListBean o) {
                List<InvitePersonListBean.DataBean> list = new ArrayList<InvitePersonListBean.DataBean>();

                // keep only users of type "1" who have not joined yet
                for (int i = 0, size = o.getData().size(); i < size; i++) {
                    InvitePersonListBean.DataBean dataBean = o.getData().get(i);

                    // Example: entries with (is_join 0, utype "1"), (1, "1") and (0, "2") leave
                    // only the first.
                    if (dataBean.getIs_join()==0&&dataBean.getUtype().equals("1"))
                        list.add(dataBean);
                }
                // A new adapter is made on each fetch from the filtered list and the intent's int
                // "num" extra, which Bundle gives as 0 when absent. Checks made in an earlier
                // adapter are lost.
                mRecycleView.setAdapter(mAdapter = new InvitePersonListAdapter(mContext, list, getIntent().getExtras().getInt("num")));


            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });


    }


    @OnClick(R.id.btn_right)
    void btnRightClick() {

        // If nothing is loaded or nothing is checked, a prompt shows instead of the dialog.
        if (mAdapter == null || mAdapter.getCheckList().size() < 1)
            toast("请先选择邀请对象");
        else
            mDialog = DialogUtils.showInviteConfimDia(this, getIntent().getExtras().getString("title", ""), mAdapter.getCheckList(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendInvite();
                }
            });

    }

    /**
     * Runs only from the dialog, after btnRightClick has made sure at least one user is checked,
     * so the uids builder below is never empty when it is trimmed.
     */
    private void sendInvite() {

        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        StringBuilder uids = new StringBuilder();
        for (int i = 0; i < mAdapter.getCheckList().size(); i++) {
            uids.append(mAdapter.getCheckList().get(i).getUid()).append(",");
        }
        // Drops the trailing comma: uids 5 and 9 build "5,9," and send "5,9".
        map.put("uids", uids.substring(0, uids.length() - 1));
        map.put("pid", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/sendinvitation", (Map) map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                showToast(o.getMsg());
                // The caller receives RESULT_OK, and the screen then leaves through onBackPressed.
                setResult(RESULT_OK);
                InvitePersonListActivity.this.onBackPressed();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                // Only the dialog is closed; the checks stay, so the user can confirm again.
                if (mDialog != null && mDialog.isShowing())
                    mDialog.dismiss();

            }
        });
    }
}
