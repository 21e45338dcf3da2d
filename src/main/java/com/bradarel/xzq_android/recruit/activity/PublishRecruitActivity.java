/*
 * Gathers the fields of a job posting and submits them to the server. The name and headcount are
 * typed in; the city comes from a wheel picker on this page; every other field comes from a child
 * screen started with request code 100, and the child's result code tells onActivityResult which
 * field to fill. The city picker is built in initViews from the province.json asset, which is
 * parsed into parallel province, city and area lists. The submit button checks that every field is
 * non-empty before doNet sends them as request parameters. On success a dialog appears, and
 * confirming it posts PostRecruitEvent and closes the page.
 */
package com.bradarel.xzq_android.recruit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.bean.JsonBean;
import com.bradarel.xzq_android.recruit.event.PostRecruitEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class PublishRecruitActivity extends BaseActivity {

    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_sort)
    TextView mTvSort;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_salary)
    TextView mTvSalary;
    @BindView(R.id.tv_exp)
    TextView mTvExp;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.ll_sort)
    LinearLayout mLlSort;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.ll_salary)
    LinearLayout mLlSalary;
    @BindView(R.id.ll_exp)
    LinearLayout mLlExp;
    @BindView(R.id.ll_degree)
    LinearLayout mLlDegree;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_req)
    TextView mTvReq;
    @BindView(R.id.ll_desc)
    LinearLayout mLlDesc;
    @BindView(R.id.ll_req)
    LinearLayout mLlReq;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    /**
     * Set together with mTvSort's text when a result with code 207 arrives, and sent as the
     * classification parameter; it stays null until then.
     */
    private String mClassificationId;
    /**
     * Province entries, the first picker level.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index i holds the city names of province i, in the same order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Index [i][c] holds the area names of city c in province i; a city without areas holds one
     * empty string.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Built once in initCityPicker and shown when the city row is tapped.
     */
    OptionsPickerView mCityOptions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_recruit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initCityPicker();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * The JSON must be parsed first, because setPicker below reads options1Items and
     * options2Items.
     */
    private void initCityPicker() {
        initJsonData();
        mCityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView
                .OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options2Items.get(options1).get(option2);
                mTvCity.setText(tx);
            }
        })
                .setSubmitText(getString(R.string.comfire))//确定按钮文字
                .setCancelText(getString(R.string.cancle))//取消按钮文字
                .setTitleText(getString(R.string.city))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleColor(getResources().getColor(R.color.c_444444))//标题文字颜色
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))//取消按钮文字颜色
                .setContentTextSize(18)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // Links the province and city lists as the picker's two levels.
        mCityOptions.setPicker(options1Items, options2Items);//添加数据源
    }

    @OnClick(R.id.ll_left)
    void back(){
        // clickOK does nothing, so the user stays on the form; clickNO finishes the activity and
        // drops what was entered.
        DialogUtils.showDoubleCommonDialog(this,"您修改了职位,尚未保存。要放弃修改吗?","继续编辑","取消", new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {

            }

            @Override
            public void clickNO() {
                finish();
            }
        });
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // The name and headcount are trimmed, so input of only spaces counts as empty. The other
        // fields are TextViews filled by pickers and child screens and are checked as they are.
        // The request goes out only when all ten fields have text.
        if (TextUtils.isEmpty(mEtName.getText().toString().trim()) || TextUtils.isEmpty(mTvSort
                .getText()) || TextUtils.isEmpty(mTvCity.getText()) || TextUtils.isEmpty
                (mTvAddress.getText()) || TextUtils.isEmpty(mTvSalary.getText()) || TextUtils
                .isEmpty(mTvExp.getText()) || TextUtils.isEmpty(mTvDegree.getText()) || TextUtils
                .isEmpty(mTvDesc.getText()) || TextUtils.isEmpty(mTvReq.getText()) || TextUtils
                .isEmpty(mEtNum.getText().toString().trim())) {
            Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show();
        } else {
            doNet();
        }
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is true and "2" otherwise; posttype below
        // follows the same pattern, "1" for rb1 checked and "2" otherwise.
        map.put("utype", MyApplication.isCicada ? "1":"2");
        // The token comes from the application-wide sInfoBean, so it must be loaded before
        // submission or this line throws.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("name", mEtName.getText().toString().trim());
        map.put("posttype", mRb1.isChecked() ? "1":"2");
        map.put("classification", mClassificationId);
        map.put("city", mTvCity.getText().toString().trim());
        map.put("address", mTvAddress.getText().toString().trim());
        map.put("salary", mTvSalary.getText().toString().trim());
        map.put("experience", mTvExp.getText().toString().trim());
        map.put("education", mTvDegree.getText().toString().trim());
        map.put("desc", mTvDesc.getText().toString().trim());
        map.put("num", mEtNum.getText().toString().trim());
        map.put("need", mTvReq.getText().toString().trim());
        // Sends the map as parameters of a GET request; the reply is parsed into BaseBean and
        // routed to success or onError.
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/addposition", map, this, BaseBean.class,new
                HttpUtils.OnCallBack<BaseBean>() {

                    @Override
                    public void success(BaseBean o) {
                        DialogUtils.showSingleCommonDialog(PublishRecruitActivity.this, "发布职位成功", "确定", new DialogUtils
                                .DialogBack() {
                            @Override
                            public void clickOK() {
                                // The event goes out only after the user confirms the dialog, so
                                // its subscribers react once the posting is acknowledged; then
                                // this screen closes.
                                EventBus.getDefault().post(new PostRecruitEvent());
                                finish();
                            }

                            @Override
                            public void clickNO() {

                            }
                        });
                    }

                    @Override
                    public void onError(int code,String msg) {
                        // Shows the error message and leaves the form filled in, so the user can
                        // submit again.
                        toast(msg);
                    }
                });
    }

    /**
     * Every row except the city row opens a child screen with the same request code 100. Fields
     * are told apart by each child's result code, not the request code. The city row opens the
     * wheel picker built in initCityPicker.
     */
    @OnClick({R.id.ll_sort, R.id.ll_city, R.id.ll_address, R.id.ll_salary, R.id.ll_exp, R.id
            .ll_degree, R.id.ll_desc, R.id.ll_req})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort:// 职位行业
                openActivityForResult(IndustryActivity.class, 100);
                break;
            case R.id.ll_city://工作城市
                mCityOptions.show();
                break;
            case R.id.ll_address://工作地址
                openActivityForResult(AddressActivity.class, 100);
                break;
            case R.id.ll_salary:
                openActivityForResult(SalaryActivity.class, 100);
                break;
            case R.id.ll_exp:
                openActivityForResult(ExpActivity.class, 100);
                break;
            case R.id.ll_degree:
                openActivityForResult(DegreeActivity.class, 100);
                break;
            case R.id.ll_desc:
                // The description and requirement editors get the current text under "data", so
                // reopening them continues from what was saved, as ReqActivity reads it into its
                // edit box.
                Bundle descBundle = new Bundle();
                descBundle.putString("data",mTvDesc.getText().toString());
                openActivityForResult(DescActivity.class, 100,descBundle);
                break;
            case R.id.ll_req:
                Bundle reqBundle = new Bundle();
                reqBundle.putString("data",mTvReq.getText().toString());
                openActivityForResult(ReqActivity.class, 100,reqBundle);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without calling setResult returns null data, and then every field
        // is left as it was.
        if (data != null) {
            // Each result code fills one field: 200 address, 201 salary (set by SalaryActivity),
            // 202 description, 203 requirements (set by ReqActivity), 204 degree, 205 experience,
            // 206 city and 207 industry.
            if (200 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvAddress.setText(data_string);
            }
            if (201 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvSalary.setText(data_string);
            }
            if (202 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvDesc.setText(data_string);
            }
            if (203 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvReq.setText(data_string);
            }
            if (204 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvDegree.setText(data_string);
            }
            if (205 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvExp.setText(data_string);
            }
            if (206 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                mTvCity.setText(data_string);
            }
            if (207 == resultCode) {
                String data_string = data.getStringExtra("data_string");
                // Industry is the only result that also carries an id, under "data_string_id"; the
                // name goes on screen and the id goes into the request.
                mClassificationId = data.getStringExtra("data_string_id");
                mTvSort.setText(data_string);
            }
        }
    }

    /**
     * Runs synchronously inside initViews, reading and parsing the whole asset before the picker
     * is built.
     */
    private void initJsonData() {//解析数据

       /**
        * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
        * 关键逻辑在于循环体
        *
        * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province the city names and the per-city area lists are appended in the same
        // order, so options2Items and options3Items stay index-aligned with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // Keeps one entry per city even without area data, so the area lists stay as
                    // long as the city list.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size();
                         d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Parses the text as a JSON array and converts each element into a JsonBean with Gson. Any
     * exception is printed and whatever was parsed up to that point is returned. For example, if
     * element 3 is not an object, entries 0 to 2 come back, and unparseable text yields an empty
     * list, which leaves the picker empty.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
}
