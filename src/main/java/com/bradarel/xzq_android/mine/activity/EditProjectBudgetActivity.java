/*
 * Edits a project budget. A ProjectBudget arrives in the "bean" extra, or a blank one is used, and
 * its amount and details fill two fields. Both fields feed afterTextChanged, which enables saving
 * only for valid input. Saving writes the trimmed texts back into that object and returns it under
 * "bean" with RESULT_OK.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;

//项目预算
public class EditProjectBudgetActivity extends TextWatcherBaseActivity {


	@BindView(R.id.tv_right)
	TextView mTvRight;
	@BindView(R.id.btn_right)
	Button mBtnRight;
	@BindView(R.id.et_all_money)
	EditText mEtAllMoney;
	@BindView(R.id.tv_left)
	TextView mTvLeft;
	@BindView(R.id.et_detail)
	EditText mEtDetail;


	private EditProjectInfoBean.ProjectBudget mBudget;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_project_budget;
	}

	@Override
	protected void initViews() {
		super.initViews();
		// Watchers are added before setText so the prefilled values pass through afterTextChanged
		// and set the first button state.
		mEtAllMoney.addTextChangedListener(this);
		mEtDetail.addTextChangedListener(this);
		mBudget = getIntent().getExtras().getParcelable("bean");
		if (mBudget==null){
			mBudget = new EditProjectInfoBean.ProjectBudget();
		}
		mEtAllMoney.setText(mBudget.getBudget());
		mEtDetail.setText(mBudget.getBudgetDetails());

	}

	@Override
	public void afterTextChanged(Editable editable) {
		super.afterTextChanged(editable);
		try {
			// The amount must parse as a positive int and the details must be non-blank. "120"
			// with "rent" enables saving, and "0" gives false. "", "12.5" or a number past int
			// range throw and are disabled in the catch.
			mBtnRight.setEnabled(Integer.parseInt(mEtAllMoney.getText().toString())>0
					&&!TextUtils.isEmpty(mEtDetail.getText().toString().trim()));

		}catch (NumberFormatException ex){
			mBtnRight.setEnabled(false);
		}
	}

	@OnClick(R.id.btn_right)
	void rightClick() {
		mBudget.setBudget(mEtAllMoney.getText().toString().trim());
		mBudget.setBudgetDetails(mEtDetail.getText().toString().trim());
		Bundle bundle = new Bundle();
		bundle.putParcelable("bean",mBudget);
		Intent intent = new Intent();
		intent.putExtras(bundle);
		setResult(RESULT_OK,intent);
		finish();

	}
}
