/*
 * Shows one post with its images and comments and lets the user comment, reply, like, follow and
 * collect it. initViews reads the post id from the launching intent, and initData sets up the
 * comment list before calling doNet, because doNet's success callback fills the shared mData list
 * and refreshes mAdapter. Each click action sends a GET through HttpUtils carrying the same utype
 * and access_token pair. The like, follow and collect handlers choose their icon by comparing the
 * server's message text. The reply target fields are set by the comments adapter's callback and
 * cleared after each send.
 */
package com.bradarel.xzq_android.commune.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.adapter.CommentsAdapter;
import com.bradarel.xzq_android.commune.adapter.MyNineGridViewAdapter;
import com.bradarel.xzq_android.commune.bean.TieDetailBean;
import com.bradarel.xzq_android.mine.activities.PersonInfoActivity;
import com.bradarel.xzq_android.mine.event.CollectEvent;
import com.bradarel.xzq_android.mine.event.InfoEvent;
import com.bradarel.xzq_android.mine.event.ProAndTieziEvent;
import com.bradarel.xzq_android.project.activity.ProjectDetailActivity;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.KeyBoardUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.recyclerview.NestRecyclerView;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;
import jlkf.com.baselibrary.weidget.GlideApp;

import org.greenrobot.eventbus.EventBus;

