/*
 * Collects the preparing-for-pregnancy details during sign-up: the last menstrual date, the cycle
 * length and the period length. The date comes from a DatePicker dialog. The two lengths come from
 * WheelView dialogs whose text labels are reduced to their digits and stored as integers in
 * stateDetail. The next button checks that all three are set and then forwards stateDetail, login
 * type 1, the city extras and status value "1" to LoginActivity.
 */
package com.health.gw.healthhandbook.location;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.WheelView;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Util;

import java.util.Arrays;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StatePreparing extends BaseActivity {
    /**
     * Wheel labels for cycle lengths of 20 to 60 days, 41 entries in all, filled in onCreate.
     */
    private static final String[] CYCLE = new String[41];

    /**
     * Wheel labels for period lengths of 2 to 28 days, 27 entries in all, filled in onCreate.
     */
    private static final String[] DAY = new String[27];
    private TextView lastMenstruation;
    private TextView cycleMenstruation;
    private TextView dayMenstruation;
    /**
     * Gathers the date and both lengths from the dialogs and is passed whole to LoginActivity.
     */
    UserStateDetail stateDetail = new UserStateDetail();
    String cityName;
    String cityAre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index is the day count minus 20, so 20 goes to CYCLE[0] and 60 to CYCLE[40]. The static
        // arrays are rewritten with the same text on every creation.
        for (int i = 20; i <= 60; i++) {
            CYCLE[i - 20] = "月经周期" + i + "天";
        }
        // Index is the day count minus 2, so 2 goes to DAY[0] and 28 to DAY[26].
        for (int i = 2; i <= 28; i++) {
            DAY[i - 2] = "月经持续" + i + "天";
        }
        setContentView(R.layout.activity_preparing);
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityname");
        cityAre = intent.getStringExtra("cityarea");
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.fh_color));
        ((TextView) findViewById(R.id.message_title)).setText("备孕期");
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lastMenstruation = (TextView) findViewById(R.id.tv_last_menstruation);
        cycleMenstruation = (TextView) findViewById(R.id.tv_menstruation_cycle);
        dayMenstruation = (TextView) findViewById(R.id.tv_menstruation_day);
        findViewById(R.id.fl_last_menstruation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //日期选择
                setDate(lastMenstruation);
            }
        });
        findViewById(R.id.fl_menstruation_cycle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View outerView = LayoutInflater.from(StatePreparing.this).inflate(R.layout.wheel_view, null);
                final WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(2);
                wv.setItems(Arrays.asList(CYCLE));
                // 8 is passed as the starting selection; CYCLE[8] is the 28-day label.
                wv.setSeletion(8);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StatePreparing.this);
                alertDialog.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        cycleMenstruation.setText(wv.getSeletedItem());

                        // Removes every non-digit, so a label such as "月经周期28天" becomes "28" and
                        // parses to 28; each label has exactly one number, so the result is always
                        // that count.
                        String regEx = "[^0-9]";
                        Pattern p = Pattern.compile(regEx);
                        Matcher m = p.matcher(wv.getSeletedItem().toString());
                        stateDetail.setMenstrualCycle(Integer.parseInt(m.replaceAll("").trim()));
                    }
                });
                AlertDialog build = alertDialog.create();
                build.setView(outerView);
                build.setTitle("月经周期");
                build.show();
            }
        });
        findViewById(R.id.fl_menstruation_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View outerView = LayoutInflater.from(StatePreparing.this).inflate(R.layout.wheel_view, null);
                final WheelView wv = (WheelView) outerView.findViewById(R.id.wheel_view_wv);
                wv.setOffset(2);
                wv.setItems(Arrays.asList(DAY));
                // 5 is passed as the starting selection; DAY[5] is the 7-day label.
                wv.setSeletion(5);
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(StatePreparing.this);
                alertDialog.setPositiveButton("保存", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dayMenstruation.setText(wv.getSeletedItem());

                        // The same digit-stripping as for the cycle, turning a label such as
                        // "月经持续7天" into 7.
                        String regEx = "[^0-9]";
                        Pattern p = Pattern.compile(regEx);
                        Matcher m = p.matcher(wv.getSeletedItem().toString());
                        stateDetail.setMenstrualDays(Integer.parseInt(m.replaceAll("").trim()));
                    }
                });
                AlertDialog build = alertDialog.create();
                build.setView(outerView);
                build.setTitle("月经持续天数");
                build.show();
            }
        });
        findViewById(R.id.next_).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A length of 0 is treated as not chosen. Every value the wheels can give is at
                // least 2, so any picked length passes, and the date must also have been picked.
                if(stateDetail.getLastMenstrual()!=null&&stateDetail.getMenstrualDays()!=0&&stateDetail.getMenstrualCycle()!=0){
                    Intent intent = new Intent(StatePreparing.this, LoginActivity.class);
                    intent.putExtra("userState", stateDetail);
                    intent.putExtra("logintype",1);
                    intent.putExtra("cityname", cityName);
                    intent.putExtra("cityarea", cityAre);
                    intent.putExtra("statusvalue","1");
                    startActivity(intent);
                }else {
                    Util.showToast("请填写完整信息");
                }

            }
        });
    }


    /**
     * Opens a date picker that starts at today, taken from the current time less one second, with
     * no minimum or maximum. On confirm it writes the date as yyyy-MM-dd, with the 0-based month
     * plus one, to both the row and stateDetail.
     */
    private void setDate(final TextView textView) {
        final Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis()-1000);

        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(linearLayout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer date = new StringBuffer();
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                textView.setText(date);
                dialog.cancel();
                stateDetail.setLastMenstrual(textView.getText().toString());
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


}
