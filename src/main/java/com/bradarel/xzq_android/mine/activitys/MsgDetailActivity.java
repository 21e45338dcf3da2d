/*
 * Shows one message's title and content, which actionStart passes in as the "title" and "content"
 * string extras and initViews copies into the two bound TextViews.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;

public class MsgDetailActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_detail;
    }

    /**
     * These extra keys must match the ones read back in initViews.
     */
    public static void actionStart(Context mContext, String title, String content) {
        Intent intent = new Intent(mContext, MsgDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mTvContent.setText(getIntent().getStringExtra("content"));
    }
}
