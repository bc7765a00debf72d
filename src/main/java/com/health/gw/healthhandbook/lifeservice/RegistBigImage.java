/*
 * Displays one image full screen from the "imageUri" intent extra in a SketchImageView, and a tap
 * on the image closes the screen.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;

import me.xiaopan.sketch.SketchImageView;

public class RegistBigImage extends AppCompatActivity {
    private SketchImageView imageView;
    private String imgUri;
    private SimpleDraweeView regist_image;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regist_big_img);
        imageView = (SketchImageView) findViewById(R.id.item);
        imgUri = getIntent().getStringExtra("imageUri");
        Log.i("大图展示", "--------》" + imgUri);
        // The extra is passed as a string URI straight to displayImage, without any check in this
        // class.
        imageView.displayImage(imgUri);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image is a way to leave this screen.
                finish();
            }
        });
    }

}
