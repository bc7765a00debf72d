/*
 * A launch screen that starts crash reporting and push, asks the server for version data, and then
 * sends the user on to the right first screen. On a first open it goes straight to GuideActivity
 * and clears the first-open flag. Otherwise a background thread waits 1.5 seconds and then picks
 * city selection, the main screen or login, based on the stored city name, login flag and exit
 * flag. The version reply comes back through updateVersionFate, which stores it for later use. The
 * static isForeground flag follows onResume and onPause.
 */
package com.gw.xcheng;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.api.JPushInterface;

import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.bean.UpdateBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.GuideActivity;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.tencent.bugly.Bugly;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends InstrumentedActivity implements RequestUtils.UpdateVersion {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Util.immerSive(this);
        Bugly.init(ApplicationContext.getContext(), "YOUR_BUGLY_APP_ID", false);

        String style = "3";
        // The style is hard-set to "3" and written again on every launch, so it overwrites any
        // earlier stored value.
        SharedPreferences.saveData(this,"app_style",style);

        JPushInterface.init(this);
        boolean isFirst = SharedPreferences.getFirstOpen();
        // The listener is registered before the request is sent, so the reply is delivered to
        // updateVersionFate.
        RequestUtils.ruquestUtil.setUpdateListener(this);
        UpdateBean bean = new UpdateBean();
        bean.setApptype("1");
        bean.setOS("1");
        // The version code string goes through Integer.parseInt, so a non-numeric value throws
        // NumberFormatException here.
        bean.setVersionCode(Integer.parseInt(Util.getVersionCode(this)));
        try {
            // This request is sent in both branches below. A JSONException only logs, and
            // navigation goes on without the request.
            RequestUtils.ruquestUtil.baseModule("100018", Util.createJsonString(bean).toString(), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isFirst == true) {
            Intent intent = new Intent(this, GuideActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, this activity included,
            // so the guide becomes the task's only screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_right_out);
            // The flag is written after the guide has started, so every later launch takes the
            // else branch.
            SharedPreferences.saveData(this, "first_open_yes", false);
        } else {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // The wait runs on its own thread, so the splash layout stays visible
                        // without blocking the UI thread.
                        Thread.sleep(1500);
                        // An empty stored city name sends the user to city selection before the
                        // login state is even read.
                        if (SharedPreferences.getCityName().equals("")) {
                            Intent intent = new Intent(MainActivity.this, CitySelectDetailInf.class);
                            startActivity(intent);
                            finish();
                        } else {
                            // The login flag defaults to false when it has never been saved.
                            boolean isLogin = (boolean) SharedPreferences.getData(MainActivity.this, "login_sussful_", false);
                            if (isLogin) {
                                finish();
                                Util.launchMainActivity(MainActivity.this);
                            } else {
                                // A logged-out user with the exit flag set goes to login with
                                // isexit=true. Without the flag, the user goes to city selection.
                                // Both routes pass version=1.
                                if (SharedPreferences.isExit()) {
                                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                                    intent.putExtra("isexit",true);
                                    intent.putExtra("version",1);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(MainActivity.this, CitySelectDetailInf.class);
                                    intent.putExtra("version",1);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        // If the thread is interrupted, the activity stays on screen and no screen
                        // is started.
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    // 极光
    private void init() {
        JPushInterface.init(getApplicationContext());
    }

    // 极光
    public static boolean isForeground = false;

    // 极光
    @Override
    protected void onResume() {
        // The flag is set before super.onResume and cleared before super.onPause. Because it is
        // static, it is visible to the whole process.
        isForeground = true;
        super.onResume();
        // JPush's onResume and onPause calls are paired with the lifecycle methods of the same
        // name.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
        JPushInterface.onPause(this);
    }

    /**
     * The reply is parsed as JSON. If it has ResponseRemark, that value is parsed as an int and
     * stored under "must_update_app". A non-numeric remark throws NumberFormatException, which the
     * JSONException catch does not handle.
     */
    @Override
    public void updateVersionFate(String resultstring) {
        try {
            JSONObject jsonObject = new JSONObject(resultstring);
            if (jsonObject.has("ResponseRemark"))
                SharedPreferences.saveData(MainActivity.this, "must_update_app", Integer.parseInt(jsonObject.getString("ResponseRemark")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
