/*
 * Shows one reply on an inquiry, with its sub-replies, and lets the viewer reply, praise it, open
 * its images or delete it. onCreate registers this activity as listener on the shared
 * RequestUtilInQuiry.utilInQuiry and RequestUtils.ruquestUtil instances, builds a list header for
 * the reply and fires the detail request. upRequestData hands the response JSON to the presenter
 * and then reads the parsed reply and its images back from static fields of DetailQuestionDataUtil
 * to fill the header. upDataLoadingMore fills the sub-reply list. Successful praise or delete
 * callbacks set isFresh and send the detail request again, so the same path redraws the screen.
 */
package com.health.gw.healthhandbook.callphysician;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.MoreDetailQuestionAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.ChildReviewBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.DetailQuestTopImgBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.ParentReviewBean;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorEditReplyActivity;
import com.health.gw.healthhandbook.callphysician.iview.DetailView;
import com.health.gw.healthhandbook.callphysician.present.DetailQuestionPresenter;
import com.health.gw.healthhandbook.callphysician.user_inquiry.UserReplyDoctorActivity;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.DetailQuestionDataUtil;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MoreDetailQuestionActivity extends AppCompatActivity implements DetailView, View.OnClickListener,
        RequestUtilInQuiry.DataInfosListener, RequestUtils.MoreQuestionDelete {

    private ImageView online_back;
    private TextView my_askQuest_delete;
    private ListView more_detail_list;
    private View moreDetailTopView;
    private DetailQuestionPresenter presenter;
    private MoreDetailQuestionAdapter moreAdapter;
    /**
     * Same list object the adapter is built on, so upDataLoadingMore refills it in place rather
     * than replacing it.
     */
    private List<ChildReviewBean> moreList = new ArrayList<>();
    /**
     * Shows the progress bar only while it is true; only onActivityResult clears it, so reloads
     * after returning from a reply screen show no spinner.
     */
    private boolean isFirst = true;
    /**
     * False until a praise or delete succeeds; after that upDataLoadingMore notifies the existing
     * adapter instead of building a new one.
     */
    private boolean isFresh;
    private SimpleDraweeView topUserHead, topImg1, topImg2, topImg3, topImg4;
    private TextView tv_userName, tv_userAge, tv_content, tv_interval, tv_praiseNum;
    private ImageView image_reply, img_replyPraise, no_reply_img;
    private FlexboxLayout ll_top_img;
    /**
     * userStatus comes from SharedPreferences.getDocOrUser, with null turned into ""; pushUserID
     * is the intent's "PushUserID" extra and decides, with userStatus, whether the reply button
     * shows.
     */
    private String userStatus, pushUserID;
    /**
     * Null until the first detail response reaches upRequestData, which is why the reply and
     * praise clicks check it first.
     */
    private ChildReviewBean topUserBbean;
    private List<DetailQuestTopImgBean> childImgList;
    private String reviewID;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: views must be found before the header is added, and the header must be
        // added before setAdapter. Listeners are registered before the first request so its
        // response comes back to this activity.
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.more_detail_question);
        presenter = new DetailQuestionPresenter(this);
        reviewID = getIntent().getStringExtra("ReviewID");
        pushUserID = getIntent().getStringExtra("PushUserID");
        Log.d("ReviewID", "-----接收---------------> " + reviewID);
        userStatus = SharedPreferences.getDocOrUser();
        // Swapped for "" so the userStatus.equals check in upRequestData cannot throw.
        if (userStatus == null) {
            userStatus = "";
        }
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        RequestUtilInQuiry.utilInQuiry.setDataInfosListener(this);
        RequestUtils.ruquestUtil.setMoreQuestionDelete(this);
        initMoreDetailGetID();
        // Inflated with a null parent and added as the list's header, so list position 0 is this
        // view and sub-replies start at position 1.
        moreDetailTopView = LayoutInflater.from(this).inflate(R.layout.more_detail_top, null);
        more_detail_list.addHeaderView(moreDetailTopView);
        initMoreDetailTopGetID();
        moreAdapter = new MoreDetailQuestionAdapter(this, moreList, presenter);
        more_detail_list.setAdapter(moreAdapter);
        // Arguments 0 and 10 are passed to topicRequestData on first load.
        topicRequestData(0, 10);
    }

    private void initMoreDetailTopGetID() {
        // Every view here is looked up in the inflated header, not in the activity layout. The
        // four thumbnails, reply and praise icons all route clicks to onClick.
        topUserHead = (SimpleDraweeView) moreDetailTopView.findViewById(R.id.owner_headImg);
        topImg1 = (SimpleDraweeView) moreDetailTopView.findViewById(R.id.topImg1);
        topImg2 = (SimpleDraweeView) moreDetailTopView.findViewById(R.id.topImg2);
        topImg3 = (SimpleDraweeView) moreDetailTopView.findViewById(R.id.topImg3);
        topImg4 = (SimpleDraweeView) moreDetailTopView.findViewById(R.id.topImg4);
        tv_userName = (TextView) moreDetailTopView.findViewById(R.id.tv_userName);
        tv_userAge = (TextView) moreDetailTopView.findViewById(R.id.tv_userAge);
        tv_content = (TextView) moreDetailTopView.findViewById(R.id.tv_content);
        tv_interval = (TextView) moreDetailTopView.findViewById(R.id.tv_interval);
        tv_praiseNum = (TextView) moreDetailTopView.findViewById(R.id.tv_praiseNum);
        image_reply = (ImageView) moreDetailTopView.findViewById(R.id.image_reply);
        img_replyPraise = (ImageView) moreDetailTopView.findViewById(R.id.img_replyPraise);
        no_reply_img = (ImageView) moreDetailTopView.findViewById(R.id.no_reply_img);
        ll_top_img = (FlexboxLayout) moreDetailTopView.findViewById(R.id.ll_top_img);
        topImg1.setOnClickListener(this);
        topImg2.setOnClickListener(this);
        topImg3.setOnClickListener(this);
        topImg4.setOnClickListener(this);
        image_reply.setOnClickListener(this);
        img_replyPraise.setOnClickListener(this);
    }

    private void initMoreDetailGetID() {
        my_askQuest_delete = (TextView) findViewById(R.id.my_askQuest_delete);
        online_back = (ImageView) findViewById(R.id.online_back);
        more_detail_list = (ListView) findViewById(R.id.more_detail_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Starts hidden; topicRequestData shows it only on first load and the delete dialog shows
        // it while a delete runs.
        progressBar.setVisibility(View.GONE);
        online_back.setOnClickListener(this);
        my_askQuest_delete.setOnClickListener(this);
    }


    /***
     *  详情数据请求
     */
    private void topicRequestData(int start, int end) {
        if (isFirst) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Body carries the current user's ID and the review ID from the intent; tag 1 is passed to
        // getDataInfo with it.
        String jsonObject = "{\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"ReviewID\":\"" + reviewID + "\"}";
        RequestUtilInQuiry.utilInQuiry.getDataInfo("900015", jsonObject, 1);
    }

    @Override
    public void onClick(View v) {
        // Each id is tested separately, so exactly the branch for the clicked view runs.
        if (v.getId() == R.id.online_back) {
            finish();
        }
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
        if (v.getId() == R.id.image_reply && topUserBbean != null) {
            // A non-empty stored doctor ID opens the doctor reply screen; otherwise the user reply
            // screen opens. Both get the same three extras, with PushID set to the reply author's
            // user ID, and request code 1 so onActivityResult reloads.
            if (!SharedPreferences.getDoctorid().equals("")) {
                Log.d("mapFiles","---------1--------->  医生");
                Intent intent = new Intent(this, DoctorEditReplyActivity.class);
                intent.putExtra("questionUser", "Doctor");
                intent.putExtra("InquiryID", topUserBbean.getInquiryID());
                intent.putExtra("ReviewID", topUserBbean.getReviewID());
                intent.putExtra("PushID", topUserBbean.getUserID());
                startActivityForResult(intent, 1);
            } else if (SharedPreferences.getDoctorid().equals("")) {
                Log.d("mapFiles","---------1--------->  用户");
                Intent intent = new Intent(this, UserReplyDoctorActivity.class);
                intent.putExtra("questionUser", "User");
                intent.putExtra("InquiryID", topUserBbean.getInquiryID());
                intent.putExtra("ReviewID", topUserBbean.getReviewID());
                intent.putExtra("PushID", topUserBbean.getUserID());
                startActivityForResult(intent, 1);
            }
        }
        if (v.getId() == R.id.img_replyPraise && topUserBbean != null) {
            // IsPraise "0" sends Type "1" and "1" sends Type "2"; any other value sends nothing.
            if (topUserBbean.getIsPraise().equals("0")) {
                requestPrsise("1");
            }
            if (topUserBbean.getIsPraise().equals("1")) {
                requestPrsise("2");
            }
        }
        if (v.getId() == R.id.my_askQuest_delete) {
            // Mode 0 deletes the whole reply shown in the header; the position argument is not
            // read in that mode.
            deleteQuestion(0, 0);
        }
    }

    /***
     *  接收回来的数据，重新加载最新的数据，重新初始化
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads after the reply screen started with code 1 closes, whatever its resultCode,
        // without the spinner.
        if (requestCode == 1) {
            isFirst = false;
            topicRequestData(0, 6);
        }
    }

    private void requestPrsise(String type) {
        // Type comes from onClick: "1" when not yet praised, "2" when already praised; sent with
        // tag 2.
        String jsonObject = "{\"ReviewID\":\"" + topUserBbean.getReviewID() + "\",\"UserID\":\"" + SharedPreferences.getUserId() +
                "\",\"Type\":\"" + type + "\"}";
        RequestUtilInQuiry.utilInQuiry.getDataInfo("900016", jsonObject, 2);
    }

    /**
     * 跳转查看大图
     *
     * @param position
     */
    private void intentLookImg(int position) {
        Intent intent = new Intent(this, LookImageMaxActivity.class);
        // position 0–3 matches topImg1–topImg4. Each thumbnail is made visible only when
        // childImgList has that index, and the full-size PicUrl is passed on.
        intent.putExtra("PicUrl", childImgList.get(position).getPicUrl());
        startActivity(intent);
    }

    @Override
    public void praiseRequest(String status) {

    }

    @Override
    public void reviewRequest() {

    }

    @Override
    public void deletePraise() {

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
    public void upDataLoadingData(List<ParentReviewBean> parentData) {

    }

    /***
     *  详情页更多回复数据
     *
     * @param childData
     */
    @Override
    public void upDataLoadingMore(List<ChildReviewBean> childData) {
        // The list is cleared and refilled in place, so notifyDataSetChanged sees the new rows. An
        // empty result shows the no-reply image and a toast; isFresh picks between refreshing the
        // adapter and replacing it.
        moreList.clear();
        moreList.addAll(childData);
        if (moreList.size() == 0) {
            no_reply_img.setVisibility(View.VISIBLE);
            Util.showToast("暂无评论...");
        } else {
            no_reply_img.setVisibility(View.GONE);
        }
        if (isFresh) {
            moreAdapter.notifyDataSetChanged();
        } else {
            moreAdapter = new MoreDetailQuestionAdapter(this, moreList, presenter);
            more_detail_list.setAdapter(moreAdapter);
        }
    }

    /***
     *  更多页数据加载
     */
    @Override
    public void upRequestData(String dataJson) {
        // Hides the spinner from the first load, or from a delete, once data arrives.
        int isShow = progressBar.getVisibility();
        if (isShow == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        // Must run before the next two lines, which read the parsed result from
        // DetailQuestionDataUtil's static fields.
        presenter.loadingMoreData(dataJson);
        childImgList = DetailQuestionDataUtil.childImgList;
        topUserBbean = DetailQuestionDataUtil.moreDetailTopData;
        topUserHead.setImageURI(topUserBbean.getReviewUserHead());
        tv_userName.setText(topUserBbean.getReviewNickName());
        tv_userAge.setText(topUserBbean.getDoctorLevel());
        tv_content.setText(topUserBbean.getReviewContent());
        tv_interval.setText(topUserBbean.getCreatedAt());
        tv_praiseNum.setText(topUserBbean.getPraiseNum());
        // Reply is offered when the question was pushed by the current user (intent PushUserID) or
        // the stored status is "2".
        if (pushUserID.equals(SharedPreferences.getUserId()) || userStatus.equals("2")) {
            image_reply.setVisibility(View.VISIBLE);
        } else {
            image_reply.setVisibility(View.GONE);
        }
        // Empty icon with normal text colour for "0", filled icon with theme colour for "1"; other
        // values leave both unchanged.
        if (topUserBbean.getIsPraise().equals("0")) {
            img_replyPraise.setImageResource(R.mipmap.praise_press_no);
            tv_praiseNum.setTextColor(getResources().getColor(R.color.text_color));
        } else if (topUserBbean.getIsPraise().equals("1")) {
            img_replyPraise.setImageResource(R.mipmap.praise_press);
            tv_praiseNum.setTextColor(getResources().getColor(R.color.ask_doctor_theme));
        }
        // Up to four thumbnails, each shown only if its index exists and its min URL is non-null.
        // For 2 images, topImg1 and topImg2 are set, and topImg3 and topImg4 keep their previous
        // visibility. Hiding happens only for the whole row when the list is empty.
        if (childImgList.size() > 0) {
            ll_top_img.setVisibility(View.VISIBLE);
            Log.d("childImgList", "----更多------->" + childImgList.size());
            if (childImgList.get(0).getMinPicUrl() != null) {
                topImg1.setVisibility(View.VISIBLE);
                topImg1.setImageURI(childImgList.get(0).getMinPicUrl());
            }
            if (childImgList.size() > 1) {
                if (childImgList.get(1).getMinPicUrl() != null) {
                    topImg2.setVisibility(View.VISIBLE);
                    topImg2.setImageURI(childImgList.get(1).getMinPicUrl());
                }
            }
            if (childImgList.size() > 2) {
                if (childImgList.get(2).getMinPicUrl() != null) {
                    topImg3.setVisibility(View.VISIBLE);
                    topImg3.setImageURI(childImgList.get(2).getMinPicUrl());
                }
            }
            if (childImgList.size() > 3) {
                if (childImgList.get(3).getMinPicUrl() != null) {
                    topImg4.setVisibility(View.VISIBLE);
                    topImg4.setImageURI(childImgList.get(3).getMinPicUrl());
                }
            }
        } else {
            ll_top_img.setVisibility(View.GONE);
        }
        // Local variable that shadows the field; this ID comes from the parsed top-level question,
        // not from the intent.
        String pushUserID = DetailQuestionDataUtil.topUserData.getUserID();
        // Delete is offered when the current user wrote this reply or the question it belongs to.
        if (topUserBbean.getUserID().equals(SharedPreferences.getUserId()) || pushUserID.equals(SharedPreferences.getUserId())) {
            my_askQuest_delete.setVisibility(View.VISIBLE);
        } else {
            my_askQuest_delete.setVisibility(View.GONE);
        }

        // Set again on every response; each call replaces the previous listener.
        more_detail_list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i("more_detail_list", "--------------> " + position);
                // 位置 0 是头部视图，不对应回复
                if (position > 0 && moreList.get(position - 1).getUserID().equals(SharedPreferences.getUserId())) {
                    deleteQuestion(position, 1);
                }
                return true;
            }
        });
    }

    @Override
    public void sendRequestData(String dataJson) {
        try {
            // ResponseCode "200" shows the server message, reloads the detail and sets isFresh;
            // any other code only shows the message.
            JSONObject jsonObject = new JSONObject(dataJson);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
                topicRequestData(0, 10);
                isFresh = true;
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestError(Exception e) {
        // Any network failure of the inquiry requests ends here with a generic toast.
        Util.showToastCenter("网络不佳，请稍候再试");
    }

    private void deleteQuestion(final int position, final int i) {
        // Mode 1 deletes the sub-reply at the given list position (header-adjusted to position-1)
        // with tag 1. Mode 0 deletes the header reply with tag 2. Cancel only closes the dialog.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.online_visits);
        builder.setTitle("删除");
        if (i == 1) {
            builder.setMessage("确定删除此条回复吗？");
        } else if (i == 0) {
            builder.setMessage("确定删除此条回复所有内容吗？");
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i("operatQuestionDetail", "-----------------> " + position);
                // Shown until one of the delete callbacks below hides it again.
                progressBar.setVisibility(View.VISIBLE);
                if (i == 1) {
                    RequestUtils.ruquestUtil.deleteMoreDetail("900022", "{\"ReviewID\":\"" + moreList.get(position - 1).getReviewID() +
                            "\",\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
                }
                if (i == 0) {
                    RequestUtils.ruquestUtil.deleteMoreDetail("900022", "{\"ReviewID\":\"" + topUserBbean.getReviewID() +
                            "\",\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 2);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /***
     * 删除操作
     *
     * @param dataJson
     */
    @Override
    public void operatQuestion(String dataJson) {
        try {
            // Hidden before parsing so a JSON error still clears the spinner.
            progressBar.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(dataJson);
            // A removed sub-reply keeps the page open: isFresh is set and the detail is reloaded
            // with arguments 0 and 6 so the list refreshes in place.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Util.showToast("删除成功");
                isFresh = true;
                topicRequestData(0, 6);
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operateAllQuestion(String dataJson) {
        try {
            progressBar.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(dataJson);
            // When the whole reply is gone there is nothing left to show, so success closes the
            // page.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Util.showToastCenter("删除成功");
                finish();
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void operateError() {
        // Clears the spinner from the delete dialog when a delete request fails.
        progressBar.setVisibility(View.GONE);
        Util.showToastCenter("当前网络不稳定，请稍后再试");
    }
}
