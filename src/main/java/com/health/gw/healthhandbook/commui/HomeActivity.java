/*
 * Lets the user choose a life stage (pre-pregnancy, pregnancy and labour, or baby) and records
 * that choice. On creation it sends a record holding the user id, OS kind "1" and the push
 * registration id under request code "130000". Each stage button uploads the chosen state code
 * under "100003", saves it locally under "user_state_", and then opens that stage's screen. When
 * the activity was started with type "1", it finishes instead. When the upload reply arrives in
 * bindState with ResponseCode "200", the static ChagePage listener receives the page number of the
 * last chosen stage.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.bean.UserState;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面状态管理
 */

public class HomeActivity extends BaseActivity implements View.OnClickListener,
        RequestUtilPargnacyRecord.DataInfoListener, RequestUtilBaseModule.BindState {
    private Button btn_progestation;
    private Button btn_pregnancy_labor;
    private Button btn_baby;
    private Button btn_vaccinate;
    ImageView back;
    String jsonData = null;
    Gson gson = new Gson();
    private String userId;
    private String registId;
    private String jsonRequestData;
    Intent intent;
    /**
     * Defaults to "0". The value "1" means the screen was opened to change the stage, so choosing
     * one just returns to the caller.
     */
    String type ="0";
    private Register register;
    /**
     * Stage codes sent to the server and stored locally; the three stage buttons use STATEONE
     * through STATETHREE.
     */
    public final static String STATEONE = "1";
    public final static String STATETWO = "2";
    public final static String STATETHREE = "3";
    public final static String STATEFOUR = "4";
    UserState state;
    /**
     * Static, so it is shared by all instances and stays set until setChangePageListener replaces
     * it.
     */
    static ChagePage chagePage;
    /**
     * Remembers the stage picked last (1 to 3, or 0 if none) so that bindState can report it when
     * the reply arrives later.
     */
    int page = 0;

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added.
     */
    public static void startActivity() {
        Intent intent = new Intent(ApplicationContext.getContext(), HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationContext.getContext().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_page);
        Util.immerSive(this);
        intent = getIntent();
        if (intent.hasExtra("type")){
            type = intent.getStringExtra("type");
        }
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        registId = com.health.gw.healthhandbook.util.SharedPreferences.getRegistrationId();
        // The listener is registered before the request is sent so the reply reaches
        // newRequestInfo, which ignores it.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        userId = SharedPreferences.getUserId();
        register = new Register();
        register.setUserID(userId);
        register.setOSKind("1");
        register.setRegistrationId(registId);
        jsonRequestData = gson.toJson(register);
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("130000", jsonRequestData);
        initID();
        btn_progestation.setOnClickListener(this);
        btn_pregnancy_labor.setOnClickListener(this);
        btn_baby.setOnClickListener(this);
        btn_vaccinate.setOnClickListener(this);
    }

    private void initID() {
        btn_progestation = (Button) findViewById(R.id.progestation);
        btn_pregnancy_labor = (Button) findViewById(R.id.pregnancy_labor);
        btn_baby = (Button) findViewById(R.id.baby);
        btn_vaccinate = (Button) findViewById(R.id.vaccinate);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        if (viewID == R.id.progestation) {
                page = 1;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState(STATEONE);
                try {
                    // The bind-state listener is set right after the request call on each click,
                    // replacing any earlier listener.
                    RequestUtilBaseModule.upUserStateState("100003", Util.createJsonString(state));
                    RequestUtilBaseModule.setBindStateListener(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Saved locally whether or not the upload succeeds, and even when building the
                // JSON threw.
                SharedPreferences.saveData(this, "user_state_", STATEONE);
                // Except when type is "1", the stage screen is opened and this activity stays on
                // the back stack.
                if (!type.equals("1")) {
                    Intent intent = new Intent(this, FragmentTabAtivity.class);
                    startActivity(intent);
                }else {
                    finish();
                }
        } else if (viewID == R.id.pregnancy_labor) {
                page = 2;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState(STATETWO);
                try {
                    RequestUtilBaseModule.upUserStateState("100003", Util.createJsonString(state));
                    RequestUtilBaseModule.setBindStateListener(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences.saveData(this, "user_state_", STATETWO);
                if (!type.equals("1")) {
                    Intent intent = new Intent(this, FragmentTabParturitionActivity.class);
                    startActivity(intent);
                }else {
                    finish();
                }
        } else if (viewID == R.id.baby) {
                page = 3;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState(STATETHREE);
                try {
                    RequestUtilBaseModule.upUserStateState("100003", Util.createJsonString(state));
                    RequestUtilBaseModule.setBindStateListener(this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences.saveData(this, "user_state_", STATETHREE);
                if (!type.equals("1")) {
                    Intent intent = new Intent(this, BabyActivity.class);
                    startActivity(intent);
                }else {
                    finish();
                }
        } else if (viewID == R.id.vaccinate) {
                // The vaccinate button only shows a toast and changes no state.
                Util.showToast("功能正在完善中敬请期待");
        }
    }


    @Override
    public void newRequestInfo(String data) {

    }

    @Override
    public void requesImgInfoError(Exception data) {

    }

    /**
     * Only a reply whose ResponseCode is exactly "200" moves the page. For example, after tapping
     * baby, page is 3, so changePage(3) is called. A reply without ResponseCode throws a
     * JSONException, which is caught and printed.
     */
    @Override
    public void bindState(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.getString("ResponseCode").equals("200")) {
                if (chagePage != null) {
                    chagePage.changePage(page);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the single static listener; passing null stops page changes.
     */
    public static void setChangePageListener(ChagePage priority) {
        chagePage = priority;
    }

    public interface ChagePage {
        void changePage(int page);
    }
}
