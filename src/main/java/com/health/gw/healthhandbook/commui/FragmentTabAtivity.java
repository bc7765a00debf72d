/*
 * Hosts the app's main screen as a five-tab fragment host: home, toolbox, friends, messages and my
 * page. onCreate reads the optional "message", "title" and "content" extras before calling
 * initTab. This order matters because initTab picks the starting tab from "message" and may open a
 * dialog that shows the title and content. Each tab indicator is styled by buildIndicator, and for
 * some package names the third indicator is a single large image. onActivityResult passes results
 * for request codes 1 and 101 to the upDateBackInterface and updateHeadPicture callbacks before
 * calling the base handler.
 */
package com.health.gw.healthhandbook.commui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Tab;
import com.health.gw.healthhandbook.fragment.BaibaoFragment;
import com.health.gw.healthhandbook.fragment.MessagesFragment;
import com.health.gw.healthhandbook.fragment.MyHomePageFragment;
import com.health.gw.healthhandbook.fragment.PregnancyFragment;
import com.health.gw.healthhandbook.friends.FriendsViewPager;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.widget.FragmentTabHost;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAtivity extends BaseActivity {
    private LayoutInflater mInflater;
    private FragmentTabHost mTabhost;
    /**
     * Tabs are added in list order, so a tab's index here is the index later passed to
     * setCurrentTab (0 home, 2 friends, 3 messages).
     */
    private List<Tab> mTabs = new ArrayList<>(3);
    private String mm;
    String messageContent;
    String title;
    /**
     * Counts the indicators built so far and is raised before each buildIndicator call, so it is
     * 1-based there; a value of 3 means the friends tab.
     */
    private int number = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);
        Util.immerSive(this);
        Intent intent = getIntent();
        mm = intent.getStringExtra("message");
        if (intent.hasExtra("content")){
            messageContent = intent.getStringExtra("content");
        }
        if (intent.hasExtra("title")){
            title = intent.getStringExtra("title");
        }
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)){
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        initTab();
    }

    /**
     * Does not call super, so nothing is written to outState, including the fragment manager's
     * state.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {}

    private void initTab() {
        Tab tab_home = new Tab(R.string.home, R.drawable.selector_icon_home, PregnancyFragment.class);
        Tab tab_manual = new Tab(R.string.baibao, R.drawable.selector_icon_manual, BaibaoFragment.class);
        // The friends tab uses the isnull title string; for the package names checked in
        // buildIndicator its text and icon are hidden in favour of image_max.
        Tab tab_friends = new Tab(R.string.isnull, R.drawable.select_friend_pink,FriendsViewPager.class);
        Tab tab_message = new Tab(R.string.message, R.drawable.select_icon_message, MessagesFragment.class);
        Tab tab_my = new Tab(R.string.my, R.drawable.select_icon_my, MyHomePageFragment.class);

        mTabs.add(tab_home);
        mTabs.add(tab_manual);
        mTabs.add(tab_friends);
        mTabs.add(tab_message);
        mTabs.add(tab_my);

        mInflater = LayoutInflater.from(this);
        mTabhost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; tab fragments are placed in the realtabcontent
        // container.
        mTabhost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        for (Tab tab : mTabs) {
            number++;
            TabHost.TabSpec tabSpec = mTabhost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(buildIndicator(tab));
            mTabhost.addTab(tabSpec, tab.getFragment(), null);
        }
        // 0 means no dividers between tab indicators.
        mTabhost.getTabWidget().setShowDividers(0);

        // Maps the "message" extra to a tab: "1" or "message1" opens messages (3), "fx1" opens
        // friends (2), and "6" opens home and shows the dialog. Any other non-null value makes no
        // setCurrentTab call.
        if (mm != null) {
            if (mm.equals("1")) {
                mTabhost.setCurrentTab(3);
            } else {
                if (mm.equals("fx1")) {
                    mTabhost.setCurrentTab(2);
                } else if (mm.equals("message1")) {
                    mTabhost.setCurrentTab(3);
                }else if(mm.equals("6")){
                    mTabhost.setCurrentTab(0);
                    showDialong();
                }
            }
        } else {
            mTabhost.setCurrentTab(0);
        }
    }

    /**
     * Inflates one indicator view with the tab's icon and title. Whether image_max is shown is
     * only decided for the three package names checked below; for other packages it keeps the
     * layout's own visibility.
     */
    private View buildIndicator(Tab tab) {
        View view = mInflater.inflate(R.layout.tab_indicator, null);
        ImageView img = (ImageView) view.findViewById(R.id.icon_tab);
        TextView text = (TextView) view.findViewById(R.id.txt_indicator);
        ImageView image_max = (ImageView) view.findViewById(R.id.image_max);
        img.setBackgroundResource(tab.getIcon());
        text.setText(tab.getTitle());
        // This check is separate from the if/else-if chain below, but the names differ, so at most
        // one branch runs for a given package.
        if (getPackageName().equals("com.health.huainan.healthhandbook")) {
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }
        }
        if (getPackageName().equals("com.health.gw.healthhandbook")) {
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }
        }else if (getPackageName().equals("com.gw.xcheng")){
            if (number == 3) {
                text.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                image_max.setVisibility(View.VISIBLE);
            } else {
                image_max.setVisibility(View.GONE);
            }
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 calls upDateBackInterface without a null check, while 101 calls
        // updateHeadPicture only when it is set. super then runs for every code, so the hosted
        // fragments also get the result.
        if(requestCode==1){
            upDateBackInterface.updateBackData();
        }else if(requestCode==101){
            if(updateHeadPicture!=null){
                updateHeadPicture.updateHeadImag();
            }
        }
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * 在主线程弹出显示标题和内容的提示框
     * */
    private void showDialong(){
        // The worker thread only posts to the main looper, so the dialog is built and shown on the
        // UI thread. Because it is not cancelable, only the 确定 button closes it. Its title and
        // message are null when the matching extras were absent.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FragmentTabAtivity.this);
                        builder.setTitle(title);
                        builder.setMessage(messageContent);
                        builder.setCancelable(false);
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            }
        }).start();
    }

}
