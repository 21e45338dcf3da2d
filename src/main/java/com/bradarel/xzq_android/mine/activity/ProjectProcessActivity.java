/*
 * Shows a project's progress page in a WebView. The page URL carries the user type, the project id
 * and the access token. The "type" extra sets the mode, which decides the toolbar icon and what
 * the bottom button does. In mode 0 the button invites participants, and in mode 3 it opens the
 * work-report editor. For these two modes, initData asks the server for the project status, and
 * the callback fills in the button label, num and mBundle. bottomClick later reads those values. A
 * tap on the page opens the project detail screen, and the toolbar button shares a link to the
 * project.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.activity.InvitePersonListActivity;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.project.bean.ProjectStatusBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class ProjectProcessActivity extends BaseActivity {


    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.btn_bottom)
    Button mBtnBottom;
    /**
     * Mode read from the "type" extra. Modes 0 and 3 show the bottom button, and any value above 1
     * adds the toolbar's right icon.
     */
    private int mType;
    /**
     * Filled only by a successful status request in mode 3, then handed to EditWorkInfoActivity.
     * Until that happens, its getInt reads return their defaults of 0.
     */
    private Bundle mBundle = new Bundle();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_process;
    }

    @Override
    protected void initViews() {
        super.initViews();
        WebSettings settings = mWebView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setJavaScriptEnabled(true);
        // The user type is "1" when isCicada is set and "2" otherwise. getExtras() returns null
        // when the intent has no extras, so this line needs the "id" extra to be present.
        mWebView.loadUrl("https://app.example/xzq/project-process.html?utype=" + (MyApplication.isCicada?"1":"2") + "&id=" + getIntent().getExtras().getString("id") + "&access_token=" + MyApplication.sInfoBean.getData().getAccess_token());
        // A plain WebViewClient keeps link navigation inside this WebView instead of sending it to
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates of the most recent ACTION_DOWN, kept between events so ACTION_UP can
            // measure how far the finger moved.
            float x, y;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        x = event.getX();
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // a tap (no real movement) opens the project detail
                        if (Math.abs(x - event.getX()) < 2 && Math.abs(y - event.getY()) < 2) {
                            // Example: a down at (100, 50) and an up at (101.5, 50.5) differ by
                            // less than 2 on both axes, so the detail screen opens. An up at (102,
                            // 50) does not open it.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isMyProject", true);
                            bundle.putInt("type", mType);
                            bundle.putString("id", getIntent().getExtras().getString("id"));
                            openActivity(ProjectDetailActivity.class, bundle);
                            // Returning true consumes the tap. Every other event returns false, so
                            // the WebView still scrolls and handles the page.
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        // mType is only read here, after the listeners are installed. This is safe because the
        // listeners read it only when they fire later.
        mType = getIntent().getExtras().getInt("type");
        if (mType > 1) {
            mMyToolbar.setRightDrawable(R.drawable.icon_return);
        }
        if (mType == 0) {
            // Placeholder label. When the status request succeeds, it is replaced with the real
            // joined/total counts.
            mBtnBottom.setText("邀请参与者 0/5");
        } else if (mType == 3) {
            mBtnBottom.setText("发布工作报告");
        } else if (mType == 4) {
        }
        // Every mode other than 0 and 3 hides the bottom button.
        mBtnBottom.setVisibility(mType == 0 || mType == 3 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ib_right)
    void titleRightClick() {
        // The shared link carries the user type and project id but, unlike the page URL, no access
        // token.
        DialogUtils.showShareDia(this,  "https://app.example/xzq/?utype=" + (MyApplication.isCicada?"1":"2") +  "&id=" + getIntent().getExtras().getString("id"), "");
    }

    /**
     * Number of open invite slots (members minus joined), set by the status request. It stays 0 if
     * that request has not succeeded.
     */
    int num;
    @OnClick(R.id.btn_bottom)
    void bottomClick() {
        // The summary-report check comes first because it also meets the next condition. Examples:
        // is_time 0 with is_end 1 shows the summary message; is_time 0 with is_end 0 shows the
        // work-report message; is_time 1 opens the editor.
        if (mType == 3 && mBundle.getInt("is_time", 0) < 1 && mBundle.getInt("is_end", 0) == 1) {
            showToast("本次执行周期过后才可以提交项目总结报告");
        } else if(mType == 3 && mBundle.getInt("is_time", 0) < 1){
            showToast("本次执行周期过后才可以提交工作报告");
        } else if (mType == 0) {//邀请参与者
            Bundle bundle = new Bundle();
            bundle.putInt("num", num);
            bundle.putString("id", getIntent().getExtras().getString("id"));
            bundle.putString("title", getIntent().getExtras().getString("title"));
            // Request code 1 is the one onActivityResult forwards as success to this screen's
            // caller.
            openActivityForResult(InvitePersonListActivity.class, 1, bundle);
        } else if (mType == 3) {//发布工作报告
            // mBundle carries the id, type 4 and the status flags copied from the server response.
            openActivityForResult(EditWorkInfoActivity.class, 2, mBundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI so the share dialog started from the toolbar
        // can finish its flow.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A successful invite is passed up as RESULT_OK with no data. This activity stays
            // open.
            setResult(RESULT_OK);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the modes that show the bottom button need server status. This depends on mType
        // having already been read from the extras in initViews.
        if (mType == 0 || mType == 3) {
            getProjectStatus();
        }
    }

    private void getProjectStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", (MyApplication.isCicada?"1":"2"));
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("pid", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/index/projectstatus", (Map) map, this, ProjectStatusBean.class, new HttpUtils.OnCallBack<ProjectStatusBean>() {
            @Override
            public void success(ProjectStatusBean o) {
                if (mType == 0) {
                    // members and join arrive as strings, and parseInt throws if either is not
                    // numeric. Example: members "5" and join "2" give num 3 and a label ending in
                    // "2/5".
                    num = Integer.parseInt(o.getData().getMembers()) - Integer.parseInt(o.getData().getJoin());
                    mBtnBottom.setText("邀请参与者 " + o.getData().getJoin() + "/" + o.getData().getMembers());
                } else if (mType == 3) {
                    mBundle.putString("id", getIntent().getExtras().getString("id"));
                    mBundle.putInt("type", 4);
                    // isShenhe is true when status equals "2" or is_submit equals "0". isSubmit is
                    // true only when is_submit equals "0".
                    mBundle.putBoolean("isShenhe",o.getData().getStatus().equals("2") || o.getData().getIs_submit().equals("0"));
                    mBundle.putBoolean("isSubmit", o.getData().getIs_submit().equals("0"));
                    mBundle.putInt("is_time", o.getData().getIs_time());
                    mBundle.putInt("is_end", o.getData().getIs_end());
                    // When is_end is 1, the label switches to the summary report, which matches
                    // the first branch of bottomClick.
                    if (o.getData().getIs_end() == 1) {
                        mBtnBottom.setText("发布项目汇总报告");
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure, mBundle stays empty. In mode 3, is_time therefore reads as 0, and
                // bottomClick keeps showing a waiting toast.
                toast("获取信息失败");
            }
        });
    }

}
