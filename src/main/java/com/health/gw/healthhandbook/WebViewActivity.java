/*
 * Displays a web page inside a WebView, with a progress bar and a title bar that follows the
 * page's own title. onCreate configures the settings and both clients, then loads the intent's
 * address; when that address is null or empty, it hides the bar and shows a toast instead. The
 * back key first walks the WebView history. Once the history is empty, the back key and the
 * on-screen back button both go through closePage, which may start the main activity before
 * finishing. onDestroy stops and destroys the WebView before the superclass runs.
 */
package com.health.gw.healthhandbook;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gw.xcheng.MainActivity;
import com.health.gw.healthhandbook.commui.ActivityCollector;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

/**
 * 推送通知打开的网页：地址为 "articleUrl"。
 * 由通知栏打开且应用没有其他界面时，关闭网页后回到启动页。
 */
public class WebViewActivity extends BaseActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        Util.immerSive(this);
        title = (TextView) findViewById(R.id.message_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        webView = (WebView) findViewById(R.id.webView);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePage();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its declared width, then zooms
        // out so the whole width fits the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the new address in this same view and returning true keeps followed
                // links inside the WebView, so they join its back history.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The bar appears on each page start and hides on finish; onProgressChanged fills
                // it in between, on the WebView's 0 to 100 scale.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A null title leaves the previous text in place.
                if (pageTitle != null) {
                    title.setText(pageTitle);
                }
            }
        });

        String url = getIntent().getStringExtra("articleUrl");
        // An empty address is treated like a missing one, so nothing is loaded and the bar does
        // not stay visible.
        if (url != null && !url.equals("")) {
            webView.loadUrl(url);
        } else {
            progressBar.setVisibility(View.GONE);
            Util.showToast("页面地址为空");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in both branches by returning true, so the default handling never
        // finishes the activity here; the only exit is through closePage.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                closePage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 通知栏打开时可能只有本界面，关闭后回到启动页
     */
    private void closePage() {
        // Both conditions must hold. A launch without the notification action, or one with other
        // tracked activities still open, just finishes.
        if ("notification_webview".equals(getIntent().getAction()) && ActivityCollector.activities.size() <= 1) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped and destroyed before the superclass call, so no page keeps
        // loading after the activity is gone.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
