/*
 * Shows the current user's video list as a grid with a header row. onCreate wires the views, adds
 * the header to the grid, registers this activity as the data listener and requests the list.
 * upRequestData puts the first returned item into the header views and head* fields, turns the
 * rest into ParentageBean entries in gridLists, and builds a new adapter over that list. The Edit
 * and Done buttons switch the adapter between edit flag 1 and 0. A delete goes through the
 * editDelete popup to prenter.ensureDeleteOk; the ensureDelete callback then sets deleteSuccess
 * and fetches the list again, so the rebuilt grid stays in edit mode.
 */
package com.health.gw.healthhandbook.offspringvideo.main;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.dynamic.InDynamicActivity;
import com.health.gw.healthhandbook.offspringvideo.adapter.ParentageListAdapter;
import com.health.gw.healthhandbook.offspringvideo.bean.ParentageBean;
import com.health.gw.healthhandbook.offspringvideo.model.prenter.OperatePrenter;
import com.health.gw.healthhandbook.offspringvideo.model.view.IcontrolView;
import com.health.gw.healthhandbook.offspringvideo.util.Utils;
import com.health.gw.healthhandbook.offspringvideo.view.GridViewWithHeaderAndFooter;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * des:亲子 视频列表
 */
public class ParentageListActivity extends AppCompatActivity implements View.OnClickListener
        , IcontrolView, RequestUtilPargnacyRecord.UpdataListener {

    private ImageView img_back;//  返回
    private TextView tv_edit;//     编辑
    private ImageView img_takeVideo;//拍摄视频
    private ImageView no_image;

    private Button btn_top_publish;  //头部视图  发布按钮
    private TextView tv_edit_ok;//     完成
    private GridViewWithHeaderAndFooter gridView;

    /**
     * Holds only the items after the first. The same list object is cleared and refilled on each
     * response and handed to every new adapter.
     */
    private List<ParentageBean> gridLists = new ArrayList<>();
    private View headView;
    /**
     * Set in onClick from the visibility of tv_edit_ok. isEditDoing turns it into adapter flag 1
     * (true) or 0 (false).
     */
    private boolean isEdit = false;
    private ParentageListAdapter listAdapter;
    private OperatePrenter prenter;
    private Dialog pd;
    private String url = "http://app.example:8091/MZjksc/static/upload/custom.png";

    //底布headTopView 值ID
    private TextView tv_pic_name;
    private TextView tv_pic_adress;
    private TextView tv_pic_time;
    private ImageView image_play;
    private SimpleDraweeView head_simpledreawee_view;
    private ImageView image_delete;
    /**
     * Null until the first non-empty response, and "" when that item has no VideoURL. The play
     * button passes it to the player as it stands.
     */
    private String headVideoUri; //视频路径(网络)
    private String headVideoMic; //视频(网络)小图
    /**
     * Null until the first successful response and after an empty one. Publish and delete both
     * parse it as an integer id.
     */
    private String headPmID;
    /**
     * After a non-empty response this refers to the same list object as gridLists; it is not a
     * copy.
     */
    private List<ParentageBean> newList = new ArrayList<>();
    /**
     * Set to 1 by ensureDelete and back to 0 by Done. upRequestData reads it so that the reload
     * after a delete keeps the adapter in edit mode.
     */
    private int deleteSuccess = 0;  //1表示刪除成功，  0表示 刪除沒有發生

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parentage_list_video);
        Util.immerSive(this);
        // The same presenter instance is later handed to every ParentageListAdapter that
        // getDataList builds.
        prenter = new OperatePrenter(this, this);
        // This must run before addHeaderView, because it is the step that assigns gridView.
        parentListGetID();
        headView = LayoutInflater.from(this).inflate(R.layout.parentage_head_top, null);
        gridView.addHeaderView(headView);
        // This runs after headView is inflated, because every lookup it makes searches inside
        // headView.
        headTopViewGetID();
        Log.e("dataJson", "------ > " + SharedPreferences.getUserId());
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // The body is built by concatenation; for example, a user id of 42 gives {UserID:42}. The
        // same request is sent again after each delete.
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("800018", "{UserID:" + SharedPreferences.getUserId() + "}", RequestUtilPargnacyRecord.RESQUEST_UPDATA);
    }

    /**
     * gridview 頭部數據 绑定
     */
    private void headTopViewGetID() {
        head_simpledreawee_view = (SimpleDraweeView) headView.findViewById(R.id.head_simpledreawee_view);
        image_play = (ImageView) headView.findViewById(R.id.image_play);
        tv_pic_name = (TextView) headView.findViewById(R.id.tv_pic_name);
        tv_pic_adress = (TextView) headView.findViewById(R.id.tv_pic_adress);
        tv_pic_time = (TextView) headView.findViewById(R.id.tv_pic_time);
        btn_top_publish = (Button) headView.findViewById(R.id.btn_publish);
        image_delete = (ImageView) headView.findViewById(R.id.image_delete);

        image_play.setOnClickListener(this);
        btn_top_publish.setOnClickListener(this);
        image_delete.setOnClickListener(this);
    }


    /**
     * gridview的id
     */
    private void parentListGetID() {
        img_back = (ImageView) findViewById(R.id.iv_back_video);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        img_takeVideo = (ImageView) findViewById(R.id.nav_icon_vidio);
        tv_edit_ok = (TextView) findViewById(R.id.tv_edit_ok);
        gridView = (GridViewWithHeaderAndFooter) findViewById(R.id.parentage_gridview);
        no_image = (ImageView) findViewById(R.id.no_image);
        img_back.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        img_takeVideo.setOnClickListener(this);
        tv_edit_ok.setOnClickListener(this);
        tv_edit_ok.setVisibility(View.GONE);
        no_image.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs rather than else-ifs, but each view id matches at most one of
        // them.
        if (v.getId() == R.id.iv_back_video) {
            finish();
        }
        if (v.getId() == R.id.tv_edit) {
            // tv_edit_ok is made visible just before its visibility is read, so this branch always
            // sets isEdit to true and shows the header's delete icon.
            tv_edit.setVisibility(View.GONE);
            img_takeVideo.setVisibility(View.GONE);
            tv_edit_ok.setVisibility(View.VISIBLE);
            int isVisibility = tv_edit_ok.getVisibility();
            if (isVisibility == View.VISIBLE) {
                isEdit = true;
                image_delete.setVisibility(View.VISIBLE);
            } else {
                isEdit = false;
                image_delete.setVisibility(View.GONE);
            }
            isEditDoing();
        }

        if (v.getId() == R.id.nav_icon_vidio) {
            Intent intent = new Intent(this, VideoRecorderActivity.class);
            startActivity(intent);
        }

        if (v.getId() == R.id.tv_edit_ok) {
            // This reset makes later reloads build the normal adapter. tv_edit_ok has just been
            // hidden, so the check below always takes the else branch.
            deleteSuccess = 0;
            tv_edit.setVisibility(View.VISIBLE);
            img_takeVideo.setVisibility(View.VISIBLE);
            tv_edit_ok.setVisibility(View.GONE);

            int isVisibility = tv_edit_ok.getVisibility();
            if (isVisibility == View.VISIBLE) {
                isEdit = true;
                image_delete.setVisibility(View.VISIBLE);
            } else {
                isEdit = false;
                image_delete.setVisibility(View.GONE);
            }
            isEditDoing();
        }

        if (v.getId() == R.id.image_play) {
            Intent intent = new Intent(this, PlayVideoListActivity.class);
            intent.putExtra("videoUri", headVideoUri);
            startActivity(intent);

        }

        // Publishing always uses the header item, never a grid item. It sends a one-element
        // LocalMedia list to InDynamicActivity under the key "select_result".
        if (v.getId() == R.id.btn_publish) {
            if (headPmID == null || headPmID.isEmpty()) {
                return;
            }

            // finish() only marks the activity to close, so the intent below is still started.
            finish();
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            // headPmID holds the header's id here; a null or "" id returned above.
            localMedia.setPmID(Integer.parseInt(headPmID));
            localMedia.setVideoMinPic(headVideoMic);
            localMedia.setType(3);
            list.add(localMedia);

            Intent intent = new Intent(this, InDynamicActivity.class);
            // The cast works because ArrayList is Serializable.
            intent.putExtra("select_result", (Serializable) list);
            startActivity(intent);

        }

        if (v.getId() == R.id.image_delete) {
            // Null before the first response and after an empty one, "" when PmID is absent. The
            // id is the header item's, not a grid item's.
            if (headPmID != null && !headPmID.isEmpty()) {
                editDelete(Integer.parseInt(headPmID));
            }
        }


    }

    /**
     * 编辑和完成的状态下  需要执行的事情
     */
    private void isEditDoing() {
        // Edit mode rebuilds the grid with flag 1; normal mode uses flag 0.
        if (isEdit) {
            getDataList(1);
        } else {
            getDataList(0);
        }
    }

    /**
     * 刪除弹出框
     */
    private void editDelete(final int i) {
        // Shows a bottom confirmation popup for the given PmID and dims the window to half opacity
        // until the popup is dismissed. Delete calls prenter.ensureDeleteOk with that id and then
        // closes the popup; the other button only closes it. The id comes either from the header
        // or from an adapter through deleteItemVideo.
        View view = LayoutInflater.from(this).inflate(R.layout.edit_delete, null);
        TextView tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        TextView tv_no = (TextView) view.findViewById(R.id.tv_no);
        final PopupWindow popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // onDismiss changes this same params object and applies it again, which restores full
        // opacity however the popup closes.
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
        // This replaces the transparent background set above. A non-null background is what lets
        // outside touches dismiss a PopupWindow on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prenter.ensureDeleteOk(i);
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

    //  显示
    @Override
    public void showWaitingDialog() {

        // Posting to the UI thread lets the presenter call this from any thread. Any dialog
        // already showing is dismissed first, so at most one is visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showDialog();
            }
        });

    }

    @Override
    public void dissmissWaitingDialog() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    @Override
    public void deleteItemVideo(int deletePmID) {
        // Grid items reach the same confirmation popup that the header's delete icon uses.
        editDelete(deletePmID);

    }

    @Override
    public void playItemVideo() {

    }

    @Override
    public void inDynamicItemVideo() {

    }

    @Override
    public void ensureDelete() {
        Util.showToastCenter("删除成功");
        // This is set before the list is fetched again, so upRequestData rebuilds the grid with
        // edit flag 1 and the user stays in edit mode.
        deleteSuccess = 1;
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("800018", "{UserID:" + SharedPreferences.getUserId() + "}", RequestUtilPargnacyRecord.RESQUEST_UPDATA);
    }

    //    【showWaitingDialog】 显示正在刷新 Dialog
    private void showDialog() {
        // Creates a new Dialog on each call. The back key can cancel it, but a touch outside it
        // cannot.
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
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void upRequestData(String responseData) {
        // Only a ResponseCode equal to the string "200" updates the list. A 200 response with no
        // ResponseData key changes nothing. A JSONException is printed and swallowed, which keeps
        // any view updates already made before the failure.
        try {
            final JSONObject jsonObject = new JSONObject(responseData);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    Log.e("dataJson", "------数据--------->" + jsonArray);
                    // An empty array clears gridLists, hides the header and shows the empty image.
                    if (jsonArray.length() > 0) {
                        no_image.setVisibility(View.GONE);
                        headView.setVisibility(View.VISIBLE);
                        // This keeps Edit hidden while edit mode is on, so a reload does not show
                        // Edit and Done together.
                        if (tv_edit_ok.getVisibility() != View.VISIBLE) {
                            tv_edit.setVisibility(View.VISIBLE);
                        }
                        // The list is cleared first so that a second fetch replaces the earlier
                        // items instead of appending to them.
                        gridLists.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = (JSONObject) jsonArray.get(i);
                            // Index 0 fills the header and never enters the grid. For example,
                            // three items give one header and two grid beans.
                            if (i > 0) {
                                ParentageBean videoBean01 = new ParentageBean(object.has("PmID") ? object.getString("PmID") : ""
                                        , object.has("CreatedAt") ? object.getString("CreatedAt") : ""
                                        , object.has("UserID") ? object.getString("UserID") : ""
                                        , object.has("Title") ? object.getString("Title") : ""
                                        , object.has("VideoURL") ? object.getString("VideoURL") : ""
                                        , object.has("VideoMinPic") ? object.getString("VideoMinPic") : ""
                                        , object.has("VideoTime") ? object.getString("VideoTime") : ""
                                        , object.has("VideoSize") ? object.getString("VideoSize") : ""
                                        , object.has("Address") ? object.getString("Address") : "");
                                gridLists.add(videoBean01);
                            } else {
                                head_simpledreawee_view.setImageURI(object.has("VideoMinPic") ? object.getString("VideoMinPic") : "");
                                tv_pic_name.setText(object.has("Title") ? object.getString("Title") : "");
                                tv_pic_adress.setText(object.has("Address") ? object.getString("Address") : "");
                                headPmID = object.has("PmID") ? object.getString("PmID") : "";
                                headVideoUri = object.has("VideoURL") ? object.getString("VideoURL") : "";
                                headVideoMic = object.has("VideoMinPic") ? object.getString("VideoMinPic") : "";
                                // optString returns "" for a missing key, so setTimeShow runs only
                                // when a creation time is present.
                                if (!object.optString("CreatedAt").equals("")) {
                                    setTimeShow(object.getString("CreatedAt"));  // headView 显示  视频信息
                                }
                            }

                        }
                        newList = gridLists;

                        // Only 0 and 1 are ever assigned, so exactly one of these two branches
                        // builds the adapter.
                        if (deleteSuccess == 1) {
                            getDataList(1);
                        }
                        if (deleteSuccess == 0) {
                            getDataList(0);
                        }
                    } else {
                        gridLists.clear();
                        // Clearing the id makes the publish and header-delete clicks do nothing
                        // until another item arrives.
                        headPmID = null;
                        headView.setVisibility(View.GONE);
                        getDataList(0);
                        no_image.setVisibility(View.VISIBLE);
                        tv_edit.setVisibility(View.GONE);
                    }
                }

            } else {
                // A non-200 response leaves gridLists and the header unchanged. A missing
                // ResponseMessage makes getString throw, and the catch below swallows that
                // exception.
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
                no_image.setVisibility(View.VISIBLE);
                tv_edit.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * head 头部  时间显示   图片创建的时间
     *
     * @param Date
     */
    private void setTimeShow(String Date) {
        Log.e("dataJson", "------数据--------->" + Date);
        // Splits the raw creation string into a date part (mode 1) and a time part (mode 2). The
        // parsed day, hour and minute are then compared with the values from Utils.comparisonDay,
        // comparisonHour and comparisonMinute. For example, with the same day and hour,
        // comparisonMinute 40 and a parsed minute of 25, the text is 15分钟前.
        String dates = Utils.splitDate(Date, 1);  //日期
        String time = Utils.splitDate(Date, 2);  // 时间

        //  相隔时间
        if (Utils.comparisonDay() - Utils.splitDay(dates) == 0) {  //相隔同一天
            if (Utils.comparisonHour() - Utils.splitHour(time) == 0) {  //相隔同一小时
                if (Utils.comparisonMinute() - Utils.splitMinute(time) <= 0) {  //相隔同一分钟
                    tv_pic_time.setText("刚刚");
                } else if (Utils.comparisonMinute() - Utils.splitMinute(time) > 0) {  //相隔几分钟
                    tv_pic_time.setText((Utils.comparisonMinute() - Utils.splitMinute(time)) + "分钟前");
                }
            }
            // This is a separate if, not an else, so any positive hour difference overrides the
            // minute text. A time later than now shows 刚刚.
            if (Utils.comparisonHour() - Utils.splitHour(time) > 0) {  //相隔几个小时
                tv_pic_time.setText((Utils.comparisonHour() - Utils.splitHour(time)) + "小时前");
            } else if (Utils.comparisonHour() - Utils.splitHour(time) < 0) {
                tv_pic_time.setText("刚刚");
            }

        } else {  //相隔不同一天
            // When the day numbers differ, the unparsed creation string is shown as it is.
            tv_pic_time.setText(Date);
        }
    }


    /**
     * editflag触发布局需要
     */
    private void getDataList(int editFlag) {
        // Builds a new adapter on every call instead of notifying the old one. Each adapter shares
        // the live gridLists object and the presenter. editFlag 1 selects the edit layout and 0
        // the normal one.
        listAdapter = new ParentageListAdapter(this, gridLists, editFlag, prenter);
        gridView.setAdapter(listAdapter);

    }


    @Override
    public void requestError(Exception errorData) {
        // A failed request shows the empty image and hides Edit. It leaves gridLists, the header
        // and the current adapter as they were.
        no_image.setVisibility(View.VISIBLE);
        tv_edit.setVisibility(View.GONE);
        Util.showToastCenter("网络在打盹，稍候再试");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
