/*
 * Hosts four manual pages in a ViewPager, with a TabLayout whose tabs come from the adapter
 * through setupWithViewPager. Pages go through the child fragment manager, so they belong to this
 * fragment rather than the activity.
 */
package com.health.gw.healthhandbook.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.TitleFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 母子健康手册：备孕、孕产、儿童、预防接种四册，每册一页，切到哪页才加载哪页的目录（600004）
 */
public class ManaualFragment extends Fragment {

    private View mainView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_manaual, container, false);
        tabLayout = (TabLayout) mainView.findViewById(R.id.manual_tablayout);
        viewPager = (ViewPager) mainView.findViewById(R.id.manual_viewpager);

        // The list is a field that outlives the view, and onCreateView can run again for the same
        // fragment. Without this clear, the list would grow to eight pages against four titles.
        fragments.clear();
        fragments.add(new ManualPregnacyFragment());    // 10 备孕
        fragments.add(new ManualPregantFragment());     // 20 孕产
        fragments.add(new ManualChildenFragment());     // 30 儿童
        fragments.add(new ManualVaccinationFragment()); // 40 预防接种
        // Titles pair with pages by index, so the order of the adds above and the order of this
        // array must stay the same.
        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(getChildFragmentManager(), fragments,
                new String[]{"备孕", "孕产", "儿童", "预防接种"});
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        return mainView;
    }
}
