/*
 * Reuses the whole PregnancyEdit screen and overrides only its hooks: the title bar color, the
 * module list without "3", the motherhood preference keys to read and write, and the motherhood
 * refresh callback. With three codes in moduleCodes, save fills the spare slots from "1", "2" and
 * "4" only.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;

/**
 * 编辑孕产首页顶部的三个图标：与PregnancyEdit相同，只是存的是孕产的三个设置，
 * 后面一格固定是产检时刻表（值"0"），可选的功能是首页initTopIcon有图标的1外院资料上传 2在线问诊 4影音资料。
 * MotherHoodFragment通过继承来的setUpdateMainListener注册，保存后收到UpdateMothehoodPage。
 */
public class MotherHoodEdit extends PregnancyEdit {

    @Override
    protected void initTitle() {
        messageTitle.setText("编辑首页功能");
        toolBac.setBackgroundColor(getResources().getColor(R.color.main_two));
    }

    @Override
    protected String[] moduleCodes() {
        // Also filters what is loaded, because PregnancyEdit keeps only stored codes found here; a
        // stored "3" is dropped.
        return new String[]{"1", "2", "4"};
    }

    @Override
    protected String[] readSlots() {
        // Same check as in PregnancyEdit. On other packages or cities, the second and third slots
        // come from the Huainan getters.
        if (getPackageName().equals("com.health.gw.healthhandbook") && SharedPreferences.getCityName().contains("淮北")) {
            return new String[]{SharedPreferencesUtils.getMotherOne(), SharedPreferencesUtils.getMotherTwo(), SharedPreferencesUtils.getMotherThree()};
        }
        return new String[]{SharedPreferencesUtils.getMotherOne(), SharedPreferencesUtils.getMotherHuainanTwo(), SharedPreferencesUtils.getMotherHuainanThree()};
    }

    @Override
    protected void saveSlots(String one, String two, String three) {
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.MOTHERCHSNGEONE, one);
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.MOTHERCHSNGETWO, two);
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.MOTHERCHSNGETHREE, three);
        // Writes false to MOTHERFIRSTCHANGE after the three slot values.
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.MOTHERFIRSTCHANGE, false);
    }

    @Override
    protected void updateMainPage() {
        // The null check means saving without a registered page still stores the slots but
        // refreshes nothing.
        if (updateMainPageIcon != null) {
            updateMainPageIcon.UpdateMothehoodPage();
        }
    }
}
