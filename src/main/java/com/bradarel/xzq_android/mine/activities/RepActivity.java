/*
 * Shows one comment reply with its post and the list of follow-up replies under it, and lets the
 * user answer, delete their own replies or open the post. initViews reads the reply id, initData
 * builds the list and then calls doNet, which fetches the detail and fills the header views and
 * the shared mData list. The fields mFid, mFuid and mFutype hold the current reply target: doNet
 * sets them to the top reply, and tapping another user's item points them at that item. The send
 * button posts content to that target and reloads through doNet, which sets the target back to the
 * top reply.
 */
package com.bradarel.xzq_android.mine.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.mine.bean.RepBean;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.KeyBoardUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * <p>
 * 评论回复列表
 */

public class RepActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_who)
    TextView mTvWho;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.et_rep)
    EditText mEtRep;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.ll)
    LinearLayout mLl;

    /**
     * Reply id read from the "type" extra; sent as "id" when loading and as "pid" when answering.
     */
    private String mId;
    private CommonAdapter<RepBean.DataBean.ReplyBean.FcommentBean> mAdapter;
    private ArrayList<RepBean.DataBean.ReplyBean.FcommentBean> mData;
    /**
     * mTid is the post id opened from the header; mFid, mFuid and mFutype are the reply target
     * sent with a new answer, first filled from the top reply and then overwritten by item taps.
     */
    private String mTid;
    private String mFid;
    private String mFuid;
    private String mFutype;
    /**
     * Id of the item whose delete link was tapped last; set in the click handler and read by
     * doDel.
     */
    private String mDid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rep;
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mId = extras.getString("type");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // initRV has to run first, because the doNet callback clears mData and notifies mAdapter,
        // and both are created there.
        initRV();
        doNet();
    }

    private void doNet() {
        Map<String, String> params = new HashMap<>();
        // Account kind sent with each request: "1" when MyApplication.isCicada is true, else "2";
        // the same rule repeats in every request below.
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("id", mId);
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/user/replydetail", params, this, RepBean.class, new HttpUtils.OnCallBack<RepBean>() {
            @Override
            public void success(RepBean o) {
                // Each response sets the target back to the top reply, so a reload after sending
                // drops any target picked by tapping an item.
                mTid = o.getData().getTiezi().getId();
                mFid = o.getData().getReply().getId();
                mFuid = o.getData().getReply().getUid();
                mFutype = o.getData().getReply().getUtype();
                GlideUtils.loadCircular(RepActivity.this, o.getData().getReply().getFace(), mIvIcon);
                mTvName.setText(o.getData().getReply().getNickname());
                GlideUtils.loadImage(RepActivity.this, o.getData().getTiezi().getImgs(), mIv);
                mTvContent.setText(o.getData().getTiezi().getContent());
                // Clearing first makes each load replace the list rather than append to it, and
                // mAdapter sees the change through the shared mData list.
                mData.clear();
                mData.addAll(o.getData().getReply().getFcomment());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }
        });
    }

    private void initRV() {
        mData = new ArrayList<>();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CommonAdapter<RepBean.DataBean.ReplyBean.FcommentBean>(this, R.layout.item_rep, mData) {
            @Override
            protected void convert(ViewHolder holder, RepBean.DataBean.ReplyBean.FcommentBean o, final int position) {
                // Builds "nickname回复fnickname:content" and colours two parts; for nickname "Amy"
                // and fnickname "Bob" the first span covers 0..3 ("Amy") and the second starts at
                // 3+2=5 (after the two-character 回复) and ends at 5+3+1=9, so it colours "Bob:"
                // including the colon.
                SpannableString spannableString = new SpannableString(o.getNickname() + "回复" + o.getFnickname() + ":" + o.getContent());
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), 0, o.getNickname().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fb6252")), o.getNickname().length() + 2, o.getNickname().length() + 2 + o.getFnickname().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.tv_name, spannableString);
                // add_time has to be a numeric string; Long.valueOf throws NumberFormatException
                // on anything else.
                holder.setText(R.id.tv_time, OiStringUtils.converTime(Long.valueOf(o.getAdd_time())));
                // The delete link shows only when is_my equals 1, so users see it only on their
                // own replies.
                holder.setVisible(R.id.tv_del, o.getIs_my() == 1);
                holder.setOnClickListener(R.id.tv_del, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read from mData at the bound position and kept in mDid, so
                        // doDel deletes whichever item that position held when the link was
                        // tapped.
                        mDid = mData.get(position).getId();
                        DialogUtils.showCommonDialog(RepActivity.this, "确定删除该评论?", "确定", new DialogUtils.DialogBack() {
                            @Override
                            public void clickOK() {
                                doDel(position);
                            }

                            @Override
                            public void clickNO() {

                            }
                        });
                    }
                });
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping one of the user's own replies is refused; any other tap retargets the
                // next answer to that item's fid, uid and utype and opens the keyboard on the
                // input.
                if (mData.get(position).getIs_my() == 1) {
                    toast("不能回复自己的评论");
                } else {
                    mFid = mData.get(position).getFid();
                    mFuid = mData.get(position).getUid();
                    mFutype = mData.get(position).getUtype();
                    KeyBoardUtils.showSoftInputFromWindow(RepActivity.this, mEtRep);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void doDel(final int position) {
        Map<String, String> params = new HashMap<>();
        params.put("utype", MyApplication.isCicada ? "1" : "2");
        params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        params.put("id", mDid);
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/delpostcomment", params, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                // The row at the captured position is removed only after the server reports
                // success, followed by a full refresh rather than a per-item notify.
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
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


    @OnClick({R.id.ll, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll:
                Bundle b = new Bundle();
                // Opens the post using mTid, which stays null until doNet has succeeded.
                b.putString("data_string", mTid);
                openActivity(PostDetailActivity.class, b);
                break;
            case R.id.btn:
                // Input made only of spaces counts as empty, because the text is trimmed first.
                if (TextUtils.isEmpty(mEtRep.getText().toString().trim())) {
                    Toast.makeText(this, "发送内容不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Blocks answering when the current target's uid equals the logged-in user's id,
                // which can happen when the target is still the user's own top reply.
                if (MyApplication.sInfoBean.getData().getUser_id().equals(mFuid)) {
                    toast("不能回复自己的评论");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("utype", MyApplication.isCicada ? "1" : "2");
                params.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
                params.put("content", mEtRep.getText().toString().trim());
                params.put("pid", mId);
                params.put("fid", mFid);
                params.put("fuid", mFuid);
                params.put("futype", mFutype);
                HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/addpostcomment", params, this, BaseBean.class, new HttpUtils.OnCallBack() {
                    @Override
                    public void success(Object o) {
                        // After a successful send the whole detail is loaded again, so the new
                        // answer appears and the target goes back to the top reply.
                        doNet();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }
                });
                // The input is cleared as soon as the request is issued, whatever the server later
                // answers.
                mEtRep.setText("");
                break;
        }
    }
}
