/*
 * Shows the app-sharing screen. The displayed app name is picked by comparing the running package
 * name with three known ids. Each of the three share buttons opens ShareAppqrCode with a sharetype
 * extra of 1, 2 or 3, which that screen uses to choose its QR image. The back frame finishes the
 * activity.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class ShareAppActivity extends BaseActivity {
    private TextView title;
    private LinearLayout shareAndroid;
    private FrameLayout back_home;
    private ImageView shareqrCode;
    private  TextView shareName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        Util.immerSive(this);
        // Uses the same toolbar view ids (message_title, back_home, tool_bac) as ShareAppqrCode.
        title= (TextView) findViewById(R.id.message_title);
        title.setText("应用分享");
        shareqrCode= (ImageView) findViewById(R.id.share_qr_code);
        shareName= (TextView) findViewById(R.id.share_name);
        // An unmatched package name sets no text, so whatever the layout defines stays.
        if(getPackageName().equals("com.health.huainan.healthhandbook")){
            shareName.setText("小蝌蚪全程服务");
        }else if(getPackageName().equals("com.health.gw.healthhandbook")){
            shareName.setText("母子健康APP");
        }  else if(getPackageName().equals("com.gw.xcheng")){
            shareName.setText("生育全程服务");
        }
        back_home= (FrameLayout) findViewById(R.id.back_home);
        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Util.setToolBacColor((LinearLayout)findViewById(R.id.tool_bac),ShareAppActivity.this,null);

         // The sharetype value is the only difference between the three buttons: 1 for
         // share_android, 2 for share_ios and 3 for share_wechat. FLAG_ACTIVITY_NEW_TASK is added
         // on each launch.
         findViewById(R.id.share_android).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent (view.getContext(),ShareAppqrCode.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("sharetype",1);
                        startActivity(intent);
                    }
                });

        findViewById(R.id.share_ios).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (view.getContext(),ShareAppqrCode.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sharetype",2);
                startActivity(intent);
            }
        });

        findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (view.getContext(),ShareAppqrCode.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("sharetype",3);
                startActivity(intent);
            }
        });
    }

    }
