package com.bradarel.xzq_android.commune.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bradarel.xzq_android.commune.bean.TabBean;
import com.bradarel.xzq_android.commune.fragment.DetailFragment;
import com.bradarel.xzq_android.commune.fragment.ExplainFragment;

import java.util.ArrayList;

/**
 * 公社的栏目页：每个选中的栏目一页，“使用说明”栏目显示说明页，其余显示该栏目的帖子列表。
 * 列表由 CommuneFragment 持有并修改，改后调用 notifyDataSetChanged，所以每页都重建。
 */
public class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<TabBean.DataBean> mList;

    public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<TabBean.DataBean> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        if ("使用说明".equals(mList.get(position).getName())) {
            return new ExplainFragment();
        }
        DetailFragment fragment = new DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", mList.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getName();
    }
}
