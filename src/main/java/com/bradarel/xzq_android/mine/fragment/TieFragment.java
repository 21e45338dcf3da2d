/*
 * Shows the first post from the user's profile data as a card, with links to that post and to the
 * full list of posts. init reads the arguments, and initData uses them to choose between the
 * own-profile and friend-profile endpoints. For a friend, the id and type are sent with the
 * request and also passed on when the post list is opened. A successful response stores the first
 * post's id in pId for the card click and fills the text views, or hides the card when there are
 * no posts.
 */
package com.bradarel.xzq_android.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.LinkActivity;
import com.bradarel.xzq_android.commune.activity.PostDetailActivity;
import com.bradarel.xzq_android.mine.activities.MyTieActivity;
import com.bradarel.xzq_android.mine.bean.InfoBean;
import com.bradarel.xzq_android.utils.OiStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

public class TieFragment extends BaseFragment {


    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_rep)
    TextView mTvRep;
    @BindView(R.id.tv_good)
    TextView mTvGood;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.ll)
    LinearLayout mLl;
    /**
     * Chooses the endpoint, the request parameters and the type value passed to MyTieActivity.
     */
    private boolean mMine;
    private String mFuid;
    private String mFutype;
    /**
     * Id of the displayed post. It stays null until a response containing at least one post
     * arrives.
     */
    private String pId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tie;
    }

    @Override
    protected void init(Bundle arguments) {
        super.init(arguments);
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
     * Builds the same query shape as the reply card: utype is "1" or "2" depending on
     * MyApplication.isCicada, the access token is added, and fuid and futype are added only when
     * the profile is a friend's.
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
                List<InfoBean.DataBean.MytieziBean> tieList = result.getData().getMytiezi();
                // An empty list hides the card. Otherwise only element 0 is displayed.
                if (tieList.size() == 0) {
                    mLl.setVisibility(View.GONE);
                } else {
                    pId = tieList.get(0).getId();
                    // The header label depends only on MyApplication.isCicada, not on the post's
                    // own data.
                    mTvName.setText(MyApplication.isCicada ? "新知青贴吧" : "资助者贴吧");
                    // add_time is parsed with Long.valueOf before converTime formats it.
                    mTvTime.setText(OiStringUtils.converTime(Long.valueOf(tieList.get(0).getAdd_time())));
                    mTvContent.setText(tieList.get(0).getContent());
                    mTvRep.setText(tieList.get(0).getComments());
                    mTvGood.setText(tieList.get(0).getLikes());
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


    @OnClick({R.id.tv_good, R.id.tv_more, R.id.ll})
    public void onViewClicked(View view) {
        // Dispatches each click by the id of the view that was tapped.
        switch (view.getId()) {
            case R.id.ll:
                // A tap on the card opens PostDetailActivity with pId under data_string.
                Bundle bundle = new Bundle();
                bundle.putString("data_string", pId);
                openActivity(PostDetailActivity.class, bundle);
                break;
            case R.id.tv_rep:
                Toast.makeText(getContext(), "这个界面从h5跳转过来,暂时这么跳", Toast.LENGTH_SHORT).show();
                openActivity(LinkActivity.class);
                break;
            case R.id.tv_good:
                Toast.makeText(getContext(), "点赞", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_more:
                // type is 0 for the user's own profile. For a friend, type is 1 and the friend's
                // fuid and futype are forwarded as well.
                Bundle moreBundle = new Bundle();
                if (mMine) {
                    moreBundle.putInt("type", 0);
                } else {
                    moreBundle.putInt("type", 1);
                    moreBundle.putString("fuid", mFuid);
                    moreBundle.putString("futype", mFutype);
                }
                openActivity(MyTieActivity.class, moreBundle);
                break;
        }
    }
}
