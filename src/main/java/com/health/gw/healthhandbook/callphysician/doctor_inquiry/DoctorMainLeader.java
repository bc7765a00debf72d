/*
 * Shows a static screen: on create it only sets the activity_doctor_main_leader layout, with no
 * logic or listeners of its own.
 */
package com.health.gw.healthhandbook.callphysician.doctor_inquiry;

import android.os.Bundle;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;

public class DoctorMainLeader extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_main_leader);
    }
}
