/*
 * Lets the user pick the doctor who will answer a question from a paged list loaded with request
 * "900003". requestData sends the start row and row count, and upRequestData appends the parsed
 * SelectDoctorBean rows to doctorBeanList and refreshes the adapter. The DropRefreshListView
 * callbacks drive paging: onLoad fetches the next six rows after those already held, and pullLoad
 * clears the list and fetches the first six again. Tapping a row stores its index in docInfo. The
 * "确定" header button copies that doctor's details into the launching intent, sets result code 0
 * and closes, and a highlight guide overlay is shown until it has been tapped.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.SelectDoctorAdapter;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.SelectDoctorBean;
import com.health.gw.healthhandbook.customview.DropRefreshListView;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.renj.hightlight.HighLight;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  选择医生列表
 */

public class SelectDoctorActivity extends AppCompatActivity implements RequestUtilInQuiry.DataInfosListener, DropRefreshListView.IloadListener {

    private ImageView online_back;
    private ImageView img_user, img_message;
    private TextView tv_top_theme_name;
    private TextView tv_my_edit;
    private DropRefreshListView selectList;  //自定义的下拉刷新
    private List<SelectDoctorBean> doctorBeanList = new ArrayList<>(); //存放选择医生的列表
    private SelectDoctorAdapter adapter;
    private ProgressBar progressBar;
    private MaterialRefreshLayout refresh;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    private int curState = 0;//当前刷新状态
    /**
     * Index into doctorBeanList of the selected doctor; it starts at 0, so the first doctor is
     * returned when nothing has been tapped.
     */
    private int docInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_doctor);
        Util.immerSive(this); //沉浸式状态栏
        // The guide overlay is added only while getSelectDoc() is false; its click callback stores
        // the leader_select_doc flag.
        if (!SharedPreferences.getSelectDoc()) {
            addViewToLayout();
        }
        selectGetID();
        //加载数据
        requestData(0, 6);
        //设置适配器
        adapter = new SelectDoctorAdapter(this, doctorBeanList);
        selectList.setAdapter(adapter);
        selectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The click position is one ahead of the data index, so subtracting one maps it:
                // tapping position 3 selects doctorBeanList entry 2. The adapter is given the same
                // index to mark the row.
                adapter.selectedItem(position - 1);
                docInfo = position - 1;
            }
        });
        //下拉刷新
        selectList.setInterface(SelectDoctorActivity.this);
        //加载适配器
        adapter = new SelectDoctorAdapter(this, doctorBeanList);
        // The adapter wraps doctorBeanList itself, so rows appended in upRequestData appear after
        // notifyDataSetChanged.
        selectList.setAdapter(adapter);
    }

    /**
     * 控件初始化
     */
    private void selectGetID() {
        online_back = (ImageView) findViewById(R.id.online_back);
        img_user = (ImageView) findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_message = (ImageView) findViewById(R.id.img_message);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        tv_my_edit = (TextView) findViewById(R.id.tv_my_edit);
        //下拉刷新listView
        selectList = (DropRefreshListView) findViewById(R.id.selectList);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tv_top_theme_name.setText("选择答题医生");
        tv_my_edit.setText("确定");
        online_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_my_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming does nothing until at least one doctor is loaded; docInfo must be a
                // valid index into the current list.
                if (doctorBeanList.size() > 0) {
                    // Reuses the launching intent as the result, so its original extras come back
                    // together with the six doctor fields.
                    Intent intent = getIntent();
                    intent.putExtra("doctorID", doctorBeanList.get(docInfo).getDoctorID());
                    intent.putExtra("doctorHead", doctorBeanList.get(docInfo).getUserHead());
                    intent.putExtra("doctorName", doctorBeanList.get(docInfo).getDoctorName());
                    intent.putExtra("doctorLevel", doctorBeanList.get(docInfo).getLevel());
                    intent.putExtra("attentionNum", doctorBeanList.get(docInfo).getAttentionNum());
                    intent.putExtra("doctorGrade", doctorBeanList.get(docInfo).getGrade());
                    // Result code 0 carries the chosen doctor back to the caller's
                    // onActivityResult.
                    setResult(0, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // A refresh asks for the first six rows again; load-more asks from row 0 for six more rows
        // than are held, e.g. 12 when 6 are shown.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                requestData(0, 6);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                requestData(0, doctorBeanList.size() + 6);
            }
        });
    }

    /**
     * 加载数据
     *
     * @param size
     */
    private void requestData(int start, int size) {
        // Re-registers this activity on the shared utilInQuiry before every request;
        // QuestionTypeActivity also registers on the same instance.
        RequestUtilInQuiry.utilInQuiry.setDataInfosListener(this);
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        // Uses the same user_state_ mapping as the question-type screen: "1" to "2", "2" to "0",
        // "3" to "1", and any other value sets no category.
        String state = (String) SharedPreferences.getData(this, "user_state_", "");
        if (state.equals("1")) {
            requesrBean.setCategory("2");
        } else if (state.equals("2")) {
            requesrBean.setCategory("0");
        } else if (state.equals("3")) {
            requesrBean.setCategory("1");
        }
        // Paging values are sent as strings; onLoad with 6 rows held sends StartRow "6" and
        // TakeRowCount "6".
        requesrBean.setStartRow("" + start);
        requesrBean.setTakeRowCount("" + size);
        try {
            RequestUtilInQuiry.utilInQuiry.getDataInfo("900003", Util.createJsonString(requesrBean), 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendRequestData(String data) {

    }

    @Override
    public void upRequestData(String data) {
        try {
            // The progress bar only covers the first load, so it is hidden on the first reply and
            // stays hidden afterwards.
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            JSONObject jsonObject = new JSONObject(data);
            // Replies with a code other than 200 are dropped without a message; only a 200 reply
            // with rows changes the list.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // Parsed rows are appended and never replace old ones, which is why pullLoad
                // clears doctorBeanList itself; missing fields become "".
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonContent = (JSONObject) jsonArray.get(i);
                        SelectDoctorBean bean = new SelectDoctorBean();
                        bean.setDoctorID(jsonContent.has("DoctorID") ? jsonContent.getString("DoctorID") : "");
                        bean.setUserID(jsonContent.has("UserID") ? jsonContent.getString("UserID") : "");
                        bean.setUserHead(jsonContent.has("UserHead") ? jsonContent.getString("UserHead") : "");
                        bean.setDoctorName(jsonContent.has("DoctorName") ? jsonContent.getString("DoctorName") : "");
                        bean.setLevel(jsonContent.has("Level") ? jsonContent.getString("Level") : "");
                        bean.setUnit(jsonContent.has("Unit") ? jsonContent.getString("Unit") : "");
                        bean.setDepartment(jsonContent.has("Department") ? jsonContent.getString("Department") : "");
                        bean.setJobNumber(jsonContent.has("JobNumber") ? jsonContent.getString("JobNumber") : "");
                        bean.setGrade(jsonContent.has("Grade") ? jsonContent.getString("Grade") : "");
                        bean.setIsLine(jsonContent.has("isLine") ? jsonContent.getString("isLine") : "");
                        bean.setAbstract(jsonContent.has("Abstract") ? jsonContent.getString("Abstract") : "");
                        bean.setAttentionNum(jsonContent.has("AttentionNum") ? jsonContent.getString("AttentionNum") : "");
                        bean.setIsAttention(jsonContent.has("IsAttention") ? jsonContent.getString("IsAttention") : "");
                        doctorBeanList.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page ends the loading state of the list and tells the user there is
                    // no more data.
                    selectList.loadComplete();
                    Util.showToast("没有更多数据");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception error) {
        // Failures only show a toast; the progress bar and list are left as they are.
        Util.showToastCenter("网络异常，请稍后重试");
    }

    /* 监听返回键按钮 */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key finishes the activity, and the event is still passed on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     *  新手引导页面
     */
    private void addViewToLayout() {
        // The overlay shows layout_lead_answer_doc; tapping it saves leader_select_doc as true.
        new HighLight(this)
                .setOnClickCallback(new HighLight.OnClickCallback() { //高亮View被点击时回调
                    @Override
                    public void onClick() {
                        SharedPreferences.saveData(SelectDoctorActivity.this,"leader_select_doc",true);
                    }
                })
                .addLayout(R.layout.layout_lead_answer_doc);//参数为在中间高亮显示的布局ID，会作为content添加到默认的高亮区域内
    }


    /**
     *  上拉刷新
     */
    @Override
    public void onLoad() {
        // Waits 500 ms on the calling thread's looper, then requests six rows starting at the
        // current count, so a list of 12 asks for rows 12 to 17; loadComplete is called right
        // after the request is issued.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(doctorBeanList.size(), 6);
                selectList.loadComplete();
            }
        }, 500);
    }

    /**
     *  下拉刷新
     */
    @Override
    public void pullLoad() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Sends a fresh first-page request, then empties the list and resets the selection
                // to row 0, so docInfo no longer refers to a row of the discarded list; the
                // adapter is then refreshed.
                requestData(0, 6);
                selectList.loadComplete();
                doctorBeanList.clear();
                docInfo = 0;
                adapter.selectedItem(docInfo);
                adapter.notifyDataSetChanged();
            }
        }, 500);
    }
}
