/*
 * Runs the forum list screen: onCreate wires a SuperRecyclerView to a ForumAdapter and at once
 * triggers a pull-to-refresh that asks FriendRequestUtil for the first six posts. Replies come
 * back through the CommentInterFace callbacks. searchCircle forwards them to ForumPresent, built
 * with this activity as its BaseForumInterface, and upForumData puts the list into the adapter and
 * arms load-more paging. A long press on a post the current user owns opens a bottom popup whose
 * delete action sends a delete request, and a "200" reply in deleteCircle reloads the first page.
 * Before each list request the shared FriendRequestUtil.ruquestUtil gets this activity as its
 * listener.
 */
package com.health.gw.healthhandbook.forum;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ForumBean;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.forum.foruminterface.BaseForumInterface;
import com.health.gw.healthhandbook.forum.present.ForumPresent;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.widgets.DivItemDecoration;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ForumMainActivity extends BaseActivity implements BaseForumInterface, FriendRequestUtil.CommentInterFace,ForumAdapter.RecyclerViewOnItemLongClickListener {
    /**
     * Set in onCreate and cleared in onDestroy, so this holds the most recently created live instance.
     */
    public static ForumMainActivity forumMainActivity;
    private ImageView publicDynamic;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    ForumPresent forumPresent;
    private SuperRecyclerView recyclerView;

    private LinearLayoutManager layoutManager;
    private Dialog pd;
    ForumAdapter forumAdapter;
    public static final int REQUEST = 304;
    /**
     * Last list passed to upForumData; long presses index it by adapter position, so it has to
     * stay the same list the adapter shows.
     */
    private List<ForumBean> allListData;
    /**
     * Scroll direction read by the load-more callback: 1 after a scroll with negative dy,
     * otherwise 2. It starts at 2 so the first load-more is allowed.
     */
    public int ScrollState=2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_main);
        forumMainActivity = this;

        Util.immerSive(this);
        forumPresent = new ForumPresent(this);
        recyclerView = (SuperRecyclerView) findViewById(R.id.recyclerView);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
        forumAdapter = new ForumAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2,true));
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        recyclerView.setAdapter(forumAdapter);
        // initView assigns refreshListener, which the posted runnable below calls. Posting defers
        // the first load to a later main-thread pass, after onCreate returns, with the spinner
        // shown.
        initView();

        //获取
        recyclerView.getSwipeToRefresh().post(new Runnable() {
            @Override
            public void run() {
                recyclerView.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
        findViewById(R.id.forum_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ForumMainActivity.this,PublicForumActivity.class);
                startActivityForResult(intent,REQUEST);
            }
        });
        // Registered before any data arrives, so every row bound afterwards gets the long-press
        // handler.
        forumAdapter.setOnItemLongClickListener(this);
    }

    @Override
    protected void onDestroy() {
        if (forumMainActivity == this) {
            forumMainActivity = null;
        }
        super.onDestroy();
    }


    public void initView() {
        //滑动监听
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy < 0 means the list moved toward its top; a dy of 0 counts as 2.
                if (dy < 0) {
                    ScrollState=1;
                } else {
                    ScrollState=2;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        //下拉刷新监听
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh waits 100 ms on a Handler made on the main thread, so requestData
                // runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        requestData();

                    }
                }, 100);
            }
        };
        recyclerView.setRefreshListener(refreshListener);
    }

    /**
     * Always asks for six rows from row 0, so it reloads the list rather than extending it. Its
     * last argument is 1, while the load-more request passes 0.
     */
    private void requestData() {
        RequesrBean requesrBean = new RequesrBean();
        //从本地获取userId
        requesrBean.setUserID(SharedPreferences.getUserId());
        //从头开始
        requesrBean.setStartRow("0");
        requesrBean.setTakeRowCount("6");
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            FriendRequestUtil.ruquestUtil.circleFriend("800022", Util.createJsonString(requesrBean),FriendRequestUtil.TYPE_SEARCH, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upForumData(int type, final List<ForumBean> listdata) {
        recyclerView.setRefreshing(false);
        // The incoming list replaces the adapter's data as a whole, so whatever arrives here is
        // the full list shown.
        forumAdapter.setForumDatas(listdata);
        allListData=listdata;
        forumAdapter.notifyDataSetChanged();
        /**
         * 上拉加载
         */
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Paging runs only when the last scroll was not upward; otherwise the
                        // more-progress view is hidden and no request is sent.
                        if(ScrollState==2){
                            RequesrBean requesrBean = new RequesrBean();
                            //从本地获取userId
                            requesrBean.setUserID(SharedPreferences.getUserId());
                            requesrBean.setStartRow("" + listdata.size());
                            requesrBean.setTakeRowCount("6");
                            try {
                                FriendRequestUtil.ruquestUtil.setCommentListener(ForumMainActivity.this);
                                FriendRequestUtil.ruquestUtil.circleFriend("800022", Util.createJsonString(requesrBean),FriendRequestUtil.TYPE_SEARCH, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            recyclerView.hideMoreProgress();
                        }

                    }
                }, 100);
            }
        },1);
    }


    @Override
    public void searchCircle(String data, int refreshType) {
        forumPresent.loadData(data, refreshType);
    }

    @Override
    public void paiseContent(String data) {

    }

    @Override
    public void commentContent(String data) {

    }

    @Override
    public void deleteCircle(String data) {
        // A ResponseCode other than "200" is ignored without notice; a malformed body or a missing
        // key throws JSONException, which is only printed.
        try {
            JSONObject object=new JSONObject(data);
            if(object.getString("ResponseCode").equals("200")){
                Util.showToastCenter("删除成功");
                requestData();
                // requestData only sends the reload; the list changes when its reply arrives, so
                // this call redraws the data already held.
                forumAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unReadMessage(String data) {

    }

    @Override
    public void updateBackGround(String data) {

    }

    public void showDialog() {

        // A new Dialog is created on each call and kept in pd; Back can cancel it, a touch outside
        // cannot.
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("发表中...");

        pd.show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from the publish screen, whatever resultCode, reloads the first six rows at
        // once, without the spinner or the 100 ms delay of requestData. Other request codes only
        // reach super.
        if(requestCode==REQUEST){
            RequesrBean requesrBean = new RequesrBean();
            //从本地获取userId
            requesrBean.setUserID(SharedPreferences.getUserId());
            //从头开始
            requesrBean.setStartRow("0");
            requesrBean.setTakeRowCount("6");
            FriendRequestUtil.ruquestUtil.setCommentListener(this);
            try {
                FriendRequestUtil.ruquestUtil.circleFriend("800022", Util.createJsonString(requesrBean),FriendRequestUtil.TYPE_SEARCH, 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemLongClickListener(View view, int position,String mcForumId) {
        String userId=SharedPreferences.getUserId();
        Log.e("positionID:","---------------->"+position+"  "+mcForumId);
        // Only the post's author gets the menu. The position indexes allListData, so it must line
        // up with the adapter's list.
        if(userId.equals(allListData.get(position).getUserID())) {
            editDelete(position,userId,mcForumId);
        }
    }
    private void editDelete(final int i, final String userId, final String mcForumID) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_delete, null);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        // While the popup shows, the window is dimmed to alpha 0.5; the dismiss listener sets it
        // back to 1 however the popup closes.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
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
        // Replaces the transparent drawable set above; together with setOutsideTouchable, a
        // background lets a tap outside close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //destroy
                Log.e("allListData","---------->"+mcForumID);
                // build the request body with escaping instead of string concatenation
                JSONObject body = new JSONObject();
                try {
                    body.put("UserID", userId);
                    body.put("McForumID", mcForumID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends service code 800033 with type 4, and the popup closes straight away
                // without waiting for the reply.
                FriendRequestUtil.ruquestUtil.circleFriend("800033",body.toString(),4,1);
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
