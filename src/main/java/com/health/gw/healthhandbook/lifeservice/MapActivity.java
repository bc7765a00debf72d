/*
 * A screen that shows the user's current address and opens three information screens or an
 * external map search for nearby maternal and child health institutions. onCreate wires the
 * buttons, then creates, configures and starts the location client. Results reach
 * LocationListener, which hands them to the main thread through handler, stores the fix in locat,
 * shows the address and stops the client after the first result with a city. searchOnMap reads
 * locat to center the query, and onDestroy unregisters the listener and stops the client.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.nearorganization.ExpertInformation;
import com.health.gw.healthhandbook.nearorganization.OrganizationDes;
import com.health.gw.healthhandbook.nearorganization.SpecialDepartment;
import com.health.gw.healthhandbook.util.Util;

/**
 * 附近机构：定位当前位置，列出妇幼保健机构的简介、专家、特色科室，
 * 并可在地图应用中查找附近的妇幼保健机构。
 */
public class MapActivity extends BaseActivity {
    private TextView tvLocation;
    /**
     * Created in onCreate and released in onDestroy; the listener also stops it after the first
     * usable result.
     */
    public LocationClient mLocationClient = null;
    private LocationListener listener = new LocationListener();
    /**
     * Created on the main thread, so runnables posted to it run there and may update views.
     */
    private Handler handler;
    /**
     * The last result with a city; null until one arrives, in which case searchOnMap uses a 0,0
     * center.
     */
    private BDLocation locat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_organization);
        Util.immerSive(this);
        handler = new Handler();
        TextView title = (TextView) findViewById(R.id.message_title);
        title.setText("附近机构");
        tvLocation = (TextView) findViewById(R.id.tv_location);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //机构简介
        findViewById(R.id.ll_organization_des).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapActivity.this, OrganizationDes.class));
            }
        });
        //专家介绍
        findViewById(R.id.ll_expert_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapActivity.this, ExpertInformation.class));
            }
        });
        //特色科室
        findViewById(R.id.ll_special_department).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapActivity.this, SpecialDepartment.class));
            }
        });
        //在地图中查找附近的妇幼保健机构
        findViewById(R.id.ll_map_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchOnMap();
            }
        });

        mLocationClient = new LocationClient(ApplicationContext.getContext());
        // The listener is registered and the options are set before start, so the first request
        // already uses them and its result reaches the listener.
        mLocationClient.registerLocationListener(listener);
        initLocation();
        mLocationClient.start();
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // Requests repeat every 1000 ms until the client is stopped.
        option.setScanSpan(1000);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * 交给系统中的地图应用查找附近的妇幼保健机构；定位到了就以当前位置为中心
     */
    private void searchOnMap() {
        // A fix at exactly 0,0 is treated the same as no fix. A fix of latitude 31.2 and longitude
        // 117.3 gives "geo:31.2,117.3?q=" plus the encoded query.
        String center = "0,0";
        if (locat != null && (locat.getLatitude() != 0 || locat.getLongitude() != 0)) {
            center = locat.getLatitude() + "," + locat.getLongitude();
        }
        // The query text is encoded so the Chinese characters stay valid inside the URI.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + center + "?q=" + Uri.encode("妇幼保健院")));
        // resolveActivity returns null when no installed app handles the geo intent; then a toast
        // is shown instead of calling startActivity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Util.showToast("没有找到可用的地图应用");
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before stopping, so the client delivers no further results
        // to it.
        mLocationClient.unRegisterLocationListener(listener);
        mLocationClient.stop();
        super.onDestroy();
    }

    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // 定位结果可能不在主线程，界面更新交给 handler
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Results without a city are skipped, leaving locat and the label unchanged
                    // and the client running for the next attempt.
                    if (location == null || location.getCity() == null) {
                        return;
                    }
                    locat = location;
                    String address = location.getAddrStr();
                    // Shows the address with "中国" removed, or the city name when there is no
                    // address string.
                    tvLocation.setText("当前位置：" + (address != null ? address.replace("中国", "") : location.getCity()));
                    // 拿到位置后就不再继续定位
                    mLocationClient.stop();
                }
            });
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }
}
