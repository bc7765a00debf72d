/*
 * Shows one inquiry question with its replies, and lets the asker or a doctor delete the question
 * or a single reply. onCreate inflates a header view for the question, adds it to the list,
 * registers this activity on the shared RequestUtils.ruquestUtil and requests the topic with
 * service code "900007". The JSON answer reaches upDateTopicReply, which passes it to the
 * presenter and then fills the header from static fields of DetailQuestionDataUtil. Reply rows
 * reach upDataLoadingData, and each load replaces the adapter. Deletes go through a confirmation
 * dialog, and their results come back in operatQuestion, operatRecevie or operatError.
 */
package com.health.gw.healthhandbook.callphysician;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.DetailQuestionAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestTopImgBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestionBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.ParentReviewBean;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorEditReplyActivity;
import com.health.gw.healthhandbook.callphysician.iview.DetailView;
import com.health.gw.healthhandbook.callphysician.present.DetailQuestionPresenter;
import com.health.gw.healthhandbook.callphysician.user_inquiry.EditQuestionActivity;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.DetailQuestionDataUtil;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailQuestionActivity extends AppCompatActivity implements DetailView, RequestUtils.UpDateTopicReply, View.OnClickListener, RequestUtils.AskQuestionDelete {
    private DetailQuestionPresenter presenter;
    private DetailQuestionAdapter adapter;
    private ImageView online_back, collection, image_share, no_reply_img;
    private ListView detail_list;
    /**
     * Selects which finish call showData makes. It is set only by the refresh listeners, and its
     * starting value 0 matches no case there.
     */
    private int curState = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    /**
     * Reply rows backing the list. upDataLoadingData replaces the whole reference, and
     * deleteQuestion indexes it with position - 1 because the header takes list position 0.
     */
    private List<ParentReviewBean> allLists = new ArrayList<>();
    private ProgressBar progressBar;
    private MaterialRefreshLayout refresh_detail;
    private String inquiryID;
    private DetailQuestionBean topUserBean;//顶部用户相关信息
    private View detailTopView;
    private TextView tv_reply, tv_push_time, tv_title, tv_content, tv_userName, tv_userAge, tv_interval, my_askQuest_delete;
    private SimpleDraweeView topUserHead, topImg1, topImg2, topImg3, topImg4;
    private List<DetailQuestTopImgBean> topImgBeanList;
    private FlexboxLayout ll_top_img;
    /**
     * Set to true after a reply, a praise or a deleted reply, before the next load arrives.
     */
    private boolean isFresh;
    /**
     * "1" hides the reply button and "2" shows it. Any other value, including the empty string
     * used in place of null, keeps the visibility from the layout.
     */
    private String userStatus;//2为医生
    /**
     * While true, each topic request shows the progress bar, which upDateTopicReply hides again.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_question);
        Util.immerSive(this);
        // If the extra is absent, string concatenation puts the text null into the request JSON.
        inquiryID = getIntent().getStringExtra("InquiryID");
        Log.d("InquiryID", "-------->" + inquiryID);
        presenter = new DetailQuestionPresenter(this);
        userStatus = SharedPreferences.getDocOrUser();
        // Replacing null with "" lets the equals checks below run without a null receiver.
        if (userStatus == null) {
            userStatus = "";
        }
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Both callbacks are registered on the shared request object, so topic responses and
        // delete results are delivered to this activity.
        RequestUtils.ruquestUtil.setRequestTopicReplyListener(this);
        RequestUtils.ruquestUtil.setoperatQuestion(this);
        // The order matters here. The list must be found before the header is added, and the
        // header must be inflated before initGetHeadID looks up its children. The header is added
        // before setAdapter, which is the order ListView expects.
        initDetailQuestioGetID();
        detailTopView = LayoutInflater.from(this).inflate(R.layout.detail_doc_ques_top, null);
        detail_list.addHeaderView(detailTopView);
        initGetHeadID();
        if (userStatus.equals("1")) {
            tv_reply.setVisibility(View.GONE);
        }
        if (userStatus.equals("2")) {
            tv_reply.setVisibility(View.VISIBLE);
        }
        // Starts with the empty allLists; real rows arrive later through upDataLoadingData.
        adapter = new DetailQuestionAdapter(allLists, this, presenter);
        detail_list.setAdapter(adapter);
        topicRequestData(0, 6);
    }

    private void initGetHeadID() {
        // This view is looked up in the activity layout, not in the header, unlike the views
        // below.
        my_askQuest_delete = (TextView) findViewById(R.id.my_askQuest_delete);
        topUserHead = (SimpleDraweeView) detailTopView.findViewById(R.id.owner_headImg);
        tv_userName = (TextView) detailTopView.findViewById(R.id.tv_userName);
        tv_userAge = (TextView) detailTopView.findViewById(R.id.tv_userAge);
        tv_reply = (TextView) detailTopView.findViewById(R.id.tv_reply);
        tv_push_time = (TextView) detailTopView.findViewById(R.id.tv_push_time);
        tv_title = (TextView) detailTopView.findViewById(R.id.tv_title);
        tv_content = (TextView) detailTopView.findViewById(R.id.tv_content);
        tv_interval = (TextView) detailTopView.findViewById(R.id.tv_interval);
        ll_top_img = (FlexboxLayout) detailTopView.findViewById(R.id.ll_top_img);
        topImg1 = (SimpleDraweeView) detailTopView.findViewById(R.id.topImg1);
        topImg2 = (SimpleDraweeView) detailTopView.findViewById(R.id.topImg2);
        topImg3 = (SimpleDraweeView) detailTopView.findViewById(R.id.topImg3);
        topImg4 = (SimpleDraweeView) detailTopView.findViewById(R.id.topImg4);
        no_reply_img = (ImageView) detailTopView.findViewById(R.id.no_reply_img);
        tv_reply.setOnClickListener(this);
        topImg1.setOnClickListener(this);
        topImg2.setOnClickListener(this);
        topImg3.setOnClickListener(this);
        topImg4.setOnClickListener(this);
        my_askQuest_delete.setOnClickListener(this);
    }

    private void initDetailQuestioGetID() {
        online_back = (ImageView) findViewById(R.id.online_back);
        collection = (ImageView) findViewById(R.id.collection);
        image_share = (ImageView) findViewById(R.id.image_share);
        detail_list = (ListView) findViewById(R.id.detail_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Hidden at first; topicRequestData shows it on a first load.
        progressBar.setVisibility(View.GONE);
        online_back.setOnClickListener(this);
    }

    private void topicRequestData(int start, int end) {
        if (isFirst) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // With user "u1" and inquiry "42" the body is {"UserID":"u1","InquiryID":"42"}. The IDs
        // are concatenated as they are.
        String dataJson = "{\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"InquiryID\":\"" + inquiryID + "\"}";
        RequestUtils.ruquestUtil.topicReplyDate("900007", dataJson, RequestUtils.TOPIC_UPDATA);
    }

    /**
     * A pull-down reloads with a window of 0–10. A pull-up asks for the current count plus ten, so
     * 20 replies request 0–30.
     */
    private void initRefreshLayout() {
        refresh_detail.setLoadMore(true);
        refresh_detail.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                topicRequestData(0, 10);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                topicRequestData(0, allLists.size() + 10);
            }
        });
    }

    /**
     * After a refresh the list scrolls to the top. After a load-more it selects allLists.size():
     * with 20 replies that is position 20, which is the last reply because the header sits at 0.
     */
    private void showData() {
        switch (curState) {
            case STATE_REFRESH:
                refresh_detail.finishRefresh();
                detail_list.setSelection(0);
                break;
            case STATE_LOAD_MORE:
                refresh_detail.finishRefreshLoadMore();
                detail_list.setSelection(allLists.size());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_reply) {//我要回复
            // topUserBean is set only once a topic response has arrived. Before that, the user is
            // asked to refresh instead of opening the editor.
            if (topUserBean != null) {
                Intent intent = new Intent(this, DoctorEditReplyActivity.class);
                Log.d("showDialog", "----------点击了回复--->2" + topUserBean.getReviewID());
                intent.putExtra("questionUser", "Doctor");
                intent.putExtra("InquiryID", topUserBean.getInquiryID());
                // ReviewID "0" together with request code 1 marks a reply to the question itself.
                // onActivityResult reloads the topic for code 1.
                intent.putExtra("ReviewID", "0");
                intent.putExtra("PushID", topUserBean.getUserID());
                startActivityForResult(intent, 1);
            } else {
                Util.showToast("请重新刷新界面");
            }
        }
        if (v.getId() == R.id.online_back) {
            // 0 equals Activity.RESULT_CANCELED.
            setResult(0);
            finish();
        }
        // The four thumbnails map to indexes 0–3 of topImgBeanList, in the same order
        // upDateTopicReply filled them.
        if (v.getId() == R.id.topImg1) {
            intentLookImg(0);
        }
        if (v.getId() == R.id.topImg2) {
            intentLookImg(1);
        }
        if (v.getId() == R.id.topImg3) {
            intentLookImg(2);
        }
        if (v.getId() == R.id.topImg4) {
            intentLookImg(3);
        }
        if (v.getId() == R.id.my_askQuest_delete) {
            // Mode 0 deletes the whole question, so the position argument is not used.
            deleteQuestion(0, 0);
        }
    }

    /**
     * The full-size PicUrl is opened here, while the thumbnails show MinPicUrl from the same bean.
     */
    private void intentLookImg(int position) {
        Intent intent = new Intent(this, LookImageMaxActivity.class);
        intent.putExtra("PicUrl", topImgBeanList.get(position).getPicUrl());
        startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void requestDataError() {

    }

    @Override
    public void upDataLoadingData(List<ParentReviewBean> loadingData) {
        // The reference is swapped, so a new adapter is built over the new list. An empty list
        // shows the no-reply image and a toast.
        this.allLists = loadingData;
        if (allLists.size() == 0) {
            no_reply_img.setVisibility(View.VISIBLE);
            Util.showToast("暂无评论...");
        } else {
            no_reply_img.setVisibility(View.GONE);
        }
        if (isFresh) {//添加数据的刷新

            adapter = new DetailQuestionAdapter(allLists, this, presenter);
            detail_list.setAdapter(adapter);
        } else {
            adapter = new DetailQuestionAdapter(allLists, this, presenter);
            detail_list.setAdapter(adapter);
        }
    }

    @Override
    public void upDataLoadingMore(List<ChildReviewBean> loadingMoreData) {

    }

    @Override
    public void upDateTopicReply(String dataJson) {
        // The spinner is hidden first, whatever the response holds.
        int isShow = progressBar.getVisibility();
        if (isShow == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        // The header fields are read right after this call, so DetailQuestionDataUtil must already
        // hold this response's question and images when it returns.
        presenter.loadingData(dataJson);
        topUserBean = DetailQuestionDataUtil.topUserData;
        topImgBeanList = DetailQuestionDataUtil.topImgBeanList;
        tv_reply.setText("回复");//暂定
        topUserHead.setImageURI(topUserBean.getUserHead());
        tv_userName.setText(topUserBean.getNickName());//昵称

        // Gestational weeks are shown only when body age is empty. Body age is shown only when the
        // weeks are empty. If both or neither are set, tv_userAge keeps its previous text.
        if ((topUserBean.getBodyAge() == null || topUserBean.getBodyAge().equals(""))
                && (topUserBean.getGestationalWeeks() != null) && !topUserBean.getGestationalWeeks().equals("")) {
            tv_userAge.setText(topUserBean.getGestationalWeeks());
        }

        if ((topUserBean.getBodyAge() != null) && !topUserBean.getBodyAge().equals("")
                && (topUserBean.getGestationalWeeks() == null || topUserBean.getGestationalWeeks().equals(""))) {
            tv_userAge.setText(topUserBean.getBodyAge());
        }
        tv_push_time.setText(topUserBean.getCreatedAt());
        tv_title.setText(topUserBean.getTitle());
        tv_content.setText(topUserBean.getNickContent());
        // Up to four thumbnails are filled, and each index is guarded by the list size. A slot
        // whose MinPicUrl is null, or a slot beyond the count, keeps its current visibility.
        if (topImgBeanList.size() > 0) {
            ll_top_img.setVisibility(View.VISIBLE);
            int imageSize = topImgBeanList.size();
            Log.d("childImgList", "----一级------->" + imageSize);
            if (topImgBeanList.get(0).getMinPicUrl() != null) {
                topImg1.setVisibility(View.VISIBLE);
                topImg1.setImageURI(topImgBeanList.get(0).getMinPicUrl());
            }
            if (topImgBeanList.size() > 1 && topImgBeanList.get(1).getMinPicUrl() != null) {
                topImg2.setVisibility(View.VISIBLE);
                topImg2.setImageURI(topImgBeanList.get(1).getMinPicUrl());
            }
            if (topImgBeanList.size() > 2 && topImgBeanList.get(2).getMinPicUrl() != null) {
                topImg3.setVisibility(View.VISIBLE);
                topImg3.setImageURI(topImgBeanList.get(2).getMinPicUrl());
            }
            if (topImgBeanList.size() > 3 && topImgBeanList.get(3).getMinPicUrl() != null) {
                topImg4.setVisibility(View.VISIBLE);
                topImg4.setImageURI(topImgBeanList.get(3).getMinPicUrl());
            }
        } else {
            ll_top_img.setVisibility(View.GONE);
        }
        // The delete button is shown only when the asker's ID equals the stored user ID.
        if (topUserBean.getUserID().equals(SharedPreferences.getUserId())) {//是本人提问
            my_askQuest_delete.setVisibility(View.VISIBLE);
        } else {
            my_askQuest_delete.setVisibility(View.GONE);
        }

        //长按实现删除
        if (userStatus.equals("2") || topUserBean.getUserID().equals(SharedPreferences.getUserId())) {
            detail_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // the header view is the question itself, not a reply
                    if (position < detail_list.getHeaderViewsCount()) {
                        return false;
                    }
                    // The raw list position is passed on, so long-pressing position 3 deletes
                    // allLists.get(2).
                    deleteQuestion(position, 1);
                    return true;
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 comes from the reply editor. The resultCode is not checked, so returning by
        // cancel also reloads.
        if (requestCode == 1) {
            isFresh = true;
            // Registered again so the shared request object delivers to this activity after the
            // editor screen.
            RequestUtils.ruquestUtil.setRequestTopicReplyListener(this);
            RequestUtils.ruquestUtil.setoperatQuestion(this);
            Handler handler = new Handler();
            // The reload runs on the main thread after 500 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    topicRequestData(0, 6);
                }
            }, 500);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void praiseRequest(String message) {
        // Shows the server message and then reloads the topic, so the reply rows reflect the
        // change.
        Util.showToast(message);
        topicRequestData(0, 6);
        isFresh = true;
    }

    @Override
    public void deletePraise() {

    }

    @Override
    public void reviewRequest() {

    }

    @Override
    public void requestDateJson(String requestJson) {

    }

    @Override
    public void requestDeleteReply(String deleteData) {

    }

    @Override
    public void requestErrors(Exception e) {
        // Only a toast is shown; the progress bar's state is left as it is.
        Util.showToast("网络异常，请稍后再试");
    }

    /**
     * Static callback, set through setdeleteListener and shared by all instances. operatQuestion
     * invokes it after a successful question delete.
     */
    public static EditQuestionActivity.PublicData publicData;

    /**
     * ResponseCode "200" means the question was removed, so the screen finishes and publicData is
     * notified. Any other code shows ResponseMessage. A malformed body is only logged, after the
     * spinner is already hidden.
     */
    @Override//删除提问，回复(成功)
    public void operatQuestion(String response) {
        try {
            progressBar.setVisibility(View.GONE);
            JSONObject object = new JSONObject(response);
            if (object.getString("ResponseCode").equals("200")) {
                Util.showToast("删除成功");
                finish();
                publicData.publicDataSussful();
            } else {
                Util.showToast(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A reply delete result. On "200" the screen stays open and reloads the topic, so the removed
     * row disappears.
     */
    @Override//删除提问，回复(成功)
    public void operatRecevie(String resopnse) {
        try {
            progressBar.setVisibility(View.GONE);
            JSONObject object = new JSONObject(resopnse);
            if (object.getString("ResponseCode").equals("200")) {
                Util.showToast("删除成功");
                isFresh = true;
                topicRequestData(0, 6);
            } else {
                Util.showToast(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override//(不成功)
    public void operatError() {
        progressBar.setVisibility(View.GONE);
        Util.showToast("当前网络不稳定，请稍后再试");
    }

    //删除提问或回复
    private void deleteQuestion(final int position, final int i) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.online_visits);
        builder.setTitle("删除");

        if (i == 0) {
            builder.setMessage("确定删除此条问诊问题吗？");
        } else if (i == 1) {
            builder.setMessage("确定删除此条回复吗？");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i("operatQuestionDetail", "-----------------> " + position);
                // The spinner stays up until operatQuestion, operatRecevie or operatError hides
                // it.
                progressBar.setVisibility(View.VISIBLE);
                if (i == 1) {
                    RequestUtils.ruquestUtil.operatQuestionDetail("900022", "{\"ReviewID\":\"" + allLists.get(position - 1).getReviewID() + "\",\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 2);
                } else if (i == 0) {
                    RequestUtils.ruquestUtil.operatQuestionDetail("900021", "{\"InquiryID\":\"" + inquiryID + "\"}", 1);
                }
            }
        });
        // Cancel only closes the dialog, and no request is sent.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Stores the callback statically, so it must be set before a question delete succeeds.
     */
    public static void setdeleteListener(EditQuestionActivity.PublicData publicDatas) {
        publicData = publicDatas;
    }
}
