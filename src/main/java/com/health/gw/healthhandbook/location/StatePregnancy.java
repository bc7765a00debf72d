/*
 * Collects the pregnancy-stage dates during sign-up and forwards them, with the city extras from
 * the intent, to LoginActivity. Two rows open the same date dialog through setDate, and its type
 * flag chooses which stateDetail field is set. Choosing the last menstrual date also fills the
 * expected-date field from Util.getNextDay. setDate also attaches the save listener that starts
 * LoginActivity with status value "2".
 */
package com.health.gw.healthhandbook.location;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 怀孕状态
 * */


public class StatePregnancy extends BaseActivity {

    private TextView lastMenstruation;
    private TextView expectedData;
    /**
     * Receives the last menstrual date or the expected date from the date dialog and is sent to
     * LoginActivity unchanged.
     */
    UserStateDetail stateDetail = new UserStateDetail();
    String cityName;
    String cityAre;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_pregnancy);
        Intent intent =getIntent();
        cityName=intent.getStringExtra("cityname");
        cityAre=intent.getStringExtra("cityarea");
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.fh_color));
        ((TextView)findViewById(R.id.message_title)).setText("孕产期");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lastMenstruation = (TextView) findViewById(R.id.tv_last_menstruation);
        expectedData = (TextView) findViewById(R.id.tv_expected_data);
        findViewById(R.id.fl_last_menstruation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDate(lastMenstruation,1);
            }
        });
        findViewById(R.id.fl_expected_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDate(expectedData,2);
            }
        });
    }

    /**
     * type 1 is the last menstrual date and type 2 the expected date. Only type 2 gets a minimum
     * date, so the expected date cannot be before roughly the current moment, while type 1 has no
     * bounds.
     */
    private void setDate(final TextView textView, final int type) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The picker opens on today's date, taken from the current time less one second; type 2
        // subtracts another second for its minimum.
        calendar.setTimeInMillis(System.currentTimeMillis()-1000);
        if(type==2){
            datePicker.setMinDate(calendar.getTimeInMillis()-1000);
        }

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(linearLayout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer date = new StringBuffer();
                // Month +1 turns the picker's 0-based month into a calendar month, so index 0 with
                // day 9 gives "-01-09".
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                textView.setText(date);
                dialog.cancel();
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                dialog.cancel();
                // For type 1, stateDetail gets only the menstrual date; the text Util.getNextDay
                // returns for that date and "280" is shown in the expected-date field but not
                // stored in stateDetail. For type 2, the picked date is stored as the pregnancy
                // day.
                if (type == 1) {
                    stateDetail.setLastMenstrual(textView.getText().toString());
                    expectedData.setText(Util.getNextDay(textView.getText().toString(),"280"));
                }else {
                    stateDetail.setPregnancyDay(textView.getText().toString());
                }

            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();

        // The save listener is set here, inside setDate. It sends stateDetail, login type 1, the
        // city extras and status value "2" to LoginActivity without checking which fields are
        // filled.
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(StatePregnancy.this, LoginActivity.class);
                intent.putExtra("userState",stateDetail);
                intent.putExtra("logintype",1);
                intent.putExtra("cityname",cityName);
                intent.putExtra("cityarea",cityAre);
                intent.putExtra("statusvalue","2");
                startActivity(intent);
            }
        });
    }


}
