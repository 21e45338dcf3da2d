/*
 * Lets the user edit a project address and returns it to the caller. The address has three parts:
 * a region chosen in CityListActivity, a typed detail text, and a jiedao picked from the list that
 * CityListActivity returns. The save button is enabled only when all three are non-empty, and it
 * is re-checked after each edit, area result and pick. While the screen is open, a background
 * thread parses a JSON asset and posts it as a sticky EventBus event. onDestroy removes the sticky
 * events. On save, the address goes back as the Parcelable "bean" extra.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;
import com.bradarel.xzq_android.mine.bean.FourCityBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActvity extends TextWatcherBaseActivity {


    @BindView(R.id.tv_select_city)
    TextView mTvSelectCity;
    @BindView(R.id.et_address_detail)
    EditText mEtAddressDetail;
    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.tv_jiedao)
    TextView mTvJiedao;
    @BindView(R.id.fl_jiedao)
    FrameLayout mFlJiedao;

    /**
     * The address being edited, taken from the "bean" extra or newly created. The picker stores
     * jiedao in it, and save writes the region and street into it.
     */
    private EditProjectInfoBean.ProjectAddress mAddress;
    /**
     * Street options for the chosen area, filled only by CityListActivity's "list" extra. It stays
     * null when an existing address is shown until an area is picked again.
     */
    private ArrayList<String> jiedaos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city_actvity;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBtnRight.setEnabled(false);
        mEtAddressDetail.addTextChangedListener(this);
        mAddress = getIntent().getExtras().getParcelable("bean");
        if (mAddress != null) {
            mTvSelectCity.setText(mAddress.getRegion());
            // The text watcher is already attached, so this setText runs afterTextChanged. The
            // region is set one line earlier, so a complete existing address enables the save
            // button immediately.
            mEtAddressDetail.setText(mAddress.getStreet());
            mTvJiedao.setText(mAddress.getJiedao());
        } else {
            mAddress = new EditProjectInfoBean.ProjectAddress();
        }
        // Parsing runs off the main thread. The result is posted as a sticky event so it stays
        // available to subscribers that register later.
        new Thread(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().postSticky(initJsonData());
            }
        }).start();

    }


    @OnClick(R.id.fl_select_city)
    void selectCity() {
        // onActivityResult matches request code 1 to handle the picked area.
        openActivityForResult(CityListActivity.class, 1);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The jiedao part of the check reads mAddress rather than mTvJiedao. Both are set together
        // by the picker.
        mBtnRight.setEnabled(!TextUtils.isEmpty(mTvSelectCity.getText().toString()) && !TextUtils.isEmpty(mEtAddressDetail.getText().toString()) && !TextUtils.isEmpty(mAddress.getJiedao()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            // Example: extras "A", "B" and "C" display as "A-B-C". This text becomes the region
            // when the user saves.
            mTvSelectCity.setText(data.getStringExtra("provice")
                    + "-" + data.getStringExtra("city")
                    + "-" + data.getStringExtra("area"));
            // Replaces the options the street picker will offer.
            jiedaos = data.getStringArrayListExtra("list");
            mBtnRight.setEnabled(!TextUtils.isEmpty(mTvSelectCity.getText().toString()) && !TextUtils.isEmpty(mEtAddressDetail.getText().toString()) && !TextUtils.isEmpty(mAddress.getJiedao()));
        }
    }

    @Override
    public void onBackPressed() {
        // An enabled save button is treated as unsaved changes. Confirming finishes without
        // setting a result, and cancelling leaves the screen open.
        if (mBtnRight.isEnabled())
            DialogUtils.showCommonDialog(this, "修改了信息还未保存，\n确定现在返回吗？", "确定", new DialogUtils.DialogBack() {
                @Override
                public void clickOK() {
                    finish();
                }

                @Override
                public void clickNO() {

                }
            });
        else
            super.onBackPressed();
    }

    @OnClick(R.id.btn_right)
    void rightClick() {
        // jiedao is already in mAddress from the picker, so only the region and the trimmed street
        // are copied here.
        mAddress.setRegion(mTvSelectCity.getText().toString());
        mAddress.setStreet(mEtAddressDetail.getText().toString().trim());
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", mAddress);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.fl_jiedao)
    void jiedaoClick() {
        initTypePicker();
    }

    private void initTypePicker() {
        // The picker needs the list returned by CityListActivity. Without it, a toast asks the
        // user to choose the area first.
        if (jiedaos == null || jiedaos.size() < 1) {
            showToast("请先选择所在地区");
        } else {
            OptionsPickerView mTypeOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only the first index matters because the picker is given a single list.
                    String tx = jiedaos.get(options1);
                    mTvJiedao.setText(tx);
                    mAddress.setJiedao(tx);
                    mBtnRight.setEnabled(!TextUtils.isEmpty(mTvSelectCity.getText().toString()) && !TextUtils.isEmpty(mEtAddressDetail.getText().toString()) && !TextUtils.isEmpty(mAddress.getJiedao()));
                }
            }).setTitleText("请选择街道").setContentTextSize(16).setTitleSize(18)
                    .setSelectOptions(0, 1)
                    .setCancelText(getString(R.string.cancle))
                    .setSubmitText(getString(R.string.comfire))
                    .setTitleColor(getResources().getColor(R.color.c_444444))
                    .setCancelColor(getResources().getColor(R.color.c_a6a6a9))
                    .setSubmitColor(getResources().getColor(R.color.c_ee4141))
                    .isCenterLabel(false)
                    .build();
            // Passing one list to setPicker gives a one-column picker.
            mTypeOption.setPicker(jiedaos);//一级选择器
            mTypeOption.show();
        }
    }

    private List<FourCityBean> initJsonData() {//解析数据
        // Reads the assets file synchronously. It is called only from the background thread
        // started in initViews.
        String JsonData = new GetJsonDataUtil().getJson(mContext,"privincesToSteets.json");//获取assets目录下的json文件数据
        return JSONObject.parseArray(JsonData, FourCityBean.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If any sticky List event exists, every sticky event on the default bus is removed, not
        // only the one this screen posted.
        List<FourCityBean> stickyEvent = EventBus.getDefault().getStickyEvent(List.class);
        if (stickyEvent != null) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }
}
