/*
 * Shows the activity-ended screen; its back button closes both the screen kept in
 * PersonMomDetail.resource and this one.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class MomEndActivity extends AppCompatActivity {
    private ImageView beautiful_back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mom_end);
        Util.immerSive(this);
        findViewById(R.id.beautiful_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PersonMomDetail.resource must be non-null here, or the tap throws before this
                // screen can finish.
                PersonMomDetail.resource.finish();
                finish();
            }
        });
    }
}
