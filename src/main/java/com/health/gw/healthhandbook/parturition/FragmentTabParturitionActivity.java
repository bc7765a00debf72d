/*
 * Hosts the section's bottom tabs. initTab builds five Tab beans, each pairing a title and icon
 * with a fragment class, adds them to a FragmentTabHost in order, and may jump to tab 2 or 3 based
 * on the "message" extra. buildIndicator inflates each tab's view. For three package names it
 * shows only a large image on the third tab, using the number counter that initTab advances just
 * before the call. onActivityResult passes request codes 1 and 101 to inherited callbacks.
 */
package com.health.gw.healthhandbook.parturition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Tab;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.BaibaoFragment;
import com.health.gw.healthhandbook.fragment.MessagesFragment;
import com.health.gw.healthhandbook.fragment.MotherHoodFragment;
import com.health.gw.healthhandbook.fragment.MyHomePageFragment;
import com.health.gw.healthhandbook.friends.FriendsViewPager;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabParturitionActivity extends BaseActivity {

    /**
     * The 3 is only the starting capacity. initTab adds five tabs.
     */
    private List<Tab> mTabs = new ArrayList<Tab>(3);
    private FragmentTabHost mTabhost;
    private FragmentManager fragmentManager;
    private LayoutInflater mInflater;

    /**
     * Taken from the "message" extra. "fx2" opens tab index 2 and "message2" opens tab index 3.
     */
    private String mm;
    private int id_2 = 0;
    /**
     * Incremented before buildIndicator for each tab, so it is 1-based while that tab is being
     * built. The friend tab, added third, sees 3.
     */
    private int number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);
        Util.immerSive(this);
        Intent intent = getIntent();
        id_2 = intent.getIntExtra("fragment",1);
        mm = intent.getStringExtra("message");

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        initTab();
    }

    /**
     * Does not call super, so the default state of the views and fragments is not written to the
     * bundle.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void initTab() {

            // The order of the adds sets the tab indices 0 to 4 that setCurrentTab uses below.
            Tab tab_home = new Tab(R.string.home, R.drawable.select_parturition_home, MotherHoodFragment.class);
            Tab tab_manual = new Tab(R.string.baibao, R.drawable.select_parturition_manual_home, BaibaoFragment.class);
            Tab tab_friend = new Tab(R.string.isnull, R.drawable.select_friend, FriendsViewPager.class);
            Tab tab_message = new Tab(R.string.message, R.drawable.select_parturition_message, MessagesFragment.class);
            Tab tab_my = new Tab(R.string.my, R.drawable.select_parturition_my, MyHomePageFragment.class);
            mTabs.add(tab_home);
            mTabs.add(tab_manual);
            mTabs.add(tab_friend);
            mTabs.add(tab_message);
            mTabs.add(tab_my);

            mInflater = LayoutInflater.from(this);
            mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
            // setup must come before any addTab. Each tab's tag is its title string.
            mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
            for (Tab tab : mTabs) {
                number++;
                TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
                tabSpec.setIndicator(buildIndicator(tab));
                mTabhost.addTab(tabSpec, tab.getFragment(), null);
            }

            // Any other value, or a missing extra, leaves the tab unchanged.
            if (mm != null){
                if (mm.equals("fx2")){
                    mTabhost.setCurrentTab(2);
                }else if (mm.equals("message2")){
                    mTabhost.setCurrentTab(3);
                }
            }


            mTabhost.getTabWidget().setShowDividers(TabWidget.SHOW_DIVIDER_NONE);
    }

    /**
     * Inflates a new indicator per tab from the icon and title. For the three listed package
     * names, the tab built while number is 3 hides the icon and text and shows only image_max, and
     * the other tabs hide image_max. For any other package this code does not touch image_max.
     */
    private View buildIndicator(Tab tab) {
        View view = mInflater.inflate(R.layout.tab_indicator_parturition, null);
        ImageView img = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        ImageView image_max = (ImageView) view.findViewById(R.id.image_max);
        img.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());

        if (getPackageName().equals("com.health.huainan.healthhandbook")){
            Log.i("getTitlenumber","------------->"+tab.getTitle()+"====="+getPackageName());
            if (number==3){
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            }else {
                image_max.setVisibility(View.GONE);
            }
        }
        if (getPackageName().equals("com.health.gw.healthhandbook")) {
            Log.i("getTitlenumber","------------->"+tab.getTitle()+"====="+getPackageName());
            if (number==3){
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            }else {
                image_max.setVisibility(View.GONE);
            }
        }else if (getPackageName().equals("com.gw.xcheng")){
            if (number==3){
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            }else {
                image_max.setVisibility(View.GONE);
            }
        }

        return view;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked. Code 1 calls updateBackData, and code 101 calls
        // updateHeadImag only when that callback is set.
        if(requestCode == 1){
            upDateBackInterface.updateBackData();
        }
        else if(requestCode == 101){
            if (updateHeadPicture != null){
                updateHeadPicture.updateHeadImag();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
