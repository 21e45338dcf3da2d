/*
 * Collects a business's company name, license number, contact name and one license photo, and
 * shows the phone number passed in. The next button is enabled only when all three text fields are
 * non-empty and a photo has been picked; this is rechecked after each edit and after each photo
 * result. Submitting first compresses the photo with Luban and uploads it, then sends the text
 * fields plus the upload result in a second request. Whether the flow ends by finishing the
 * activity or showing the success dialog depends on the intent extra "type" being 1. Skip takes
 * the same exit without sending anything.
 */
package com.bradarel.xzq_android.home.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.utils.DialogUtils;

import java.io.File;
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

public class RegistBusinessFragment extends BaseFragment {
    @BindView(R.id.iv_add_img)
    ImageView mIvAddImg;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_card_code)
    EditText mEtCardCode;
    @BindView(R.id.et_call_name)
    EditText mEtCallName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_skip)
    Button mBtnSkip;

    private Dialog mDialog;
    /**
     * Recomputes next's enabled state after every edit in any watched field; because it also
     * requires a photo, typing "A", "X" and "Y" into the three fields still leaves next disabled
     * while photos is empty.
     */
    private TextWatcher mWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mBtnNext.setEnabled(!(TextUtils.isEmpty(mEtCardCode.getText().toString())
                    || TextUtils.isEmpty(mEtName.getText().toString())
                    || TextUtils.isEmpty(mEtCallName.getText().toString())
                    || photos.size() <= 0));
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_regist_business;
    }

    @Override
    protected void initView() {
        super.initView();
        // The watcher goes on all three editable fields; the phone is a TextView and is never
        // checked.
        mEtCardCode.addTextChangedListener(mWatcher);
        mEtName.addTextChangedListener(mWatcher);
        mEtCallName.addTextChangedListener(mWatcher);
        // The contact field gets the phone variant of EditTextInPutUtils' space filter and the
        // company name the plain one; the license number has no filter.
        EditTextInPutUtils.setPhoneEditTextInhibitInputSpace(mEtCallName);
        EditTextInPutUtils.setEditTextInhibitInputSpace(mEtName);
        // The phone from the "phone" extra is the default; the next check can overwrite it.
        mTvPhone.setText(getActivity().getIntent().getStringExtra("phone"));
        // Bundle.getInt returns 0 when "type" is absent, so only an explicit 1 switches to the
        // logged-in user's phone from MyApplication.sInfoBean.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1) {
            mTvPhone.setText(MyApplication.sInfoBean.getData().getUser_phone());
        }


    }

    @OnClick(R.id.iv_add_img)
    void addImg() {
        // Opens the picker for a single photo, with camera and preview and without GIFs; passing
        // this fragment routes the result to onActivityResult under request code 233.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(getActivity(), this, 233);
    }

    /**
     * Selected photo paths, empty at first so next stays disabled; a picker result replaces the
     * whole list, and regist reads only index 0.
     */
    ArrayList<String> photos = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 233 is handled; a cancelled pick keeps the previous photo
        // and button state.
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The first selected path is shown centre-cropped in the add-image view as a
                // preview.
                GlideApp
                        .with(this)
                        .load(photos.get(0))
                        .centerCrop()
                        .into(mIvAddImg);
                // The enable rule is repeated here because picking a photo changes no text, so the
                // watcher does not fire.
                mBtnNext.setEnabled(!(TextUtils.isEmpty(mEtCardCode.getText().toString())
                        || TextUtils.isEmpty(mEtName.getText().toString())
                        || TextUtils.isEmpty(mEtCallName.getText().toString())
                        || photos.size() <= 0));
            }
        }
    }

    @OnClick(R.id.btn_next)
    void next() {
        regist(false);
    }

    @OnClick(R.id.btn_skip)
    void rightClick() {
        regist(true);
    }

    /**
     * With isSkip true nothing is sent; otherwise compression, upload and the profile request run
     * one after another, each starting only in the previous step's success callback.
     */
    public void regist(final boolean isSkip) {

        if (isSkip) {
            // Type 1 ends the step by finishing the activity; any other value shows the
            // registration success dialog.
            if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1) {
                getActivity().finish();
            } else DialogUtils.showRegistSuccess(getActivity());
        } else {
            // Multipart form for the upload: a "utype" field plus the compressed file under its
            // own file name.
            final Map<String, Object> fileMap = new ArrayMap<>();
            // Compresses the first photo into the app's private files directory; launch runs
            // asynchronously and the upload starts only from onSuccess.
            Luban.with(mContext)
                    .load(photos.get(0))
                    .setTargetDir(getActivity().getFilesDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，传入压缩后的图片文件
                            fileMap.put("utype", MyApplication.isCicada?"1":"2");
                            // The part name is the compressed file's name, so it changes with each
                            // compression output.
                            fileMap.put(file.getName(), file);
                            // Uploads the photo; the profile request is built only after this
                            // succeeds, using the returned data.
                            HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/picsuploadurl",fileMap,getActivity(),ImgeBean.class,new HttpUtils.OnCallBack<ImgeBean>(){
                                @Override
                                public void success(ImgeBean imgeBean) {
                                    Map<String, Object> map = new HashMap<>();
                                    // stype "1" marks this business submission; the personal
                                    // fragment sends "2". Here utype is always "2", unlike the
                                    // upload's isCicada-dependent value.
                                    map.put("stype","1");
                                    map.put("utype","2");
                                    // The token from the intent extras is the default; with type 1
                                    // it is replaced by the logged-in user's token.
                                    map.put("access_token", getActivity().getIntent().getExtras().getString("access_token"));
                                    if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1) {
                                        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                                    }
                                    // The contact is sent as typed, while the license number and
                                    // company are trimmed.
                                    map.put("contacts", mEtCallName.getText().toString());
                                    map.put("licenseno", mEtCardCode.getText().toString().trim());
                                    map.put("company", mEtName.getText().toString().trim());
                                    // The license field carries the upload response's data,
                                    // linking the uploaded image to this profile.
                                    map.put("license",imgeBean.getData());
                                    HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/aturmodify", map, getActivity(), BaseBean.class,new HttpUtils.OnCallBack<BaseBean>(){
                                        @Override
                                        public void success(BaseBean o) {
                                            // Same exit as skip: finish when type is 1, otherwise
                                            // the success dialog.
                                            if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null && getActivity().getIntent().getExtras().getInt("type") == 1){
                                                getActivity().finish();
                                            }else {
                                                DialogUtils.showRegistSuccess(getActivity());
                                            }
                                        }
                                        @Override
                                        public void onError(int code, String msg) {
                                            // A failed profile update shows the server's message.
                                            showToast(msg);
                                        }
                                    });
                                }
                                @Override
                                public void onError(int code, String msg) {
                                    // A failed upload shows a fixed failure text instead of the
                                    // server's message.
                                    showToast("保存失败");
                                }
                            });
                        }

                        // Compression errors are not handled, so no request is sent and no message
                        // is shown.
                        @Override
                        public void onError(Throwable e) {
                            // 压缩过程出现问题时调用
                        }
                    }).launch();
        }
    }
}
