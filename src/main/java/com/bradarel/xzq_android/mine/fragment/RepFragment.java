/*
 * Shows one reply from the user's profile data as a card and opens the replied-to post when the
 * card is tapped. init reads the arguments, and initData uses the mine flag to pick either the
 * own-profile or the friend-profile endpoint before calling doNet. The success callback fills the
 * card from the first reply and stores its pid for the click handler, or hides the card when the
 * reply list is empty. Until a successful response arrives, mPid stays null.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.mine.bean.InfoBean;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.OiStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class RepFragment extends BaseFragment {


    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_rep)
    TextView mTvRep;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.ll)
    LinearLayout mLl;
    /**
     * True when the profile shown is the current user's own. It picks the endpoint and decides
     * whether friend parameters are sent; it stays false when no arguments are set.
     */
    private boolean mMine;
    private String mFuid;
    private String mFutype;
    private String mPid;
    private String mId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rep;
    }

    @Override
    protected void init(Bundle arguments) {
        super.init(arguments);
        // Reads getArguments() rather than the passed parameter. Missing keys leave mMine false
        // and the friend fields null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMine = bundle.getBoolean("mine");
            mFuid = bundle.getString("fuid");
            mFutype = bundle.getString("futype");
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }


    @Override
    protected void initData() {
        super.initData();
        if (mMine) {
            doNet("https://203.0.113.10:8008/xzqapi/user/myinfo");
        } else {
            doNet("https://203.0.113.10:8008/xzqapi/user/friendinfo");
        }
    }

    /**
     * Builds the query that both endpoints share. utype is "1" when MyApplication.isCicada is set
     * and "2" otherwise, the stored access token is added, and fuid and futype are added only when
     * viewing someone else.
     */
    private void doNet(String url) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        if (!mMine) {
            map.put("fuid", mFuid);
            map.put("futype", mFutype);
        }
        HttpUtils.getInstance().get(url, map, getActivity(), InfoBean.class, new HttpUtils.OnCallBack<InfoBean>() {
            @Override
            public void success(InfoBean result) {
                List<InfoBean.DataBean.ReplyBean> replyList = result.getData().getReply();
                // An empty list hides the whole card. Otherwise only element 0 is shown and any
                // later replies are ignored.
                if (replyList.size() == 0) {
                    mLl.setVisibility(View.GONE);
                } else {
                    // pid is kept so that onViewClicked can open the post this reply belongs to.
                    mPid = replyList.get(0).getPid();
                    mId = replyList.get(0).getId();
                    GlideUtils.loadCircular(getContext(), replyList.get(0).getFace(), mIvIcon);
                    mTvName.setText(replyList.get(0).getNickname());
                    // add_time is parsed with Long.valueOf before converTime formats it, so it is
                    // converted only when it is non-empty. An empty value leaves the time view
                    // unchanged.
                    if (!TextUtils.isEmpty(replyList.get(0).getAdd_time())) {
                        mTvTime.setText(OiStringUtils.converTime(Long.valueOf(replyList.get(0).getAdd_time())));
                    }
                    mTvContent.setText("原帖: " + replyList.get(0).getTitle());
                    mTvRep.setText("回复: " + replyList.get(0).getContent());
                    mTvComment.setText(replyList.get(0).getCount() + "评论");
                }
            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    /**
     * Passes the stored post id under data_string to PostDetailActivity.
     */
    @OnClick(R.id.ll)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("data_string", mPid);
        openActivity(PostDetailActivity.class, bundle);
    }
}
