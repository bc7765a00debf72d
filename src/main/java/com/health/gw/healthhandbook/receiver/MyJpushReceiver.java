/*
 * Handles push broadcasts from the JPush SDK: it stores the registration ID, routes a tapped
 * notification to a screen chosen from the JSON in its extras, schedules a delayed jump to the
 * city-selection screen for a custom message of content type 1, and caches check-record details
 * when a kind 2 notification arrives. onReceive reads the current user ID on every call and
 * compares it with the notification's UserID before any tap is routed. Each branch starts
 * activities from the receiver's own context, so every launch adds FLAG_ACTIVITY_NEW_TASK.
 */
package com.health.gw.healthhandbook.receiver;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.health.gw.healthhandbook.WebViewActivity;
import com.health.gw.healthhandbook.childen.ChildCheckRecordDetail;
import com.health.gw.healthhandbook.commui.ActivityCollector;
import com.health.gw.healthhandbook.commui.FragmentTabAtivity;
import com.health.gw.healthhandbook.commui.MessageInfoLook;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class MyJpushReceiver extends BroadcastReceiver {
    private static String TAG = MyJpushReceiver.class.getSimpleName();

    /**
     * Fetched on the first broadcast this instance handles and reused on later calls.
     */
    private NotificationManager nm;
    private Date dadte;
    private DateFormat formatter;
    private String userId;

    private static final String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";
    private static final String TAGS = "BootBroadcastReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        formatter = new SimpleDateFormat("HH:mm:ss");
        // Read on every broadcast, so a tap is checked against whoever is logged in at that
        // moment.
        userId = SharedPreferences.getUserId();
        Bundle bundle = intent.getExtras();
        Log.e("极光推送","接收成功");
        // A boot broadcast is only logged; it then falls through the JPush action checks below,
        // none of which match it.
        if (intent.getAction().equals(ACTION_BOOT)) {
            Log.i(TAGS, "接收到开机广播");
        }
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String registID = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            // An empty ID is not saved, so a previously stored registratiob_id is kept.
            if (!registID.equals("")) {
                SharedPreferences.saveData(context, "registratiob_id", registID);
            }
            Log.i("ID1", "----Receiver------>" + registID + "");
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.e(TAG, "[MyReceiver]" + intent.getAction() + " connected:" + connected);
        }
        // A tapped notification is handled in this order: parse the EXTRA JSON, drop it unless
        // UserID matches, open a web page when MsgURL holds an address, otherwise pick a native
        // screen from MsgKind. Missing MsgURL, MsgID or MsgKind keys fall back to "", "" and 0, so
        // extras holding only a matching UserID take the kind 0 logout path.
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {//用户点击通知栏
            Log.e("用户点击了通知,通知的标题为:", bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));

            String extras = bundle.getString("cn.jpush.android.EXTRA");

            try {
                JSONObject jsonObject = new JSONObject(extras);
                Log.i("jsonObject", "---->" + jsonObject);
                String url = "";
                String MsgId = "";
                int le = 0;
                if (jsonObject.has("MsgURL")) {
                    url = jsonObject.getString("MsgURL");
                }
                if (jsonObject.has("MsgID")) {
                    MsgId = jsonObject.getString("MsgID");
                }
                if (jsonObject.has("MsgKind")) {//消息的分类
                    le = jsonObject.getInt("MsgKind");
                }

                // Only handle notifications addressed to the current user
                if (!jsonObject.has("UserID") || !jsonObject.getString("UserID").equals(userId)) {
                    // A missing UserID key, or a null user ID from SharedPreferences, also ends
                    // here, so nothing is opened.
                    return;
                }

                // The literal text "null" is treated the same as an empty URL.
                if (url.equals("") || url == null || url.equals("null")) {

                    // Kind 1 reaches the else branch below and opens MessageInfoLook with the
                    // MsgID; kinds 2, 0 and 6 are matched here, and any other kind opens nothing.
                    if (MsgId == null || le != 1) {
                        if (le == 2) {
                            // Each getString throws JSONException when its key is absent; the
                            // catch below then ends handling, so some keys may already be saved
                            // while ChildCheckRecordDetail is never started.
                            SharedPreferencesUtils.saveData(context, "checkMainId", jsonObject.getString("CheckMainId"));
                            SharedPreferencesUtils.saveData(context, "hospitalId", jsonObject.getString("HospitalID"));
                            SharedPreferencesUtils.saveData(context, "hospitalName", jsonObject.getString("HospitalName"));
                            SharedPreferencesUtils.saveData(context, "checkDate", jsonObject.getString("CheckDate"));
                            SharedPreferencesUtils.saveData(context, "doctorId", jsonObject.getString("DoctorID"));
                            SharedPreferencesUtils.saveData(context, "dactorName", jsonObject.getString("DoctorName"));

                            Intent intent3 = new Intent(context, ChildCheckRecordDetail.class);
                            // NEW_TASK is required because a receiver's context is not an
                            // Activity.
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.putExtra("CheckMainId", jsonObject.getString("CheckMainId"));
                            context.startActivity(intent3);
                        } else if (le == 0) {
                            // Marks the user as logged out before showing CitySelectDetailInf, the
                            // same two flags the re-login dialog sets.
                            SharedPreferences.saveData(context, "login_exit_", true);
                            SharedPreferences.saveData(context, "login_sussful_", false);
                            Intent intent2 = new Intent(context, CitySelectDetailInf.class);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent2);
                        } else if (le == 6) {
                            Intent intent6 = new Intent(context, FragmentTabAtivity.class);
                            intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent6.putExtra("message", "1");
                            context.startActivity(intent6);
                        }

                    } else {
                        Intent intent2 = new Intent(context, MessageInfoLook.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent2.putExtra("MsgID", MsgId);
                        context.startActivity(intent2);
                    }


                } else {
                    Intent intent_WebView = new Intent(context, WebViewActivity.class);
                    intent_WebView.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent_WebView.putExtra("articleUrl", url);
                    // Action and category both carry notification_webview, marking this
                    // WebViewActivity launch as one that came from a notification tap.
                    intent_WebView.setAction("notification_webview");
                    intent_WebView.addCategory("notification_webview");
                    intent_WebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent_WebView);
                }

            } catch (JSONException e) {
                // Malformed extras, or a field missing for the chosen kind, end handling here with
                // only a stack trace.
                e.printStackTrace();
            }
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // A custom message carries JSON in MESSAGE with its text under Msg; only CONTENT_TYPE
            // "1" acts, and a missing Msg key throws before any timer is set.
            Log.e("用户收到了消息,消息的ID为:", bundle.getString("cn.jpush.android.MSG_ID"));
            String content=bundle.getString("cn.jpush.android.MESSAGE");
            String type=bundle.getString("cn.jpush.android.CONTENT_TYPE");
            String title=bundle.getString("cn.jpush.android.TITLE");
            Log.e("data","content"+content+"--type"+type+"---title"+title);
            String msg;
            try {
                JSONObject jsonObject=new JSONObject(content);
                msg=jsonObject.getString("Msg");
                if("1".equals(type)){
                    // After the delay the task opens CitySelectDetailInf with exitlogin "1" plus
                    // the message text and title; CLEAR_TASK with NEW_TASK removes the app's
                    // existing activities so that screen starts a fresh task. The "" + prefix
                    // turns a null title into the text "null" rather than a null extra.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            Intent intents = new Intent(context,CitySelectDetailInf.class);
                            intents.putExtra("exitlogin","1");
                            intents.putExtra("content",""+msg);
                            intents.putExtra("title",""+title);
                            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intents);
                        }
                    };

                    // The task runs 3100 ms later on the Timer's own thread, after onReceive has
                    // returned.
                    Timer timer = new Timer();
                    timer.schedule(task, 3100);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {//通知下来
            // On arrival, kind 2 check details are cached ahead of any tap under the same keys the
            // tap path writes; other kinds are only logged.
            Log.e("用户收到了通知,通知的标题为:", bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
            String title=bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
            Log.e("title:",title);
            String content=bundle.getString("cn.jpush.android.ALERT");
            Log.e("text:",content);
            String extras=bundle.getString("cn.jpush.android.EXTRA");
            Log.i("附加字段","------>"+extras);
            int le = 0;
            try {
                JSONObject jsonObject=new JSONObject(extras);
                if (jsonObject.has("MsgKind")) {//消息的分类
                    le = jsonObject.getInt("MsgKind");
                }
                Log.e("已经执行到log","1"+le);
                if(le==2){
                    SharedPreferencesUtils.saveData(context, "checkMainId", jsonObject.getString("CheckMainId"));
                    SharedPreferencesUtils.saveData(context, "hospitalId", jsonObject.getString("HospitalID"));
                    SharedPreferencesUtils.saveData(context, "hospitalName", jsonObject.getString("HospitalName"));
                    SharedPreferencesUtils.saveData(context, "checkDate", jsonObject.getString("CheckDate"));
                    SharedPreferencesUtils.saveData(context, "doctorId", jsonObject.getString("DoctorID"));
                    SharedPreferencesUtils.saveData(context, "dactorName", jsonObject.getString("DoctorName"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.e("已经执行到log","1");


        }
    }
    /**
     * Shows a non-cancelable offline notice whose only button logs the user out and restarts at
     * the city-selection screen.
     */
    private void alertDialog(final Context context, String content){
        Log.i("弹出框","：-------》");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("下线通知");
        builder.setMessage(content);
        builder.setCancelable(false);
        builder.setPositiveButton("重新登陆", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Finishes every activity ActivityCollector tracks, clears the login flags, then
                // CLEAR_TASK starts CitySelectDetailInf alone with logintype 2.
                ActivityCollector.finishAll();
                SharedPreferences.saveData(context, "login_exit_", true);
                SharedPreferences.saveData(context, "login_sussful_", false);
                Intent intent = new Intent(context, CitySelectDetailInf.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("logintype", 2);
                context.startActivity(intent);
            }
        });
        AlertDialog dialog = builder.create();
        // TYPE_SYSTEM_ALERT lets the dialog appear without an Activity window, which Android
        // permits only when the app holds the system-alert-window permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }
}
