/*
 * Business project application form rendered entirely by EditBusinessApplyAdapter in a 4-column
 * grid. The adapter shares the BusinessProjectEditBean and the photo path list with this activity,
 * and reports completeness through editResult to enable the bottom button. Submitting first
 * uploads every photo, then posts the form together with the returned image string to addapplys;
 * success returns RESULT_OK. Other screens feed results back: request code 233 supplies photo
 * paths, and any other OK result replaces the bean with the "info" parcel.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.adapters.EditBusinessApplyAdapter;
import com.bradarel.xzq_android.mine.bean.BusinessProjectEditBean;
import com.bradarel.xzq_android.mine.bean.ImgeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class EditBusinessApplyActivity extends TextWatcherBaseActivity implements EditBusinessApplyAdapter.OnEditResultListener {

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_bottom)
    Button mBtnBottom;
    private EditBusinessApplyAdapter mAdapter;
    /**
     * This list is shared with the adapter by reference, so it is updated in place with clear and
     * addAll rather than replaced.
     */
    private ArrayList<String> mPhotoPaths = new ArrayList<>();
    private BusinessProjectEditBean mInfoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_business_apply;
    }


    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void initViews() {
        super.initViews();
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans all 4 columns as a full-width item; every other position takes
                // one cell, giving four photos per row.
                return position == 0 ? 4 : 1;
            }
        });
        mRecycleView.setLayoutManager(manager);
        // Starts from an empty bean that the adapter fills as the user edits.
        mInfoBean = new BusinessProjectEditBean();
        mAdapter = new EditBusinessApplyAdapter(this, mPhotoPaths, mInfoBean, this);
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick(R.id.btn_bottom)
    void bottomClick() {
        Map<String, String> map = new ArrayMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("title", mInfoBean.getProjectTitle());
        // The type is kept 0-based and sent 1-based. Evaluation runs left to right, so type 0
        // becomes 0+1 and then "1", not "01".
        map.put("type", mInfoBean.getProjectType() + 1 + "");
        map.put("address", mInfoBean.getAddress());
        map.put("introduction", mInfoBean.getProjectJianjie());
        map.put("detail", mInfoBean.getProjectJieshao());
        map.put("contactsname", mInfoBean.getContactName());
        map.put("contactsemail", mInfoBean.getContactEmail());
        map.put("contactsphone", mInfoBean.getContactPhone());
        // Company fields are sent only for type 0, and only once company info has been filled in.
        if (mInfoBean.getProjectType() == 0) {
            if (mInfoBean.getCompanyInfoBean() != null) {
                map.put("companyname", mInfoBean.getCompanyInfoBean().getCompanyName());
                map.put("companyurl", mInfoBean.getCompanyInfoBean().getCompanyHttp());
                map.put("companystime", mInfoBean.getCompanyInfoBean().getCompanyTime());
                map.put("companyscale", mInfoBean.getCompanyInfoBean().getCompanyPersonNum());
            }
        }
        // Photos are uploaded first; the form map is carried along and posted only after the
        // upload succeeds.
        upLoadImg(map, mInfoBean.getPhotoPaths());
    }

    public void upLoadImg(Map<String, String> map, List<String> list) {
        Map<String, Object> fileParams = new ArrayMap<>();
        fileParams.put("utype", MyApplication.isCicada ? "1" : "2");
        for (int i = 0; i < list.size(); i++) {
            // Each file's parameter name is its own path, so duplicate paths collapse into a
            // single entry.
            fileParams.put(list.get(i), new File(list.get(i)));
        }
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsuploadurl", fileParams, this, ImgeBean.class, new HttpUtils.OnCallBack<ImgeBean>() {
            @Override
            public void success(ImgeBean result) {
                // The server's image reference is added as "imgs" before chaining into the form
                // post.
                map.put("imgs", result.getData());
                upData(map);
            }

            @Override
            public void onError(int code, String msg) {
                // An upload failure stops the chain, so the application is not posted.
                showToast("保存失败");
            }
        });
    }

    private void upData(Map<String, String> map) {
        // The raw Map cast lets this String-valued map go to the same post method that upLoadImg
        // calls with a Map<String, Object>.
        HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/addapplys", (Map) map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean result) {
                showToast(result.getMsg());
                // RESULT_OK tells the launching screen that an application was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                showToast("保存失败");

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 carries the picked paths under "SELECTED_PHOTOS". They replace the
        // shared list's contents, and the bean is pointed at that same list.
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                mPhotoPaths.clear();
                mPhotoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                mInfoBean.setPhotoPaths(mPhotoPaths);
                mAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK) {
            // Any other OK result is treated as an edited bean under "info". The adapter is handed
            // the new bean so it binds to the replacement.
            mInfoBean = data.getExtras().getParcelable("info");
            mAdapter.setInfoBean(mInfoBean);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void editResult(boolean finish) {
        // The adapter decides when the form is complete; this method only mirrors that onto the
        // button.
        mBtnBottom.setEnabled(finish);
    }
}
