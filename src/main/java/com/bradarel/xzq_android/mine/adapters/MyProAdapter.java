/*
 * Supplies the three pages of the sponsor's project pager, one fragment per stage, with titles
 * from arr.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.xzq_android.mine.fragment.DoingFragment;
import com.bradarel.xzq_android.mine.fragment.Finishedfragment;
import com.bradarel.xzq_android.mine.fragment.WillFragment;

/**
 * 资助者的项目三页（mysupportp type 1/2/3）；各页自己读宿主 Activity 的 extras
 */
public class MyProAdapter extends FragmentPagerAdapter {
    private String[] arr = {"待执行", "执行中", "已结束"};

    public MyProAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives WillFragment and 1 gives DoingFragment; default covers position 2, the
        // last page, so any larger position would also become a Finishedfragment.
        switch (position) {
            case 0:
                return new WillFragment();
            case 1:
                return new DoingFragment();
            default:
                return new Finishedfragment();
        }
    }

    @Override
    public int getCount() {
        // Three titles give three pages, matching the three cases above.
        return arr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }
}
