/*
 * Edits one section of a project (intro, details, scale or plan), chosen by the "type" extra from
 * 0 to 3. That index picks the title, hint, maximum length and input height from the parallel
 * arrays. A Parcelable "bean" extra prefills the text and photos. Photos picked through request
 * code 233 replace the current set. The right button sends the trimmed text and the photo paths
 * back to the caller as "bean" with RESULT_OK.
 */
package com.bradarel.xzq_android.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.TextWatcherBaseActivity;
import com.bradarel.xzq_android.mine.adapters.SelectNinePhotoAdapter;
import com.bradarel.xzq_android.mine.bean.EditProjectInfoBean;
import com.bradarel.xzq_android.weidget.MyToolbar;

import java.util.ArrayList;

import jlkf.com.baselibrary.utils.EditTextInPutUtils;
import jlkf.com.baselibrary.utils.SizeUtils;

public class ProjectInputActivity extends TextWatcherBaseActivity {

    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_text_num)
    TextView mTvTextNum;
    @BindView(R.id.tv_img_toast)
    TextView mTvImgToast;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.btn_right)
    Button mRightBtn;
    @BindView(R.id.my_toolbar)
    MyToolbar mMyToolbar;
    @BindView(R.id.fl_input)
    FrameLayout mFlInput;

    private int mType;


    /**
     * The four arrays are parallel and indexed by mType, so a type outside 0 to 3 fails at the
     * first array lookup.
     */
    String[] titles = new String[]{"项目简介", "项目详情", "项目规模", "项目计划"};
    String[] hints = new String[]{"请精炼一句话介绍项目", "请概述项目情况", "请填写项目介绍", "请填写项目计划"};

    int[] maxLengths = new int[]{30, 500, 500, 300};
    /**
     * Input-area heights in dp: 130 for the one-line intro and 350 for the other sections.
     */
    int[] EditHeight = new int[]{130, 350,350, 350};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_input;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Extras must be present with a "type" int. A missing bundle fails here.
        mType = getIntent().getExtras().getInt("type");
        // The image hint shows only for the intro section.
        mTvImgToast.setVisibility(mType == 0 ? View.VISIBLE : View.GONE);
        mEtContent.setHint(hints[mType]);
        // The editor is capped at the section's limit. For example, type 0 allows 30 characters
        // and the counter starts as "0/30".
        EditTextInPutUtils.setMaxLengthEditTextInhibitInputSpace(mEtContent, maxLengths[mType]);
        mEtContent.addTextChangedListener(this);
        mTvTextNum.setText("0/" + maxLengths[mType]);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mFlInput.getLayoutParams();
        params.height= SizeUtils.dp2px(EditHeight[mType]);
        mFlInput.setLayoutParams(params);
        mRecycleView.setLayoutManager(new GridLayoutManager(this, 4));
        // An empty photo adapter is the default. It is replaced when the passed bean already has
        // image paths.
        mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, new ArrayList<String>()));
        mMyToolbar.setTitleText(titles[mType]);
        if (mType == 0) {

            mJianJie = getIntent().getExtras().getParcelable("bean");
            // A missing bean, or one without image paths, is replaced by a new empty bean. So only
            // beans that carry image paths prefill the editor with their own content.
            if (mJianJie==null||mJianJie.getImgPaths() == null) {
                mJianJie = new EditProjectInfoBean.ProjectJianJie();
            } else {
                // The bean's own photo list becomes the working list that later picks and the
                // submit step use.
                photos = mJianJie.getImgPaths();
                mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, photos));
            }
            mEtContent.setText(mJianJie.getContent());
        } else if (mType == 1) {

            detail = getIntent().getExtras().getParcelable("bean");
            if (detail==null||detail.getImgPaths() == null) {
                detail = new EditProjectInfoBean.ProjectDetail();
            } else {
                photos = detail.getImgPaths();
                mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, photos));
            }
            mEtContent.setText(detail.getContent());

        } else if (mType == 2) {
            mGuimo = getIntent().getExtras().getParcelable("bean");
            if (mGuimo==null||mGuimo.getImgPaths() == null) {
                mGuimo = new EditProjectInfoBean.ProjectGuimo();
            } else {
                photos = mGuimo.getImgPaths();
                mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, photos));
            }
            mEtContent.setText(mGuimo.getContent());
        } else if (mType == 3) {
            plan = getIntent().getExtras().getParcelable("bean");
            if (plan==null||plan.getImgPaths() == null) {
                plan = new EditProjectInfoBean.ProjectPlan();
            } else {
                photos = plan.getImgPaths();
                mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, photos));
            }
            mEtContent.setText(plan.getContent());
        }
    }

    private EditProjectInfoBean.ProjectJianJie mJianJie;
    private EditProjectInfoBean.ProjectDetail detail;
    private EditProjectInfoBean.ProjectGuimo mGuimo;
    private EditProjectInfoBean.ProjectPlan plan;

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The counter shows the current length against the limit. For example, 12 characters in an
        // intro read "12/30".
        int length = mEtContent.getText().length();
        mTvTextNum.setText(length + "/" + maxLengths[mType]);
    }


    ArrayList<String> photos;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 233 is the photo picker. Its "SELECTED_PHOTOS" list replaces the working
        // list entirely, and a null result intent leaves the old list in place.
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                mRecycleView.setAdapter(new SelectNinePhotoAdapter(this, photos));
            }
        }
    }


    @OnClick(R.id.btn_right)
    void rightClick() {
        // Submitting does nothing without non-blank text.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            return;
        }
        // Submitting also requires at least one photo. Both checks return silently.
        if (photos == null || photos.size() < 1) {
            return;
        }
        Bundle bundle = new Bundle();
        if (mType == 0) {
            // The null checks cover the case where initViews did not create a bean for this type.
            if (mJianJie==null){
                mJianJie = new EditProjectInfoBean.ProjectJianJie();
            }
            mJianJie.setContent(mEtContent.getText().toString().trim());
            mJianJie.setImgPaths(photos);
            bundle.putParcelable("bean", mJianJie);
        } else if (mType == 1) {
            if (detail==null){
                detail = new EditProjectInfoBean.ProjectDetail();
            }
            detail.setContent(mEtContent.getText().toString().trim());
            detail.setImgPaths(photos);
            bundle.putParcelable("bean", detail);
        } else if (mType == 2) {
            if (mGuimo==null){
                mGuimo = new EditProjectInfoBean.ProjectGuimo();
            }
            mGuimo.setContent(mEtContent.getText().toString().trim());
            mGuimo.setImgPaths(photos);
            bundle.putParcelable("bean", mGuimo);
        }else if (mType ==3){
            if (plan==null){
                plan = new EditProjectInfoBean.ProjectPlan();
            }
            plan.setContent(mEtContent.getText().toString().trim());
            plan.setImgPaths(photos);
            bundle.putParcelable("bean", plan);
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The caller receives the section bean under the key "bean", with the trimmed text and the
        // current photo list.
        setResult(RESULT_OK, intent);
        finish();
    }
}
