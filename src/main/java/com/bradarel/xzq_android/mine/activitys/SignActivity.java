/*
 * Runs the daily check-in screen. initViews calls httpData, which POSTs for the check-in info and
 * stores the points per check-in, the current day count and the total count. It then fills the
 * labels, and greys out and disables the sign button if the check-in is already done. Tapping the
 * sign button calls doSign. Its success callback reuses the stored values to show the reward
 * message and both counts plus one, disables the button the same way, and posts an InfoEvent on
 * the default EventBus. The back icon finishes the activity.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.SignInfoBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 签到 页面
 *
 */
public class SignActivity extends BaseActivity  {

    @BindView(R.id.days_rl)
    RelativeLayout mDaysRl;
    @BindView(R.id.tv_all_sign)
    TextView       mTvAllSign;
    @BindView(R.id.detail_tv)
    TextView       mDetailTv;
    @BindView(R.id.rule_tv)
    TextView       mRuleTv;
    @BindView(R.id.sign_tv)
    TextView    signTv;
    @BindView(R.id.bg_iv)
    ImageView   mBgIv;
    @BindView(R.id.total_tv)
    TextView       mTotalTv;
    @BindView(R.id.back_iv)
    ImageView   backIv;

    /**
     * Points per check-in from the last info response; it stays 0 until that response arrives.
     */
    private int mPoints;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @OnClick({R.id.back_iv, R.id.sign_tv})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.sign_tv:
                doSign();
                break;
        }
    }

    private void doSign() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dosign", map, this, BaseBean
                .class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // The message uses mPoints from the info response, so 5 points reads
                // 签到成功，您获得5工分奖励.
                snake("签到成功，您获得" + mPoints + "工分奖励");
                signTv.setText("已打卡");
                // The counts are kept as strings, so they are parsed and incremented only for
                // display: an mDays of "3" shows "4". The stored fields keep their old values.
                mTotalTv.setText((Integer.valueOf(mDays)+1)+"");
                mTvAllSign.setText("累计打卡"+(Integer.valueOf(mTotaldays)+1)+"天");

                signTv.setTextColor(ContextCompat.getColor(SignActivity.this, R.color.c_a6a6a9));
                signTv.setBackground(ContextCompat.getDrawable(SignActivity.this, R
                        .drawable.shape_a6a6a9));
                // Disabling the button stops a second tap from sending another sign request.
                signTv.setEnabled(false);
                // Posts an InfoEvent, built with no arguments, so subscribers elsewhere can react
                // to the check-in.
                EventBus.getDefault().post(new InfoEvent());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SignActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        httpData();
    }
    /**
     * Day counts as returned by the info request; they start at "0" so doSign can parse them even
     * if no info has arrived.
     */
    private   String          mTotaldays = "0";
    private   String          mDays      = "0";
    public void httpData() {
        //        网络请求数据
        Map<String, String> map = new ArrayMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // Unlike doSign, this request is sent with post.
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/signinfo", map, this, SignInfoBean.class, new
                HttpUtils.OnCallBack<SignInfoBean>() {
                    @Override
                    public void success(SignInfoBean o) {

                        mPoints = o.getData().getPoints();
                        mDays = o.getData().getDays();
                        mTotaldays = o.getData().getTotaldays();
                        mTotalTv.setText(mDays);
                        mTvAllSign.setText("累计打卡"+mTotaldays+"天");
                        // A value of 1 puts the button into the same signed, grey, disabled state
                        // that doSign sets after success; any other value leaves the button
                        // enabled.
                        if (o.getData().getIs_signi() == 1) {
                            signTv.setText("已打卡");
                            signTv.setTextColor(ContextCompat.getColor(mContext,R.color.c_a6a6a9));
                            signTv.setBackground(ContextCompat.getDrawable(mContext, R
                                    .drawable.shape_a6a6a9));
                            signTv.setEnabled(false);
                        }
                        mRuleTv.setText("每天签到打卡可获得" + mPoints + "个工分");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

}
