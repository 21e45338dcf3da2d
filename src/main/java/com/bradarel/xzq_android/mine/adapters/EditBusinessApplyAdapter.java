/*
 * Shows a one-row edit form for a business project application. Binding fills the views from
 * mInfoBean. The radio group, the four text watchers and the city picker each write their change
 * back into mInfoBean and then call setBtnEnable, which reports through mOnEditResultListener
 * whether every required field passes. The company info, brief and introduction rows open other
 * screens for a result, sending mInfoBean under "info". The address comes from a three-level
 * picker built from assets/province.json.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.bean.JsonBean;
import com.bradarel.xzq_android.mine.activity.EditCompanyInfoActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectJianjieActivity;
import com.bradarel.xzq_android.mine.activity.EditProjectJieshaoActivity;
import com.bradarel.xzq_android.mine.bean.BusinessProjectEditBean;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;

import java.util.ArrayList;

import jlkf.com.baselibrary.utils.PhoneCodeUtils;

import org.json.JSONArray;

/**
 * 名称
 * 公司信息
 * 地址
 * 联系人
 * 电话
 * 邮箱
 * 简介
 * 介绍+图片
 *
 * Adapter for a single-row edit form that writes every edit into mInfoBean and reports through
 * mOnEditResultListener whether the form is complete.
 */

public class EditBusinessApplyAdapter extends RecyclerView.Adapter {
    /**
     * Must be an Activity: click casts it in order to call startActivityForResult.
     */
    private Context mContext;
    /**
     * Handed to SelectNinePhotoAdapter for the image grid; setBtnEnable also requires it to hold
     * at least one entry.
     */
    private ArrayList<String> mList;
    private BusinessProjectEditBean mInfoBean;
    private OnEditResultListener mOnEditResultListener;

    /**
     * Together with options2Items and options3Items, forms parallel lists built by initJsonData:
     * index p is a province, options2Items.get(p).get(c) is one of its cities, and
     * options3Items.get(p).get(c) lists that city's areas.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Rebuilt on every bind; the address row shows whichever picker was built last.
     */
    OptionsPickerView mCityOptions;

    /**
     * Only swaps the bean and recomputes the enable state. The listeners read the mInfoBean field,
     * so later edits go into the new bean, but the views are not refilled here.
     */
    public void setInfoBean(BusinessProjectEditBean infoBean) {
        mInfoBean = infoBean;
        setBtnEnable();
    }

    /**
     * Receives true only when every condition checked in setBtnEnable holds.
     */
    public interface OnEditResultListener{
         void editResult(boolean enabled);
    }

