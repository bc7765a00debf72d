/*
 * Shows a paged list of inquiries requested with Type 1, with the same flow as AllQuestionFragment
 * but through the UpdataQuiryListener callbacks upRequestDataFirst and requestErrorFirst.
 * onCreateView inflates the layout, registers for replies, sends the request for the first six
 * rows and attaches the adapter over attenList. Pull-down and publish callbacks set isRefresh so
 * the next 200 reply replaces attenList, while load-more appends six rows from the current size.
 * The progress bar shows while isFirst is true and is hidden by the first reply handled in
 * upRequestDataFirst.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry.inauiry_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.cjj.MaterialRefreshLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.ExpertInterAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyUserExperBean;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.EditQuestionActivity;
import com.health.gw.healthhandbook.customview.DropRefreshListView;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 所有关注问题的我的详情
 */
public class AttentionFragment extends Fragment implements RequestUtilInQuiry.UpdataQuiryListener, DropRefreshListView.IloadListener, EditQuestionActivity.PublicData{
    private View AttentionView;
    private DropRefreshListView attention_list;
    private ExpertInterAdapter interAdapter;
    private MyUserExperBean interBean;
    private MaterialRefreshLayout refreshLayout;
    private ProgressBar progressBar;
    private ImageView image_no;
    /**
     * Shared with ExpertInterAdapter; rows are cleared or added here and notifyDataSetChanged is
     * then called.
     */
    private List<MyUserExperBean> attenList = new ArrayList<>();
    private static final int STATE_REFRESH = 0X001;
    private static final int STATE_LOAD_MORE = 0X002;
    private int curState = 0;
    private boolean isFirst = true;
    /**
     * When true the next 200 reply empties attenList first; pull-down and publish set it, and
     * load-more clears it.
     */
    private boolean isRefresh = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AttentionView = inflater.inflate(R.layout.attention_fragment,null);
        // Registered before the first request so that its reply reaches upRequestDataFirst.
        RequestUtilInQuiry.utilInQuiry.setDataQuiryListener(this);
        attentionGetID();
        // First page: rows 0 to 5, into an empty list, so isRefresh stays false.
        attentRequestData(0, 6);
        attention_list.setInterface(this);
        interAdapter = new ExpertInterAdapter(attenList,getActivity());
        attention_list.setAdapter(interAdapter);
        EditQuestionActivity.setPublicDataListener(this);
        return AttentionView;
    }

    private void attentionGetID() {
        attention_list = AttentionView.findViewById(R.id.attention_list);
        progressBar = AttentionView.findViewById(R.id.progressBar);
        image_no = AttentionView.findViewById(R.id.image_no);
        image_no.setVisibility(View.GONE);
    }

    /**
     * Builds the request body and sends it; startRow is zero-based, so (6, 6) asks for rows 6 to
     * 11.
     */
    private void attentRequestData(int startRow,int takeColCount) {
        if(isFirst){
            progressBar.setVisibility(View.VISIBLE);
        }
        String nickName;
        String category = null;
        // Reads user state through the activity context, where AllQuestionFragment uses the
        // application context. The mapping is the same: "1" gives "2", "2" gives "0", "3" gives
        // "1", and otherwise category stays null and is written as null.
        nickName= (String) SharedPreferences.getData(getActivity(),"user_state_","");
        if(nickName.equals("1")){
            category = "2";
        }else if(nickName.equals("2")){
            category = "0";
        }else if(nickName.equals("3")){
            category = "1";
        }
        // Type "1" selects this list; the other fields match the all-questions request, with the
        // row numbers sent as strings.
        String attentData = "{\"UserID\":" + "\"" + SharedPreferences.getUserId() + "\","
                + "\"Category\":" + "\"" + category + "\","
                + "\"StartRow\":" + "\"" + startRow + "\","
                + "\"TakeRowCount\":" + "\"" + takeColCount + "\","
                +"\"Type\":" + "\"" + "1" + "\""
                + "}";
        RequestUtilInQuiry.utilInQuiry.getAttentionInfo("900006",attentData,1);
    }


    @Override
    public void sendRequestData(String attention) {

    }

    @Override
    public void upRequestDataFirst(String attention) {
        try {
            // The first reply, whatever its code, hides the bar and ends the isFirst phase.
            int visibility = progressBar.getVisibility();
            if(visibility == View.VISIBLE){
                isFirst = false;
                progressBar.setVisibility(View.GONE);
            }
            JSONObject attentData = new JSONObject(attention);
            String responseCode = attentData.getString("ResponseCode");
            // A non-200 code leaves attenList and isRefresh untouched, so a pending clear waits
            // for the next 200 reply.
            if(responseCode.equals("200")){
                JSONArray responseData = attentData.getJSONArray("ResponseData");
                // The list is cleared only after the response code is checked and the data is read.
                if(isRefresh){
                    attenList.clear();
                    isRefresh = false;
                }
                // A non-empty page hides the placeholder that an earlier empty result may have
                // shown.
                if (responseData.length()>0){
                    image_no.setVisibility(View.GONE);
                    for(int i = 0; i<responseData.length();i++){
                        JSONObject object = (JSONObject) responseData.get(i);
                        interBean = new MyUserExperBean();
                        interBean.setInquiryID(object.has("InquiryID")?object.getString("InquiryID"):"");
                        interBean.setUserHead(object.has("UserHead")?object.getString("UserHead"):"");
                        interBean.setNickName(object.has("NickName")?object.getString("NickName"):"");
                        interBean.setCreatedAt(object.has("CreatedAt")?object.getString("CreatedAt"):"");
                        interBean.setTitle(object.has("Title")?object.getString("Title"):"");
                        interBean.setCheckCode(object.has("CheckCode")?object.getString("CheckCode"):"");
                        interBean.setGestationalWeeks(object.has("GestationalWeeks")?object.getString("GestationalWeeks"):"");
                        interBean.setBodyAge(object.has("BodyAge")?object.getString("BodyAge"):"");
                        // Only ParentReviews[0] is read; with the key absent or the array empty,
                        // the review fields are not set.
                        if(object.has("ParentReviews")){
                            JSONArray parentReviews = object.getJSONArray("ParentReviews");
                            if(parentReviews.length()>0){
                                JSONObject parentdate = (JSONObject) parentReviews.get(0);
                                interBean.setReviewID(parentdate.has("ReviewID")?parentdate.getString("ReviewID"):"");
                                interBean.setReviewCreatedAt(parentdate.has("CreatedAt")?parentdate.getString("CreatedAt"):"");
                                interBean.setReviewUserHead(parentdate.has("ReviewUserHead")?parentdate.getString("ReviewUserHead"):"");
                                interBean.setReviewNickName(parentdate.has("ReviewNickName")?parentdate.getString("ReviewNickName"):"");
                                interBean.setDoctorLevel(parentdate.has("DoctorLevel")?parentdate.getString("DoctorLevel"):"");
                                interBean.setReviewContent(parentdate.has("ReviewContent")?parentdate.getString("ReviewContent"):"");
                            }
                        }

                        attenList.add(interBean);
                    }

                }else {
                    // Nothing loaded and nothing returned shows the placeholder; with rows already
                    // shown, an empty page shows a toast and calls loadComplete.
                    if(attenList.size() == 0){
                        image_no.setVisibility(View.VISIBLE);
                    }else {
                        Util.showToast("没有更多数据");
                        attention_list.loadComplete();
                    }

                }
                interAdapter.notifyDataSetChanged();
                if (getActivity() != null) {
                    // Bound again on each 200 reply while attached; position minus one indexes
                    // attenList, so position 1 opens element 0 and passes its InquiryID.
                    attention_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(),DetailQuestionActivity.class);
                            intent.putExtra("InquiryID",attenList.get(position - 1).getInquiryID());
                            startActivity(intent);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            // A malformed reply is only logged, with no toast and no adapter notify, so rows
            // parsed before the error appear only after a later notify.
            e.printStackTrace();
        }
    }

    @Override
    public void requestErrorFirst(Exception attention) {
        // Only a toast; the progress bar and isFirst are left as they are.
        Util.showToastCenter("网络不佳，请稍后再试");
    }

    @Override
    public void onLoad() {
        isRefresh = false;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                attentRequestData(attenList.size(), 6);
                // Called as soon as the request is sent, before any reply.
                attention_list.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void pullLoad() {
        isRefresh = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                attentRequestData(0, 6);
                attention_list.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void publicDataSussful() {
        isRefresh = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                attentRequestData(0, 6);
                attention_list.loadComplete();
            }
        }, 1000);
    }
}
