/*
 * Lets the user view and change the data kept for the preparing-for-pregnancy state: the last
 * period date, the cycle length and the period length. On creation the activity fills the wheel
 * label arrays, registers itself with the shared ruquestUtil and asks for the stored values by
 * person ID, and newRequestInfom shows them and copies them into stateDetail. The date picker and
 * two wheel dialogs also write into stateDetail. The next_ button checks that all three values are
 * set, copies them into bean and sends it. sendRequestInfo either asks through showSettingDialog
 * to resend with type "2", or on success returns RESULT_OK and closes.
 */
package com.health.gw.healthhandbook.location;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.WheelView;
import com.health.gw.healthhandbook.bean.AlterPreparingBean;
import com.health.gw.healthhandbook.bean.PersonId;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.view.CustomDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class AlterPreparing extends BaseActivity implements
        RequestUtilsMotherhHood.DataInfomListener {

    private TextView lastMenstruation;
    private TextView cycleMenstruation;
    private TextView dayMenstruation;

    /**
     * Working copy of the three values: the date as year-month-day text, and the cycle and length
     * as ints where 0 counts as not chosen. It is filled by the fetch reply and the pickers, then
     * checked and read by the next_ button.
     */
    UserStateDetail stateDetail = new UserStateDetail();
    /**
     * Outgoing save payload, serialized with Gson. It is kept as a field so showSettingDialog can
     * resend what the last next_ click filled in.
     */
    AlterPreparingBean bean = new AlterPreparingBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing);
        // Label i goes to index i-20, so the 20-day label lands at 0 and the 60-day label at 40.
        // The arrays are static and get refilled with the same text on every creation.
        for (int i = 20; i <= 60; i++) {
            CYCLE[i - 20] = "月经周期" + i + "天";
        }

        // Label i goes to index i-2, so 2 days lands at 0 and 28 days at 26. Each label holds its
        // count, and the wheel handlers read it back from there.
        for (int i = 2; i <= 28; i++) {
            DAY[i - 2] = "月经持续" + i + "天";
        }

        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.main_one));
        findViewById(R.id.next_).setBackgroundColor(getResources().getColor(R.color.main_one));
        TextView title = (TextView) findViewById(R.id.message_title);
        title.setText("备孕期");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lastMenstruation = (TextView) findViewById(R.id.tv_last_menstruation);
        cycleMenstruation = (TextView) findViewById(R.id.tv_menstruation_cycle);
        dayMenstruation = (TextView) findViewById(R.id.tv_menstruation_day);


        // Registration comes before the fetch so that its reply reaches this activity's callbacks.
        RequestUtilsMotherhHood.ruquestUtil.setInfoListener(this);
        PersonId personId = new PersonId();
        personId.setMCPersonID(SharedPreferences.getPersonID());
        try {
            // Fetches the stored values for the saved person ID. If building the body fails, the
            // error is only logged and the three fields stay blank.
            RequestUtilsMotherhHood.ruquestUtil.requestInfo("200009",
                    Util.createJsonString(personId), 9);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        findViewById(R.id.fl_last_menstruation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDate(lastMenstruation);
            }
        });
        findViewById(R.id.fl_menstruation_cycle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WheelView wv;
                LayoutInflater inflater = LayoutInflater.from(AlterPreparing.this);
                View outerView = inflater.inflate(R.layout.wheel_view, null);
                wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(2);
                wv.setItems(Arrays.asList(CYCLE));
                // Passes 7, the index of the 27-day label in CYCLE. It does this every time the
                // wheel opens, not the value already chosen.
                wv.setSeletion(7);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AlterPreparing.this);
                alertDialog.setPositiveButton("保存",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cycleMenstruation.setText(wv.getSeletedItem());
                                String regEx="[^0-9]";
                                Pattern p = Pattern.compile(regEx);
                                Matcher m = p.matcher(wv.getSeletedItem().toString());
                                // Stripping every non-digit leaves just the count: the 28-day
                                // label becomes "28" and then 28. This relies on each label
                                // holding exactly one number.
                                stateDetail.setMenstrualCycle(Integer.parseInt(m.replaceAll("").trim()));
                            }
                        });

                // The dialog has no negative button. Dismissing it any other way leaves both the
                // label and stateDetail unchanged.
                AlertDialog cds = alertDialog.create();
                cds.setView(outerView);
                cds.setTitle("月经周期");
                cds.show();
            }
        });
        findViewById(R.id.fl_menstruation_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final WheelView wv;
                LayoutInflater inflater = LayoutInflater.from(AlterPreparing.this);
                View outerView = inflater.inflate(R.layout.wheel_view, null);
                wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(2);
                wv.setItems(Arrays.asList(DAY));
                // Passes 3, the index of the 5-day label in DAY.
                wv.setSeletion(3);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AlterPreparing.this);
                alertDialog.setPositiveButton("保存",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dayMenstruation.setText(wv.getSeletedItem());
                                String regEx="[^0-9]";
                                Pattern p = Pattern.compile(regEx);
                                Matcher m = p.matcher(wv.getSeletedItem().toString());
                                // Same digit stripping as for the cycle: the 6-day label gives 6.
                                stateDetail.setMenstrualDays(Integer.parseInt(m.replaceAll("").trim()));
                            }
                        });

                AlertDialog cds = alertDialog.create();
                cds.setView(outerView);
                cds.setTitle("月经持续天数");
                cds.show();
            }
        });
        // Saving needs a last period date, a cycle and a length. Cycle and length are sent as
        // strings.
        findViewById(R.id.next_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setMCPersonID(SharedPreferences.getPersonID());
                String type = getIntent().getStringExtra("type");

                if (!TextUtils.isEmpty(type)){
                    bean.setType(type);
                }
                // An empty date, or a cycle or length of 0, counts as unset. All three must be set
                // or nothing is sent.
                if (TextUtils.isEmpty(stateDetail.getLastMenstrual())|| stateDetail.getMenstrualCycle() == 0||stateDetail.getMenstrualDays() == 0){
                    Util.showToastCenter("请设置全部数据");
                    return;
                }
                bean.setLastMenstrual(stateDetail.getLastMenstrual());
                bean.setMenstrualCycle(String.valueOf(stateDetail.getMenstrualCycle()));
                bean.setMenstrualDays(String.valueOf(stateDetail.getMenstrualDays()));
                Gson gson = new Gson();
                String data = gson.toJson(bean);
                Log.i("lastMenstrual","--------------发送请求数据集----->"+data);
                // Saves with code 200010 and tag 10; showSettingDialog resends with the same pair.
                RequestUtilsMotherhHood.ruquestUtil.requestInfo("200010",
                        data, 10);
            }
        });
    }
    /**
     * Asks the user to confirm a change of state. Confirming sets bean's type to "2" and resends
     * bean as the last next_ click filled it, so it only makes sense after that click. Cancelling
     * just closes the dialog.
     */
    private void showSettingDialog() {
        final CustomDialog dialog = new CustomDialog(AlterPreparing.this);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setHintText("您还处于孕产期，是否修改状态?");
        dialog.setLeftButton("确定", R.color.main_one, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                bean.setType("2");

                Gson gson = new Gson();
                String data = gson.toJson(bean);
                Log.i("lastMenstrual","--------------发送请求数据集----->"+data);
                RequestUtilsMotherhHood.ruquestUtil.requestInfo("200010",
                        data, 10);
            }
        });
        dialog.setRightButton("取消", R.color.main_one,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Wheel labels, sized 41 for cycles of 20 to 60 days and 27 for lengths of 2 to 28 days. They
     * hold null until onCreate first fills them.
     */
    final static private String[] CYCLE = new String[41];
    final static private String[] DAY = new String[27];

    /**
     * Shows a date picker that starts at the stored last period date, or at today when none is
     * stored. On confirm it writes the chosen date to text and always to stateDetail's last period
     * date, whatever view text is.
     */
    private void setDate(final TextView text) {
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        AlertDialog.Builder builder = new AlertDialog.Builder(AlterPreparing.this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        if (TextUtils.isEmpty(stateDetail.getLastMenstrual())){
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        }else {
            String[] split = stateDetail.getLastMenstrual().split("-");
            // The stored text must split on '-' into three numbers. The 1-based month is turned
            // into DatePicker's 0-based month, so "03" becomes 2.
            datePicker.init(Integer.parseInt(split[0]), Integer.parseInt(split[1])-1, Integer.parseInt(split[2]), null);
        }

        builder.setView(layout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // Adds 1 back to the 0-based month and pads with %02d; month index 2 and day 5
                // give "-03-05", which matches the split above.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                text.setText(sb);
                dialog.cancel();
                    stateDetail.setLastMenstrual(text.getText().toString());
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
     * Fills the three values from a reply with code "200". Each key that is present sets its view
     * and stateDetail, and a missing key leaves that field alone. The labels are rebuilt in the
     * same form as the wheel labels, so fetched and picked values look alike. A reply that does
     * not parse or has no ResponseCode is logged and ignored.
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
            return;
        }
        if (responseCode.equals("200")) {
            try {

                JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                if (dataString.has("LastMenstrual")) {
                    lastMenstruation.setText(dataString.getString("LastMenstrual"));
                    stateDetail.setLastMenstrual(dataString.getString("LastMenstrual"));
                }
                if (dataString.has("MenstrualCycle")) {
                    cycleMenstruation.setText("月经周期" + dataString.getString("MenstrualCycle") + "天");
                    // The label is set before getInt runs. If getInt fails, stateDetail keeps its
                    // old cycle and the MenstrualDays key is skipped.
                    stateDetail.setMenstrualCycle(dataString.getInt("MenstrualCycle"));
                }
                if (dataString.has("MenstrualDays")) {
                    dayMenstruation.setText("月经持续" + dataString.getString("MenstrualDays") + "天");
                    stateDetail.setMenstrualDays(dataString.getInt("MenstrualDays"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                // Any code other than "200" shows ResponseMessage as a toast.
                Toast.makeText(this, "" + ResponseMessage, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Handles the save reply. An "error" value of "1" in ResponseData is checked first and opens
     * showSettingDialog. Otherwise code "200" shows success, returns RESULT_OK with the starting
     * intent and closes, and any other code shows ResponseMessage.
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
                    // code check still runs.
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
     * Failures only show a toast; stateDetail, bean and the views keep their values.
     */
    @Override
    public void requesInfoError(Exception errorData) {
        Util.showToastCenter("网络不佳，请稍候再试");
    }

}
