/*
 * Pages two tabs, one for follows and one for fans, each a new LookAndFensFragment that gets its
 * tab title along with the same mine flag and uid.
 */
package com.bradarel.xzq_android.mine.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bradarel.xzq_android.mine.fragment.LookAndFensFragment;

public class LookAndFensAdapter extends FragmentPagerAdapter{

    /**
     * Tab titles; their count sets the number of pages, and position indexes into them.
     */
    private String[] arr = {"关注","粉丝"};
    private boolean mMine;
    private String mUid;
    public LookAndFensAdapter(FragmentManager fm, boolean mine, String uid) {
        super(fm);
        mMine = mine;
        mUid = uid;
    }

    /**
     * FragmentPagerAdapter calls this only when the fragment for a position is not already held by
     * the manager.
     */
    @Override
    public Fragment getItem(int position) {
        LookAndFensFragment fragment = new LookAndFensFragment();
        Bundle bundle = new Bundle();
        // Only the title differs between the two pages; mine and uid are the same for both.
        bundle.putString("title",arr[position]);
        bundle.putBoolean("mine", mMine);
        bundle.putString("uid", mUid);
        fragment.setArguments(bundle);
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
