/*
 * Shows the page named by the "url" extra inside a WebView, with JavaScript off.
 */
package com.bradarel.xzq_android.mine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.weidget.MyToolbar;

public class MineProjectDetailActivity extends BaseActivity {

    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.btn_invite)
    Button mBtnInvite;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.web_view)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_detail2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Pages that need scripts will not run them here.
        mWebView.getSettings().setJavaScriptEnabled(false);
        // getExtras() must be non-null. The WebViewClient set next makes links opened from the
        // page load in this WebView and not in an external browser.
        mWebView.loadUrl(getIntent().getExtras().getString("url"));
        mWebView.setWebViewClient(new WebViewClient());

    }
}
