package com.gw.xcheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.StandInBackend;
import okhttp3.Dispatcher;

/**
 * The host's part of Android, under Robolectric: starts the stand-in backend, launches the app through
 * the manifest's launcher intent, starts each activity the app asks for (handing results back to the
 * caller as Android does), runs the main looper, and prints each screen it reaches (activity and visible
 * texts, with dialogs and popups over it). A user's taps are done by tap(text) and tapId(id).
 */
public class AppHost {
    public final StandInBackend backend = new StandInBackend();
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();
    /** For an activity started for a result: who started it, and with which request code. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private String lastScreen = "";
    private CharSequence lastToast;

    public AppHost() throws Exception {
        backend.start(0);
        backend.pointAppHere();
        // the user works the screen by touch (lists then keep no row selected, as on a phone)
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // the network delivers the app's requests one at a time, in the order it sent them
        OkHttpUtils.getInstance().getOkHttpClient().dispatcher().setMaxRequests(1);
    }

    /** Launches the app as the launcher does. */
    public Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
        return settle();
    }

    /**
     * Runs the main looper and starts what the app asks for until nothing more happens: no new activity
     * for 300 ms, no request in flight, no thread of the app's own running (waited for 4 s at most: a
     * countdown goes on longer); work the app posted for later runs when it falls due, up to 5 s ahead.
     */
    public Activity settle() {
        long end = System.currentTimeMillis() + 30000;
        long quietSince = System.currentTimeMillis();
        long advanced = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Activity top = current();
            ShadowActivity.IntentForResult forResult = top == null ? null : shadowOf(top).peekNextStartedActivityForResult();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                if (forResult != null && forResult.intent == next) {
                    shadowOf(top).getNextStartedActivityForResult();
                    start(next, top, forResult.requestCode);
                } else {
                    start(next, null, -1);
                }
                quietSince = System.currentTimeMillis();
            } else if (top != null && stopped.contains(top)) {
                // the activities above it have finished: it gets their results and comes back to the front
                for (ActivityController<? extends Activity> c : started) {
                    Object[] caller = callers.get(c.get());
                    if (caller != null && caller[0] == top && c.get().isFinishing()) {
                        callers.remove(c.get());
                        shadowOf(top).callOnActivityResult((Integer) caller[1], shadowOf(c.get()).getResultCode(),
                                shadowOf(c.get()).getResultIntent());
                    }
                }
                stopped.remove(top);
                controllerOf(top).restart().resume();
                quietSince = System.currentTimeMillis();
            }
            if (top == null || !stopped.contains(top)) {
                finishedLeave();
            }
            printScreen();
            long quiet = System.currentTimeMillis() - quietSince;
            if (quiet >= 300 && !requestsInFlight() && !(appThreadRunning() && quiet < 4000)
                    && shadowOf(Looper.getMainLooper()).isIdle()
                    && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                long due = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
                long delay = Math.max(0, due - SystemClock.uptimeMillis());
                if (due == 0 || advanced + delay > 5000) {
                    break;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(delay));
                advanced += delay;
                continue;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return current();
    }

    /** Finished activities are destroyed and leave the screen (once their result has been handed back). */
    private void finishedLeave() {
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            Object[] caller = callers.get(a);
            if (a.isFinishing() && !a.isDestroyed() && (caller == null || ((Activity) caller[0]).isFinishing())) {
                if (stopped.remove(a)) {
                    c.destroy();
                } else {
                    c.pause().stop().destroy();
                }
            }
        }
    }

    private static boolean requestsInFlight() {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        return d.runningCallsCount() + d.queuedCallsCount() > 0;
    }

    /** A thread of the app's own still running (a worker, a delayed start), not one idle in its looper. */
    private static boolean appThreadRunning() {
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            if (t.getKey() == Thread.currentThread()) {
                continue;
            }
            // a thread of the app's own class counts before it has run a line (its stack is still empty)
            String own = t.getKey().getClass().getName();
            boolean app = own.startsWith("com.health.gw.") || own.startsWith("com.gw.xcheng.");
            for (StackTraceElement e : t.getValue()) {
                if (e.getClassName().equals("android.os.Looper") && e.getMethodName().equals("loop")) {
                    // a thread of its own that waits for messages: idle until the app sends it one
                    app = false;
                    break;
                }
                app |= e.getClassName().startsWith("com.health.gw.") || e.getClassName().startsWith("com.gw.xcheng.");
            }
            if (app) {
                return true;
            }
        }
        return false;
    }

    private void start(Intent intent, Activity caller, int requestCode) {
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
                stopped.add(top);
            }
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            started.add(c);
            if (caller != null) {
                callers.put(c.get(), new Object[] {caller, requestCode});
            }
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

    /** The windows the user sees, top-most first: dialogs and popups over the current activity, then it. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        Activity a = current();
        View decor = a == null ? null : a.getWindow().peekDecorView();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            @SuppressWarnings("unchecked")
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            for (int i = roots.size() - 1; i >= 0; i--) {
                if (roots.get(i) == decor) {
                    break;
                }
                out.add(roots.get(i));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (decor != null) {
            out.add(decor);
        }
        return out;
    }

    /** The texts the user sees on the current screen, and on a dialog or popup over it. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View w : windows()) {
            collect(w, out);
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
        Activity a = current();
        String screen = (a == null ? "(no activity)" : a.getClass().getName()) + "\n   " + String.join(" | ", texts());
        if (!screen.equals(lastScreen)) {
            lastScreen = screen;
            System.out.println("== " + screen);
            return true;
        }
        return changed;
    }

    /** A user's tap on the visible view that shows this text: its clickable parent, or its row in a list. */
    public Activity tap(String text) {
        View v = find(text);
        if (v == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + lastScreen);
        }
        System.out.println("-> tap \"" + text + "\"");
        click(v);
        return settle();
    }

    /** A user's long press on the list row that shows this text. */
    public Activity longPress(String text) {
        View row = find(text);
        if (row == null) {
            throw new AssertionError("no visible \"" + text + "\" on " + lastScreen);
        }
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        System.out.println("-> long press \"" + text + "\"");
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, list.getItemIdAtPosition(position));
        return settle();
    }

    /** A user's tap on the visible view with this id on the current screen (or a dialog or popup over it). */
    public Activity tapId(int id) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        for (View w : windows()) {
            View v = w.findViewById(id);
            if (v != null && v.isShown()) {
                System.out.println("-> tap #" + name);
                click(v);
                return settle();
            }
        }
        throw new AssertionError("no visible view " + name + " on " + lastScreen);
    }

    private static void click(View v) {
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            View parent = (View) target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = parent;
        }
        target.performClick();
    }

    /**
     * A user's tap on the tab with this title in the screen's tab bar. (Robolectric's TabHost keeps the
     * tab bar out of the view tree, so the host selects the tab as the tap would.)
     */
    public Activity tab(String title) {
        TabHost tabs = (TabHost) current().findViewById(android.R.id.tabhost);
        if (tabs == null) {
            throw new AssertionError("no tab bar on " + lastScreen);
        }
        System.out.println("-> tab \"" + title + "\"");
        tabs.setCurrentTabByTag(title);
        return settle();
    }

    /**
     * A user who has chosen a city and logged in before: the backend knows the phone number (it registered
     * it at a first SMS login with the stage chosen, as TextLoginActivity logs in), and the app holds what its
     * login stores. userState is the stage chosen: 1 备孕, 2 孕产, 3 儿童 (with the baby 小宝, a boy born a
     * year ago, entered on the stage screen: the user's current baby). Returns the user's record.
     */
    public JsonObject signIn(String phone, String userState) {
        JsonObject detail = new JsonObject();
        if (userState.equals("3")) {
            detail.addProperty("BirthDate", java.time.LocalDate.now().minusYears(1).toString());
            detail.addProperty("ChildAddress", "安徽省宣城市宣州区");
            detail.addProperty("ChildName", "小宝");
            detail.addProperty("ChildSex", "男");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("MobilePhone", phone);
        JsonObject login = new JsonObject();
        login.addProperty("LoginType", "1");
        login.addProperty("RegistePhone", phone);
        login.addProperty("UserState", userState);
        login.add("UserStateDetail", detail);
        JsonObject reply = null;
        for (JsonObject data : new JsonObject[] {sms, login}) {
            if (data == login) {
                login.add("VerificationCode", backend.store.find("sms_codes", "MobilePhone", phone).get("Code"));
            }
            okhttp3.RequestBody body = new okhttp3.FormBody.Builder()
                    .add("authinfo", "{ServiceID:" + (data == sms ? "100000" : "100001") + "}")
                    .add("datainfo", data.toString()).build();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url("http://app.service-host.example:8091/MZjksc/base/Service").post(body).build();
            try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
                reply = new com.google.gson.JsonParser().parse(response.body().string()).getAsJsonObject();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            if (!"200".equals(reply.get("ResponseCode").getAsString())) {
                throw new IllegalStateException("sign-in of " + phone + " refused: " + reply);
            }
        }
        JsonObject d = reply.getAsJsonObject("ResponseData");
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_yes", false)
                .putString("app_bind_city_name_s", "宣城市")
                .putBoolean("login_sussful_", true)
                .putString("userPhone", phone)
                .putString("user_state_", userState)
                .putString("user_Id_", d.get("UserID").getAsString())
                .putString("childen_id_s", d.get("ChildID").getAsString())
                .putString("personId", d.get("McPersonID").getAsString())
                .putString("pregnacy_book_id", d.get("PregnancyBookID").getAsString())
                .putBoolean("bing_ok", d.get("Bind").getAsBoolean())
                .putBoolean("have_save_face_path", d.get("hasFace").getAsBoolean())
                .putString("id_card_number", d.get("IDCardNo").getAsString())
                .putInt("authen_tication_s", d.get("Authentication").getAsInt())
                .commit();
        return backend.store.find("users", "UserID", d.get("UserID").getAsString());
    }

    /** The visible view that shows this text, top-most window first. */
    public View find(String text) {
        for (View w : windows()) {
            View found = find(w, text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
