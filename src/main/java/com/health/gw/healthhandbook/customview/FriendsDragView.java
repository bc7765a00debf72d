/*
 * Shows a filter popup under a TabLayout, where the user picks one of seven options numbered 5 to
 * 11 and a city. Constructing it starts a location client that reports a fix every second. Each
 * fix is handed to a background thread, which posts runnableUi back through the handler to fill
 * the city label. The label prefers the saved filter address over the located city. OK dismisses
 * the popup, stores the chosen number and the city without "市" in SharedPreferences, and then
 * notifies UpdateFilter. Dismissal unregisters the listener and stops the location client. The
 * city TextView is static, so updateDrawLocation can refresh the last shown popup from elsewhere.
 */
package com.health.gw.healthhandbook.customview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.location.LocationActivity;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;

public class FriendsDragView {
    Context context;
    private PopupWindow popupWindow;
    View popupWindowView;
    /**
     * Created and started in initPopupWindow, and stopped when the popup is dismissed.
     */
    public LocationClient mLocationClient = null;
    LocationListener listener = new LocationListener();
    /**
     * Written by the thread in LocationListener and read by runnableUi after the handler posts it.
     */
    private BDLocation locat;
    private Handler handler;
    LinearLayout locationLin;
    ImageView downImg;
    /**
     * Static, so it keeps pointing at the label of the most recently shown popup.
     */
    static TextView Location;
    /**
     * The currently highlighted option from 5 to 11. updateColor sets it, and OK saves it.
     */
    int number = 0;
    String cityName = null;
    public UpdateFilter updateFilter;
    public static FriendsDragView friendsDragView = new FriendsDragView();

    public FriendsDragView() {
    }

    public FriendsDragView(Context context, View weChatRelative, int[] location, int height, UpdateFilter updateFilter, ImageView imageView, TabLayout tabLayout) {
        this.context = context;
        this.updateFilter = updateFilter;
        this.downImg = imageView;
        initPopupWindow(weChatRelative, location, height, tabLayout);
    }

    public void setFilterListener(UpdateFilter updateFilter) {
        this.updateFilter = updateFilter;
    }

    //定位方法
    private void initLocation() {
        // mLocationClient must already exist, because setLocOption at the end dereferences it.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式

        option.setCoorType("bd09ll");//返回百度经纬度坐标

        // A 1000 ms span keeps fixes arriving every second while the client runs, and each one
        // reruns runnableUi.
        option.setScanSpan(1000);//发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);//需要地址信息

        option.setOpenGps(true);//使用gps

        option.setLocationNotify(true);

        option.setIsNeedLocationDescribe(true);//需要位置语义化结果

        option.setIsNeedLocationPoiList(true);//需要POI结果

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        option.setEnableSimulateGps(false);

        mLocationClient.setLocOption(option);
    }

    public void initPopupWindow(View view, int[] yPosition, int height, TabLayout tabLayout) {
        // new Handler() binds to the calling thread's looper. Constructing this on the main thread
        // is what lets runnableUi touch the views.
        handler = new Handler();
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.registerLocationListener(listener);
        initLocation();
        // Location starts before the popup is shown, so a fix can arrive while the view is still
        // being set up. runnableUi checks Location for null for this reason.
        mLocationClient.start();
        popupWindowView = LayoutInflater.from(context).inflate(R.layout.friend_drag, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置半透明背景
        ColorDrawable dw = new ColorDrawable(0xDDFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setFocusable(true);
        try {
            popupWindow.setClippingEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Anchors the popup just below the tab layout.
        popupWindow.showAsDropDown(tabLayout);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mLocationClient.unRegisterLocationListener(listener);
                mLocationClient.stop();
            }
        });
        dealWithSelect();
    }
    /**
     * Has no effect until some popup has run dealWithSelect and assigned Location.
     */
    public static void updateDrawLocation(){
        if(Location!=null){
            Location.setText(""+SharedPreferencesUtils.getFilteradress());
        }
    }

