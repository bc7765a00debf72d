/*
 * Lets the user choose a life stage after the region pick and passes on the city name and full
 * area string it received. Three stage options each open their own screen, and the skip option
 * goes straight to LoginActivity with empty stage values.
 */
package com.health.gw.healthhandbook.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;

public class SelectState extends BaseActivity {
    FrameLayout skipState;
    String cityName;
    String cityAre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__status);

        Intent intent = getIntent();
        // Kept in fields so every click handler can forward them unchanged.
        cityName = intent.getStringExtra("cityname");
        cityAre = intent.getStringExtra("cityarea");

        //跳过状态选择
        findViewById(R.id.fl_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skipping sends empty strings for both userState and statusvalue, with logintype
                // 1, so the login screen receives no stage.
                Intent intent = new Intent(SelectState.this, LoginActivity.class);
                intent.putExtra("userState", "");
                intent.putExtra("logintype", 1);
                intent.putExtra("cityname", cityName);
                intent.putExtra("cityarea", cityAre);
                intent.putExtra("statusvalue", "");
                startActivity(intent);
            }
        });

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectState.this.finish();
            }
        });

        ((TextView) findViewById(R.id.message_title)).setText("状态选择");
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.fh_color));

        //备孕期
        findViewById(R.id.ll_preparing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three stage handlers differ only in the target screen; each forwards the
                // same two extras with the new-task flag.
                Intent intent = new Intent(SelectState.this, StatePreparing.class);
                intent.putExtra("cityname", cityName);
                intent.putExtra("cityarea", cityAre);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SelectState.this.startActivity(intent);
            }
        });

        //怀孕期
        findViewById(R.id.ll_pregnancy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectState.this, StatePregnancy.class);
                intent.putExtra("cityname", cityName);
                intent.putExtra("cityarea", cityAre);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SelectState.this.startActivity(intent);
            }
        });

        //宝宝
        findViewById(R.id.ll_baby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectState.this, StateChilden.class);
                intent.putExtra("cityname", cityName);
                intent.putExtra("cityarea", cityAre);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SelectState.this.startActivity(intent);
            }
        });

    }
}
