/*
 * Supplies the two pages of a ViewPager for account verification. Position 0 builds a PerFragment
 * and any other position builds a ComFragment, and the titles come from arr by the same index.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.xzq_android.mine.fragment.ComFragment;
import com.bradarel.xzq_android.mine.fragment.PerFragment;

/**
 * 资助者账户认证的两页：个人认证、企业认证
 */
public class AccountSafyAdapter extends FragmentPagerAdapter {
    private String[] arr = {"个人认证", "企业认证"};

    public AccountSafyAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for
        // that position yet, so a new instance is made once per page, not on every swipe.
        return position == 0 ? new PerFragment() : new ComFragment();
    }

    @Override
    public int getCount() {
        // The page count comes from arr, so titles and the branch in getItem must stay in step.
        return arr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }
}
