package com.gw.xcheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.StandInBackend;

import com.google.gson.JsonObject;

/**
 * The host's part of Android, under Robolectric: starts the stand-in backend, launches the app through
 * the manifest's launcher intent, starts each activity the app asks for, runs the main looper, and
 * prints each screen it reaches (activity and visible texts). A user's taps are done by tap(text).
 */
public class AppHost {
    public final StandInBackend backend = new StandInBackend();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private String lastScreen = "";
    private CharSequence lastToast;
    private Dialog lastDialog;
    private Activity paused;

    public AppHost() throws Exception {
        backend.start(0);
        backend.pointAppHere();
    }

    /** Launches the app as the launcher does. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main);
        return settle();
    }

    /** Runs the main looper and starts what the app asks for until nothing more happens (5 s quiet at most 30 s). */
    public Activity settle() {
        long end = System.currentTimeMillis() + 30000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 2500) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                start(next);
                quietSince = System.currentTimeMillis();
            } else if (paused != null && paused == current()) {
                // the activity above it has finished: it comes back to the front
                controllerOf(paused).start().resume();
                paused = null;
            } else {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            if (printScreen()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return current();
    }

    private void start(Intent intent) {
        if (intent.getComponent() == null) {
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                System.out.println("   (asks for an activity outside the app: " + intent + ")");
                return;
            }
            intent.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity top = current();
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> c : started) {
                    c.get().finish();
                }
            } else if (top != null) {
                controllerOf(top).pause().stop();
                paused = top;
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            started.add(c);
            c.setup();
            printScreen();
        } catch (ClassNotFoundException e) {
            System.out.println("!! no activity " + intent.getComponent());
        }
    }

    private ActivityController<? extends Activity> controllerOf(Activity a) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == a) {
                return c;
            }
        }
        return null;
    }

    /** The activity on top: the last started one that has not finished. */
    public Activity current() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** The texts the user sees on the current screen, and on a dialog over it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), out);
        }
        Activity a = current();
        if (a != null) {
            collect(a.getWindow().getDecorView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /** Prints the screen when it changed; returns whether it did. */
    private boolean printScreen() {
        boolean changed = false;
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("   (toast) " + toast);
            changed = true;
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != lastDialog && d != null && d.isShowing()) {
            lastDialog = d;
            changed = true;
        }
        Activity a = current();
        String screen = (a == null ? "(no activity)" : a.getClass().getName()) + "\n   " + String.join(" | ", texts());
        if (!screen.equals(lastScreen)) {
            lastScreen = screen;
            System.out.println("== " + screen);
            return true;
        }
        return changed;
    }

    /** A user's tap on the visible view that shows this text (or its clickable parent). */
    public Activity tap(String text) {
        View v = find(text);
        if (v == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + lastScreen);
        }
        System.out.println("-> tap \"" + text + "\"");
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        return settle();
    }

    /** A user's tap on the visible view with this id on the current screen (or a dialog over it). */
    public Activity tapId(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View v = d != null && d.isShowing() ? d.getWindow().getDecorView().findViewById(id) : null;
        if (v == null || !v.isShown()) {
            v = current().findViewById(id);
        }
        if (v == null || !v.isShown()) {
            throw new AssertionError("no visible view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id) + " on " + lastScreen);
        }
        System.out.println("-> tap #" + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        v.performClick();
        return settle();
    }

    /**
     * A user who has chosen a city and logged in before: the backend knows the phone number, and the
     * app holds what its login stores. userState is the stage chosen: 1 备孕, 2 孕产, 3 儿童.
     */
    public JsonObject signIn(String phone, String userState) {
        JsonObject user = new JsonObject();
        user.addProperty("UserID", backend.store.newId());
        user.addProperty("RegistePhone", phone);
        user.addProperty("UserState", userState);
        backend.store.add("users", user);
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_yes", false)
                .putString("app_bind_city_name_s", "宣城市")
                .putBoolean("login_sussful_", true)
                .putString("user_Id_", user.get("UserID").getAsString())
                .putString("userPhone", phone)
                .putString("user_state_", userState)
                .commit();
        return user;
    }

    public View find(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        View found = null;
        if (d != null && d.isShowing()) {
            found = find(d.getWindow().getDecorView(), text);
        }
        if (found == null && current() != null) {
            found = find(current().getWindow().getDecorView(), text);
        }
        return found;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    public void close() {
        backend.stop();
    }
}
