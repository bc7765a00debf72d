/*
 * Displays the manual by placing a single ManaualFragment in the manual_layout container, with the
 * immersive style applied before the layout is set.
 */
package com.health.gw.healthhandbook;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.health.gw.healthhandbook.fragment.ManaualFragment;
import com.health.gw.healthhandbook.util.Util;

public class ManualActivty extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.activity_manual_activty);
        // Commits even after state was saved; the transaction may be lost if state is restored
        // later.
        getSupportFragmentManager().beginTransaction().replace(R.id.manual_layout,new ManaualFragment()).commitAllowingStateLoss();
    }
}
