/*
 * A menu that drops down from the top of the window. From it the user can publish a post, open the
 * baby album, open the forum or, for one checked city only, enter the consultation area. Creating
 * an instance inflates the menu, shows it anchored to the top, dims the Activity window to 70% and
 * wires the items. Every path that closes it goes through dimss, and the dismiss listener restores
 * full opacity. The consultation item asks the server whether the user is a doctor and opens a
 * page based on the reply, reporting progress through an optional OnItemClickAskQuestion listener.
 */
package com.health.gw.healthhandbook.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorSubmitData;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.dynamic.InDynamicActivity;
import com.health.gw.healthhandbook.forum.ForumMainActivity;
import com.health.gw.healthhandbook.offspringvideo.main.ParentageListActivity;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class TopView {

    Context context;
    View popupWindowView;
    /**
     * Created and shown once, in initPopupWindow. dimss only hides it.
     */
    private PopupWindow popupWindow;

    public TopView(Context context) {
        this.context = context;
        initPopupWindow();
    }


    public void initPopupWindow() {
        popupWindowView = LayoutInflater.from(context).inflate(R.layout.circle_friends_popupwindow, null);

        // Focusable, full width and as tall as its content.
        popupWindow = new PopupWindow(popupWindowView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.TopSelectAnimationShow);

        ColorDrawable dw = new ColorDrawable(0xDDFFFFFF);
        //设置PopupWindow弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        try {
            // With clipping off, the popup may extend past the screen bounds, so it can sit flush
            // against the top edge.
            popupWindow.setClippingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        View rootView = LayoutInflater.from(context).inflate(R.layout.activity_main, null); // 这里是位于顶部的页面
        //自定义View显示   Gravity:可以跟ViewGroup.LayoutParams的Gravity一样进行布局
        popupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the host window while the menu is open. The dismiss listener undoes this.
        backgroundAlpha(0.7f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        dealWithSelect();
    }

    //弹窗中布局事件处理
    private void dealWithSelect() {

        // Each item closes the menu, so the dimming is always undone by the dismiss listener.
        popupWindowView.findViewById(R.id.popwindows_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//弹窗取消事件
                dimss();
            }
        });
        //发布动态
        popupWindowView.findViewById(R.id.publish_dynamic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimss();

                // Started for a result with request code 1, so the host Activity can react when
                // the post screen returns.
                Intent intent = new Intent(context, InDynamicActivity.class);
                ((Activity) context).startActivityForResult(intent, 1);

            }
        });
        //宝宝相册
        popupWindowView.findViewById(R.id.photo_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the page is opened before the menu is dismissed. Other items dismiss first.
                Intent intent1 = new Intent(context, ParentageListActivity.class);
                context.startActivity(intent1);
                dimss();
            }
        });

        //交流论坛
        popupWindowView.findViewById(R.id.go_forum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dimss();
                Intent intent2 = new Intent(context, ForumMainActivity.class);
                context.startActivity(intent2);
            }
        });


        // The consultation item is shown and given a click handler only when the saved city name
        // contains the checked city. Otherwise the item is hidden.
        if (SharedPreferences.getCityName().contains("淮北")) {//只有在淮北才会显示
            popupWindowView.findViewById(R.id.go_userToDoctor).setVisibility(View.VISIBLE);
            //用户转医生
            popupWindowView.findViewById(R.id.go_userToDoctor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets the host show progress before the request is sent.
                    if(askQuestionListener!=null){
                        askQuestionListener.setAskQuestionClick();
                    }
                    // Sends the request with code 900011 and a JSON body carrying the saved user
                    // ID. The reply arrives through the listener set just below.
                    RequestUtilInQuiry.utilInQuiry.getIsDoctorInfo("900011", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
                    RequestUtilInQuiry.utilInQuiry.setIsDoctorListener(new RequestUtilInQuiry.IsDoctorListener() {
                        @Override
                        public void isOkRequest(String jsonOkData) {
                            // Ends the host's progress state before the reply is parsed, whatever
                            // it contains.
                            if(askQuestionListener!=null){
                                askQuestionListener.onfinish();
                            }
                            try {
                                JSONObject jsonObject = new JSONObject(jsonOkData);
                                // Only a ResponseCode of "200" with a UserStatus in ResponseData
                                // leads anywhere. Any other reply opens nothing.
                                if (jsonObject.getString("ResponseCode").equals("200")) {

                                    JSONObject jsonObject1 = jsonObject.getJSONObject("ResponseData");
                                    if (jsonObject1.has("UserStatus")) {
                                        // Status "2" means a known doctor: the role and DoctorID
                                        // are saved and the doctor home opens. Status "1" saves
                                        // the ordinary-user role and opens the question list.
                                        if (jsonObject1.getString("UserStatus").equals("2")) {//该医生信息存在，直接进入医生页面
                                            SharedPreferences.saveData(context, "doc_or_user", "2"); //该用户已是医生只需保存数据
                                            String doctorID = jsonObject1.getString("DoctorID");
                                            SharedPreferences.saveData(context, "doctorID", doctorID);
                                            Intent intent = new Intent(context, DoctorMainActivity.class);
                                            context.startActivity(intent);
                                        } else if (jsonObject1.getString("UserStatus").equals("1")) {//该用户为普通用户
                                            SharedPreferences.saveData(context, "doc_or_user", "1");
                                            Intent intent = new Intent(context, AllProblemsActivity.class);
                                            context.startActivity(intent);
                                        } else {
                                            // Any other status falls back to the saved doctor
                                            // status: "doctor" reopens the data-submission page,
                                            // and anything else opens the doctor-or-user choice
                                            // screen.
                                            if (SharedPreferences.getDoctorStatus().equals("doctor")) {//正在准备提交数据
                                                Intent i = new Intent(context, DoctorSubmitData.class);
                                                context.startActivity(i);
                                            } else {
                                                Intent name_phone = new Intent(context, SelectDoctorOrUserMain.class);//该用户是个新用户
                                                context.startActivity(name_phone);
                                            }

                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // A malformed reply is only logged. No page opens and no error
                                // callback fires.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void sendRequest(String sendData) {

                        }

                        @Override
                        public void isOkError() {
                            // A failed request reports through errorFinish instead of onfinish.
                            if(askQuestionListener!=null){
                                askQuestionListener.errorFinish();
                            }
                        }
                    });
                    // The menu closes as soon as the request is sent, before the reply comes back.
                    dimss();
                }
            });
        } else {
            popupWindowView.findViewById(R.id.go_userToDoctor).setVisibility(View.GONE);
        }

    }


    // 设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The context must be an Activity, or this cast throws.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    //dismiss时，背景恢复为透明
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Safe to call more than once. Each dismiss still passes through the dismiss listener.
     */
    public void dimss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /*****回调*****/
    OnItemClickAskQuestion askQuestionListener;

    /**
     * Host callbacks for the consultation request. setAskQuestionClick fires on click, onfinish on
     * a reply and errorFinish on failure.
     */
    public interface OnItemClickAskQuestion {
         void onfinish();
         void errorFinish();
         void setAskQuestionClick();
    }

    /**
     * Optional. Each callback is checked for null, and a listener set after construction is still
     * used, as long as it is set before the item is clicked.
     */
    public void setAskQuestionListener(OnItemClickAskQuestion askQuestionListener) {
        this.askQuestionListener = askQuestionListener;
    }
}
