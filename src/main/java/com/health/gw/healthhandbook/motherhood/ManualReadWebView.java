/*
 * Shows a web page in an in-app WebView, loading the address passed as the "LinkAddress" intent
 * extra and titling the screen as the handbook reader. The "module" extra picks the toolbar colour
 * before Util.setToolBacColor is called on the same toolbar. The back tile finishes the activity.
 * The progress bar stays visible until the WebViewClient reports that the page has finished.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

/**
 * 母子健康手册阅读界面
 */
public class ManualReadWebView extends BaseActivity {
    private FrameLayout backHome;
    private TextView messageTitle;
    private LinearLayout toolBac;
    private WebView webView;
    /**
     * Toolbar colour selector read from the "module" extra; it defaults to 1 when the extra is
     * absent.
     */
    int moduel;
    private ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_web_view);
        Util.immerSive(this);
        toolBac = (LinearLayout) this.findViewById(R.id.tool_bac);
        messageTitle = (TextView) this.findViewById(R.id.message_title);
        //返回
        backHome = (FrameLayout) this.findViewById(R.id.back_home);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManualReadWebView.this.finish();
            }
        });
        messageTitle.setText("母子健康手册阅读");
        Intent intent = getIntent();
        moduel = intent.getIntExtra("module", 1);
        // Values 1 to 5 map to one colour resource each, e.g. module 3 selects R.color.main_three;
        // any other value leaves the background as the layout set it.
        switch (moduel) {
            case 1:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_one));
                break;
            case 2:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_two));
                break;
            case 3:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
                break;
            case 4:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_four));
                break;
            case 5:
                toolBac.setBackgroundColor(getResources().getColor(R.color.fh_color));
                break;
                default:
                    break;
        }
        Util.setToolBacColor(toolBac,this,null);

        webView = (WebView) this.findViewById(R.id.webView);
        // Wide viewport plus overview mode zoom the page out to fit the screen width, and the
        // single-column algorithm reflows content to the view's width.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        progressbar = (ProgressBar) this.findViewById(R.id.progressbar);
        // No fallback is applied to this extra, so it must be present for a page to load.
        String adress = intent.getStringExtra("LinkAddress");
        webView.loadUrl(adress);
        // The client is installed right after loadUrl is issued, and its only work is hiding the
        // progress bar when onPageFinished fires.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
    }
}
