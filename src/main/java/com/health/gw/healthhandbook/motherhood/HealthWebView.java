/*
 * Shows a reading article in a WebView and lets the user add it to their collection. onCreate asks
 * for points with code 100011, and upScoreData shows them as a toast. It also checks the
 * collection state of the ReadID with code 100022; readHealth sets isCollection and the icon. Then
 * it loads LinkAddress. Tapping the icon sends code 100019 unless isCollection is already true,
 * and a "200" reply in updateVersionFate marks the icon as collected. The activity listens on
 * three shared request singletons but clears only the score listener, and only if that listener is
 * still this activity.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阅读详情界面
 */

public class HealthWebView extends BaseActivity implements View.OnClickListener, RequestUtils.UpdateVersion, RequestUtilsMotherhHood.HealthRead, RequestUtilBaseModule.Score {

    private LinearLayout toolBac;
    private TextView messageTitle;
    private WebView webView;
    int moduel;
    private ProgressBar progressbar;
    private ImageView collection;
    /**
     * The article ID from the ReadID extra; it is sent in both the collection query and the add
     * request.
     */
    String ReadId;//阅读id
    /**
     * Carries UserID and ReadID and is turned into JSON for both the 100022 query and the 100019
     * add request.
     */
    Collection collectionBean;
     /**
      * Stays false until readHealth or a successful add sets it; while it is true, a tap only
      * shows a toast.
      */
     boolean isCollection=false;
    private Person person;
    int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_web_view);
        Util.immerSive(this);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        messageTitle = (TextView) findViewById(R.id.message_title);
        collection = (ImageView) findViewById(R.id.collection);
        // Registers as the score listener and sends the points request before any intent extra is
        // read.
        getScore();
        collection.setVisibility(View.VISIBLE);
        collection.setOnClickListener(this);
        messageTitle.setText("阅读");
        Intent intent = getIntent();
        moduel = intent.getIntExtra("module", 0);
        ReadId = intent.getStringExtra("ReadID");
        collectionBean = new Collection();
        collectionBean.setUserID(SharedPreferences.getUserId());
        // A missing extra becomes the string "null", because null + "" is "null" in Java.
        collectionBean.setReadID( ReadId + "");
        RequestUtils.ruquestUtil.setUpdateListener(this);
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
        try {
            //发送查询是否是收藏的状态
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("100022", Util.createJsonString(collectionBean), 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (moduel) {
            case 1:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_one));
                break;
            case 2:
                toolBac.setBackgroundColor(getResources().getColor(R.color.main_three));
                break;
            case 3:
                toolBac.setBackgroundColor(getResources().getColor(R.color.fh_color));
                // For module 3 the collect icon is hidden even though the collection query was
                // already sent.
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
//设置WebView属性,能够执行Javascript脚本
        s.setUseWideViewPort(true);
        s.setLoadWithOverviewMode(true);
        s.setJavaScriptEnabled(true);
// 设置可以支持缩放
        s.setSupportZoom(true);
// 设置出现缩放工具
        s.setBuiltInZoomControls(true);

        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        String adress = intent.getStringExtra("LinkAddress");
        webView.loadUrl(adress);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressbar.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.back_home).setOnClickListener(this);
    }
    @Override
    protected void onDestroy() {
        // The identity check means a newer activity that registered later does not lose its
        // listener.
        if (RequestUtilBaseModule.ruquestUtil.scoreLinstener == this) {
            RequestUtilBaseModule.ruquestUtil.setScoreListener(null);
        }
        super.onDestroy();
    }

    private void getScore() {
        person = new Person();
        person.setCode("2");
        person.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setScoreListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(person), RequestUtilBaseModule.BASEMODULE_SCORE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.collection) {
            if (isCollection) {
                Util.showToast("已收藏，请前往收藏列表查看");
            } else {
                Util.showToast("正在收藏中");
                try {
                    // The "正在收藏中" toast appears before the reply arrives; isCollection stays false
                    // until updateVersionFate sees a "200" reply.
                    RequestUtils.ruquestUtil.baseModule("100019", Util.createJsonString(collectionBean).toString(), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void updateVersionFate(String value) {
        Log.e("response", value + "----");
        try {
            JSONObject jsonData = new JSONObject(value);
            // A reply that is not "200" changes neither the icon nor isCollection, and shows no
            // message.
            if (jsonData.getString("ResponseCode").equals("200")) {
                Util.showToast("收藏成功");
                collection.setBackgroundResource(R.mipmap.collection_read);
                isCollection = true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readHealth(String healthjson) {
        try {
            JSONObject jsonDatas = new JSONObject(healthjson);
            // A ResponseData of "0" means not collected; any other value, such as "1", counts as
            // collected.
            if (jsonDatas.getString("ResponseData").equals("0")) {
                isCollection = false;
                collection.setBackgroundResource(R.mipmap.collection_no_read);
            } else {
                isCollection = true;
                collection.setBackgroundResource(R.mipmap.collection_read);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Errors from the collection query are ignored, so the icon keeps the look it has in the
     * layout.
     */
    @Override
    public void readError(Exception e) {
    }
    //接口回调数据
    @Override
    public void upScoreData(String response) {
        try {
            JSONObject jsonData = new JSONObject(response);
            // The toast joins the two values: Name "阅读" and Score "5" give "阅读增加5积分". A reply that
            // is not "200" shows nothing.
            if (jsonData.getString("ResponseCode").equals("200")) {
                JSONObject json = jsonData.getJSONObject("ResponseData");
                String name = json.getString("Name");
                String score = json.getString("Score");
                Util.showToast(name + "增加" + score + "积分");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * An inner (non-static) bean that holds only the user and article IDs; Util.createJsonString
     * turns it into the request JSON.
     */
    class Collection {
        String ReadID;
        String UserID;

        public Collection() {

        }
        public String getUserID() {
            return UserID;
        }

        public String getReadID() {
            return ReadID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setReadID(String readID) {
            ReadID = readID;
        }
    }

}
