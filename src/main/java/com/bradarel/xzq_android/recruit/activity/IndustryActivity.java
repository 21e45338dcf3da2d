/*
 * Loads a three-level industry/position-type tree from the server and shows each top-level entry
 * as a section in a sectioned list. When MyApplication.isCicada is set, the response arrives as
 * three flat lists linked by parent ids, and the code assembles it into nested beans. Otherwise it
 * arrives already nested. Picking a section child that has third-level entries opens
 * IndustryChildActivity with them. The final choice comes back as a SelectEvent over EventBus and
 * is returned under "data_string" and "data_string_id" with result code 207.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.bean.HasIndustryBean;
import com.bradarel.xzq_android.mine.widgets.DividerItemDecoration;
import com.bradarel.xzq_android.recruit.adapter.IndustrySection;
import com.bradarel.xzq_android.recruit.bean.IndustryBean;
import com.bradarel.xzq_android.recruit.event.SelectEvent;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.section.SectionRVAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndustryActivity extends BaseActivity{
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private SectionRVAdapter mAdapter;
    private String mResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_industry;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
        initRV();
        // initRV must run first, because both request callbacks add sections to mAdapter, which
        // initRV creates.
        doNet();

    }

    private void doNet() {
        Map<String,String>map = new HashMap<>();
        // The user-type parameter is "1" when isCicada is set and "2" otherwise. The same flag
        // also picks which response shape is parsed below.
        map.put("utype",MyApplication.isCicada?"1":"2");
        if (MyApplication.isCicada) {
            HttpUtils.getInstance().get( MyApplication.isCicada ? "https://203.0.113.10:8008/xzqApi/index/positiontypedetail" : "https://203.0.113.10:8008/xzqapi/index/positiontype", map, this, HasIndustryBean.class, new HttpUtils.OnCallBack<HasIndustryBean>() {
                @Override
                public void success(HasIndustryBean o) {
                    // Each top-level entry from getFrist() becomes a DataBean with an empty second
                    // list, so the following loops can append children to it.
                    List<IndustryBean.DataBean>dataBeanList=new ArrayList<>();
                    for (int i = 0; i < o.getData().getFrist().size(); i++) {
                        IndustryBean.DataBean bean = new IndustryBean.DataBean();
                        bean.setName(o.getData().getFrist().get(i).getName());
                        bean.setId(o.getData().getFrist().get(i).getId());
                        bean.setSecond(new ArrayList<IndustryBean.DataBean.SecondBean>());
                        dataBeanList.add(bean);
                    }
                    // Each second-level item is attached to every top-level bean whose id equals
                    // its pid, and an item with no matching parent is dropped. For example, a
                    // second item with pid "7" lands under the bean with id "7".
                    for (int i = 0; i < o.getData().getSecond().size(); i++) {
                        for (int j = 0; j < dataBeanList.size(); j++) {
                            if(o.getData().getSecond().get(i).getPid().equals(dataBeanList.get(j).getId())){
                                IndustryBean.DataBean.SecondBean secondBean = new IndustryBean.DataBean.SecondBean();
                                secondBean.setName(o.getData().getSecond().get(i).getName());
                                secondBean.setId(o.getData().getSecond().get(i).getId());
                                secondBean.setPid(o.getData().getSecond().get(i).getPid());
                                secondBean.setThird(new ArrayList<IndustryBean.DataBean.SecondBean.ThirdBean>());
                                dataBeanList.get(j).getSecond().add(secondBean);
                            }
                        }
                    }
                    // Third-level items are matched the same way against the ids of the
                    // second-level beans built above, searching under every top-level entry. This
                    // loop therefore depends on all seconds being attached first.
                    for (int i = 0; i < o.getData().getThird().size(); i++) {
                        for (int j = 0; j < dataBeanList.size(); j++) {
                            for (int k = 0; k < dataBeanList.get(j).getSecond().size(); k++) {
                                if(o.getData().getThird().get(i).getPid().equals(dataBeanList.get(j).getSecond().get(k).getId())){
                                    IndustryBean.DataBean.SecondBean.ThirdBean thirdBean = new IndustryBean.DataBean.SecondBean.ThirdBean();
                                    thirdBean.setId(o.getData().getThird().get(i).getId());
                                    thirdBean.setName(o.getData().getThird().get(i).getName());
                                    thirdBean.setPid(o.getData().getThird().get(i).getPid());
                                    thirdBean.setFpid(o.getData().getThird().get(i).getFpid());
                                    dataBeanList.get(j).getSecond().get(k).getThird().add(thirdBean);
                                }
                            }


                        }
                    }
                    // Adds one section per top-level entry, passing the full assembled list
                    // together with index i.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        IndustrySection section = new IndustrySection(IndustryActivity.this, dataBeanList, i);
                        mAdapter.addSection(section);
                        mAdapter.notifyDataSetChanged();
                        section.setChildListener(new IndustrySection.ClickChildListener() {
                            @Override
                            public void clicked(List<IndustryBean.DataBean.SecondBean.ThirdBean> third) {
                                // An empty third-level list only produces a toast. Otherwise the
                                // list is passed to IndustryChildActivity under "data", and the
                                // result arrives later through onMessageEvent.
                                if (third.size() == 0) {
                                    toast("没有数据");
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", (Serializable) third);
                                    openActivity(IndustryChildActivity.class, bundle);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // On a failed request only the message is shown; no sections are added, so the
                    // list stays empty.
                    toast(msg);
                }
            });
        } else {
            HttpUtils.getInstance().get( MyApplication.isCicada ? "https://203.0.113.10:8008/xzqApi/index/positiontypedetail" : "https://203.0.113.10:8008/xzqapi/index/positiontype", map, this, IndustryBean.class, new HttpUtils.OnCallBack<IndustryBean>() {
                @Override
                public void success(IndustryBean o) {
                    // Here the server response is already nested, so its list is used as is, with
                    // the same section and child-click setup as the other branch.
                    for (int i = 0; i < o.getData().size(); i++) {
                        IndustrySection section = new IndustrySection(IndustryActivity.this, o.getData(), i);
                        mAdapter.addSection(section);
                        mAdapter.notifyDataSetChanged();
                        section.setChildListener(new IndustrySection.ClickChildListener() {
                            @Override
                            public void clicked(List<IndustryBean.DataBean.SecondBean.ThirdBean> third) {
                                if (third.size() == 0) {
                                    toast("没有数据");
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", (Serializable) third);
                                    openActivity(IndustryChildActivity.class, bundle);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // As in the other branch, an error leaves the list without sections.
                    toast(msg);
                }
            });
        }
    }

    private void initRV() {
        mAdapter = new SectionRVAdapter(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mRv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy, so a SelectEvent posted while the child screen is
        // open still reaches this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can set the result and finish directly. Both the event's name
     * and its id go back to the caller.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectEvent event) {
        Intent intent = new Intent();
        intent.putExtra("data_string", event.getName());
        intent.putExtra("data_string_id", event.getId());
        setResult(207, intent);
        this.finish();
    }
}
