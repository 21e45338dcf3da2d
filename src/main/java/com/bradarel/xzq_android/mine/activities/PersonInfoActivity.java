/*
 * Profile screen with two modes chosen by the "mine" extra: the signed-in user's editable profile,
 * or another user's read-only profile with a follow toggle. initViews reads the extras, sets up
 * the mode's widgets and loads the profile, and initData builds the tabbed pager. Counter rows
 * open follower, following, project and post lists, passing the mode and the other user's ids. A
 * picked avatar is compressed and uploaded, and the server's value is kept in pic. On back,
 * changed name, signature or pic prompts a save dialog. RefreshInfoEvent on EventBus reloads the
 * own profile.
 */
package com.bradarel.xzq_android.mine.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.BaseFileBean;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.mine.activity.MyProjectActivity;
import com.bradarel.xzq_android.mine.adapters.PersonAdapter;
import com.bradarel.xzq_android.mine.bean.InfoBean;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.RefreshInfoEvent;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.TablayoutUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.tv_other)
    TextView mTvOther;
    @BindView(R.id.tv_fen)
    TextView mTvFen;
    @BindView(R.id.ll_fen)
    LinearLayout mLlFen;
    @BindView(R.id.tv_pro)
    TextView mTvPro;
    @BindView(R.id.ll_pro)
    LinearLayout mLlPro;
    @BindView(R.id.tv_tie)
    TextView mTvTie;
    @BindView(R.id.tv_look)
    TextView mTvLook;
    @BindView(R.id.ll_look)
    LinearLayout mLlLook;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.et_decs)
    EditText mEtDecs;

    @BindView(R.id.tv_project)
    TextView mTvProject;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private boolean mMine; //是否是个人资料
    /**
     * Mirrors the follow state shown in mTvOther. It is set from is_follow on load and inverted
     * after each successful dofans request.
     */
    private boolean isLook;
    /**
     * Last loaded profile. It stays null until a load succeeds, and onBackPressed compares the
     * edited fields against it.
     */
    private InfoBean mInfoBean;
    /**
     * The other user's id and type come from the extras. They are added to the profile, follow and
     * list requests only when mMine is false, and are also handed to PersonAdapter.
     */
    private String mFuid;
    private String mFutype;
    /**
     * Value returned by the avatar upload. Empty means no new avatar, so saveInfo omits face and
     * the back check does not count it.
     */
    private String pic = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Without an extras bundle, mMine stays false and the screen opens in other-user mode.
        // That mode needs a futype extra, because equals is called on it below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mMine = bundle.getBoolean("mine");
            mFuid = bundle.getString("fuid");
            mFutype = bundle.getString("futype");
        }

        if (!mMine) {
            mTvOther.setVisibility(View.VISIBLE);
            mEtName.setVisibility(View.GONE);
            // futype "1" labels the project tab as participated projects, and any other value as
            // funded projects. Avatar taps are turned off for other users.
            mTvProject.setText(mFutype.equals("1") ? "参与的项目" : "资助的项目");
            mIvIcon.setClickable(false);
        } else {
            mTvOther.setVisibility(View.GONE);
            mEtName.setVisibility(View.VISIBLE);
            mTvTitle.setText("个人资料");
            mTvProject.setText("关注的项目");
        }

        // The own profile loads from myinfo. Another user's loads from friendinfo, and doNet adds
        // fuid and futype for that request.
        if (mMine) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myinfo");
        } else {
            doNet("https://203.0.113.10:8008/xzqapi/user/friendinfo");
        }
    }

    /**
     * Fetches a profile from url and fills the header, counters, name and signature. doRefresh
     * calls it again to reload.
     */
    private void doNet(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        if (!mMine) {
            map.put("fuid", mFuid);
            map.put("futype", mFutype);
        }
        HttpUtils.getInstance().get(url, map, this, InfoBean.class, new HttpUtils.OnCallBack<InfoBean>() {
            @Override
            public void success(InfoBean info) {
                mInfoBean = info;
                // Title and follow button apply only to other users. is_follow 0 shows "+关注" with
                // isLook false; any other value shows "已关注" with isLook true.
                if (!mMine) {
                    mTvTitle.setText(info.getData().getNickname());
                    mTvOther.setText(info.getData().getIs_follow() == 0 ? "+关注" : "已关注");
                    isLook = info.getData().getIs_follow() != 0;
                }
                mEtName.setText(info.getData().getNickname());
                GlideUtils.loadCircular(PersonInfoActivity.this, info.getData().getFace(), mIvIcon);
                mTvFen.setText(info.getData().getFans());
                mTvLook.setText(info.getData().getFollow());
                mTvPro.setText("" + info.getData().getProject());
                mTvTie.setText(info.getData().getTiezi());
                mEtDecs.setText(info.getData().getAutograph());
                // Parsed as (editn == 1 || !mMine) ? false : true, so the name is editable only on
                // the own profile when editn is not 1. saveInfo and the back dialog both read this
                // enabled state.
                mEtName.setEnabled(info.getData().getEditn() == 1 || !mMine ? false : true);
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Tabs come from PersonAdapter, built with the mode and user ids read from the extras.
        initTab();
    }

    private void initTab() {
        mVp.setAdapter(new PersonAdapter(getSupportFragmentManager(), mMine, mFuid, mFutype));
        mTb.setupWithViewPager(mVp);
        TablayoutUtils.setIndicator(mTb, 50, 50);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @OnClick({R.id.ll_pro, R.id.ll_fen, R.id.ll_look, R.id.iv_icon, R.id.ll_tie, R.id.ib_back, R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_icon:
                // Opens the gallery for a single image with circular crop and compression. The
                // result returns to onActivityResult under request code 188.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())// 图片
                        .selectionMode(1)// 单选
                        .previewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(true)//是否裁剪
                        .sizeMultiplier(0.5f)// glide 加载图片大小
                        .setOutputCameraPath("/xqz")// 自定义拍照保存路径
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .minimumCompressSize(100)// 小于多少kb的图片不压缩
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .scaleEnabled(true)// 裁剪是否可放大缩小图片
                        .compress(true)//是否压缩。
                        .synOrAsy(false)//异步压缩
                        .forResult(188);//结果回调onActivityResult code
                break;
            case R.id.ll_fen:
                // ll_fen opens MyFensActivity with dex 1, and ll_look opens it with dex 0. Both
                // pass mine, plus uid when showing another user.
                Bundle bundle = new Bundle();
                bundle.putInt("dex", 1);
                if (mMine) {
                    bundle.putBoolean("mine", true);
                } else {
                    bundle.putBoolean("mine", false);
                    bundle.putString("uid", mFuid);
                }
                openActivity(MyFensActivity.class, bundle);
                break;
            case R.id.ll_look:
                Bundle bundle1 = new Bundle();
                if (mMine) {
                    bundle1.putBoolean("mine", true);
                } else {
                    bundle1.putBoolean("mine", false);
                    bundle1.putString("uid", mFuid);
                }
                bundle1.putInt("dex", 0);
                openActivity(MyFensActivity.class, bundle1);
                break;
            // Own projects open LookProActivity with the signed-in utype. Another user's open
            // MyProject2Activity when futype is "2", otherwise MyProjectActivity, each with uid
            // and utype.
            case R.id.ll_pro:
                Bundle bundle2 = new Bundle();
                if (mMine) {
                    bundle2.putBoolean("mine", true);
                    bundle2.putString("utype", MyApplication.isCicada ? "1" : "2");
                    openActivity(LookProActivity.class, bundle2);
                } else {
                    bundle2.putBoolean("mine", false);
                    bundle2.putString("uid", mFuid);
                    bundle2.putString("utype", mFutype);
                    if (mFutype.equals("2")) {
                        openActivity(MyProject2Activity.class, bundle2);
                    } else {
                        openActivity(MyProjectActivity.class, bundle2);
                    }
                }
                break;
            // Post list: type 2 for own posts, type 3 with fuid and futype for another user's
            // posts.
            case R.id.ll_tie:
                Bundle bundle3 = new Bundle();
                if (mMine) {
                    bundle3.putInt("type", 2);
                } else {
                    bundle3.putInt("type", 3);
                    bundle3.putString("fuid", mFuid);
                    bundle3.putString("futype", mFutype);
                }
                openActivity(MyTieActivity.class, bundle3);
                break;
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.tv_other:
                doFen();
                break;
        }
    }

    /**
     * 关注or取消关注
     */
    private void doFen() {
        // The same dofans request serves both follow and unfollow. The reply body is not read; on
        // success the local state is simply inverted.
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("futype", mFutype);
        map.put("followuid", mFuid);

        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/dofans", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean bean) {
                // Flips the button text and isLook, then posts RefreshInfoEvent. This screen's own
                // doRefresh ignores it while showing another user.
                if (isLook) {
                    mTvOther.setText("+关注");
                    isLook = false;
                } else {
                    mTvOther.setText("已关注");
                    isLook = true;
                }
                EventBus.getDefault().post(new RefreshInfoEvent());
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Another user's profile cannot be edited, so back leaves at once.
        if (!mMine) {
            super.onBackPressed();
            return;
        }

        // && binds tighter than ||, so this is (no profile loaded and name, signature or pic
        // non-empty) or (profile loaded and the trimmed name or signature differs) or pic
        // non-empty. Example: loaded nickname "A", field still "A", signature unchanged, pic empty
        // gives false, and back exits; an uploaded avatar alone makes it true.
        if (mInfoBean == null &&
                (!TextUtils.isEmpty(mEtName.getText().toString().trim()) || !TextUtils.isEmpty(mEtDecs.getText().toString().trim()) || !TextUtils.isEmpty(pic))
                || mInfoBean != null
                && (!mEtName.getText().toString().trim().equals(mInfoBean.getData().getNickname())
                || !mEtDecs.getText().toString().trim().equals(mInfoBean.getData().getAutograph()))
                || !TextUtils.isEmpty(pic)) {
            // When the name field is editable, the message warns that the nickname cannot be
            // changed after confirming. OK calls saveInfo, which closes the screen only after the
            // server accepts.
            DialogUtils.showCommonDialog(this,
                    mEtName.isEnabled() ? "是否确认对昵称/头像/签名的修改？（昵称确认后将不可再修改）" : "确定修改个人资料？"
                    , "确定", new DialogUtils.DialogBack() {
                        @Override
                        public void clickOK() {
                            saveInfo();
                        }

                        @Override
                        public void clickNO() {
                            // Calls the superclass directly so this override's change check does
                            // not run again and reopen the dialog.
                            PersonInfoActivity.super.onBackPressed();
                        }
                    });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 保存个人资料
     */
    private void saveInfo() {
        // face is sent only when an avatar was uploaded, nickname only while the field is enabled,
        // and autograph always, even when empty.
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        if (!TextUtils.isEmpty(pic)) {
            map.put("face", pic);
        }
        if (mEtName.isEnabled()) {
            map.put("nickname", mEtName.getText().toString().trim());
        }
        map.put("autograph", mEtDecs.getText().toString().trim());

        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/user/muserinfo", map, this, BaseBean.class, new HttpUtils.OnCallBack() {
            @Override
            public void success(Object o) {

                // Posts InfoEvent for subscribers, then closes. On error the toast shows and the
                // screen stays open with the edits.
                EventBus.getDefault().post(new InfoEvent());
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data and request code 188 are handled.
        if (data != null) {
            if (requestCode == 188) {
                // 图片选择结果回调
                List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                String path;
                // Picks the most processed file: the compressed path if cut and compressed, the
                // cut path if only cut, otherwise the original. Selection is single, so only the
                // first item is read.
                if (localMedias.get(0).isCut() && localMedias.get(0).isCompressed()) {
                    // 裁剪并压缩过的，则为压缩后路径
                    path = localMedias.get(0).getCompressPath();
                } else if (localMedias.get(0).isCut()) {
                    // 裁剪，未压缩，则为裁剪路径
                    path = localMedias.get(0).getCutPath();

                } else {
                    // 原图path
                    path = localMedias.get(0).getPath();
                }
                final File file = new File(path);
                // The preview is loaded before the path is validated. A path that is not a file
                // shows an error toast and stops before compression.
                GlideUtils.loadCircular(this, file, mIvIcon);
                if (file == null || !file.isFile()) {
                    showToast("图片选择有误");
                    return;
                }
                //压缩
                Luban.with(mContext)
                        .load(file)                                   // 传入要压缩的图片
                        .setTargetDir(getFilesDir().getAbsolutePath())                        // 设置压缩后文件存储位置
                        .setCompressListener(new OnCompressListener() { //设置回调
                            @Override
                            public void onStart() {
                            }

                            // Luban writes the compressed file to the app files directory. It is
                            // then posted as multipart "file" together with utype.
                            @Override
                            public void onSuccess(final File file) {
                                // 上传压缩后的图片文件
                                Log.e("tag", file.length() + "");

                                Map<String, Object> map = new HashMap<>();
                                map.put("utype", MyApplication.isCicada ? "1" : "2");
                                map.put("file", file);
                                HttpUtils.getInstance().post("https://203.0.113.10:8008/xzqapi/user/picsupload", map, PersonInfoActivity.this, BaseFileBean.class, new HttpUtils.OnCallBack<BaseFileBean>() {
                                    @Override
                                    public void success(BaseFileBean baseFileBean) {
                                        // Stores the returned data string, which later marks the
                                        // profile as changed and is sent as face. An upload error
                                        // leaves pic unchanged.
                                        pic = baseFileBean.getData();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {

                                    }
                                });
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression failure shows a toast and skips the upload, so pic
                                // keeps its earlier value.
                                showToast("头像保存失败");
                                Log.e("Tag", "图片压缩失败" + e.getMessage());
                            }
                        }).launch();    //启动压缩

            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so doRefresh receives RefreshInfoEvent,
        // including the one doFen posts from this screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doRefresh(RefreshInfoEvent refreshInfoEvent) {
        // Only the own profile reloads. Another user's profile keeps the follow state already set
        // locally by doFen.
        if (mMine) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myinfo");
        }
    }

}