    private void dealWithSelect() {
        Location = (TextView) popupWindowView.findViewById(R.id.location);
        locationLin = (LinearLayout) popupWindowView.findViewById(R.id.location_lin);
        locationLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LocationActivity.class);
                intent.putExtra("sselectstatus", 1);
                context.startActivity(intent);
            }
        });
        //读取保存的筛选状态，默认为5
        String status = SharedPreferencesUtils.getFilterStatus();
        if (status.equals("")) {
            status = "5";
        }
        updateColor(Integer.parseInt(status), popupWindowView);
        popupWindowView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimss();

                // Stores the number as text, for example "7", which dealWithSelect reads back the
                // next time a popup opens.
                SharedPreferencesUtils.saveData(context, "filterstatus_", number + "");

                String city = Location.getText().toString();
                // For example, "广州市" is saved as "广州". Text without "市", such as "失败", is not
                // saved, and the previously saved address remains.
                if (city.contains("市")) {

                    city = city.replace("市", "");
                    SharedPreferencesUtils.saveData(context, "filteradress_", city);
                }
                // Runs after both values are saved, so the listener reads the new filter.
                if (updateFilter != null) {
                    updateFilter.updateFilter();
                }
            }
        });
        popupWindowView.findViewById(R.id.five).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(5, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.six).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(6, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.seven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(7, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.eight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(8, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.nine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(9, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.ten).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(10, popupWindowView);
            }
        });
        popupWindowView.findViewById(R.id.eleven).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateColor(11, popupWindowView);
            }
        });
    }

    /**
     * Resets all seven options to gray, then highlights only the match. A number outside 5 to 11
     * is still stored but leaves every option gray.
     */
    private void updateColor(int selectNum, View popupWindowView) {
        number = selectNum;
        TextView five = (TextView) popupWindowView.findViewById(R.id.five);
        TextView six = (TextView) popupWindowView.findViewById(R.id.six);
        TextView seven = (TextView) popupWindowView.findViewById(R.id.seven);
        TextView eight = (TextView) popupWindowView.findViewById(R.id.eight);
        TextView nine = (TextView) popupWindowView.findViewById(R.id.nine);
        TextView ten = (TextView) popupWindowView.findViewById(R.id.ten);
        TextView eleven = (TextView) popupWindowView.findViewById(R.id.eleven);
        five.setTextColor(Color.parseColor("#222222"));
        six.setTextColor(Color.parseColor("#222222"));
        seven.setTextColor(Color.parseColor("#222222"));
        eight.setTextColor(Color.parseColor("#222222"));
        nine.setTextColor(Color.parseColor("#222222"));
        ten.setTextColor(Color.parseColor("#222222"));
        eleven.setTextColor(Color.parseColor("#222222"));
        if (selectNum == 5) {
            five.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 6) {
            six.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 7) {
            seven.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 8) {
            eight.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 9) {
            nine.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 10) {
            ten.setTextColor(Color.parseColor("#EB4371"));
        } else if (selectNum == 11) {
            eleven.setTextColor(Color.parseColor("#EB4371"));
        }
    }

    public interface UpdateFilter {
        public void updateFilter();
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }


    //在窗口消失的时候将背景恢复正常
    class popupDismissListener implements PopupWindow.OnDismissListener {
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    //关闭当前的popupwindow
    public void dimss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    /**
     * Both branches return the same value as popupWindow.isShowing().
     */
    public boolean popWindowsIsShow() {
        if (!popupWindow.isShowing()) {
            return popupWindow.isShowing();
        } else {
            return true;
        }
    }

    public class LocationListener implements BDLocationListener {


        @Override
        public void onReceiveLocation(BDLocation location) {
            // The thread only stores the fix and posts runnableUi, so the label itself is updated
            // on the handler's thread.
            new Thread() {
                @Override
                public void run() {
                    locat = location;
                    handler.post(runnableUi);
                }
            }.start();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            // Priority: a saved filter address, then the located city, and otherwise "失败".
            if (Location != null) {
                if(!SharedPreferencesUtils.getFilteradress().equals("")) {
                    Location.setText("" + SharedPreferencesUtils.getFilteradress());
                }else if (locat.getCity() != null && !locat.getCity().equals(null)) {
                    Location.setText("" + locat.getCity());
                } else {
                    Location.setText("失败");
                }
            }
        }
    };
}
