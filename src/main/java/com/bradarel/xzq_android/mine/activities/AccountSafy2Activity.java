/*
 * Shows the account's verification status, fetched from the aturinfo endpoint, in one of three
 * panels. mLlNo holds the ViewPager of forms from AccountSafyAdapter; mLlYes shows a name, masked
 * ID number and masked phone when stype is "2"; mLlYes2 shows company details when stype is "1".
 * initData sets up the tabs before requesting the status, and the response's astatus picks which
 * panel is visible. While the activity exists it is registered on the default EventBus, so an
 * AccountSafyYesEvent fills the matching panel with the event's data and labels it "认证中".
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.AccountSafyAdapter;
import com.bradarel.xzq_android.mine.bean.AccountSafyBean;
import com.bradarel.xzq_android.mine.event.AccountSafyYesEvent;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.TablayoutUtils;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountSafy2Activity extends BaseActivity {

    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_com_name)
    TextView mTvComName;
    @BindView(R.id.tv_com_num)
    TextView mTvComNum;
    @BindView(R.id.tv_com_person)
    TextView mTvComPerson;
    @BindView(R.id.tv_com_phone)
    TextView mTvComPhone;
    @BindView(R.id.tv_com_state)
    TextView mTvComState;
    @BindView(R.id.ll_yes2)
    LinearLayout mLlYes2;

    @Override protected int getLayoutId() {
        return R.layout.activity_account_safy2;
    }

    @Override protected void initViews() {
        super.initViews();
    }

    @Override protected void initData() {
        super.initData();
        initTab();
        doNet();
    }

    /**
     * 描述： 引导认证
     **/
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/aturinfo", map, this, AccountSafyBean.class, new HttpUtils.OnCallBack<AccountSafyBean>() {
            @Override public void success(AccountSafyBean result) {
                // Only astatus values "0" to "3" are handled; any other value changes nothing on
                // screen.
                switch (result.getData().getAstatus()) {
                    // "0": only the form pager panel is shown.
                    case "0":
                        mLlNo.setVisibility(View.VISIBLE);
                        mLlYes.setVisibility(View.GONE);
                        mLlYes2.setVisibility(View.GONE);
                        break;
                    // "1": the panel matching stype is filled and labelled "已认证"; this branch
                    // masks the ID and phone without checking that they are present.
                    case "1":
                        if (result.getData().getStype().equals("2")) {
                            mTvName.setText("姓名: " + result.getData().getRelname());
                            // Replaces characters 3 to 13 with eleven asterisks, which needs an ID
                            // of at least 14 characters: "123456789012345678" has substring(3, 14)
                            // = "45678901234" and becomes "123***********5678".
                            mTvId.setText("身份证号码: " + result.getData().getIdcard().replaceFirst(result.getData().getIdcard().substring(3, 14), "***********"));
                            // Keeps the first three characters and everything from index 7 on:
                            // "12345678901" becomes "123****8901"; this needs at least 7
                            // characters.
                            mTvPhone.setText("手机号码: " + result.getData().getCphone().substring(0, 3) + "****" + result.getData().getCphone().substring(7));
                            mTvState.setText("已认证");
                        } else {
                            GlideUtils.loadImage(AccountSafy2Activity.this, result.getData().getDiplomaimg(), mIv);
                            mTvComName.setText("公司名称: " + result.getData().getCompany());
                            mTvComNum.setText("公司营业执照号码: " + result.getData().getLicenseno());
                            mTvComPerson.setText("联系人: " + result.getData().getContacts());
                            mTvComPhone.setText("手机号码: " + result.getData().getCphone().substring(0, 3) + "****" + result.getData().getCphone().substring(7));
                            mTvComState.setText("已认证");
                        }
                        mLlNo.setVisibility(View.GONE);
                        // stype "2" shows mLlYes and "1" shows mLlYes2; any other stype hides
                        // both.
                        mLlYes.setVisibility(result.getData().getStype().equals("2") ? View.VISIBLE : View.GONE);
                        mLlYes2.setVisibility(result.getData().getStype().equals("1") ? View.VISIBLE : View.GONE);
                        break;
                    case "2":
                        // "2": the message is centred on screen, the pager moves to the form
                        // matching stype (page 0 for "2", page 1 otherwise), and only the form
                        // panel stays visible.
                        toast("审核没有通过,请修改信息后再提交").setGravity(Gravity.CENTER, 0, 0);
                        mVp.setCurrentItem(result.getData().getStype().equals("2") ? 0 : 1);
                        mLlNo.setVisibility(View.VISIBLE);
                        mLlYes.setVisibility(View.GONE);
                        mLlYes2.setVisibility(View.GONE);
                        break;
                    // "3": the same panels as "1" but labelled "认证中"; the ID and phone are masked
                    // only when non-empty, so missing values leave those views as they were.
                    case "3":
                        if (result.getData().getStype().equals("2")) {
                            mTvName.setText("姓名: " + result.getData().getRelname());
                            if (!TextUtils.isEmpty(result.getData().getIdcard()))
                                mTvId.setText("身份证号码: " + result.getData().getIdcard().replaceFirst(result.getData().getIdcard().substring(3, 14), "***********"));
                            if (!TextUtils.isEmpty(result.getData().getCphone()))
                                mTvPhone.setText("手机号码: " + result.getData().getCphone().substring(0, 3) + "****" + result.getData().getCphone().substring(7));
                            mTvState.setText("认证中");
                        } else {
                            GlideUtils.loadImage(AccountSafy2Activity.this, result.getData().getDiplomaimg(), mIv);
                            mTvComName.setText("公司名称: " + result.getData().getCompany());
                            mTvComNum.setText("公司营业执照号码: " + result.getData().getLicenseno());
                            mTvComPerson.setText("联系人: " + result.getData().getContacts());
                            if (!TextUtils.isEmpty(result.getData().getCphone()))
                                mTvComPhone.setText("手机号码: " + result.getData().getCphone().substring(0, 3) + "****" + result.getData().getCphone().substring(7));
                            mTvComState.setText("认证中");
                        }
                        mLlNo.setVisibility(View.GONE);
                        mLlYes.setVisibility(result.getData().getStype().equals("2") ? View.VISIBLE : View.GONE);
                        mLlYes2.setVisibility(result.getData().getStype().equals("1") ? View.VISIBLE : View.GONE);
                        break;
                }
            }

            @Override public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void initTab() {
        // The tabs take their titles from the pager adapter's pages once setupWithViewPager links
        // the two.
        mVp.setAdapter(new AccountSafyAdapter(getSupportFragmentManager()));
        mTb.setupWithViewPager(mVp);
        TablayoutUtils.setIndicator(mTb, 50, 50);
    }

    @Override protected void initListener() {
        super.initListener();
    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events reach the
        // activity only while it exists; onMessageEvent is the subscriber method EventBus finds on
        // registration.
        EventBus.getDefault().register(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it changes views. When isType is true, mLlYes gets the
     * name and the masked ID and phone; when it is false, mLlYes2 gets getName as the company name
     * and getIdCard as the licence number, unmasked. Either way the form panel is hidden and the
     * other result panel is left untouched. The same length limits apply as in doNet: the ID needs
     * 14 characters and the phone needs 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountSafyYesEvent event) {
        mLlNo.setVisibility(View.GONE);
        if (event.isType()) {
            mTvName.setText("姓名: " + event.getName());
            mTvId.setText("身份证号码: " + event.getIdCard().replaceFirst(event.getIdCard().substring(3, 14), "***********"));
            mTvPhone.setText("手机号码: " + event.getPhone().substring(0, 3) + "****" + event.getPhone().substring(7));
            mTvState.setText("认证中");
            mLlYes.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.loadImage(AccountSafy2Activity.this, event.getPic(), mIv);
            mTvComName.setText("公司名称: " + event.getName());
            mTvComNum.setText("公司营业执照号码: " + event.getIdCard());
            mTvComPerson.setText("联系人: " + event.getContacts());
            mTvComPhone.setText("手机号码: " + event.getPhone().substring(0, 3) + "****" + event.getPhone().substring(7));
            mTvComState.setText("认证中");
            mLlYes2.setVisibility(View.VISIBLE);
        }
    }
}