public class PostDetailActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton mIbBack;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.iv_rank)
    ImageView mIvRank;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.iv_collect)
    ImageView mIvCollect;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.ngv)
    NineGridView mNgv;
    @BindView(R.id.rv)
    NestRecyclerView mRv;
    @BindView(R.id.et_post)
    EditText mEtPost;
    @BindView(R.id.tv_post)
    TextView mTvPost;
    @BindView(R.id.btn)
    Button mBtn;
    /**
     * Post id taken from the "data_string" extra; it is sent as "id" to the detail request and as
     * "pid" to the comment, like, follow and collect requests.
     */
    private String mId;
    private ArrayList<ImageInfo> mImageInfos;
    private CommentsAdapter mAdapter;
    /**
     * Comment rows backing mAdapter; doNet refills this same list in place rather than assigning a
     * new one.
     */
    private ArrayList<TieDetailBean.DataBean.CommentsBean> mData;
    /**
     * The post's pid from the detail response; "0" hides the project button, and any other value
     * is passed as "id" to ProjectDetailActivity.
     */
    private String mPid;
    /**
     * mFid, mFuid and mFutype hold the comment being replied to; while they are null, the next
     * send is a plain comment.
     */
    private String mFid;
    private String mFuid;
    private String mFutype;
    /**
     * mUid and mUtype identify the post's author and are used to open the author's profile.
     */
    private String mUid;
    private String mUtype;

    @Override
    protected int getLayoutId() {
            return R.layout.activity_post_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        // Without extras mId stays null, and that null is then sent as the post id in every
        // request.
        if(extras!=null){
            mId = (String) extras.get("data_string");
        }
        // Turns off this list's own nested scrolling, so scroll gestures are left to the enclosing
        // layout.
        mRv.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before doNet, because the success callback uses mData and mAdapter.
        initRV();
        doNet();
    }

    private void doNet() {
        String url = "https://203.0.113.1:8008/xzqapi/index/tiezidetail";
        Map<String, String> params = new HashMap<String, String>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise; every request in this
        // class uses the same rule.
        params.put("utype",MyApplication.isCicada?"1":"2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("id",mId);

        HttpUtils.getInstance().get(url, params, this, TieDetailBean.class, new HttpUtils.OnCallBack<TieDetailBean>() {
            @Override
            public void success(TieDetailBean o) {
                // Only hides the button; for any other pid it keeps its layout visibility.
                if("0".equals(o.getData().getPid())){
                    mBtn.setVisibility(View.GONE);
                }
                GlideApp.with(mContext).load(o.getData().getRank())
                        .into(mIvRank);
                mPid = o.getData().getPid();
                mUid = o.getData().getUid();
                mUtype = o.getData().getUtype();
                GlideUtils.loadCircular(PostDetailActivity.this,o.getData().getFace(),mIv);
                mTvName.setText(o.getData().getNickname());
                // add_time is parsed with Long.valueOf, so a non-numeric value throws
                // NumberFormatException inside the callback.
                mTvTime.setText(OiStringUtils.converTime(Long.valueOf(o.getData().getAdd_time())));
                mTvContent.setText(o.getData().getContent());
                // For each of the three flags, 0 selects the outline icon and any other value
                // selects the filled "_s" icon.
                mIvGood.setImageResource(o.getData().getIs_like()==0?R.drawable.ic_good:R.drawable.ic_good_s);
                mIvCollect.setImageResource(o.getData().getIs_collection()==0?R.drawable.ic_collect:R.drawable.ic_collect_s);
                mIvLike.setImageResource(o.getData().getIs_follow()==0?R.drawable.ic_like:R.drawable.ic_like_s);
                initNGV(o.getData().getPics());

                // Clearing before addAll means a reload after posting replaces the comments
                // instead of appending duplicates.
                mData.clear();
                mData.addAll(o.getData().getComments());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(PostDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommentsAdapter(this, mData, new CommentsAdapter.OnHuiFuClickListener() {
            @Override
            public void huifu(String name, String fid, String fuid, String futype) {
                mFid = fid;
                mFuid = fuid;
                mFutype = futype;
                KeyBoardUtils.showSoftInputFromWindow(PostDetailActivity.this,mEtPost);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    private void initNGV(List<String> list) {
        // Rebuilt on every detail load; an empty pics list gives an empty grid.
        mImageInfos = new ArrayList<>();

        for (int i=0;i<list.size();i++){
            ImageInfo info = new ImageInfo();
            // Only the thumbnail URL is set on each ImageInfo.
            info.setThumbnailUrl(list.get(i));
            mImageInfos.add(info);
        }
        // Anonymous subclass with no overrides, so MyNineGridViewAdapter's own behavior applies
        // unchanged.
        MyNineGridViewAdapter adapter = new MyNineGridViewAdapter(this, mImageInfos) {};
        mNgv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }


    @OnClick({R.id.ll,R.id.btn,R.id.tv_post,R.id.iv_good, R.id.ib_back,R.id.iv_like,R.id.iv_collect})
    public void onViewClicked(View view) {
        Map<String, String> params;
        String url;
        switch (view.getId()) {
            case R.id.ll:
                Bundle bundle = new Bundle();
                // equals is called on the logged-in user's id, so a null mUid before the detail
                // loads compares as not mine, and null fuid and futype extras are passed on.
                if((MyApplication.sInfoBean.getData().getUser_id()).equals(mUid)){
                    bundle.putBoolean("mine",true);
                }else {
                    bundle.putString("fuid",mUid);
                    bundle.putString("futype",mUtype);
                    bundle.putBoolean("mine",false);
                }
                openActivity(PersonInfoActivity.class,bundle);
                break;
            case R.id.btn:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","项目");
                bundle1.putString("id",mPid);
                // Opens the project screen with tab index 1 and the post's pid as "id".
                bundle1.putInt("tab",1);
                openActivity(ProjectDetailActivity.class,bundle1);
                break;
            case R.id.tv_post:
                // Whitespace-only input is treated as empty; it shows a toast and sends nothing.
                if(TextUtils.isEmpty(mEtPost.getText().toString().trim())){
                    Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
                }else {
                    params = new HashMap<String, String>();
                    url = "https://203.0.113.1:8008/xzqapi/index/addpostcomment";
                    params.put("utype",MyApplication.isCicada?"1":"2");
                    params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                    params.put("content",mEtPost.getText().toString().trim());
                    params.put("pid",mId);
                    // These are null unless a reply was started through the adapter callback.
                    params.put("fid",mFid);
                    params.put("fuid",mFuid);
                    params.put("futype",mFutype);
                    HttpUtils.getInstance().get(url, params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                        @Override
                        public void success(BaseBean o) {
                            // On success the whole detail is reloaded, which redraws the comment
                            // list with the new entry.
                            doNet();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            toast(msg);
                        }
                    });
                    // Input clearing and the reply reset run right after the asynchronous request
                    // is queued, before any response arrives, so a failed send still empties the
                    // box.
                    mEtPost.setText("");
                    mFid = mFuid = mFutype = null;//回复只针对这一条，之后的发送是普通评论
                }
                break;
            case R.id.iv_good:
                params = new HashMap<String, String>();
                url = "https://203.0.113.1:8008/xzqapi/index/dolteizi";
                params.put("utype",MyApplication.isCicada?"1":"2");
                params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params.put("pid",mId);
                HttpUtils.getInstance().get(url, params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        Toast.makeText(PostDetailActivity.this, o.getMsg(), Toast.LENGTH_SHORT).show();
                        // The filled icon is shown only when the message equals this exact success
                        // text; any other message shows the outline icon.
                        mIvGood.setImageResource("点赞成功".equals(o.getMsg())?R.drawable.ic_good_s:R.drawable.ic_good);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(PostDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.iv_like:
                params = new HashMap<String, String>();
                url = "https://203.0.113.1:8008/xzqapi/index/dofteizi";
                params.put("utype",MyApplication.isCicada?"1":"2");
                params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params.put("pid",mId);
                HttpUtils.getInstance().get(url, params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        Toast.makeText(PostDetailActivity.this, o.getMsg(), Toast.LENGTH_SHORT).show();
                        // Same message-text rule as the like button, applied to the follow icon.
                        mIvLike.setImageResource("关注成功".equals(o.getMsg())?R.drawable.ic_like_s:R.drawable.ic_like);
                        // Posts InfoEvent and ProAndTieziEvent on the default EventBus so
                        // subscribers elsewhere can refresh after a follow change; onError posts
                        // neither.
                        EventBus.getDefault().post(new InfoEvent());
                        EventBus.getDefault().post(new ProAndTieziEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(PostDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.iv_collect:
                params = new HashMap<String, String>();
                url = "https://203.0.113.1:8008/xzqapi/index/docteizi";
                params.put("utype",MyApplication.isCicada?"1":"2");
                params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params.put("pid",mId);
                HttpUtils.getInstance().get(url, params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
                    @Override
                    public void success(BaseBean o) {
                        Toast.makeText(PostDetailActivity.this, o.getMsg(), Toast.LENGTH_SHORT).show();
                        // Same message-text rule, applied to the collect icon.
                        mIvCollect.setImageResource("收藏成功".equals(o.getMsg())?R.drawable.ic_collect_s:R.drawable.ic_collect);
                        // Posts CollectEvent so collection subscribers can refresh; onError only
                        // shows a toast.
                        EventBus.getDefault().post(new CollectEvent());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(PostDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }
}
