/*
 * Displays one QR image chosen from the running package name and the sharetype extra sent by
 * ShareAppActivity, which defaults to 1 when the extra is absent. Three separate if-chains run in
 * sequence, one for each share type. For any package and type at most one branch matches, and if
 * none applies the layout's own image stays.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

public class ShareAppqrCode extends AppCompatActivity{
    private TextView title;
    private LinearLayout shareAndroid;
    private FrameLayout back_home;
    private ImageView shareqrCode;
    private TextView shareName;
    Intent shareInten;
    int shareType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_appqr_code);
        Util.immerSive(this);
        title= (TextView) findViewById(R.id.message_title);
        title.setText("扫描二维码");
        shareInten = getIntent();
        shareqrCode= (ImageView) findViewById(R.id.share_qr_code);
        Util.setToolBacColor((LinearLayout)findViewById(R.id.tool_bac),ShareAppqrCode.this,null);
        shareType = shareInten.getIntExtra("sharetype",1);
        // Worked case: with the package checked in the second branch and sharetype 2, this chain
        // changes nothing and the second chain sets the iOS image. For the package in the third
        // branch, the image here is set for every sharetype, because no later chain checks that
        // package.
        if (getPackageName().equals("com.health.huainan.healthhandbook") && shareType==1){
            shareqrCode.setImageResource(R.mipmap.share_android_service_qr);
        }else if (getPackageName().equals("com.health.gw.healthhandbook") && shareType==1){
            shareqrCode.setImageResource(R.mipmap.share_app_android_qr);
        }else if(getPackageName().equals("com.gw.xcheng")){
            shareqrCode.setImageResource(R.mipmap.xcheng_scan_code);
        }
        if (getPackageName().equals("com.health.huainan.healthhandbook") && shareType==2){
            shareqrCode.setImageResource(R.mipmap.share_app_ios_service_qr);
        }else if (getPackageName().equals("com.health.gw.healthhandbook") && shareType==2){
            shareqrCode.setImageResource(R.mipmap.share_app_ios_qr);
        }
        if(getPackageName().equals("com.health.huainan.healthhandbook") && shareType==3){
            shareqrCode.setImageResource(R.mipmap.share_app_wecaht_service_qr);
        }else if (getPackageName().equals("com.health.gw.healthhandbook") && shareType==3){
            shareqrCode.setImageResource(R.mipmap.share_app_wechat_qr);
        }
        back_home= (FrameLayout) findViewById(R.id.back_home);
        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
