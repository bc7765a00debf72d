/*
 * Shows one forum topic with its replies: a list header holds the author, title, text, optional
 * picture and reply count, and the list rows hold the replies. Each load goes through
 * topicRequestData to RequestUtils. upDateTopicReply passes the raw response to the presenter and
 * fills the header, and update2loadData takes the reply list and rebinds the adapter.
 * Pull-to-refresh and load-more both refetch from row 0, and curState tells showData which
 * indicator to finish. Replies are posted from a bottom popup editor and deleted by long press,
 * and a 200 response to either reloads the first 10 rows.
 */
package com.health.gw.healthhandbook.form.topicdeatils.mian;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.TopicListAdapter;
import com.health.gw.healthhandbook.bean.HotMomBean;
import com.health.gw.healthhandbook.bean.TopicUserBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.form.topicdeatils.iview.TopicContracy;
import com.health.gw.healthhandbook.form.topicdeatils.topicview.MyEditText;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.TopicPresenter;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.utils.CommonUtils;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TopicDetailActivity extends AppCompatActivity implements RequestUtils.UpDateTopicReply,
        TopicContracy.View, View.OnClickListener, MyEditText.BackListener {
    /**
     * curState stays 0 for the first load, so showData does nothing then, and afterwards it keeps
     * its last value for every reload, including those after posting or deleting.
     */
    private final static int STATE_REFRESH = 1;
    private final static int STATE_LOAD_MORE = 2;
    private ListView recyclerView;

    private TopicPresenter presenter;
    private View headView;
    private Dialog pd;
    private MaterialRefreshLayout refreshLayout;
    /**
     * Replaced wholesale by update2loadData; its size drives the load-more request and the
     * long-press bounds check.
     */
    private List<CircleItem> list = new ArrayList<>();
    private TopicListAdapter topicAdapter;
    TopicUserBean topicUserBean;
    private HotMomBean momBean;

    SimpleDraweeView owner_head_img;
    TextView tv_owner_name;
    TextView tv_context_topic, tv_title;
    SimpleDraweeView single_use_pic;
    RelativeLayout rl_top_thheme;
    LinearLayout ll_noTopic;
    TextView tv_comment;
    ImageView image_topic_back;

    private PopupWindow popupWindow;
    /**
     * Set by updateAddFavorite so that update2loadData notifies the existing adapter instead of
     * building a new one; no code in this class sets it back to false.
     */
    private boolean isFresh;
    private int POSITION;
    private String mcForumID;

    private int curState = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_activity);
        Util.immerSive(this);
        presenter = new TopicPresenter(this);

        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // List requests use this id from the Intent, while posting a reply takes the forum id from
        // DatasUtil.topicUserBeans.
        mcForumID = getIntent().getStringExtra("mcForumID");
        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_view);
        recyclerView = (ListView) findViewById(R.id.detail_recycle);

        image_topic_back = (ImageView) findViewById(R.id.image_topic_back);
        // The listener is registered and pd is created before the first request, so the response
        // callbacks find the dialog already set.
        RequestUtils.ruquestUtil.setRequestTopicReplyListener(this);
        showDialog();
        initRefreshLayout();

        // The header is added before setAdapter, which older ListView versions require, and its
        // views are looked up before topicRequestData so the callbacks can fill them.
        headView = LayoutInflater.from(this).inflate(R.layout.topic_detail_header, null);
        recyclerView.addHeaderView(headView);
        initGetHeadID();
        topicRequestData(0, 10);
        topicAdapter = new TopicListAdapter(this,list,presenter);
        recyclerView.setAdapter(topicAdapter);

    }

    /**
     * Hides the theme block, picture and empty notice until a response decides them;
     * image_topic_back must already have been found in onCreate, because its click listener is set
     * here.
     */
    private void initGetHeadID() {

        tv_title = (TextView) headView.findViewById(R.id.tv_title);
        owner_head_img = (SimpleDraweeView) headView.findViewById(R.id.user_head_img);
        tv_owner_name = (TextView) headView.findViewById(R.id.tv_owner_name);
        tv_context_topic = (TextView) headView.findViewById(R.id.tv_context_topic);
        single_use_pic = (SimpleDraweeView) headView.findViewById(R.id.single_use_pic);
        tv_comment = (TextView) headView.findViewById(R.id.tv_comment);
        rl_top_thheme = (RelativeLayout) headView.findViewById(R.id.rl_top_thheme);
        ll_noTopic = (LinearLayout) headView.findViewById(R.id.ll_noTopic);

        rl_top_thheme.setVisibility(View.GONE);
        single_use_pic.setVisibility(View.GONE);
        ll_noTopic.setVisibility(View.GONE);

        tv_comment.setOnClickListener(this);
        image_topic_back.setOnClickListener(this);
    }

    private void initRefreshLayout() {

        refreshLayout.setLoadMore(true);
        // Both actions refetch from row 0: refresh asks for 10 rows, load-more for all current
        // rows plus 10, e.g. 10 loaded replies give startRow 0 and takeRows 20, so the whole list
        // comes back rather than being appended.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                topicRequestData(0, 10);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                topicRequestData(0, list.size() + 10);
            }
        });
    }

    /**
     * Finishes the indicator that curState names and scrolls to the top after a refresh, or to
     * position list.size() after load-more, which with the header at 0 is the last reply.
     */
    private void showData() {
        switch (curState) {
            case STATE_REFRESH:
                refreshLayout.finishRefresh();
                recyclerView.setSelection(0);
                break;

            case STATE_LOAD_MORE:
                refreshLayout.finishRefreshLoadMore();
                recyclerView.setSelection(list.size());
                break;
        }
    }

    /**
     * Dismisses the dialog, hands the raw JSON to presenter.loadData with type and position 0,
     * then fills the header from the static DatasUtil.topicUserBeans. getPicBytesURL must not be
     * null because equals is called on it; an empty string hides the picture.
     */
    @Override
    public void upDateTopicReply(String data) {
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        presenter.loadData(0, data, 0);
        topicUserBean = DatasUtil.topicUserBeans;
        owner_head_img.setImageURI(topicUserBean.getHeadUrl());
        tv_owner_name.setText(topicUserBean.getName());
        tv_title.setText(topicUserBean.getTiltle());
        tv_context_topic.setText(topicUserBean.getTopicContent());
        if (topicUserBean.getPicBytesURL().equals("")) {
            single_use_pic.setVisibility(View.GONE);
        } else {
            single_use_pic.setVisibility(View.VISIBLE);
            single_use_pic.setImageURI(topicUserBean.getPicBytesURL());
        }

        tv_comment.setText(topicUserBean.getReviewNumber());
    }

    /**
     * Builds a new HotMomBean for the current user and mcForumID and sends it with the
     * TOPIC_UPDATA tag; startRow is 0 in every call here. If building the JSON throws, nothing is
     * sent and a running refresh indicator is left unfinished.
     */
    private void topicRequestData(int startRow, int takeRows) {

        momBean = new HotMomBean();
        momBean.setUserID(SharedPreferences.getUserId());
        momBean.setMcForumID(mcForumID);
        momBean.setStartRow(String.valueOf(startRow));
        momBean.setTakeRowCount(String.valueOf(takeRows));
        try {
            RequestUtils.ruquestUtil.topicReplyDate("800023", Util.createJsonString(momBean), RequestUtils.TOPIC_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any result for request code 1 reloads the first 10 replies, whatever resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            topicRequestData(0, 10);
        }
    }

    /**
     * On ResponseCode "200" it closes the reply editor and reloads, which requires
     * showPopupEditText to have set popupWindow first.
     */
    @Override
    public void requestDateJson(String data) {
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        try {
            // Any other code, or a missing ResponseCode key, keeps the editor open.
            if (new JSONObject(data).getString("ResponseCode").equals("200")) {
                Util.showToastCenter("回复成功");
                popupWindow.dismiss();//关闭popupWindow窗口
                topicRequestData(0, 10);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On "200" it shows a toast and reloads the first 10 rows; it does not touch pd, as the delete
     * path never shows a dialog.
     */
    @Override
    public void requestDeleteReply(String data) {

        try {
            JSONObject object = new JSONObject(data);
            String ResponseCode = object.getString("ResponseCode");
            if (ResponseCode.equals("200")) {
                Util.showToastCenter("删除成功");
                topicRequestData(0, 10);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requestErrors(Exception e) {
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
        Util.showToastCenter("网络不佳，稍后重试");
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void updateEditTextBodyVisible(int VISIBLE, CommentConfig config) {

    }


    /**
     * Reloads the first 10 rows and sets isFresh so that the next list update reuses the adapter;
     * the toast shows the circleID argument.
     */
    @Override
    public void updateAddFavorite(String circleID, int POSITION) {
        topicRequestData(0, 10);
        Util.showToast(circleID);
        this.POSITION = POSITION;
        isFresh = true;
    }


    /**
     * Creates a new dialog on each call and replaces pd; the back key can cancel it, but a touch
     * outside cannot.
     */
    private void showDialog() {

        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        pd.show();

    }

    /**
     * Toggles the empty notice, then either notifies the current adapter (isFresh) or builds a new
     * adapter over the new list, and lets showData finish the indicator.
     */
    @Override
    public void update2loadData(int loadType, List<CircleItem> datas) {

        // The field now points at the caller's list, so later size checks and long-press lookups
        // use it.
        list = datas;

        if (list.size() == 0) {
            ll_noTopic.setVisibility(View.VISIBLE);
            Util.showToast("暂无评论。快来说两句吧...");
        } else {
            ll_noTopic.setVisibility(View.GONE);
        }

        if (isFresh) // 如果是点赞发送过来的要更新
        {
            topicAdapter.notifyDataSetChanged();
        } else {
            // 如果是请求数据回来的走这里
            topicAdapter = new TopicListAdapter(this, list, presenter);
            recyclerView.setAdapter(topicAdapter);
        }
        // The long-press handler is installed only once there are replies; it reads the list field
        // at press time.
        if (list.size() > 0) {
            deleteReview();
        }
        showData();
    }

    /**
     * Deletion is offered only when the current user owns the topic or the pressed reply, e.g.
     * position 3 maps to list.get(2). The handler returns true either way, so every long press is
     * consumed.
     */
    private void deleteReview() {
        recyclerView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the header view, replies start at 1
                if (position >= 1 && position <= list.size()
                        && (topicUserBean.getUserId().equals(SharedPreferences.getUserId()) || list.get(position - 1).getUserID().equals(SharedPreferences.getUserId()))) {
                    editDelete(SharedPreferences.getUserId(), list.get(position - 1).getDetailID());
                }

                return true;
            }
        });
    }

    @Override
    public void showEditText(int mKeyboardHeight, HotMomBean mCommentConfig) {
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_comment) {
            showPopupEditText();

        }
        if (v.getId() == R.id.image_topic_back) {
            finish();
        }
    }

    /**
     * Shows a full-width, wrap-height editor at the bottom and opens the keyboard; the window is
     * stored in popupWindow, where requestDateJson, back and dispatchTouchEvent look for it.
     */
    @SuppressLint("WrongConstant")
    public void showPopupEditText() {
        View view = LayoutInflater.from(this).inflate(R.layout.topic_edittext, null);
        final MyEditText editTextc = (MyEditText) view.findViewById(R.id.circleEt);
        ImageView img_send = (ImageView) view.findViewById(R.id.sendIv);
        popupWindow = new PopupWindow(view, -1, -2);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The second setSoftInputMode call replaces this one, leaving ADJUST_RESIZE.
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The attributes are written back unchanged here, and on dismiss alpha is set to 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        editTextc.requestFocus();
        CommonUtils.showSoftInput(editTextc.getContext(), editTextc);
        editTextc.setBackListener(this);

        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send trims the text: blank input only shows a toast; otherwise a new dialog is
                // shown and the reply is posted with the forum id from DatasUtil.topicUserBeans,
                // and requestDateJson closes the editor on success.
                momBean = new HotMomBean();
                momBean.setUserID(SharedPreferences.getUserId());
                momBean.setMcForumID(DatasUtil.topicUserBeans.getMcForumID());
                momBean.setReviewContent(editTextc.getText().toString().trim());

                try {
                    if (!editTextc.getText().toString().trim().equals("")) {
                        showDialog();
                        RequestUtils.ruquestUtil.topicReplyDate("800025", Util.createJsonString(momBean), 6);
                    } else {
                        Util.showToastCenter("请输入内容");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * MyEditText calls this through BackListener; it closes an open editor and toggles the
     * keyboard away.
     */
    @Override
    public void back(TextView textView) {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            isOrNoShowEditText();
        }
    }

    /**
     * toggleSoftInput flips the keyboard state instead of only hiding it, so it is called here
     * only right after the editor has been dismissed.
     */
    public void isOrNoShowEditText() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * While the reply editor is showing, any touch closes it, toggles the keyboard and is
     * consumed, so it never reaches the list or buttons; otherwise events pass through as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        boolean flag;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            isOrNoShowEditText();
            flag = true;
        } else {
            flag = super.dispatchTouchEvent(ev);
        }
        return flag;
    }

    /**
     * Shows a bottom confirm bar and dims the window to half alpha until it closes. This popup is
     * a local that hides the field, so dispatchTouchEvent does not close it; outside touches do,
     * through setOutsideTouchable.
     */
    private void editDelete(final String userId, final String detailID) {

        View deleBTVie = LayoutInflater.from(this).inflate(R.layout.edit_delete, null);
        TextView tv_delete = (TextView) deleBTVie.findViewById(R.id.tv_delete);
        TextView tv_no = (TextView) deleBTVie.findViewById(R.id.tv_no);

        final PopupWindow popupWindow = new PopupWindow(deleBTVie, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(deleBTVie, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // This background replaces the transparent one set above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the current user id and the reply's detailID with the TOPIC_DELETE tag,
                // then closes the bar at once without waiting for requestDeleteReply.
                momBean = new HotMomBean();
                momBean.setUserID(userId);
                momBean.setDetailID(detailID);

                try {
                    RequestUtils.ruquestUtil.topicReplyDate("800034", Util.createJsonString(momBean), RequestUtils.TOPIC_DELETE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                popupWindow.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }


}
