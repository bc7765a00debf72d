/*
 * A two-tab screen that swaps a ranking list and a same-city list inside fl_content. Both
 * fragments are created once in onCreate, and the ranking fragment is shown first. Each tab click
 * restyles both tabs and replaces the content with the kept fragment instance, so switching reuses
 * the same fragments instead of creating new ones.
 */
package com.health.gw.healthhandbook.integral;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;

public class ScoreRankingList extends BaseActivity implements View.OnClickListener{
    /**
     * tv_height is the ranking tab and tv_Weight is the same-city tab, bound in onCreate.
     */
    private TextView tv_height, tv_Weight;
    private FrameLayout fl_content;
    FragmentManager fragmentManager;
    RanKingListFragment rankingListFragment;
    CitySameFragment citySameFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_ranking_list);
        tv_height =(TextView) findViewById(R.id.tv_rangking);
        tv_Weight = (TextView) findViewById(R.id.tv_samecity);
        tv_height.setOnClickListener(this);
        tv_Weight.setOnClickListener(this);
        rankingListFragment=new RanKingListFragment();
        fragmentManager=getFragmentManager();
        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
        // Created now but only added to the screen when the same-city tab is clicked.
        citySameFragment=new CitySameFragment();
        fragmentTransaction.replace(R.id.fl_content,rankingListFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The chosen tab gets the filled background and fh_color text, and the other tab gets the
        // "no" background and white text.
        if (v.getId() == R.id.tv_rangking) {
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_bg));
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.fh_color));
            tv_Weight.setTextColor(getResources().getColor(R.color.white));
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_content,rankingListFragment);
            fragmentTransaction.commit();
        } else if (v.getId() == R.id.tv_samecity) {
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_bg));
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.white));
            tv_Weight.setTextColor(getResources().getColor(R.color.fh_color));
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fl_content,citySameFragment);
            fragmentTransaction.commit();
        }
    }
}
