/*
 * Serves pages to a ViewPager straight from a list of fragments owned by the caller: getItem
 * returns the fragment at a position, and getCount returns the list size.
 */
package com.health.gw.healthhandbook.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的Fragment适配器。持有调用者的列表本身，调用者往列表里加Fragment后调用notifyDataSetChanged即可。
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager does not yet hold a
        // fragment for the position.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
