/*
 * Shows an organization introduction screen whose content comes from its layout. The code only
 * sets the title "机构简介" and makes the back control finish the activity.
 */
package com.health.gw.healthhandbook.nearorganization;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class OrganizationDes extends AppCompatActivity{
    FrameLayout backHome;
    TextView messBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_des);
        Util.immerSive(this);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        messBack = (TextView)findViewById(R.id.message_title);
        messBack.setText("机构简介");
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
