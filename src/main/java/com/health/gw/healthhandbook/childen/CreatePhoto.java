/*
 * Form for creating a category with a title and description under the parent category GUID kept in
 * shared preferences. onClick sends request "120002" through RequestUtilChildCheck and finishes
 * without waiting for an answer. readHealth, the HealthRead callback registered in onCreate, shows
 * the server message when ResponseCode is 200 and then sends the prepared Score with request
 * "100011". upScoreData shows the awarded points when that reply reports 200.
 */
package com.health.gw.healthhandbook.childen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Score;
import com.health.gw.healthhandbook.bean.createPhotoBean;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class CreatePhoto extends AppCompatActivity implements View.OnClickListener, RequestUtilBaseModule.Score, RequestUtilChildCheck.HealthRead {
    ImageView cancel;
    ImageView savePhoto;
    EditText etDescraption;
    EditText etTitle;
    /**
     * Built once in onCreate with the user id and code "7", and sent only after a create succeeds.
     */
    Score score = new Score();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.child_creatphoto);
        Util.immerSive(this);
        cancel = (ImageView) findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        savePhoto = (ImageView) findViewById(R.id.save_photo);
        savePhoto.setOnClickListener(this);
        etTitle = (EditText) findViewById(R.id.et_title);
        etDescraption = (EditText) findViewById(R.id.et_descraption);

        score.setUserID(SharedPreferences.getUserId());
        score.setCode("7");

        // Registered so that the create reply from RequestUtilChildCheck reaches readHealth.
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.save_photo) {
            // Only an empty title is rejected; a title of spaces passes, and the description may
            // be empty.
            if (!etTitle.getText().toString().equals("")) {
                createPhotoBean bean = new createPhotoBean();
                bean.setUserID(SharedPreferences.getUserId());
                bean.setCategoryAbstract(etDescraption.getText().toString());
                bean.setCategoryTitle(etTitle.getText().toString());
                bean.setParent_CategoryGUID(SharedPreferences.getCategoryGUID());

                try {
                    // A serialization failure is swallowed, and the screen still closes below with
                    // nothing sent.
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("120002", Util.createJsonString(bean).toString(), 3);
                } catch (JSONException e) {
                    e.getMessage();
                }
                finish();
            } else {
                Util.showToast("请输入内容");
            }
        }
    }

    /**
     * With Name X and Score 5 in ResponseData, the toast reads "X增加5贝豆"; any other response code
     * shows nothing.
     */
    @Override
    public void upScoreData(String scoredata) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(scoredata);
            String message = jsonObject.getString("ResponseCode");
            if (message.equals("200")) {
                JSONObject jsonObject1 = jsonObject.getJSONObject("ResponseData");
                String stringname = jsonObject1.getString("Name");
                String scorenumebe = jsonObject1.getString("Score");
                Util.showToast(stringname + "增加" + scorenumebe + "贝豆");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void readHealth(String response) {
        JSONObject object;
        try {
            object = new JSONObject(response);
            // optInt gives 0 when ResponseCode is absent or not numeric, so such replies are
            // ignored without a message.
            if (object.optInt("ResponseCode") == 200) {
                Util.showToast(object.getString("ResponseMessage"));
                try {
                    // Points are requested only after the server has confirmed the create.
                    RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(score), RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
