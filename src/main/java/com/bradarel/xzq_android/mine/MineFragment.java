/*
 * Shows the signed-in user's profile page: a header filled from a user-info request, and a fixed
 * nine-row menu list in which each row and several header areas open another screen. doNet builds
 * the request from MyApplication.isCicada and the stored access token, then writes the returned
 * CenterBean fields into the bound views. It runs from initData, whenever an InfoEvent is posted
 * on the EventBus, and each time the fragment is shown again. The bound view fields exist only
 * between ButterKnife.bind in onCreateView and unbind in onDestroyView. The menu click handler
 * depends on row positions matching the order built in initRv.
 */
package com.bradarel.xzq_android.mine;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.activities.LookProActivity;
import com.bradarel.xzq_android.mine.activities.MyCollectActivity;
import com.bradarel.xzq_android.mine.activities.MyFensActivity;
import com.bradarel.xzq_android.mine.activities.MyProject2Activity;
import com.bradarel.xzq_android.mine.activities.MyTieActivity;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.activities.RecBusListActivity;
import com.bradarel.xzq_android.mine.activities.RecordActivity;
import com.bradarel.xzq_android.mine.activities.SettingActivity;
import com.bradarel.xzq_android.mine.activity.MyBusinessApplyActivity;
import com.bradarel.xzq_android.mine.activity.MyProjectActivity;
import com.bradarel.xzq_android.mine.activitys.CoinActivity;
import com.bradarel.xzq_android.mine.activitys.MsgListActivity;
import com.bradarel.xzq_android.mine.activitys.MyBankCardActivity;
import com.bradarel.xzq_android.mine.activitys.RecommendPrizeActivity;
import com.bradarel.xzq_android.mine.activitys.ScoreActivity;
import com.bradarel.xzq_android.mine.activitys.SignActivity;
import com.bradarel.xzq_android.mine.adapters.MineAdapter;
import com.bradarel.xzq_android.mine.bean.CenterBean;
import com.bradarel.xzq_android.mine.bean.MineBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; null before
     * onCreateView runs.
     */
    Unbinder unbinder;
    /**
     * Menu rows in display order; each row's index is the position matched by initListener's
     * switch, so adding, removing or reordering rows here needs the same change there.
     */
    ArrayList<MineBean> mData = new ArrayList<>();
    /**
     * Created in initRv, so initListener, which sets its click listener, only works after initView
     * has run.
     */
    private MineAdapter mineAdapter;

    @BindView(R.id.ll_tv1)
    LinearLayout llTv1;
    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_tiezi)
    TextView mTvTiezi;
    @BindView(R.id.tv_communication)
    TextView tvCommunication;
    @BindView(R.id.tv_preinterview)
    TextView tvPreinterview;
    @BindView(R.id.ll_tv2)
    LinearLayout llTv2;
    @BindView(R.id.tv_hashired)
    TextView tvHashired;
    @BindView(R.id.tvposition)
    TextView tvposition;
    @BindView(R.id.ll_tv3)
    LinearLayout llTv3;
    @BindView(R.id.iv_info)
    ImageView mIvInfo;
    @BindView(R.id.zq_coin_tv)
    TextView zqCoinTv;
    @BindView(R.id.work_points_tv)
    TextView workPointsTv;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.vip_tv)
    ImageView vipTv;
    @BindView(R.id.head_iv)
    ImageView headIv;
    @BindView(R.id.info_dynamic_cv)
    CardView infoDynamicCv;
    @BindView(R.id.info_private_cv)
    CardView infoPrivateCv;
    @BindView(R.id.desp_tv)
    TextView despTv;
    @BindView(R.id.bank_ll)
    LinearLayout bankLl;
    @BindView(R.id.coin_ll)
    LinearLayout coinLl;
    @BindView(R.id.score_ll)
    LinearLayout scoreLl;
    @BindView(R.id.ll_tv4)
    LinearLayout llTv4;

    /**
     * Runs on the main thread for every InfoEvent posted while the fragment is registered (from
     * onCreateView to onDestroyView), so it can touch views directly; the event's contents are
     * ignored and the whole header is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doMessage(InfoEvent infoEvent) {
        doNet();
    }

    /**
     * Single handler for eight header areas; the ids listed here must match the branches below,
     * and the binding class attaches a debounced listener to each of them.
     */
    @OnClick({R.id.coin_ll, R.id.score_ll, R.id.ll_tv1, R.id.ll_tv2, R.id.ll_tv3, R.id.ll_tv4, R.id.iv_info, R.id.bank_ll})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.coin_ll:
                CoinActivity.actionStart(getContext());
                break;
            case R.id.score_ll:
                ScoreActivity.actionStart(getContext());
                break;
            case R.id.iv_info:
                //个人信息
                Bundle bundle = new Bundle();
                // The same "mine" flag, set to true, goes to PersonInfoActivity, MyFensActivity
                // and LookProActivity.
                bundle.putBoolean("mine", true);
                openActivity(PersonInfoActivity.class, bundle);
                break;
            case R.id.ll_tv1:
                //我的粉丝
                Bundle bundl = new Bundle();
                bundl.putBoolean("mine", true);
                // Both ll_tv1 and ll_tv2 open MyFensActivity; only "dex" differs, 0 here and 1 in
                // the next branch.
                bundl.putInt("dex", 0);
                openActivity(MyFensActivity.class, bundl);
                break;
            case R.id.ll_tv2://我的关注
                Bundle bundl2 = new Bundle();
                bundl2.putBoolean("mine", true);
                bundl2.putInt("dex", 1);
                openActivity(MyFensActivity.class, bundl2);
                break;
            case R.id.ll_tv3:
                //已阅览的项目
                Bundle bundl3 = new Bundle();
                bundl3.putBoolean("mine", true);
                // Same utype mapping as doNet: "1" when isCicada is true, otherwise "2".
                bundl3.putString("utype", MyApplication.isCicada ? "1" : "2");
                openActivity(LookProActivity.class, bundl3);
                break;
            case R.id.ll_tv4:
                //我的帖子
                Bundle bundle4 = new Bundle();
                // Unlike the other header entries that open activities, this one passes no "mine"
                // flag, only type 2.
                bundle4.putInt("type", 2);
                openActivity(MyTieActivity.class, bundle4);
                break;
            case R.id.bank_ll:
                MyBankCardActivity.actionStart(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the header once during setup; later refreshes come from doMessage and
        // onHiddenChanged.
        doNet();
    }

    /**
     * 个人信息接口
     **/
    private void doNet() {
        // Both parameters are read from MyApplication on every call, so a change to isCicada or to
        // the stored token takes effect on the next refresh.
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // The response body is parsed into CenterBean; views are written only in success, and
        // onError leaves the header showing whatever it showed before.
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/userinfo", params, getActivity(), CenterBean.class, new HttpUtils.OnCallBack<CenterBean>() {
            @Override
            public void success(CenterBean centerBean) {
                CenterBean.DataBean data = centerBean.data;

                //头像
                GlideApp.with(mContext).load(data.face).circleCrop().error(R.mipmap.icon_head).into(headIv);

                nameTv.setText(data.nickname);
                // Unlike the avatar, no error drawable is set for the rand image.
                GlideApp.with(mContext).load(centerBean.data.rand).into(vipTv);
                //签名
                despTv.setText(data.autograph);

                // View names do not match what they display: tvposition shows follow,
                // tvCommunication shows fans, tvPreinterview shows project and tvHashired shows
                // tiezi.
                tvposition.setText(data.follow);
                tvCommunication.setText(data.fans);
                // Appending "" turns the value into a String, so the text overload of setText is
                // used whatever the field's type; banks below is handled the same way.
                tvPreinterview.setText(data.project + "");
                tvHashired.setText(data.tiezi);

                zqCoinTv.setText(data.currency);
                workPointsTv.setText(data.workpoints);
                cardNumTv.setText(data.banks + "");
            }

            @Override
            public void onError(int code, String msg) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        super.initView();
        initRv();
        // The bank card row is shown only when isCicada is true; otherwise it is GONE and takes no
        // space.
        bankLl.setVisibility(MyApplication.isCicada ? View.VISIBLE : View.GONE);
    }

    private void initRv() {
        // Nine rows are appended to mData. Rows 5 and 6 change their label with isCicada; for
        // example, row 5 reads "创业申请" when true and "推荐创业项目" when false.
        mData.add(new MineBean(R.mipmap.icon_get_code, "签到领工分"));
        mData.add(new MineBean(R.mipmap.icon_prize, "推荐有奖"));
        mData.add(new MineBean(R.mipmap.icon_my_proj, "我的项目"));
        mData.add(new MineBean(R.mipmap.icon_my_collect, "我的收藏"));
        mData.add(new MineBean(R.mipmap.icon_my_message, "我的消息"));
        mData.add(new MineBean(R.mipmap.icon_apply, MyApplication.isCicada ? "创业申请" : "推荐创业项目"));
        mData.add(new MineBean(R.mipmap.icon_post, MyApplication.isCicada ? "投递记录" : "求职申请"));
        mData.add(new MineBean(R.mipmap.icon_security, "账户和安全"));
        mData.add(new MineBean(R.mipmap.icon_setting, "我的设置"));

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // MineAdapter receives the same list instance, so it shows mData exactly as built above.
        mineAdapter = new MineAdapter(R.layout.adapter_mine, mData);
        mRv.setAdapter(mineAdapter);

    }


    @Override
    protected void initListener() {
        super.initListener();
        // Positions 0 to 8 follow the order of mData from initRv. For example, position 5, the
        // sixth row, opens MyBusinessApplyActivity when isCicada is true and RecBusListActivity
        // otherwise.
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        //签到领工分
                        SignActivity.actionStart(getContext());
                        break;
                    case 1:
                        //推荐有奖
                        RecommendPrizeActivity.actionStart(getContext());
                        break;
                    case 2:
                        //我的项目
                        openActivity(MyApplication.isCicada ? MyProjectActivity.class : MyProject2Activity.class);
                        break;
                    case 3:
                        //我的收藏
                        openActivity(MyCollectActivity.class);
                        break;
                    case 4:
                        //我的消息
                        MsgListActivity.actionStart(getContext());
                        break;
                    case 5:
                        //创业申请
                        openActivity(MyApplication.isCicada ? MyBusinessApplyActivity.class : RecBusListActivity.class);
                        break;
                    case 6:
                        //投递记录
                        openActivity(RecordActivity.class);
                        break;
                    case 7:
                        //账户和安全
                        openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                        break;
                    case 8:
                        //我的设置
                        openActivity(SettingActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by BaseFragment is the root that ButterKnife searches for every bound
        // id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here and unregistering in onDestroyView keeps doMessage active only while
        // the view exists.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbinding stops doMessage from starting a refresh while the view
        // fields are being cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the header each time the fragment becomes visible again; becoming hidden
        // triggers nothing.
        if (!hidden) doNet();
    }
}
