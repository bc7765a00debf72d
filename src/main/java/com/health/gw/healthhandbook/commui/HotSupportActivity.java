/*
 * Shows the hotline support screen, which any click on its back frame closes.
 */
package com.health.gw.healthhandbook.commui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class HotSupportActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout iv_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotline_support_activity);
        Util.immerSive(this);
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click finishes the screen; only iv_back has this listener.
        finish();
    }
}
