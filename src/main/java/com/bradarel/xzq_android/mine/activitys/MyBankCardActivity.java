/*
 * Shows the user's bound bank cards, opens AddBankActivity from the add button, and unbinds a card
 * on a long press after confirmation. initData creates the list and adapter before the first doNet
 * so that the callbacks find them, and doNet reloads the whole list while switching between the
 * list and the empty panel. The activity is registered with EventBus from onCreate to onDestroy
 * and reloads on each BankEvent, and doDel posts an InfoEvent after a successful delete.
 */
package com.bradarel.xzq_android.mine.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.BankCardAdapter;
import com.bradarel.xzq_android.mine.bean.BankBean;
import com.bradarel.xzq_android.mine.event.BankEvent;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends BaseActivity {

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.add_btn)
    Button addBtn;
    /**
     * Created once in initRV and reused: doNet replaces its contents and doDel removes single
     * entries.
     */
    private List<BankBean.DataBean> data;
    private BankCardAdapter adapter;

    @OnClick({R.id.add_btn})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.add_btn:
                AddBankActivity.actionStart(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV must run before doNet, because the response handlers fill data and notify
        // adapter.
        initRV();
        doNet();
    }

    private void doNet() {
        Map<String, String> maps = new HashMap<>();
        maps.put("utype", MyApplication.isCicada ? "1" : "2");
        maps.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/mybanks", maps, this, BankBean.class, new HttpUtils.OnCallBack<BankBean>() {
            @Override
            public void success(BankBean o) {
                data.clear();
                data.addAll(o.getData());
                adapter.notifyDataSetChanged();
                mRv.setVisibility(View.VISIBLE);
                mLlEmpty.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                // The empty panel is shown only from this branch, when the server answers with its
                // no-data message; other errors only show a toast and leave the views as they
                // were.
                if ("暂无数据".equals(msg)) {
                    mRv.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    toast(msg);
                }
            }
        });

    }

    private void initRV() {
        data = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BankCardAdapter(R.layout.adapter_bank, data);
        mRv.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                // The dialog starts doDel only when confirmed, and the position captured at
                // long-press time selects the card.
                DialogUtils.showCommonDialog(MyBankCardActivity.this, "解除绑定后银行服务将不可用", "确定解除绑定",
                        new DialogUtils.DialogBack() {
                            @Override
                            public void clickOK() {
                                doDel(position);
                            }

                            @Override
                            public void clickNO() {
                            }
                        });

                return false;
            }
        });
    }

    private void doDel(final int position) {
        Map<String, String> maps = new HashMap<>();
        maps.put("utype", MyApplication.isCicada ? "1" : "2");
        maps.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // The card id is read from data at the given position when doDel runs.
        maps.put("id", data.get(position).getId());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/delbank", maps, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                toast(o.getMsg());
                // Removes the same index locally instead of reloading, then toggles the list and
                // the empty panel: deleting the only card leaves size 0, so the list is hidden and
                // the panel shown.
                data.remove(position);
                mRv.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
                mLlEmpty.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                // Notifies any InfoEvent subscribers that the card list has changed.
                EventBus.getDefault().post(new InfoEvent());
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });

    }

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, MyBankCardActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so BankEvent is delivered only while this
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so doNet and its view updates happen there; each BankEvent triggers
     * a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(BankEvent bankEvent) {
        doNet();
    }
}
