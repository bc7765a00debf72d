/*
 * Shows one forum comment as a list header with its replies as rows, and lets the user reply to
 * it, like or dislike it, and delete replies. onCreate reads the floor position and the comment's
 * DetailID from the intent and registers this activity as the RequestUtils listener. It then shows
 * a loading dialog and asks for the comment. upDateMoreReply parses the response into the header
 * bean and the moreList rows. The isFresh flag decides whether a load fills the header and builds
 * a new adapter, or only refreshes the existing one. A sent reply, a successful delete and
 * presenter updates all end in requestData, so the screen is redrawn from a new response.
 */
package com.health.gw.healthhandbook.form.topicdeatils.morereply;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MoreReplyAdapter;
import com.health.gw.healthhandbook.bean.HotMomBean;
import com.health.gw.healthhandbook.bean.MoreReplyBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.form.topicdeatils.iview.IviewData;
import com.health.gw.healthhandbook.form.topicdeatils.topicview.AnimationPraise;
import com.health.gw.healthhandbook.form.topicdeatils.topicview.MyEditText;
import com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter.ReplyPresenter;
import com.health.gw.healthhandbook.friends.circledemo.utils.CommonUtils;
import com.health.gw.healthhandbook.friends.circledemo.utils.DatasUtil;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the RequestUtils reply listener, the click handler for header and back views, the
 * back-key listener of the reply input, and the IviewData target of ReplyPresenter.
 */
