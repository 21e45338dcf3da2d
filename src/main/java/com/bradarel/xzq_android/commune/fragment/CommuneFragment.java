/*
 * Lets the user pick exactly four post types from a server-provided catalog and shows them as tabs
 * over a ViewPager. doNet fetches the catalog. If the saved selection belongs to the current
 * access token and still matches more than three types, the tab layout is shown at once; otherwise
 * the first-time grid (mLlFirst) is shown. mList holds every type with its selected flag and backs
 * both the first-time grid and the popup grid, while mTabList holds the chosen types given to the
 * pager adapter. Both confirm steps save the token, a hasSelect flag and the chosen ids through
 * ShareUtils, and the next doNet reads them back.
 */
package com.bradarel.xzq_android.commune.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bradarel.xzq_android.R;
import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.base.MyApplication;
import com.bradarel.xzq_android.commune.activity.PostActivity;
import com.bradarel.xzq_android.commune.adapter.MyFragmentPagerAdapter;
import com.bradarel.xzq_android.commune.bean.ConfirmBean;
import com.bradarel.xzq_android.commune.bean.TabBean;
import com.bradarel.xzq_android.mine.activities.AccountSafy2Activity;
import com.bradarel.xzq_android.mine.activities.AccountSafyActivity;
import com.bradarel.xzq_android.utils.DialogUtils;
import com.bradarel.xzq_android.utils.GlideUtils;
import com.bradarel.xzq_android.utils.ShareUtils;
import com.bradarel.xzq_android.weidget.MyToolbar;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.CommonAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.adapter.MultiItemTypeAdapter;
import com.bradarel.xzq_android.weidget.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jlkf.com.baselibrary.utils.HttpUtils;

/**
 * Implements View.OnClickListener only to receive toolbar clicks, which initListener registers.
 */
