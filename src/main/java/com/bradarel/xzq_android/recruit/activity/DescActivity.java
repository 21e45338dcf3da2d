/*
 * Edits a job description that may arrive prefilled under the "data" extra, and keeps a live
 * "n/1000" character counter. When the toolbar is tapped, it returns the trimmed text under
 * "data_string" with result code 202. If the trimmed text is empty, it shows a toast and stays
 * open instead.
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

public class DescActivity extends TextWatcherBaseActivity implements View.OnClickListener{


    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.tv)
    TextView mTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_desc;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            String data = bundle.getString("data");
            mEt.setText(data);
            // Sets the counter once for the prefilled text; afterTextChanged keeps it current once
            // the watcher is attached in initListener.
            mTv.setText(data.length()+"/1000");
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
        mEt.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Counts the raw length including spaces, while the returned text is trimmed. For example,
        // "abc  " shows 5/1000 but returns "abc".
        mTv.setText(s.length()+"/1000");
    }

    @Override
    public void onClick(View v) {
        // Whitespace-only input is treated as empty, so it never produces a result.
        if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
            Toast.makeText(this, "请先填写职位描述", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("data_string", mEt.getText().toString().trim());
            setResult(202, intent);
            this.finish();
        }
    }
}
