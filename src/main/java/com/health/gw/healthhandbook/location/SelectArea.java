/*
 * Collects an area within an already chosen city and a life-stage status, then passes both to the
 * login screen. On creation it shows the city name read-only, calls showMyDialog and asks the
 * shared request helper for that city's regions. upRequestData fills the area spinner from the
 * reply and dismisses the inherited dialog. The save button reads both spinners, stores the
 * comma-joined area and a numeric status in preferences, and starts LoginActivity with the same
 * values as extras.
 */
package com.health.gw.healthhandbook.location;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CityName;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区与状态选择
 */
public class SelectArea extends BaseActivity implements RequestUtilPargnacyRecord.UpdataListener {

    private FrameLayout backHome;
    private TextView messageTitle;
    private EditText cityName;
    private Button btnSave;
    Spinner areaSpinner;
    Spinner status;
    String selectCityArea = "";
    /**
     * City name from the previous screen: it labels the read-only field, is the key for the region
     * request and starts the saved area string.
     */
    String cityNameValue;
    Intent intent;
    String statusValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        Util.immerSive(this);

        messageTitle = (TextView) findViewById(R.id.message_title);
        messageTitle.setText("基本信息填写");

        findViewById(R.id.back_home).setVisibility(View.GONE);
        showMyDialog();

        intent = getIntent();
        cityNameValue = intent.getStringExtra("cityname");

        this.cityName = (EditText) findViewById(R.id.city_name);
        this.cityName.setText(cityNameValue);
        this.cityName.setEnabled(false);

        areaSpinner = (Spinner) findViewById(R.id.area_name);
        btnSave = (Button) findViewById(R.id.btn_save);

        status = (Spinner) findViewById(R.id.state);
        CityName cityName = new CityName();
        cityName.setRegionName(cityNameValue);
        // Set on the shared helper before the request goes out, so the reply reaches
        // upRequestData.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);

        //状态
        String[] status2 = new String[]{"备孕期", "孕前期", "孕中期", "孕晚期", "新生儿期", "婴儿期", "幼儿期"};
        // The order of these labels fixes the status numbers computed on save.
        ArrayAdapter<String> Statusarr = new ArrayAdapter<String>(SelectArea.this, R.layout.select_area_item, status2);
        status.setAdapter(Statusarr);

        try {
            // If building the JSON body fails, the error is only logged, no request is sent and
            // the area spinner stays empty.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100025", Util.createJsonString(cityName), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //地区
                try {
                    // getSelectedItem returns null while the spinner has no items, e.g. before the
                    // region reply arrives, so toString throws and the catch shows the same toast.
                    selectCityArea = areaSpinner.getSelectedItem().toString();
                    Log.e("selectare", selectCityArea + "---");
                    if (selectCityArea.equals("")) {
                        Util.showToast("地区不能为空，请返回重新选择");
                        return;
                    }

                    //状态值
                    long i = status.getSelectedItemId() + 5;
                    statusValue = "" + i;
                    Log.e("areavalue", cityNameValue + "," + selectCityArea);
                    Log.e("areavalue", statusValue);
                } catch (Exception e) {
                    e.printStackTrace();
                    Util.showToast("地区不能为空，请返回重新选择");
                    return;
                }

                //地区保存到本地
                SharedPreferences.saveData(SelectArea.this, "app_bind_city_area_s", cityNameValue + "," + selectCityArea);

                //状态保存到本地
                SharedPreferences.saveData(SelectArea.this, "app_bind_status_", statusValue);

                Intent intent = new Intent(SelectArea.this, LoginActivity.class);
                intent.putExtra("logintype", 1);
                intent.putExtra("cityname", cityNameValue);
                intent.putExtra("cityarea", cityNameValue + "," + selectCityArea);
                intent.putExtra("statusvalue", statusValue);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SelectArea.this.startActivity(intent);
            }
        });

    }


    /**
     * 地区请求接口
     */
    @Override
    public void upRequestData(String str) {
        JSONArray jsonArray = null;
        try {
            // Expects an object whose "ResponseData" array holds objects with a "RegionName"
            // string, listed in reply order. A malformed reply throws JSONException, which is only
            // logged; the spinner keeps its old contents and the dialog stays open.
            JSONObject object = new JSONObject(str);
            jsonArray = object.getJSONArray("ResponseData");

            String[] city = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                String value = jsonObject.getString("RegionName");
                city[i] = value;
            }

            ArrayAdapter<String> cityarr = new ArrayAdapter<String>(SelectArea.this, R.layout.select_area_item, city);
            areaSpinner.setAdapter(cityarr);

            if (dialog != null) {
                dialog.dismiss();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void sendRequestData(String str) {
    }

    @Override
    public void requestError(Exception e) {
    }

}
