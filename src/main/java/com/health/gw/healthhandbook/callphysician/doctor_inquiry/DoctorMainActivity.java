/*
 * Shows a doctor's paged list of inquiries, six rows per request, fetched through the shared
 * RequestUtilInQuiry instance with service code 900017. onCreate registers this activity as the
 * result listener and asks for the first page. Pull-down, scroll-up and the mine/all popup all
 * call requestData, which builds a DoctorSearchBean from TYPE, SEARCH, inputContent and status.
 * Replies arrive in upRequestDataThird, which appends parsed rows to doctorBeanLists, the list the
 * adapter shows, so any path that restarts at row 0 must clear that list. The search box only
 * records its text, and that text is used by the next request.
 */
package com.health.gw.healthhandbook.callphysician.doctor_inquiry;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.DoctorMainAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.DoctorSearchBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyUserExperBean;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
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

//医生-我的问诊
public class DoctorMainActivity extends BaseActivity implements View.OnClickListener ,RequestUtilInQuiry.UpdataAllQuestionListener , DropRefreshListView.IloadListener{

    private DropRefreshListView doctorList;
    private DoctorMainAdapter doctorMainAdapter;

    private ImageView online_back, img_user, image_no;
    private ImageView img_message;
    private TextView tv_top_theme_name, tv_my_edit, tv_select;
    private EditText et_search;

    /**
     * Backing list shared with DoctorMainAdapter. Rows are only appended by upRequestDataThird and
     * are emptied by a refresh or a filter change. Its size gives the start row of the next page.
     */
    private List<MyUserExperBean> doctorBeanLists = new ArrayList<>();

    private ProgressBar progressBar;

    private String userId;
    private String doctorId;
    private Dialog dialog;
    private int curState = 0;

    private final static int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;

