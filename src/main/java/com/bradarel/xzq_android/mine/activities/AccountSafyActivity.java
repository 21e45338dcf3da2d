/*
 * Shows the account's identity verification and lets the user submit it. On start it fills the
 * phone number from the global login info. It then fetches the current verification status and
 * shows either the entry form or a read-only summary with the ID and phone masked. Submitting
 * needs a name, a diploma number and a picked image. The image is compressed with Luban and
 * uploaded, and the value that comes back is posted with the form fields in a second request;
 * after that the summary is shown as pending. mFile carries the picked image from onActivityResult
 * to the submit step.
 */
package com.bradarel.xzq_android.mine.activities;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.bradarel.xzq_android.mine.bean.AccountSafyBean;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AccountSafyActivity extends TextWatcherBaseActivity {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    @BindView(R.id.et4)
    EditText mEt4;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_com_name)
    TextView mTvComName;
    @BindView(R.id.tv_com_num)
    TextView mTvComNum;
    @BindView(R.id.tv_com_person)
    TextView mTvComPerson;
    @BindView(R.id.tv_com_phone)
    TextView mTvComPhone;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.ll_yes)
    LinearLayout mLlYes;
    @BindView(R.id.ll_no)
    LinearLayout mLlNo;
    private String mPicString;
    /**
     * Image picked from the gallery, set in onActivityResult. It stays null until a picture is
     * chosen, and the submit button will not go on while it is null.
     */
    private File mFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safy;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //默认显示手机号码
        mTvPhone.setText(MyApplication.sInfoBean.getData().getUser_phone());
    }

    @Override
    protected void initData() {
        super.initData();
        // The visibility of both panels depends only on this response, so they keep their layout
        // defaults until it arrives.
        doNet();
    }

    /**
     * Asks for the verification record using utype "1" when MyApplication.isCicada is set and "2"
     * otherwise, plus the access token. The UI then changes according to the astatus string in the
     * reply.
     */
    private void doNet() {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/aturinfo", params, this, AccountSafyBean.class, new HttpUtils.OnCallBack<AccountSafyBean>() {
            @Override
            public void success(AccountSafyBean o) {
                // Status "0" and "2" show the entry form (mLlNo), and "1" and "3" show the summary
                // (mLlYes). Any other value leaves visibility unchanged.
                switch (o.getData().getAstatus()) {
                    case "0": //未认证
                        mLlNo.setVisibility(View.VISIBLE);
                        mLlYes.setVisibility(View.GONE);
                        break;
                    case "1": //已认证
                        GlideUtils.loadImage(AccountSafyActivity.this, o.getData().getDiplomaimg(), mIv);
                        mTvComName.setText("姓名: " + o.getData().getRelname());
                        // Masks characters 3 to 13 (eleven of them) with eleven asterisks, so an
                        // ID such as 110101199001011234 shows as 110***********1234. This needs at
                        // least 14 characters.
                        mTvComNum.setText("身份证号码: " + o.getData().getIdcard().replaceFirst(o.getData().getIdcard().substring(3, 14), "***********"));
                        mTvComPerson.setText("学生证/毕业证号码: " + o.getData().getDiplomano());
                        // Keeps the first three characters and everything from index 7 on, so
                        // 13812345678 shows as 138****5678.
                        mTvComPhone.setText("手机号码: " + o.getData().getPhone().substring(0, 3) + "****" + o.getData().getPhone().substring(7));
                        mTvState.setText("已认证");
                        mLlNo.setVisibility(View.GONE);
                        mLlYes.setVisibility(View.VISIBLE);
                        break;
                    case "2": //认证失败
                        // A rejected submission refills the text fields so they can be edited. The
                        // image is not restored, so a new picture must be picked before mFile lets
                        // the user submit again.
                        toast("审核没有通过,请修改信息后再提交").setGravity(Gravity.CENTER, 0, 0);
                        mEt1.setText(o.getData().getRelname());
                        mEt2.setText(o.getData().getIdcard());
                        mEt4.setText(o.getData().getDiplomano());
                        mLlNo.setVisibility(View.VISIBLE);
                        mLlYes.setVisibility(View.GONE);
                        break;
                    // The pending state renders the same summary as verified and differs only in
                    // the state label.
                    case "3": //认证中
                        GlideUtils.loadImage(AccountSafyActivity.this, o.getData().getDiplomaimg(), mIv);
                        mTvComName.setText("姓名: " + o.getData().getRelname());
                        mTvComNum.setText("身份证号码: " + o.getData().getIdcard().replaceFirst(o.getData().getIdcard().substring(3, 14), "***********"));
                        mTvComPerson.setText("学生证/毕业证号码: " + o.getData().getDiplomano());
                        mTvComPhone.setText("手机号码: " + o.getData().getPhone().substring(0, 3) + "****" + o.getData().getPhone().substring(7));
                        mTvState.setText("认证中");
                        mLlNo.setVisibility(View.GONE);
                        mLlYes.setVisibility(View.VISIBLE);
                        break;
                }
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

    @OnClick({R.id.iv_add, R.id.btn_sure, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Single-select gallery with the camera allowed. The result comes back to
                // onActivityResult under request code 188, which must match the check there.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        //单选
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath("/xqz")
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .minimumCompressSize(100)//小于100kb,不压缩
                        .synOrAsy(false)
                        .forResult(188);
                break;
            case R.id.btn_sure:
                // The ID field is not part of this emptiness check; it is checked on its own by
                // OiStringUtils.IDCardValidate below.
                if (!TextUtils.isEmpty(mEt1.getText().toString().trim())
                        && !TextUtils.isEmpty(mEt4.getText().toString().trim()) && mFile != null
                        ) {
                    try {
                        if (!OiStringUtils.IDCardValidate(mEt2.getText().toString().trim())) {
                            toast("身份证号码不正确");
                            // Leaves the switch so commit() is not reached.
                            break;
                        }
                    } catch (ParseException e) {
                        // A ParseException from validation is only logged, and the flow goes on to
                        // commit().
                        e.printStackTrace();
                    }
                    commit();
                } else {
                    toast("请填写完信息");
                }
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    /**
     * Three steps run nested in callbacks, each starting only after the previous one succeeds.
     * First mFile is compressed into the app files directory. Then the compressed file is
     * uploaded. Finally the form is posted, with the value returned by the upload as diplomaimg.
     */
    private void commit() {
        Map<String, Object> fileMap = new ArrayMap<>();
        Luban.with(mContext)
                .load(mFile)
                .setTargetDir(getFilesDir().getAbsolutePath())
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                    }


                    @Override
                    public void onSuccess(File file) {
                        fileMap.put("utype", MyApplication.isCicada ? "1" : "2");
                        // The compressed file goes into the upload map keyed by its own file name,
                        // next to utype.
                        fileMap.put(file.getName(), file);
                        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", fileMap, AccountSafyActivity.this, ImgeBean.class, new HttpUtils.OnCallBack<ImgeBean>() {
                            @Override
                            public void success(ImgeBean imgeBean) {
                                Map<String, Object> info = new HashMap<>();
                                info.put("utype", MyApplication.isCicada ? "1" : "2");
                                info.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                                info.put("relname", mEt1.getText().toString().trim());
                                info.put("idcard", mEt2.getText().toString().trim());
                                // cphone comes from the phone number shown on screen, which
                                // initViews set from the login info; the user cannot edit it.
                                info.put("cphone", mTvPhone.getText().toString().trim());
                                info.put("diplomano", mEt4.getText().toString().trim());
                                info.put("diplomaimg", imgeBean.getData());
                                HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/aturmodify", info, AccountSafyActivity.this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                                    @Override
                                    public void success(BaseBean o) {
                                        toast("提交成功");
                                        // On success the summary is built locally from the form
                                        // values and the local image, without fetching again. It
                                        // uses the same masking as doNet, so the ID needs at least
                                        // 14 characters and the phone at least 7.
                                        GlideUtils.loadImage(AccountSafyActivity.this, mFile, mIv);
                                        mTvComName.setText("姓名: " + mEt1.getText().toString().trim());
                                        mTvComNum.setText("身份证号码: " + mEt2.getText().toString().trim().replaceFirst(mEt2.getText().toString().trim().substring(3, 14), "***********"));
                                        mTvComPerson.setText("学生证/毕业证号码: " + mEt4.getText().toString().trim());
                                        mTvComPhone.setText("手机号码: " + mTvPhone.getText().toString().trim().substring(0, 3) + "****" + mTvPhone.getText().toString().trim().substring(7));
                                        mTvState.setText("认证中");
                                        mLlNo.setVisibility(View.GONE);
                                        mLlYes.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        toast(msg);
                                    }
                                });

                            }

                            @Override
                            public void onError(int code, String msg) {
                                // An upload failure shows a fixed save-failed toast and does not
                                // show the server message.
                                showToast("保存失败");

                            }
                        });
                    }

                    // If compression fails, nothing is uploaded and no message is shown.
                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 188 with a data intent are used. Otherwise any earlier
        // choice stays in mFile.
        if (data != null && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // Selection is single, so only the first entry is read. Its preview appears on mIvAdd.
            String path = list.get(0).getPath();
            mFile = new File(path);
            GlideUtils.loadImage(this, mFile, mIvAdd);
        }
    }
}
