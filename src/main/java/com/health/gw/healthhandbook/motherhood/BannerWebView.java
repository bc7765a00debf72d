/*
 * Shows a web page whose address comes from the launching intent, under a toolbar whose color
 * depends on an integer "module" extra. onCreate picks the toolbar color, configures the WebView,
 * loads the "LinkAddress" URL and wires the back button to close the screen. A progress bar stays
 * visible until the WebView client reports that the page has finished loading.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

public class BannerWebView extends BaseActivity {
    private WebView webView;
    private ProgressBar progressbar;
     private TextView messageTitle;
     private  LinearLayout toolBac;
     private  ImageView collection;
     boolean isCollection=false;
     private Person person;
     String ReadId;
     int moduel;
     FrameLayout backHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_web_view);
        Util.immerSive(this);
        toolBac=findViewById(R.id.tool_bac);
        messageTitle=findViewById(R.id.message_title);
        collection=findViewById(R.id.collection);
        backHome=findViewById(R.id.back_home);
        messageTitle.setText("阅读");
        Intent intent =getIntent();
        // Defaults to 1 when the extra is absent. Values 1 to 4 pick the matching main color, 5
        // uses fh_color and hides the collection icon, and any other value leaves the layout's own
        // toolbar color.
        moduel=intent.getIntExtra("module",1);
        switch (moduel){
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
                collection.setVisibility(View.GONE);
                break;
        }
        Util.setToolBacColor(toolBac,this,null);

        webView =(WebView) findViewById(R.id.webView);
        webView.setWebViewClient(
                new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Uses the progressbar field, which is assigned below but before loadUrl,
                        // so it is set by the time any page can finish.
                        progressbar.setVisibility(View.GONE);
                    }
                }
        );
        // Wide viewport plus overview mode make the page fit the screen width; zoom support with
        // built-in controls lets the user pinch-zoom.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        progressbar = (ProgressBar)findViewById(R.id.progressbar);

        // Passed straight to loadUrl without any check.
        String adress =intent.getStringExtra("LinkAddress");

        webView.loadUrl(adress);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


}