public class CommuneFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.tb)
    TabLayout mTb;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.ll_first)
    LinearLayout mLlFirst;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Adapter of the first-time grid, created by initRV only on the paths that show that grid.
     */
    private CommonAdapter<TabBean.DataBean> mAdapter;
    /**
     * Every post type from the last fetch. Its select flags drive the icons in the first-time grid
     * and the colours in the popup, so both views share one selection state.
     */
    private ArrayList<TabBean.DataBean> mList;
    /**
     * Chosen types in tab order. initRV replaces it with a new empty list, and the pager adapter
     * is built from whichever list is current when initTB runs.
     */
    private ArrayList<TabBean.DataBean> mTabList = new ArrayList<>();
    /**
     * Kept as a field so the popup's dismiss and confirm listeners, which are created before the
     * window itself, can reach it when tapped.
     */
    private PopupWindow mPopupWindow;
    /**
     * Set by initTB. The confirm handlers call notifyDataSetChanged on it after mTabList changes,
     * rather than creating a new adapter.
     */
    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_commune;
    }

    @Override
    protected void initView() {
        super.initView();
        // The right toolbar item stays hidden until four tabs are in place; both paths that show
        // the tab layout make it visible.
        mToolbar.setRightVisible(false);

    }

    @Override
    protected void initData() {
        super.initData();
        doNet();

    }

    private void doNet() {
        Map<String, String> map = new HashMap<>();
        // utype is 1 when MyApplication.isCicada is set and 2 otherwise; every request in this
        // file sends it the same way.
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/getposttype", map, getActivity(), TabBean.class, new HttpUtils.OnCallBack<TabBean>() {
            @Override
            public void success(TabBean o) {
                List<TabBean.DataBean> data = o.getData();
                // mList holds the same DataBean objects as data, so a flag set through
                // mList.get(i) also shows on data.get(i).
                mList = new ArrayList<>();
                mList.addAll(data);
                // A saved selection is used only when the token stored with it equals the current
                // access token and hasSelect is set, so a selection saved under another login is
                // ignored.
                if (ShareUtils.getInstance().getCache("token").equals(MyApplication.sInfoBean.getData().getAccess_token()) && ShareUtils.getInstance().getFlag("hasSelect", false)) {
                    // Saved ids end with a comma, e.g. "3,7,9,12,". split drops the trailing empty
                    // string and yields four ids.
                    String[] selectIds = ShareUtils.getInstance().getCache("selectIds").split(",");
                    // The outer loop follows the server's order, so tabs come out in catalog order
                    // rather than saved order; saved ids the server no longer offers match
                    // nothing.
                    for (int i = 0, dataSize = data.size(); i < dataSize; i++) {
                        for (int j = 0; j < selectIds.length; j++) {
                            if (data.get(i).getId().equals(selectIds[j])) {
                                mTabList.add(data.get(i));
                                mList.get(i).setSelect(true);
                            }
                        }
                    }
                    // More than three matches counts as a full saved set: the pager is built and
                    // the tab layout replaces the first-time grid.
                    if (mTabList.size()>3){
                        initTB();
                        mLlFirst.setVisibility(View.GONE);
                        mLl.setVisibility(View.VISIBLE);
                        mToolbar.setTitleText("公社");
                        mToolbar.setRightVisible(true);
                    } else {
                        // Too few saved ids still match, so the user picks again in the first-time
                        // grid, and initRV rebuilds mList and mTabList from data.
                        mList.clear();
                        initRV(data);
                        // initTB runs after initRV so the pager adapter receives the fresh
                        // mTabList that the grid taps fill.
                        initTB();
                    }
                } else {
                    // No valid saved selection: show the first-time grid with an empty tab list.
                    mList.clear();
                    initRV(data);
                    initTB();
                }
            }
            // On failure neither initRV nor initTB runs, so no grid or tabs are built.
            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    private void initTB() {
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), mTabList);
        mVp.setAdapter(mMyFragmentPagerAdapter);
        // TabLayout creates its tabs from the pager adapter's page titles and recreates them when
        // that adapter reports a change.
        mTb.setupWithViewPager(mVp);
        // With four tabs, a limit of three keeps every other page alive from any position, so
        // switching tabs does not rebuild them.
        mVp.setOffscreenPageLimit(3);
    }

    /**
     * Builds the first-time three-column grid over a fresh copy of data. Taps toggle a type in and
     * out of mTabList, capped at four, and the btn confirm then needs exactly four.
     */
    private void initRV(List<TabBean.DataBean> data) {
        mList = new ArrayList<>();
        mTabList = new ArrayList<>();
        mList.addAll(data);
        mRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new CommonAdapter<TabBean.DataBean>(getContext(), R.layout.item_commune, mList) {
            @Override
            protected void convert(ViewHolder holder, TabBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv_name,dataBean.getName());
                ImageView imageView = holder.itemView.findViewById(R.id.iv_icon);
                // Selected types show their cpic image and the others their pic image; the icon is
                // the only sign of selection in this grid.
                GlideUtils.loadImage(getContext(),dataBean.isSelect()?dataBean.getCpic():dataBean.getPic(),imageView);
            }
        };
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Deselecting removes the matching entry from mTabList by comparing names, not
                // ids.
                if (mList.get(position).isSelect()) {
                    mList.get(position).setSelect(false);
                    for (int i = 0; i < mTabList.size(); i++) {
                        if (mTabList.get(i).getName().equals(mList.get(position).getName())) {
                            mTabList.remove(i);
                        }
                    }
                } else {
                    // The cap is four: with four already chosen, size is 4 > 3 and the tap does
                    // nothing; with three chosen, the fourth is added.
                    if (mTabList.size() > 3) {
                    } else {
                        mList.get(position).setSelect(true);
                        mTabList.add(mList.get(position));
                    }
                }

                // Redraws the whole grid so the tapped icon switches between pic and cpic.
                mAdapter.notifyDataSetChanged();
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
        mToolbar.setClickListener(this);
    }

    /**
     * Handles the bound views: iv opens the popup editor and btn confirms the first-time choice.
     */
    @OnClick({R.id.iv, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv:
                showPopupWindow();
                break;
            case R.id.btn:
                // The first-time grid cannot go past four, so in practice this accepts exactly
                // four chosen types.
                if (mTabList == null || mTabList.size() == 4) {
                    if (mMyFragmentPagerAdapter != null) {
                        // The pager adapter was constructed with this same mTabList in initTB, so
                        // it is told that the list has been filled.
                        mMyFragmentPagerAdapter.notifyDataSetChanged();
                    }
                    // Storing the token next to the ids ties the saved choice to this login; doNet
                    // restores it only while the token matches.
                    ShareUtils.getInstance().setCache("token", MyApplication.sInfoBean.getData().getAccess_token());
                    ShareUtils.getInstance().setFlag("hasSelect", true);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Ids are joined with a trailing comma, e.g. ids 3, 7, 9 and 12 become
                    // "3,7,9,12,", which doNet splits back into four ids.
                    for (int i = 0; i < mTabList.size(); i++) {
                        stringBuilder.append(mTabList.get(i).getId()).append(",");
                    }
                    ShareUtils.getInstance().setCache("selectIds", stringBuilder.toString());
                    // Swaps the first-time grid for the tab layout and shows the right toolbar
                    // item, the same end state doNet reaches from a saved selection.
                    mLlFirst.setVisibility(View.GONE);
                    mLl.setVisibility(View.VISIBLE);
                    mToolbar.setTitleText("公社");
                    mToolbar.setRightVisible(true);
                } else {
                    Toast.makeText(getContext(), "请选择4个栏目", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Resets the selected flag on every catalog entry. It does not touch mTabList or notify any
     * adapter.
     */
    private void clearPopupState() {
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(false);
        }
    }

    /**
     * Queries the castatus endpoint with the access token. A successful reply opens PostActivity;
     * any error, whatever its code, shows the verification dialog instead.
     */
    @Override
    public void onClick(View v) {
        Map<String, String> map = new HashMap<>();
        map.put("utype", MyApplication.isCicada ? "1" : "2");
        map.put("access_token", MyApplication.sInfoBean.getData().getAccess_token());
        HttpUtils.getInstance().get("https://203.0.113.10:8008/xzqapi/index/castatus", map, getActivity(), ConfirmBean.class, new HttpUtils.OnCallBack<ConfirmBean>() {
            @Override
            public void success(ConfirmBean o) {
                openActivity(PostActivity.class);
            }

            @Override
            public void onError(int code, String msg) {
                showDialog();
            }
        });
    }

    private void showDialog() {
        // clickOK opens the account screen that matches isCicada, the same flag that picks utype;
        // clickNO does nothing.
        DialogUtils.showSingleRichTextDialog(getContext(), "您还未完成个人信息认证,没有发帖的权利,请完成个人信息认证。", "取消", "#31b8ff", 23, 29, new DialogUtils.DialogBack() {
            @Override
            public void clickOK() {
                openActivity(MyApplication.isCicada ? AccountSafyActivity.class : AccountSafy2Activity.class);
            }

            @Override
            public void clickNO() {

            }
        });
    }

    //显示PopupWindow
    private void showPopupWindow() {
        // Inflated with a null parent because the popup window created below becomes its
        // container.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.select_list, null);
        // Tapping the rl area closes the popup. Changes already made to mTabList stay in place.
        contentView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        RecyclerView rv = contentView.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Bound to the same mList as the first-time grid, so it opens with the current selection
        // shown and its taps update the same flags.
        CommonAdapter<TabBean.DataBean> swipAdapter = new CommonAdapter<TabBean.DataBean>(getContext(), R.layout.item_swip, mList) {
            @Override
            protected void convert(ViewHolder holder, TabBean.DataBean dataBean, int position) {
                holder.setText(R.id.tv, dataBean.getName());
                // Selection is shown here by background and text colour rather than by the icon.
                holder.setBackgroundRes(R.id.tv, dataBean.isSelect() ? R.drawable.shape_tab_select : R.drawable.shape_tab_nor);
                holder.setTextColorRes(R.id.tv, dataBean.isSelect() ? R.color.c_fb6252 : R.color.c_6b6b6b);
            }
        };
        rv.setAdapter(swipAdapter);
        swipAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Unlike the first-time grid, the flag is flipped once at the end, after mTabList
                // has been updated.
                if (mList.get(position).isSelect()) {
                    for (int i = 0; i < mTabList.size(); i++) {
                        if (mTabList.get(i).getName().equals(mList.get(position).getName())) {
                            mTabList.remove(i);
                        }
                    }
                } else {
                    // With four already chosen, the tap is refused with a toast and returns before
                    // the flag flip, so the cell stays unselected.
                    if (mTabList.size() >= 4) {
                        Toast.makeText(getContext(), "最多只能选择4条栏目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // New picks go to index 0, so the latest choice becomes the first tab, e.g.
                    // [A,B,C] plus D gives [D,A,B,C].
                    mTabList.add(0, mList.get(position));
                }
                mList.get(position).setSelect(!mList.get(position).isSelect());
                swipAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        Button btn = contentView.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only with exactly four chosen, then calls notifyDataSetChanged on the
                // existing pager adapter and closes the popup.
                if (mTabList.size() == 4) {
                    ShareUtils.getInstance().setCache("token", MyApplication.sInfoBean.getData().getAccess_token());
                    ShareUtils.getInstance().setFlag("hasSelect", true);
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < mTabList.size(); i++) {
                        stringBuilder.append(mTabList.get(i).getId()).append(",");
                    }
                    ShareUtils.getInstance().setCache("selectIds", stringBuilder.toString());
                    mMyFragmentPagerAdapter.notifyDataSetChanged();
                    mPopupWindow.dismiss();
                } else {
                    Toast.makeText(getContext(), "请选择4个栏目", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Full width, with height wrapping the grid.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touchability lets a touch outside the window
        // dismiss it, and focusability lets the back key close it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Shown directly below the toolbar with no offset.
        mPopupWindow.showAsDropDown(mToolbar, 0, 0);
    }

}
