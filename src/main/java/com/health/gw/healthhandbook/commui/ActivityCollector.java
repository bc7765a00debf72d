/*
 * Static registry of live activities, shared by the whole app and kept up to date by
 * BaseActivity's onCreate and onDestroy.
 */
package com.health.gw.healthhandbook.commui;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的界面，被强制下线等情况下一次关闭全部界面
 */
public class ActivityCollector {
    public static List<Activity> activities = new ArrayList<Activity>();

    public static void addActivity(Activity activity) {
        // Skips duplicates, so the same activity is never listed twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Loops over a copy, so the loop is unaffected if removeActivity changes the list while it
        // runs. The list is then emptied.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
