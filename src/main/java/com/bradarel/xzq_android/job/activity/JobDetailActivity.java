/*
 * Shows one job posting fetched by id and gates a job application behind two chained server
 * checks. initViews reads the id and a type flag from the intent extras, and initData then
 * requests the posting and fills the text views. Tapping the button runs checkIdentify; its
 * success callback calls checkPoint, whose success callback opens SubmitActivity with the same id.
 * A failure at either step shows a single-button dialog instead. Every request sends utype "1"
 * when MyApplication.isCicada is set and "2" otherwise, plus the stored access token.
 */
package com.bradarel.xzq_android.job.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.ConfirmBean;
import com.bradarel.xzq_android.job.bean.JobDetailBean;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.bean.ScoreBean;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class JobDetailActivity extends BaseActivity {
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_exp)
    TextView mTvExp;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.tv_decs)
    TextView mTvDecs;
    @BindView(R.id.tv_req)
    TextView mTvReq;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.btn)
    Button mBtn;
    /**
     * Posting id from the "id" extra. It stays null if the activity starts without extras, and it
     * is sent unchanged to both the detail request and SubmitActivity.
     */
    private String mId;
    /**
     * Taken from the "type" extra and defaults to false; true hides mLl.
     */
    private boolean mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("id");
            mType = extras.getBoolean("type", false);
        }
        if (MyApplication.isCicada) {
            mLl.setVisibility(View.VISIBLE);
        } else {
            mLl.setVisibility(View.GONE);
        }

        // Runs after the isCicada branch, so this setting is the one that stays: mType true hides
        // mLl and false shows it, whatever isCicada is.
        mLl.setVisibility(mType ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("id", mId);
        // Reads the token from the global login info, so sInfoBean and its data must already be
        // populated before this screen loads.
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/postdetial", params, this, JobDetailBean.class, new HttpUtils.OnCallBack<JobDetailBean>() {
            @Override
            public void success(JobDetailBean jobDetailBean) {
                JobDetailBean.DataBean data = jobDetailBean.getData();
                mTv.setText(data.getName());
                mTvCity.setText(data.getCity());
                mTvExp.setText(data.getExperience());
                mTvDegree.setText(data.getEducation());
                mTvDecs.setText(data.getDesc());
                mTvReq.setText(data.getNeed());
                // City and address are joined with no separator, e.g. city "A" and address "B"
                // display as "AB".
                mTvAddress.setText(data.getCity() + data.getAddress());
                mTvNum.setText(data.getPhone());
            }

            @Override
            public void onError(int code, String msg) {
                // A failure only shows the server message; the views keep their layout defaults.
                Toast.makeText(JobDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @OnClick(R.id.btn)
    public void onViewClicked() {
        // Each step of the chain runs only from the previous step's success callback.
        checkIdentify();

    }

    /**
     * 检查是否完成个人信息认证
     */
    private void checkIdentify() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/castatus", params, this, ConfirmBean.class, new HttpUtils.OnCallBack<ConfirmBean>() {
            @Override
            public void success(ConfirmBean confirmBean) {
                // Any success response counts as verified; the ConfirmBean content is not
                // inspected.
                checkPoint();
            }

            @Override
            public void onError(int code, String msg) {
                // Every error, whatever its code, is treated as not verified. The two numbers mark
                // the highlighted span of the message, and true makes the dialog's button open the
                // account page.
                showNo("您还未完成个人信息认证,没有提交职位申请的权利,请完成个人信息认证。", 27, 33, true);

            }
        });
    }

    /**
     * 检查工分
     */
    private void checkPoint() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/myworkpoints", params, this, ScoreBean.class, new HttpUtils.OnCallBack<ScoreBean>() {
            @Override
            public void success(ScoreBean o) {
                // The threshold is the num of the last entry in the global config list, parsed as
                // a double, so that list must be non-empty.
                double v = Double.valueOf(MyApplication.sConfBean.getData().get(MyApplication.sConfBean.getData().size() - 1).getNum());
                // The comparison is strictly less-than: with a threshold of 100, 80 points shows
                // the dialog and exactly 100 points opens SubmitActivity.
                if (Double.valueOf(o.getData().getWorkpoints()) < v) {
                    // Offsets 0 and 0 give no highlighted span, and false means confirming only
                    // closes the dialog.
                    showNo("您的工分不足，需累计达到" + v + "工分，才有提交职位申请的权限请先赚到足够工分，再过来提交职位申请吧！提交职位申请不扣工分！", 0, 0, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mId);
                    openActivity(SubmitActivity.class, bundle);
                }
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * @param msg     提示内容
     * @param start   关键字起始位置
     * @param end     关键字结束位置
     * @param confirm 确定后是否跳转账户安全页
     */
    private void showNo(String msg, int start, int end, boolean confirm) {
        // The button text and highlight colour are fixed here; only the message, the span and the
        // redirect flag vary per call.
        DialogUtils.showSingleRichTextDialog(this, msg, "取消", "#31b8ff", start, end, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                //如果是个人信息认证
                if (confirm) {
                    // The verification page depends on the user kind: AccountSafyActivity when
                    // isCicada is set, otherwise AccountSafy2Activity.
                    openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                }
            }

            @Override
            public void clickNO() {

            }
        });
    }
}
