/*
 * Shows a paged list of inquiries fetched through RequestUtilInQuiry with Type 3. onCreateView
 * inflates the layout, registers this fragment for replies and publish events, and attaches the
 * adapter. Each fetch goes through allRequestData, which builds the JSON request body from stored
 * user state. The reply comes back through upRequestDataThird or requestErrorThird. allList is the
 * one list shared with ExpertInterAdapter: pull-down and publish callbacks set isRefresh so the
 * next successful reply replaces it, while scrolling to the end appends the next six rows, and
 * isFirst limits the progress bar to the first request.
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
import com.cjj.MaterialRefreshListener;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.ExpertInterAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyUserExperBean;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.EditQuestionActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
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
 * 全部提问的所有问题的详情
 */

public class AllQuestionFragment extends Fragment implements RequestUtilInQuiry.UpdataAllQuestionListener, DropRefreshListView.IloadListener, EditQuestionActivity.PublicData{
    private View allView;
    private DropRefreshListView allListView;
    private ExpertInterAdapter allInterAdapter;
    private ProgressBar allProgressBar;
    private MyUserExperBean allInterBean;
    private ImageView image_no;
    private MaterialRefreshLayout refreshLayoutAll;
    /**
     * The same list object is handed to ExpertInterAdapter at creation; rows are cleared or added
     * here and the adapter is then notified, so this must stay the one instance.
     */
    private List<MyUserExperBean> allList = new ArrayList<>();
    private static final int STATE_REFRESH = 0X001;
    private static final int STATE_LOAD_MORE = 0X002;
    private int curState = 0;
    /**
     * True until the first reply or error hides the progress bar; later reloads run without
     * showing the bar.
     */
    private boolean isFirst = true;
    /**
     * Set by pull-down and after a publish, cleared by load-more; when true the next 200 reply
     * empties allList before adding rows, so the list is replaced rather than extended.
     */
    private boolean isRefresh = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        allView = inflater.inflate(R.layout.all_question_fragment,null);
        // Registered before the first request so that its reply reaches upRequestDataThird.
        RequestUtilInQuiry.utilInQuiry.setDataAllQuestionListener(this);
        allGetID();
        // First page: rows 0 to 5, into a list that is still empty, so isRefresh can stay false.
        allRequestData(0,6);
        allInterAdapter = new ExpertInterAdapter(allList,getActivity());
        allListView.setAdapter(allInterAdapter);
        allListView.setInterface(this);
        EditQuestionActivity.setPublicDataListener(this);
        // Also handed to DetailQuestionActivity through its delete listener setter.
        DetailQuestionActivity.setdeleteListener(this);
        return allView;
    }

    private void allGetID() {
        allListView = allView.findViewById(R.id.all_list);
        allProgressBar = allView.findViewById(R.id.progressBar);
        image_no = allView.findViewById(R.id.image_no);
        image_no.setVisibility(View.GONE);

    }

    private void initRefreshLayout() {
        refreshLayoutAll.setLoadMore(true);
        refreshLayoutAll.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                allRequestData(0,6);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                allRequestData(0,allList.size() + 6);
            }
        });
    }

    /**
     * startRow is the zero-based first row and takeColCount the number of rows; for example (12,
     * 6) asks for rows 12 to 17.
     */
    private void allRequestData(int startRow,int takeColCount) {
        if(isFirst){
            allProgressBar.setVisibility(View.VISIBLE);
        }

        String nickName ;
        String category = null;
        // Stored user state picks the category: "1" sends "2", "2" sends "0", "3" sends "1"; any
        // other value leaves category null, which the string concatenation below writes as the
        // text null.
        nickName= (String) SharedPreferences.getData(ApplicationContext.getContext(),"user_state_","");
        if(nickName.equals("1")){
            category = "2";
        }else if(nickName.equals("2")){
            category = "0";
        }else if(nickName.equals("3")){
            category = "1";
        }
        // All five values go out as quoted strings, the row numbers included; Type "3" sets this
        // list apart from AttentionFragment, which sends "1" with the same service code.
        String AllData = "{\"UserID\":" + "\"" + SharedPreferences.getUserId() + "\","
                + "\"Category\":" + "\"" + category + "\","
                + "\"StartRow\":" + "\"" + startRow + "\","
                + "\"TakeRowCount\":" + "\"" + takeColCount + "\","
                +"\"Type\":" + "\"3\""
                + "}";
        RequestUtilInQuiry.utilInQuiry.getAllQuestionInfo("900006",AllData,1);
    }

    @Override
    public void sendRequestData(String allData) {

    }

    @Override
    public void upRequestDataThird(String allData) {
        try {
            // The bar is hidden on the first reply even when the code is not 200 or parsing fails
            // further down.
            int visibility = allProgressBar.getVisibility();
            if(visibility == View.VISIBLE){
                isFirst = false;
                allProgressBar.setVisibility(View.GONE);
            }
            JSONObject jsonData = new JSONObject(allData);
            String responseCode = jsonData.getString("ResponseCode");
            // Any other code changes nothing else, and isRefresh stays set, so the clearing waits
            // for the next 200 reply.
            if(responseCode.equals("200")){
                JSONArray responseMessage = jsonData.getJSONArray("ResponseData");
                // The list is cleared only after a 200 reply with a data array.
                if(isRefresh){
                    allList.clear();
                    isRefresh = false;
                }
                if(responseMessage.length()>0){
                    image_no.setVisibility(View.GONE);
                    for(int i = 0;i<responseMessage.length();i++){
                        // Each array element becomes one bean; keys that are absent become empty
                        // strings.
                        JSONObject object = (JSONObject) responseMessage.get(i);
                        allInterBean = new MyUserExperBean();
                        allInterBean.setInquiryID(object.has("InquiryID")?object.getString("InquiryID"):"");
                        allInterBean.setUserHead(object.has("UserHead")?object.getString("UserHead"):"");
                        allInterBean.setNickName(object.has("NickName")?object.getString("NickName"):"");
                        allInterBean.setCreatedAt(object.has("CreatedAt")?object.getString("CreatedAt"):"");
                        allInterBean.setTitle(object.has("Title")?object.getString("Title"):"");
                        allInterBean.setCheckCode(object.has("CheckCode")?object.getString("CheckCode"):"");
                        allInterBean.setGestationalWeeks(object.has("GestationalWeeks")?object.getString("GestationalWeeks"):"");
                        allInterBean.setBodyAge(object.has("BodyAge")?object.getString("BodyAge"):"");
                        // Only the first ParentReviews entry fills the review fields; when the key
                        // is missing or the array is empty, those fields stay as the new bean left
                        // them.
                        if(object.has("ParentReviews")){
                            JSONArray parentReviews = object.getJSONArray("ParentReviews");
                            if(parentReviews.length()>0){
                                JSONObject parentdate = (JSONObject) parentReviews.get(0);
                                allInterBean.setReviewID(parentdate.has("ReviewID")?parentdate.getString("ReviewID"):"");
                                allInterBean.setReviewCreatedAt(parentdate.has("CreatedAt")?parentdate.getString("CreatedAt"):"");
                                allInterBean.setReviewUserHead(parentdate.has("ReviewUserHead")?parentdate.getString("ReviewUserHead"):"");
                                allInterBean.setReviewNickName(parentdate.has("ReviewNickName")?parentdate.getString("ReviewNickName"):"");
                                allInterBean.setDoctorLevel(parentdate.has("DoctorLevel")?parentdate.getString("DoctorLevel"):"");
                                allInterBean.setReviewContent(parentdate.has("ReviewContent")?parentdate.getString("ReviewContent"):"");
                            }
                        }
                        allList.add(allInterBean);
                    }
                }else {

                    // An empty page with nothing loaded shows the placeholder image; an empty page
                    // after earlier rows, such as a load-more at 12 rows, only shows a toast.
                    // After a refresh the list has just been cleared, so an empty reply shows the
                    // image.
                    if(allList.size() == 0){
                        image_no.setVisibility(View.VISIBLE);
                    }else {
                        Util.showToast("已没有更多数据");
                    }
                }
                allInterAdapter.notifyDataSetChanged();
                if (getActivity() != null) {
                    // Bound again on every 200 reply while attached. The position is shifted down
                    // by one before indexing allList, so list position 1 opens element 0, and that
                    // row's InquiryID is passed to DetailQuestionActivity.
                    allListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(),DetailQuestionActivity.class);
                            intent.putExtra("InquiryID",allList.get(position - 1).getInquiryID());
                            startActivity(intent);
                        }
                    });
                }
            }

        } catch (JSONException e) {
            // A malformed reply still refreshes the adapter and shows the network toast; rows
            // added before the failure stay in allList.
            e.printStackTrace();
            allInterAdapter.notifyDataSetChanged();
            Util.showToastCenter("网络不佳，请稍后再试");
        }

    }

    @Override
    public void requestErrorThird(Exception allData) {
        // Repeats the first-response handling of the success path, so a failed first request also
        // hides the bar.
        int visibility = allProgressBar.getVisibility();
        if(visibility == View.VISIBLE){
            isFirst = false;
            allProgressBar.setVisibility(View.GONE);
        }
        Util.showToastCenter("网络不佳，请稍后再试");
    }

    @Override
    public void onLoad() {
        isRefresh = false;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                allRequestData(allList.size(), 6);
                // loadComplete runs right after the request is sent, not when its reply arrives.
                allListView.loadComplete();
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
                allRequestData(0, 6);
                allListView.loadComplete();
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
                allRequestData(0, 6);
                allListView.loadComplete();
            }
        }, 500);
    }
}
