/*
 * Second registration step: the user enters a name, an ID card number and a studio card number,
 * and picks one image. The next button is enabled only when all four are present and the ID number
 * passes OiStringUtils.IDCardValidate. Submitting compresses the image with Luban and uploads it,
 * then posts the profile fields together with the image reference the upload returned. On success
 * the screen either finishes or shows a registration-success dialog. The intent extra type selects
 * the mode: with type 1 the phone and access token come from MyApplication.sInfoBean and the flow
 * ends with finish; otherwise they come from the intent extras.
 */
package com.bradarel.xzq_android.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.mine.utils.OiStringUtils;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

import me.iwf.photopicker.PhotoPicker;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RegistFinishActivity extends TextWatcherBaseActivity {

    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_card_code)
    EditText mEtCardCode;
    @BindView(R.id.et_studio_card)
    EditText mEtStudioCard;
    @BindView(R.id.iv_studio_card_img)
    ImageView mIvStudioCardImg;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Paths of the selected images; the picker result replaces this list, and its first entry is
     * the one uploaded. It starts empty, so the next button stays disabled until an image is
     * chosen.
     */
    ArrayList<String> photos = new ArrayList<>();
    /**
     * Success dialog from DialogUtils, stored when the skip path or the submit path shows it.
     */
    private Dialog mDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist_finish;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Spaces are blocked in the name and studio card fields; the ID card field is trimmed
        // before validation instead.
        EditTextInPutUtils.setEditTextInhibitInputSpace(mEtName);
        EditTextInPutUtils.setEditTextInhibitInputSpace(mEtStudioCard);
        // The activity is itself the TextWatcher, so an edit in any of the three fields reruns the
        // check in afterTextChanged.
        mEtName.addTextChangedListener(this);
        mEtCardCode.addTextChangedListener(this);
        mEtStudioCard.addTextChangedListener(this);
        // The phone extra is shown first; in type 1 mode it is overwritten below with the stored
        // user's phone.
        mTvPhone.setText(getIntent().getStringExtra("phone"));


        // Bundle.getInt returns 0 when type is absent, so a missing extra falls into the normal
        // registration mode.
        if (getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("type")==1) {
            mTvPhone.setText(MyApplication.sInfoBean.getData().getUser_phone());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);

        try {
            // The name must be non-blank after trimming, the studio card only non-empty, and the
            // image list non-empty; IDCardValidate can throw ParseException, which is treated as
            // an invalid ID.
            mBtnNext.setEnabled(!TextUtils.isEmpty(mEtName.getText().toString().trim())
                    && OiStringUtils.IDCardValidate(mEtCardCode.getText().toString().trim())
                    && !TextUtils.isEmpty(mEtStudioCard.getText().toString())
                    && photos.size() > 0);
        } catch (ParseException e) {
            mBtnNext.setEnabled(false);
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_next)
    void newNext() {
        // false selects the compress, upload and submit path, which is reachable only once the
        // button has been enabled by valid input.
        regist(false);
    }

    @OnClick(R.id.iv_studio_card_img)
    void addImg() {
        // Opens the picker for a single image, with the camera allowed and GIFs hidden; 233 is the
        // request code that onActivityResult matches.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(this, 233);
    }

    @OnClick(R.id.ib_back)
    void clickBack() {
        regist(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 233 && data != null) {
            photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

            // The first picked image is previewed, center-cropped into the card image view.
            GlideApp.with(this).load(photos.get(0)).centerCrop().into(mIvStudioCardImg);
            try {
                // Same check as afterTextChanged, repeated here because picking an image changes
                // no text and so does not trigger the watcher.
                mBtnNext.setEnabled(!TextUtils.isEmpty(mEtName.getText().toString().trim())
                        && OiStringUtils.IDCardValidate(mEtCardCode.getText().toString().trim())
                        && !TextUtils.isEmpty(mEtStudioCard.getText().toString())
                        && photos.size() > 0);
            } catch (ParseException e) {
                mBtnNext.setEnabled(false);
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.btn_right)
    void rightClick() {
        regist(true);
    }

    public void regist(boolean isSkip) {
        // Skip path: in type 1 mode the screen simply closes; otherwise the success dialog is
        // shown without submitting anything.
        if (isSkip) {
            if (getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("type")==1) {
                finish();
            } else {
                mDialog = DialogUtils.showRegistSuccess(this);
            }
        } else {
            // Multipart form for the upload; it is filled only after compression has produced a
            // file.
            final Map<String, Object> fileMap = new ArrayMap<>();
            // Luban compresses the first picked image into the app's private files directory and
            // passes the resulting file to onSuccess; launch starts the work.
            Luban.with(mContext)
                    .load(new File(photos.get(0)))
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // utype is "1" or "2" depending on MyApplication.isCicada, and the
                            // compressed file is keyed by its own file name.
                            fileMap.put("utype", MyApplication.isCicada?"1":"2");
                            fileMap.put(file.getName(), file);
                            // The upload runs first; only its success starts the profile request,
                            // because that request needs the image reference in imgeBean.
                            HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", fileMap, RegistFinishActivity.this, ImgeBean.class,
                                    new HttpUtils.OnCallBack<ImgeBean>() {
                            @Override
                            public void success(final ImgeBean imgeBean) {
                                final Map<String, Object> map = new HashMap<>();
                                // The profile request always sends utype "1", unlike the upload,
                                // whose value depends on isCicada.
                                map.put("utype", "1");
                                // The token from the intent extras is used by default; in type 1
                                // mode it is replaced just below.
                                map.put("access_token", getIntent().getExtras().getString("access_token"));
                                //如果是重新认证
                                if (getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("type")==1) {
                                    map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                                }
                                map.put("relname", mEtName.getText().toString().trim());
                                map.put("idcard", mEtCardCode.getText().toString().trim());
                                map.put("diplomano", mEtStudioCard.getText().toString().trim());
                                // getData of the upload response ties the uploaded image to the
                                // submitted profile.
                                map.put("diplomaimg", imgeBean.getData());

                                HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/aturmodify", map, RegistFinishActivity.this, BaseBean.class,
                                        new HttpUtils.OnCallBack<BaseBean>() {
                                            @Override
                                            public void success(BaseBean o) {
                                                // Ends the same way as the skip path: finish in type
                                                // 1 mode, the success dialog otherwise.
                                                if (getIntent()!=null&&getIntent().getExtras()!=null&&getIntent().getExtras().getInt("type")==1) {
                                                    finish();
                                                } else {
                                                    mDialog = DialogUtils.showRegistSuccess(RegistFinishActivity.this);
                                                }

                                            }

                                            @Override
                                            public void onError(int code, String msg) {
                                                // Profile errors show the server's message, while
                                                // upload errors show a fixed message.
                                                toast(msg);
                                            }
                                        });
                            }

                            @Override
                            public void onError(int code, String msg) {
                                showToast("保存失败");
                            }
                        });

                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    }).launch();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen: it takes the skip path, so outside type 1 mode it
        // shows the success dialog.
        regist(true);
    }
}
