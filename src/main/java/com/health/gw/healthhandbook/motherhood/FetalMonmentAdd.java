/*
 * A form for adding one fetal movement record. Two text fields open a spinner-style date picker
 * that writes the chosen day as yyyy-MM-dd. Save copies the two dates, the week and the count into
 * fields, and initIsNO lets initSave run only when none of them is blank. initSave builds a
 * PregnancyBean with the stored book id, serializes it with Gson and sends code 300008 behind a
 * spinner. sendRequestData dismisses the spinner and finishes on ResponseCode "200", which makes
 * FetalMonment reload its list.
 */
package com.health.gw.healthhandbook.motherhood;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PregnancyBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 胎动
 */
public class FetalMonmentAdd extends AppCompatActivity
implements View.OnClickListener,RequestUtilPargnacyRecord.UpdataListener{

    private TextView tv_select_date;
    private TextView tv_select_count_date;
    private TextView weight_save;
    private EditText et_week;
    private EditText et_count;
    /**
     * Reset to the current time each time a picker opens, so the picker always starts at today
     * rather than at an earlier pick.
     */
    private Calendar calendar;// 获取日历
    private String jsonDataString;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Together with the three fields below, a snapshot of the form taken when save is tapped;
     * initIsNO and initSave read these, not the views.
     */
    private String selectDate;
    private String selectCount;
    private String Week;
    private String Count;
    private String bookId;
    /**
     * Created only in showProgress, which runs from initSave.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetal_monment_add);
        Util.immerSive(this);
        bookId= (String) SharedPreferences.getData(FetalMonmentAdd.this, "pregnacy_book_id", "");

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FetalMonmentAdd.this.finish();

            }
        });
        calendar = Calendar.getInstance();// 创建Calendar对象
        mYear = calendar.get(Calendar.YEAR);// 获取年份
        mMonth = calendar.get(Calendar.MONTH);    // 获取月份
        mDay = calendar.get(Calendar.DAY_OF_MONTH);   // 获取日
        tv_select_date = (TextView) findViewById(R.id.tv_select_date);
        tv_select_count_date = (TextView) findViewById(R.id.tv_select_count_date);
        weight_save = (TextView) findViewById(R.id.weight_save);
        et_week = (EditText) findViewById(R.id.et_week);
        et_count = (EditText) findViewById(R.id.et_count);

        tv_select_date.setOnClickListener(this);
        tv_select_count_date.setOnClickListener(this);
        weight_save.setOnClickListener(this);

        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
    }

    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);// 设置是否可以通过点击Back键取消
        pd.setCanceledOnTouchOutside(false);// 设置在点击Dialog外是否取消Dialog进度条
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_select_date) {
            initSelectDate(tv_select_date);
        } else if (id == R.id.tv_select_count_date) {

            initSelectDate(tv_select_count_date);
        } else if (id == R.id.weight_save) {
            // All four values are read at once here, so the blank check and the request see the
            // same values.
            selectDate = tv_select_date.getText().toString();
            Week = et_week.getText().toString();
            selectCount = tv_select_count_date.getText().toString();
            Count = et_count.getText().toString();

            initIsNO();
        }
    }
    /**
     * 选择日期yyyy-MM-dd
     */
    private void initSelectDate(final TextView text) {
        // Writes the chosen date into whichever TextView is passed, so both date fields share this
        // one dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(FetalMonmentAdd.this);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        // 获取日期选择器的控件
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false); // 设置不显示日历视图
        calendar.setTimeInMillis(System.currentTimeMillis());
        // With no change listener, the picked value is read only when the confirm button is
        // pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(layout);
        builder.setTitle("设置日期信息");
        //监听确定选择按钮
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 显示 日期
                StringBuffer sb = new StringBuffer();
                // DatePicker months start at zero, hence the +1. Month index 0 with day 7 gives
                // "-01-07" after the year, because %02d pads single digits.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                //将选择的日期显示到TextView中
                text.setText(sb);
                //将选择的日期赋值给 全局变量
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
    private void initIsNO() {
        // The two dates are the TextViews' text, so an unpicked date fails this check only if the
        // layout leaves those views empty.
        if (!"".equals(selectDate) && !"".equals(Week)&& !"".equals(selectCount)&& !"".equals(Count) )
            initSave();
        else
            Toast.makeText(FetalMonmentAdd.this, "请完善信息", Toast.LENGTH_SHORT).show();
    }
    private void initSave() {
        Gson g =new Gson();
        PregnancyBean pb =new PregnancyBean();
        pb.setCheckDate(selectDate);
        pb.setPregnancyWeek(Week);
        pb.setFetalMovementTime(selectCount);
        pb.setFetalMovementCount(Count);
        pb.setPregnancyBookID(bookId);

        // The spinner goes up before sending and is dismissed in sendRequestData or requestError.
        showProgress();
        jsonDataString=g.toJson(pb);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300008",jsonDataString, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }

    /**
     * Left empty because this screen only sends with RESQUEST_SENDDATA.
     */
    @Override
    public void upRequestData(String responseData) {

    }

    @Override
    public void sendRequestData(String dataJson) {
        pd.dismiss();
        JSONObject jsonObject=null;
        String responseCode = "";
        try {
            jsonObject=new JSONObject(dataJson);
            responseCode=(String) jsonObject.get("ResponseCode");
            // Any other code keeps the form filled, so the user can tap save again.
            if(responseCode.equals("200")){
                Toast.makeText(FetalMonmentAdd.this, "保存成功", Toast.LENGTH_SHORT).show();
                FetalMonmentAdd.this.finish();
            }
            else{
                Toast.makeText(FetalMonmentAdd.this, "提交失败，请稍候再试", Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        pd.dismiss();
        Util.showToast(this.getResources().getString(R.string.no_net_inf));

    }
}
