package com.health.gw.healthhandbook.location;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.FriendsDragView;
import com.health.gw.healthhandbook.lifeservice.SelfServiceInterface;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 朋友圈筛选的城市选择：先选省份再选城市（100016），选中的城市保存为筛选地址（filteradress_），
 * 并刷新筛选弹窗上显示的地址。
 */
public class LocationActivity extends BaseActivity implements SelfServiceInterface {
    private ListView listView;
    private TextView tvCurrent;
    private TextView tvLevel;
    private ProgressBar progressBar;
    /**
     * 当前列表的地区：每项为 [RegionCode, RegionName]
     */
    private List<String[]> regions = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * false 为省份列表，true 为城市列表
     */
    private boolean cityLevel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        Util.immerSive(this);
        ((TextView) findViewById(R.id.message_title)).setText("选择城市");
        findViewById(R.id.tool_bac).setBackgroundColor(getResources().getColor(R.color.fh_color));
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvCurrent = (TextView) findViewById(R.id.tv_location_current);
        tvLevel = (TextView) findViewById(R.id.tv_location_level);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        listView = (ListView) findViewById(R.id.list_location);
        String current = SharedPreferencesUtils.getFilteradress();
        tvCurrent.setText(current.equals("") ? "未选择" : current);

        adapter = new ArrayAdapter<>(this, R.layout.select_area_item, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String[] region = regions.get(position);
                if (!cityLevel) {
                    loadCities(region[0]);
                } else {
                    selectCity(region[1]);
                }
            }
        });
        loadProvinces();
    }

    private void loadProvinces() {
        cityLevel = false;
        tvLevel.setText("请选择省份");
        request("RegionCode", "15", 1);
    }

    private void loadCities(String provinceCode) {
        cityLevel = true;
        tvLevel.setText("请选择城市");
        request("Reg_RegionCode", provinceCode, 2);
    }

    private void request(String key, String code, int type) {
        progressBar.setVisibility(View.VISIBLE);
        try {
            JSONObject data = new JSONObject();
            data.put(key, code);
            RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(this);
            RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("100016", data.toString(), type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存为筛选地址，朋友圈筛选弹窗据此显示并在确定时保存（去掉“市”）
     */
    private void selectCity(String cityName) {
        SharedPreferencesUtils.saveData(this, SharedPreferencesUtils.FILTERADRESS, cityName);
        FriendsDragView.updateDrawLocation();
        setResult(RESULT_OK);
        finish();
    }

    private void showRegions(String response) {
        progressBar.setVisibility(View.GONE);
        regions.clear();
        names.clear();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optString("ResponseCode").equals("200")) {
                JSONArray array = json.getJSONArray("ResponseData");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    String name = item.optString("RegionName");
                    regions.add(new String[]{item.optString("RegionCode"), name});
                    names.add(name);
                }
            } else {
                Util.showToast(json.optString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter.notifyDataSetChanged();
        listView.setSelection(0);
    }

    @Override
    public void onBackPressed() {
        // 城市列表返回省份列表
        if (cityLevel) {
            loadProvinces();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateOne(String regist, boolean results) {
        if (!cityLevel) {
            showRegions(regist);
        }
    }

    @Override
    public boolean updateTwo(String supplement_url) {
        if (cityLevel) {
            showRegions(supplement_url);
        }
        return true;
    }

    @Override
    public void updateThree(String data) {
    }

    @Override
    public void updateFour(String data) {
    }

    @Override
    public void updateFive(String regist) {
    }
}
