/*
 * Shows and sets the user's last menstrual date. onCreateView sets up the views, sets the inline
 * DatePicker to today, registers this fragment as the data listener and sends a record request
 * carrying the user and book IDs. upRequestData puts the returned LastMenstrual into the date text
 * and saves it under the "LastMenstrual" preference key. Tapping the date text opens a dialog
 * picker, and confirming writes the chosen date to the same text and key. Becoming visible stores
 * "Menstruation" under "gestational_weeks".
 */
package com.health.gw.healthhandbook.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MyBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MenstruationWeekFragment extends Fragment implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener {
    private Button btn_menstruation_finish;
    private Calendar calendar;
    private TextView tv_menstruation_date;
    private DatePicker select_menstruation_date;
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view must be stored before menstruationGetID runs, because that method
        // finds its children through it.
        view = inflater.inflate(R.layout.menstruation_right, container, false);
        //初始化视图
        menstruationGetID();
        //选择月经日期
        calendar = Calendar.getInstance();
        // The picker is started at the current date and given no change listener, so changes made
        // in it are not observed here.
        select_menstruation_date.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        select_menstruation_date.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        // The listener is set before the request is sent so the reply reaches upRequestData.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        MyBean myBean = new MyBean();
        Gson gson = new Gson();
        myBean.setUserID(SharedPreferences.getUserId());
        myBean.setPregnancyBookID(SharedPreferences.getBookID());
        String sendData = gson.toJson(myBean);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300021", sendData, RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        return view;
    }

    private void menstruationGetID() {
        tv_menstruation_date = (TextView) view.findViewById(R.id.tv_menstruation_date);
        btn_menstruation_finish = (Button) view.findViewById(R.id.btn_menstruation_finish);
        select_menstruation_date = (DatePicker) view.findViewById(R.id.select_menstruation_date);
        // The date text is the tap target that opens the dialog picker.
        tv_menstruation_date.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //选择月经的末次月经日期
        initSelectDate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Uses the application context, so the value is saved even if the fragment has no activity
        // yet.
        if (isVisibleToUser) {
            SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "gestational_weeks", "Menstruation");
        }
    }

    private void initSelectDate() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LinearLayout layout = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The shared calendar is reset to now, so the dialog always opens on today's date rather
        // than on the date already shown.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        dialog.setView(layout);
        dialog.setTitle("设置日期信息");
        dialog.setPositiveButton("完  成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer date = new StringBuffer();
                // DatePicker months count from 0, hence the +1. Month index 0 and day 5 become
                // "01" and "05" after zero padding.
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                tv_menstruation_date.setText(date);
                // The text and the stored preference receive the same string, so both show the
                // same value.
                SharedPreferencesUtils.saveData(getActivity(), "LastMenstrual", date.toString());
                dialog.cancel();
            }
        });
        dialog.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        dialog.create().show();
    }

    @Override
    public void upRequestData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A code other than "200" shows the server's ResponseMessage; no date is set.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject jsonObjectdata = jsonObject.getJSONObject("ResponseData");
                // The text is set whenever the key exists, even to an empty value. The preference
                // is written only for a non-empty value while the fragment has an activity, so an
                // empty reply keeps the earlier saved date.
                if (jsonObjectdata.has("LastMenstrual")) {
                    tv_menstruation_date.setText(jsonObjectdata.optString("LastMenstrual"));
                    String LastMenstrual = jsonObjectdata.optString("LastMenstrual");
                    if (getActivity() != null && LastMenstrual != null && !LastMenstrual.equals("")) {
                        SharedPreferencesUtils.saveData(getActivity(), "LastMenstrual", LastMenstrual);
                    }
                }
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendRequestData(String json) {

    }

    /**
     * Any request failure shows a single generic network toast; nothing else changes.
     */
    @Override
    public void requestError(Exception error) {
        Util.showToastCenter("网络不佳，请稍候再试");
    }
}
