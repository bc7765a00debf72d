/*
 * Shows five check-record fragments in a ViewPager with a scrollable TabLayout whose labels come
 * from titles by page index. The fragments are created once in onCreate and served by MyAdapter.
 * setupWithViewPager takes each tab's text from getPageTitle.
 */
package com.health.gw.healthhandbook;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.lifeservice.InspectFive;
import com.health.gw.healthhandbook.lifeservice.InspectFour;
import com.health.gw.healthhandbook.lifeservice.InspectOne;
import com.health.gw.healthhandbook.lifeservice.InspectThree;
import com.health.gw.healthhandbook.lifeservice.InspectTwo;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

public class Tableyout extends BabyActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> list;
    private MyAdapter adapter;
    /**
     * Titles are matched to fragments by index, so this array must keep the same order and length
     * as list; a shorter array would throw in getPageTitle.
     */
    private String[] titles = new String[]{"全部检查", "婚前检查", "孕优检查", "产检结果", "宝宝体检"};
    private LinearLayout ll_health_check;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab2);
        Util.immerSive(this);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

        ll_health_check = (LinearLayout) findViewById(R.id.ll_health_check);
        list = new ArrayList<>();
        list.add(new InspectOne());
        list.add(new InspectTwo());
        list.add(new InspectThree());
        list.add(new InspectFour());
        list.add(new InspectFive());

        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        /**
         * 使用TabLayout和ViewPager相关联
         */
        tabLayout.setupWithViewPager(viewPager);
        // Scrollable mode lets the five tabs run wider than the screen instead of being forced to
        // fit.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

    }


    /**
     * Serves the prebuilt fragments from list. getCount follows list.size(), so adding a page
     * means adding both a fragment and a title.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
