/*
 * Popup for switching the user's status among three options, shown at the top of the screen as
 * soon as it is constructed. While it is visible the activity window is dimmed to 0.7 alpha, and
 * the dismiss listener restores it to 1. Choosing an option closes the popup and records a page
 * number from 1 to 3. It then sends a UserState with the user id and the matching code "1" to "3"
 * through upUserStateState with "100003", registers this object for the reply, and saves the code
 * locally under "user_state_". When bindState receives ResponseCode "200", it forwards the
 * recorded page number to the static ChagePage listener.
 */
package com.health.gw.healthhandbook.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.UserState;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeStatusView implements RequestUtilBaseModule.BindState {
    Context context;
    private PopupWindow popupWindow;
    View popupWindowView;
    UserState state;
    /**
     * String status codes placed in UserState; the first option uses the literal "1", which equals
     * STATEONE.
     */
    public static final String STATEONE = "1";
    public static final String STATETWO = "2";
    public static final String STATETHREE = "3";
    public static final String STATEFOUR = "4";
    /**
     * Stays 0 until an option is chosen, then holds 1, 2 or 3, matching the status code sent;
     * bindState reports whatever value was last set.
     */
    int page = 0;
    /**
     * Static, so one listener is shared by every instance and is replaced by each call to
     * setChangePageListener.
     */
    static ChagePage chagePage;

    /**
     * The context must be an Activity, because backgroundAlpha casts it to one while the popup is
     * being shown here.
     */
    public ChangeStatusView(Context context) {
        this.context = context;
        initPopupWindow();
    }

    public void initPopupWindow() {
        popupWindowView = LayoutInflater.from(context).inflate(R.layout.change_status_popupwindow, null);
        // The popup spans the full width, wraps its content height and is created focusable.
        popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.TopSelectAnimationShow);
        // White with alpha 0xdd, which is 221 of 255 and roughly 87% opaque.
        ColorDrawable dw = new ColorDrawable(0xddffffff);
        popupWindow.setBackgroundDrawable(dw);
        // Any exception from disabling clipping is printed, and the popup is still shown.
        try {
            popupWindow.setClippingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed at the top, centred horizontally, with zero offsets.
        popupWindow.showAtLocation(LayoutInflater.from(context).inflate(R.layout.activity_main, null), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.7f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        dealWithSelect();

    }

    /**
     * Wires the close button and the three options. Each option runs the same steps: it dismisses
     * first, which also restores the window alpha, then it sets page, sends the request, registers
     * for the reply and stores the code locally.
     */
    private void dealWithSelect() {
        popupWindowView.findViewById(R.id.type_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
            }
        });
        popupWindowView.findViewById(R.id.ll_beiyun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
                page = 1;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState("1");
                // The local "user_state_" value is written after this try block, so it is saved
                // even if serialization fails or the server later rejects the change.
                try {
                    RequestUtilBaseModule.upUserStateState("100003",Util.createJsonString(state));
                    RequestUtilBaseModule.ruquestUtil.setBindStateListener(ChangeStatusView.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //暂存状态
                SharedPreferences.saveData(context, "user_state_", "1");
            }
        });
        // Second option: page 2, status STATETWO ("2").
        popupWindowView.findViewById(R.id.ll_yunchan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
                page = 2;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState(STATETWO);
                try {
                    RequestUtilBaseModule.upUserStateState("100003",Util.createJsonString(state));
                    RequestUtilBaseModule.ruquestUtil.setBindStateListener(ChangeStatusView.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //暂存状态
                SharedPreferences.saveData(context, "user_state_", "2");
            }
        });
        // Third option: page 3, status STATETHREE ("3").
        popupWindowView.findViewById(R.id.ll_ertong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();
                page = 3;
                state = new UserState();
                state.setUserID(SharedPreferences.getUserId());
                state.setUserState(STATETHREE);
                try {
                    RequestUtilBaseModule.upUserStateState("100003",Util.createJsonString(state));
                    RequestUtilBaseModule.ruquestUtil.setBindStateListener(ChangeStatusView.this);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //暂存状态
                SharedPreferences.saveData(context, "user_state_", "3");
            }
        });
    }


    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 (transparent) to 1 (opaque); the
        // popup uses 0.7 while open and 1 once dismissed.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Only ResponseCode "200" with a registered listener triggers a page change; other codes, a
     * missing listener or unparsable JSON change nothing.
     */
    @Override
    public void bindState(String backState) {
        try {
            JSONObject jsonObject = new JSONObject(backState);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("200")) {
                if (chagePage != null) {
                    chagePage.changePage(page);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置关闭popupWindow监听
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Runs on every dismissal, whether from dimss or from the PopupWindow itself, so the
         * dimming never outlasts the popup.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }

    public void dimss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Receives the page number of the chosen option, 1, 2 or 3.
     */
    public interface ChagePage {
        void changePage(int page);
    }


    /**
     * Pass null to stop callbacks; the value is static, so it applies to all instances.
     */
    public static void setChangePageListener(ChagePage dataChagePage) {
        chagePage = dataChagePage;
    }
}
