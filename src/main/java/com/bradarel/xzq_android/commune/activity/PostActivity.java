/*
 * Post composer: the user picks a category from a picker filled by getposttype, types text,
 * attaches up to nine images, and can optionally link one project from myjoins when the checkbox
 * is on. Images chosen in the gallery (request code 188) are uploaded straight away, and each
 * result becomes a PicBean in mPicList, whose last element is the add-photo tile. The toolbar
 * click in onClick checks category, text and at least one picture, builds the parameters and calls
 * addpost. On success it posts RefreshEvent and InfoEvent and finishes. lPosition holds the single
 * checked project and is shared by the grid click handler, the checkbox handler and submission.
 */
package com.bradarel.xzq_android.commune.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.BaseFileBean;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.bean.PicBean;
import com.bradarel.xzq_android.commune.bean.PostBean;
import com.bradarel.xzq_android.commune.bean.ProBean;
import com.bradarel.xzq_android.commune.bean.TabBean;
import com.bradarel.xzq_android.commune.event.RefreshEvent;
import com.bradarel.xzq_android.job.bean.CustomPickerBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.NestRecyclerView;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

import org.greenrobot.eventbus.EventBus;

public class PostActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tb)
    MyToolbar mTb;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.rv)
    NestRecyclerView mRv;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.rv_pro)
    NestRecyclerView mRvPro;
    @BindView(R.id.rl)
    RelativeLayout mRl;

    OptionsPickerView mSortOptions;
    /**
     * getSort fills this list when its response arrives; initSortPicker passes this same list
     * object to the picker.
     */
    ArrayList<CustomPickerBean> mSortItem = new ArrayList<>();

    private ArrayList<PicBean> mPicList;

    private List<LocalMedia> mLocalMedias;

    private CommonAdapter<PicBean> mAdapter;
    private CommonAdapter<ProBean.DataBean> mProAdapter;
    private ArrayList<ProBean.DataBean> mProData;

    /**
     * Index into mProData of the one linked project; -1 means none has been chosen yet.
     */
    private int lPosition=-1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initPickerData();
        initSortPicker();
        mRv.setNestedScrollingEnabled(false);
        mRvPro.setNestedScrollingEnabled(false);
    }

    private void initSortPicker() {
        mSortOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the first wheel is used; its index points into mSortItem, and the chosen
                // name shown in mTv is matched back to its id when the post is submitted.
                String tx = mSortItem.get(options1).getPickerViewText();
                mTv.setText(tx);
            }
        }).setTitleText(getString(R.string.sort))
                .setContentTextSize(16)
                .setTitleSize(18)
                .setSelectOptions(0, 1)
                .setCancelText(getString(R.string.cancle))
                .setSubmitText(getString(R.string.comfire))
                .setTitleColor(getResources().getColor(R.color.c_444444))
                .setCancelColor(getResources().getColor(R.color.c_a6a6a9))
                .setSubmitColor(getResources().getColor(R.color.c_ee4141))
                .isCenterLabel(false)
                .build();


        mSortOptions.setPicker(mSortItem);
    }

    private void initPickerData() {
        getSort();
    }

    private void getSort() {
        Map<String,String> map = new HashMap<>();
        map.put("utype",MyApplication.isCicada?"1":"2");
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/getposttype",map,this,TabBean.class,new HttpUtils.OnCallBack<TabBean>() {
            @Override
            public void success(TabBean o) {
                List<TabBean.DataBean> data = o.getData();
                for (int i = 0; i <data.size() ; i++) {
                    // One category with this exact name is left out, so picker indices do not line
                    // up with the server's list order.
                    if (!"使用说明".equals(data.get(i).getName())){
                        // Ids are parsed with Integer.valueOf, so a non-numeric id throws
                        // NumberFormatException.
                        mSortItem.add(new CustomPickerBean(Integer.valueOf(data.get(i).getId()),data.get(i).getName()));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        initRv();
        initPro();
    }

    private void initPro() {
        mProData = new ArrayList<>();
        mRvPro.setLayoutManager(new GridLayoutManager(this,3));

        mProAdapter = new CommonAdapter<ProBean.DataBean>(this,R.layout.item_cb_pro,mProData) {
            @Override
            protected void convert(ViewHolder holder, ProBean.DataBean bean, int position) {
                holder.setText(R.id.cb,bean.getPname());
                holder.setChecked(R.id.cb,bean.isLink());

                // Project checkboxes can be used only while the master checkbox mCb is on; the
                // state is applied at bind time, so the mCb handler calls notifyDataSetChanged to
                // refresh it.
                holder.setEnable(R.id.cb,mCb.isChecked());

                holder.setOnClickListener(R.id.cb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Makes the grid act like radio buttons. Tapping the current choice keeps
                        // it checked; tapping another unchecks the previous one. Example: with
                        // lPosition 0, tapping item 2 sets item 0 to false, item 2 to true, and
                        // lPosition to 2.
                        if (lPosition==position){
                            mProData.get(position).setLink(true);
                        }else {
                            if (lPosition != -1) {
                                mProData.get(lPosition).setLink(false);
                            }
                            mProData.get(position).setLink(true);
                            lPosition=position;
                        }
                        mProAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        mRvPro.setAdapter(mProAdapter);

        Map<String,String> map = new HashMap<>();
        map.put("utype",MyApplication.isCicada?"1":"2");
        // Needs a signed-in user: sInfoBean and its data must be non-null to read the access
        // token.
        map.put("access_token",MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/myjoins",map,this, ProBean.class, new HttpUtils.OnCallBack<ProBean>() {
            @Override
            public void success(ProBean o) {
                // Results are appended without clearing, since initPro runs once per screen.
                mProData.addAll(o.getData());
                mProAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void initRv() {
        mPicList = new ArrayList<>();
        // the last item is the "add photo" placeholder
        mPicList.add(new PicBean());
        mRv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new CommonAdapter<PicBean>(this, R.layout.item_pic, mPicList) {
            @Override
            protected void convert(ViewHolder holder, PicBean picBean, int position) {
                ImageView imageView = holder.itemView.findViewById(R.id.iv);
                // The last position is always the add-photo tile and shows a fixed drawable; every
                // other position loads its uploaded file.
                if (mPicList.size() - 1 == position) {
                    imageView.setImageResource(R.drawable.selectphoto);
                } else {

                    Glide.with(PostActivity.this).load(picBean.getFile()).into(imageView);
                }
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The limit toast appears only when the add tile is tapped while the list holds
                // more than nine entries, for example nine pictures plus the tile gives size 10.
                // Every other tap opens the gallery.
                if (mPicList.size() - 1 == position && mPicList.size() > 9) {
                    Toast.makeText(PostActivity.this, "最多只能选择9张", Toast.LENGTH_SHORT).show();
                } else {
                    // Multi-select (mode 2) pre-selects the previous mLocalMedias, so the gallery
                    // returns the whole selection, at most nine images. Compression is on, and the
                    // result arrives in onActivityResult with request code 188.
                    PictureSelector.create(PostActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(2)
                            .previewImage(true)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .selectionMedia(mLocalMedias)
                            .sizeMultiplier(0.5f)
                            .setOutputCameraPath("/xzq")
                            .maxSelectNum(9)
                            .circleDimmedLayer(false)
                            .showCropFrame(false)
                            .showCropGrid(false)
                            .minimumCompressSize(100)
                            .synOrAsy(false)
                            .compress(true)
                            .compressSavePath(getFilesDir().getAbsolutePath())
                            .forResult(188);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTb.setClickListener(this);
    }

    @OnClick({R.id.rl, R.id.cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl:
                mSortOptions.show();
                break;
            case R.id.cb:
                // isChecked already reflects the new state here. Unchecking clears every project
                // link; lPosition is left unchanged, but submission ignores it while mCb is off.
                if (!mCb.isChecked()){
                    for (int i = 0; i <mProData.size(); i++) {
                        mProData.get(i).setLink(false);
                        mProAdapter.notifyDataSetChanged();
                    }

                }else {
                    // Turning the option on selects the first project by default when there is at
                    // least one.
                    if (mProData.size()!= 0) {
                        mProData.get(0).setLink(true);
                        lPosition = 0;
                        mProAdapter.notifyDataSetChanged();
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled gallery returns no data, so nothing is uploaded and the current pictures
        // stay.
        if (data != null && requestCode == 188) {
            mLocalMedias = PictureSelector.obtainMultipleResult(data);
            final ArrayList<File> files = new ArrayList<File>();
            Map<String, Object> map = new HashMap<>();
            map.put("utype", MyApplication.isCicada ? "1" : "2");
            for (int i = 0; i < mLocalMedias.size(); i++) {
                // The compressed copy is used because compress(true) was requested in the gallery
                // call.
                String path = mLocalMedias.get(i).getCompressPath();
                File file = new File(path);
                files.add(file);
                // Each file is keyed by its file name, so two files with the same name leave only
                // the later one in the map.
                map.put(file.getName(), file);
            }

            HttpUtils.getInstance().post("https://203.0.113.1:8008/xzqapi/user/picsupload", map, this, BaseFileBean.class, new HttpUtils.OnCallBack<BaseFileBean>() {
                @Override
                public void success(BaseFileBean o) {
                    // The list is rebuilt because the gallery returns the full selection. The tile
                    // is added first and each file is inserted at index 0, so files A, B give [B,
                    // A, tile]; every entry receives the same o.getData().
                    mPicList.clear();
                    mPicList.add(new PicBean());
                    for (int i = 0; i < files.size(); i++) {
                        mPicList.add(0, new PicBean(o.getData(), files.get(i)));
                    }
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int code, String msg) {
                    Toast.makeText(PostActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
            // At least two entries are required because the tile is always present, which means at
            // least one real picture.
            if (!TextUtils.isEmpty(mTv.getText().toString().trim()) && !TextUtils.isEmpty(mEt.getText().toString().trim()) && mPicList.size() >= 2) {
                Map<String, String> map = new HashMap<>();
                map.put("utype", MyApplication.isCicada ? "1" : "2");
                map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());

                for (int i = 0; i <mSortItem.size() ; i++) {
                    // Compares each category name with mTv.getText(); a matching entry's id is
                    // sent as type.
                    if (mSortItem.get(i).getName().equals(mTv.getText())){
                        map.put("type",mSortItem.get(i).getId()+"");
                    }
                }

                map.put("content", mEt.getText().toString().trim());
                String imgs = "";
                for (int i = 0; i < mPicList.size() - 1; i++) {
                    imgs = mPicList.get(i).getId();
                }
                map.put("imgs", imgs);

                // pid is sent only when linking is enabled and a project has been chosen.
                if (mCb.isChecked() && lPosition != -1) {
                    map.put("pid", mProData.get(lPosition).getPid());
                }

                HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/addpost", map, this, PostBean.class, new HttpUtils.OnCallBack<PostBean>() {
                    @Override
                    public void success(PostBean o) {
                        // The response data is shown as the points earned for posting.
                        toast("发帖您获得" + o.getData() + "工分");
                        // Both events are posted before finish() so other screens can reload the
                        // post list and the user info.
                        EventBus.getDefault().post(new RefreshEvent());
                        EventBus.getDefault().post(new InfoEvent());
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                });
            }else {
                // Shown when the category, the text or a picture is missing; no request is sent.
                Toast.makeText(this,"信息未填写完整",Toast.LENGTH_SHORT).show();
            }
    }
}
