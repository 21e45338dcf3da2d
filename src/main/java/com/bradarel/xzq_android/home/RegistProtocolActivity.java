/*
 * Shows the registration agreement: initViews sets the toolbar title from a string resource and
 * fills mTvContent with the agreement text.
 */
package com.bradarel.xzq_android.home;

import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.weidget.MyToolbar;

/**
 * 用户注册协议
 */
public class RegistProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_protocol;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((MyToolbar) findViewById(R.id.tb)).setTitleText(getString(R.string.regist_protocol_title));
        // The text comes from a string resource, so no request is made.
        mTvContent.setText(R.string.regist_protocol);
    }
}
