/*
 * Lets the user view and edit three pregnancy entries, each a date plus a note: first-mother,
 * fetal-heart and fetal-movement. onCreate shows a spinner and asks request 300002 for the saved
 * record, and its reply lands in upDateSweet, which fills the six text views. Tapping a date view
 * opens a date picker, tapping a note view hands that view to Util.initThink, and the save view
 * sends the displayed texts as request 300001. A successful save reply in sendSweet triggers score
 * request 100011, and upScoreData shows that reply as a toast.
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.bean.SweetBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SweetMonent extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.updateSweetListener, RequestUtilBaseModule.Score {

    /**
     * Reused by setDate, which resets it to the current time before each picker opens.
     */
    private Calendar calendar;
    /**
     * mYear, mMonth and mDay start at today and are overwritten with the last date confirmed in
     * the picker; mMonth is 0-based, as Calendar and DatePicker use it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private TextView tv_sweet_data;
    private TextView tv_sweet_think;
    private TextView tv_fhs;
    private TextView tv_fhs_think;
    private TextView tv_quickening;
    private TextView tv_quicken_think;
    private TextView tv_save;
    /**
     * userId and bookId are read once in onCreate from stored preferences, defaulting to empty
     * strings when nothing is stored.
     */
    private String userId;
    private String bookId;
    /**
     * Request body, built once for the load request and rebuilt on each save.
     */
    private SweetBean sb;
    /**
     * Spinner shown during the initial load; upDateSweet dismisses it, and sendSweet dismisses it
     * again.
     */
    private ProgressDialog pd;
    private EditText userName;
    private Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sweet_monent);
        Util.immerSive(this);
        userId = (String) SharedPreferences.getData(this, "user_Id_", "");
        bookId = (String) SharedPreferences.getData(this, "pregnacy_book_id", "");
        // Views must be bound before the load request is sent, since its reply writes into them.
        initSetId();

        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        showProgress();
        // The listener is registered before the request so the RESQUEST_UPDATESWEET reply reaches
        // upDateSweet on this activity.
        RequestUtilPargnacyRecord.requestRecordUtil.setDateSweetListener(this);
        // The load body carries only the user and book ids; if building the JSON throws, no
        // request is sent and only the user can close the spinner, since it is cancelable.
        sb = new SweetBean();
        sb.setUserID(userId);
        sb.setPregnancyBookID(bookId);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getSweetInfo("300002", Util.createJsonString(sb), RequestUtilPargnacyRecord.RESQUEST_UPDATESWEET);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SweetMonent.this.finish();
            }
        });
    }

    private void showProgress() {

        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        // Cancelable, so the back key can close it if no reply arrives.
        pd.setCancelable(true);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(
                getResources().getDrawable(R.drawable.progress_small));//依赖的样式文件
        pd.show();
    }

    private void initSetId() {
        tv_sweet_data = (TextView) findViewById(R.id.tv_sweet_data);
        tv_sweet_think = (TextView) findViewById(R.id.tv_sweet_think);
        tv_fhs = (TextView) findViewById(R.id.tv_fhs);
        tv_fhs_think = (TextView) findViewById(R.id.tv_fhs_think);
        tv_quickening = (TextView) findViewById(R.id.tv_quickening);
        tv_quicken_think = (TextView) findViewById(R.id.tv_quicken_think);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_sweet_data.setOnClickListener(this);
        tv_sweet_think.setOnClickListener(this);
        tv_fhs.setOnClickListener(this);
        tv_fhs_think.setOnClickListener(this);
        tv_quickening.setOnClickListener(this);
        tv_quicken_think.setOnClickListener(this);
        tv_save.setOnClickListener(this);
    }

    /**
     * Date views open the picker for that same view, note views go to Util.initThink, and the save
     * view posts the record; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sweet_data) {
            setDate(tv_sweet_data);
        } else if (id == R.id.tv_sweet_think) {
            Util.initThink(tv_sweet_think, this);
        } else if (id == R.id.tv_fhs) {
            setDate(tv_fhs);
        } else if (id == R.id.tv_fhs_think) {
            Util.initThink(tv_fhs_think, this);
        } else if (id == R.id.tv_quickening) {
            setDate(tv_quickening);
        } else if (id == R.id.tv_quicken_think) {
            Util.initThink(tv_quicken_think, this);
        } else if (id == R.id.tv_save) {
            initSendInfo();
        }
    }

    /**
     * The save body holds the book id and the six texts exactly as displayed, so a field the user
     * never touched is sent with whatever it currently shows. It is serialised with Gson, not
     * Util.createJsonString, and its reply arrives in sendSweet through RESQUEST_SENDSWEET.
     */
    private void initSendInfo() {
        Gson g = new Gson();
        sb = new SweetBean();
        sb.setPregnancyBookID(bookId);
        sb.setFirstMotherDate(tv_sweet_data.getText().toString());
        sb.setFirstMotherDesc(tv_sweet_think.getText().toString());
        sb.setFetalHeartDate(tv_fhs.getText().toString());
        sb.setFetalHeartMotherDesc(tv_fhs_think.getText().toString());
        sb.setFetalMovementDate(tv_quickening.getText().toString());
        sb.setFetalMovementMotherDesc(tv_quicken_think.getText().toString());
        String dataJson = g.toJson(sb);
        RequestUtilPargnacyRecord.requestRecordUtil.getSweetInfo("300001", dataJson, RequestUtilPargnacyRecord.RESQUEST_SENDSWEET);
    }

    /**
     * Opens a dialog with a DatePicker preset to today. Confirming writes the chosen date into the
     * given view as year-month-day and records it in mYear, mMonth and mDay; cancelling changes
     * nothing.
     */
    private void setDate(final TextView text) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        // Only the spinner-style fields are shown, not the calendar grid.
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), null);
        builder.setView(layout);

        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months run 0 to 11, so one is added, and %02d pads month and day:
                // month index 2 and day 5 become "03" and "05".
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                text.setText(sb);
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();

    }

    /**
     * Reply to the load request; the spinner is dismissed first on every reply. If the body is not
     * JSON or has no ResponseCode, code stays null and the no-network toast appears, as it does
     * for any code other than 200.
     */
    @Override
    public void upDateSweet(String responseDate) {

        pd.dismiss();
        JSONObject jsonObject = null;

        String code = null;
        try {
            jsonObject = new JSONObject(responseDate);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code)) {
            try {
                JSONObject responseData = (JSONObject) jsonObject.get("ResponseData");
                // Each field is copied only when its key is present, so a missing key leaves that
                // view's current text in place; get(...).toString() also renders non-string values
                // as text.
                if (responseData.has("FirstMotherDate")) {
                    tv_sweet_data.setText(responseData.get("FirstMotherDate").toString());
                }
                if (responseData.has("FirstMotherDesc")) {
                    tv_sweet_think.setText(responseData.get("FirstMotherDesc").toString());
                }
                if (responseData.has("FetalHeartDate")) {
                    tv_fhs.setText(responseData.get("FetalHeartDate").toString());
                }
                if (responseData.has("FetalHeartMotherDesc")) {
                    tv_fhs_think.setText(responseData.get("FetalHeartMotherDesc").toString());
                }
                if (responseData.has("FetalMovementDate")) {
                    tv_quickening.setText(responseData.get("FetalMovementDate").toString());
                }
                if (responseData.has("FetalMovementMotherDesc")) {
                    tv_quicken_think.setText(responseData.get("FetalMovementMotherDesc").toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Util.showToast(getResources().getString(R.string.no_net_inf));
        }
    }

    /**
     * Reply to the save request. Only code 200 has an effect: a success toast, then score request
     * 100011 carrying code "11" and the stored user id. Any other code, or an unparsable reply,
     * shows nothing.
     */
    @Override
    public void sendSweet(String dateJson) {
        pd.dismiss();
        String code = null;
        try {
            code = new JSONObject(dateJson).getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code)) {
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
            person = new Person();
            person.setCode("11");
            person.setUserID(SharedPreferences.getUserId());
            try {
                RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(person), RequestUtilBaseModule.BASEMODULE_SCORE);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * On code 200, shows a toast built from ResponseData's Name and Score; other codes and parse
     * failures are silent.
     */
    @Override
    public void upScoreData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject  jsonObject1 = jsonObject.getJSONObject("ResponseData");
                String name = jsonObject1.getString("Name");
                String score = jsonObject1.getString("Score");
                Util.showToast(name+"增加"+score+"积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
