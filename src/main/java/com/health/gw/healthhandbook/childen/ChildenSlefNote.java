/*
 * Activity that only shows the activity_childen_slef_note layout; it reads no extras, sets no
 * listeners and sends no requests.
 */
package com.health.gw.healthhandbook.childen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.health.gw.healthhandbook.R;

public class ChildenSlefNote extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_slef_note);
    }
}
