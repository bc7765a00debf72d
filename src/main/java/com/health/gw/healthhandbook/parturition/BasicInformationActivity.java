/*
 * In onCreate, sets up a screen with a back button and a TabLayout tied to a ViewPager that holds
 * two fragments, each paired with a tab title.
 */
package com.health.gw.healthhandbook.parturition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.TitleFragmentPagerAdapter;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.BasicFormationDadFragment;
import com.health.gw.healthhandbook.fragment.BasicFormationMamFragment;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 备孕基本信息：女方、男方两页，各页自己加载和保存（BasicFormationMamFragment、BasicFormationDadFragment）
 */
public class BasicInformationActivity extends BaseActivity {
    private FrameLayout iv_back;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basic_information_activity);
        Util.immerSive(this);
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        tabLayout = (TabLayout) findViewById(R.id.tab_basic_information);
        viewPager = (ViewPager) findViewById(R.id.vp_basic_information);

        // Fragment order must match the title array: index 0 pairs the first fragment with the
        // first title.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BasicFormationMamFragment());
        fragments.add(new BasicFormationDadFragment());
        viewPager.setAdapter(new TitleFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"女方", "男方"}));
        // Called after setAdapter, so the tabs are built from the adapter already in place.
        tabLayout.setupWithViewPager(viewPager);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to the previous one.
                finish();
            }
        });
    }
}
