package com.gw.xcheng;

import com.health.gw.healthhandbook.commui.ApplicationContext;

import java.io.File;

/**
 * The app's Application as the host starts it. Android sets ApplicationInfo.nativeLibraryDir for every
 * app (Fresco's SoLoader reads it); Robolectric leaves it unset, so the host sets it before the app's
 * own onCreate runs.
 */
public class HostApplication extends ApplicationContext {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = new File(getFilesDir().getParentFile(), "lib").getPath();
        super.onCreate();
    }
}
