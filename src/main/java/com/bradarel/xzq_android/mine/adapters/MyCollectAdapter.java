/*
 * Supplies the two pages of the collections pager: position 0 is a ProCollectFragment and every
 * other position a TieCollectFragment. Titles come from arr by position.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.xzq_android.mine.fragment.ProCollectFragment;
import com.bradarel.xzq_android.mine.fragment.TieCollectFragment;

/**
 * 我的收藏的两页：收藏的项目、收藏的帖子
 */
public class MyCollectAdapter extends FragmentPagerAdapter {
    private String[] arr = {"项目", "帖子"};

    public MyCollectAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter reuses the fragment it already holds for a position, so this runs
        // only the first time a page is needed.
        return position == 0 ? new ProCollectFragment() : new TieCollectFragment();
    }

    @Override
    public int getCount() {
        // The page count is tied to arr, so a third title would need its own branch here.
        return arr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }
}
