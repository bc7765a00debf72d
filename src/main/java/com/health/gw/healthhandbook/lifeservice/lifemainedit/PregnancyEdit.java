/*
 * A two-grid editor for the three home-page icon slots. onCreate reads the stored slots and keeps
 * the known codes before the first "0", with no duplicates and at most MAX_SELECT, as mineCodes.
 * The upper grid shows mineCodes; the lower grid shows every entry of moduleCodes. Taps on either
 * grid change mineCodes and redraw both grids. "完成" turns mineCodes into three slot values, stores
 * them through saveSlots and calls updateMainPage. Subclasses change the title, code list, storage
 * and callback through the protected hooks.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

/**
 * 编辑备孕首页顶部的三个图标：从全部功能里选最多两项放到首页，后面一格固定是“更多”（值"0"，即本界面）。
 * 图标的值与首页initTopIcon、initIntent一致：1外院资料上传 2在线问诊 3健康知识 4影音资料 0更多。
 * 点“完成”时保存到三个图标的设置，并通知首页刷新。
 */
public class PregnancyEdit extends BaseActivity {
    /**
     * 首页能放的功能数，最后一格留给"0"
     */
    protected static final int MAX_SELECT = 2;
    /**
     * Protected so an overriding initTitle can recolor the bar and retitle the screen.
     */
    protected LinearLayout toolBac;
    protected TextView messageTitle;
    private GridView gvMine;
    private GridView gvAll;
    /**
     * 已放到首页的功能，按顺序
     */
    protected ArrayList<String> mineCodes = new ArrayList<>();
    private ModuleAdapter mineAdapter;
    private ModuleAdapter allAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_module_edit);
        Util.immerSive(this);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        messageTitle = (TextView) findViewById(R.id.message_title);
        gvMine = (GridView) findViewById(R.id.gv_module_mine);
        gvAll = (GridView) findViewById(R.id.gv_module_all);
        // Runs after the views are found, because initTitle overrides use toolBac and
        // messageTitle.
        initTitle();

        // 读出现在的设置，"0"之前的就是已选的功能
        for (String code : readSlots()) {
            if (code.equals("0")) {
                break;
            }
            if (indexOf(code) >= 0 && !mineCodes.contains(code) && mineCodes.size() < MAX_SELECT) {
                mineCodes.add(code);
            }
        }
        // Same order as moduleCodes, so a row position in the lower grid is also an index into
        // moduleCodes.
        ArrayList<String> allCodes = new ArrayList<>();
        for (String code : moduleCodes()) {
            allCodes.add(code);
        }
        mineAdapter = new ModuleAdapter(mineCodes);
        allAdapter = new ModuleAdapter(allCodes);
        gvMine.setAdapter(mineAdapter);
        gvAll.setAdapter(allAdapter);

        // 点首页里的功能：移除
        gvMine.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The upper grid is backed by mineCodes, so the tapped position is the index to
                // remove.
                mineCodes.remove(position);
                refresh();
            }
        });
        // 点全部功能里的一项：未选的加入，已选的移除
        gvAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads moduleCodes again; this matches the lower grid because allCodes was copied
                // from the same array in the same order.
                String code = moduleCodes()[position];
                if (mineCodes.contains(code)) {
                    // remove(Object) removes by value, not by position.
                    mineCodes.remove(code);
                } else if (mineCodes.size() < MAX_SELECT) {
                    mineCodes.add(code);
                } else {
                    // A third pick is refused with a toast, and the grids are not redrawn.
                    Util.showToast("首页最多放" + MAX_SELECT + "个功能");
                    return;
                }
                refresh();
            }
        });
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back leaves without saving; only 完成 stores the edit.
                finish();
            }
        });
        findViewById(R.id.tv_edit_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                finish();
            }
        });
    }

    /**
     * The upper grid redraws its rows, and the lower grid redraws its add and added labels.
     */
    private void refresh() {
        mineAdapter.notifyDataSetChanged();
        allAdapter.notifyDataSetChanged();
    }

    /**
     * 三格依次为：已选的功能、"0"；剩下的格子被"0"隐藏，随便填一个非"0"的功能值
     */
    private void save() {
        // mineCodes [2] gives [2,0] and then the first unused code, so "2","0","1". An empty
        // mineCodes gives "0","1","2", and [1,3] gives "1","3","0". When moduleCodes has at least
        // two codes, the list reaches three entries before get(2).
        ArrayList<String> slots = new ArrayList<>(mineCodes);
        slots.add("0");
        for (String code : moduleCodes()) {
            if (slots.size() >= 3) {
                break;
            }
            if (!slots.contains(code)) {
                slots.add(code);
            }
        }
        saveSlots(slots.get(0), slots.get(1), slots.get(2));
        updateMainPage();
    }

    /**
     * Linear search that returns -1 for codes not offered by moduleCodes; used only to filter
     * stored values on load.
     */
    private int indexOf(String code) {
        String[] codes = moduleCodes();
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(code)) {
                return i;
            }
        }
        return -1;
    }

    protected void initTitle() {
        messageTitle.setText("编辑首页功能");
        toolBac.setBackgroundColor(getResources().getColor(R.color.main_one));
    }

    /**
     * 可以放到首页的功能
     */
    protected String[] moduleCodes() {
        return new String[]{"1", "2", "3", "4"};
    }

    /**
     * Any code other than "1", "2" or "3", including unknown ones, falls through to 影音资料.
     */
    protected String moduleName(String code) {
        if (code.equals("1")) {
            return "外院资料上传";
        } else if (code.equals("2")) {
            return "在线问诊";
        } else if (code.equals("3")) {
            return "健康知识";
        }
        return "影音资料";
    }

    protected int moduleIcon(String code) {
        // Same fallback as moduleName: any other code gets the videoimg icon.
        if (code.equals("1")) {
            return R.mipmap.menu_other_hospital;
        } else if (code.equals("2")) {
            return R.mipmap.online_visits;
        } else if (code.equals("3")) {
            return R.mipmap.progrestation_health_knowledge;
        }
        return R.mipmap.videoimg;
    }

    /**
     * 按首页的读法取出三格的值：淮北的主包用一套默认值，其他用淮南的默认值
     */
    protected String[] readSlots() {
        // Both branches read the first slot with the same getter; only the second and third
        // differ.
        if (getPackageName().equals("com.health.gw.healthhandbook") && SharedPreferences.getCityName().contains("淮北")) {
            return new String[]{SharedPreferencesUtils.getPregnancyOne(), SharedPreferencesUtils.getPregnancyTwo(), SharedPreferencesUtils.getPregnancyThree()};
        }
        return new String[]{SharedPreferencesUtils.getPregnancyOne(), SharedPreferencesUtils.getPregnancyHuainanTwo(), SharedPreferencesUtils.getPregnancyHauinanThree()};
    }

    protected void saveSlots(String one, String two, String three) {
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.PREGNANCYCHSNGEONE, one);
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.PREGNANCYCHSNGETWO, two);
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.PREGNANCYCHSNGETHREE, three);
        // Writes false to PREGNANCYFIRSTCHANGE after the three slot values.
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.PREGNANCYFIRSTCHANGE, false);
    }

    /**
     * 通知首页重新读取图标设置
     */
    protected void updateMainPage() {
        if (updateMainPageIcon != null) {
            updateMainPageIcon.UpdatePregnancyPage();
        }
    }

    /**
     * 功能格子：图标、名称，全部功能里已放到首页的标上“已添加”
     */
    class ModuleAdapter extends BaseAdapter {
        /**
         * For mineAdapter this is the mineCodes list itself, which getView compares by reference
         * to tell the two grids apart.
         */
        private ArrayList<String> codes;

        ModuleAdapter(ArrayList<String> codes) {
            this.codes = codes;
        }

        @Override
        public int getCount() {
            return codes.size();
        }

        @Override
        public Object getItem(int position) {
            return codes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled; icon, name and state are rewritten on every call, so a reused
                // row shows nothing stale.
                convertView = LayoutInflater.from(PregnancyEdit.this).inflate(R.layout.main_module_edit_item, parent, false);
            }
            ImageView icon = (ImageView) convertView.findViewById(R.id.iv_module_icon);
            TextView name = (TextView) convertView.findViewById(R.id.tv_module_name);
            TextView state = (TextView) convertView.findViewById(R.id.tv_module_state);
            String code = codes.get(position);
            icon.setBackgroundResource(moduleIcon(code));
            name.setText(moduleName(code));
            // Rows in the upper grid read 移除; rows in the lower grid read 已添加 or 添加, depending on
            // mineCodes.
            if (codes == mineCodes) {
                state.setText("移除");
            } else {
                state.setText(mineCodes.contains(code) ? "已添加" : "添加");
            }
            return convertView;
        }
    }
}