    public EditBusinessApplyAdapter(Context context, ArrayList<String> list, BusinessProjectEditBean infoBean, OnEditResultListener onEditResultListener) {
        mContext = context;
        mList = list;
        mInfoBean = infoBean;
        mOnEditResultListener = onEditResultListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_edit_business_apply_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool; every bind adds new text watchers, and
        // reusing the holder would stack them up.
        holder.setIsRecyclable(false);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Parses province.json again and builds a new picker that writes the chosen address into
        // mTvAddress.
        initCityPicker(itemViewHolder.mTvAddress);
        // Photos are laid out four per row.
        itemViewHolder.mRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        itemViewHolder.mRecycleView.setAdapter(new SelectNinePhotoAdapter(mContext, mList, R.drawable.icon_add_img_2));
        ((RadioButton) itemViewHolder.mRgProjectType.getChildAt(mInfoBean.getProjectType())).setChecked(true);

        // The fields are filled before the listeners below are attached, so on the first bind
        // these setText calls don't fire the watchers.
        itemViewHolder.mEtProjectName.setText(mInfoBean.getProjectTitle());
        itemViewHolder.mTvCompany.setText(mInfoBean.getCompanyInfoBean().getCompanyName());
        itemViewHolder.mTvAddress.setText(mInfoBean.getAddress());
        itemViewHolder.mTvProjectJieshao.setText(mInfoBean.getProjectJieshao());
        itemViewHolder.mTvProjectJianjie.setText(mInfoBean.getProjectJianjie());
        itemViewHolder.mEtContactName.setText(mInfoBean.getContactName());
        itemViewHolder.mEtContactPhone.setText(mInfoBean.getContactPhone());
        itemViewHolder.mEtContactEmail.setText(mInfoBean.getContactEmail());

        itemViewHolder.mRgProjectType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Type 0 means the company button and 1 the person button. This matches the child
                // order used above, where projectType picks the radio button by index.
                mInfoBean.setProjectType(checkedId == R.id.rb_company_project ? 0 : 1);
                setBtnEnable();
            }
        });
        // The number picks the bean field the watcher writes to; see afterTextChanged.
        itemViewHolder.mEtProjectName.addTextChangedListener(new MyTextWatcher(1));
        itemViewHolder.mEtContactName.addTextChangedListener(new MyTextWatcher(2));
        itemViewHolder.mEtContactPhone.addTextChangedListener(new MyTextWatcher(3));
        itemViewHolder.mEtContactEmail.addTextChangedListener(new MyTextWatcher(4));

        // Reports the initial state of the loaded bean so the listener's button matches before any
        // edit is made.
        setBtnEnable();
    }

    /**
     * One instance per EditText; code selects which bean setter receives the new text.
     */
    class MyTextWatcher implements TextWatcher{
        int code;
        public MyTextWatcher(int code) {
            this.code = code;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Codes 1 to 4 map to title, contact name, phone and email; any other code updates
            // nothing but still recomputes the enable state.
            if(code == 1)
                mInfoBean.setProjectTitle(s.toString());
            else if(code == 2)
                mInfoBean.setContactName(s.toString());
            else if(code == 3)
                mInfoBean.setContactPhone(s.toString());
            else if(code == 4)
                mInfoBean.setContactEmail(s.toString());

            setBtnEnable();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The adapter has only one row type.
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever the contents of mList.
        return 1;
    }

    /**
     * Every edit path ends here. Example: with projectType 1 the company check is skipped, while
     * with 0 a non-null company bean with a non-empty name is required. The phone must pass
     * PhoneCodeUtils.isMobile and the email PhoneCodeUtils.isEmail. The address, brief and
     * introduction must not be empty, and mList must have at least one entry.
     */
    public void setBtnEnable(){
        mOnEditResultListener.editResult(
                !TextUtils.isEmpty(mInfoBean.getProjectTitle()) &&
                        (mInfoBean.getProjectType() != 0 || (mInfoBean.getProjectType() == 0 && mInfoBean.getCompanyInfoBean() != null && !TextUtils.isEmpty(mInfoBean.getCompanyInfoBean().getCompanyName()))) &&
                        !TextUtils.isEmpty(mInfoBean.getAddress()) &&
                        !TextUtils.isEmpty(mInfoBean.getContactName()) &&
                        PhoneCodeUtils.isMobile(mInfoBean.getContactPhone()) &&
                        PhoneCodeUtils.isEmail(mInfoBean.getContactEmail()) &&
                        !TextUtils.isEmpty(mInfoBean.getProjectJianjie()) &&
                        !TextUtils.isEmpty(mInfoBean.getProjectJieshao()) &&
                        mList.size() > 0
        );
    }

    /**
     * Inner, not static, so click can reach mInfoBean, mContext and mCityOptions of the enclosing
     * adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.et_project_name)
        EditText mEtProjectName;
        @BindView(R.id.rb_company_project)
        RadioButton mRbCompanyProject;
        @BindView(R.id.rb_person_project)
        RadioButton mRbPersonProject;
        @BindView(R.id.rg_project_type)
        RadioGroup mRgProjectType;
        @BindView(R.id.tv_company)
        TextView mTvCompany;
        @BindView(R.id.lin_company_info)
        LinearLayout mLinCompanyInfo;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.lin_address)
        LinearLayout mLinAddress;
        @BindView(R.id.et_contact_name)
        EditText mEtContactName;
        @BindView(R.id.et_contact_phone)
        EditText mEtContactPhone;
        @BindView(R.id.et_contact_email)
        EditText mEtContactEmail;
        @BindView(R.id.lin_project_jianjie)
        LinearLayout mLinProjectJianjie;
        @BindView(R.id.tv_project_jianjie)
        TextView mTvProjectJianjie;
        @BindView(R.id.tv_project_jieshao)
        TextView mTvProjectJieshao;
        @BindView(R.id.lin_project_jieshao)
        LinearLayout mLinProjectJieshao;
        @BindView(R.id.recycle_view)
        RecyclerView mRecycleView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the four clickable rows to click through the
            // matching view binding class.
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.lin_company_info, R.id.lin_address, R.id.lin_project_jianjie, R.id.lin_project_jieshao})
        void click(View view) {
            // The bundle is built for every click, the address row included, even though only the
            // three activity launches use it.
            Bundle bundle = new Bundle();
            bundle.putParcelable("info", mInfoBean);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            // Request codes 10, 20 and 30 let the receiving activity's result handler tell which
            // editor returned.
            switch (view.getId()) {
                case R.id.lin_company_info:
                    intent.setClass(mContext, EditCompanyInfoActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 10);
                    break;
                case R.id.lin_address:
                    // Shows the picker built during the latest bind; confirming a choice sets both
                    // the address text and the bean.
                    mCityOptions.show();
                    break;
                case R.id.lin_project_jianjie:
                    intent.setClass(mContext, EditProjectJianjieActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 20);
                    break;
                case R.id.lin_project_jieshao:
                    intent.setClass(mContext, EditProjectJieshaoActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 30);
                    break;
            }
        }

    }

    /**
     * Reads the province file and fills the province, city and area lists that the picker uses,
     * keeping their indices aligned.
     */
    private void initJsonData() {//解析数据

        /**
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(MyApplication.getContext(), "province.json");//获取assets目录下的json文件数据

        // Falls back to a partial or empty list if the JSON does not parse, which leaves the
        // picker with fewer entries.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, one list of city names and one list of per-city area lists are
        // appended at the same index p.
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
                    // An empty string stands in for a city with no areas, so
                    // options3Items.get(p).get(c) always has an index 0 the picker can read.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Added in city order, so the area list for city c sits at index c.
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
     * Turns each element of the JSON array into a JsonBean. On any exception it prints the trace
     * and returns the elements parsed before the failure, so the result may be empty but never
     * null.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject yields null for an element that is not an object; calling toString
                // on it then throws, and the catch below ends the loop.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * tv is the address view of the row being bound; the picker writes the chosen text into it.
     */
    private void initCityPicker(TextView tv){
        initJsonData();

        //条件选择器
        mCityOptions = new OptionsPickerView.Builder(mContext, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // The three names are joined with no separator. Example: the selection (2,0,0)
                // joins options1Items[2]'s picker text, options2Items[2][0] and
                // options3Items[2][0][0]; an area placeholder of "" adds nothing.
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                tv.setText(tx);
                // Written to the bean directly because the address TextView has no watcher to do
                // it.
                mInfoBean.setAddress(tx);
                setBtnEnable();
            }
        }).setSubmitText(mContext.getString(R.string.comfire))//确定按钮文字
                .setCancelText(mContext.getString(R.string.cancle))//取消按钮文字
                .setTitleText(mContext.getString(R.string.city))//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(18)
                .setTitleColor(mContext.getResources().getColor(R.color.c_444444))//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.c_ee4141))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.c_a6a6a9))//取消按钮文字颜色
                .setContentTextSize(18)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();

        // The three lists must share the index structure built in initJsonData, or selecting an
        // entry can go out of range.
        mCityOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
    }
}
