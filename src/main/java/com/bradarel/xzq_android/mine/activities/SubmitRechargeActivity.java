/*
 * Collects a recharge request made up of payer name, phone, bank, card number, amount and a
 * voucher image. Any edit to the five text fields re-validates them and toggles the submit button.
 * Tapping the image opens a picker whose result returns through onActivityResult with request code
 * 188; the chosen file is previewed and uploaded, and the string the server returns is kept in
 * mPicString. Submitting needs that string, so the upload must succeed before the posted request
 * can go out. A successful post ends in a dialog whose confirm posts RechargeEvent and InfoEvent
 * and closes the screen.
 */
package com.bradarel.xzq_android.mine.activities;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFileBean;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.RechargeEvent;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请充值
 */

public class SubmitRechargeActivity extends TextWatcherBaseActivity {


    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_bank)
    EditText mEtBank;
    @BindView(R.id.et_num)
    EditText mEtNum;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.btn)
    Button mBtn;
    /**
     * Voucher reference returned by the upload callback. It stays null until an upload succeeds,
     * which blocks submission in onViewClicked. A later failed upload leaves the previous value in
     * place.
     */
    private String mPicString;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_recharge;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // All five fields report to this activity, so afterTextChanged re-checks the whole form
        // after an edit to any one of them.
        mEtBank.addTextChangedListener(this);
        mEtName.addTextChangedListener(this);
        mEtMoney.addTextChangedListener(this);
        mEtNum.addTextChangedListener(this);
        mEtPhone.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        String name = mEtName.getText().toString().trim();
        String phone = mEtPhone.getText().toString().trim();
        String bank = mEtBank.getText().toString().trim();
        String cardNo = mEtNum.getText().toString().trim();
        String money = mEtMoney.getText().toString().trim();
        // The card number must be exactly 16 or 19 characters and also pass
        // OiStringUtils.isBankCard, so an 18-digit entry keeps the button disabled. The amount is
        // only checked for being non-empty, and the image is not checked here.
        mBtn.setEnabled(!TextUtils.isEmpty(name) && OiStringUtils.isMobile(phone) && !TextUtils.isEmpty(bank)
                && (cardNo.length() > 0) && (cardNo.length() == 16 || cardNo.length() == 19) && OiStringUtils.isBankCard(cardNo)
                && !TextUtils.isEmpty(money));
    }

    @OnClick({R.id.iv, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // Single selection with camera capture allowed and compression on. The result
                // comes back under request code 188, matching the check in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/xzq")
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)
                        .synOrAsy(false)
                        .compress(true)
                        .forResult(188);
                break;
            case R.id.btn:
                // The text-field validation does not cover the voucher, so a missing upload is
                // caught here before any request is sent.
                if (TextUtils.isEmpty(mPicString)) {
                    Toast.makeText(this, "还未选择照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                doNet();
                break;
        }
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set, otherwise "2". The upload in
        // onActivityResult uses the same rule.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        // Reads the token from MyApplication.sInfoBean, so user info must already be loaded when
        // this runs.
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("name", mEtName.getText().toString().trim());
        map.put("phone", mEtPhone.getText().toString().trim());
        map.put("bank", mEtBank.getText().toString().trim());
        map.put("bankno", mEtNum.getText().toString().trim());
        map.put("num", mEtMoney.getText().toString().trim());
        map.put("voucher", mPicString);
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/rechargeapply", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                // The refresh events are posted only when the user confirms the dialog, not on
                // success itself. Cancelling does nothing and leaves the screen open.
                DialogUtils.showSingleCommonDialog(SubmitRechargeActivity.this, "提交成功,后台审核过,知青币会直接充值到您的账户", "我知道了", new DialogUtils.DialogBack() {
                    @Override
                    public void clickOK() {
                        EventBus.getDefault().post(new RechargeEvent());
                        EventBus.getDefault().post(new InfoEvent());
                        finish();
                    }

                    @Override
                    public void clickNO() {

                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the server message is shown and the form stays filled for a retry.
                toast(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 188 with non-null data is handled. resultCode is not
        // checked here.
        if (data != null && requestCode == 188) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            // Only the first item is read, matching the picker's single-selection mode.
            String path = localMedias.get(0).getPath();
            // The compressed file is preferred when the picker applied compression.
            if (localMedias.get(0).isCompressed()) {
                path = localMedias.get(0).getCompressPath();
            }
            File file = new File(path);
            // The preview appears before the upload finishes, so it can show even if the upload
            // then fails.
            GlideUtils.loadImage(this, file, mIv);
            Map<String, Object> map = new HashMap<>();
            map.put("utype", MyApplication.isCicada ? "1" : "2");
            map.put("file", file);
            HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", map, this, BaseFileBean.class, new HttpUtils.OnCallBack<BaseFileBean>() {
                @Override
                public void success(BaseFileBean result) {
                    // Stores the server's reference to the uploaded image, which doNet later sends
                    // as "voucher".
                    mPicString = result.getData();
                }

                @Override
                public void onError(int code, String msg) {
                    Toast.makeText(SubmitRechargeActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
}