    //获取图片
    Drawable show = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.drop_pop_show);
    /**
     * show is the arrow drawn while the filter popup is open, and show_hide is the one put back on
     * dismiss. Both get bounds in onCreate because setCompoundDrawables draws nothing for a
     * drawable without bounds.
     */
    Drawable show_hide = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.doc_my_drop);

    private int TYPE = 1; //1是我的，2是全部
    private int SEARCH = 0; //0不是搜索，1是搜索
    private String inputContent; //输入搜索内容
    /**
     * Category sent with every request, derived in onCreate from the stored user_state_ value.
     */
    private String status;

    /**
     * Lets requestData show the progress bar by itself only for the very first request; later
     * requests rely on the popup handlers to show it.
     */
    private boolean isFirst = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_my_main);

        /**
         * 添加高亮布局
         */
        if (!SharedPreferences.getDoctorMain()){
            // The guide overlay is added only while SharedPreferences.getDoctorMain() returns
            // false.
            addViewToLayout();
        }

        // Maps the stored state to a category code: 1 gives 2, 2 gives 0 and 3 gives 1. The empty
        // default or any other value leaves status null, and null is then sent as the category.
        String state = (String) SharedPreferences.getData(this, "user_state_", "");
        if (state.equals("1")){
            status = "2";
        } else if (state.equals("2")){
            status = "0";
        } else if (state.equals("3")){
            status = "1";
        }

        userId = SharedPreferences.getUserId();
        doctorId = SharedPreferences.getDoctorid();

        SharedPreferences.saveData(this, "doc_or_user", "2");
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
        show_hide.setBounds(0, 0, show_hide.getMinimumWidth(), show_hide.getMinimumHeight());

        //获取显示的布局id
        initDictorMainGetID();
        // Registered before the first request so that the reply to requestData(0, 6) reaches
        // upRequestDataThird here. The listener slot belongs to the shared utilInQuiry instance.
        RequestUtilInQuiry.utilInQuiry.setDataAllQuestionListener(this);

        requestData(0, 6);

    }

    /**
     * 初始化ID
     */
    private void initDictorMainGetID() {
        online_back = findViewById(R.id. online_back);
        img_user = findViewById(R.id.img_user);
        img_user.setVisibility(View.VISIBLE);
        img_user.setImageResource(R.mipmap.doctor_my_info);
        img_message = findViewById(R.id.img_message);
        img_message.setVisibility(View.VISIBLE);

        tv_top_theme_name = findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("我的问诊");

        tv_my_edit = findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);
        et_search = findViewById(R.id.et_search);
        tv_select = findViewById(R.id.tv_select);

        doctorList = findViewById(R.id.all_list);
        // The list calls back onLoad for scroll-up loading and pullLoad for pull-down refresh on
        // this activity.
        doctorList.setInterface(this);

        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        image_no = findViewById(R.id.image_no);
        image_no.setVisibility(View.GONE);

        online_back.setOnClickListener(this);
        tv_select.setOnClickListener(this);
        img_message.setOnClickListener(this);
        img_user.setOnClickListener(this);

        TextChange textChange = new TextChange();
        et_search.addTextChangedListener(textChange);

        //adapter
        doctorMainAdapter = new DoctorMainAdapter(doctorBeanLists, this);
        // The adapter holds the same list instance, so notifyDataSetChanged is enough after any
        // in-place change to doctorBeanLists.
        doctorList.setAdapter(doctorMainAdapter);

    }

    @Override
    public void onClick(View view) {

        // Shows the open-state arrow, then drops the mine/all popup below the label. The dismiss
        // listener of the popup swaps the arrow back.
        if (view.getId() == R.id.tv_select) { //选择
            tv_select.setCompoundDrawables(null, null, show, null);
            showPopupWindow(tv_select);
        }

        if (view.getId() == R.id.img_message) { //消息
            Intent intent = new Intent(this, DoctorMessageActivity.class);
            startActivity(intent);
        }

        if (view.getId() == R.id.img_user){ //编辑资料
            Intent intent = new Intent(this, DoctorSubmitData.class);
            startActivity(intent);
        }

        if (view.getId() == R.id.online_back) { //返回键
            finish();
        }
    }

    /**
     * 实现上拉加载
     */

    @Override
    public void onLoad() {
        // After a one-second delay, asks for the six rows after those already held. For example,
        // with 12 rows loaded the request starts at row 12. loadComplete runs as soon as the
        // request is issued, not when the reply arrives.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(doctorBeanLists.size(), 6);
                doctorList.loadComplete();
            }
        }, 1000);
    }

    /**
     * 实现下拉刷新
     */

    @Override
    public void pullLoad() {
        // After a one-second delay, restarts from row 0 and empties the list in the same run, so
        // the old rows are not kept in front of the new first page.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(0, 6);
                doctorBeanLists.clear();
                doctorMainAdapter.notifyDataSetChanged();
                doctorList.loadComplete();
            }
        }, 1000);

    }

    @SuppressLint("WrongConstant")
    private void requestData(int startRow, int takeRowCount) {

        // Only the first call shows the progress bar on its own, because isFirst is never set back
        // to true.
        if (progressBar.getVisibility() == View.GONE&&isFirst){
                isFirst = false;
            progressBar.setVisibility(View.VISIBLE);
        }
        //选择的是我的
        if (SEARCH == 0){
            if (TYPE == 1){
                DoctorSearchBean searchBean = new DoctorSearchBean();
                searchBean.setUserID(userId);
                searchBean.setType("1");
                searchBean.setDoctorID(doctorId);
                searchBean.setStartRow(String.valueOf(startRow));
                searchBean.setTakeRowCount(String.valueOf(takeRowCount));
                searchBean.setCategory(status);

                // If the bean cannot be turned into JSON, the stack trace is printed and no
                // request goes out, so the progress bar stays as it is.
                try {
                    RequestUtilInQuiry.utilInQuiry.getAllQuestionInfo("900017", Util.createJsonString(searchBean), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (TYPE == 2){ //全部

                Log.e("myexception", "问诊全部");
                DoctorSearchBean searchBean = new DoctorSearchBean();
                searchBean.setUserID(userId);
                searchBean.setType("2");
                searchBean.setStartRow(String.valueOf(startRow));
                searchBean.setTakeRowCount(String.valueOf(takeRowCount));
                searchBean.setCategory(status);

                try {
                    RequestUtilInQuiry.utilInQuiry.getAllQuestionInfo("900017", Util.createJsonString(searchBean), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

         /*输入搜索信息*/
        if (SEARCH == 1){
            // Search mode is on whenever the box holds any text, spaces included, because
            // afterTextChanged compares only with the empty string.
            if (TYPE == 1){
                Log.d("doctorId", "---我的--------->");
                //搜索-我的
                DoctorSearchBean searchBean = new DoctorSearchBean();
                searchBean.setUserID(userId);
                searchBean.setType("1");
                searchBean.setDoctorID(doctorId);
                searchBean.setQueryInfo(inputContent);
                searchBean.setStartRow(String.valueOf(startRow));
                searchBean.setTakeRowCount(String.valueOf(takeRowCount));
                searchBean.setCategory(status);

                try {
                    RequestUtilInQuiry.utilInQuiry.getAllQuestionInfo("900017", Util.createJsonString(searchBean), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (TYPE == 2){
                Log.d("doctorId", "---全部--------->");

                //搜索-全部
                DoctorSearchBean searchBean = new DoctorSearchBean();
                searchBean.setUserID(userId);
                searchBean.setType("2");
                searchBean.setQueryInfo(inputContent);
                searchBean.setStartRow(String.valueOf(startRow));
                searchBean.setTakeRowCount(String.valueOf(takeRowCount));
                searchBean.setCategory(status);

                try {
                    RequestUtilInQuiry.utilInQuiry.getAllQuestionInfo("900017", Util.createJsonString(searchBean), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public void sendRequestData(String sendRequestXml) {

    }

    @Override
    public void upRequestDataThird(String response) {
        try {
            // The progress bar is hidden before parsing, so it also disappears when the reply is
            // not valid JSON.
            int isVisibility = progressBar.getVisibility();
            if (isVisibility == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
            JSONObject jsonObject = new JSONObject(response);
            // Only ResponseCode 200 changes the list. Any other code shows ResponseMessage and
            // leaves the rows as they were.
            if (jsonObject.getString("ResponseCode").equals("200")) {

                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");

                if (jsonArray.length() > 0) {
                    image_no.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonData = (JSONObject) jsonArray.get(i);

                        MyUserExperBean allInterBean = new MyUserExperBean();

                        // Each missing key becomes an empty string instead of throwing, so a row
                        // with missing fields is still added.
                        allInterBean.setInquiryID(jsonData.has("InquiryID") ? jsonData.getString("InquiryID") : "");
                        allInterBean.setUserHead(jsonData.has("UserHead") ? jsonData.getString("UserHead") : "");
                        allInterBean.setNickName(jsonData.has("NickName") ? jsonData.getString("NickName") : "");
                        allInterBean.setCreatedAt(jsonData.has("CreatedAt") ? jsonData.getString("CreatedAt") : "");
                        allInterBean.setTitle(jsonData.has("Title") ? jsonData.getString("Title") : "");
                        allInterBean.setCheckCode(jsonData.has("CheckCode") ? jsonData.getString("CheckCode") : "");
                        allInterBean.setGestationalWeeks(jsonData.has("GestationalWeeks") ? jsonData.getString("GestationalWeeks") : "");
                        allInterBean.setBodyAge(jsonData.has("BodyAge") ? jsonData.getString("BodyAge") : "");

                        // Only the first entry of ParentReviews fills the review fields. An empty
                        // or absent array leaves those fields unset.
                        if (jsonData.has("ParentReviews")) {
                            JSONArray array = jsonData.getJSONArray("ParentReviews");
                            if (array.length() > 0) {
                                JSONObject reviewsData = (JSONObject) array.get(0);
                                allInterBean.setReviewID(reviewsData.has("ReviewID") ? reviewsData.getString("ReviewID") : "");
                                allInterBean.setReviewCreatedAt(reviewsData.has("CreatedAt") ? reviewsData.getString("CreatedAt") : "");
                                allInterBean.setReviewUserHead(reviewsData.has("ReviewUserHead") ? reviewsData.getString("ReviewUserHead") : "");
                                allInterBean.setReviewNickName(reviewsData.has("ReviewNickName") ? reviewsData.getString("ReviewNickName") : "");
                                allInterBean.setDoctorLevel(reviewsData.has("DoctorLevel") ? reviewsData.getString("DoctorLevel") : "");
                                allInterBean.setReviewContent(reviewsData.has("ReviewContent") ? reviewsData.getString("ReviewContent") : "");
                            }
                        }
                        doctorBeanLists.add(allInterBean);
                    }

                } else {
                    // An empty page has two meanings. With no rows held, nothing matched and the
                    // placeholder image is shown; otherwise the end of the data was reached and a
                    // toast says so.
                    if (doctorBeanLists.size() == 0) {
                        image_no.setVisibility(View.VISIBLE);
                    } else {
                        image_no.setVisibility(View.GONE);
                        Util.showToast("已没有更多数据");
                    }
                }
                doctorMainAdapter.notifyDataSetChanged();

                // The click listener is replaced on every successful reply. Item position is
                // offset by one from the list index, so position 1 opens doctorBeanLists.get(0)
                // and passes its InquiryID to DetailQuestionActivity.
                doctorList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                        Intent intent = new Intent(DoctorMainActivity.this, DetailQuestionActivity.class);
                        intent.putExtra("InquiryID",doctorBeanLists.get(position-1).getInquiryID());
                        startActivity(intent);
                    }
                });

            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void requestErrorThird(Exception e) {
        // A network failure hides the progress bar and shows a toast, and the list keeps its rows.
        int isVisibility = progressBar.getVisibility();
        if (isVisibility == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    /**
     * 选择弹窗
     */
    private void showPopupWindow(TextView tv_select) {

        View conentView = LayoutInflater.from(this).inflate(R.layout.doctor_select_popupwindow, null);
        TextView tv_my = conentView.findViewById(R.id.tv_my);
        TextView tv_all = conentView.findViewById(R.id.tv_all);
        final PopupWindow popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with setOutsideTouchable so that a touch outside
        // the popup closes it. The popup is placed 50 pixels left of the label's left edge.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(tv_select, -50, 0);

        tv_my.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the search box fires afterTextChanged, which sets SEARCH to 0, so the
                // request below is an unfiltered Type 1 list.
                et_search.setText("");
                tv_select.setText("我的问诊");
                progressBar.setVisibility(View.VISIBLE);
                TYPE = 1;
                doctorBeanLists.clear();
                requestData(0, 6);
                popupWindow.dismiss();

            }
        });

        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the mine option but for Type 2. The list is cleared here so the first
                // page of all inquiries replaces the old rows instead of being appended.
                doctorBeanLists.clear();
                et_search.setText("");
                tv_select.setText("全部");
                progressBar.setVisibility(View.VISIBLE);
                TYPE = 2;
                requestData(0, 6);
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv_select.setCompoundDrawables(null, null, show_hide, null);
            }
        });
    }

    /**
     * Records the box text and sets SEARCH but sends no request. A typed query therefore takes
     * effect on the next pull-down or load-more, while picking a filter clears the box first.
     */
    class TextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            inputContent = String.valueOf(s);
            if (inputContent.equals("")) {
                SEARCH = 0;
            } else {
                SEARCH = 1;
            }
        }
    }

    /**
     * 添加高亮布局
     */
    private void addViewToLayout() {
        new HighLight(this)
                .setOnClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {
                        // Tapping the overlay stores leader_doctor_main as true.
                        SharedPreferences.saveData(DoctorMainActivity.this, "leader_doctor_main", true);
                    }
                })
                .addLayout(R.layout.layout_lead_one);
    }

}
