/*
 * Shows and edits a baby's birth record. On creation it fills a bean with the stored user, child
 * and pregnancy-book ids and sends it as action 400004; upRequestData then copies the returned
 * fields into the form and stores the returned BirthID. Date and time come from two dialogs that
 * write formatted text into their TextViews. The save button rebuilds the same bean from the form
 * and sends it as action 400003. sendRequestData reports the result and, on success, asks for a
 * score award (action 100011) and closes; upScoreData shows the points awarded.
 */
package com.health.gw.healthhandbook.childen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ChildBitrhBean;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宝宝出生记录页面
 */
public class ChildenBronNotePage extends BaseActivity implements View.OnClickListener,
        RequestUtilPargnacyRecord.UpdataListener,RequestUtilBaseModule.Score{

    /**
     * tv_birth_day and tv_birth_time hold the picked date and time only as text, and that text is
     * read back verbatim on save; tv_birth_save starts the save.
     */
    private TextView tv_birth_save,tv_birth_time,tv_birth_day;

    private EditText et_birth_height,et_birth_weight,et_birth_gestational_week,
            et_delivering_place,et_birth_place;

    private RadioGroup mam_radioGroup;

    private RadioButton mam_radioButton_man,mam_radioButton_woman;

    private Calendar calendar;

    /**
     * Only mHour and mMinute are assigned, by the time dialog's confirm button.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;

    // 保存宝宝出生信息实体类
    private ChildBitrhBean childBirthBean = new ChildBitrhBean();
    private Gson gson = new Gson();

    /**
     * birthSex is "男" or "女", set by the radio group listener or by the check on save; it stays
     * null if no button was ever checked, and is sent that way.
     */
    private String userId,bookId,birthSex;

    /**
     * birthId is the BirthID from the last load that parsed completely; initsubit uses it only
     * when SharedPreferences.getBirthId() returns an empty string.
     */
    private String childBornJson,child,childId,getBirthSex,birthId;


    /**
     * showProgress replaces this field each time it runs, so the callbacks can dismiss only the
     * most recently shown dialog.
     */
    private ProgressDialog progressDialog;


    private Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_bron_note_page);
        Util.immerSive(this);
        calendar = Calendar.getInstance();

        // 返回
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        userId = SharedPreferences.getUserId();
        // If no pregnancy book id was ever saved, an empty string is sent.
        bookId = (String) SharedPreferences.getData(this, "pregnacy_book_id", "");
        child = SharedPreferences.getChildenID();
        // Views are bound here, before the request goes out, because the load callback writes
        // straight into them.
        initChildBirthID();
        showProgress();

        // The activity registers itself as the record listener before the request, so the reply
        // can reach upRequestData, sendRequestData or requestError.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        childBirthBean.setUserID(userId);
        childBirthBean.setChildID(child);
        childBirthBean.setPregnancyBookID(bookId);
        try {
            // If the bean cannot be turned into JSON, only a stack trace is printed, and the
            // spinner shown above stays up until the user cancels it.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400004",
                    Util.createJsonString(childBirthBean),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 转圈圈
    private void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        // The back key can cancel the spinner, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        progressDialog.show();
    }

    // 初始化控件
    private void initChildBirthID(){
        tv_birth_save = (TextView) findViewById(R.id.tv_birth_save);
        et_birth_height = (EditText) findViewById(R.id.et_birth_height);
        et_birth_weight = (EditText) findViewById(R.id.et_birth_weight);
        et_birth_gestational_week = (EditText) findViewById(R.id.et_birth_gestational_week);
        et_delivering_place = (EditText) findViewById(R.id.et_delivering_place);
        et_birth_place = (EditText) findViewById(R.id.et_birth_place);
        tv_birth_time = (TextView) findViewById(R.id.tv_birth_time);
        tv_birth_day = (TextView) findViewById(R.id.tv_birth_day);
        mam_radioGroup = (RadioGroup) findViewById(R.id.mam_radioGroup);
        mam_radioButton_man = (RadioButton) findViewById(R.id.mam_radioButton_man);
        mam_radioButton_woman = (RadioButton) findViewById(R.id.mam_radioButton_woman);
        tv_birth_time.setOnClickListener(this);
        tv_birth_day.setOnClickListener(this);
        tv_birth_save.setOnClickListener(this);

        // This also fires when upRequestData checks a button in code, so a loaded sex value
        // updates birthSex as well.
        mam_radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.mam_radioButton_man){
                    birthSex = "男";
                }else if (checkedId == R.id.mam_radioButton_woman){
                    birthSex = "女";
                }
            }
        });
    }

    /**
     * 时间选择弹框
     */
    private void initSelectTime() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.timer_select, null);

        TimePicker timePicker = (TimePicker) linearLayout.findViewById(R.id.time_picker);

        // The calendar is reset to the current time, so the picker opens at the current hour,
        // while its minute is preset to 12.
        calendar.setTimeInMillis(System.currentTimeMillis());
        timePicker.setIs24HourView(true);

        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(12);

        builder.setView(linearLayout);
        builder.setTitle("设置时间信息");
        builder.setPositiveButton("确  定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        mHour = timePicker.getCurrentHour();
                        mMinute = timePicker.getCurrentMinute();
                        // Single digits are padded to two, so hour 9 and minute 5 are shown as
                        // "09:05".
                        tv_birth_time.setText(new StringBuilder().append(mHour < 10 ? "0"+mHour : mHour).append(":")
                                .append(mMinute < 10 ? "0"+mMinute : mMinute ));
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("取  消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    /**
     * 日期选择弹框
     */
    private void initSelectDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);

        DatePicker datePicker = (DatePicker) linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);

        // The picker always starts at today, not at a date already shown in tv_birth_day.
        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(linearLayout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        StringBuffer strSign = new StringBuffer();
                        // DatePicker months are zero-based, so 1 is added; month index 0 with day
                        // 7 gives "-01-07" after the year.
                        strSign.append(String.format("%d-%02d-%02d",
                                datePicker.getYear(), datePicker.getMonth() + 1,
                                datePicker.getDayOfMonth()));
                        tv_birth_day.setText(strSign);
                        dialog.cancel();
                    }
                });
        builder.setNegativeButton("取  消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_birth_day) {
            initSelectDate();
        } else if (id == R.id.tv_birth_time) {
            initSelectTime();
        } else if (id == R.id.tv_birth_save) {
            // The buttons are read again at save time. If neither is checked, birthSex keeps
            // whatever value it already had.
            if (mam_radioButton_man.isChecked()){
                birthSex = "男";
            }else if (mam_radioButton_woman.isChecked()){
                birthSex = "女";
            }

            showProgress();
            initsubit();
        }
    }

    private void initsubit() {
        childBirthBean.setUserID(userId);
        // An id saved in preferences takes priority. Otherwise the id from this screen's load is
        // used, and that can be null if the load did not set it.
        if (!SharedPreferences.getBirthId().equals("")){
            childBirthBean.setBirthID(SharedPreferences.getBirthId());
        }else {
            childBirthBean.setBirthID(birthId);
        }
        childBirthBean.setChildID(child);
        // Date and time are sent exactly as they are shown, so an unpicked field sends its current
        // text.
        childBirthBean.setBirthDate(tv_birth_day.getText().toString());
        childBirthBean.setBirthTime(tv_birth_time.getText().toString());
        childBirthBean.setBirthPlace(et_birth_place.getText().toString());
        childBirthBean.setDeliverInstitution(et_delivering_place.getText().toString());
        childBirthBean.setBirthWeek(et_birth_gestational_week.getText().toString());
        childBirthBean.setChildSex(birthSex);
        childBirthBean.setWeight(et_birth_weight.getText().toString());
        childBirthBean.setHeight(et_birth_height.getText().toString());

        // The save body is built with Gson, while the load request uses Util.createJsonString.
        childBornJson = gson.toJson(childBirthBean);

        //参数：动作标识符、json数据
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400003",childBornJson,RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }

    @Override
    public void upRequestData(String responseData) {
        String code = null;
        JSONObject jsonObject = null;
        Log.e("dataString","----------------------->"+responseData);
        try {
            jsonObject = new JSONObject(responseData);
            // The spinner is dismissed only after the code is read. If the body is malformed, code
            // stays null and the else branch dismisses the spinner and shows the failure toast.
            code = jsonObject.getString("ResponseCode");
            progressDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if ("200".equals(code)){
            try {
                // The cast needs ResponseData to be a JSON object; otherwise a ClassCastException
                // is thrown, which the JSONException catch does not handle.
                JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                Log.e("dataString","----------------------->"+dataString);
                // Each field is overwritten only when its key is present, so a missing key leaves
                // whatever the view already shows.
                if (dataString.has("BirthDate")){
                    tv_birth_day.setText(dataString.getString("BirthDate"));
                }

                Log.e("dataString","----------1111111------------->"+dataString);
                if (dataString.has("BirthTime")){
                    tv_birth_time.setText(dataString.getString("BirthTime"));
                }

                if (dataString.has("BirthPlace")){
                    et_birth_place.setText(dataString.getString("BirthPlace"));
                }

                if (dataString.has("DeliverInstitution")){
                    et_delivering_place.setText(dataString.getString("DeliverInstitution"));
                }

                if (dataString.has("BirthWeek")){
                    et_birth_gestational_week.setText(dataString.getString("BirthWeek"));
                }

                if (dataString.has("Weight")){
                    et_birth_weight.setText(dataString.getString("Weight"));
                }

                if (dataString.has("Height")){
                    et_birth_height.setText(dataString.getString("Height"));
                }

                // A known value checks the matching button, and that also sets birthSex through
                // the group listener. A missing key clears both buttons. Any other value leaves
                // them unchanged.
                if (dataString.has("ChildSex")){
                    getBirthSex = dataString.getString("ChildSex");
                    if (getBirthSex.equals("男")){
                        mam_radioButton_man.setChecked(true);
                    }else if (getBirthSex.equals("女")){
                        mam_radioButton_woman.setChecked(true);
                    }
                }else {
                    mam_radioButton_man.setChecked(false);
                    mam_radioButton_woman.setChecked(false);
                }

                // getString throws if ChildID or BirthID is missing. Control then jumps to the
                // catch after the form has been filled, so nothing is saved to preferences.
                childId = dataString.getString("ChildID");
                birthId = dataString.getString("BirthID");
                // The id is stored under the key "app_birth_id_", next to the in-memory birthId
                // used as a fallback on save.
                SharedPreferences.saveData(ChildenBronNotePage.this,"app_birth_id_",birthId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            progressDialog.dismiss();
            Toast.makeText(ChildenBronNotePage.this,"请求失败，稍后再试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void sendRequestData(String dataJson) {
        // The spinner is closed before parsing, so it goes away even when the body is malformed.
        progressDialog.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataJson);
            // The cast requires ResponseCode to be a JSON string; a numeric value would throw
            // ClassCastException instead of reaching the else branch.
            if (((String)jsonObject.get("ResponseCode")).equals("200")) {
                Toast.makeText(ChildenBronNotePage.this, "恭喜你，宝宝信息保存好啦！", Toast.LENGTH_SHORT).show();
                person = new Person();
                // The score request carries code "13" and the current user id.
                person.setCode("13");
                person.setUserID(SharedPreferences.getUserId());
                try {
                    // The screen finishes right after the score request is issued, without waiting
                    // for upScoreData.
                    RequestUtilBaseModule.ruquestUtil.setScore("100011",Util.createJsonString(person),RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            } else {
                // On any other code the server's ResponseMessage is shown and the screen stays
                // open, so the user can retry.
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        progressDialog.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void upScoreData(String data) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            // On success the toast combines the returned Name and Score into "<name>增加<score>积分";
            // any other code shows nothing.
            if (jsonObject.getString("ResponseCode").equals("200")){
                JSONObject jsonObject1 = jsonObject.getJSONObject("ResponseData");
                String name = jsonObject1.getString("Name");
                String score = jsonObject1.getString("Score");
                Util.showToast(name + "增加" + score + "积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
