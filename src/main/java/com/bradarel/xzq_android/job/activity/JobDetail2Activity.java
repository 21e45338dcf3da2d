/*
 * Shows one job posting fetched by id and lets the user apply after two server checks. initViews
 * reads the id and display flags from the intent extras, and initData starts doNet, whose callback
 * fills the text views and keeps the face image URL for the tap-to-enlarge handler. The button
 * starts a chain: checkIdentify asks for the verification status, its success runs checkPoint, and
 * only a work-point balance at or above the configured threshold opens SubmitActivity with the
 * same id.
 */
package com.bradarel.xzq_android.job.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.ConfirmBean;
import com.bradarel.xzq_android.home.bean.ConfBean;
import com.bradarel.xzq_android.job.bean.JobDetailBean;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.mine.bean.ScoreBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.LookBigPicUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

public class JobDetail2Activity extends BaseActivity {
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_iv)
    TextView mTvIv;
    @BindView(R.id.et_name)
    TextView mEtName;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.ll_degree)
    LinearLayout mLlDegree;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.ll_year)
    LinearLayout mLlYear;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout mLlBirth;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.et_num)
    TextView mEtNum;
    @BindView(R.id.et_email)
    TextView mEtEmail;
    @BindView(R.id.et_jianli)
    TextView mEtJianli;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.et_xueli)
    TextView mEtXueli;
    @BindView(R.id.et_miaosu)
    TextView mEtMiaosu;
    @BindView(R.id.et_yaoqiu)
    TextView mEtYaoqiu;
    /**
     * Posting id from the "id" extra, sent with the detail request and forwarded to
     * SubmitActivity.
     */
    private String mId;
    /**
     * Defaults to true when extras exist but lack "type"; with no extras it stays false.
     */
    private boolean mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_detail2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            mId = extras.getString("id");
            mType = extras.getBoolean("type", true);
        }
        mLl.setVisibility(MyApplication.isCicada?View.VISIBLE:View.GONE);
        // Only when isHome is true does the isCicada rule above stand; otherwise mType overrides
        // it. For example, with no extras mType is false, so mLl shows, while extras lacking both
        // "type" and "isHome" give mType true and hide it.
        if (extras==null||!extras.getBoolean("isHome", false)){
            mLl.setVisibility(mType?View.GONE:View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    @OnClick(R.id.iv)
    void lookBig(){
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        LookBigPicUtils.lookBigPic(list, 0, JobDetail2Activity.this);
    }
    /**
     * Set by the detail callback; lookBig shows it as the single picture, so before the response
     * it is null.
     */
    private String path;
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when isCicada is set and "2" otherwise; checkIdentify and checkPoint send
        // the same pair.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("id", mId);
        // Reads the token through sInfoBean.getData(), so the shared login info must be loaded
        // before this screen opens.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10/xzqapi/index/postdetial", map, this, JobDetailBean.class,
                new HttpUtils.OnCallBack<JobDetailBean>() {
                    @Override
                    public void success(JobDetailBean o) {
                        JobDetailBean.DataBean data = o.getData();
                        path = data.getFace();
                        GlideApp.with(mContext)
                                .load(data.getFace())
                                .circleCrop()
                                .into(mIv);
                        mTvIv.setText(data.getNickname());
                        // Each text view gets one response field in the fixed pairing set here, so
                        // relabeling a layout row means changing the getter on its line as well.
                        mEtName.setText(data.getName());
                        mTvDegree.setText(data.getPosttype());
                        mTvYear.setText(data.getClassification());
                        mTvBirth.setText(data.getSalary());
                        mTvCity.setText(data.getNum());
                        mEtNum.setText(data.getCity());
                        mEtEmail.setText(data.getAddress());
                        mEtJianli.setText(data.getExperience());
                        mEtXueli.setText(data.getEducation());
                        mEtMiaosu.setText(data.getDesc());
                        mEtYaoqiu.setText(data.getNeed());
                    }

          @Override
          public void onError(int code, String msg) {
            Toast.makeText(JobDetail2Activity.this, msg, Toast.LENGTH_SHORT).show();
          }

                });

    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        checkIdentify();
    }
    /**
     * Shows a one-button rich-text dialog; start and end go to the helper unchanged. clickOK opens
     * the account screen matching isCicada only when confirm is true, so the work-point message,
     * which passes false, just closes.
     */
    private void showNo(String msg, int start, int end, boolean confirm){
        DialogUtils.showSingleRichTextDialog(JobDetail2Activity.this, msg, "取消", "#31b8ff", start, end, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                if (confirm){
                    openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
                }
            }

            @Override
            public void clickNO() {

            }
        });
    }
    /**
     * Any onError, whatever its code, is taken as unfinished verification and shows the prompt
     * with confirm true, so OK leads to the account screen.
     */
    private void checkIdentify() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10/xzqapi/index/castatus", map, JobDetail2Activity.this, ConfirmBean.class,
                new HttpUtils.OnCallBack<ConfirmBean>() {
                    @Override
                    public void success(ConfirmBean o) {
                        // The submit screen is reached only through this second check.
                        checkPoint();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        String s = "您还未完成个人信息认证,没有提交职位申请的权利,请完成个人信息认证。";
                        showNo(s, 27, 33,true);
                    }
                });

    }

    private void checkPoint() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10/xzqapi/user/myworkpoints", map, JobDetail2Activity.this, ScoreBean.class,
                new HttpUtils.OnCallBack<ScoreBean>() {
                    @Override
                    public void success(ScoreBean o) {
                        // The threshold is the num of the last config entry, so the shared list
                        // must be non-empty and both values must parse as doubles. Example: last
                        // num "100" with workpoints "80" gives 80 < 100 and a dialog quoting
                        // 100.0; workpoints "100" passes because equality is not below.
                        List<ConfBean.DataBean> data = MyApplication.sConfBean.getData();
                        double v = Double.valueOf(data.get(data.size() - 1).getNum());
                        if (Double.valueOf(o.getData().getWorkpoints()) < v) {
                            showNo("您的工分不足，需累计达到" + v + "工分，才有提交职位申请的权限请先赚到足够工分，再过来提交职位申请吧！提交职位申请不扣工分！",0, 0,false);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", mId);
                            openActivity(SubmitActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Errors here only toast the server message; no dialog opens and the
                        // screen stays.
                        toast(msg);
                    }
                });
    }
}
