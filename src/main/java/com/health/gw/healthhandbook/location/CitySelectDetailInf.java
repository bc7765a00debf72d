/*
 * Lets the user pick a region in three levels (province, city, then part) on a three-page
 * ViewPager whose tabs show each choice, then sends the full choice on to SelectState. Each page
 * fragment reports a pick through the LazyLoadFragment listener by calling changePage. changePage
 * stores the name, hands the code to the next fragment, moves the pager on and relabels the tabs
 * through MyAdapter.setPageTitle. The three name fields are shared state that GoIntent reads, and
 * it proceeds only when all three are set. When launched with an "exitlogin" extra, the screen
 * also shows a notice dialog and records the logged-out state in preferences.
 */
package com.health.gw.healthhandbook.location;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.CityFragment;
import com.health.gw.healthhandbook.fragment.LazyLoadFragment;
import com.health.gw.healthhandbook.fragment.PartFragment;
import com.health.gw.healthhandbook.fragment.ProvinceFragment;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CitySelectDetailInf extends BaseActivity implements LazyLoadFragment.ChangeViewPage {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> list;
    private LinearLayout toolbac;
    ProvinceFragment provinceFragment;
    CityFragment cityFragment;
    PartFragment partFragment;
    /**
     * Tab labels indexed by page; only the first page starts with the prompt, and setPageTitle
     * rewrites entries as picks are made.
     */
    private String[] titles = {"请选择", "", ""};
    private MyAdapter adapter;
    Intent intent;
    String Areaname = "";
    private CountDownTimerHelper helper;

    /**
     * Names picked at each level; changePage clears the lower levels when a higher one changes, so
     * GoIntent treats a half-finished selection as incomplete.
     */
    public String provinceName;
    public String cityName;
    public String townName;
    public String partName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_city_are);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CitySelectDetailInf.this.finish();
            }
        });
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.fh_color));
        ((TextView) findViewById(R.id.message_title)).setText("请选择地区");
        intent = getIntent();

        // Logout hand-off: the dialog text comes from the extras, and the two flags mark the
        // session as exited and not logged in.
        if (intent.hasExtra("exitlogin")) {
            String title = intent.getStringExtra("title");
            String content = intent.getStringExtra("content");

            showDialong(title, content);
            SharedPreferences.saveData(CitySelectDetailInf.this, "login_exit_", true);
            SharedPreferences.saveData(CitySelectDetailInf.this, "login_sussful_", false);
        }
        // Registered before the fragments are built so that any pick they report is routed to
        // changePage.
        LazyLoadFragment.setChangeListener(this);

        provinceFragment = new ProvinceFragment(this);

        cityFragment = new CityFragment(this);

        partFragment = new PartFragment(this);

        list = new ArrayList<>();
        list.add(provinceFragment);
        list.add(cityFragment);
        list.add(partFragment);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);

        // The adapter returns the three prebuilt instances from list rather than creating
        // fragments.
        adapter = new MyAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        //设置缓存
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * 接口回调
     *
     * @param Pagecode
     */
    @Override
    public void changePage(int Pagecode, String name, int code) {

        // Pagecode is the page to show next: 1 after a province pick, 2 after a city pick, 3 after
        // a last-level pick. For example, changePage(1, name, code) gives cityFragment the code,
        // sets provinceName, clears cityName and partName, moves to page 1 and makes the tabs
        // {name, "请选择", old third label}.
        if (Pagecode == 1) {
            cityFragment.setCityCode(code);

            provinceName = name;
            cityName = null;
            viewPager.setCurrentItem(Pagecode);
            adapter.setPageTitle(Pagecode, name);
            partName = null;

        } else if (Pagecode == 2) {
            partFragment.setPartCode(code);

            cityName = name;
            viewPager.setCurrentItem(Pagecode);
            adapter.setPageTitle(Pagecode, name);
            partName = null;

        } else if (Pagecode == 3) {
            // A last-level pick only records the name and relabels the last tab; the pager is not
            // moved.
            partName = name;
            adapter.setPageTitle(Pagecode, name);
        }

        // Runs for every page code, so this preference holds the code of the latest pick at any
        // level.
        SharedPreferences.saveData(CitySelectDetailInf.this, "part_code_", code);
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    //跳转页面
    public void GoIntent() {
        // All three levels must be chosen; the saved and forwarded area string joins them with
        // commas, e.g. "A,B,C".
        if (provinceName != null && cityName != null && partName != null) {
            SharedPreferences.saveData(CitySelectDetailInf.this, "app_bind_city_name_s", provinceName + "," + cityName + "," + partName);
            Intent intent = new Intent(CitySelectDetailInf.this, SelectState.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("cityname", cityName);
            intent.putExtra("cityarea", provinceName + "," + cityName + "," + partName);
            startActivity(intent);
        } else {
            Util.showToast("请选择完整地区数据再提交");
        }
    }


    /**
     * 适配器
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Gives the list's instance an "id" argument holding its position as text, e.g. "1"
            // for the city page.
            Fragment fragment = list.get(position);
            Bundle arg = new Bundle();
            arg.putString("id", "" + position);
            fragment.setArguments(arg);
            return fragment;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * The tab before postion takes the picked name and the tab at postion shows the prompt,
         * e.g. (2, "X") gives titles[1]="X", titles[2]="请选择". Position 3 is past the array, so the
         * second branch only writes the name into the last tab. notifyDataSetChanged makes the
         * linked TabLayout reread the titles.
         */
        public void setPageTitle(int postion, String title) {
            if (postion > 0 && postion < titles.length) {
                titles[postion - 1] = title;
                titles[postion] = "请选择";
                notifyDataSetChanged();
            } else if (postion == 3) {
                titles[2] = title;
                notifyDataSetChanged();
            }

        }

        /**
         * 从container中取出View
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Shows the fragment after the superclass attaches it, undoing the hide done in
            // destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            getSupportFragmentManager().beginTransaction().show(fragment).commit();
            return fragment;
        }

        /**
         * 做一个隐藏的操作  设置fragment隐藏
         * 这里 即使是调用destroyItem方法,也没有销毁这个fragment  放到了缓存中
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The superclass is not called, so the fragment stays attached to the FragmentManager
            // and instantiateItem later finds it again.
            Fragment fragment = list.get(position);
            getSupportFragmentManager().beginTransaction().hide(fragment).commit();
        }
    }

    private void showDialong(final String title, final String messageContent) {

        // The thread only posts the dialog to the main looper, so the dialog is built and shown on
        // the UI thread; it can't be cancelled, so only the confirm button closes it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        AlertDialog.Builder builder = new AlertDialog.Builder(CitySelectDetailInf.this);
                        builder.setTitle(title);
                        builder.setMessage(messageContent);
                        builder.setCancelable(false);

                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                    }
                                });

                        AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            }
        }).start();
    }

}
