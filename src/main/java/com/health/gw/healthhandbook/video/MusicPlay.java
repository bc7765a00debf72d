/*
 * Shows a screen that only inflates the activity_music_play layout in onCreate and has no other
 * behaviour.
 */
package com.health.gw.healthhandbook.video;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.health.gw.healthhandbook.R;

public class MusicPlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_play);
    }

}
