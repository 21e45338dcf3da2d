/*
 * Supplies a two-page pager of posts and replies for one user, building a fresh TieFragment or
 * RepFragment for each page and passing both the same three arguments taken from the constructor.
 * The page count and titles come from arr.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.bradarel.xzq_android.base.BaseFragment;
import com.bradarel.xzq_android.mine.fragment.RepFragment;
import com.bradarel.xzq_android.mine.fragment.TieFragment;

public class PersonAdapter extends FragmentStatePagerAdapter {
    private boolean mMine;
    private String mFuid;
    private String mFutype;
    /**
     * Its length fixes the page count at 2, and its order matches the getItem positions.
     */
    private String[] arr = new String[]{"帖子","回复"};
    public PersonAdapter(FragmentManager fm,boolean mine,String fuid,String futype) {
        super(fm);
        mMine = mine;
        mFuid = fuid;
        mFutype = futype;

    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment=null;
        // Both cases pass the same keys, mine, fuid and futype, which the fragments read from
        // their arguments. A position other than 0 or 1 returns null, but getCount keeps the pager
        // to those two.
        switch (position){
            case 0:
                TieFragment tiefragment = new TieFragment();
                fragment=tiefragment;
                Bundle tieBundle=new Bundle();
                tieBundle.putBoolean("mine",mMine);
                tieBundle.putString("fuid",mFuid);
                tieBundle.putString("futype",mFutype);
                tiefragment.setArguments(tieBundle);
                break;
            case 1:
                RepFragment repfragment = new RepFragment();
                Bundle repBundle=new Bundle();
                repBundle.putBoolean("mine",mMine);
                repBundle.putString("fuid",mFuid);
                repBundle.putString("futype",mFutype);
                repfragment.setArguments(repBundle);
                fragment=repfragment;
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return arr.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return arr[position];
    }
}
