/*
 * Shows the comment list for the item whose id comes in the intent extras, and posts new comments
 * or replies to it. initViews builds the adapter over the shared mList and loads the list. The
 * adapter calls huifu to pick a reply target, which send attaches to the next post and clears once
 * that post succeeds. After each successful post the list is fetched again, so the toolbar count
 * and the rows always come from the server.
 */
package com.bradarel.xzq_android.project.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseActivity;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.project.adapter.CommentarAdapter;
import com.bradarel.xzq_android.project.bean.CommentarBean;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.BaseBean;
import jlkf.com.baselibrary.utils.HttpUtils;

public class CommentarActivity extends BaseActivity implements CommentarAdapter.OnHuiFuClickListener {

    @BindView(R.id.my_toolbar)
    MyToolbar myToolbar;
    @BindView(R.id.empty)
    View mEmpty;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.rl_input)
    RelativeLayout mRlInput;
    /**
     * Shared with the adapter, which is built over this same list object; getList refills it in
     * place rather than replacing it, so the adapter keeps seeing the data.
     */
    List<CommentarBean.DataBean> mList = new ArrayList<>();
    private CommentarAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentar;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter = new CommentarAdapter(this, mList, this));

        getList();

    }

    /**
     * Fetches the whole list each time, with no paging. On success the old entries are dropped and
     * the title is set from the new count, which is 0 for an empty reply. The list and the input
     * bar are then shown.
     */
    private void getList() {

        Map<String, String> map = new HashMap<>();
        // utype is "1" when MyApplication.isCicada is set and "2" otherwise; both requests here
        // send it the same way.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("id", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/pcommentlist", map, this, CommentarBean.class, new HttpUtils.OnCallBack<CommentarBean>() {
            @Override
            public void success(CommentarBean o) {
                mList.clear();
                mList.addAll(o.getData());
                myToolbar.setTitleText(mList.size() + "条评论");
                mAdapter.notifyDataSetChanged();

                mEmpty.setVisibility(View.GONE);
                mRlInput.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(int code, String msg) {
                showToast(msg);
                // The empty view replaces the list only when nothing has loaded yet; a failed
                // refresh after an earlier success leaves the old comments on screen.
                if (mList.size() < 1) {
                    mEmpty.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    //回复回掉
    String fid;
    /**
     * fid, fuid and futype hold the reply target chosen through huifu; while they are null or
     * empty, send posts a plain comment.
     */
    String fuid;
    String futype;

    /**
     * Called by the adapter when a reply is picked. It opens the keyboard on the input, shows the
     * target's name in the hint and stores the ids for the next send; a later pick overwrites an
     * earlier one.
     */
    @Override
    public void huifu(String name, String fid, String fuid, String futype) {
        showSoftKeyboard(mEtInput);
        mEtInput.setHint("@" + name);
        this.fid = fid;
        this.fuid = fuid;
        this.futype = futype;
    }

    @OnClick(R.id.tv_send)
    void send() {
        // Empty input stops here with a prompt, and no request is made.
        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
            showToast("请先输入内容");
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("content", mEtInput.getText().toString().trim());
        // Each reply field is sent only when it is set, so a plain comment carries no fid, fuid or
        // futype keys at all.
        if (!TextUtils.isEmpty(fid))
            map.put("fid", fid);
        if (!TextUtils.isEmpty(fuid))
            map.put("fuid", fuid);
        if (!TextUtils.isEmpty(futype))
            map.put("futype", futype);
        // pid is the same intent id that getList loads the comments for.
        map.put("pid", getIntent().getExtras().getString("id"));
        HttpUtils.getInstance().get("https://203.0.113.1:8008/xzqapi/index/addcomment", map, this, BaseBean.class, new HttpUtils.OnCallBack<BaseBean>() {
            @Override
            public void success(BaseBean o) {
                showToast(o.getMsg());
                // Reloads the list so the new comment appears; the input and the hint are reset
                // whether or not that reload succeeds.
                getList();
                mEtInput.setText("");
                // A reply goes to its comment once; the next text is a comment of its own.
                fid = fuid = futype = null;
                mEtInput.setHint("说点什么");
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the text and the reply target stay as they were, so pressing send
                // again retries the same post.
                showToast(msg);
            }
        });
    }
}
