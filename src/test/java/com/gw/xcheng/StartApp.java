package com.gw.xcheng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app in its host (see AppHost) and prints each screen it reaches. Not a test; run it
 * with  mvn -q test -Dtest=StartApp -Dtaps="text;tab:title"  where taps are the user's taps, in order, on
 * the views that show those texts, or (tab:) on the tabs of the screen's tab bar.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppHost host = new AppHost();
        try {
            host.launch();
            String taps = System.getProperty("taps", "");
            for (String text : taps.split(";")) {
                if (text.trim().startsWith("tab:")) {
                    host.tab(text.trim().substring(4));
                } else if (!text.trim().isEmpty()) {
                    host.tap(text.trim());
                }
            }
        } finally {
            host.close();
        }
    }
}
