/*
 * Shows a child's height or weight chart, and switches between them with a pair of tab-like
 * labels. onCreate stores the child id from the intent in a static field that getChildenMyId
 * exposes. It then creates both chart fragments once and shows the height one. onClick restyles
 * the two labels and replaces the content with the matching fragment.
 */
package com.health.gw.healthhandbook.childen;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.fragment.BabyHeightFragment;
import com.health.gw.healthhandbook.fragment.BabyWeightFragment;

/**
 * 功能: 折线图
 */

public class BrokenLine extends BaseActivity implements View.OnClickListener {
    FragmentManager fragmentManager;
    BabyHeightFragment babyHeightFragment;
    BabyWeightFragment babyWeightFragment;
    private FrameLayout fl_content;
    private TextView tv_height;
    private TextView tv_Weight;
    /**
     * Static so that getChildenMyId works without an instance; it holds the id from the most
     * recently created BrokenLine.
     */
    static String childenId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_broken_line);
        Intent intent = getIntent();
        findViewById(R.id.fl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The field is null when the intent has no childenid extra.
        childenId = intent.getStringExtra("childenid") ;
        tv_height = (TextView) findViewById(R.id.tv_rangking);
        tv_Weight = (TextView) findViewById(R.id.tv_samecity);
        tv_height.setOnClickListener(this);
        tv_Weight.setOnClickListener(this);
        // Both fragments are created once and reused, so each switch replaces the content with the
        // same instance.
        babyWeightFragment = new BabyWeightFragment();
        // This is the platform FragmentManager, so the chart fragments must be android.app
        // fragments.
        fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        babyHeightFragment = new BabyHeightFragment();
        fragmentTransaction.replace(R.id.fl_content, babyHeightFragment);
        fragmentTransaction.commit();

    }

    @Override
    public void onClick(View view) {
        // tv_rangking is the height label and tv_samecity the weight label. The selected label
        // gets the filled background and main_three text, and the other gets the no_bg background
        // and white text.
        if (view.getId() == R.id.tv_rangking) {
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_bg));
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.main_three));
            tv_Weight.setTextColor(getResources().getColor(R.color.white));
            FragmentTransaction fragmentTransaction1 = fragmentManager.beginTransaction();
            fragmentTransaction1.replace(R.id.fl_content, babyHeightFragment);
            fragmentTransaction1.commit();
        } else if (view.getId() == R.id.tv_samecity) {
            tv_Weight.setBackground(getResources().getDrawable(R.drawable.message_right_bg));
            tv_height.setBackground(getResources().getDrawable(R.drawable.message_left_no_bg));
            tv_height.setTextColor(getResources().getColor(R.color.white));
            tv_Weight.setTextColor(getResources().getColor(R.color.main_three));
            FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
            fragmentTransaction2.replace(R.id.fl_content, babyWeightFragment);
            fragmentTransaction2.commit();
        }
    }
    public static String getChildenMyId() {
        return childenId;
    }
}
