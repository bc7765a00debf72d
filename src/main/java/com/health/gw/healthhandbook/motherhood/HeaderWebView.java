/*
 * Shows the web page given by the LinkAddress extra, under a toolbar titled 阅读. The module extra
 * sets the toolbar colour for values 1 to 5; any other value sets no colour here.
 * Util.setToolBacColor runs after that. A WebViewClient hides the progress bar when a page
 * finishes loading, and the back_home view closes the activity.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

/**
 * 阅读详情界面
 */

public class HeaderWebView extends BaseActivity implements View.OnClickListener {

    private LinearLayout toolBac;
    private TextView messageTitle;
    private WebView webView;
    int moduel;
    private ProgressBar progressbar;
    private ImageView collection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_web_view);
        Util.immerSive(this);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        messageTitle = (TextView) findViewById(R.id.message_title);
        collection= (ImageView) findViewById(R.id.collection);
        // The collect icon stays hidden on this screen for every module. Its click listener is
        // set, but onClick handles only back_home, so a tap on it does nothing.
        collection.setVisibility(View.GONE);
        collection.setOnClickListener(this);
        messageTitle.setText("阅读");

        Intent intent = getIntent();
        // A missing extra gives 0, which matches no case, so no module colour is set.
        moduel=intent.getIntExtra("module",0);
        switch (moduel) {
            case 1:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_one));
                break;
            case 2:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
                break;
            case 3:
                toolBac.setBackgroundColor(getResources().getColor(R.color.fh_color));
                collection.setVisibility(View.GONE);
                break;
            case 4:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_two));
                break;
            case 5:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_four));
                break;
        }
        Util.setToolBacColor(toolBac,this,null);
        webView = (WebView) findViewById(R.id.webView);
        WebSettings s = webView.getSettings();
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        // JavaScript is on, so scripts in the loaded page run.
        s.setJavaScriptEnabled(true);
        s.setSupportZoom(true);
        s.setBuiltInZoomControls(true);

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        String adress = intent.getStringExtra("LinkAddress");
        webView.loadUrl(adress);
        // Only onPageFinished is overridden. Once the bar is hidden it is never shown again, so
        // later page loads show no progress.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.back_home).setOnClickListener(this);
    }



    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.back_home) {
            finish();
        }
    }

}
