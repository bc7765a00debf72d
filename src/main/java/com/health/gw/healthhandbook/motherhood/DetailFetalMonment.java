/*
 * Displays the fetal movement detail layout; it only sets the content view and loads no data.
 */
package com.health.gw.healthhandbook.motherhood;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.health.gw.healthhandbook.R;

/***
 * 详细 胎动
 */
public class DetailFetalMonment extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_fetal_monment);
    }
}
