/*
 * Shows a job-application form that a user fills in and posts to a remote endpoint, or, in detail
 * mode, loads an earlier application and shows it read-only. Intent extras decide the mode.
 * initViews builds the degree, experience and city pickers from in-memory and asset data before
 * any of them can be shown. Choosing an avatar runs the gallery, compresses the image and uploads
 * it, and the server path it returns is what the submit check needs. The enabled state of the two
 * gender rows doubles as the selected gender that doNet later reads.
 */
package com.bradarel.xzq_android.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.BaseFileBean;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.job.bean.CustomPickerBean;
import com.bradarel.xzq_android.job.bean.JobApplyBean;
import com.bradarel.xzq_android.job.bean.JsonBean;
import com.bradarel.xzq_android.mine.bean.RecreuitPersonInfoBean;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.utils.PhoneCodeUtils;

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The form screen; BaseActivity supplies the layout hook, view binding and the initViews, initData
 * and initListener lifecycle used below.
 */
public class SubmitActivity extends BaseActivity {

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.iv_male)
    ImageView mIvMale;
    @BindView(R.id.ll_male)
    LinearLayout mLlMale;
    @BindView(R.id.iv_female)
    ImageView mIvFemale;
    @BindView(R.id.ll_female)
    LinearLayout mLlFemale;
    @BindView(R.id.tv_degree)
    TextView mTvDegree;
    @BindView(R.id.ll_degree)
    LinearLayout mLlDegree;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.ll_year)
    LinearLayout mLlYear;
    @BindView(R.id.tv_birth)
    TextView mTvBirth;
    @BindView(R.id.ll_birth)
    LinearLayout mLlBirth;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_iv)
    TextView mTvIv;
    /**
     * Posted as "pid" by doNet, so it identifies what is being applied for, read from the "id"
     * extra.
     */
    private String mId;


    /**
     * Rebuilt on every birth-row tap, so it only holds the most recent date picker.
     */
    private TimePickerView mPvTime;
    /**
     * Server-side path of the uploaded avatar; it stays null until an upload succeeds, and submit
     * is refused while it is empty.
     */
    private String mPicString;
    /**
     * Fixed picker rows whose list index matches the first-column index the picker reports, so
     * get(options1) in the listeners returns the tapped row.
     */
    private ArrayList<CustomPickerBean> mDegreeItem = new ArrayList<>();
    private ArrayList<CustomPickerBean> mYearItem = new ArrayList<>();
    /**
     * Built once in initViews and reused on every tap; the city picker depends on options1Items
     * and options2Items being filled first.
     */
    OptionsPickerView degreeOptions, yearOptions, mCityOptions;
    /**
     * Sent as "id" when fetching an existing application in detail mode.
     */
    private String mInfo;
    /**
     * True only when the "type" extra is true; it switches the screen to read-only detail mode.
     */
    private boolean isDetail;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // With no extras at all, every id stays null and the screen opens in blank form mode.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
            mInfo = bundle.getString("data");
            isDetail = bundle.getBoolean("type", false);
        }

        if (isDetail) {
            mTb.setTitleText("投递详情");
        }
        // The submit area and the avatar hint are hidden in detail mode, so the form cannot be
        // sent from there.
        mLl.setVisibility(isDetail?View.GONE:View.VISIBLE);
        mTvIv.setVisibility(isDetail?View.GONE:View.VISIBLE);
        // Disabling the male row marks male as the starting choice; doNet reads a disabled male
        // row as sex "1".
        mLlMale.setEnabled(false);

        // initPickerData must run first, because each picker built next copies its item lists when
        // setPicker is called.
        initPickerData();
        initDegreePicker();
        initYearPicker();
        initCityPicker();

    }


    /**
     * Loads the province and city data from assets, then fills the fixed degree and experience
     * lists; a second call would append duplicate rows.
     */
    private void initPickerData() {
        initJsonData();
        mDegreeItem.add(new CustomPickerBean(0, "初中"));
        mDegreeItem.add(new CustomPickerBean(1, "中技"));
        mDegreeItem.add(new CustomPickerBean(2, "高中"));
        mDegreeItem.add(new CustomPickerBean(3, "中专"));
        mDegreeItem.add(new CustomPickerBean(4, "大专"));
        mDegreeItem.add(new CustomPickerBean(5, "本科"));
        mDegreeItem.add(new CustomPickerBean(6, "硕士"));
        mDegreeItem.add(new CustomPickerBean(7, "MBA"));
        mDegreeItem.add(new CustomPickerBean(8, "EMBA"));
        mDegreeItem.add(new CustomPickerBean(9, "博士"));
        mDegreeItem.add(new CustomPickerBean(10, "其他"));

        mYearItem.add(new CustomPickerBean(0, "在读"));
        mYearItem.add(new CustomPickerBean(1, "应届生"));
        mYearItem.add(new CustomPickerBean(2, "1年以下"));
        mYearItem.add(new CustomPickerBean(3, "1-3年"));
        mYearItem.add(new CustomPickerBean(4, "3-5年"));
        mYearItem.add(new CustomPickerBean(5, "5-10年"));
        mYearItem.add(new CustomPickerBean(6, "10年以上"));
    }

    /**
     * Builds a two-level province/city picker; the third level parsed by initJsonData is not
     * passed here.
     */
    private void initCityPicker() {
        mCityOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options2Items is indexed by province, then city, so for example options1 = 2 and
                // option2 = 0 shows the first city of the third province; only the city name
                // reaches the text view.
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
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .build();
        // Both lists were filled by initJsonData, so their province indexes line up one to one.
        mCityOptions.setPicker(options1Items, options2Items);//二级选择器


    }

    private void initDegreePicker() {
        //条件选择器
        degreeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The displayed label, not the numeric code, is written to the view and later
                // posted as "education".
                String tx = mDegreeItem.get(options1).getPickerViewText();
                mTvDegree.setText(tx);
            }
        })
                .setTitleText(getString(R.string.degree))
                .setContentTextSize(16)//设置滚轮文字大小
                .setTitleSize(18)
                .setSelectOptions(5, 6) //设置默认选中项
                .setCancelText(getString(R.string.cancle))//取消按钮文字
                .setSubmitText(getString(R.string.comfire))//确定按钮文字
                .setTitleColor(getResources().getColor(R.color.c_444444))//标题文字颜色
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))//确定按钮文字颜色
                .isCenterLabel(false)
                .build();
        degreeOptions.setPicker(mDegreeItem);//添加数据
    }


    /**
     * Same single-column setup as the degree picker, fed by mYearItem; the label is what doNet
     * later posts as "experience".
     */
    private void initYearPicker() {
        //条件选择器
        yearOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = mYearItem.get(options1).getPickerViewText();
                mTvYear.setText(tx);
            }
        })
                .setTitleText(getString(R.string.work_year))
                .setContentTextSize(16)//设置滚轮文字大小
                .setTitleSize(18)
                .setSelectOptions(0, 1) //设置默认选中项
                .setCancelText(getString(R.string.cancle))//取消按钮文字
                .setSubmitText(getString(R.string.comfire))//确定按钮文字
                .setTitleColor(getResources().getColor(R.color.c_444444))//标题文字颜色
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))//确定按钮文字颜色
                .isCenterLabel(false)
                .build();
        yearOptions.setPicker(mYearItem);//添加数据
    }


    /**
     * Only detail mode needs a network fetch; form mode starts with empty fields.
     */
    @Override
    protected void initData() {
        super.initData();

        if (isDetail) {
            getInfo();
        }
    }

    /**
     * Fetches one saved application and fills every field with it, then locks every input so the
     * data cannot be changed.
     */
    private void getInfo() {

        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        // The "data" extra, not the "id" one, names the application to look up.
        map.put("id", mInfo);

        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/lookapply", map, this, RecreuitPersonInfoBean.class, new HttpUtils.OnCallBack<RecreuitPersonInfoBean>() {
            @Override
            public void success(RecreuitPersonInfoBean o) {
                GlideUtils.loadCircular(SubmitActivity.this,o.getData().getFace(),mIv);
                mEtName.setText(o.getData().getRelname());
                // A sex of "1" lights the male radio and any other value lights the female one,
                // the same coding doNet uses when posting.
                mIvMale.setImageResource(o.getData().getSex().equals("1")?R.drawable.icon_radio:R.drawable.icon_radio_normal);
                mIvFemale.setImageResource(!o.getData().getSex().equals("1")?R.drawable.icon_radio:R.drawable.icon_radio_normal);
                mTvDegree.setText(o.getData().getEducation());
                mTvYear.setText(o.getData().getExperience());
                mTvBirth.setText(o.getData().getBirthday());
                mTvCity.setText(o.getData().getCity());
                mEtNum.setText(o.getData().getPhone());
                mEtEmail.setText(o.getData().getEmail());

                // Disabling both gender rows here also leaves doNet's sex flag meaningless, but
                // the submit area is hidden in this mode anyway.
                mIv.setEnabled(false);
                mEtName.setEnabled(false);
                mLlFemale.setEnabled(false);
                mLlMale.setEnabled(false);
                mLlDegree.setEnabled(false);
                mLlYear.setEnabled(false);
                mLlBirth.setEnabled(false);
                mLlCity.setEnabled(false);
                mEtNum.setEnabled(false);
                mEtEmail.setEnabled(false);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * One handler for all tappable rows; the avatar image and its hint text both open the gallery.
     */
    @OnClick({R.id.btn, R.id.ll_city, R.id.ll_degree, R.id.ll_male, R.id.ll_female, R.id.ll_year, R.id.ll_birth, R.id.iv,R.id.tv_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_iv:
            case R.id.iv:
                // Single-image selection with camera allowed; request code 188 must match the case
                // in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/xqz")
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .forResult(188);
                break;
            // The checks run in order and stop at the first failure: required fields including an
            // uploaded avatar, then phone format, then email format.
            case R.id.btn:
                if (TextUtils.isEmpty(mEtName.getText().toString().trim())
                        || TextUtils.isEmpty(mTvDegree.getText().toString().trim())
                        || TextUtils.isEmpty(mTvYear.getText().toString())
                        || TextUtils.isEmpty(mTvBirth.getText().toString())
                        || TextUtils.isEmpty(mTvCity.getText().toString())
                        || TextUtils.isEmpty(mEtEmail.getText().toString())
                        || TextUtils.isEmpty(mPicString)) {

                    Toast.makeText(this, "请先填写完信息", Toast.LENGTH_SHORT).show();

                } else if (!OiStringUtils.isMobile(mEtNum.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else if (!PhoneCodeUtils.isEmail(mEtEmail.getText().toString().trim())) {
                    Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                } else {
                    //完善信息，返回投递信息页面
                    doNet();
                }

                break;
            case R.id.ll_city:
                mCityOptions.show();
                break;
            case R.id.ll_degree:
                degreeOptions.show();
                break;
            // Tapping a gender row lights its radio and disables it while re-enabling the other,
            // so exactly one row is disabled and that row is the selection.
            case R.id.ll_male:
                mIvMale.setImageResource(R.drawable.icon_radio);
                mIvFemale.setImageResource(R.drawable.icon_radio_normal);
                mLlFemale.setEnabled(true);
                mLlMale.setEnabled(false);
                break;
            case R.id.ll_female:
                mIvMale.setImageResource(R.drawable.icon_radio_normal);
                mIvFemale.setImageResource(R.drawable.icon_radio);
                mLlMale.setEnabled(true);
                mLlFemale.setEnabled(false);
                break;
            case R.id.ll_year:
                yearOptions.show();
                break;
            case R.id.ll_birth:
                initTimePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Collects every form value plus the session token and the uploaded avatar path and posts the
     * application.
     */
    private void doNet() {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("pid", mId);
        map.put("face", mPicString);
        map.put("relname", mEtName.getText().toString().trim());
        // A disabled male row means male is chosen, so male posts "1" and female posts "0".
        map.put("sex", mLlMale.isEnabled() ? "0" : "1");
        map.put("birthday", mTvBirth.getText().toString().trim());
        map.put("experience", mTvYear.getText().toString().trim());
        map.put("education", mTvDegree.getText().toString().trim());
        map.put("city", mTvCity.getText().toString().trim());
        map.put("phone", mEtNum.getText().toString().trim());
        map.put("email", mEtEmail.getText().toString().trim());
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/index/postapply", map, this, JobApplyBean.class, new HttpUtils.OnCallBack<JobApplyBean>() {
            @Override
            public void success(JobApplyBean o) {
                // On success the confirmation toast shows and the screen closes; on error the form
                // stays open so the user can retry.
                showYes();
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showNo();
            }
        });
    }


    /**
     * 日期选择器
     */
    private void initTimePicker() {

        // Allowed range runs from 1 January 1950 to the current moment, and the picker opens on
        // today.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1950, 0, 1);
        endDate.setTime(new Date(System.currentTimeMillis()));

        mPvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only year and month columns are shown, so the chosen date is stored as text such
                // as "1990-03".
                mTvBirth.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setContentSize(16)
                .setTitleSize(16)
                .setTitleText(getString(R.string.birth))
                .setCancelText(getString(R.string.cancle))
                .setSubmitText(getString(R.string.comfire))
                .setTitleColor(getResources().getColor(R.color.c_444444))
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        mPvTime.show();
    }

    /**
     * Formats with "yyyy-MM"; a date of 15 March 1990 becomes "1990-03", which is also the
     * birthday value posted.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Handles only the gallery result; any other request code, or a null intent such as a
     * cancelled pick, falls through unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null) {
            switch (requestCode) {
                case 188:// 选择图片
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // Selection mode 1 allows one image, so only the first entry is read.
                    String path = list.get(0).getPath();
                    final File file = new File(path);
                    // The local file is shown at once, before compression or upload finishes, so
                    // the preview can appear even if the upload later fails.
                    GlideUtils.loadCircular(this, file, mIv);
                    if (file != null && file.isFile()) {
                        // The image is compressed into the app's private files directory before
                        // upload to keep the request small.
                        Luban.with(mContext)
                                .load(file)
                                .setTargetDir(getFilesDir().getAbsolutePath())
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        // The compressed file, not the original, is what gets
                                        // uploaded.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("utype", MyApplication.isCicada ? "1" : "2");
                                        map.put("file", file);
                                        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/picsupload", map, SubmitActivity.this, BaseFileBean.class, new HttpUtils.OnCallBack<BaseFileBean>() {
                                            @Override
                                            public void success(BaseFileBean o) {
                                                // Setting this is what finally lets the submit check
                                                // pass the avatar requirement.
                                                mPicString = o.getData();
                                            }

                                            @Override
                                            public void onError(int code, String msg) {
                                                Toast.makeText(SubmitActivity.this, msg, Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A failed compression leaves mPicString unchanged, so the
                                        // form cannot be submitted with this image.
                                        showToast("头像保存失败");
                                    }
                                }).launch();
                    } else {
                        showToast("图片选择有误");
                    }
                    break;
            }
        }

    }


    /**
     * 城市弹窗
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Per-province list of city names, in the same order as options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Per-province, per-city list of area names; it is filled but not given to the city picker.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Reads province.json from assets and unpacks each province into the parallel level lists used
     * by the city picker.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Each pass appends exactly one entry to options2Items and options3Items, so all three
        // lists share province indexes.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // A city without areas still gets a one-element list, keeping the area level
                    // the same length as the city level.
                    City_AreaList.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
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
     * 用GSON转实体模型
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Starts empty so that unreadable input yields an empty list rather than null.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // Any exception ends parsing and the entries read so far are returned; an empty result
            // leaves the city picker with no rows.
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

    /**
     * Shows the success layout as a centred short toast; showNo does the same with the failure
     * layout.
     */
    private void showYes() {
        Toast toast = new Toast(this);
        //获取填充器
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_yes, null);
        toast.setView(layout);//获得符合格式的view
        toast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
        toast.setGravity(Gravity.CENTER, 0, 0);//将Toast显示在中心点
        toast.show();//显示
    }

    /**
     * Shown when the application post fails, centred like the success toast.
     */
    private void showNo() {
        Toast toast = new Toast(this);
        //获取填充器
        View layout = LayoutInflater.from(this).inflate(R.layout.toast_no, null);
        toast.setView(layout);//获得符合格式的view
        toast.setDuration(Toast.LENGTH_SHORT);//设置显示时间
        toast.setGravity(Gravity.CENTER, 0, 0);//将Toast显示在中心点
        toast.show();//显示
    }
}
