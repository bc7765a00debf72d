/*
 * Hosts the main screen as a five-tab bar, where each tab shows a fragment in the realtabcontent
 * container. onCreate reads the optional "message" extra and saves a user state value. It then
 * calls initTab, which picks the home fragment by the saved city name, builds each tab's indicator
 * through buildIndicator, and may open the message tab first. The field number is shared between
 * the tab loop and buildIndicator so that the third tab gets a different indicator. Results from
 * activities started by the tabs come back through onActivityResult and go to the update callbacks
 * by request code.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.bean.Tab;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.BaibaoFragment;
import com.health.gw.healthhandbook.fragment.MessagesFragment;
import com.health.gw.healthhandbook.fragment.MyHomePageFragment;
import com.health.gw.healthhandbook.friends.FriendsViewPager;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.FragmentTabHost;
import com.tencent.bugly.Bugly;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class TabLifeServiceActivity extends BaseActivity  {

    /**
     * Holds the tabs in display order. The capacity of 3 is only a starting size; the list grows
     * to hold the five tabs that initTab adds.
     */
    private List<Tab> mTabs = new ArrayList<Tab>(3);
    private FragmentTabHost mTabhost;
    private LayoutInflater mInflater;
    /**
     * Every buildIndicator call overwrites these view fields, so after setup they point to the
     * last tab's indicator views.
     */
    private ImageView img,image_max;
    private TextView text,message;
    private Register register;
    private int Number;
    /**
     * Counts the tabs built so far, starting at 0. It is raised before each indicator is built, so
     * buildIndicator sees 1 for the first tab.
     */
    private int number = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);
        Bugly.init(ApplicationContext.getContext(), "YOUR_BUGLY_APP_ID", false);
        Util.immerSive(this);
        Intent intent = getIntent();
        // Read before initTab runs, because initTab uses it to choose the starting tab.
        messageExtra = intent.getStringExtra("message");
        if (AndroidWorkaround.checkDeviceHasNavigationBar(TabLifeServiceActivity.this)) {
            //通过这个工具类，解决底部输入框被导航栏遮挡的问题
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        SharedPreferences.saveData(this,"user_state_","5");
        initTab();
        try {
            // Coarse location is requested with request code 98 only when it is not yet granted.
            // Any exception from the check or the request is printed, and the screen keeps
            // loading.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 98);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private String messageExtra;

    /**
     * Left empty, without the super call, so the default saving of fragment and view state into
     * outState does not happen.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    private void initTab() {
        Tab tab_home = null;
        // When the saved city name contains 界首, the home tab shows XchengLifeServiceHomeFragment;
        // otherwise it shows LifeServiceHomeFragment. The other four tabs are the same in both
        // cases.
        if(SharedPreferences.getCityName().contains("界首")){
             tab_home = new Tab(R.string.xcheng_main, R.drawable.select_service_home,
                    XchengLifeServiceHomeFragment.class);
        }else{
            tab_home = new Tab(R.string.xcheng_main, R.drawable.select_service_home,
                    LifeServiceHomeFragment.class);
        }

        Tab tab_manual = new Tab(R.string.baibao, R.drawable.select_life_manual_home,
                BaibaoFragment.class);
        Tab tab_friends = new Tab(R.string.isnull, R.drawable.select_friend_partur,
                FriendsViewPager.class);
        Tab tab_message = new Tab(R.string.service_message, R.drawable.select_service_message,
                MessagesFragment.class);
        Tab tab_my = new Tab(R.string.service_my, R.drawable.select_service_setting,
                MyHomePageFragment.class);
        mTabs.add(tab_home);
        mTabs.add(tab_manual);
        mTabs.add(tab_friends);
        mTabs.add(tab_message);
        mTabs.add(tab_my);
        mInflater = LayoutInflater.from(this);
        mTabhost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
        // The host is bound to the fragment manager and the realtabcontent container before any
        // tab is added to it.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab : mTabs) {
            // Raised before buildIndicator, so the friends tab, third in the list, sees number ==
            // 3 (home 1, manual 2, friends 3).
            number++;
            TabHost.TabSpec tabSpec = mTabhost
                    .newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(0);
        // Index 3 is the message tab (home 0, manual 1, friends 2, message 3), selected only when
        // the extra is exactly "message5".
        if(messageExtra != null && messageExtra.equals("message5")){
            mTabhost.setCurrentTab(3);
        }
    }


    /**
     * Builds the same five tabs as initTab, but with BirthServiceFragment as the home tab whatever
     * the city. It adds to the same mTabs list and the same number counter.
     */
    private  void  initTabBirth(){
        Tab tab_home = null;
        tab_home = new Tab(R.string.xcheng_main, R.drawable.select_service_home,
                BirthServiceFragment.class);

        Tab tab_manual = new Tab(R.string.baibao, R.drawable.select_life_manual_home,
                BaibaoFragment.class);
        Tab tab_friends = new Tab(R.string.isnull, R.drawable.select_friend_partur,
                FriendsViewPager.class);
        Tab tab_message = new Tab(R.string.service_message, R.drawable.select_service_message,
                MessagesFragment.class);
        Tab tab_my = new Tab(R.string.service_my, R.drawable.select_service_setting,
                MyHomePageFragment.class);
        mTabs.add(tab_home);
        mTabs.add(tab_manual);
        mTabs.add(tab_friends);
        mTabs.add(tab_message);
        mTabs.add(tab_my);
        mInflater = LayoutInflater.from(this);
        mTabhost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab : mTabs) {
            number++;
            TabHost.TabSpec tabSpec = mTabhost
                    .newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        mTabhost.getTabWidget().setShowDividers(0);
        if(messageExtra != null && messageExtra.equals("message5")){
            mTabhost.setCurrentTab(3);
        }
    }

    private View buildIndicator(Tab tab) {
        View view = mInflater.inflate(R.layout.tab_indicator_test, null);
        img = (ImageView) view.findViewById(R.id.icon_tab);
        text = (TextView) view.findViewById(R.id.txt_indicator);
        message = (TextView) view.findViewById(R.id.tv_message);
        image_max = (ImageView) view.findViewById(R.id.image_max);
        img.setBackgroundResource(tab.getIcon());
        // getTitle returns a string resource id, so the resolved text is shown here, just as
        // getString resolves it for the tab tag.
        text.setText(tab.getTitle());
        // the third tab shows only the large image
        if(number == 3){
            text.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
            image_max.setVisibility(View.VISIBLE);
        }else {
            image_max.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every request code is handled only when upDateBackInterface is set, and 101 also needs
        // updateHeadPicture. The result code is not checked; other codes only reach super.
        if(upDateBackInterface != null){
            if(requestCode == 1){
                upDateBackInterface.updateBackData();
            }else if(requestCode == 101){
                if( updateHeadPicture != null){
                    updateHeadPicture.updateHeadImag();
                }
            }else if(requestCode == 974){
                upDateBackInterface.updateTablifeService();
            }
       }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
