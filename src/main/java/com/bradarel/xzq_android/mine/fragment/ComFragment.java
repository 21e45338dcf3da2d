/*
 * Shows a company verification form with three fields: company, licence number and contact, plus a
 * read-only phone and a licence image. The form is pre-filled from the server when the saved
 * record has stype "1". The confirm button is enabled only while all three text fields are
 * non-blank. The image picked through PictureSelector is kept in mFile and isSelect, and confirm
 * needs both. On confirm, commit chains three async steps: compress the image with Luban, upload
 * it, then send the form with the returned image reference. On success it posts an
 * AccountSafyYesEvent.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.bean.AccountSafyBean;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.mine.event.AccountSafyYesEvent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ComFragment extends BaseFragment implements TextWatcher {

    @BindView(R.id.et1)
    EditText mEt1;
    @BindView(R.id.et2)
    EditText mEt2;
    @BindView(R.id.et3)
    EditText mEt3;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    /**
     * Despite the et prefix this is a TextView, so the phone shown here cannot be edited.
     */
    @BindView(R.id.et4)
    TextView mEt4;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    /**
     * The original picked image, set in onActivityResult and read by commit; the compressed copy
     * is never stored here.
     */
    private File mFile;
    /**
     * True once an image result has arrived; the button's enabled state checks only the text
     * fields, so this flag is the sole image check.
     */
    private boolean isSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_com;
    }

    @Override
    protected void initView() {
        super.initView();
        // Relies on the logged-in user's info already being cached in MyApplication.sInfoBean.
        mEt4.setText(MyApplication.sInfoBean.getData().getUser_phone());
    }

    @Override
    protected void initData() {
        super.initData();
        doNet();
    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // Every request in this class maps isCicada to utype "1", otherwise "2".
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/aturinfo", map, getActivity(), AccountSafyBean.class, new HttpUtils.OnCallBack<AccountSafyBean>() {
            @Override
            public void success(AccountSafyBean o) {
                // Only stype "1" records fill the form; any other value leaves the fields as they
                // are.
                if (o.getData().getStype().equals("1")) {
                    mEt1.setText(o.getData().getCompany());
                    mEt2.setText(o.getData().getLicenseno());
                    mEt3.setText(o.getData().getContacts());
                }
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // All three fields share one watcher, so an edit to any of them re-checks all three.
        mEt1.addTextChangedListener(this);
        mEt2.addTextChangedListener(this);
        mEt3.addTextChangedListener(this);
    }

    @OnClick({R.id.iv, R.id.btn_sure, R.id.btn_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // Single selection (mode 1) with the camera allowed; request code 188 must match
                // the case in onActivityResult.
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
            case R.id.btn_sure:
                // Blocks submission until an image result has been received, even when the button
                // is enabled.
                if (!isSelect) {
                    Toast.makeText(getContext(), "请选择照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                commit();
                break;
            case R.id.btn_cancle:
                getActivity().finish();
                break;
        }
    }

    // Compresses the chosen image, uploads it, then submits the company details with the uploaded image
    private void commit() {
        // Upload parameters: utype plus the compressed file, keyed by its own file name.
        final Map<String, Object> fileMap = new ArrayMap<>();
        // Compressed output goes to the app's private files directory; launch() runs the work
        // asynchronously, so the later steps run inside callbacks.
        Luban.with(mContext).load(mFile).setTargetDir(getActivity().getFilesDir().getAbsolutePath()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                fileMap.put("utype", MyApplication.isCicada ? "1" : "2");
                fileMap.put(file.getName(), file);
                HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", fileMap, getActivity(), ImgeBean.class, new HttpUtils.OnCallBack<ImgeBean>() {
                    @Override
                    public void success(ImgeBean imgeBean) {
                        // Built only after the upload succeeds, because the form needs the image
                        // reference the upload returns.
                        Map<String, Object> map = new HashMap<>();
                        map.put("utype", MyApplication.isCicada ? "1" : "2");
                        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                        map.put("stype", "1");
                        map.put("company", mEt1.getText().toString().trim());
                        map.put("licenseno", mEt2.getText().toString().trim());
                        map.put("cphone", mEt4.getText().toString().trim());
                        map.put("contacts", mEt3.getText().toString().trim());
                        // The licence field is whatever data the upload response returned.
                        map.put("license", imgeBean.getData());
                        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/aturmodify", map, getActivity(), BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                            @Override
                            public void success(BaseBean o) {
                                showToast("提交成功");
                                // The event carries false, the trimmed field values and mFile, the
                                // original picked file rather than the compressed copy.
                                EventBus.getDefault().post(new AccountSafyYesEvent(false, mEt1.getText().toString().trim(), mEt2.getText().toString().trim(),
                                        mEt4.getText().toString().trim(),
                                        mEt3.getText().toString().trim(), mFile));
                            }

                            @Override
                            public void onError(int code, String msg) {
                                showToast(msg);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // An upload failure shows a fixed message and ignores the server's msg;
                        // the form is not sent.
                        showToast("保存失败");
                    }
                });
            }

            // If compression fails, nothing is shown and neither request is made.
            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any edit; for example company "Acme", licence "  ", contact "Li" gives a blank
     * licence after trim, so the button is disabled.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String company = mEt1.getText().toString().trim();
        String licenseNo = mEt2.getText().toString().trim();
        String contacts = mEt3.getText().toString().trim();
        mBtnSure.setEnabled(!TextUtils.isEmpty(company) && !TextUtils.isEmpty(licenseNo) && !TextUtils.isEmpty(contacts));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, so mFile and isSelect keep their previous values.
        if (data == null)
            return;
        switch (requestCode) {
            case 188:
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Single selection mode yields one item, so the first entry is the chosen image.
                LocalMedia image = images.get(0);
                String path = image.getPath();
                mFile = new File(path);
                GlideApp.with(this).load(mFile).into(mIv);
                isSelect = true;
                break;
        }
    }

}
