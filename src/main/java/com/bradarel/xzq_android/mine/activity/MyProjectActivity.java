/*
 * Shows a paged list of projects in a pull-to-refresh list. Launched without extras, it loads the
 * signed-in user's own projects and checks for a pending project invitation. Launched with extras,
 * it loads another user's projects. getHttpData and getOtherData share the page counter and the
 * dataBeen list that the adapter displays, and both are driven by onRefresh, onLoadmore and
 * autoRefresh. An EventBus message of 5 schedules a refresh for the next onResume, and when the
 * list is the user's own, a certification check can prompt the user to verify or close the screen.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.adapters.MyProjectAdapter;
import com.bradarel.xzq_android.mine.bean.GetInviteBean;
import com.bradarel.xzq_android.mine.bean.MyProjectListBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GeneralHttpUrl;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyProjectActivity extends BaseActivity implements OnRefreshLoadmoreListener {


    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * The next page number to request. It starts at 1, is incremented after each successful
     * response and is put back to its earlier value when a request fails.
     */
    int page = 1;
    @BindView(R.id.lin_empty)
    LinearLayout mLinEmpty;
    private MyProjectAdapter adapter;
    /**
     * The list shared with the adapter. A page-1 response replaces its contents; every later page
     * is appended to it.
     */
    List<MyProjectListBean.DataBean> dataBeen = new ArrayList<>();

    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    /**
     * True when the activity starts without extras. Otherwise it comes from the "mine" extra,
     * which Bundle.getBoolean reads as false if the key is absent. It selects the endpoint for
     * refresh and load-more, controls whether uid is sent, gates the certification check and is
     * passed to the adapter.
     */
    private boolean mMine = true;
    private String mUid;
    private String mUtype;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_project;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshLoadmoreListener(this);
        Bundle extras = getIntent().getExtras();
        // Extras mean the screen shows another user's list. The first load goes to the
        // otherproject endpoint whenever extras exist, whatever "mine" holds.
        if (extras != null) {
            mMine = extras.getBoolean("mine");
            mUid = extras.getString("uid");
            mUtype = extras.getString("utype");
            mMyToolbar.setTitleText("参与的项目");
            getOtherData(false);
        } else {
            // Without extras, the own-project list loads and the invitation lookup runs.
            getHttpData(false);
            lookInvite();
        }
        mRecycleView.setAdapter(adapter=new MyProjectAdapter(this,dataBeen,mMine));
        // Registered here and unregistered in onDestroy, so eventMsg only receives messages while
        // the activity exists.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Set by eventMsg. No shown code clears it, so once it is set, every later onResume triggers a
     * refresh.
     */
    private boolean isRefresh;

    @Subscribe
    public void eventMsg(Integer msg){
        // Only the integer 5 sets the flag; any other Integer is ignored.
        if (msg == 5){
            isRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRefresh){
            // autoRefresh reaches onRefresh through the listener set in initViews, which reloads
            // from page 1.
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The check runs only for the user's own list. A successful status does nothing. An error
        // opens a dialog saying that personal-info certification is required before projects can
        // be published.
        if (mMine) {
            GeneralHttpUrl.getCastatus(this, new GeneralHttpUrl.OnBackListener<BaseBean>() {
                @Override
                public void result(BaseBean result) {
                }

                @Override
                public void error(int error, String msg) {
                    DialogUtils.showCommonDialog(mContext, "您还未完成个人信息认证，没\n" +
                            "有发布项目的权利，请完成\n" +
                            "个人信息认证。", "去认证", new DialogUtils.DialogBack() {
                        @Override
                        public void clickOK() {
                            // MyApplication.isCicada chooses which account-security screen opens.
                            openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                        }

                        @Override
                        public void clickNO() {
                            // Declining certification closes this screen.
                            finish();
                        }
                    });
                }
            });
        }
    }


    private void getOtherData(final boolean isRefresh) {
        // The page is saved before a refresh resets it to 1, so if the request fails the list
        // keeps its previous paging position.
        final int oldPage = page;
        Map<String, String> map = new HashMap<>();
        if (isRefresh){
            page = 1;
        }
        map.put("utype",mUtype);
        map.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        // uid is sent only when the list is not the user's own; utype comes from the launch extra.
        if (!mMine){
            map.put("uid",mUid);
        }
        map.put("page", page + "");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/otherproject", map, this, MyProjectListBean.class, new HttpUtils.OnCallBack<MyProjectListBean>() {
            @Override
            public void success(MyProjectListBean data) {
                // On a page-1 response the list is replaced and load-more is re-enabled, because
                // an earlier last page may have disabled it.
                if (page == 1) {
                    dataBeen.clear();
                    dataBeen.addAll(data.getData());
                    mRefreshLayout.setLoadmoreFinished(false);
                } else {
                    dataBeen.addAll(data.getData());
                }
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
                // Example: with getPages() = 3, page 1 loads and page becomes 2, then page 2 loads
                // and becomes 3. On page 3 the check matches, load-more is disabled and page
                // becomes 4.
                if (page == data.getPages()) {
                    mRefreshLayout.setLoadmoreFinished(true);
                }
                adapter.notifyDataSetChanged();
                // The increment comes after the last-page comparison, which relies on page still
                // holding the number just loaded.
                page++;
                mLinEmpty.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String msg) {
                mRefreshLayout.finishLoadmore(false);
                mRefreshLayout.finishRefresh(false);
                // Restoring oldPage undoes both the refresh reset and any pending advance, so a
                // retry asks for the same page.
                page = oldPage;
                // The empty view appears only when nothing has been loaded. A failed page after
                // successful ones keeps the existing list visible.
                if (dataBeen.size() < 1) {
                    mLinEmpty.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.GONE);
                } else {
                    mLinEmpty.setVisibility(View.GONE);
                    mRecycleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Same paging and view handling as getOtherData, but against the own-projects endpoint, with
     * utype "1" or "2" chosen by isCicada.
     */
    private void getHttpData(final boolean isrefresh) {
        final int oldPage = page;
        if (isrefresh) {
            page = 1;
        }
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype",MyApplication.isCicada?"1":"2");
        map.put("page", page + "");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/myprojects", map, this, MyProjectListBean.class, new HttpUtils.OnCallBack<MyProjectListBean>() {
            @Override
            public void success(MyProjectListBean data) {
                if (page == 1) {
                    dataBeen.clear();
                    dataBeen.addAll(data.getData());
                    mRefreshLayout.setLoadmoreFinished(false);
                } else {
                    dataBeen.addAll(data.getData());
                }
                mRefreshLayout.finishLoadmore(true);
                mRefreshLayout.finishRefresh(true);
                if (page == data.getPages()) {
                    mRefreshLayout.setLoadmoreFinished(true);
                }
                adapter.notifyDataSetChanged();
                page++;
                mLinEmpty.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String msg) {
                mRefreshLayout.finishLoadmore(false);
                mRefreshLayout.finishRefresh(false);
                page = oldPage;
                if (dataBeen.size() < 1) {
                    mLinEmpty.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.GONE);
                } else {
                    mLinEmpty.setVisibility(View.GONE);
                    mRecycleView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick(R.id.ib_right)
    void addProject() {
        // Request code 1 matches the branch in onActivityResult that refreshes after a project is
        // saved.
        openActivityForResult(EditProjectActivity.class, 1);

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The endpoint for load-more depends on mMine, not on whether extras were present at
        // launch.
        if (mMine) {
            getHttpData(false);
        } else {
            getOtherData(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (mMine) {
            getHttpData(true);
        } else {
            getOtherData(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only after the editor reports RESULT_OK on request code 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mRefreshLayout.autoRefresh();
        } else if (requestCode == 2) {
            GeneralHttpUrl.getCastatus(this, new GeneralHttpUrl.OnBackListener<BaseBean>() {
                @Override
                public void result(BaseBean result) {
                }

                @Override
                public void error(int error, String msg) {
                    DialogUtils.showCommonDialog(mContext, "您还未完成个人信息认证，没\n" +
                            "有发布项目的权利，请完成\n" +
                            "个人信息认证。", "去认证", new DialogUtils.DialogBack() {
                        @Override
                        public void clickOK() {
                            openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                        }

                        @Override
                        public void clickNO() {
                            finish();
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取邀请
     */
    public void lookInvite() {

        // Queries for an invitation. A pid is added only when a non-empty "id" extra is present.
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype",MyApplication.isCicada?"1":"2");
        if (getIntent() != null && getIntent().getExtras() != null){
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("id"))){
                map.put("pid",getIntent().getExtras().getString("id"));
            }
        }

        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/lookinvitation", map, this, GetInviteBean.class, new HttpUtils.OnCallBack<GetInviteBean>() {
            @Override
            public void success(final GetInviteBean o) {
                // The dialog's yes button accepts the invitation (isReject false) and its no
                // button rejects it (isReject true). Both send the id of the returned invitation.
                DialogUtils.getInviteDia(mContext, o.getData(), new DialogUtils.OnDiaResult() {
                    @Override
                    public void clickYes() {
                        super.clickYes();
                        getInvite(o.getData(), false);
                    }

                    @Override
                    public void clickNo() {
                        super.clickNo();
                        getInvite(o.getData(), true);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Answers an invitation. The opinion field is "1" to accept and "2" to reject.
     */
    public void getInvite(GetInviteBean.DataBean bean, final boolean isReject) {

        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype",MyApplication.isCicada?"1":"2");
        map.put("pid", bean.getId());
        map.put("opinion", isReject?"2":"1");

        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/accept", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // Only an accepted invitation reloads the list. In both cases the server's message
                // is shown.
                if (!isReject){
                    mRefreshLayout.autoRefresh();
                }
                showToast(o.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }
}
