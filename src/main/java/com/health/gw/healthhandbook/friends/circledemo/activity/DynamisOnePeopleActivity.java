/*
 * Shows one user's dynamics with likes and comments. onCreate builds the presenter and views, then
 * posts a runnable that shows the spinner and fires the refresh listener, which requests the first
 * page. FriendRequestUtil answers through the CommentInterFace methods: searchCircle hands data to
 * parseData, and the presenter's result comes back through CircleContract.View methods such as
 * update2loadData, which fills the adapter and sets up load-more. Likes, unlikes and comment
 * deletions change the adapter's lists at once and send a request. A new comment is sent as 800003
 * and passed to presenter.addComment once commentContent reads ReviewContent and ReviewID.
 */
package com.health.gw.healthhandbook.friends.circledemo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.adapter.CircleAdapter;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.CircleContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.CirclePresenter;
import com.health.gw.healthhandbook.friends.circledemo.utils.CommonUtils;
import com.health.gw.healthhandbook.friends.circledemo.widgets.DivItemDecoration;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某个用户的动态主页（从头像进入，extra "UserID"）：头部是他的背景、头像、昵称、签名，
 * 下面是他发表的动态，可以点赞和评论。
 * 数据请求 800007 {UserID, StartRow, TakeRowCount}，由 CirclePresenter.loadOneData 解析。
 */
public class DynamisOnePeopleActivity extends BaseActivity implements CircleContract.View, FriendRequestUtil.CommentInterFace {

    private static final String TAG = "DynamisOnePeople";
    /**
     * Passed with each request through FriendRequestUtil and back into searchCircle and the
     * presenter as refreshType; TYPE_UPLOADREFRESH marks a load-more page.
     */
    protected static final int TYPE_PULLREFRESH = 1;
    protected static final int TYPE_UPLOADREFRESH = 0;
    /**
     * Request kind for posting a comment, used in place of FriendRequestUtil's TYPE_SEARCH and
     * TYPE_PRAISE.
     */
    private static final int IN_DYNAMIC = 1;

