/*
 * Shows a paged list of expert doctors and keeps it in step with the server. requestData sends a
 * request with the user ID, a category taken from the stored identity, and a row window. The reply
 * comes back through the listener registered on the shared RequestUtilInQuiry instance into
 * upDoctorData, which appends to the list that the adapter shares. The isFresh flag decides
 * whether that reply replaces the list or extends it: follow, unfollow, a returning child screen
 * and pull-down refresh reload from row 0, while scrolling to the end asks for rows after those
 * already held.
 */
package com.health.gw.healthhandbook.callphysician;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.ExpertsDoctorAdapter;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.SelectDoctorBean;
import com.health.gw.healthhandbook.callphysician.iview.CallView;
import com.health.gw.healthhandbook.callphysician.present.ExperInterPresenter;
import com.health.gw.healthhandbook.customview.DropRefreshListView;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpertDoctorActivity extends AppCompatActivity implements View.OnClickListener, CallView, RequestUtilInQuiry.ExperDoctorListener, DropRefreshListView.IloadListener {
    private ImageView online_back;
    private ImageView img_user;
    private ImageView img_message;
    private TextView tv_top_theme_name;
    private TextView tv_my_edit;
    private DropRefreshListView doctor_list;
    /**
     * This same instance is handed to the adapter, so upDoctorData only mutates it and then calls
     * notifyDataSetChanged; it must never be replaced by a new list.
     */
    private List<SelectDoctorBean> list = new ArrayList<>();
    private ExpertsDoctorAdapter adapter;
    private ExperInterPresenter interPresenter;
    private ImageView no_reply_img;
    private int curState = 0;

    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    /**
     * When true, the next successful parse clears the list before adding rows, so the first page
     * replaces old data instead of being appended twice; upDoctorData resets it to false after
     * clearing.
     */
    private boolean isFresh = false;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.experts_doctorlist_activity);
        Util.immerSive(this);
        interPresenter = new ExperInterPresenter(this);
        doctorListGetID();
        // Routes server replies to upDoctorData and failures to doctorError on this activity.
        RequestUtilInQuiry.utilInQuiry.setExperDoctorListener(this);
        // Initial load asks for six rows starting at row 0.
        requestData(0, 6);
        doctor_list.setInterface(this);
        // The presenter was built with this activity as its CallView, so follow actions started
        // from a row report back to attention, attentionError or calcelCheck here.
        adapter = new ExpertsDoctorAdapter(list, this, interPresenter);
        doctor_list.setAdapter(adapter);
    }

    private void doctorListGetID() {
        online_back = (ImageView) findViewById(R.id.online_back);
        img_user = (ImageView) findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_message = (ImageView) findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("专家介绍");
        tv_my_edit = (TextView) findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);
        no_reply_img = (ImageView) findViewById(R.id.no_reply_img);
        no_reply_img.setVisibility(View.GONE);

        doctor_list = (DropRefreshListView) findViewById(R.id.doctor_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);

        online_back.setOnClickListener(this);
    }

    /**
     * The second argument is a row count, not an end index: with 12 doctors shown, onLoad calls
     * requestData(12, 6) for rows 12 to 17.
     */
    private void requestData(int start, int end) {
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        String stateValue = (String) SharedPreferences.getData(this, "user_state_", "");//获取当前身份
        // Stored identity "1" maps to category "2", "2" to "0" and "3" to "1"; any other value,
        // including the empty default, leaves the category unset.
        if (stateValue.equals("1")) {
            requesrBean.setCategory("2");
        } else if (stateValue.equals("2")) {
            requesrBean.setCategory("0");
        } else if (stateValue.equals("3")) {
            requesrBean.setCategory("1");
        }
        requesrBean.setStartRow("" + start);
        requesrBean.setTakeRowCount("" + end);

        try {
            RequestUtilInQuiry.utilInQuiry.getDoctorInfo("900003", Util.createJsonString(requesrBean), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow registers this listener, so any click closes the screen.
        finish();
    }

    @Override
    public void attention(String jsonData) {//关注
        // A follow changes IsAttention and AttentionNum, so the first page is fetched again and
        // replaces the list.
        isFresh = true;
        requestData(0, 6);
    }

    @Override
    public void attentionError(String error) {
        Util.showToastCenter("网络异常，请稍后重试");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dissLoading() {

    }

    @Override
    public void calcelCheck() {//取消关注
        Util.showToastCenter("操作成功");
        isFresh = true;
        requestData(0, 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 1 reloads the first page, whatever the result code.
        if (requestCode == 1) {
            isFresh = true;
            requestData(0, 6);
        }
    }

    @Override
    public void upDoctorData(String doctorData) {
        try {
            JSONObject jsonObject = new JSONObject(doctorData);
            // The spinner is hidden on the first reply of any kind, including a non-200 code.
            int isVisibility = progressBar.getVisibility();
            if (isVisibility == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            // Clearing happens before the response code is checked, so a refresh that returns a
            // non-200 code leaves the list empty.
            if (isFresh) {
                list.clear();
                isFresh = false;
            }
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("200")) {
                JSONArray array = jsonObject.getJSONArray("ResponseData");
                // An empty array means either no doctors at all or no more pages, told apart by
                // whether anything is already listed.
                if (array.length() > 0) {
                    no_reply_img.setVisibility(View.GONE);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = (JSONObject) array.get(i);
                        SelectDoctorBean bean = new SelectDoctorBean();
                        // Each missing key becomes an empty string rather than throwing, so one
                        // incomplete doctor record does not stop the rest of the page.
                        bean.setDoctorID(object.has("DoctorID") ? object.getString("DoctorID") : "");
                        bean.setUserID(object.has("UserID") ? object.getString("UserID") : "");
                        bean.setUserHead(object.has("UserHead") ? object.getString("UserHead") : "");
                        bean.setDoctorName(object.has("DoctorName") ? object.getString("DoctorName") : "");
                        bean.setLevel(object.has("Level") ? object.getString("Level") : "");
                        bean.setUnit(object.has("Unit") ? object.getString("Unit") : "");
                        bean.setDepartment(object.has("Department") ? object.getString("Department") : "");
                        bean.setJobNumber(object.has("JobNumber") ? object.getString("JobNumber") : "");
                        bean.setGrade(object.has("Grade") ? object.getString("Grade") : "");
                        bean.setIsLine(object.has("isLine") ? object.getString("isLine") : "");
                        bean.setAbstract(object.has("Abstract") ? object.getString("Abstract") : "");
                        bean.setAttentionNum(object.has("AttentionNum") ? object.getString("AttentionNum") : "");
                        bean.setIsAttention(object.has("IsAttention") ? object.getString("IsAttention") : "");
                        list.add(bean);
                    }
                } else {
                    if (list.size() == 0) {
                        no_reply_img.setVisibility(View.VISIBLE);
                    } else {
                        Util.showToast("已经到底了");
                        doctor_list.loadComplete();
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendDoctorData(String doctorData) {

    }

    @Override
    public void doctorError(Exception doctorData) {
        // The list is left as it was, and isFresh keeps its value, so a pending refresh still
        // clears the list on the next successful reply.
        progressBar.setVisibility(View.GONE);
        Util.showToastCenter("网络异常，请稍后重试");
    }

    @Override
    public void onLoad() {
        // A load-more appends: after one second it asks for six rows from the current size, and it
        // calls loadComplete as soon as the request is sent rather than when the reply arrives.
        isFresh = false;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(list.size(), 6);
                doctor_list.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void pullLoad() {
        // Set at once, before the delayed request, so whichever reply comes next replaces the
        // list.
        isFresh = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(0, 6);
                doctor_list.loadComplete();
            }
        }, 1000);
    }
}
