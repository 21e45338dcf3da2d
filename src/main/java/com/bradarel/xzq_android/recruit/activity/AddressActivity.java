/*
 * Collects a free-text address and hands it back to the calling screen. Tapping the toolbar either
 * shows a toast because the field is empty, or returns the trimmed text under "data_string" with
 * result code 200 and closes.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class AddressActivity extends TextWatcherBaseActivity implements View.OnClickListener{


    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.et)
    EditText mEt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Routes toolbar taps to onClick below, which is the only place this screen sets a result.
        mTb.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so input made only of spaces counts as empty. In that case
        // nothing is returned and the screen stays open.
        if (TextUtils.isEmpty(mEt.getText().toString().trim())) {
            Toast.makeText(this, "请先填写地址", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.putExtra("data_string", mEt.getText().toString().trim());
            setResult(200, intent);
            this.finish();
        }
    }
}
