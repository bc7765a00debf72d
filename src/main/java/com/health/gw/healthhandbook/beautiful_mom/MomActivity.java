/*
 * Hosts BeautifulMomFragment inside mom_content.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.health.gw.healthhandbook.R;

/**
 * 美丽妈妈评选活动（首页 banner 类型 3 进入，extra "ActivityID"）。
 * 页面内容是 BeautifulMomFragment，它从本页的 intent 读取 ActivityID。
 */
public class MomActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mom);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, so replacing it again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mom_content, new BeautifulMomFragment())
                    .commit();
        }
    }
}
