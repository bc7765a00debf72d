/*
 * Shows the current user's own questions as a paged list and keeps it in step with network
 * replies. onCreateView registers the fragment as callback target with RequestUtilInQuiry,
 * EditQuestionActivity and DetailQuestionActivity, then asks for the first six rows. Replies
 * arrive in upRequestDataTwo, which parses the JSON into myList and refreshes the adapter. The
 * isRefresh flag is set by the caller before each request and decides whether the reply replaces
 * the list (pull-down, after a change on the question screens) or is appended (load more). isFirst
 * limits the progress bar to the very first load.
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
 * 功能描述:我的提问
 */

public class MyInquiryFragment extends Fragment implements RequestUtilInQuiry.UpdataMyquiryListener,
        DropRefreshListView.IloadListener, EditQuestionActivity.PublicData {
    private View myView;
    /**
     * Backing list shared by the adapter and the item-click handler; paging offsets are derived
     * from its size.
     */
    private List<MyUserExperBean> myList = new ArrayList<>();
    private DropRefreshListView myListView;
    private ExpertInterAdapter myInterAdapter;
    private MyUserExperBean interBean;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    private int curState = 0;
    private MaterialRefreshLayout refreshLayout;
    private ProgressBar myProgressBar;
    /**
     * Cleared by upRequestDataTwo once the first reply hides the progress bar, so later requests
     * no longer show it.
     */
    private boolean isFirst = true;
    private ImageView image_no;
    /**
     * Read and reset by upRequestDataTwo: true means myList is cleared before the reply's rows are
     * added.
     */
    private boolean isRefresh = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.my_inquiry_fragment, null);
        // Registered before the first request below, so the reply to that request can reach
        // upRequestDataTwo.
        RequestUtilInQuiry.utilInQuiry.setDataMyInquiryListener(this);
        myGetID();
        // First page: start at row 0 and take 6 rows.
        myRequestData(0, 6);
        myListView.setInterface(this);
        EditQuestionActivity.setPublicDataListener(this);
        DetailQuestionActivity.setdeleteListener(this);
        myInterAdapter = new ExpertInterAdapter(myList, getActivity());
        myListView.setAdapter(myInterAdapter);
        return myView;
    }

    //获取控件ID
    private void myGetID() {
        myListView = (DropRefreshListView) myView.findViewById(R.id.my_list);
        myProgressBar = (ProgressBar) myView.findViewById(R.id.progressBar);
        image_no = (ImageView) myView.findViewById(R.id.image_no);
        image_no.setVisibility(View.GONE);
    }

    //发送网络请求
    private void myRequestData(int startRow, int takeRowCount) {
        if (isFirst) {
            //第一次进来时显示进度条
            myProgressBar.setVisibility(View.VISIBLE);
        }
        String stateValue = (String) SharedPreferences.getData(getActivity(), "user_state_", "");
        //将本地保存的用户状态换算为接口的Category
        String category = null;
        // Any stored state other than 1, 2 or 3 leaves category null, and the concatenation below
        // then writes the text null as the Category value.
        if (stateValue.equals("1")) {
            category = "2";
        } else if (stateValue.equals("2")) {
            category = "0";
        } else if (stateValue.equals("3")) {
            category = "1";
        }

        // For example, user state 1 with startRow 6 and takeRowCount 6 gives Category 2, StartRow
        // 6 and TakeRowCount 6. Every value is sent as a JSON string, and Type is fixed at 2.
        String myJsonString = "{\"UserID\":\"" + SharedPreferences.getUserId() +
                "\",\"Category\":\"" + category + "\",\"StartRow\":\"" + startRow + "\",\"TakeRowCount\":\"" + takeRowCount + "\",\"Type\":\"2\"" + "}";
        RequestUtilInQuiry.utilInQuiry.getMyInquiryInfo("900006", myJsonString, 1);
    }

    //初始化刷新函数
    private void initRefreshLayout() {
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                myRequestData(0, 6);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                myRequestData(0, 6 + myList.size());
            }
        });
    }

    @Override
    public void sendRequestData(String json) {

    }

    @Override
    public void upRequestDataTwo(String issueData) {
        try {
            // Hiding the bar here also marks the first load as done; later replies find the bar
            // already GONE and skip this step.
            int Visibility = myProgressBar.getVisibility();
            if (View.VISIBLE == Visibility) {
                isFirst = false;
                myProgressBar.setVisibility(View.GONE);
            }
            JSONObject Alljson = new JSONObject(issueData);
            // A reply with any other code leaves the list, the placeholder image and the click
            // listener as they were.
            if (Alljson.getString("ResponseCode").equals("200")) {
                JSONArray jsonArray = Alljson.getJSONArray("ResponseData");
                // The list is cleared only inside the 200 branch, so a refresh whose reply fails
                // keeps the old rows.
                if (isRefresh) {
                    myList.clear();
                    isRefresh = false;
                }
                if (jsonArray.length() > 0) {
                    image_no.setVisibility(View.GONE);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = (JSONObject) jsonArray.get(i);
                        interBean = new MyUserExperBean();
                        // A missing key becomes an empty string, so an item that lacks a field is
                        // still added.
                        interBean.setInquiryID(jsonData.has("InquiryID") ? jsonData.getString("InquiryID") : "");
                        interBean.setUserHead(jsonData.has("UserHead") ? jsonData.getString("UserHead") : "");
                        interBean.setNickName(jsonData.has("NickName") ? jsonData.getString("NickName") : "");
                        interBean.setCreatedAt(jsonData.has("CreatedAt") ? jsonData.getString("CreatedAt") : "");
                        interBean.setTitle(jsonData.has("Title") ? jsonData.getString("Title") : "");
                        interBean.setCheckCode(jsonData.has("CheckCode") ? jsonData.getString("CheckCode") : "");
                        interBean.setGestationalWeeks(jsonData.has("GestationalWeeks") ? jsonData.getString("GestationalWeeks") : "");
                        interBean.setBodyAge(jsonData.has("BodyAge") ? jsonData.getString("BodyAge") : "");
                        // Only the first ParentReviews entry is copied; an absent or empty array
                        // leaves the review fields unset.
                        if (jsonData.has("ParentReviews")) {

                            JSONArray jsonDocArray = jsonData.getJSONArray("ParentReviews");
                            if (jsonDocArray.length() > 0) {
                                JSONObject jsonDoc = (JSONObject) jsonDocArray.get(0);
                                interBean.setReviewID(jsonDoc.has("ReviewID") ? jsonDoc.getString("ReviewID") : "");
                                interBean.setReviewCreatedAt(jsonDoc.has("CreatedAt") ? jsonDoc.getString("CreatedAt") : "");
                                interBean.setReviewUserHead(jsonDoc.has("ReviewUserHead") ? jsonDoc.getString("ReviewUserHead") : "");
                                interBean.setReviewNickName(jsonDoc.has("ReviewNickName") ? jsonDoc.getString("ReviewNickName") : "");
                                interBean.setDoctorLevel(jsonDoc.has("DoctorLevel") ? jsonDoc.getString("DoctorLevel") : "");
                                interBean.setReviewContent(jsonDoc.has("ReviewContent") ? jsonDoc.getString("ReviewContent") : "");
                            }
                        }
                        myList.add(interBean);
                    }
                } else {
                    if (myList.size() == 0) {
                        image_no.setVisibility(View.VISIBLE);
                    } else {
                        image_no.setVisibility(View.GONE);
                        Util.showToast("没有更多数据");
                    }

                }
                myInterAdapter.notifyDataSetChanged();
                if (getActivity() != null) {
                    // The listener is set again on every successful reply and is skipped while the
                    // fragment has no activity.
                    myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), DetailQuestionActivity.class);
                            // List positions are one ahead of myList indexes: position 1 opens
                            // myList.get(0).
                            intent.putExtra("InquiryID", myList.get(position - 1).getInquiryID());
                            startActivity(intent);
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestErrorTwo(Exception e) {
        Util.showToastCenter("网络不佳，请稍后再试");
    }

    @Override
    public void onLoad() {
        // Load-more appends: the next request starts at the current row count. For example, with
        // 12 rows loaded it asks for StartRow 12 and TakeRowCount 6.
        isRefresh = false;
        Handler handler = new Handler();
        // The request is sent after a one-second delay. loadComplete is called right after
        // sending, not when the reply arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myRequestData(myList.size(), 6);
                myListView.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void pullLoad() {
        // Pull-down reloads the first six rows, and through isRefresh the reply replaces the list
        // instead of being appended.
        isRefresh = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myRequestData(0, 6);
                myListView.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void publicDataSussful() {
        // This is the PublicData callback that the fragment registered for with the question
        // screens. It reloads the first page and replaces the list, the same way pullLoad does.
        isRefresh = true;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                myRequestData(0, 6);
                myListView.loadComplete();
            }
        }, 1000);
    }
}
