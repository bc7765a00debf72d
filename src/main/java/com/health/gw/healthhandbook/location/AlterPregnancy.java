/*
 * Lets the user view and change two pregnancy dates: the last period date and the expected due
 * date. On creation the activity registers itself with the shared ruquestUtil and asks for the
 * stored dates, and newRequestInfom copies any dates that come back into both the text views and
 * stateDetail. The date pickers edit stateDetail, and the save button copies one of its dates into
 * bean and sends it. sendRequestInfo then either opens showSettingDialog, which resends bean with
 * type "2", or, on code "200", returns RESULT_OK and closes.
 */
package com.health.gw.healthhandbook.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.AlterPregnancyBean;
import com.health.gw.healthhandbook.bean.UserId;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.view.CustomDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPregnancy extends BaseActivity implements
        RequestUtilsMotherhHood.DataInfomListener {

    private TextView lastMenstruation;
    private TextView expectedData;

    /**
     * Working copy of the two dates, shared by the fetch reply, the pickers and the save button.
     * setDate splits these strings on '-' into three numbers, so they must be year-month-day text.
     */
    UserStateDetail stateDetail = new UserStateDetail();
    /**
     * Outgoing save payload, serialized with Gson. It is a field so that showSettingDialog can
     * resend exactly what the last save click put into it.
     */
    AlterPregnancyBean bean = new AlterPregnancyBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pregnancy);
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.main_two));
        findViewById(R.id.save).setBackgroundColor(getResources().getColor(R.color.main_two));
        TextView title = (TextView) findViewById(R.id.message_title);
        title.setText("孕产期");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lastMenstruation = (TextView) findViewById(R.id.tv_last_menstruation);
        expectedData = (TextView) findViewById(R.id.tv_expected_data);


        // Registration comes before the fetch so that the reply to it is delivered to this
        // activity's callbacks.
        RequestUtilsMotherhHood.ruquestUtil.setInfoListener(this);
        UserId userIdTop = new UserId();
        userIdTop.setUserID(SharedPreferences.getUserId());
        try {
            // Fetches the current dates for the stored user ID. If building the JSON body fails,
            // the error is only logged, nothing is sent and both views stay blank.
            RequestUtilsMotherhHood.ruquestUtil.requestInfo("300028",
                    Util.createJsonString(userIdTop), 9);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        findViewById(R.id.fl_last_menstruation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 edits the last period date, and confirming it also rewrites the expected
                // date.
                setDate(lastMenstruation,1);
            }
        });
        findViewById(R.id.tv_expected_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(expectedData,2);
            }
        });
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setUserID(SharedPreferences.getUserId());
                // The optional "type" extra is passed through. When it is absent or empty, bean
                // keeps whatever type it already holds, which may be "2" after a confirmed
                // showSettingDialog.
                String type = getIntent().getStringExtra("type");

                if (!TextUtils.isEmpty(type)){
                    bean.setType(type);
                }
                // Only one date is sent, and the expected date wins when both are known. Picking a
                // last period date also sets the pregnancy day to the expected date computed from it.
                if (!TextUtils.isEmpty(stateDetail.getPregnancyDay())) {
                    bean.setPregnancyDay(stateDetail.getPregnancyDay());
                }else if (!TextUtils.isEmpty(stateDetail.getLastMenstrual())){
                    bean.setLastMenstrual(stateDetail.getLastMenstrual());
                }else {
                    Util.showToastCenter("请选择设置预产期或末次月经时间");
                    return;
                }

                Gson gson = new Gson();
                String data = gson.toJson(bean);
                Log.i("lastMenstrual","--------------发送请求数据集----->"+data);
                // Request code 300029 with tag 10 saves the date; showSettingDialog reuses the
                // same code and tag.
                RequestUtilsMotherhHood.ruquestUtil.requestInfo("300029",
                        data, 10);
            }
        });
    }
    /**
     * Asks the user to confirm a change of state. Confirming sets bean's type to "2" and resends
     * bean as the last save click filled it, so this only makes sense after a save has run.
     * Cancelling just closes the dialog and leaves the screen open.
     */
    private void showSettingDialog() {
        final CustomDialog dialog = new CustomDialog(AlterPregnancy.this);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setHintText("您还处于备孕期，是否修改状态?");
        dialog.setLeftButton("确定", R.color.main_two, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                bean.setType("2");

                Gson gson = new Gson();
                String data = gson.toJson(bean);
                Log.i("lastMenstrual","--------------发送请求数据集----->"+data);
                RequestUtilsMotherhHood.ruquestUtil.requestInfo("300029",
                        data, 10);
            }
        });
        dialog.setRightButton("取消", R.color.main_two,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows a date picker for text. Type 1 means the last period date, and any other type means
     * the expected date. The picker starts at the date already stored for that field, or at today
     * when none is stored.
     */
    private void setDate(final TextView text, final int type) {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        AlertDialog.Builder builder = new AlertDialog.Builder(AlterPregnancy.this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (type == 1){
            if (TextUtils.isEmpty(stateDetail.getLastMenstrual())){
                datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }else {
                String[] split = stateDetail.getLastMenstrual().split("-");
                // The month in the text is 1-based while DatePicker months are 0-based, so a month
                // of "03" becomes index 2. A stored string without three numeric parts throws
                // here.
                datePicker.init(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]), null);
            }
        }else {
            // The expected date cannot be set earlier than the moment the picker was opened.
            datePicker.setMinDate(calendar.getTimeInMillis());
            if (TextUtils.isEmpty(stateDetail.getPregnancyDay())){
                datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            }else {
                String[] split = stateDetail.getPregnancyDay().split("-");
                datePicker.init(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]), null);
            }
        }
        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // Adds 1 to turn the 0-based month back into a calendar month, and %02d pads month
                // and day. For example, month index 2 and day 5 give "-03-05", which the split
                // above reads back.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                text.setText(sb);
                dialog.cancel();
                SimpleDateFormat sdf= new SimpleDateFormat("yyyy-MM-dd");
                dialog.cancel();
                // Only type 1 touches the expected date view as well. The other type changes
                // nothing but stateDetail's pregnancy day.
                if (type == 1) {
                    stateDetail.setLastMenstrual(text.getText().toString());
                    // The expected date text is recomputed from the chosen date with "280".
                    // stateDetail's pregnancy day follows the recomputed value.
                    expectedData.setText(Util.getNextDay(text.getText().toString(),"280"));
                    stateDetail.setPregnancyDay(expectedData.getText().toString());
                } else {
                    stateDetail.setPregnancyDay(text.getText().toString());
                }

            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Handles a reply that carries the stored dates. On code "200", each of LastMenstrual and
     * PregnancyDay that ResponseData contains is shown and copied into stateDetail, and a missing
     * key leaves that field as it was. Any other code shows ResponseMessage as a toast.
     */
    @Override
    public void newRequestInfom(String response) {

        JSONObject jsonObject = null;
        String responseCode = null;
        try {
            jsonObject = new JSONObject(response);
            responseCode = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (responseCode.equals("200")) {
            try {

                // ResponseData is expected to be a JSON object. If reading one key fails, the
                // error is logged and whatever was already copied stays.
                JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                if (dataString.has("LastMenstrual")) {
                    lastMenstruation.setText(dataString.getString("LastMenstrual"));
                    stateDetail.setLastMenstrual(dataString.getString("LastMenstrual"));
                }
                if (dataString.has("PregnancyDay")) {
                    expectedData.setText(dataString.getString("PregnancyDay"));
                    stateDetail.setPregnancyDay(dataString.getString("PregnancyDay"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                Toast.makeText(this, "" + ResponseMessage, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the save reply. An "error" value of "1" inside ResponseData is checked before the
     * response code and opens showSettingDialog in place of any toast. Otherwise code "200" shows
     * success, returns RESULT_OK with the starting intent and closes, and any other code shows
     * ResponseMessage.
     */
    @Override
    public void sendRequestInfo(String dataResponse) {
        try {
            JSONObject jsonObject = new JSONObject(dataResponse);
            String responseCode = jsonObject.getString("ResponseCode");
            if (jsonObject.has("ResponseData")){
                try {
                    JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                    if (dataString.has("error")){
                        if (dataString.getString("error").equals("1")){
                            //提示
                            showSettingDialog();
                            return;
                        }
                    }
                } catch (JSONException e) {
                    // A JSON error while reading ResponseData is only logged, and the response
                    // code check below still runs.
                    e.printStackTrace();
                }
            }
            if (responseCode.equals("200")){
                Util.showToastCenter("设置成功");
                Intent intent = getIntent();
                setResult(RESULT_OK,intent);
                finish();
            }else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures only show a toast; stateDetail, bean and the views are left untouched.
     */
    @Override
    public void requesInfoError(Exception errorData) {
        Util.showToastCenter("网络不佳，请稍候再试");
    }

}
