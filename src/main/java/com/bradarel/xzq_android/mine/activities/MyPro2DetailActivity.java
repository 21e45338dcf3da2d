/*
 * Shows one project's detail page and lets the user follow, like, collect or fund it. The project
 * id, title and page type come from the launching intent. getState loads the follow, collect and
 * like flags plus the required coin amount into the icons, num and isCollect, and initWeb loads
 * the project's web page with a JavaScript bridge. The header icons each send their own request
 * and update their icon from the reply. The button starts a funding chain: a confirm dialog, then
 * checkHasPayCode, a pay-code dialog, checkOldPayCode and finally doPay, which posts AssistEvent
 * and closes the page.
 */
package com.bradarel.xzq_android.mine.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.LinkActivity;
import com.bradarel.xzq_android.mine.bean.ProStateBean;
import com.bradarel.xzq_android.mine.event.AssistEvent;
import com.bradarel.xzq_android.project.activity.CommentarActivity;
import com.bradarel.xzq_android.project.activity.WorkpointDetailsActivity;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.passwordview.GridPasswordView;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

public class MyPro2DetailActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.wv)
    WebView mWv;
    /**
     * Page type from the intent extra "type": 0 enables mBtn, while 1 and 2 hide mLl; any other
     * value leaves both views as the layout defines them.
     */
    private int mType;
    private String mPid;
    private String mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pro2_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without extras all three fields keep their defaults (mType 0, mPid and mTitle null), so
        // the page takes the type 0 branch with no project id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getInt("type");
            mPid = extras.getString("pid");
            mTitle = extras.getString("title");
        }
        switch (mType) {
            case 0:
                mBtn.setEnabled(true);
                break;
            case 1:
                mLl.setVisibility(View.GONE);
                break;
            case 2:
                mLl.setVisibility(View.GONE);
                break;
        }
        mTv.setText("项目详情");
    }

    @Override
    protected void initData() {
        super.initData();
        // getState is asynchronous, so num and isCollect keep their defaults (0 and false) until
        // its response arrives, even though initWeb runs right after it.
        getState();
        initWeb();
    }

    private void getState() {
        Map<String, String> params = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is true and "2" otherwise; every request in
        // this class sends the same value along with the access token.
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("pid", mPid);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/projectstatus", params, this, ProStateBean.class, new HttpUtils.OnCallBack<ProStateBean>() {
            @Override
            public void success(ProStateBean o) {
                // num holds the coin amount required for funding; the supply dialog text and the
                // pay dialog both read it later.
                num = o.getData().getNeed();
                mIvLike.setImageResource(o.getData().getIs_follow() == 0 ? R.drawable.ic_like : R.drawable.ic_like_s);
                mIvCollect.setImageResource(o.getData().getIs_collection() == 0 ? R.drawable.ic_collect : R.drawable.ic_collect_s);
                mIvGood.setImageResource(o.getData().getIs_like() == 0 ? R.drawable.ic_good : R.drawable.ic_good_s);
                // isCollect picks which collect endpoint the collect icon calls next, so it must
                // track the icon state.
                isCollect = o.getData().getIs_collection() != 0;
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void initWeb() {
        WebSettings settings = mWv.getSettings();
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        // The page URL carries utype, the project id and the access token as query parameters,
        // matching the parameters of the native requests.
        mWv.loadUrl("https://h5.example/xzq/?utype=" + (MyApplication.isCicada ? "1" : "2") + "&id=" + mPid + "&access_token=" + MyApplication.sInfoBean.getData().getAccess_token());
        // Setting a plain WebViewClient makes links open inside this WebView instead of being
        // handed to an external browser.
        mWv.setWebViewClient(new WebViewClient());
        // The bridge relies on JavaScript being enabled above; the page calls the JsInteration
        // methods through the name given here.
        mWv.addJavascriptInterface(new JsInteration(), "android");
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick({R.id.btn, R.id.iv_good, R.id.ib_back, R.id.iv_like, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn:
                // Both dialog texts embed num, so if the state request has not returned yet they
                // show 0 coins.
                DialogUtils.showSupplyDialog(MyPro2DetailActivity.this, "当月资助项目的补助需发放" + num + "个知青币", "需支付" + num + "个知青币", new DialogUtils.DialogBack() {
                    @Override
                    public void clickOK() {
                       // Confirming starts the pay-code check; cancelling does nothing.
                       checkHasPayCode();
                    }

                    @Override
                    public void clickNO() {

                    }
                });
                break;
            case R.id.iv_good:
                Map<String, String> params1 = new HashMap<>();
                params1.put("utype", MyApplication.isCicada ? "1" : "2");
                params1.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params1.put("pid", mPid);
                HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dolproject", params1, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        // The server toggles the like, and the icon shows as selected only when
                        // the reply message equals the fixed like-success text; any other message
                        // shows it unselected.
                        mIvGood.setImageResource("点赞成功".equals(o.getMsg()) ? R.drawable.ic_good_s : R.drawable.ic_good);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.iv_like:
                Map<String, String> params2 = new HashMap<>();
                params2.put("utype", MyApplication.isCicada ? "1" : "2");
                params2.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params2.put("pid", mPid);
                HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dofproject", params2, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        // Same toggle pattern as the like icon: selected only when the message
                        // equals the follow-success text.
                        mIvLike.setImageResource("关注成功".equals(o.getMsg()) ? R.drawable.ic_like_s : R.drawable.ic_like);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.iv_collect:
                Map<String, String> params3 = new HashMap<>();
                params3.put("utype", MyApplication.isCicada ? "1" : "2");
                params3.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                // The collect endpoints take the project id under "id", while the other project
                // requests use "pid".
                params3.put("id", mPid);
                if (isCollect) {
                    doCollect("https://203.0.113.10:8008/xzqapi/user/cancelcp", params3, isCollect);
                } else {
                    doCollect("https://203.0.113.10:8008/xzqapi/user/collectionp", params3, isCollect);
                }
                break;
        }
    }

    /**
     * On success the icon and isCollect are flipped from the value passed in: collected=true sets
     * the unselected icon and isCollect=false, and collected=false does the reverse. On error both
     * stay unchanged, so a retry calls the same endpoint again.
     */
    private void doCollect(String url, Map<String, String> map, boolean collected) {
        HttpUtils.getInstance().get(url, map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                mIvCollect.setImageResource(collected ? R.drawable.ic_collect : R.drawable.ic_collect_s);
                isCollect = !collected;
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * A successful check means a pay code exists, and the pay dialog opens with the project title
     * and num; the code entered there goes to checkOldPayCode. Cancelling that dialog opens
     * SafyCheckActivity with type 1, while an error from the check opens it with type 0.
     */
    private void checkHasPayCode() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/checkpaycode", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                DialogUtils.showPay(MyPro2DetailActivity.this, mTitle, num, new DialogUtils.PayBack() {
                    @Override
                    public void clickOK(String s, GridPasswordView v) {
                        checkOldPayCode(s, v);
                    }

                    @Override
                    public void clickNO() {
                        toast("还未设置支付密码");
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        openActivity(SafyCheckActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivity(SafyCheckActivity.class, bundle);
            }
        });
    }

    /**
     * Sends the entered code by POST. Success goes straight to doPay. Error code 2 offers a retry
     * through oneWrongDialog, code 3 offers no retry through moreWrongDialog, and any other code
     * only shows the message.
     */
    private void checkOldPayCode(String s, GridPasswordView v) {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("paycode", s);
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/verification", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                doPay();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 2) {
                    oneWrongDialog(msg, v);
                } else if (code == 3) {
                    moreWrongDialog(msg);
                } else {
                    toast(msg);
                }
            }
        });
    }

    /**
     * On success this toasts, posts AssistEvent for any subscribers and finishes, so the user
     * leaves the page after funding. On error the page stays open.
     */
    private void doPay() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("pid", mPid);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/subsidy", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                toast("发放补助成功");
                EventBus.getDefault().post(new AssistEvent());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * The retry button calls checkHasPayCode again, which repeats the server check and reopens the
     * pay dialog.
     */
    private void oneWrongDialog(String msg, final GridPasswordView v) {
        DialogUtils.showDoubleCommonDialog(this, msg, "忘记密码", "重试", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                goSafyCheckActivity();
            }

            @Override
            public void clickNO() {
                checkHasPayCode();
            }
        });
    }

    /**
     * Opens SafyCheckActivity with type 1, the same target as cancelling the pay dialog.
     */
    private void goSafyCheckActivity() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        openActivity(SafyCheckActivity.class, bundle);
    }

    /**
     * Only the forget-password button leads anywhere; the other button just closes the dialog
     * without a retry.
     */
    private void moreWrongDialog(String msg) {
        DialogUtils.showDoubleCommonDialog(this, msg, "忘记密码", "返回", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                goSafyCheckActivity();
            }

            @Override
            public void clickNO() {
            }
        });
    }

    // Exposed to the page's JavaScript as "android"
    public class JsInteration {
        /**
         * Each bridge method forwards the id supplied by the page to a screen. This one and
         * moreWorkPoint pass it as "id".
         */
        @JavascriptInterface
        public void moreComments(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            openActivity(CommentarActivity.class, bundle);
        }

        /**
         * Here the same page id is passed to LinkActivity under the key "pid".
         */
        @JavascriptInterface
        public void aboutPost(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("pid", id);
            openActivity(LinkActivity.class, bundle);
        }

        @JavascriptInterface
        public void moreWorkPoint(String id) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            openActivity(WorkpointDetailsActivity.class, bundle);
        }
    }

    /**
     * isCollect is written by getState and doCollect and read by the collect click; num is written
     * only by getState.
     */
    private boolean isLike, isCollect, isGood;
    private int num;
}
