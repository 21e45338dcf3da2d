/*
 * Fetches an HTML explanation for the current user type when the data stage runs and shows it in a
 * WebView; a failed request leaves the WebView empty.
 */
package com.bradarel.xzq_android.commune.fragment;

import android.webkit.WebView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.ExplainBean;

import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class ExplainFragment extends BaseFragment {
    @BindView(R.id.wv)
    WebView mWv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explain;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    public void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/explain", map, getActivity(), ExplainBean.class, new HttpUtils.OnCallBack<ExplainBean>() {
            @Override
            public void success(ExplainBean o) {
                // Loads the content as an HTML string with about:blank as the base URL, so
                // relative links resolve against about:blank rather than a server.
                mWv.loadDataWithBaseURL("about:blank", o.getData().getContent(), "text/html", "utf-8", null);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
    }

}
