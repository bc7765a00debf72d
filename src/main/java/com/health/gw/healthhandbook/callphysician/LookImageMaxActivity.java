/*
 * Shows one picture full screen: the URL from the "PicUrl" extra is loaded into a Fresco
 * SimpleDraweeView, and tapping the picture closes the screen.
 */
package com.health.gw.healthhandbook.callphysician;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class LookImageMaxActivity extends AppCompatActivity implements View.OnClickListener {

    private SimpleDraweeView image_max;
    private String urlMax = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_image);
        Util.immerSive(this);
        // If the extra is missing this is null, replacing the empty default.
        urlMax = getIntent().getStringExtra("PicUrl");
        Log.d("urlMax", "-------------->." + urlMax);
        image_max = (SimpleDraweeView) findViewById(R.id.image_max);
        image_max.setImageURI(urlMax);

        image_max.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
