package com.health.gw.healthhandbook.friends;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.bean.RequesrBean;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.FragmentTabAtivity;
import com.health.gw.healthhandbook.customview.TopView;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.fragment.LazyLoadFragment;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.friends.circledemo.adapter.CircleAdapter;
import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentConfig;
import com.health.gw.healthhandbook.friends.circledemo.bean.CommentItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.FavortItem;
import com.health.gw.healthhandbook.friends.circledemo.bean.User;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.CircleContract;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.SignView;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.CirclePresenter;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.SignInPresenter;
import com.health.gw.healthhandbook.friends.circledemo.utils.CommonUtils;
import com.health.gw.healthhandbook.friends.circledemo.widgets.CommentListView;
import com.health.gw.healthhandbook.friends.circledemo.widgets.DivItemDecoration;
import com.health.gw.healthhandbook.friends.circledemo.widgets.TitleBar;
import com.health.gw.healthhandbook.friends.circledemo.widgets.dialog.UpLoadDialog;
import com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity;
import com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("ValidFragment")
public class FriendsFragment extends LazyLoadFragment implements CircleContract.View, EasyPermissions.PermissionCallbacks
        , FriendRequestUtil.CommentInterFace
        , UpDateBackInterface, SignView, TopView.OnItemClickAskQuestion, FriendRequestUtil.SearchUserIf {
    public static final int DELETE_DYNAMIC = 3;
    View friendsView;

    public int ScrollState = 2;
    protected static final String TAG = FriendsFragment.class.getSimpleName();
    private SuperRecyclerView recyclerView;
    private TextView tv_message_hint;
    private RelativeLayout bodyLayout;
    private View return_top_view;

    private LinearLayoutManager layoutManager;
    private CircleAdapter circleAdapter;
    private LinearLayout edittextbody;
    private EditText editText;
    private ImageView sendIv;
    private UpLoadDialog uploadDialog;

    private int editTextBodyHeight;
    private int currentKeyboardH;
    private int screenHeight;
    private int selectCircleItemH;
    private int selectCommentItemOffset;
    private TitleBar titleBar;
    private CommentConfig commentConfig;
    private static final int TYPE_PULLREFRESH = 1;
    private static final int TYPE_UPLOADREFRESH = 2;
    boolean isLoadSuccessful = false;

    private CirclePresenter presenter;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private SignInPresenter signInPresenter;
    private CircleItem circleItem = null;
    boolean isloadBanner = false;
    private AppBarLayout appbar;
    String[] thum;
    LinearLayout toolbar;
    String videoFile;

    //底部----进入消息界面----逻辑
    private FrameLayout readMessage;
    private FrameLayout publishDynamic;
    public static final int IN_DYNAMIC = 1;//动态

    private View.OnKeyListener backListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                    && edittextbody != null && edittextbody.getVisibility() == View.VISIBLE) {
                updateEditTextBodyVisible(View.GONE, null);
                return true;
            }
            return false;
        }
    };

    @SuppressLint("ValidFragment")
    public FriendsFragment(AppBarLayout appBarLayout) {
        this.appbar = appBarLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentView() {
        return R.layout.circle_activity_main;
    }

    @Override
    protected void lazyLoad() {
        if (!isLoadSuccessful) {
            friendsView = getContentView();
            presenter = new CirclePresenter(this);
            signInPresenter = new SignInPresenter(this);
            initView();
            recyclerView.getSwipeToRefresh().post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.setRefreshing(true);
                    refreshListener.onRefresh();
                }
            });
            FriendRequestUtil.ruquestUtil.setCommentListener(this);
            BaseActivity.setUpdateListener(this);
            isLoadSuccessful = true;
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.recycle();
        }
        super.onDestroy();
    }

    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    private void initView() {

        initUploadDialog();

        recyclerView = (SuperRecyclerView) friendsView.findViewById(com.yiw.circledemo.R.id.recyclerView);
        tv_message_hint = (TextView) friendsView.findViewById(R.id.tv_message_hint);

        return_top_view = friendsView.findViewById(R.id.return_top);
        return_top_view.setVisibility(View.VISIBLE);

        return_top_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(recyclerView.getRecyclerView()!=null){
                    recyclerView.getRecyclerView().smoothScrollToPosition(0);
                }
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //控制appbar动画
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisiblePosition == 0) {
                        if (appbar != null) {
                            appbar.setExpanded(true, true);
                        }
                    }
                }
            }
        });


        recyclerView.addItemDecoration(new DivItemDecoration(2, true));


        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (edittextbody.getVisibility() == View.VISIBLE) {
                    updateEditTextBodyVisible(View.GONE, null);
                    return true;
                }

                return false;
            }
        });


        String pageStatus = SharedPreferences.getPageStatus();
        tv_message_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtils.saveData(getActivity(), "messageStatus", "1");
                if (pageStatus.equals("1")) {//大健康
                    Intent intent = new Intent(getActivity(), FragmentTabAtivity.class);
                    intent.putExtra("message", "message1");
                    getActivity().startActivity(intent);
                } else if (pageStatus.equals("2")) {

                    Intent intent = new Intent(getActivity(), FragmentTabParturitionActivity.class);
                    intent.putExtra("message", "message2");
                    getActivity().startActivity(intent);
                } else if (pageStatus.equals("3")) {
                    Intent intent = new Intent(getActivity(), BabyActivity.class);
                    intent.putExtra("message", "message3");
                    getActivity().startActivity(intent);
                } else if (pageStatus.equals("5")) {//生活服务
                    Intent intent = new Intent(getActivity(), TabLifeServiceActivity.class);
                    intent.putExtra("message", "message5");
                    getActivity().startActivity(intent);
                }
            }
        });


        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FriendRequestUtil.ruquestUtil.setSearchUserListener(FriendsFragment.this);
                            RequesrBean bannerrequesrBean = new RequesrBean();
                            bannerrequesrBean.setUserID(SharedPreferences.getUserId());
                            FriendRequestUtil.ruquestUtil.searchUser("800036", Util.createJsonString(bannerrequesrBean), 2);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        RequesrBean requesrBean = new RequesrBean();
                        requesrBean.setUserID(SharedPreferences.getUserId());
                        requesrBean.setStartRow("0");
                        requesrBean.setTakeRowCount("6");
                        setFilter(requesrBean);

                        FriendRequestUtil.ruquestUtil.setCommentListener(FriendsFragment.this);
                        try {
                            FriendRequestUtil.ruquestUtil.circleFriend("800002", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, TYPE_PULLREFRESH);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, 100);
            }
        };
        recyclerView.setRefreshListener(refreshListener);
        circleAdapter = new CircleAdapter(getActivity());
        circleAdapter.setCirclePresenter(presenter);
        circleAdapter.setSignInPresenter(signInPresenter);
        recyclerView.setAdapter(circleAdapter);
        edittextbody = (LinearLayout) friendsView.findViewById(com.yiw.circledemo.R.id.editTextBodyLl);
        editText = (EditText) friendsView.findViewById(com.yiw.circledemo.R.id.circleEt);
        sendIv = (ImageView) friendsView.findViewById(com.yiw.circledemo.R.id.sendIv);
        sendIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (presenter != null) {
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        Toast.makeText(getActivity(), "评论内容不能为空...", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (commentConfig.commentType == CommentConfig.Type.REPLY) {
                        RequesrBean requesrBean = new RequesrBean();
                        requesrBean.setUserID(SharedPreferences.getUserId());
                        requesrBean.setDynamicID(commentConfig.DynamicID + "");
                        requesrBean.setReviewContent(content);
                        requesrBean.setTo_ReviewID(commentConfig.To_ReviewID + "");
                        requesrBean.setTo_UserID(commentConfig.To_UserID+"");
                        FriendRequestUtil.ruquestUtil.setCommentListener(FriendsFragment.this);
                        try {
                            FriendRequestUtil.ruquestUtil.circleFriend("800003", Util.createJsonString(requesrBean), IN_DYNAMIC, 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        RequesrBean requesrBean = new RequesrBean();
                        requesrBean.setUserID(SharedPreferences.getUserId());
                        requesrBean.setDynamicID(commentConfig.DynamicID + "");
                        Log.e("update", "位置" + commentConfig.DynamicID + "");
                        requesrBean.setReviewContent(content);
                        FriendRequestUtil.ruquestUtil.setCommentListener(FriendsFragment.this);
                        try {
                            FriendRequestUtil.ruquestUtil.circleFriend("800003", Util.createJsonString(requesrBean), IN_DYNAMIC, 0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });


        setViewTreeObserver();
    }

    private void initUploadDialog() {
        uploadDialog = new UpLoadDialog(getActivity());
    }

    private void setViewTreeObserver() {
        this.bodyLayout = (RelativeLayout) friendsView.findViewById(com.yiw.circledemo.R.id.bodyLayout);
        ViewTreeObserver swipeRefreshLayoutVTO = bodyLayout.getViewTreeObserver();
        swipeRefreshLayoutVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                bodyLayout.getWindowVisibleDisplayFrame(r);
                int statusBarH = getStatusBarHeight();//状态栏高度
                int screenH = bodyLayout.getRootView().getHeight();
                if (r.top != statusBarH) {
                    //以getStatusBarHeight获取的状态栏高度为准
                    r.top = statusBarH;
                }
                int keyboardH = screenH - (r.bottom - r.top);
                Log.d(TAG, "screenH＝ " + screenH + " &keyboardH = " + keyboardH + " &r.bottom=" + r.bottom + " &top=" + r.top + " &statusBarH=" + statusBarH);

                if (keyboardH == currentKeyboardH) {//有变化时才处理
                    return;
                }

                currentKeyboardH = keyboardH;
                screenHeight = screenH;//应用屏幕的高度
                editTextBodyHeight = edittextbody.getHeight();

                if (keyboardH < 150) {//说明是隐藏键盘的情况
                    updateEditTextBodyVisible(View.GONE, null);
                    return;
                }
                //偏移listview
                if (layoutManager != null && commentConfig != null) {
                    layoutManager.scrollToPositionWithOffset(commentConfig.circlePosition + 1, getListviewOffset(commentConfig));
                }
            }
        });
    }

    /**
     * 获取状态栏高度
     **/
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void update2DeleteCircle(String circleId) {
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
        if (addItem != null) {
            CircleItem item = circleAdapter.getDatas().get(circlePosition);
            item.getPraise().add(addItem);
            RequesrBean requesrBean = new RequesrBean();
            requesrBean.setUserID(SharedPreferences.getUserId());
            requesrBean.setDynamicID(item.getDynamicID() + "");
            requesrBean.setIsPraise("1");
            try {
                FriendRequestUtil.ruquestUtil.setCommentListener(this);
                FriendRequestUtil.ruquestUtil.circleFriend("800005", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_PRAISE, 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            circleAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void update2DeleteFavort(int circlePosition, String favortId) {
        CircleItem item = circleAdapter.getDatas().get(circlePosition);
        List<FavortItem> items = item.getPraise();
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setDynamicID(item.getDynamicID() + "");
        try {
            FriendRequestUtil.ruquestUtil.setCommentListener(this);
            FriendRequestUtil.ruquestUtil.circleFriend("800006", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_PRAISE, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < items.size(); i++) {
            if (favortId.equals(items.get(i).getPraiseID())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * 添加评论
     *
     * @param circlePosition
     * @param addItem
     */
    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        if (addItem != null) {
            CircleItem item = circleAdapter.getDatas().get(circlePosition);
            if (item != null) {
                if (item.getReview() == null) {
                    List<CommentItem> mycircleDatas = new ArrayList<>();
                    item.setReview(mycircleDatas);
                    item.getReview().add(addItem);
                } else {
                    if (addItem != null) {
                        if (addItem.getCommentType() == CommentConfig.Type.REPLY) {
                            int position = addItem.getCommentPosition();
                            List<CommentItem> newComItem = new ArrayList<CommentItem>();
                            for (int i = 0; i < item.getReview().size(); i++) {
                                newComItem.add(item.getReview().get(i));
                            }
                            newComItem.add(position + 1, addItem);
                            item.setReview(newComItem);
                        } else if (addItem.getCommentType() == CommentConfig.Type.PUBLIC) {
                            item.getReview().add(addItem);
                        }

                    }
                }
            }
            circleAdapter.notifyDataSetChanged();
        }
        editText.setText("");
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentId) {
        CircleItem item = circleAdapter.getDatas().get(circlePosition);
        List<CommentItem> items = item.getReview();
        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setReviewID(commentId);
        try {
            FriendRequestUtil.ruquestUtil.setCommentListener(this);
            FriendRequestUtil.ruquestUtil.circleFriend("800004", Util.createJsonString(requesrBean), 2, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < items.size(); i++) {
            if (commentId.equals(items.get(i).getReviewID())) {
                items.remove(i);
                circleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void updateEditTextBodyVisible(int visibility, CommentConfig commentConfig) {
        this.commentConfig = commentConfig;
        edittextbody.setVisibility(visibility);

        measureCircleItemHighAndCommentItemOffset(commentConfig);

        if (View.VISIBLE == visibility) {
            editText.requestFocus();
            //弹出键盘
            CommonUtils.showSoftInput(editText.getContext(), editText);
            return_top_view.setVisibility(View.GONE);

        } else if (View.GONE == visibility) {
            //隐藏键盘
            CommonUtils.hideSoftInput(editText.getContext(), editText);
            return_top_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void update2loadData(int loadType, final List<CircleItem> datas) {


        if (loadType == TYPE_PULLREFRESH) {
            Log.e("updateone", "1");
            recyclerView.setRefreshing(false);
            circleAdapter.setDatas(datas);

        } else if (loadType == TYPE_UPLOADREFRESH) {
            Log.e("updateone", "2");
            circleAdapter.getDatas().addAll(datas);
        }

        circleAdapter.notifyDataSetChanged();
        recyclerView.setupMoreListener(new OnMoreListener() {
            @Override
            public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ScrollState == 2) {
                            RequesrBean requesrBean = new RequesrBean();
                            requesrBean.setUserID(SharedPreferences.getUserId());
                            // the advert at the top is no dynamic of the feed
                            boolean advert = !datas.isEmpty() && CircleItem.TYPE_TOP_ACTIVE.equals(datas.get(0).getType());
                            requesrBean.setStartRow("" + (datas.size() - (advert ? 1 : 0)));
                            requesrBean.setTakeRowCount("6");
                            setFilter(requesrBean);
                            try {
                                FriendRequestUtil.ruquestUtil.setCommentListener(FriendsFragment.this);
                                FriendRequestUtil.ruquestUtil.circleFriend("800002", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            recyclerView.hideMoreProgress();
                        }
                    }
                }, 0);
            }
        }, 1);


        try {
            RequesrBean myrequesrBean = new RequesrBean();
            myrequesrBean.setUserID(SharedPreferences.getUserId());
            FriendRequestUtil.ruquestUtil.circleFriend("800015", Util.createJsonString(myrequesrBean), FriendRequestUtil.TYPE_UNREADMESSAGE, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private int getListviewOffset(CommentConfig commentConfig) {
        if (commentConfig == null) {
            return 0;
        }
        int offset = (int) Math.ceil(25 * getActivity().getResources().getDisplayMetrics().density);
        int listviewOffset = screenHeight - selectCircleItemH - currentKeyboardH - editTextBodyHeight;
        if (commentConfig.commentType == CommentConfig.Type.REPLY) {
            //回复评论的情况

            listviewOffset = listviewOffset + selectCommentItemOffset;
        }
        Log.i(TAG, "listviewOffset : " + listviewOffset);
        return listviewOffset;
    }

    /**
     * 测量选中要评论的CircleItem高度和 要回复评论的Y轴偏移量
     *
     * @param commentConfig
     */
    private void measureCircleItemHighAndCommentItemOffset(CommentConfig commentConfig) {
        if (commentConfig == null)
            return;

        int firstPosition = layoutManager.findFirstVisibleItemPosition();
        //只能返回当前可见区域（列表可滚动）的子项
        View selectCircleItem = layoutManager.getChildAt(commentConfig.circlePosition + 1 - firstPosition);
        if (selectCircleItem != null) {
            selectCircleItemH = selectCircleItem.getHeight();
        }

        if (commentConfig.commentType == CommentConfig.Type.REPLY && selectCircleItem != null) {
            CommentListView commentLv = (CommentListView) selectCircleItem.findViewById(com.yiw.circledemo.R.id.commentList);
            if (commentLv != null) {
                //找到要回复的评论view,计算出该view距离所属动态底部的距离
                View selectCommentItem = commentLv.getChildAt(commentConfig.commentPosition);
                if (selectCommentItem != null) {
                    //选择的commentItem距selectCircleItem底部的距离
                    selectCommentItemOffset = 0;
                    View parentView = selectCommentItem;
                    do {
                        int subItemBottom = parentView.getBottom();
                        parentView = (View) parentView.getParent();
                        if (parentView != null) {
                            selectCommentItemOffset += (parentView.getHeight() - subItemBottom);
                        }
                    } while (parentView != null && parentView != selectCircleItem);
                }
            }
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

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(getActivity(), "您拒绝了相关权限，可能会导致相关功能不可用", Toast.LENGTH_LONG).show();
    }

    @Override
    public void searchCircle(String data, int refreshType) {
        presenter.loadData(TYPE_PULLREFRESH, data, refreshType, circleItem);
        isloadBanner = true;

    }

    @Override
    public void paiseContent(String data) {

    }

    @Override
    public void commentContent(String data) {
        try {
            JSONObject jsonObject1 = new JSONObject(data);
            JSONObject jsonObject = jsonObject1.getJSONObject("ResponseData");
            String content = jsonObject.getString("ReviewContent");
            String reviewId = jsonObject.getString("ReviewID");
            presenter.addComment(content, reviewId, commentConfig);
            updateEditTextBodyVisible(View.GONE, null);
        } catch (JSONException e) {
            Log.e("exception", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void deleteCircle(String data) {

    }

    @Override
    public void unReadMessage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                int datacount = Integer.parseInt(jsonObject.getString("ResponseData"));
                if (datacount > 0) {
                    tv_message_hint.setVisibility(View.VISIBLE);
                    tv_message_hint.setText("您有 " + datacount + " 条未读消息");
                } else {
                    tv_message_hint.setVisibility(View.GONE);
                }
            } else {
                tv_message_hint.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateBackGround(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject headJson = jsonObject.getJSONObject("ResponseData");
            String bacUrl = headJson.getString("BackGroundImage");
            if (circleAdapter != null) {
                circleAdapter.changeBackground(bacUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateBackData() {
        try {
            FriendRequestUtil.ruquestUtil.setSearchUserListener(this);
            RequesrBean bannerrequesrBean = new RequesrBean();
            bannerrequesrBean.setUserID(SharedPreferences.getUserId());
            FriendRequestUtil.ruquestUtil.searchUser("800036", Util.createJsonString(bannerrequesrBean), 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequesrBean requesrBean = new RequesrBean();
        requesrBean.setUserID(SharedPreferences.getUserId());
        requesrBean.setStartRow("0");
        requesrBean.setTakeRowCount("6");
        setFilter(requesrBean);
        FriendRequestUtil.ruquestUtil.setCommentListener(this);
        try {
            FriendRequestUtil.ruquestUtil.circleFriend("800002", Util.createJsonString(requesrBean), FriendRequestUtil.TYPE_SEARCH, TYPE_PULLREFRESH);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePersonCenter() {
    }

    @Override
    public void updateTablifeService() {
    }

    /**
     * 动态列表请求的筛选条件，全部动态不筛选
     */
    protected void setFilter(RequesrBean requesrBean) {
    }

    private int getScollYHeight(boolean hasHead, int headerHeight) {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return hasHead ? (position) * itemHeight + headerHeight - firstVisiableChildView.getTop() : position * itemHeight - firstVisiableChildView.getTop();
    }

    private void initPopwindows() {
        TopView topView = new TopView(getActivity());
        topView.setAskQuestionListener(this);

    }

    @Override
    public void signInRequestOk(String signOnDate) {
        Intent intent = new Intent(getActivity(), SignInActivity.class);
        intent.putExtra("signInOk", "0");
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void signInError() {
        Util.showToastCenter("失败");
    }

    @Override
    public void setAskQuestionClick() {
        Util.showToastCenter("正在进入......");

    }

    @Override
    public void onfinish() {
    }

    @Override
    public void errorFinish() {
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    @Override
    public void serachUserInfor(String data) {

    }

    @Override
    public void updateBanner(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("ResponseData");
                if (jsonObject1.has("AdvertPicUrl")) {
                    String adUrl = jsonObject1.getString("AdvertPicUrl");
                    String activityID = "";
                    if (jsonObject1.has("ActivityID")) {
                        activityID = jsonObject1.getString("ActivityID");
                    }

                    String activityType = "";
                    if (jsonObject1.has("ActivityType")) {
                        activityType = jsonObject1.getString("ActivityType");
                    }
                    String H5URL = "";
                    if (jsonObject1.has("H5URL")) {
                        H5URL = jsonObject1.getString("H5URL");
                    }

                    String AdverId = "";
                    if (jsonObject1.has("AdvertID")) {
                        AdverId = jsonObject1.getString("AdvertID");
                    }
                    String advertType = "";
                    if (jsonObject1.has("AdvertType")) {
                        advertType = jsonObject1.getString("AdvertType");
                    }


                    circleItem = new CircleItem();
                    circleItem.setType("7");
                    circleItem.setActivityID(activityID);
                    circleItem.setActivityType(activityType);
                    circleItem.setH5URL(H5URL);
                    circleItem.setAdvertPicUrl(adUrl);
                    circleItem.setAdvertID(AdverId);
                    circleItem.setAdvertType(advertType);
                    circleItem.setContent("");
                    circleItem.setDynamicID("");
                    circleItem.setAdress("");
                    circleItem.setAdressDetails("");
                    User user = new User();
                    user.setUserHead("");
                    user.setNickName("");
                    user.setUserID("");
                    circleItem.setUser(user);
                    circleItem.setPublishTime("");
                    List<FavortItem> parisItems = new ArrayList<FavortItem>();
                    circleItem.setPraise(parisItems);
                    List<CommentItem> comitems = new ArrayList<CommentItem>();
                    circleItem.setReview(comitems);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
