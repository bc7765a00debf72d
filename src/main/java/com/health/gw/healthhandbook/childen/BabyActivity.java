/*
 * Builds the five-tab home screen of the child section on a FragmentTabHost and routes activity
 * results back to the fragments. onCreate reads an optional message extra, adjusts the layout on
 * devices with a navigation bar, and calls initTab. initTab creates one tab per Tab entry, using
 * an indicator from buildIndicator, and may then jump to the tab named by the extra.
 * onActivityResult hands request codes 1 and 101 to callbacks, then passes every result to the
 * fragments and the UMeng share SDK.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Tab;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.BabyHomeFragment;
import com.health.gw.healthhandbook.fragment.BaibaoFragment;
import com.health.gw.healthhandbook.fragment.MessagesFragment;
import com.health.gw.healthhandbook.fragment.MyHomePageFragment;
import com.health.gw.healthhandbook.friends.FriendsViewPager;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.FragmentTabHost;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class BabyActivity extends BaseActivity {
    private FragmentTabHost mTabhost;
    private LayoutInflater mInflater;
    /**
     * The capacity of 3 is only a starting size; initTab adds five tabs and the list grows to hold
     * them.
     */
    private List<Tab> mTabs = new ArrayList<>(3);
    /**
     * Counts tabs as they are built; buildIndicator reads it to recognise the third tab.
     */
    private int number = 0;
    private String mm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);
        Util.immerSive(this);

        // The values fx3 and message3 choose the starting tab in initTab; null or any other value
        // leaves the first tab selected.
        mm = getIntent().getStringExtra("message");

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        initTab();
    }

    /**
     * super is not called, so the fragment manager's state is never written to the bundle, and a
     * recreated activity rebuilds its tabs through initTab.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存实例状态
    }

    private void initTab() {
        /**
         * 初始化导航条
         */
        Tab tab_home = new Tab(R.string.home, R.drawable.select_baby_home,
                BabyHomeFragment.class);
        Tab tab_manual = new Tab(R.string.baibao, R.drawable.select_childen_manual_home,
                BaibaoFragment.class);
        Tab tab_friends = new Tab(R.string.isnull, R.drawable.select_friend, FriendsViewPager.class);
        Tab tab_message = new Tab(R.string.message, R.drawable.select_baby_message,
                MessagesFragment.class);
        Tab tab_my = new Tab(R.string.my, R.drawable.select_baby_my, MyHomePageFragment.class);


        // Insertion order is tab order: indexes 0 to 4 are home, manual, friends, message and my.
        mTabs.add(tab_home);
        mTabs.add(tab_manual);
        mTabs.add(tab_friends);
        mTabs.add(tab_message);
        mTabs.add(tab_my);
        mInflater = LayoutInflater.from(this);
        mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab : mTabs) {
            // The counter is incremented before buildIndicator runs, so the third tab (friends)
            // sees number 3.
            number++;
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);

        if (mm != null) {
            if (mm.equals("fx3")) {
                // Index 2 is the friends tab and index 3 is the message tab.
                mTabhost.setCurrentTab(2);
            } else if (mm.equals("message3")) {
                mTabhost.setCurrentTab(3);
            }
        }


    }

    private View buildIndicator(Tab tab) {
        View view = mInflater.inflate(R.layout.tab_indicator_baby, null);
        ImageView img = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        ImageView image_max = (ImageView) view.findViewById(R.id.image_max);
        img.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());

        // For the three package names checked below, the third tab shows only the large image. For
        // any other package the indicator keeps the visibilities set in the layout.
        if (getPackageName().equals("com.health.huainan.healthhandbook")) {
            //必须使用equals方法判断字符串是否相等
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }

            return view;
        }

        if (getPackageName().equals("com.health.gw.healthhandbook")) {
            //第三个tab只显示大图标
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }
            return view;
        }
        if (getPackageName().equals("com.gw.xcheng")) {
            //第三个tab只显示大图标
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }
            return view;

        }


        return view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //走Fragment里面的 方法 在动态更改 后返回 更新界面
        if (requestCode == 1) {
            upDateBackInterface.updateBackData();
        }

        if (requestCode == 101) {
            if (updateHeadPicture != null) updateHeadPicture.updateHeadImag();
        }

        // super passes the result on to the fragments, and UMShareAPI needs the same result to
        // finish its share callbacks.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
