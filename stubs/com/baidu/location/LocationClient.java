/*
 * Stand-in for Baidu location's LocationClient (com.baidu.location), an SDK no registry serves.
 * A plain stand-in that lets the code run: there is no location service, so the location comes from
 * a setting, read at each result:
 *   1. the SharedPreferences file "standin_location" (keys "province", "city", "district", "street",
 *      "addr", "latitude", "longitude", all strings), else
 *   2. the Java system properties "standin.location.province", ".city", ".district", ".street",
 *      ".addr", ".latitude", ".longitude".
 * "addr" defaults to "中国" + province + city + district + street. With neither city nor addr set there
 * is no fix and no listener is called. Results come on the main thread: one after start() and each
 * requestLocation(), and then every scan span (when it is 1000 ms or more) until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private static final String TAG = "LocationClient";
    public static final String PREFS_NAME = "standin_location";
    public static final String PROPERTY_PREFIX = "standin.location.";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable periodic = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            deliver();
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(periodic);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(periodic);
    }

    /** Asks for one more result; only a started client answers. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
        return 0;
    }

    private void deliver() {
        BDLocation location = readSetting();
        if (location == null) {
            Log.i(TAG, "no location set (" + PREFS_NAME + " preferences or " + PROPERTY_PREFIX + "* properties)");
            return;
        }
        for (BDLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
    }

    private BDLocation readSetting() {
        SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String province = value(sp, "province");
        String city = value(sp, "city");
        String district = value(sp, "district");
        String street = value(sp, "street");
        String addr = value(sp, "addr");
        if (city == null && addr == null) {
            return null;
        }
        if (addr == null) {
            addr = "中国" + nz(province) + nz(city) + nz(district) + nz(street);
        }
        return new BDLocation(addr, province, city, district, street,
                number(value(sp, "latitude")), number(value(sp, "longitude")));
    }

    private static String value(SharedPreferences sp, String key) {
        String v = sp.getString(key, null);
        if (v == null) {
            v = System.getProperty(PROPERTY_PREFIX + key);
        }
        return v;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static double number(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
