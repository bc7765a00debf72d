/*
 * Shows one block of expert text handed over by the launching screen under the extra key
 * expertinf, below the title "详细介绍". Its back control finishes the activity.
 */
package com.health.gw.healthhandbook.nearorganization;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class ExperDetailInformation extends AppCompatActivity{
    TextView detailText;
    Intent intent;
    FrameLayout backHome;
    TextView messBack;
    private LinearLayout toolback;
    String information;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expler_detail_information);
        detailText = (TextView)findViewById(R.id.detail);
        intent = getIntent();
        Util.immerSive(this);
        backHome  = (FrameLayout) findViewById(R.id.back_home);
        messBack = (TextView)findViewById(R.id.message_title);
        toolback = (LinearLayout)findViewById(R.id.tool_bac);
        messBack.setText("详细介绍");
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // When the extra is absent, getStringExtra returns null and the TextView shows empty text.
        information = intent.getStringExtra("expertinf");
        detailText.setText(information);
    }
}
