/*
 * Runs after a face login succeeds. It sends a binding request built from the launching Intent's
 * extras and from stored preferences, and if no face is stored yet it also uploads the face image
 * at the path passed in the Intent. Both requests answer through listeners registered on static
 * request helpers. Each callback checks the destroyed flag first. A bind response or a bind error
 * starts a short countdown whose finish opens the next screen, and a bind response is also parsed
 * into stored user identifiers.
 */
package com.health.gw.healthhandbook;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.gw.healthhandbook.bean.BindCard;
import com.health.gw.healthhandbook.bean.CheckVerity;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.helper.CountDownTimerHelper;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 启动动画页
* */
public class LoadingActivity extends BaseActivity implements RequestUtilBaseModule.upDateBindCardListener, RequestUtilPargnacyRecord.UpdataImgSListener {
    private String phoneNumber;
    private String cityArea;
    private String statusValue;
    String facePath;
    private UserStateDetail userStateDetail;
    CountDownTimerHelper helper;
    /**
     * Set in onDestroy. The bind callbacks and the countdown finish check it and return early, so
     * no timer or navigation starts once the screen is gone.
     */
    private boolean destroyed;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
         // Registered before the request below is sent, so its answer reaches upDateBindCard or
         // errorBindDate on this instance.
         RequestUtilBaseModule.ruquestUtil.setDateBindCardListener(this);
        Intent intent=getIntent();
        phoneNumber=intent.getStringExtra("phone");
        cityArea=intent.getStringExtra("cityarea");
        statusValue=intent.getStringExtra("statusvalue");
        facePath=intent.getStringExtra("facepath");
        userStateDetail= (UserStateDetail) intent.getSerializableExtra("userState");
        CheckVerity checkVerity=new CheckVerity();
        checkVerity.setRegistePhone(phoneNumber);
        checkVerity.setUserID(SharedPreferences.getUserId());
        checkVerity.setLoginType("7");
        checkVerity.setFldAndroid(SharedPreferencesUtils.getFaceFid());
        checkVerity.setType("1");
        checkVerity.setRegistrationId(SharedPreferences.getRegistrationId());
        // Appending an empty string turns a missing extra into the text "null" rather than a null
        // field; for example, no cityarea extra gives the address "null". The status value on the
        // next line works the same way.
        checkVerity.setAddress(cityArea+"");
        checkVerity.setUserState(statusValue+"");
        checkVerity.setUserStateDetail(userStateDetail);
        ImageView imageView= (ImageView) findViewById(R.id.loading);
        // Plays the loading drawable while the requests run; the disk cache strategy keeps the
        // source data of the drawable.
        Glide.with(this).load(R.drawable.loading).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
        try {
            // If building the JSON throws, no request is sent and neither bind callback runs, so
            // no countdown is started from this path.
            RequestUtilBaseModule.ruquestUtil.bindingCard("100001", Util.createJsonString(checkVerity),5);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        BindCard bindCard=new BindCard();
        bindCard.setUserID(SharedPreferences.getUserId());
        // The upload runs only when no face is stored. A null facepath extra makes the File
        // constructor throw; the catch below prints it and the upload is skipped.
        if(!SharedPreferences.getHaveFace()) {
            try {
                File file = new File(facePath);
                // The listener is set before setImageS so the upload's callbacks arrive at this
                // activity.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataImgSListener(this);
                String json = Util.createJsonString(bindCard);
                RequestUtilPargnacyRecord.requestRecordUtil.setImageS("100042", json, file, "file");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and starts the countdown through runOnUiThread, whichever thread calls it. The
     * TextView exists only to feed the helper and is never added to the layout. Each call creates
     * a new helper and replaces the field.
     */
    private void deleytimer( ) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TextView countDown=new TextView(LoadingActivity.this);
                        helper = new CountDownTimerHelper(countDown, "",2,1);
                        helper.setOnFinishListener(new CountDownTimerHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                // Checked again because the activity can be destroyed while the
                                // countdown runs.
                                if (destroyed) {
                                    return;
                                }
                                // Chooses the next screen from the build's package name and the
                                // stored city. A match on the package literal, or a stored city
                                // containing the city literal, opens the service screen; anything
                                // else opens the state-choice page.
                                if(getPackageName().equals("com.health.huainan.healthhandbook")){
                                    Util.launcherServiceActivity(LoadingActivity.this);
                                }else {
                                    if (SharedPreferences.getCityName().contains("宣城")) {
                                        Util.launcherServiceActivity(LoadingActivity.this);
                                    }  else {
                                        Util.chooseUsestaeStatePage(LoadingActivity.this);
                                    }
                                }
                                // The slide animation applies to whichever activity was just
                                // launched.
                                overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
                            }
                        });
                        helper.start();
                    }
                });
    }

    @Override
    public void upDateBindCard(String responseDate) {
        if (destroyed) {
            return;
        }
        // The countdown starts before parsing, so the user moves on even if parsing fails. Any
        // exception from getUserIDState, such as a ClassCastException when a field has an
        // unexpected type, is printed and ignored. Its boolean result is not used.
        deleytimer();
        try {
            getUserIDState(responseDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchBindDate(String dataJson) {
    }

    @Override
    public void errorBindDate(Exception e) {
        // Nothing is stored on failure, but the countdown still runs, so the next screen still
        // opens.
        e.printStackTrace();
        if (!destroyed) {
            deleytimer();
        }
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /**
     * Returns false for a null response or a JSONException and saves nothing in those cases;
     * otherwise it saves every field and returns true.
     */
    public boolean getUserIDState(String responseJson) {
        if(responseJson==null){
            return false;
        }
        boolean bing=false;
        String userId="";
        String childId="";
        String personId="";
        String bookId="";
        try {
            JSONObject response=new JSONObject(responseJson);
            // A missing ResponseData key throws JSONException, which is caught below, so no
            // preference is written.
            JSONObject responseDate= (JSONObject) response.get("ResponseData");
            if(responseDate.has("UserID")){
                 userId = (String) responseDate.get("UserID");
            }
            if(responseDate.has("ChildID")){
                 childId = (String) responseDate.get("ChildID");
            }
            if(responseDate.has("McPersonID")){
                 personId = (String) responseDate.get("McPersonID");
            }
            if(responseDate.has("PregnancyBookID")){
                 bookId = (String) responseDate.get("PregnancyBookID");
            }
            if(responseDate.has("Bind")){
                 bing = (Boolean) responseDate.get("Bind");
            }

            // All seven values are written on every call, so a key missing from the response
            // overwrites the earlier stored value with an empty string or false. Example:
            // ResponseData {"UserID":"u1","Bind":true} stores u1, three empty ids, true for the
            // bind flag, false for hasFace and an empty ID card number.
            SharedPreferences.saveData(this, "user_Id_", userId);
            SharedPreferences.saveData(this, "childen_id_s", childId);
            SharedPreferences.saveData(this, "personId", personId);
            SharedPreferences.saveData(this, "pregnacy_book_id", bookId);
            SharedPreferences.saveData(this, "bing_ok", bing);
            SharedPreferences.saveData(this, "have_save_face_path", responseDate.optBoolean("hasFace"));
            SharedPreferences.saveData(this, "id_card_number", responseDate.optString("IDCardNo"));
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /*
    *
    * 上传人脸图片的监听接口
    * */
    @Override
    public void sendResquestImgS(String dataJson) {
    }
    @Override
    public void requestImgsError(Exception errorData) {
    }

}