public class MoreReplyActivity extends AppCompatActivity implements RequestUtils.UpDateMoreReply, View.OnClickListener, MyEditText.BackListener, IviewData {
    SimpleDraweeView user_head;
    TextView user_name;
    TextView push_time;
    TextView say_content;
    TextView say_count_number;
    ImageView unlike_no;
    TextView unlike_number;
    ImageView like_yes;
    TextView like_number;
    LinearLayout ll_hh;
    /**
     * Holds the parsed main comment; it stays null until the first response with code 200, which
     * is why the like and dislike handlers check it.
     */
    MoreReplyBean moreReplyBean;
    TextView first_floor;
    private ListView reply_listView;
    private ImageView image_reply_back;
    private String detailID;//回复主评论的ID号
    private TextView tv_floor_reply;
    private String userID;
    private View headView;
    private PopupWindow popupWindow;
    /**
     * Time of the last accepted like or dislike tap, shared by both buttons for the 700 ms
     * debounce.
     */
    private long mLasttime;
    /**
     * False until a reply is sent; while false, each successful load refills the header and
     * replaces the adapter.
     */
    private boolean isFresh;//数据是否刷新
    private String url = "http://f.hiphotos.baidu.com/miniUrl/pic/item/faf2b2119313b07e97f760d908d7912396dd8c9c.jpg";
    /**
     * Zero-based floor index from the intent, or -1 when the extra is missing.
     */
    int position;
    /**
     * Reply rows below the header; they are cleared and refilled on every load.
     */
    private List<MoreReplyBean> moreList = new ArrayList<>();//接受数据的集合
    private MoreReplyAdapter replyAdapter;
    /**
     * Current loading dialog; showDialog replaces it with a new instance each time.
     */
    private Dialog pd;
    private ReplyPresenter presenter;
    private HotMomBean momBean;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_reply);
        //Activity 透明化设置
        Util.immerSive(this);
        // Created before the adapters, because both the first adapter and the reloaded ones
        // receive this presenter.
        presenter = new ReplyPresenter(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        userID = SharedPreferences.getUserId();
        position = getIntent().getIntExtra("position", -1);
        detailID = getIntent().getStringExtra("DetailID");
        // Registered before requestData so that the response for this request is delivered to this
        // activity's callbacks.
        RequestUtils.ruquestUtil.setRequestMoreReplyListener(this);
        image_reply_back = (ImageView) findViewById(R.id.image_reply_back);
        tv_floor_reply = (TextView) findViewById(R.id.tv_floor_reply);
        reply_listView = (ListView) findViewById(R.id.reply_recycleView);
        headView = LayoutInflater.from(this).inflate(R.layout.more_reply_head, null);
        // The header is added before setAdapter; on older Android versions a ListView rejects
        // header views added after an adapter is set.
        reply_listView.addHeaderView(headView);
        // Runs after image_reply_back and tv_floor_reply are looked up, since it sets text and
        // listeners on them.
        initGetHeadID();
        Log.e("detailID", "---------->" + detailID);
        // Shown before the request goes out so the callbacks have a dialog to dismiss.
        showDialog();
        requestData();
        // Placeholder adapter with an empty PushID; the first successful load replaces it with one
        // built from the comment's PushID.
        replyAdapter = new MoreReplyAdapter(moreList, this, "", presenter);
        reply_listView.setAdapter(replyAdapter);

    }

    private void initGetHeadID() {
        user_head = (SimpleDraweeView) headView.findViewById(R.id.user_head_img);
        user_name = (TextView) headView.findViewById(R.id.tv_user_name);
        push_time = (TextView) headView.findViewById(R.id.tv_push_time);
        say_content = (TextView) headView.findViewById(R.id.tv_say_content);
        say_count_number = (TextView) headView.findViewById(R.id.tv_to_comment);
        unlike_no = (ImageView) headView.findViewById(R.id.iv_no);
        unlike_number = (TextView) headView.findViewById(R.id.tv_no_number);
        like_yes = (ImageView) headView.findViewById(R.id.iv_yes);
        like_number = (TextView) headView.findViewById(R.id.tv_yes_number);
        first_floor = (TextView) headView.findViewById(R.id.first_floor);
        ll_hh = (LinearLayout) headView.findViewById(R.id.ll_hh);
        // Integer addition happens before concatenation, so position 2 gives "3 F", and the
        // missing-extra value -1 gives "0 F".
        first_floor.setText(position + 1 + " F");
        tv_floor_reply.setText(position + 1 + "F 回复");
        say_count_number.setOnClickListener(this);
        like_yes.setOnClickListener(this);
        unlike_no.setOnClickListener(this);
        ll_hh.setOnClickListener(this);
        image_reply_back.setOnClickListener(this);
        // The avatar, floor label and reply count stay hidden until setHeadView has real data for
        // them.
        first_floor.setVisibility(View.GONE);
        user_head.setVisibility(View.GONE);
        say_count_number.setVisibility(View.GONE);
    }

    //显示回复具体内容
    public void upDateMoreReply(String dataJson) {
        try {
            // The dialog is dismissed before parsing, so it also closes when the response code is
            // not 200 or the JSON is malformed.
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
            // Clearing first means each response replaces the rows instead of appending to them.
            moreList.clear();
            if (replyAdapter != null) {
                replyAdapter.notifyDataSetChanged();
            }
            JSONObject jsonObject1 = new JSONObject(dataJson);
            // For any code other than "200" nothing is parsed, so the rows stay empty and the
            // header keeps its earlier content.
            if (jsonObject1.getString("ResponseCode").equals("200")) {
                moreReplyBean = new MoreReplyBean();
                JSONObject jsonObject = jsonObject1.getJSONObject("ResponseData");
                // Every missing key becomes an empty string, so getters such as getFlag return
                // non-null values, which the equals calls in setPraise and onClick rely on.
                moreReplyBean.setDetailID(jsonObject.has("DetailID") ? jsonObject.getString("DetailID") : "");
                moreReplyBean.setMcForumID(jsonObject.has("McForumID") ? jsonObject.getString("McForumID") : "");
                moreReplyBean.setCreatedAt(jsonObject.has("CreatedAt") ? jsonObject.getString("CreatedAt") : "");
                moreReplyBean.setUserID(jsonObject.has("UserID") ? jsonObject.getString("UserID") : "");
                moreReplyBean.setNickName(jsonObject.has("NickName") ? jsonObject.getString("NickName") : "");
                moreReplyBean.setReviewContent(jsonObject.has("ReviewContent") ? jsonObject.getString("ReviewContent") : "");
                moreReplyBean.setToDetailID(jsonObject.has("ToDetailID") ? jsonObject.getString("ToDetailID") : "");

                moreReplyBean.setPushUserHead(jsonObject.has("UserHead") ? jsonObject.getString("UserHead") : "");
                moreReplyBean.setPushNickName(jsonObject.has("PushNickName") ? jsonObject.getString("PushNickName") : "");
                moreReplyBean.setPushID(jsonObject.has("PushID") ? jsonObject.getString("PushID") : "");
                moreReplyBean.setReviewNum(jsonObject.has("ReviewNum") ? jsonObject.getString("ReviewNum") : "");
                moreReplyBean.setParisegoodNum(jsonObject.has("ParisegoodNum") ? jsonObject.getString("ParisegoodNum") : "");
                moreReplyBean.setParisebadNum(jsonObject.has("ParisebadNum") ? jsonObject.getString("ParisebadNum") : "");
                moreReplyBean.setFlag(jsonObject.has("Flag") ? jsonObject.getString("Flag") : "");
                moreReplyBean.setPraisegoodDetailID(jsonObject.has("PraisegoodDetailID") ? jsonObject.getString("PraisegoodDetailID") : "");
                moreReplyBean.setPraisebadDetailID(jsonObject.has("PraisebadDetailID") ? jsonObject.getString("PraisebadDetailID") : "");
                // A missing or empty ReviewDetails array leaves moreList empty while the header is
                // still filled.
                if (jsonObject.has("ReviewDetails")) {
                    JSONArray array = jsonObject.getJSONArray("ReviewDetails");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = (JSONObject) array.get(i);
                            MoreReplyBean bean = new MoreReplyBean();
                            bean.setDetailID(object.has("DetailID") ? object.getString("DetailID") : "");
                            bean.setCreatedAt(object.has("CreatedAt") ? object.getString("CreatedAt") : "");
                            bean.setUserID(object.has("UserID") ? object.getString("UserID") : "");
                            bean.setNickName(object.has("NickName") ? object.getString("NickName") : "");
                            bean.setUserHead(object.has("UserHead") ? object.getString("UserHead") : "");
                            bean.setReviewContent(object.has("ReviewContent") ? object.getString("ReviewContent") : "");
                            bean.setToDetailID(object.has("ToDetailID") ? object.getString("ToDetailID") : "");
                            bean.setPushNickName(object.has("PushNickName") ? object.getString("PushNickName") : "");
                            bean.setPushID(object.has("PushID") ? object.getString("PushID") : "");
                            moreList.add(bean);
                        }
                    }
                }

                // On the first load the header is filled and the adapter is rebuilt so it knows
                // the comment's PushID; later loads after a reply only redraw the rows.
                if (!isFresh) {
                    setHeadView(moreReplyBean);
                    replyAdapter = new MoreReplyAdapter(moreList, this, moreReplyBean.getPushID(), presenter);
                    reply_listView.setAdapter(replyAdapter);
                } else {
                    replyAdapter.notifyDataSetChanged();
                }
                //给每条评论设置长按事件，删除自己发表的评论
                reply_listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        Log.e("ItemLongClicks", "--------------------->" + position);
                        // 第0项是头部，不对应评论
                        if (position < 1) {
                            return false;
                        }
                        // Deletion is offered when the current user wrote the main comment or
                        // wrote the pressed reply; the event is consumed either way.
                        if (moreReplyBean.getUserID().equals(SharedPreferences.getUserId())
                                || (moreList.get(position - 1).getUserID().equals(SharedPreferences.getUserId()))) {
                            editDelete(SharedPreferences.getUserId(), moreList.get(position - 1).getDetailID());
                        }
                        return true;
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置头部的内容
     */
    private void setHeadView(MoreReplyBean moreReplyBean) {
        first_floor.setVisibility(View.VISIBLE);
        user_head.setVisibility(View.VISIBLE);
        say_count_number.setVisibility(View.VISIBLE);
        user_head.setImageURI(moreReplyBean.getPushUserHead());
        user_name.setText(moreReplyBean.getNickName());
        push_time.setText(moreReplyBean.getCreatedAt());
        say_content.setText(moreReplyBean.getReviewContent());
        like_number.setText(moreReplyBean.getParisegoodNum());
        unlike_number.setText(moreReplyBean.getParisebadNum());
        setPraise(moreReplyBean);
        say_count_number.setText(moreReplyBean.getReviewNum());
    }

    //设置点赞的ImageView状态
    public void setPraise(MoreReplyBean moreReplyBean) {
        // Flag "0" marks the like icon as selected and flag "1" marks the dislike icon; any other
        // value, including the empty default, shows both as normal.
        if (moreReplyBean.getFlag().equals("0")) {
            like_yes.setImageResource(R.mipmap.icon_praises_selected);
            unlike_no.setImageResource(R.mipmap.icon_contempt_normal);

        } else if (moreReplyBean.getFlag().equals("1")) {
            like_yes.setImageResource(R.mipmap.icon_praises_normal);
            unlike_no.setImageResource(R.mipmap.icon_contempt_selected);

        } else {

            like_yes.setImageResource(R.mipmap.icon_praises_normal);
            unlike_no.setImageResource(R.mipmap.icon_contempt_normal);
        }
    }

    //回复信息发送成功
    @Override
    public void requestMoreJson(String requestJson) {
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        }
        // Set before requestData so the coming upDateMoreReply only notifies the adapter instead
        // of rebuilding the header.
        isFresh = true;
        Util.showToastCenter("回复成功");
        requestData();
    }

    @Override
    public void requestDeleteData(String deleteData) {
        try {
            JSONObject object = new JSONObject(deleteData);
            String data = object.getString("ResponseCode");
            if (data.equals("200")) {
                Util.showToastCenter("删除成功");
                requestData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //网络异常时候回调
    @Override
    public void requestErrors(Exception e) {
        if (pd != null) {
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
        Util.showToastCenter("网络不佳，稍后重试");
    }

    /**
     * A new dialog is made each call; it can be dismissed with the back key but not by touching
     * outside it.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_hh) {
            showPopupEditText(detailID);
        }
        // Taps within 700 ms of the last accepted tap are dropped: a like at 1000 ms followed by a
        // dislike at 1500 ms ignores the dislike.
        if (v.getId() == R.id.iv_yes && moreReplyBean != null) {
            if (System.currentTimeMillis() - mLasttime < 700) {
                return;
            }
            mLasttime = System.currentTimeMillis();
            // With the like already set (flag "0") and a like record ID present, code 2 is sent
            // with that record ID; otherwise code 0 is sent with the comment's DetailID.
            if (moreReplyBean.getFlag().equals("0") && !moreReplyBean.getPraisegoodDetailID().equals("")) {
                presenter.replyRequest(2, moreReplyBean.getPraisegoodDetailID(), null);
                AnimationPraise.scale(like_yes);
            } else {
                presenter.replyRequest(0, null, moreReplyBean.getDetailID());
                AnimationPraise.scale(like_yes);
            }
        }
        if (v.getId() == R.id.iv_no && moreReplyBean != null) {
            if (System.currentTimeMillis() - mLasttime < 700) {
                return;
            }
            mLasttime = System.currentTimeMillis();
            // Mirrors the like branch: flag "1" with a dislike record ID sends code 3, otherwise
            // code 1 is sent with the comment's DetailID.
            if (moreReplyBean.getFlag().equals("1") && !moreReplyBean.getPraisebadDetailID().equals("")) {
                presenter.replyRequest(3, moreReplyBean.getPraisebadDetailID(), null);
                AnimationPraise.scale(unlike_no);
            } else {
                presenter.replyRequest(1, null, moreReplyBean.getDetailID());
                AnimationPraise.scale(unlike_no);
            }
        }

        if (v.getId() == R.id.image_reply_back) {
            setResult(0);
            finish();
        }

    }

    @SuppressLint("WrongConstant")
    public void showPopupEditText(final String detailId) {

        View view = LayoutInflater.from(this).inflate(R.layout.topic_edittext, null);
        final MyEditText editTextc = (MyEditText) view.findViewById(R.id.circleEt);
        ImageView img_send = (ImageView) view.findViewById(R.id.sendIv);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // The popup must be focusable for its edit text to receive the soft keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        getWindow().setAttributes(params);
        // Restores the window's full opacity when the popup closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        editTextc.requestFocus();
        CommonUtils.showSoftInput(editTextc.getContext(), editTextc);
        // Lets the back key close the popup through back().
        editTextc.setBackListener(this);
        img_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body uses the current user, the forum ID from
                // DatasUtil.topicUserBeans, the trimmed text and the target detailId.
                momBean = new HotMomBean();
                momBean.setUserID(SharedPreferences.getUserId());
                momBean.setMcForumID(DatasUtil.topicUserBeans.getMcForumID());
                momBean.setReviewContent(editTextc.getText().toString().trim());
                momBean.setDetailID(detailId);
                try {
                    // Text that is blank after trimming, such as three spaces, shows a prompt and
                    // sends nothing.
                    if (!editTextc.getText().toString().trim().equals("")) {
                        showDialog();
                        RequestUtils.ruquestUtil.moreReplyDate("800025", Util.createJsonString(momBean), 2);
                    } else {
                        Util.showToastCenter("请输入内容");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void back(TextView textView) {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

        }
    }

    @Override
    public void showsDialog() {
        showDialog();
    }

    @Override
    public void dismissDialog() {
        pd.dismiss();
    }

    @Override
    public void showPopupWindow(String detailId) {
        showPopupEditText(detailId);
    }

    @Override
    public void upDataSuccess(String message) {
        Util.showToast(message);
        requestData();
    }

    //删除自己的评论
    private void editDelete(final String userId, final String detailID) {
        View view = LayoutInflater.from(this).inflate(R.layout.edit_delete, null);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // 弹窗显示时调暗背景，关闭后恢复
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is dimmed to half opacity here, and the dismiss listener restores it, so
        // every exit path from the popup undoes the dimming.
        params.alpha = .5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends request code 800034 with type 3, with the reply's DetailID and the userID
                // field in a hand-built JSON string.
                RequestUtils.ruquestUtil.moreReplyDate("800034", "{\"DetailID\":\"" + detailID + "\"" + "," + "\"UserID\":\"" + userID + "\"}", 3);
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

    /**
     * 发送请求
     */
    private void requestData() {
        RequestUtils.ruquestUtil.moreReplyDate("800029", "{\"DetailID\":\"" + detailID + "\"" + "," +
                "\"UserID\":\"" + userID + "\"}", 1);
    }
}
