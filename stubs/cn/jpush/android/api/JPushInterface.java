/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api), a push SDK no registry serves.
 * A plain stand-in that lets the code run: there is no push service, so init/onResume/onPause only
 * note the call in the log.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void init(Context context) {
        Log.i(TAG, "init: no push service in this build");
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume");
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause");
    }
}
