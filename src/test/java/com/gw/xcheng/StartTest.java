package com.gw.xcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, through the app's own classes as the manifest joins them. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void firstLaunchShowsGuideThenRegionsFromBackend() {
        assertEquals("com.health.gw.healthhandbook.commui.GuideActivity", host.launch().getClass().getName());
        assertEquals("com.health.gw.healthhandbook.location.CitySelectDetailInf", host.tap("跳过").getClass().getName());
        assertTrue(host.texts().toString(), host.texts().contains("安徽省"));
        assertTrue(host.texts().toString(), host.texts().contains("河南省"));
        // 100018: the held version is not newer than the app's, so no update is demanded
        assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE)
                .getInt("must_update_app", -1));
    }

    @Test
    public void launchWithSavedCityAndLoginGoesToMainShell() {
        RuntimeEnvironment.getApplication().getSharedPreferences("save_file_name", Context.MODE_PRIVATE).edit()
                .putBoolean("first_open_yes", false)
                .putString("app_bind_city_name_s", "宣城市")
                .putBoolean("login_sussful_", true)
                .commit();
        assertEquals("com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity", host.launch().getClass().getName());
    }
}
