/*
 * Searches questions as the user types and shows the matches in a list. Each text change that
 * leaves the field non-empty shows the progress bar and asks the shared RequestUtilInQuiry
 * instance for the first 20 results. The category sent is derived from the stored user state. That
 * instance calls back into this activity, registered as its listener in onCreate. On success the
 * JSON reply is parsed into MyUserExperBean items and a new ExpertInterAdapter is set; tapping an
 * item opens DetailQuestionActivity with its InquiryID. On failure the progress bar is hidden and
 * a toast is shown.
 */
package com.health.gw.healthhandbook.callphysician;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.ExpertInterAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.DoctorSearchBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyUserExperBean;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：问题查询
 */
public class AllSearchPeoblemsActivity extends AppCompatActivity implements RequestUtilInQuiry.DataSearchListener {
    //返回
    private ImageView online_back,img_user,img_message;
    private TextView tv_my_edit,tv_top_theme_name;
    private EditText et_search_per;
    private ListView all_list;
    private ExpertInterAdapter allInterAdapter;
    /**
     * Current results. They are replaced by a new list on each successful reply, and the item
     * click listener reads this field at tap time, so positions index the latest results.
     */
    private List<MyUserExperBean> allList=new ArrayList<>();
    private ImageView img_no;//全部话题没有数据
    private MaterialRefreshLayout refreshLayout;
    private ProgressBar progressBar;// 进度条
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_search_list);
        Util.immerSive(this);
        initSearchGetID();
        // Registers after initSearchGetID because the callbacks touch progressBar, img_no and
        // all_list, which must already be found.
        RequestUtilInQuiry.utilInQuiry.setDataSearchListener(this);

    }

    /**
     * 初始化
     */
    private void initSearchGetID() {
        online_back=(ImageView)findViewById(R.id.online_back);
        img_user=(ImageView)findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_user.setImageResource(R.mipmap.doc_my_message);
        img_message=(ImageView)findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);
        tv_top_theme_name=(TextView)findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("查找问题");
        tv_my_edit=(TextView)findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);
        all_list= (ListView)findViewById(R.id.all_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Hidden until a search is actually sent from afterTextChanged.
        progressBar.setVisibility(View.GONE);
        et_search_per=(EditText)findViewById(R.id.et_search_per);
        img_no=(ImageView)findViewById(R.id.img_no);
        // The empty-state image stays visible until a search returns at least one item.
        img_no.setVisibility(View.VISIBLE);
        TextChange textChange=new TextChange();
        et_search_per.addTextChangedListener(textChange);
        online_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllSearchPeoblemsActivity.this.finish();
            }
        });

    }

    /**
     * 查询病情
     */
    class TextChange implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field sends no request and leaves the previous results on screen. Otherwise
            // every keystroke sends its own request, and each reply rebuilds the list, so
            // whichever reply arrives last is what stays shown.
            if(!String.valueOf(s).equals("")){
                progressBar.setVisibility(View.VISIBLE);
                DoctorSearchBean doctorSearchBean=new DoctorSearchBean();
                doctorSearchBean.setUserID(SharedPreferences.getUserId());
                // Always asks for rows 0 to 19; this screen never requests later rows.
                doctorSearchBean.setStartRow("0");
                doctorSearchBean.setTakeRowCount("20");
                doctorSearchBean.setType("3");
                doctorSearchBean.setQueryInfo(String.valueOf(s));
                // 用户状态转换为查询分类
                String userStatus=SharedPreferences.getState();
                // Maps stored state to category: "1" to "0", "2" to "1", "3" to "2", and anything
                // else to "0". For example, state "3" sends Category "2".
                if(userStatus.equals("1")){
                    userStatus="0";
                }else if(userStatus.equals("2")){
                    userStatus="1";
                }else if(userStatus.equals("3")){
                    userStatus="2";
                }else {
                    userStatus="0";
                }
                doctorSearchBean.setCategory(userStatus);

                try {
                    // If serializing the bean with Util.createJsonString throws, the exception is
                    // printed and no request is sent.
                    RequestUtilInQuiry.utilInQuiry.getSearchInfo("900006", Util.createJsonString(doctorSearchBean),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

    }

    /**
     * Nothing is done here; the progress bar was already shown in afterTextChanged before the
     * request.
     */
    @Override
    public void sendRequestSearData(String request) {

    }

    //成功数据
    @Override
    public void upRequestSearData(String dateInfo) {
        try {
            // Clears the old results before parsing, so an empty, failed or malformed reply leaves
            // an empty list. The current adapter was built with this list, so it is notified at
            // once to stay in step with its count.
            allList.clear();
            if(allInterAdapter!=null){
                allInterAdapter.notifyDataSetChanged();
            }
            if(progressBar.getVisibility()==View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
            JSONObject temAcc=new JSONObject(dateInfo);
            // Only ResponseCode "200" counts as success; any other code shows ResponseMessage as a
            // toast and keeps the cleared list.
            if(temAcc.getString("ResponseCode").equals("200")){
                JSONArray array=temAcc.getJSONArray("ResponseData");
                if(array.length()>0){
                    img_no.setVisibility(View.GONE);
                    // A fresh list is created, so the old adapter keeps the cleared list and a new
                    // adapter is built for this one below.
                    allList=new ArrayList<MyUserExperBean>();
                    for(int i=0;i<array.length();i++){
                        JSONObject allDocJson=(JSONObject)array.get(i);
                        MyUserExperBean myUserExperBean=new MyUserExperBean();
                        // Missing keys become empty strings instead of throwing; a present key
                        // holding a non-string value is converted to text by getString.
                        myUserExperBean.setInquiryID(allDocJson.has("InquiryID")?allDocJson.getString("InquiryID"):"");
                        myUserExperBean.setUserHead(allDocJson.has("UserHead")?allDocJson.getString("UserHead"):"");
                        myUserExperBean.setNickName(allDocJson.has("NickName")?allDocJson.getString("NickName"):"");
                        myUserExperBean.setCreatedAt(allDocJson.has("CreatedAt")?allDocJson.getString("CreatedAt"):"");
                        myUserExperBean.setTitle(allDocJson.has("Title")?allDocJson.getString("Title"):"");
                        myUserExperBean.setCheckCode(allDocJson.has("CheckCode")?allDocJson.getString("CheckCode"):"");
                        myUserExperBean.setGestationalWeeks(allDocJson.has("GestationalWeeks")?allDocJson.getString("GestationalWeeks"):"");
                        myUserExperBean.setBodyAge(allDocJson.has("BodyAge")?allDocJson.getString("BodyAge"):"");
                        // Only the first ParentReviews entry is copied into the review fields, and
                        // the review date is read from that entry's own CreatedAt key.
                        if(allDocJson.has("ParentReviews")){
                            JSONArray array1=allDocJson.getJSONArray("ParentReviews");
                            if(array1.length()>0){
                                JSONObject innerJson=(JSONObject)array1.get(0);
                                myUserExperBean.setReviewID(innerJson.has("ReviewID")?innerJson.getString("ReviewID"):"");
                                myUserExperBean.setReviewCreatedAt(innerJson.has("CreatedAt")?innerJson.getString("CreatedAt"):"");
                                myUserExperBean.setReviewUserHead(innerJson.has("ReviewUserHead")?innerJson.getString("ReviewUserHead"):"");
                                myUserExperBean.setReviewNickName(innerJson.has("ReviewNickName")?innerJson.getString("ReviewNickName"):"");
                                myUserExperBean.setDoctorLevel(innerJson.has("DoctorLevel")?innerJson.getString("DoctorLevel"):"");
                                myUserExperBean.setReviewContent(innerJson.has("ReviewContent")?innerJson.getString("ReviewContent"):"");
                            }
                        }
                        allList.add(myUserExperBean);
                    }
                }else {
                    img_no.setVisibility(View.VISIBLE);
                }
                // A new adapter and click listener are set on every successful reply, including an
                // empty one, which shows an empty list together with the no-data image.
                allInterAdapter=new ExpertInterAdapter(allList,AllSearchPeoblemsActivity.this);
                all_list.setAdapter(allInterAdapter);
                all_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent myDoctor=new Intent(AllSearchPeoblemsActivity.this,DetailQuestionActivity.class);
                        // Reads allList when tapped, which is the list built from the latest
                        // successful reply.
                        myDoctor.putExtra("InquiryID",allList.get(position).getInquiryID());
                        startActivity(myDoctor);
                    }
                });
            }else {
                Util.showToastCenter(temAcc.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            // A malformed reply is only printed; by this point the list is already cleared and the
            // progress bar hidden.
            e.printStackTrace();
        }
    }

    //失败数据
    @Override
    public void requestSearError(Exception errorInfo) {
        // Hides the progress bar if it is showing, then shows a fixed network-error toast; the
        // previous results stay on screen.
        if(progressBar.getVisibility()==View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }
}
