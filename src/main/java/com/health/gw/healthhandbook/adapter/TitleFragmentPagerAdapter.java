/*
 * Pager adapter backed by two caller-supplied collections, read by position. The page count comes
 * from the fragment list alone, so titles needs at least as many entries as fragments, or
 * getPageTitle throws for the later pages. FragmentPagerAdapter asks getItem only for positions
 * that have no fragment already added.
 */
package com.health.gw.healthhandbook.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 带标题的Fragment分页：第i页是fragments[i]，标题是titles[i]（给TabLayout用）
 */
public class TitleFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TitleFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
