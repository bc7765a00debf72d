/*
 * Shows the activity_childen_read screen after applying Util.immerSive. It tints the tool_bac bar
 * with main_three and sets the title to "活动详情".
 */
package com.health.gw.healthhandbook.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class childen_read extends AppCompatActivity {
    TextView textView;
    LinearLayout bac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_read);
        Util.immerSive(this);
        // The tint is applied after setContentView, since the bar view exists only once the layout
        // is set.
        bac = (LinearLayout) findViewById(R.id.tool_bac);
        bac.setBackgroundColor(getResources().getColor(R.color.main_three));
        textView = (TextView) findViewById(R.id.message_title);
        textView.setText("活动详情");
        }
}
