/*
 * Edits the project description, capped at 500 characters. The BusinessProjectEditBean from the
 * "info" extra fills the field. Each edit updates a length counter and enables saving when the
 * text is non-empty. Saving writes the text into the bean and returns it under "info" with
 * RESULT_OK.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.bean.BusinessProjectEditBean;

import jlkf.com.baselibrary.utils.EditTextInPutUtils;

//项目介绍
public class EditProjectJieshaoActivity extends TextWatcherBaseActivity {


	@BindView(R.id.et_content)
	EditText mEtContent;
	@BindView(R.id.btn_right)
	Button mRithtBtn;
	@BindView(R.id.fl_input)
	FrameLayout mFlInput;
	@BindView(R.id.tv_text_num)
	TextView mTvTextNum;
	private BusinessProjectEditBean mProjectEditBean;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_edit_project_jieshao;
	}

	@Override
	protected void initViews() {
		super.initViews();

		mEtContent.addTextChangedListener(this);
		mRithtBtn.setEnabled(false);
		EditTextInPutUtils.setMaxLengthEditTextInhibitInputSpace(mEtContent, 500);

		// The "info" extra must hold a bean, as the next line reads from it directly.
		mProjectEditBean = getIntent().getExtras().getParcelable("info");
		mEtContent.setText(mProjectEditBean.getProjectJieshao());
		// Set after setText so the button reflects the loaded text; an empty description leaves it
		// disabled.
		mRithtBtn.setEnabled(!TextUtils.isEmpty(mEtContent.getText().toString()));
	}

	@Override
	public void afterTextChanged(Editable editable) {
		super.afterTextChanged(editable);
		int length = mEtContent.getText().toString().length();
		// A 120-character text shows "120/500", which matches the limit set in initViews.
		mTvTextNum.setText(length + "/500");
		mRithtBtn.setEnabled(length > 0);
	}

	@OnClick(R.id.btn_right)
	void rightClick() {
		mProjectEditBean.setProjectJieshao(mEtContent.getText().toString());
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putParcelable("info", mProjectEditBean);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		// The result is set first so it is already in place when onBackPressed closes the screen.
		onBackPressed();
	}


}
