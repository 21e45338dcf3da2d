/*
 * Edits the job requirement text with a live "n/1000" length counter. It opens pre-filled from the
 * "data" extra, and the counter is refreshed by afterTextChanged on every edit. A toolbar tap
 * returns the trimmed text under "data_string" with result code 203, which PublishRecruitActivity
 * puts into its requirement field; empty input shows a toast and keeps the screen open.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class ReqActivity extends TextWatcherBaseActivity implements View.OnClickListener {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.tv)
    TextView mTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_req;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("data");
            mEt.setText(data);
            // The counter shows the length of the passed text; 250 characters, for example, show
            // as "250/1000".
            mTv.setText(data.length() + "/1000");
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTb.setClickListener(this);
        // The activity is its own TextWatcher, which is how afterTextChanged below receives edits.
        mEt.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        mTv.setText(s.length() + "/1000");
    }

    @Override
    public void onClick(View v) {
        // Trimming first means text made of spaces counts as empty and is not returned.
        if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
            Toast.makeText(this, "请先填写职位要求", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("data_string", mEt.getText().toString().trim());
            setResult(203, intent);
            finish();
        }
    }
}
