/*
 * Three-level region picker driven through a single RecyclerView. The tree arrives as a sticky
 * EventBus List<FourCityBean> and fills the province level. CityListAdapter calls selectResult
 * with type 0 to show cities, type 1 to show areas, and type 2 to return the picked names to the
 * caller. Deeper levels index the tree through the earlier adapters' getSelectPosition, so those
 * adapters must stay alive while a deeper level is shown. Back steps up one level at a time.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.adapters.CityListAdapter;
import com.bradarel.xzq_android.mine.bean.FourCityBean;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地区列表
 */

public class CityListActivity extends BaseActivity implements CityListAdapter.OnSelectCityListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    /**
     * One adapter per level. Whether mCityAdapter and mAreaAdapter are null records how deep the
     * user currently is, and onBackPressed relies on that.
     */
    private CityListAdapter mProviceAdapter;
    private CityListAdapter mCityAdapter;
    private CityListAdapter mAreaAdapter;
    private List<FourCityBean> jsonBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    private void initJsonData() {//解析数据

        // Reads the JSON text from the named assets file.
        String JsonData = new GetJsonDataUtil().getJson(MyApplication.getContext(), "privincesToSteets.json");//获取assets目录下的json文件数据

        jsonBean = parseData(JsonData);//转成实体


    }

    /**
     * fastjson maps the JSON array straight onto a list of FourCityBean.
     */
    public List<FourCityBean> parseData(String result) {//fastjson 解析
        return JSONObject.parseArray(result, FourCityBean.class);
    }

    @Override
    protected void initViews() {
        super.initViews();

    }

    @Override
    public void selectResult(int position, int type) {
        ArrayList<String> strings = new ArrayList<>();
        // Type 0: position is a province index, and its children's names form the city list.
        if (type == 0) {
            for (int i = 0; i < jsonBean.get(position).getChilds().size(); i++) {
                strings.add(jsonBean.get(position).getChilds().get(i).getName());
            }
            mCityAdapter = new CityListAdapter(this, strings, 1, this);
            mRecycleView.setAdapter(mCityAdapter);
        } else if (type == 1) {
            // Type 1: the province comes from the first adapter's selection and position is the
            // city index; the names of that city's children become the area list.
            for (int i = 0; i < jsonBean.get(mProviceAdapter.getSelectPosition()).getChilds().get(position).getChilds().size(); i++) {
                strings.add(jsonBean.get(mProviceAdapter.getSelectPosition()).getChilds().get(position).getChilds().get(i).getName());
            }
            mAreaAdapter = new CityListAdapter(this, strings, 2, this);
            mRecycleView.setAdapter(mAreaAdapter);
        } else {
            // Type 2: position is an area, and the names of its own children are returned as
            // "list". For example, province 3, city 0 and area 2 return the names under
            // jsonBean[3].childs[0].childs[2].
            for (int i = 0; i < jsonBean.get(mProviceAdapter.getSelectPosition()).getChilds().get(mCityAdapter.getSelectPosition()).getChilds().get(position).getChilds().size(); i++) {
                strings.add(jsonBean.get(mProviceAdapter.getSelectPosition()).getChilds().get(mCityAdapter.getSelectPosition()).getChilds().get(position).getChilds().get(i).getName());
            }
            Intent intent = new Intent();
            intent.putExtra("provice", mProviceAdapter.getSelectCityString());
            intent.putExtra("city", mCityAdapter.getSelectCityString());
            intent.putExtra("area", mAreaAdapter.getSelectCityString());

            intent.putStringArrayListExtra("list", strings);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Unwinds a single level per press: from areas back to cities, from cities back to
        // provinces, and otherwise the default back behavior.
        if (mAreaAdapter != null) {
            mRecycleView.setAdapter(mCityAdapter);
            mAreaAdapter = null;
        } else if (mCityAdapter != null) {
            mRecycleView.setAdapter(mProviceAdapter);
            mCityAdapter = null;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here delivers the most recent sticky List<FourCityBean> right away, which
        // builds the province list.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(List<FourCityBean> event) {
        jsonBean = event;
        // The layout manager is set here because initViews does not set one.
        mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < jsonBean.size(); i++) {
            strings.add(jsonBean.get(i).getName());
        }
        mProviceAdapter = new CityListAdapter(mContext, strings, 0, this);
        mRecycleView.setAdapter(mProviceAdapter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
