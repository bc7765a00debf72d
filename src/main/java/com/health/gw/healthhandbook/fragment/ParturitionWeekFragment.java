/*
 * Lets the user view and set the expected delivery date for the current pregnancy book.
 * onCreateView sets the inline picker to today, registers this fragment as the data listener on
 * RequestUtilPargnacyRecord.requestRecordUtil, and sends request "300021" with the user and book
 * IDs as JSON. newRequestInfo then shows the returned PregnancyDay and stores it. Tapping the date
 * text opens a dialog picker, and a confirmed date replaces the text and is saved under the same
 * "PregnancyDay" preference key, so whichever write happens last wins. When the page becomes
 * visible, it records a marker under "gestational_weeks".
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

/**
 * description：生产周数
 */

public class ParturitionWeekFragment extends Fragment implements View.OnClickListener,
        RequestUtilPargnacyRecord.DataInfoListener {

    /**
     * Root view inflated in onCreateView; parturitionGetID looks up its children, so it must be
     * assigned before that call.
     */
    private View view;
    //选择日期
    private TextView tv_parturition_date;
    //完成按钮
    private Button btn_parturition_finish;
    private DatePicker select_parturition_date;

    /**
     * Calendar shared by the inline picker and the dialog picker; it is reset to the current time
     * before each use, so it never carries a picked date.
     */
    private Calendar calendar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.parturition_left,container,false);

        //获取控件ID
        parturitionGetID();
        //获取日历实例
        calendar = Calendar.getInstance();

        //隐藏Calendar日历
        select_parturition_date.setCalendarViewShown(false);

        //获取当天的时间并初始化当前日期
        calendar.setTimeInMillis(System.currentTimeMillis());
        //设置当前时间
        select_parturition_date.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),null);

        //实例化网络请求监听
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        //调用接口，获取预产期时间
        MyBean bean = new MyBean();
        Gson gson = new Gson();
        bean.setUserID(SharedPreferences.getUserId());
        bean.setPregnancyBookID(SharedPreferences.getBookID());
        // The listener is set before requestInfo so the "300021" response is routed to this
        // fragment's newRequestInfo.
        String dataJson =  gson.toJson(bean);
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("300021",dataJson);

        return view;
    }

    //获取控件ID
    private void parturitionGetID() {
        tv_parturition_date = (TextView) view.findViewById(R.id.tv_parturition_date);
        btn_parturition_finish = (Button) view.findViewById(R.id.btn_parturition_finish);
        select_parturition_date = (DatePicker) view.findViewById(R.id.select_parturition_date);
        // Only the date text gets a click listener here; the finish button and the inline picker
        // get none in this class.
        tv_parturition_date.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every click that reaches this method opens the date dialog, because tv_parturition_date
        // is the only view registered with this listener.
        initSelectDate();
    }


    //页面可见时记录当前页
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before onCreateView; the branch uses only the application context, so
        // it needs no view.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //记录当前周数
            SharedPreferencesUtils.saveData(ApplicationContext.getContext(),"gestational_weeks","Gestational");
        }
    }


    //设置日期弹窗
    private void initSelectDate() {
        //获取Builder实例
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //获得layout布局
        LinearLayout view = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.data_picker, null);
        //获得控件实例
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);

        //隐藏Calendar日历
        datePicker.setCalendarViewShown(false);
        //获取当天的时间并初始化当前日期
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The dialog always opens on today's date, not on the date currently shown in the text.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        builder.setView(view);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("完  成", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months are zero-based, hence the +1, and %02d pads with zeros, so the
                // fifth day of the first month gives "<year>-01-05".
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                // 赋值给TextView显示
                tv_parturition_date.setText(sb);

                //把时间记录下来
                SharedPreferencesUtils.saveData(getActivity(),"PregnancyDay",sb.toString());

                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // 创建Dialog
        AlertDialog dialog = builder.create();
        // 显示
        dialog.show();

    }


    @Override
    public void newRequestInfo(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String responseCode = jsonObject.getString("ResponseCode");
            // Only the string "200" counts as success; any other code shows the server's
            // ResponseMessage instead. A missing key or malformed JSON throws JSONException, which
            // is only printed.
            if (responseCode.equals("200")) {
                JSONObject jsob = jsonObject.getJSONObject("ResponseData");
                //获取预产期
                if (jsob.has("PregnancyDay")) {
                    // The server value overwrites both the label and the stored preference,
                    // including a date the user picked before this response arrived.
                    tv_parturition_date.setText(jsob.optString("PregnancyDay"));

                    String strdate = jsob.optString("PregnancyDay");
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(),"PregnancyDay",strdate);
                }
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // A network failure only shows a toast; the label and the stored date keep their previous
        // values.
        Util.showToastCenter("网络不佳，请稍候再试");
    }
}
