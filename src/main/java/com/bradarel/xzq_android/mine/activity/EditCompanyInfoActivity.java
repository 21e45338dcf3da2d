/*
 * Sub-form that edits the company details of a BusinessProjectEditBean received under the "info"
 * extra. It prefills the four fields from any existing company info and enables the confirm button
 * only when all four are non-empty after trimming. Confirming stores a new CompanyInfoBean in the
 * bean and returns it under "info" with RESULT_OK, the key EditBusinessApplyActivity reads for a
 * non-photo OK result.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.bean.BusinessProjectEditBean;

/**
 * 公司信息填写
 */

public class EditCompanyInfoActivity extends TextWatcherBaseActivity {

    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_company_http)
    EditText mEtCompanyHttp;
    @BindView(R.id.et_company_time)
    EditText mEtCompanyTime;
    @BindView(R.id.et_company_person_num)
    EditText mEtCompanyPersonNum;
    /**
     * Comes from the launching intent, which must supply an "info" extra.
     */
    private BusinessProjectEditBean mProjectEditBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_company_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Watchers are attached before the prefill, so each setText also runs afterTextChanged.
        mEtCompanyName.addTextChangedListener(this);
        mEtCompanyHttp.addTextChangedListener(this);
        mEtCompanyTime.addTextChangedListener(this);
        mEtCompanyPersonNum.addTextChangedListener(this);
        mProjectEditBean = getIntent().getExtras().getParcelable("info");
        if (mProjectEditBean.getCompanyInfoBean() != null) {
            mEtCompanyName.setText(mProjectEditBean.getCompanyInfoBean().getCompanyName());
            mEtCompanyHttp.setText(mProjectEditBean.getCompanyInfoBean().getCompanyHttp());
            mEtCompanyTime.setText(mProjectEditBean.getCompanyInfoBean().getCompanyTime());
            mEtCompanyPersonNum.setText(mProjectEditBean.getCompanyInfoBean().getCompanyPersonNum());
        }
        // Sets the initial state explicitly; with no saved company info all four fields are empty
        // and the button starts disabled.
        mBtnRight.setEnabled(
                !TextUtils.isEmpty(mEtCompanyName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyHttp.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyTime.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyPersonNum.getText().toString().trim()));
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        mBtnRight.setEnabled(
                !TextUtils.isEmpty(mEtCompanyName.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyHttp.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyTime.getText().toString().trim()) &&
                        !TextUtils.isEmpty(mEtCompanyPersonNum.getText().toString().trim()));
    }

    @OnClick(R.id.btn_right)
    void rightClick() {
        // A fresh CompanyInfoBean holding trimmed values replaces any earlier one.
        BusinessProjectEditBean.CompanyInfoBean bean = new BusinessProjectEditBean.CompanyInfoBean();
        bean.setCompanyName(mEtCompanyName.getText().toString().trim());
        bean.setCompanyHttp(mEtCompanyHttp.getText().toString().trim());
        bean.setCompanyTime(mEtCompanyTime.getText().toString().trim());
        bean.setCompanyPersonNum(mEtCompanyPersonNum.getText().toString().trim());
        mProjectEditBean.setCompanyInfoBean(bean);
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("info", mProjectEditBean);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        // The result is set before leaving, so the caller receives the updated bean.
        onBackPressed();
    }

}
