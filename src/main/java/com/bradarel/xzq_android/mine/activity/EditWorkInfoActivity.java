/*
 * Screen for writing or viewing a work status or work report entry; the integer "type" extra picks
 * which, and 3 means status. When the "isSubmit" extra is false, initData fetches the saved entry
 * and fills the title, content and photo grid. Typing in either box or returning from the photo
 * picker re-runs setRightBtnEnable, which keeps the submit button and the character counter
 * current. On submit, rightBtnClick builds the form map and upLoadImg compresses and uploads any
 * local photos. upData posts the entry only once the imgs value is ready.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.adapters.SelectNinePhotoAdapter;
import com.bradarel.xzq_android.mine.bean.ImgeBean;
import com.bradarel.xzq_android.mine.bean.ProjectZongJieBean;
import com.bradarel.xzq_android.utils.LookBigPicUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 编辑工作状态
 */

public class EditWorkInfoActivity extends TextWatcherBaseActivity {

    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.iv_samle)
    ImageView mIvSamle;
    /**
     * Photo paths shown in the grid. Entries starting with "http" count as already on the server;
     * all others are local files to compress and upload. The picker result replaces the whole list
     * rather than editing it.
     */
    private ArrayList<String> mPhotoPaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_work_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // getExtras() must be non-null. Type 3 picks the status wording here and the value "1" on
        // submit; any other value picks the report wording and "2".
        mType = getIntent().getExtras().getInt("type");
        mEtTitle.setHint(mType == 3 ? "请输入工作状态标题" : "请输入工作报告标题");
        mEtContent.setHint(mType == 3 ? "请输入工作状态内容" : "请输入工作报告内容");
        // 为输入框设置监听事件
        mEtTitle.addTextChangedListener(this);
        mEtContent.addTextChangedListener(this);
        // Grid of four photos per row.
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, mPhotoPaths, false));
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        setRightBtnEnable();
    }

    /**
     * Value of the "type" extra. initViews reads it, and rightBtnClick uses it again when building
     * the submit map.
     */
    private int mType;

    @Override
    protected void initData() {
        super.initData();
        Log.e("tag", "getIntent().getExtras().getBoolean(\"isSubmit\",true)" + getIntent().getExtras().getBoolean("isSubmit"));
        // isSubmit defaults to true when absent, so only an explicit false opens view mode and
        // triggers the fetch.
        if (!getIntent().getExtras().getBoolean("isSubmit", true)) {//查看
            Map<String, String> map = new ArrayMap<>();
            // utype is "1" when MyApplication.isCicada is set and "2" otherwise, the same rule
            // each request in this screen uses.
            map.put("utype", MyApplication.isCicada ? "1" : "2");
            map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
            map.put("pid", getIntent().getExtras().getString("id"));
            HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/getpresentation", (Map) map, this, ProjectZongJieBean.class, new HttpUtils.OnCallBack<ProjectZongJieBean>() {
                @Override
                public void success(ProjectZongJieBean bean) {
                    // Only the first data entry is shown. Its imgs string is comma separated, so
                    // "a,b,c" becomes three grid items.
                    path = bean.getData().get(0).getImgs();
                    mEtContent.setText(bean.getData().get(0).getContent());
                    mEtTitle.setText(bean.getData().get(0).getTitle());
                    mPhotoPaths.clear();
                    mPhotoPaths.addAll(Arrays.asList(bean.getData().get(0).getImgs().split(",")));
                    // A new adapter is built over the refilled list so the grid redraws.
                    mRecycleView.setAdapter(new SelectNinePhotoAdapter(mContext, mPhotoPaths, false));
                }

                @Override
                public void onError(int code, String msg) {
                    showToast(msg);
                }
            });
        }
    }

    /**
     * 设置底部确定按钮enable
     */
    private void setRightBtnEnable() {
        // The title is trimmed before counting, so spaces alone leave it empty. The content is
        // counted untrimmed.
        int length1 = mEtTitle.getText().toString().trim().length();
        int length2 = mEtContent.getText().toString().length();
        // The counter shows the raw content length against 1000; for example, 12 characters gives
        // "12/1000".
        mTvNum.setText(length2 + "/1000");
        // Submit needs a non-blank title, non-empty content and at least one photo.
        mBtnRight.setEnabled(length1 > 0 && length2 > 0 && mPhotoPaths.size() > 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 233 is the request code this screen expects from the photo picker, which returns the
            // chosen paths under SELECTED_PHOTOS.
            if (requestCode == 233) {//照片选择结果回调
                if (data != null) {
                    // The list is swapped for the picker's list, so later reads of mPhotoPaths see
                    // the new selection.
                    mPhotoPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, mPhotoPaths, false));
                    setRightBtnEnable();
                }
            }
        }
    }

    @OnClick(R.id.btn_right)
    void rightBtnClick() {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("title", mEtTitle.getText().toString().trim());
        map.put("content", mEtContent.getText().toString().trim());
        map.put("pid", getIntent().getExtras().getString("id"));
        // Apart from the form fields, this map differs from the view-mode request in type, which
        // maps mType 3 to "1" and anything else to "2".
        map.put("type", mType == 3 ? "1" : "2");
        upLoadImg(map, mPhotoPaths);
    }


    /**
     * Splits images into two groups: remote paths, joined with a trailing comma in sb, and local
     * paths, collected in listNew. If there are local paths, Luban compresses each into the app
     * files directory, and the upload starts once the compressed count equals the local count. The
     * server's reply is then appended to sb to form imgs. If there are none, the trailing comma is
     * cut. Example: two remote paths and one local path give sb "A,B,", and imgs becomes "A,B,"
     * followed by the returned value.
     */
    public void upLoadImg(final Map<String, String> map, List<String> images) {
        final List<String> list = new ArrayList<>();
        final List<String> listNew = new ArrayList<>();
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            if (!images.get(i).startsWith("http")) {
                listNew.add(images.get(i));
            } else {
                sb.append(images.get(i)).append(",");
            }
        }
        // File map for the image upload. Compressed files are added keyed by file name, so two
        // outputs with the same name share one entry.
        final Map<String, Object> params = new ArrayMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        if (listNew.size() > 0) {
            Luban.with(mContext)
                    .load(listNew)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File rawFile) {
                            list.add(rawFile.getPath());
                            params.put(rawFile.getName(), rawFile);
                            // Compressions report one by one, and only the callback that brings
                            // the count up to the number of local paths sends the upload. If a
                            // compression fails, onError shows the toast and the count never
                            // reaches the total, so nothing is uploaded.
                            if (listNew.size() == list.size()) {
                                HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/picsuploadurl", params, EditWorkInfoActivity.this, ImgeBean.class, new HttpUtils.OnCallBack<ImgeBean>() {
                                    @Override
                                    public void success(ImgeBean bean) {
                                        map.put("imgs", sb.append(bean.getData()).toString());
                                        upData(map);
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        showToast("保存失败");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showToast("保存失败");
                        }
                    }).launch();
        } else {
            // All photos are remote here, so "A,B," becomes "A,B".
            map.put("imgs", sb.substring(0, sb.length() - 1));
            upData(map);
        }
    }


    /**
     * 添加工作状态
     *
     * @param map 参数集合
     */
    private void upData(Map<String, String> map) {
        // On success, the server message is shown, RESULT_OK is returned to the caller and the
        // screen closes. On error, the screen stays open with its input.
        HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/addpresentation", (Map) map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                showToast(bean.getMsg());
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Set from the fetched entry's imgs string in view mode.
     */
    String path;

    @OnClick(R.id.iv_samle)
    void samleClick() {
        List<String> data = new ArrayList<>();
        // The viewer gets a one-item list holding this numeric string and opens at index 0.
        data.add("2130837760");
        LookBigPicUtils.lookBigPic(data, 0, this);
    }

}
