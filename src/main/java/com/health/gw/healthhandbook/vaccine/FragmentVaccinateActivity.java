/*
 * Builds the vaccine home screen as a bottom bar of five fragment tabs inside a FragmentTabHost.
 * onCreate sets the layout and window adjustments, then initTab creates the Tab list, attaches the
 * host to the support fragment manager and adds one tab spec per entry. For each entry,
 * buildIndicator inflates the tab's icon view. The number field counts tabs as they are added, so
 * buildIndicator knows which position it is drawing and can give the third tab a large-image look
 * under two package names. onActivityResult forwards two request codes to upDateBackInterface.
 */
package com.health.gw.healthhandbook.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Tab;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.ManaualFragment;
import com.health.gw.healthhandbook.fragment.MessagesFragment;
import com.health.gw.healthhandbook.fragment.MyHomePageFragment;
import com.health.gw.healthhandbook.fragment.VaccinateHomeFragment;
import com.health.gw.healthhandbook.friends.FriendsViewPager;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

public class FragmentVaccinateActivity extends BaseActivity {
    private LayoutInflater mInflater;
    private FragmentTabHost mTabhost;
    private List<Tab> mTabs = new ArrayList<Tab>(3);
    /**
     * 1-based position of the tab being built: initTab increments it before calling buildIndicator
     * and never resets it, so initTab must run only once per instance.
     */
    private int  number=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);
        Util.immerSive(this);
        // The extra layout assist applies only when AndroidWorkaround reports a navigation bar on
        // this device.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this))
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        initTab();

    }

    /**
     * Empty and without calling super, so nothing is written into outState for this activity.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void initTab() {
        Tab tab_home = new Tab(R.string.home,
                R.drawable.select_vaccinate_home,
                VaccinateHomeFragment.class);
        Tab tab_manual=new Tab(R.string.manual,R.drawable.select_vaccinate_home,ManaualFragment.class);
        Tab tab_friends = new Tab(R.string.isnull,
                R.drawable.select_friend_vaccinate,
                FriendsViewPager.class);
        Tab tab_message = new Tab(R.string.message,
                R.drawable.select_vaccinate_message,
                MessagesFragment.class);
        Tab tab_my = new Tab(R.string.my,
                R.drawable.select_vaccinate_my,
                MyHomePageFragment.class);

        // Insertion order sets both tab order and the number each tab gets: home 1, manual 2,
        // friends 3, message 4, my 5. Moving an entry changes which tab buildIndicator treats as
        // the third.
        mTabs.add(tab_home);
        mTabs.add(tab_manual);
        mTabs.add(tab_friends);
        mTabs.add(tab_message);
        mTabs.add(tab_my);
        mInflater = LayoutInflater.from(this);
        mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab; it binds the tab fragments to the R.id.realtabcontent
        // container.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        for (Tab tab : mTabs) {
            number++;
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        // 0 equals LinearLayout.SHOW_DIVIDER_NONE, so no dividers are drawn between tab
        // indicators.
        mTabhost.getTabWidget().setShowDividers(0);
    }

    private View buildIndicator(Tab tab) {
        View view = mInflater.inflate(R.layout.tab_indicator_vaccinate, null);
        ImageView img = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        ImageView image_max=(ImageView)view.findViewById(R.id.image_max);
        img.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());
        //淮南版本第三个标签隐藏文字和小图标，只显示大图标
        if(getPackageName().equals("com.health.huainan.healthhandbook")){
            Log.i("getTitlenumber","------------->"+tab.getTitle()+"====="+getPackageName());
            // number is 3 only for the friends tab (FriendsViewPager), which then shows image_max
            // alone. Under any other package name, image_max keeps whatever visibility the layout
            // gives it.
            if(number==3){
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            }else{
                image_max.setVisibility(View.GONE);
            }
        }
        //本包名版本第三个标签同样处理
        if(getPackageName().equals("com.health.gw.healthhandbook")){
            Log.i("getTitlenumber","------------->"+tab.getTitle()+"====="+getPackageName());
                if(number==3){
                    text.setVisibility(View.GONE);
                    img.setVisibility(View.GONE);
                    image_max.setVisibility(View.VISIBLE);
                }else{
                    image_max.setVisibility(View.GONE);
                }
            }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request codes 1 and 101 are handled. resultCode and data are ignored, so the update
        // runs even when the launched screen returned without a result.
        if(requestCode==1){
            upDateBackInterface.updateBackData();
        }else if(requestCode==101){
            upDateBackInterface.updatePersonCenter();
        }
    }
}
