/*
 * Shows one project's detail page in a WebView and runs a native bottom bar around it for
 * collecting, commenting, sharing, following and donating or supporting. initViews loads the page
 * with the user type, the project id and the access token from MyApplication, and picks the button
 * labels from intent extras. It also installs a keyboard listener and fetches the project status,
 * which fills needMoney and projectName. Support is a chain of callbacks: confirm dialog, balance
 * check, pay-password check, pay-code info, password dialog, six typed digits, password
 * verification and finally the support request. An EventBus Integer 2 marks the page stale so that
 * onResume reloads it, and JsInteration lets page scripts open native screens.
 */
package com.bradarel.xzq_android.project.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.commune.activity.LinkActivity;
import com.bradarel.xzq_android.mine.activities.MyProject2Activity;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.activities.SafyCheckActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectActivity;
import com.bradarel.xzq_android.mine.activitys.CoinActivity;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.ProAndTieziEvent;
import com.bradarel.xzq_android.project.bean.MyCurrencyBean;
import com.bradarel.xzq_android.project.bean.ProjectStatusBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import static com.bradarel.xzq_android.base.MyApplication.isCicada;
import static com.bradarel.xzq_android.base.MyApplication.sInfoBean;

public class ProjectDetailActivity extends TextWatcherBaseActivity {

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.iv_zan)
    ImageView mIvZan;
    @BindView(R.id.iv_pinglun)
    ImageView mIvPinglun;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_guanzhu)
    ImageView mIvGuanzhu;
    @BindView(R.id.btn_donate)
    Button mBtnDonate;
    @BindView(R.id.btn_left)
    Button mBtnLeft;

    /**
     * True when the caller opened one of the user's own projects; together with mType it picks the
     * bottom-button labels.
     */
    private boolean isMyProject;
    /**
     * Status code from the "type" extra; 0 to 6 are handled in initViews, and any other value
     * leaves the layout's default button.
     */
    private int mType;
    /**
     * Tab from the "tab" extra: 1 selects support mode, 3 forces an ended label, and 2 may be
     * switched to 1 by getProjectStatus.
     */
    private int mTabPosition;
    /**
     * Set by onMessageEvent and consumed by onResume, so one event causes one reload.
     */
    private boolean isNeedFresh;
    private String mId;
    /**
     * Built lazily once by initPayDia and then reused.
     */
    private Dialog payDia;
    /**
     * Null until initPayDia has built the dialog, so afterTextChanged and showPayDia depend on
     * that call having run.
     */
    private EditText mPayPwd;
    /**
     * Stays 0 until getProjectStatus succeeds; the donate click treats 0 as "not loaded yet" and
     * refetches.
     */
    private int needMoney = 0;
    private LinearLayout mLinPwd;
    private String projectName = "";

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(Integer type) {
        // Only the value 2 marks the page stale; every other Integer posted on the bus is ignored.
        if (type == 2) {
            isNeedFresh = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedFresh) {
            // Cleared before loading so that a later resume does not reload again without a new
            // event.
            isNeedFresh = false;
            mWebView.loadUrl("https://h5.example/xzq/?utype=" + (isCicada ? "1" : "2") + "&id=" + mId + "&access_token=" + sInfoBean.getData().getAccess_token());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Registered here and unregistered in onDestroy, so events are received for the activity's
        // whole lifetime.
        EventBus.getDefault().register(this);
        // Read before the null check below, so the "id" extra is required.
        mId = getIntent().getExtras().getString("id");
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript is needed for the page to call the bridge registered two lines down.
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl("https://h5.example/xzq/?utype=" + (isCicada ? "1" : "2") + "&id=" + mId + "&access_token=" + sInfoBean.getData().getAccess_token());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Page scripts reach JsInteration's annotated methods through the name "android".
        mWebView.addJavascriptInterface(new JsInteration(), "android");
        // With no extras the flags keep their defaults: false, 0 and 0.
        if (getIntent().getExtras() != null) {
            isMyProject = getIntent().getExtras().getBoolean("isMyProject");
            mType = getIntent().getExtras().getInt("type");
            mTabPosition = getIntent().getExtras().getInt("tab");
        }

        // Labels for the user's own projects: 0 and 1 disable donate, show the edit button and
        // hide share, and 6 hides donate altogether. Example: mType 4 gives a disabled button with
        // the ended label.
        if (isMyProject && mType == 0) {
            mBtnDonate.setEnabled(false);
            mBtnDonate.setText("已发布");
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText("修改项目");
            mIvShare.setVisibility(View.GONE);
        } else if (isMyProject && mType == 1) {
            mBtnDonate.setText("待审核");
            mBtnDonate.setEnabled(false);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText("修改项目");
            mIvShare.setVisibility(View.GONE);
        } else if (isMyProject && mType == 2) {
            mBtnDonate.setText("捐工分");
            // A true "juangongnfen" extra disables the button; if the extra is absent it stays
            // enabled.
            mBtnDonate.setEnabled(!getIntent().getExtras().getBoolean("juangongnfen", false));
        } else if (isMyProject && mType == 3) {
            mBtnDonate.setText("捐工分");
            mBtnDonate.setEnabled(!getIntent().getExtras().getBoolean("juangongnfen", false));
        } else if (isMyProject && mType == 4) {
            mBtnDonate.setText("已结束");
            mBtnDonate.setEnabled(false);
        } else if (isMyProject && mType == 6) {
            mBtnDonate.setText("审核失败");
            mBtnDonate.setEnabled(false);
            mBtnDonate.setVisibility(View.GONE);
            mBtnLeft.setVisibility(View.VISIBLE);
            mBtnLeft.setText("修改项目");
            mIvShare.setVisibility(View.GONE);

        } else if (isMyProject && mType == 5) {
            mBtnDonate.setText("已审核");
            mBtnDonate.setEnabled(false);
        }


        // The tab checks run after the mType chain, so their labels and states override it.
        if (mTabPosition == 1) {
// 有投资资格刷新资助项目捐工分，没有则捐工分
            mBtnDonate.setText(!isCicada && (getIntent().getExtras().getBoolean("juangongnfen", false) || isCicada) ? "我要资助" : "我要捐工分");
            // Only cicada users get the enabled state changed here, e.g. juangongnfen true
            // disables the button; for others the state from the mType chain stands.
            if (isCicada) {
                mBtnDonate.setEnabled(getIntent().getExtras().getBoolean("juangongnfen", false) ? false : true);
            }
            mBtnDonate.setBackgroundResource(!isCicada && (getIntent().getExtras().getBoolean("juangongnfen", false) || isCicada) ? R.drawable.d_31b8ff_4radius_selected : R.drawable.d_fb6252_eb3a3e_4radius_selected);
        } else if (mTabPosition == 3) {
            mBtnDonate.setEnabled(false);
            mBtnDonate.setText("已结束");
        } else if (mBtnDonate.getText().equals("我要捐工分")) {
            mBtnDonate.setEnabled(getIntent().getExtras().getBoolean("juangongnfen", false) ? false : true);
        }

        // Must run before payment starts, because showing the keyboard is what brings up the pay
        // dialog.
        setListener();
        // false only refreshes state; the click path passes true to also open the confirm dialog.
        getProjectStatus(false);
    }

    @OnClick({R.id.iv_zan, R.id.iv_pinglun, R.id.iv_share, R.id.iv_guanzhu, R.id.btn_donate, R.id.btn_left})
    void click(View view) {
        switch (view.getId()) {
            case R.id.iv_zan:
                // The selected state mirrors "collected"; it is set from the status response and
                // by the collect and cancel callbacks.
                if (mIvZan.isSelected()) {
                    cancelcpProject();
                } else {
                    collectionpProject();
                }
                break;

            case R.id.iv_pinglun:
                // Forwards this screen's extras unchanged.
                openActivity(CommentarActivity.class, getIntent().getExtras());
                break;

            case R.id.iv_share:
                //分享
                DialogUtils.showShareDia(this, "https://h5.example/xzq/?utype=" + (isCicada ? "1" : "2") + "&id=" + mId, "");
                break;

            case R.id.iv_guanzhu:
                guanzhuProject();
                break;

            case R.id.btn_donate:
                // Same test as the label choice in initViews, so the click path matches the label
                // shown.
                if (mTabPosition == 1 && !isCicada && (getIntent().getExtras().getBoolean("juangongnfen", false) || isCicada)) {
                    // A needMoney of 0 triggers a status fetch with isRefresh true, which opens
                    // the confirm dialog once the amount is known.
                    if (needMoney == 0) {
                        //如果 needMoney为0 则进行网络请求。
                        getProjectStatus(true);
                    } else {
                        showNeedCurrencyDia();
                    }
                } else {
                    // Every non-support case goes to DonateActivity with the same extras.
                    openActivity(DonateActivity.class, getIntent().getExtras());
                }
                break;

            case R.id.btn_left:
                // Request code 2.
                openActivityForResult(EditProjectActivity.class, 2, getIntent().getExtras());
                break;


        }
    }

    /**
     * Toggles follow through a single endpoint; on success it flips the icon and posts InfoEvent
     * and ProAndTieziEvent on the bus.
     */
    private void guanzhuProject() {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        map.put("pid", mId);
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/dofproject", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // The request carries no wanted state, so the icon is just inverted after each
                // success.
                mIvGuanzhu.setSelected(!mIvGuanzhu.isSelected());
                EventBus.getDefault().post(new InfoEvent());
                EventBus.getDefault().post(new ProAndTieziEvent());
                toast(o.getMsg());

            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);

            }
        });

    }

    //获取项目状态
    private void getProjectStatus(final boolean isRefresh) {
        // Reads collect/follow flags, the needed amount and the name for the project; isRefresh
        // says whether to go on to the confirm dialog.
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        map.put("pid", mId);
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/index/projectstatus", map, this, ProjectStatusBean.class, new HttpUtils.OnCallBack<ProjectStatusBean>() {
            @Override
            public void success(ProjectStatusBean o) {
                // Only ever sets true; a value of 0 leaves the icon as it was.
                if (o.getData().getIs_collection() == 1) {
                    //收藏过了
                    mIvZan.setSelected(true);
                }

                if (o.getData().getIs_follow() == 1) {
                    //关注过
                    mIvGuanzhu.setSelected(true);
                }
                // Overwritten on each success; the click path and the pay dialog read it later.
                needMoney = o.getData().getNeed();
                projectName = o.getData().getName();

                // A tab-2 non-cicada user whose support count is 0 is moved to support mode.
                // Setting mTabPosition to 1 makes later clicks take the support path; the enabled
                // state is left unchanged.
                if (mTabPosition == 2 && !isCicada && Integer.parseInt(o.getData().getSupport()) == 0) {
                    //单个项目从捐工分状态   变为未捐工分状态
                    mBtnDonate.setText("我要资助");
                    mBtnDonate.setBackgroundResource(R.drawable.d_31b8ff_4radius_selected);
                    mTabPosition = 1;
                }
                // Only the click path passes true.
                if (isRefresh)
                    showNeedCurrencyDia();
            }

            @Override
            public void onError(int code, String msg) {
                // needMoney keeps its old value, 0 on first load, so the next click fetches again.
                toast("获取信息失败");
            }
        });
    }


    //获取余额
    private void getMyCurrency() {
        // Fetches the balance and compares it with needMoney; an equal amount counts as enough,
        // e.g. now 50 and need 50 goes on to the password check.
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/mycurrency", map, this, MyCurrencyBean.class, new HttpUtils.OnCallBack<MyCurrencyBean>() {
            @Override
            public void success(MyCurrencyBean o) {

                if (o.getData().getNow() >= needMoney) {
                    virificationPwd();
                } else {
                    showCurrencyNotEnoughDia();
                }
            }

            // Errors are silent, so the flow simply stops.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    //验证是否已设置支付密码
    private void virificationPwd() {
        // Success means a pay password exists and moves on to getPayCodeInfo; error code 0 is
        // taken as "none set" and opens the setup prompt.
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/checkpaycode", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                getPayCodeInfo();
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 0) {
                    noPayPwd();
                } else {
                    showToast(msg);
                }
            }
        });
    }


    // 获取支付密码的一些参数，方便支付。
    private void getPayCodeInfo() {
        // Success opens the password dialog; code 0 opens the error dialog with the locked flag
        // set, so the pay dialog is not reopened, and other error codes show nothing.
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/getpaycodeinfo", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {

            @Override
            public void success(BaseBean o) {
                showPayDia();
                toast(o.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                if (code == 0) {
                    payPwdError(msg, true);

                }
            }
        });
    }

    // 资助项目
    //显示支付弹框
    private void showPayDia() {
        // Either builds the dialog or reshows the existing one.
        initPayDia();

        //弹出软键盘。
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                //设置可获得焦点
                mPayPwd.requestFocus();
                //请求弹出键盘
                imm.showSoftInput(mPayPwd, 0);
            }
        }, 50);
    }

    //初始化支付弹框
    private void initPayDia() {
        // The price and name text is written only when the dialog is first built, so later
        // needMoney changes are not shown.
        if (payDia != null) {

            if (!payDia.isShowing())
                payDia.show();
            return;
        }

        payDia = new Dialog(mContext, R.style.MyDialog);
        payDia.requestWindowFeature(Window.FEATURE_NO_TITLE);
        payDia.setContentView(R.layout.dia_pay_layout);
        Window dialogWindow = payDia.getWindow();
        WindowManager.LayoutParams savedParams = dialogWindow.getAttributes();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full display width, anchored to the bottom on the next lines.
        p.width = d.getWidth() * 1;

        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.BOTTOM);//让dialog靠在底部。
        payDia.show();
        dialogWindow.setAttributes(savedParams);
        // Touching outside does not dismiss it; the keyboard listener and the forget link do.
        payDia.setCanceledOnTouchOutside(false);

        mPayPwd = (EditText) dialogWindow.findViewById(R.id.et_pwd);
        // The activity itself is the TextWatcher, so each keystroke reaches afterTextChanged.
        mPayPwd.addTextChangedListener(this);
        TextView tvPrice = (TextView) dialogWindow.findViewById(R.id.tv_price);
        tvPrice.setText("知青币" + needMoney + "个");
        TextView tvProjectName = (TextView) dialogWindow.findViewById(R.id.tv_project_name);
        tvProjectName.setText(projectName);
        mLinPwd = (LinearLayout) dialogWindow.findViewById(R.id.lin_pwd);
        ImageView iv_delete = (ImageView) dialogWindow.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Only hides the keyboard; the global layout listener then sees the keyboard gone
                // and dismisses the dialog.
                inputmanger.hideSoftInputFromWindow(mPayPwd.getWindowToken(), 0);
            }
        });
        dialogWindow.findViewById(R.id.tv_forget_pwd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the security check with type 1 for changing the pay password, then closes
                // the dialog.
                Bundle bundle = new Bundle();
                bundle.putBoolean("new", false);
                bundle.putInt("type", 1);//进行修改支付密码操作
                openActivity(SafyCheckActivity.class, bundle);
                payDia.dismiss();
            }
        });

    }


    /**
     * 监听软键盘的弹出与收起：键盘弹出时显示支付弹框，收起时关闭支付弹框。
     */

    public void setListener() {
        // Runs on every layout pass and treats a gap of more than 200 px between the root's height
        // and the visible frame's bottom as an open keyboard. Example: root 1920 and bottom 1100
        // gives 820, so the dialog is shown; bottom 1920 gives 0, so it is dismissed.
        getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        ProjectDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                        int screenHeight = ProjectDetailActivity.this.getWindow().getDecorView().getRootView()
                                .getHeight();
                        if (screenHeight - r.bottom > 200
                                && getWindow().getDecorView().getRootView() != null
                                && getWindow().getDecorView().getRootView().getVisibility() == View.VISIBLE) {

                            // Any keyboard rise while this window is laid out calls initPayDia,
                            // which builds the dialog if none exists yet.
                            initPayDia();

                        } else {
                            if (payDia != null && payDia.isShowing()) {
                                payDia.dismiss();
                            }
                        }
                    }
                });
    }

    /**
     * 接实时监听，实现将EditText中的内容动态设置到TextView中
     */
    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String pwd = mPayPwd.getText().toString();
        // The raw text decides when to pay, while the trimmed characters fill the boxes.
        char[] strs = mPayPwd.getText().toString().trim().toCharArray();
        // Fills six boxes at the even child indices 0, 2 to 10 of the row. Example: "123" shows 1,
        // 2 and 3 in children 0, 2 and 4 and clears the rest.
        for (int i = 0; i < 6; i++) {
            if (strs.length - 1 >= i) {
                ((TextView) mLinPwd.getChildAt(i * 2)).setText("" + strs[i]);
            } else
                ((TextView) mLinPwd.getChildAt(i * 2)).setText("");
        }

        // Exactly six characters submit the payment; clearing the field re-enters this method with
        // empty text, which blanks all boxes.
        if (pwd.length() == 6) {
            startPay(pwd);
            mPayPwd.setText("");
        }
    }

    /**
     * Verifies the pay password and, only on success, sends the support request for mId.
     */
    public void startPay(String payPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        map.put("paycode", payPwd);
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/verification", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                Map<String, String> map = new HashMap<>();
                map.put("utype", isCicada ? "1" : "2");
                map.put("access_token", sInfoBean.getData().getAccess_token());
                map.put("pid", mId);
                // The nested request passes mContext cast to Activity as its owner.
                HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/support", map, (Activity) mContext, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        DialogUtils.showPayInfoDia(mContext, "投资项目知青币冻结", "您已成功资助该项目，您的" + needMoney + "个知青币已冻结。", "确定", new DialogUtils.DialogBack() {
                            @Override
                            public void clickOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                // Confirming opens MyProject2Activity with type 1.
                                openActivity(MyProject2Activity.class, bundle);
                            }

                            @Override
                            public void clickNO() {
                            }
                        });

                    }

                    @Override
                    public void onError(int code, String msg) {
                        showToast(msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // Codes 2 and 3 are password errors; code 3 sets the locked flag so the dialog is
                // not reopened, and code 2 lets the user retry.
                if (code == 2 || code == 3) {
                    payPwdError(msg, (code == 3) ? true : false);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    public void showNeedCurrencyDia() {
        // Confirming starts the balance check; cancelling does nothing.
        DialogUtils.showPayInfoDia(this, "资助该项目需支付" + needMoney + "个知青币", "需支付" + needMoney + "个知青币", "立即资助", true, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                getMyCurrency();
            }

            @Override
            public void clickNO() {
            }
        });
    }

    public void showCurrencyNotEnoughDia() {
        DialogUtils.showPayInfoDia(this, "资助该项目需支付" + needMoney + "个知青币", "您当前的知青币不足，请充值", "去充值", true, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                //去充值
                CoinActivity.actionStart(ProjectDetailActivity.this);
            }

            @Override
            public void clickNO() {
            }
        });
    }

    /**
     * When not locked, either button reopens the pay dialog so the user can type again.
     */
    public void payPwdError(String msg, final boolean isSuoding) {
        DialogUtils.showPayInfoDia(this, "支付密码错误", msg, "确定", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                if (!isSuoding) {
                    showPayDia();
                }

            }

            @Override
            public void clickNO() {

                if (!isSuoding) {
                    showPayDia();
                }
            }
        });
    }

    public void noPayPwd() {
        DialogUtils.showPayInfoDia(this, "未设置支付密码", "您还未设置支付密码，请先设置支付密码。", "去设置", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                // Unlike the forget-password link, no "type" is passed, only "new" as false.
                Bundle bundle = new Bundle();
                bundle.putBoolean("new", false);
                openActivity(SafyCheckActivity.class, bundle);
            }

            @Override
            public void clickNO() {
            }
        });
    }

    public void lackMoney() {
        // Passes a null callback, so the dialog has no follow-up action.
        DialogUtils.showPayInfoDia(this, "工分不足", "工分不足，先去赚足工分吧!", "确定", null);
    }

    //收藏
    public void collectionpProject() {
        // Collect uses a GET request and sends the project id as "id" rather than "pid".
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        map.put("id", mId);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/collectionp", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                mIvZan.setSelected(true);
                showToast(o.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    //取消收藏
    public void cancelcpProject() {
        // Same request shape as collect; success clears the selected state.
        Map<String, String> map = new HashMap<>();
        map.put("utype", isCicada ? "1" : "2");
        map.put("access_token", sInfoBean.getData().getAccess_token());
        map.put("id", mId);
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/cancelcp", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                mIvZan.setSelected(false);
                showToast(o.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }


    /**
     * Page scripts call these methods through the "android" name registered in initViews; each one
     * opens a native screen with the ids the page passes.
     */
    public class JsInteration {
        @JavascriptInterface
        public void moreComments(String pid) {
            //评论列表
            Bundle bundle = new Bundle();
            bundle.putString("id", pid);
            openActivity(CommentarActivity.class, bundle);
        }

        @JavascriptInterface
        public void aboutPost(String cid) {
            //项目下相关帖子列表
            Bundle bundle = new Bundle();
            // The related-posts screen gets "pid" as an int, so cid must parse as an integer.
            bundle.putInt("pid", Integer.parseInt(cid));
            openActivity(LinkActivity.class, bundle);
        }

        @JavascriptInterface
        public void moreWorkPoint(String cid) {
            //相关项目下的相关工分列表
            Bundle bundle = new Bundle();
            bundle.putString("id", cid);
            openActivity(WorkpointDetailsActivity.class, bundle);

        }

        @JavascriptInterface
        public void personHome(String fuid, String futype) {
            //个人主页
            Bundle bundle = new Bundle();
            // Both values are passed through as strings under their own keys.
            bundle.putString("fuid", fuid);
            bundle.putString("futype", futype);
            openActivity(PersonInfoActivity.class, bundle);
        }
    }

}
