/*
 * Shows the current user's posted positions in a paged list loaded from the server, with
 * pull-to-refresh, load-more, an edit mode that shows a delete button on each row, and a publish
 * button guarded by two server checks. doNet loads page mPage. onRefresh resets mPage to 1 and
 * sets refresh so the results replace the list, while onLoadmore increments mPage so the results
 * are appended. mData is shared by the adapter, the delete flow and the edit toggle, and each
 * reload or delete updates the empty-state layout and the toolbar text to match it. Publishing
 * runs checkIdentify, then checkCoin, and opens the publish screen only if both pass; a
 * PostRecruitEvent on EventBus triggers a refresh.
 */
package com.bradarel.xzq_android.recruit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.ConfirmBean;
import com.bradarel.xzq_android.job.activity.JobDetailActivity;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.bean.CoinBean;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.recruit.activity.PublishRecruitActivity;
import com.bradarel.xzq_android.recruit.bean.RecruitBean;
import com.bradarel.xzq_android.recruit.event.PostRecruitEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 招聘页面
 */

public class RecruitFragment extends BaseFragment implements View.OnClickListener, OnRefreshLoadmoreListener {


    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;
    @BindView(R.id.btn)
    Button mBtn;
    /**
     * The adapter wraps mData itself, so changes to mData appear after notifyDataSetChanged.
     */
    private CommonAdapter<RecruitBean.DataBean> mAdapter;
    private ArrayList<RecruitBean.DataBean> mData;
    /**
     * True while the toolbar offers "编辑", meaning edit mode is off; each reload and each delete
     * resets it to true.
     */
    private boolean isClicked = true;
    /**
     * Current page, starting at 1; a refresh resets it to 1 and a load-more increments it before
     * the request is sent.
     */
    private int mPage = 1;
    /**
     * Whether the next successful response replaces mData (true) or is appended to it (false).
     */
    private boolean refresh = true;
    /**
     * Empty-state layout, visible only when mData is empty.
     */
    @BindView(R.id.ll)
    LinearLayout mLl;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV must run before doNet, because the response callbacks write to mData and
        // mAdapter, which initRV creates.
        initRV();
        doNet();
    }

    /**
     * Requests page mPage using the user type and access token; the callback replaces or appends
     * rows depending on refresh, then stops both refresh indicators.
     */
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise; every request here
        // uses the same mapping.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("page",mPage+"");
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/myposition", map, getActivity(), RecruitBean.class, new HttpUtils.OnCallBack<RecruitBean>() {
            @Override
            public void success(RecruitBean recruitBean) {
                // On a refresh the old rows are cleared only after the new page arrives, so the
                // list stays visible while it loads.
                if (refresh) {
                    mData.clear();
                }
                mData.addAll(recruitBean.getData());
                // An empty list shows mLl and blanks the toolbar's right text; otherwise the
                // toolbar reads "编辑".
                mLl.setVisibility(mData.size()==0?View.VISIBLE:View.GONE);
                mTb.setRightText(mData.size()==0?"":"编辑");
                // The toolbar now reads "编辑" or nothing, so the toggle is reset to its non-editing
                // state to match.
                isClicked = true;
                mAdapter.notifyDataSetChanged();
                // Both finish calls run whichever gesture started the request, so the active
                // indicator always stops.
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }

            @Override
            public void onError(int code, String msg) {
                // The "暂无数据" message is treated as an empty result rather than an error: on page 1
                // the list is cleared, and no toast is shown.
                if ("暂无数据".equals(msg)){
                    if (mPage == 1) {
                        mData.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    mLl.setVisibility(mData.size()==0?View.VISIBLE:View.GONE);
                    mTb.setRightText(mData.size()==0?"":"编辑");
                    isClicked = true;
                }else {
                    showToast(msg);
                }
                // Example: a load-more from page 2 sets mPage to 3; if that request fails, mPage
                // drops back to 2, and the next load-more asks for page 3 again.
                if (!refresh) {
                    mPage--;//加载更多失败，下次仍取这一页
                }
                mSrl.finishRefresh();
                mSrl.finishLoadmore();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows the name and a delete button that is visible only while the row's edit
        // flag is set; update() sets that flag on all rows.
        mAdapter = new CommonAdapter<RecruitBean.DataBean>(getContext(), R.layout.item_recruit, mData) {
            @Override
            protected void convert(ViewHolder holder, RecruitBean.DataBean bean, final int position) {
                holder.setText(R.id.tv, bean.getName());
                holder.setVisible(R.id.btn, bean.isEdit());
                holder.setOnClickListener(R.id.btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doDel(position);
                    }
                });
            }
        };
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Opens the detail screen and passes the clicked row's id under the key "id".
                bundle.putString("id",mData.get(position).getId());
                openActivity(JobDetailActivity.class,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
    }

    /**
     * Deletes the row at position on the server by its id; only on success is the row removed
     * locally and the empty state and toolbar updated.
     */
    private void doDel(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("id", mData.get(position).getId());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/delposition", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean baseBean) {
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
                mLl.setVisibility(mData.size()==0?View.VISIBLE:View.GONE);
                mTb.setRightText(mData.size()==0?"":"编辑");
                isClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Toolbar clicks go to onClick below, which toggles edit mode.
        mTb.setClickListener(this);
        mSrl.setOnRefreshLoadmoreListener(this);
    }


    @OnClick(R.id.btn)
    public void onViewClicked() {//发布职位按钮
        checkIdentify();
    }

    /**
     * 检查身份认证
     */
    private void checkIdentify() {
        // If the verification-status request succeeds, the flow goes on to checkCoin; any onError
        // is read as not verified and shows the dialog below.
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/castatus", map, getActivity(), ConfirmBean.class, new HttpUtils.OnCallBack<ConfirmBean>() {
            @Override
            public void success(ConfirmBean confirmBean) {
                checkCoin();
            }

            @Override
            public void onError(int code, String msg) {
                // 25 and 31 are passed to the rich-text dialog as start and end, and true makes
                // its OK button open the account-safety screen.
                showNo("您还未完成个人信息认证，没有发布职位的权利，请完成个人信息认证。", 25, 31, true);
            }
        });
    }

    /**
     * 检查知青币是否充足
     */
    private void checkCoin() {
        // Compares the current coin balance with the num of entry 5 in sConfBean's data; this code
        // only compares the values and deducts nothing.
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/user/mycurrency", map, getActivity(), CoinBean.class, new HttpUtils.OnCallBack<CoinBean>() {
            @Override
            public void success(CoinBean coinBean) {
                // Both values are parsed from strings as doubles. Because the test is strictly
                // less-than, a balance of "30" against "50" shows the shortfall dialog, while "50"
                // against "50" opens the publish screen.
                if (Double.valueOf(coinBean.getData().getNow()) < Double.valueOf(MyApplication.sConfBean.getData().get(5).getNum())) {
                    // A start and end of 0, with toSaft false, mean OK only closes the dialog.
                    showNo("您的知青币累计不足" + MyApplication.sConfBean.getData().get(5).getNum() + "个，发布职位需要累计" + MyApplication.sConfBean.getData().get(5).getNum() + "个才能发布职位请先充值知青币，（发布职位不扣知青币）", 0, 0, false);
                } else {
                    openActivity(PublishRecruitActivity.class);
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }


    /**
     * Single-button dialog; start, end and the colour are passed on to DialogUtils, and toSaft
     * decides whether OK opens the account-safety screen that matches the user type.
     */
    private void showNo(String msg, int start, int end, final boolean toSaft) {
        DialogUtils.showSingleRichTextDialog(getContext(), msg, "我知道了", "#31b8ff", start, end, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                if (toSaft) {
                    if (MyApplication.isCicada) {
                        openActivity(AccountSafyActivity.class);
                    } else {
                        openActivity(AccountSafy2Activity.class);
                    }
                }
            }

            @Override
            public void clickNO() {

            }
        });
    }

    @Override
    public void onClick(View v) {//编辑按钮点击
        // When isClicked is true edit mode is off, so the toolbar switches to "完成" and every row
        // shows its delete button; otherwise both are switched back.
        if (isClicked) {
            mTb.setRightText("完成");
            isClicked = false;
            update(true);
        } else {
            mTb.setRightText("编辑");
            isClicked = true;
            update(false);
        }
    }

    private void update(boolean isEdit) {
        // Sets the edit flag on each row loaded so far; rows loaded later are not changed here.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setEdit(isEdit);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The flags must be set before doNet, because its callbacks read refresh and mPage.
        refresh = false;
        mPage++;
        doNet();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh = true;
        mPage = 1;
        doNet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so that doRefresh receives PostRecruitEvent; it is unregistered in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it touches views; it reuses onRefresh, so the page
     * resets to 1 and the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(PostRecruitEvent postRecruitEvent) {
        onRefresh(mSrl);
    }
}