    protected CirclePresenter presenter;
    protected CircleAdapter circleAdapter;
    protected SuperRecyclerView recyclerView;
    protected TextView titleTv;
    private LinearLayout edittextbody;
    private EditText editText;
    /**
     * Target of the comment being typed. It is set by updateEditTextBodyVisible, read by
     * sendComment and again by commentContent when the server answers, and set to null whenever
     * the bar is hidden.
     */
    private CommentConfig commentConfig;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamis_one);
        Util.immerSive(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        presenter = new CirclePresenter(this);
        initView();
        // Posted so it runs once the refresh layout is attached and the spinner can show.
        // setRefreshing does not call the listener, so onRefresh is called directly to start the
        // first load.
        recyclerView.getSwipeToRefresh().post(new Runnable() {
            @Override
            public void run() {
                recyclerView.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
    }

    private void initView() {
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleTv = (TextView) findViewById(R.id.message_title);
        titleTv.setText(getTitleText());

        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull, manual or initial, requests the first page 100 ms later with
                // TYPE_PULLREFRESH.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestData(0, TYPE_PULLREFRESH);
                    }
                }, 100);
            }
        };
        recyclerView.setRefreshListener(refreshListener);

        circleAdapter = new CircleAdapter(this);
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);

        edittextbody = (LinearLayout) findViewById(R.id.editTextBodyLl);
        editText = (EditText) findViewById(R.id.circleEt);
        ImageView sendIv = (ImageView) findViewById(R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // While the input bar is open, a touch on the list only closes it and is consumed, so that
        // tap neither scrolls nor reaches an item. Otherwise the list handles the touch as usual.
        recyclerView.getRecyclerView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }
                return false;
            }
        });
    }

    protected String getTitleText() {
        return "个人动态";
    }

    /**
     * 请求动态数据，startRow 从第几条开始，refreshType 1 为刷新（清空原有数据）
     */
    protected void requestData(int startRow, int refreshType) {
        // Read from the intent on every call, so refreshes and later pages use the same user.
        userId = getIntent().getStringExtra("UserID");
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(userId);
        requesrBean.setStartRow(String.valueOf(startRow));
        // Six rows per page. startRow is the number already loaded; for example, after 12 rows the
        // next request sends StartRow "12".
        requesrBean.setTakeRowCount("6");
        // ruquestUtil is static and other screens set their own listener on it, so this one
        // registers again before each request.
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            FriendRequestUtil.ruquestUtil.circleFriend("800007", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, refreshType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析动态数据
     */
    protected void parseData(String data, int refreshType) {
        presenter.loadOneData(1, data, refreshType);
    }

    private void sendComment() {
        String content = editText.getText().toString().trim();
        // Trimmed first, so whitespace-only input counts as empty.
        if (TextUtils.isEmpty(content)) {
            Util.showToast("评论内容不能为空...");
            return;
        }
        // Without a target set through updateEditTextBodyVisible, nothing is sent and the typed
        // text stays.
        if (commentConfig == null) {
            return;
        }
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setDynamicID(commentConfig.DynamicID + "");
        requesrBean.setReviewContent(content);
        // A reply also names the comment and the user being answered; a plain comment sends only
        // the dynamic, the user and the text.
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            requesrBean.setTo_ReviewID(commentConfig.To_ReviewID + "");
            requesrBean.setTo_UserID(commentConfig.To_UserID + "");
        }
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            FriendRequestUtil.ruquestUtil.circleFriend("800003", Util.createJsonString(requesrBean), IN_DYNAMIC, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.recycle();
        super.onDestroy();
    }

    /*------------------------------ 网络回调 ------------------------------*/

    @Override
    public void searchCircle(String response, int refresh) {
        // The spinner is stopped before parsing, so it stops whatever the parse produces.
        recyclerView.setRefreshing(false);
        parseData(response, refresh);
    }

    @Override
    public void commentContent(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response).getJSONObject("ResponseData");
            // commentConfig is handed to the presenter before the bar is hidden, because hiding
            // sets commentConfig to null.
            presenter.addComment(jsonObject.getString("ReviewContent"), jsonObject.getString("ReviewID"), commentConfig);
            updateEditTextBodyVisible(View.GONE, null);
        } catch (JSONException e) {
            Log.e(TAG, "" + e.getMessage());
            Util.showToastCenter("评论失败");
        }
    }

    @Override
    public void paiseContent(String response) {
    }

    @Override
    public void deleteCircle(String response) {
    }

    @Override
    public void unReadMessage(String response) {
    }

    @Override
    public void updateBackGround(String response) {
        try {
            // Only the BackGroundImage URL is read and handed to the adapter.
            String bacUrl = new JSONObject(response).getJSONObject("ResponseData").getString("BackGroundImage");
            circleAdapter.changeBackground(bacUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*------------------------------ CircleContract.View ------------------------------*/

    @Override
    public void update2loadData(int loadType, final List<CircleItem> datas) {
        recyclerView.setRefreshing(false);
        // The adapter takes the whole list passed in, not an appended page.
        circleAdapter.setDatas(datas);
        circleAdapter.notifyDataSetChanged();
        // Re-installed on every update, so the listener captures the newest list, whose size
        // becomes the next startRow: with 6 rows loaded, the next request asks from row 6. The 1
        // is the threshold SuperRecyclerView uses to decide when to ask for more.
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                requestData(datas.size(), TYPE_UPLOADREFRESH);
            }
        }, 1);
    }

    @Override
    public void update2DeleteCircle(String circleId) {
        // Only the first item with that DynamicID is removed, locally and without a request; no
        // match changes nothing.
        List<CircleItem> circleItems = circleAdapter.getDatas();
        for (int i = 0; i < circleItems.size(); i++) {
            if (circleId.equals(circleItems.get(i).getDynamicID())) {
                circleItems.remove(i);
                circleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        if (addItem == null) {
            return;
        }
        // The like shows at once: it is added to the item, 800005 is sent with IsPraise "1", and
        // the list is redrawn without waiting for the reply.
        CircleItem item = circleAdapter.getDatas().get(circlePosition);
        item.getPraise().add(addItem);
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setDynamicID(item.getDynamicID() + "");
        requesrBean.setIsPraise("1");
        sendCircleRequest("800005", requesrBean);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        CircleItem item = circleAdapter.getDatas().get(circlePosition);
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setDynamicID(item.getDynamicID() + "");
        // Sent before the local removal. Only the first like with a matching PraiseID is removed,
        // and no match leaves the list as it was.
        sendCircleRequest("800006", requesrBean);
        List<FavortItem> items = item.getPraise();
        for (int i = 0; i < items.size(); i++) {
            if (favortId.equals(items.get(i).getPraiseID())) {
                items.remove(i);
                break;
            }
        }
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        if (addItem != null) {
            CircleItem item = circleAdapter.getDatas().get(circlePosition);
            // A dynamic with no comments yet gets a new list, so the add below has a target.
            if (item.getReview() == null) {
                item.setReview(new ArrayList<CommentItem>());
            }
            // A reply goes right after the comment it answers; for example, replying to position 1
            // of 4 comments inserts at index 2. When position + 1 exceeds the size, the reply is
            // appended instead, and an index equal to the size also appends.
            if (addItem.getCommentType() == CommentConfig.Type.REPLY
                    && addItem.getCommentPosition() + 1 <= item.getReview().size()) {
                // 回复插在被回复的评论后面
                item.getReview().add(addItem.getCommentPosition() + 1, addItem);
            } else {
                item.getReview().add(addItem);
            }
            circleAdapter.notifyDataSetChanged();
        }
        // Cleared even when addItem is null.
        editText.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        CircleItem item = circleAdapter.getDatas().get(circlePosition);
        RequesrBean requesrBean = new RequesrBean();
        // Deleting a comment sends only the ReviewID, then removes the first matching comment
        // locally.
        requesrBean.setReviewID(commentId);
        sendCircleRequest("800004", requesrBean);
        List<CommentItem> items = item.getReview();
        for (int i = 0; i < items.size(); i++) {
            if (commentId.equals(items.get(i).getReviewID())) {
                items.remove(i);
                break;
            }
        }
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        // Replaced on every call; hiding the bar passes null and so drops the target.
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);
        if (View.VISIBLE == visibility) {
            if (commentConfig != null && commentConfig.commentType == CommentConfig.Type.REPLY && commentConfig.replyUser != null) {
                // The hint names the user being answered when a reply target is known; every other
                // case shows the plain comment hint.
                editText.setHint("回复" + commentConfig.replyUser.getNickName() + ":");
            } else {
                editText.setHint("评论");
            }
            // Focus comes first so the keyboard that opens types into this field.
            editText.requestFocus();
            CommonUtils.showSoftInput(editText.getContext(), editText);
        } else if (View.GONE == visibility) {
            CommonUtils.hideSoftInput(editText.getContext(), editText);
        }
    }

    /**
     * 点赞、取消赞、删除评论：结果不需要处理
     */
    private void sendCircleRequest(String serviceID, RequesrBean requesrBean) {
        try {
            FriendRequestUtil.ruquestUtil.setCommentListener(this);
            // The TYPE_PRAISE kind with refreshType 0 is used alike for like, unlike and comment
            // deletion.
            FriendRequestUtil.ruquestUtil.circleFriend(serviceID, Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_PRAISE, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String errorMsg) {
        Util.showToastCenter(errorMsg);
    }
}
