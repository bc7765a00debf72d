/*
 * Lets the user record one pregnancy weight entry and send it to the server. The two date fields
 * are filled through the shared date picker in Util, which calls back timedata with a type tag
 * that decides which field gets the date. Pressing save checks the three typed fields, builds a
 * WeightAdd bean, serializes it to JSON and sends it through the shared RequestUtilsMotherhHood
 * instance. The activity closes right after sending, so the result callbacks do little more than
 * log.
 */
package com.health.gw.healthhandbook.motherhood;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.WeightAdd;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class AddWeight extends AppCompatActivity implements  Util.datePickClick,RequestUtilsMotherhHood.WeightAll,View.OnClickListener{
    TextView pregnancyData;
    TextView productionDays;
    EditText pregnancyWeek;
    EditText pregnancyWeight;
    EditText pregnancyGrowWeight;
    TextView weightSave;
    FrameLayout backHome;
    TextView messageBack;
    /**
     * Type tags passed to Util.util.setDate and returned in timedata; 1 routes the picked date to
     * pregnancyData and 2 to productionDays, so the two values must stay distinct.
     */
    int pregnacy_data_type = 1;
    int production_days = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        setContentView(R.layout.activity_add_weight);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);
        messageBack = (TextView) findViewById(R.id.message_title);
        messageBack.setOnClickListener(this);
        pregnancyData = (TextView) findViewById(R.id.pregnancy_data);
        pregnancyData.setOnClickListener(this);
        pregnancyWeek = (EditText) findViewById(R.id.pregnancy_week);
        pregnancyWeek.setOnClickListener(this);
        pregnancyWeight = (EditText) findViewById(R.id.pregnancy_weight);
        pregnancyWeight.setOnClickListener(this);
        pregnancyGrowWeight = (EditText) findViewById(R.id.pregnancy_grow_weight);
        pregnancyGrowWeight.setOnClickListener(this);
        weightSave = (TextView) findViewById(R.id.weight_save);
        weightSave.setOnClickListener(this);
        productionDays = (TextView) findViewById(R.id.production_days);
        productionDays.setOnClickListener(this);
        // Registers this activity on the shared picker and request helpers so their callbacks
        // reach it; later screens that register replace it.
        Util.util.setDatePickListener(this);
        RequestUtilsMotherhHood.ruquestUtil.setWeightAllListener(this);

    }

    @Override
    public void timedata(String data,int type) {
        // The date replaces the field's text and turns it black. For example, a pick started from
        // production_days comes back with type 2 and fills productionDays. Any other type is
        // ignored.
        if (type == production_days) {
            productionDays.setText(data);
            productionDays.setTextColor(getResources().getColor(R.color.black));
        } else if (type == pregnacy_data_type) {
            pregnancyData.setText(data);
            pregnancyData.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    public void updaWeightSearch(String weightData) {

    }

    @Override
    public void upWeightDetail(String weightDetail) {

    }

    @Override
    public void submit() {
        // Only logs; the screen has usually already finished by the time the response arrives.
        Log.e("respponse", "体重更新成功");

    }

    @Override
    public void deleteWeight(String responseData) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.weight_save) {
            // Only the three typed fields are checked; the two date TextViews are sent as whatever
            // text they currently show.
            if (TextUtils.isEmpty(pregnancyWeek.getText()) || TextUtils.isEmpty(pregnancyWeight.getText()) || TextUtils.isEmpty(pregnancyGrowWeight.getText())) {
                Util.showToast("请输入完整信息再提交");
            } else {
                WeightAdd weightAdd=new WeightAdd();
                weightAdd.setUserID(SharedPreferences.getUserId());
                weightAdd.setCheckDate(pregnancyData.getText().toString());
                weightAdd.setPregnancyDay(productionDays.getText().toString());
                weightAdd.setPregnancyWeek(pregnancyWeek.getText().toString());
                weightAdd.setPregnancyWeight(pregnancyWeight.getText().toString());
                weightAdd.setPregnancyWeightAdd(pregnancyGrowWeight.getText().toString());
                // The pregnancy book id comes from stored preferences and falls back to an empty
                // string when none is saved.
                weightAdd.setPregnancyBookID((String) SharedPreferences.getData(this,"pregnacy_book_id",""));
                // The operator time is the device's local time, formatted with this pattern when
                // the save is pressed.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                weightAdd.setOperatorTime(df.format(new Date()));
                try {
                    String df1= Util.createJsonString(weightAdd);
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("300005",df1,RequestUtilsMotherhHood.ADDWEIGHT);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs whether or not serialization threw, so the screen closes even when nothing
                // was sent.
                finish();

            }
        } else if (id == R.id.pregnancy_data) {
            Util.util.setDate(getLayoutInflater(), this, pregnacy_data_type);
        } else if (id == R.id.production_days) {
            Util.util.setDate(getLayoutInflater(), this, production_days);
        }

    }
}
