/*
 * Shows the app's name, logo, version and introduction, and links to DisclaimerActivity. The
 * title-bar colour comes from the caller's FragmentStatus extra. Name and logo are chosen at
 * runtime from the package name, not from resources.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

/**
 * 关于我们：应用名称、图标、版本号和简介；可查看免责声明。
 * "FragmentStatus" 1~5 决定标题栏颜色，与"我的"页面所在模块一致。
 */
public class AboutActivity extends BaseActivity {
    private LinearLayout toolbac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Util.immerSive(this);
        // The default of 0, or any value outside 1 to 5, leaves the layout's own title-bar
        // background untouched.
        int status = getIntent().getIntExtra("FragmentStatus", 0);
        toolbac = (LinearLayout) findViewById(R.id.tool_bac);
        if (status == 1) {
            toolbac.setBackgroundColor(getResources().getColor(R.color.main_one));
        } else if (status == 2) {
            toolbac.setBackgroundColor(getResources().getColor(R.color.main_three));
        } else if (status == 3) {
            toolbac.setBackgroundColor(getResources().getColor(R.color.fh_color));
        } else if (status == 4) {
            toolbac.setBackgroundColor(getResources().getColor(R.color.main_two));
        } else if (status == 5) {
            toolbac.setBackgroundColor(getResources().getColor(R.color.main_four));
        }
        ((TextView) findViewById(R.id.message_title)).setText("关于我们");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView logo = (ImageView) findViewById(R.id.about_logo);
        TextView appName = (TextView) findViewById(R.id.about_app_name);
        TextView version = (TextView) findViewById(R.id.about_version);
        TextView introduce = (TextView) findViewById(R.id.about_introduce);
        // 名称和图标按应用包名区分，与登录页一致
        String name;
        // Two specific package names each get their own name and logo. Every other package falls
        // back to the default name and login_logo.
        if (getPackageName().equals("com.health.huainan.healthhandbook")) {
            name = "小蝌蚪";
            logo.setImageResource(R.mipmap.huainan_logo);
        } else if (getPackageName().equals("com.gw.xcheng")) {
            name = "生育全程服务";
            logo.setImageResource(R.mipmap.xcheng_login);
        } else {
            name = "母子健康手册";
            logo.setImageResource(R.mipmap.login_logo);
        }
        appName.setText(name);
        // When the version cannot be read, getVersionName returns an empty string, so only the
        // prefix is shown.
        version.setText("版本 " + getVersionName());
        // The leading spaces indent the first line like a paragraph. The chosen name is spliced
        // in, so each package shows its own.
        introduce.setText("      " + name + "为备孕、孕产和儿童各阶段的家庭提供健康档案记录、检查结果查询、"
                + "健康知识、疫苗接种提醒、电子证件、生育登记和在线问诊等服务。");

        findViewById(R.id.ll_about_disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, DisclaimerActivity.class));
            }
        });
    }

    /**
     * Reads this package's versionName from the package manager. It returns an empty string when
     * the lookup fails or versionName is null, so the caller never gets null.
     */
    private String getVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionName != null) {
                return info.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
