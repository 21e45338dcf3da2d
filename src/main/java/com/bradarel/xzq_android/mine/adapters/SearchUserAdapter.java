/*
 * Wraps a caller-built list of SearchUserFragment pages for a ViewPager. Page count and pages come
 * from that list, while titles come from the fixed two-entry arr.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.xzq_android.mine.fragment.SearchUserFragment;

import java.util.List;

/**
 * 搜索用户的两页：第 0 页搜新知青，第 1 页搜资助者（与 SearchUserActivity 建的顺序一致）
 */
public class SearchUserAdapter extends FragmentPagerAdapter {
    private String[] arr = {"新知青", "资助者"};
    private List<SearchUserFragment> mList;

    /**
     * The list is kept as given and not copied, so its order decides which page gets which title.
     */
    public SearchUserAdapter(FragmentManager fm, List<SearchUserFragment> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the existing instance at that index, so each page keeps the fragment the caller
        // set up.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 and 1, so the list must hold at most two fragments.
        return arr[position];
    }
}
