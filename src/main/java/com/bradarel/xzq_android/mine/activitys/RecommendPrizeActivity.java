/*
 * Shows the invite-reward screen. initData requests the user's invite code and stats. The success
 * callback puts the points per invite into the title, fills the two count labels and shows the
 * code. The code is also kept in rcode, so the share button can append it to the share link; until
 * the response arrives, rcode is the empty string. The list label opens PrizeListActivity.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.RecommendPrizeBean;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * 推荐有奖
 */
public class RecommendPrizeActivity extends BaseActivity {

    @BindView(R.id.list_tv)
    TextView listTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;

    /**
     * Invite code from the last successful response; read by onViewClicked when it builds the
     * share link.
     */
    String rcode = "";

    @OnClick(R.id.list_tv)
    public void viewClick(View view) {
        PrizeListActivity.actionStart(this);
    }

    @OnClick(R.id.share_tv)
    public void onViewClicked() {
        // Builds the share link by putting rcode at the end as the code query parameter, so an
        // rcode of AB12 ends the link with code=AB12.
        DialogUtils.showShareDia(this, "http://share" +
                ".example/xzq/share.html?code=" + rcode, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_prize;
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/myincode", map, this, RecommendPrizeBean
                .class, new HttpUtils.OnCallBack<RecommendPrizeBean>() {
            @Override
            public void success(RecommendPrizeBean o) {
                // The points value is joined into the title text, so 50 points gives 邀请送50工分.
                mTitleTv.setText("邀请送" + o.getData().getPoints() + "工分");
                mTv1.setText(o.getData().getPeoples() + "");
                mTv2.setText(o.getData().getTotalpoints() + "");
                // Stored as well as displayed, because the share handler reads it later.
                rcode = o.getData().getRcode();
                mTvCode.setText("我的邀请码" +o.getData().getRcode());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, RecommendPrizeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and both click methods to views in this activity's layout.
        ButterKnife.bind(this);
    }
}
