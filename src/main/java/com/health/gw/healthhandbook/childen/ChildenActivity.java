/*
 * Child-care home screen that lists age groups with their check-up records in an expandable list
 * and opens a detail screen for each record or shortcut tile. onCreate applies immersive styling
 * and, when the device has a navigation bar, a layout workaround, then wires the pull-to-refresh
 * view, the back button and four shortcut tiles. initExpand fills groupArray and childenArray in
 * parallel, giving three groups with five, four and four entries, and hands both to
 * ChildenGroupAdapter. Tapping an entry opens ChildenZeroOneList with a category code worked out
 * from the group and entry position.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.ChildenGroupAdapter;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.CustomExpandableListView;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童保健主界面
 */
public class ChildenActivity extends BaseActivity {

    private SwipeRefreshLayout refresh;

    private TabLayout mTablayout;
    private TabLayout.Tab one, two, three;
    private ViewPager mViewPager;
    /**
     * Group labels; the label at index i heads the entries stored in childenArray at the same
     * index, so the two lists must keep the same length and order.
     */
    private ArrayList groupArray = new ArrayList();
    /**
     * One list of entry labels per group; the adapter reads both lists by group position.
     */
    private ArrayList<List<String>> childenArray = new ArrayList<>();
    private CustomExpandableListView childenExpand;

    private FrameLayout childenBorn, childenInf, childenMark, familyTree;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_home);
        Util.immerSive(this);
        // The workaround is applied only on devices that report a navigation bar, so other devices
        // keep the plain layout.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        childenExpand = (CustomExpandableListView) findViewById(R.id.childen_expand);
        refresh = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refresh.setProgressBackgroundColor(R.color.white_color);
        refresh.setColorSchemeColors(getResources().getColor(R.color.main_three));
        // The indicator scales while it moves, starting at an offset of 100 and resting at 200
        // pixels from the top.
        refresh.setProgressViewOffset(true, 100, 200);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull only dismisses the indicator straight away; no data is reloaded here.
                refresh.setRefreshing(false);
            }
        });
        childenBorn = (FrameLayout) findViewById(R.id.childen_born);

        // Must run after childenExpand is looked up, because it sets the adapter and click
        // listener on that view.
        this.initExpand();
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildenActivity.this.finish();
            }
        });
        childenBorn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ChildenBronNotePage.class);
                // FLAG_ACTIVITY_NEW_TASK is set because the intent is built from the clicked
                // view's context rather than the activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.family_tree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildenActivity.this, FamilyTree.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        findViewById(R.id.childen_teething).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildenActivity.this, ChildenTeething.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        childenInf = (FrameLayout) findViewById(R.id.childen_inf);
        childenInf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildenActivity.this, ChildenInformation.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        childenMark = (FrameLayout) findViewById(R.id.childen_mark);
        childenMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildenActivity.this, ChildenMark.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    /**
     * Builds the fixed group and entry labels, binds them to the expandable list, and maps each
     * entry click to a check category code.
     */
    private void initExpand() {
        groupArray.add("0-1岁婴儿期");
        groupArray.add("1-3岁婴儿期");
        groupArray.add("3-6岁婴儿期");
        ArrayList<String> tmp = new ArrayList<>();
        tmp.add("新生儿记录");
        tmp.add("1个月记录");
        tmp.add("3个月记录");
        tmp.add("6个月记录");
        tmp.add("8个月记录");
        ArrayList<String> tmp2 = new ArrayList<>();
        tmp2.add("1岁记录");
        tmp2.add("1岁6个月记录");
        tmp2.add("2岁记录");
        tmp2.add("2岁6个月记录");
        ArrayList<String> tmp3 = new ArrayList<>();
        tmp3.add("3岁记录");
        tmp3.add("4岁记录");
        tmp3.add("5岁记录");
        tmp3.add("6岁记录");
        // Added in the same order as groupArray, so group 0 gets the five infant records, group 1
        // the four toddler records and group 2 the four preschool records.
        childenArray.add(tmp);
        childenArray.add(tmp2);
        childenArray.add(tmp3);
        // The adapter receives both lists, so any label added here must go into the matching group
        // list to be shown.
        childenExpand.setAdapter(new ChildenGroupAdapter(this, groupArray, childenArray));
        childenExpand.setFocusable(false);
        childenExpand.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Codes run in reading order across all groups, one per entry: group 0 entry 0
                // gives "2000", group 1 entry 0 gives "2005" after group 0's five entries, and
                // group 2 entry 3 gives "2012", for thirteen codes in total. A new entry would
                // need its own branch, and any unmatched position opens nothing.
                if (childPosition == 0 && groupPosition == 0) {
                    //做出选择,新生儿记录
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    // Each branch opens the same screen and differs only in the CheckCategoryCode
                    // extra, which that screen receives to pick its records.
                    Intent1.putExtra("CheckCategoryCode", "2000");
                    startActivity(Intent1);
                } else if (childPosition == 1 && groupPosition == 0) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2001");
                    startActivity(Intent1);
                } else if (childPosition == 2 && groupPosition == 0) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2002");
                    startActivity(Intent1);
                } else if (childPosition == 3 && groupPosition == 0) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2003");
                    startActivity(Intent1);
                } else if (childPosition == 4 && groupPosition == 0) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2004");
                    startActivity(Intent1);
                } else if (childPosition == 0 && groupPosition == 1) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2005");
                    startActivity(Intent1);
                } else if (childPosition == 1 && groupPosition == 1) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2006");
                    startActivity(Intent1);
                } else if (childPosition == 2 && groupPosition == 1) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2007");
                    startActivity(Intent1);
                } else if (childPosition == 3 && groupPosition == 1) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2008");
                    startActivity(Intent1);
                } else if (childPosition == 0 && groupPosition == 2) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2009");
                    startActivity(Intent1);
                } else if (childPosition == 1 && groupPosition == 2) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2010");
                    startActivity(Intent1);
                } else if (childPosition == 2 && groupPosition == 2) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2011");
                    startActivity(Intent1);
                } else if (childPosition == 3 && groupPosition == 2) {
                    Intent Intent1 = new Intent(v.getContext(), ChildenZeroOneList.class);
                    Intent1.putExtra("CheckCategoryCode", "2012");
                    startActivity(Intent1);
                }
                // Returning true marks the click as handled for every position, including ones
                // that match no branch.
                return true;
            }
        });
    }

    /**
     * 设置导航栏监听
     */
    private void initEvents() {
        mTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == mTablayout.getTabAt(0)) {
                    one.setIcon(getResources().getDrawable(R.mipmap.childen_home_select));
                    mViewPager.setCurrentItem(0);
                } else if (tab == mTablayout.getTabAt(1)) {
                    two.setIcon(getResources().getDrawable(R.mipmap.childen_message_select));
                    mViewPager.setCurrentItem(1);
                } else if (tab == mTablayout.getTabAt(2)) {
                    three.setIcon(getResources().getDrawable(R.mipmap.childen_me_select));
                    mViewPager.setCurrentItem(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == mTablayout.getTabAt(0)) {
                    one.setIcon(getResources().getDrawable(R.mipmap.icon_home));
                } else if (tab == mTablayout.getTabAt(1)) {
                    two.setIcon(getResources().getDrawable(R.mipmap.childen_message_));
                } else if (tab == mTablayout.getTabAt(2)) {
                    three.setIcon(getResources().getDrawable(R.mipmap.childen_me));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
