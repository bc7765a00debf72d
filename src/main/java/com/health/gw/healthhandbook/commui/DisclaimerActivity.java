/*
 * Shows a static disclaimer screen whose wording depends on the installed package name. It closes
 * through its back control. onCreate loads the layout, fills the text, colours the top bar and
 * then registers itself as the back control's click listener.
 */
package com.health.gw.healthhandbook.commui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.Util;

/**
 * 免责声明页面
 */

public class DisclaimerActivity extends BaseActivity implements View.OnClickListener {
    private TextView disclaimer;
    private FrameLayout iv_back;
    private LinearLayout ll_top_say;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer_activity);
        Util.immerSive(this);
        disclaimer = (TextView) findViewById(R.id.discla_text);
        // Only an exact match on this package name picks the first wording; every other package,
        // including the default one, gets the second wording.
        if ("com.health.huainan.healthhandbook".equals(this.getPackageName())){
            disclaimer.setText("      小蝌蚪APP转载的文字、图片、音视频等资料均有专人负责，具有真实性、准确性及合法性，如涉及侵犯版权等问题，请您及时通知我们，并出示身份证明、著作权权属证明及侵权情况证明，我们将立即采取措施予以解决。");
        }else {
            disclaimer.setText("      母子健康手册转载的文字、图片、音视频等资料均有专人负责，具有真实性、准确性及合法性，如涉及侵犯版权等问题，请您及时通知我们，并出示身份证明、著作权权属证明及侵权情况证明，我们将立即采取措施予以解决。");

        }
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        ll_top_say = (LinearLayout) findViewById(R.id.ll_top_say);
        Util.setToolBacColor(ll_top_say, this, null);
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // Only the back frame has this listener, so in practice every click finishes the screen.
        if (viewID == R.id.iv_back) {
            finish();
        }

        
    }
}
