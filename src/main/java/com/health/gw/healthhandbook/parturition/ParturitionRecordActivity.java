/*
 * A hub screen whose rows and button open other parturition screens. onCreate inflates the layout
 * and then calls initSetID, which looks up the views and routes all of their clicks to onClick.
 * onClick dispatches on the view id, and the back frame finishes the activity. The swipe-refresh
 * layout is styled, but its listener only clears the refreshing indicator, so a pull reloads
 * nothing.
 */
package com.health.gw.healthhandbook.parturition;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

public class ParturitionRecordActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_basic_information;
    private LinearLayout ll_prepare_pregnancy_record;
    private LinearLayout ll_animal_heat;
    private Button btn_expecting;
    private FrameLayout iv_back;
    private TextView tv_basic_information;
    private TextView  tv_prepare_pregnancy_record;
    private TextView tv_animal_heat;


    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progestation_record_activity);
        Util.immerSive(this);
        // This must come after setContentView, because the findViewById lookups in initSetID need
        // the layout to be inflated.
        initSetID();

    }

    private void initSetID() {
        ll_basic_information = (LinearLayout) findViewById(R.id.ll_basic_information);
        ll_prepare_pregnancy_record = (LinearLayout) findViewById(R.id.ll_prepare_pregnancy_record);
        ll_animal_heat = (LinearLayout) findViewById(R.id.ll_animal_heat);
        btn_expecting = (Button) findViewById(R.id.btn_expecting);
        iv_back = (FrameLayout) findViewById(R.id.iv_back);

        ll_basic_information.setOnClickListener(this);
        ll_prepare_pregnancy_record.setOnClickListener(this);
        ll_animal_heat.setOnClickListener(this);
        btn_expecting.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        refresh = (SwipeRefreshLayout) findViewById(R.id.swipeLayout);
        refresh.setProgressBackgroundColor(R.color.white_color);
        refresh.setColorSchemeColors(Color.parseColor("#a780a7"));
        // With scale set to true, the spinner grows as it is pulled. It travels from a start
        // offset of 100 to an end offset of 200 pixels.
        refresh.setProgressViewOffset(true, 100, 200);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is cleared at once, so a pull-to-refresh shows and hides the
                // spinner without reloading any data.
                refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each of the five registered ids maps to one action. An id that matches none of them
        // falls through and does nothing.
        int viewID = view.getId();
        if (viewID == R.id.ll_basic_information) {

            Intent intent = new Intent(this, BasicInformationActivity.class);
            startActivity(intent);
        } else if (viewID == R.id.ll_prepare_pregnancy_record) {

            Intent intent = new Intent(this, PreparePregnantParentRecord.class);
            startActivity(intent);
        } else if (viewID == R.id.ll_animal_heat) {

            Intent intent = new Intent(this, CalendarActivity.class);
            startActivity(intent);
        } else if (viewID == R.id.btn_expecting) {

            // The button opens the tabbed parturition screen, not a record page like the three
            // rows above.
            Intent intent = new Intent(this, FragmentTabParturitionActivity.class);
            startActivity(intent);
        }else if(viewID == R.id.iv_back){
            finish();
        }
    }
}
