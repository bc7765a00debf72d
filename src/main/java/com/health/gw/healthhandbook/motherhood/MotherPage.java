/*
 * Serves as the motherhood menu: every tile registers this activity as its click listener, and
 * onClick routes by view id to a target screen. Six tiles, self_five to self_ten, all open
 * OneThreeList and differ only in the "CheckCategoryCode" extra, from "1000" to "1005". That list
 * sends the code with its request and passes it on to the record screens it opens. The back tile
 * finishes the activity, and the new button opens BabyActivity. Pull-to-refresh only stops its
 * spinner, so nothing is reloaded here.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.pregnancy.ToBeMotherStatus;
import com.health.gw.healthhandbook.util.Util;

/**
 * The activity implements View.OnClickListener itself, so one onClick method serves every tile and
 * the button instead of one anonymous listener per view.
 */
public class MotherPage extends AppCompatActivity implements View.OnClickListener {
    private FrameLayout oneSweet;
    private FrameLayout twoMotherInf;
    private FrameLayout threeWeightTest;
    private FrameLayout backHome;
    private SwipeRefreshLayout refresh;
    private FrameLayout motherFour;
    private FrameLayout motherFive;
    private FrameLayout motherSix;
    private FrameLayout motherSeveen;
    private FrameLayout motherEight;
    private FrameLayout motherNine;
    private FrameLayout motherTen;
    Button btnNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mother_page);
        Util.immerSive(this);
        // The layout adjustment runs only on devices that report a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));//fix bug:android 解决方案
        }

        // Each id must exist in activity_mother_page; a missing one yields null, and the
        // setOnClickListener call below then throws.
        oneSweet = (FrameLayout) this.findViewById(R.id.self_one);
        twoMotherInf = (FrameLayout) this.findViewById(R.id.self_two);
        threeWeightTest = (FrameLayout) this.findViewById(R.id.self_three);
        backHome = (FrameLayout) this.findViewById(R.id.back_home);
        motherFour = (FrameLayout) this.findViewById(R.id.self_four);
        refresh = (SwipeRefreshLayout) this.findViewById(R.id.swipeLayout);
        motherFive = (FrameLayout) this.findViewById(R.id.self_five);
        motherSix = (FrameLayout) this.findViewById(R.id.self_six);
        motherSeveen = (FrameLayout) this.findViewById(R.id.self_seveen);
        motherEight = (FrameLayout) this.findViewById(R.id.self_eight);
        motherNine = (FrameLayout) this.findViewById(R.id.self_nine);
        motherTen = (FrameLayout) this.findViewById(R.id.self_ten);
        btnNew = (Button) this.findViewById(R.id.btn_new);
        this.findViewById(R.id.self_five);

        oneSweet.setOnClickListener(this);
        twoMotherInf.setOnClickListener(this);
        threeWeightTest.setOnClickListener(this);
        backHome.setOnClickListener(this);
        motherFour.setOnClickListener(this);
        motherFive.setOnClickListener(this);
        motherSix.setOnClickListener(this);
        motherSeveen.setOnClickListener(this);
        motherEight.setOnClickListener(this);
        motherNine.setOnClickListener(this);
        motherTen.setOnClickListener(this);
        btnNew.setOnClickListener(this);
        // The spinner takes the main_two colour.
        refresh.setColorSchemeColors(this.getResources().getColor(R.color.main_two));
        // The listener clears the refreshing flag at once, so a pull shows the gesture but starts
        // no request.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if-else chain, and a click from a view whose id matches no branch
        // does nothing.
        int i = v.getId();
        //孕期自我监护
        if (i == R.id.self_one) {
            // Every navigation branch starts a new activity without finishing this one, so Back
            // returns to this menu.
            Intent intent = new Intent(MotherPage.this, SweetMonent.class);
            startActivity(intent);
        } else if (i == R.id.self_two) {
            Intent intent = new Intent(MotherPage.this, ToBeMotherStatus.class);
            startActivity(intent);
            //母体体重自测
        } else if (i == R.id.self_three) {
            Intent intentThree = new Intent(MotherPage.this, WeightSelfTest.class);
            startActivity(intentThree);
            //返回首页
        } else if (i == R.id.back_home) {
            finish();
            //胎儿监测记录
        } else if (i == R.id.self_four) {
            Intent intentfetal = new Intent(MotherPage.this, FetalMonment.class);
            startActivity(intentfetal);
            //1-3个月自我复查记录
        } else if (i == R.id.self_five) {
            // The category code string is the only thing that tells OneThreeList which record set
            // to load. For example, this tile sends "1000", and OneThreeList sends it in its
            // request and forwards it to OneThreeNote and OneThreeListDetail.
            Intent oneThreeNote = new Intent(MotherPage.this, OneThreeList.class);
            oneThreeNote.putExtra("CheckCategoryCode", "1000");
            startActivity(oneThreeNote);

            //四-六个月自我复查记录
        } else if (i == R.id.self_six) {
            Intent FourSeveenNote = new Intent(MotherPage.this, OneThreeList.class);
            FourSeveenNote.putExtra("CheckCategoryCode", "1001");
            startActivity(FourSeveenNote);

            //七-九个月自我记录
        } else if (i == R.id.self_seveen) {
            Intent SeveenTenNote = new Intent(MotherPage.this, OneThreeList.class);
            SeveenTenNote.putExtra("CheckCategoryCode", "1002");
            startActivity(SeveenTenNote);

            //十个月自我复查记录
        } else if (i == R.id.self_eight) {
            Intent EightTenNote = new Intent(MotherPage.this, OneThreeList.class);
            EightTenNote.putExtra("CheckCategoryCode", "1003");
            startActivity(EightTenNote);

            //产后42日复查记录
        } else if (i == R.id.self_nine) {
            Intent NineNote = new Intent(MotherPage.this, OneThreeList.class);
            NineNote.putExtra("CheckCategoryCode", "1004");
            startActivity(NineNote);
        } else if (i == R.id.self_ten) {
            // This tile carries no label comment; it sends "1005", the last code in the sequence.
            Intent TenNote = new Intent(MotherPage.this, OneThreeList.class);
            TenNote.putExtra("CheckCategoryCode", "1005");
            startActivity(TenNote);

        } else if (i == R.id.btn_new) {
            // Unlike the other branches, this one builds its Intent from this rather than
            // MotherPage.this; inside the activity's own onClick both refer to the same activity.
            Intent intent = new Intent(this, BabyActivity.class);
            startActivity(intent);
        }
    }
}
