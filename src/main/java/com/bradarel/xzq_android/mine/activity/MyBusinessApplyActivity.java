/*
 * Lists the current user's business applications and decides whether a new one may be created.
 * initViews sets up a vertical list and posts the access token plus a user type ("1" when
 * MyApplication.isCicada, else "2") to load the list, then shows either the list or the empty
 * view. initData checks certification status and, on error, offers a dialog that either opens a
 * registration screen or closes this one. It also loads the config and then the user's work
 * points, one after the other, into two fields. The add button reads those fields to either warn
 * the user or open the editor, and a successful editor result reloads the list.
 */
package com.bradarel.xzq_android.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.home.RegistFinishActivity;
import com.bradarel.xzq_android.home.RegistFinishForFunderActivity;
import com.bradarel.xzq_android.mine.adapters.MyBusinessApplyAdapter;
import com.bradarel.xzq_android.mine.bean.ConfigBean;
import com.bradarel.xzq_android.mine.bean.MyBusinessProjectListBean;
import com.bradarel.xzq_android.project.bean.GongFenBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GeneralHttpUrl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class MyBusinessApplyActivity extends BaseActivity {


    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Points required to publish, read through releaseBusinessProject(); stays null until
     * getConfigInfo succeeds.
     */
    private ConfigBean mConfigBean;
    /**
     * The user's current points; this is set only after the config has loaded, because the points
     * request is made inside the config callback.
     */
    private GongFenBean mGongFenBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_business_apply;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        httpData();

    }

    @Override
    protected void initData() {
        super.initData();
        // Only the error path acts here; on success nothing happens and no dialog appears.
        GeneralHttpUrl.getCastatus(this, new GeneralHttpUrl.OnBackListener<BaseBean>() {
            @Override
            public void result(BaseBean baseBean) {

            }

            @Override
            public void error(int code, String msg) {
                DialogUtils.showCommonDialog(mContext, "您还未完成个人信息认证，没\n有发布项目的权利，请完成\n个人信息认证。", "去认证", new DialogUtils.DialogBack() {
                    @Override
                    public void clickOK() {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        // Request code 2 is not handled in onActivityResult, so coming back from
                        // registration does not reload the list.
                        openActivityForResult(MyApplication.isCicada ? RegistFinishActivity.class : RegistFinishForFunderActivity.class, 2, bundle);
                    }

                    @Override
                    public void clickNO() {
                        // Declining certification leaves this screen entirely.
                        finish();
                    }
                });
            }
        });
        initGongFen();
    }

    private void initGongFen() {
        GeneralHttpUrl.getConfigInfo(this, new GeneralHttpUrl.OnBackListener<ConfigBean>() {
            @Override
            public void result(ConfigBean configBean) {
                mConfigBean = configBean;
                // Chained so both fields load in order; if either request fails, its field stays
                // null and the next add click retries.
                GeneralHttpUrl.getMyWorkPoints(((Activity) mContext), new GeneralHttpUrl.OnBackListener<GongFenBean>() {
                    @Override
                    public void result(GongFenBean baseBean) {
                        mGongFenBean = baseBean;

                    }

                    @Override
                    public void error(int code, String msg) {

                    }
                });
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    @OnClick(R.id.ib_right)
    void addProject() {
        // If either value is missing, a click only re-requests them and opens nothing, so the user
        // has to tap again once loading finishes.
        if (mConfigBean == null || mGongFenBean == null)
            initGongFen();
        else {
            // Only a strict shortfall blocks: with 10 required and "8" points, 10 > 8 shows the
            // warning; with "10" points, 10 > 10 is false and the editor opens.
            if (mConfigBean != null && mGongFenBean != null &&
                    (mConfigBean.releaseBusinessProject() > Integer.parseInt(mGongFenBean.getData().getWorkpoints()))) {
                DialogUtils.showSingleCommonDialog(mContext, "您的工分不足，发布项目需要" +
                        (mConfigBean == null ? 0 : mConfigBean.releaseBusinessProject())
                        + "工分，请先赚足够的公分，再过来发布项目吧！", "知道了", null);
            } else {
                // Request code 1 is the one onActivityResult refreshes on.
                openActivityForResult(EditBusinessApplyActivity.class, 1);
            }
        }
    }

    public void httpData() {
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/myapplys", map, this, MyBusinessProjectListBean.class, new HttpUtils.OnCallBack<MyBusinessProjectListBean>() {
            @Override
            public void success(MyBusinessProjectListBean baseBean) {
                // Each load builds a new adapter, so the whole previous list is replaced.
                mRecycleView.setAdapter(new MyBusinessApplyAdapter(mContext, baseBean.getData()));
                mLinEmpty.setVisibility(View.GONE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                // Failure shows the empty view and hides the list container, the reverse of
                // success.
                mLinEmpty.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor result with RESULT_OK reloads; a cancelled edit or request code 2 leaves
        // the list as it is.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK)
            httpData();
    }
}
