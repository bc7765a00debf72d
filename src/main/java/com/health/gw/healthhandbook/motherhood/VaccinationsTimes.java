/*
 * Shows the current child's vaccination schedule and lets the user pick another child. onCreate
 * sends request 500003 with the user id and shows a loading dialog. upDateDetail turns the reply
 * into a flat list of ModuleTimesBean rows, and tapping a row opens its Url in HealthWebView. The
 * top icon runs showDragDialog, which sends request 400002 and shows a child grid. newRequestInfo
 * fills that grid from a list reply, stores the child id from an object reply, and re-requests the
 * schedule each time; choosing a child sends 400017.
 */
package com.health.gw.healthhandbook.motherhood;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BabyListAdapter;
import com.health.gw.healthhandbook.adapter.VaccinationsAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.location.StateChilden;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VaccinationsTimes extends BaseActivity implements ModeuleThreeInterface, RequestUtilPargnacyRecord.UpdataListener, RequestUtilPargnacyRecord.DataInfoListener, RequestUtilBaseModule.Shield {

    /**
     * Rows for the list adapter; cleared and rebuilt on each schedule reply, and read by position
     * in the row click handler.
     */
    ArrayList<ModuleTimesBean> productionData = new ArrayList<ModuleTimesBean>();
    ListView productionListView;
    TextView title;
    ImageView addBaby;
    /**
     * babyList and mDialog are assigned only in showDragDialog, so the grid filling in
     * newRequestInfo assumes that dialog has been built first.
     */
    GridView babyList;
    AlertDialog mDialog;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_production_times);
        productionListView = (ListView) findViewById(R.id.production_times);
        title = (TextView) findViewById(R.id.message_title);
        title.setText("疫苗接种表");
        addBaby = (ImageView) findViewById(R.id.collection);
        addBaby.setVisibility(View.VISIBLE);
        addBaby.setBackgroundResource(R.mipmap.baby_infmation);
        // Listeners are registered before any request so replies reach this activity; the module
        // listener is set again right before each 500003 request.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VaccinationsTimes.this.finish();
            }
        });
        addBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDragDialog();

            }
        });
        linearLayout = (LinearLayout) findViewById(R.id.tool_bac);
        linearLayout.setBackgroundColor(getResources().getColor(R.color.main_three));
        // Only the user id is set on the schedule request bean.
        ModuleTimesBean result = new ModuleTimesBean();
        result.setUserID(SharedPreferences.getUserId());
        try {
            RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("500003", Util.createJsonString(result), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is closed by cancleMyDialog in upDateDetail, on success and on parse
        // failure alike.
        showMyDialog();
        productionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(VaccinationsTimes.this, HealthWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress", productionData.get(position).getUrl());
                intent.putExtra("module", 2);
                VaccinationsTimes.this.startActivity(intent);

            }
        });
    }

    /**
     * Flattens ResponseData.Vaccine. Each group holds an Item array, and every item becomes one
     * row that also carries the group's Name and IsNext and the child id. Always returns null.
     */
    @Override
    public String upDateDetail(String jsonData) {
        productionData.clear();
        try {
            JSONObject data = new JSONObject(jsonData).getJSONObject("ResponseData");
            // optString gives an empty string when ChildName is missing, leaving the title as just
            // the fixed suffix.
            title.setText(data.optString("ChildName") + "疫苗接种表");
            JSONArray vaccineData = data.getJSONArray("Vaccine");
            for (int i = 0; i < vaccineData.length(); i++) {
                JSONObject jsonObject1 = (JSONObject) vaccineData.get(i);
                JSONArray jsonArray = jsonObject1.getJSONArray("Item");
                for (int j = 0; j < jsonArray.length(); j++) {
                    ModuleTimesBean moduleTimesBean = new ModuleTimesBean();
                    moduleTimesBean.setChildId(data.optString("ChildId"));
                    moduleTimesBean.setItemName(jsonObject1.optString("Name"));
                    moduleTimesBean.setNext(jsonObject1.optBoolean("IsNext"));
                    JSONObject jsonObject2 = (JSONObject) jsonArray.get(j);
                    moduleTimesBean.setName(jsonObject2.optString("Name"));
                    moduleTimesBean.setUrl(jsonObject2.optString("Url"));
                    moduleTimesBean.setCode(jsonObject2.optString("Code"));
                    moduleTimesBean.setDescribe(jsonObject2.optString("Describe"));
                    moduleTimesBean.setTime(jsonObject2.optString("Time"));
                    // The separator line shows only under a group's last item.
                    if (j + 1 == jsonArray.length()) {
                        moduleTimesBean.setLineVisible(true);
                    } else {
                        moduleTimesBean.setLineVisible(false);
                    }
                    // Both branches show the group title only on the first item. With 3 items the
                    // title flags are true, false, false and the line flags false, false, true; a
                    // single item gets both true. A group whose Item array is empty adds no rows.
                    if (jsonArray.length() > 1) {
                        if (j == 0) {
                            moduleTimesBean.setTitleVisible(true);
                        } else {
                            moduleTimesBean.setTitleVisible(false);
                        }
                    } else {
                        moduleTimesBean.setTitleVisible(true);
                    }
                    productionData.add(moduleTimesBean);
                }
            }
            VaccinationsAdapter productionTimeAdapter = new VaccinationsAdapter(productionData, this);
            productionListView.setAdapter(productionTimeAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            productionListView.setAdapter(new VaccinationsAdapter(productionData, this));
        }
        cancleMyDialog();
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }

    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }

    /**
     * The child list request goes out before the dialog is built; its reply fills babyList in
     * newRequestInfo.
     */
    private void showDragDialog() {
        try {
            UserStateDetail requestDetail = new UserStateDetail();
            requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
            requestDetail.setUserID(SharedPreferences.getUserId());
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("400002", Util.createJsonString(requestDetail));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.baby_list_view, null);
        babyList = (GridView) view.findViewById(R.id.baby_grid);
        builder.setView(view);
        mDialog = builder.create();
        mDialog.show();
        Window window = mDialog.getWindow();
        //将活动边框窗口设置到屏幕的顶部
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopSelectAnimationShow);
        mDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        mDialog.setCancelable(true);//设置可以通过点击返回键取消
        // Adding a child opens StateChilden with an empty addbaby extra and closes the picker.
        view.findViewById(R.id.add_baby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VaccinationsTimes.this, StateChilden.class);
                intent.putExtra("addbaby", "");
                VaccinationsTimes.this.startActivity(intent);
                mDialog.cancel();
            }
        });

    }

    /**
     * These callbacks belong to the implemented interfaces and take no action here.
     */
    @Override
    public void upRequestData(String responseData) {

    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {


    }


    /**
     * Every reply first re-requests the schedule, so the list follows the child now stored.
     * ResponseData is read as a string and tokenized to tell an object from an array; any other
     * shape only closes the loading dialog.
     */
    @Override
    public void newRequestInfo(String response) {

        ModuleTimesBean result = new ModuleTimesBean();
        result.setUserID(SharedPreferences.getUserId());
        try {
            RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("500003", Util.createJsonString(result), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ArrayList<UserStateDetail> stateArrayList = new ArrayList<UserStateDetail>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            String value = jsonObject.getString("ResponseData");
            Object json = new JSONTokener(value).nextValue();
            if (json instanceof JSONObject) {
                // An object means a child was switched: it is kept as the current one and the
                // shield request 100036 with tag 20 is sent instead of a list.
                SharedPreferences.saveData(this, "childen_id_s", ((JSONObject) json).getString("ChildID"));
                Shiled shi = new Shiled();
                shi.setUserID(SharedPreferences.getUserId());
                RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
                try {
                    RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (json instanceof JSONArray) {
                // Each child entry needs ChildName, ChildPhotoUrl, state and ChildID. A missing
                // key throws, which ends the loop and skips both the grid adapter and
                // cancleMyDialog.
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    UserStateDetail userStateDetail = new UserStateDetail();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    userStateDetail.setChildName(jsonObject1.getString("ChildName"));
                    userStateDetail.setChildPhotoUrl(jsonObject1.getString("ChildPhotoUrl"));
                    userStateDetail.setState(jsonObject1.getString("state"));
                    userStateDetail.setChildID(jsonObject1.getString("ChildID"));
                    stateArrayList.add(userStateDetail);
                }
                babyList.setAdapter(new BabyListAdapter(this, stateArrayList));
                // The handler captures stateArrayList, so grid positions map to the children of
                // this reply.
                babyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The picker is closed before sending 400017 with the chosen child id and
                        // the stored book id.
                        if (mDialog != null) {
                            mDialog.cancel();

                        }
                        UserStateDetail requestDetail = new UserStateDetail();
                        requestDetail.setChildID(stateArrayList.get(position).getChildID());
                        requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("400017", Util.createJsonString(requestDetail));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            // Reached only when all parsing above succeeds.
            cancleMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {

    }

    @Override
    public void updateShield(String response) {

    }
}
