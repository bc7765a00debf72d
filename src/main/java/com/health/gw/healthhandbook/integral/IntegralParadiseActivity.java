/*
 * Shows the points ranking: the current user's own rank, name, score and photo at the top, with
 * the other ranked users in a list below. onCreate tints the header from the FragmentStatus extra,
 * registers itself as listener on the shared RequestUtilPargnacyRecord instance and requests the
 * ranking. newRequestInfo reads the first element of ResponseData as the user's own row and the
 * rest into five-field string lists that back PointAdapter. Tapping the row of another user opens
 * OtherPersionIntegral with that user's id and name and the same status.
 */
package com.health.gw.healthhandbook.integral;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.PointAdapter;
import com.health.gw.healthhandbook.bean.IntegralBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * "明星排行"的界面的Activity
 */
public class IntegralParadiseActivity extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    private FrameLayout back_home;
    private ListView list_point;
    private PointAdapter adapter;
    private TextView tv_number;
    private TextView tv_point_name;
    private TextView tv_number_add;
    private SimpleDraweeView my_image_view;
    private Dialog progressDialog;
    private IntegralBean bean;
    private String userId;
    /**
     * Holds one entry per ranked user after the first. Each entry has exactly five strings in the
     * order Photo, Name, Score, Rank, UserID. The click listener reads indices 1 and 4 by
     * position, so this order must not change.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    private TextView tv_text;
    /**
     * Header colour selector taken from the caller's extra and forwarded unchanged to
     * OtherPersionIntegral.
     */
    int status;
    private LinearLayout ll_score_home;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_paradise);

        status = getIntent().getIntExtra("FragmentStatus", 0);//点击跳转到排行榜的界面所需要的fragment的状态
        userId = SharedPreferences.getUserId();

        list_point = (ListView) findViewById(R.id.list_point);
        back_home = (FrameLayout) findViewById(R.id.back_home);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_point_name = (TextView) findViewById(R.id.tv_point_name);
        tv_number_add = (TextView) findViewById(R.id.tv_number_add);
        tv_text = (TextView) findViewById(R.id.tv_text);
        my_image_view = (SimpleDraweeView) findViewById(R.id.my_image_view);
        ll_score_home = (LinearLayout) findViewById(R.id.ll_score_home);


        if (status == 1) {//头部为颜色的显示
            ll_score_home.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        } else if (status == 2) {
            ll_score_home.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        } else if (status == 3) {
            ll_score_home.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        } else if (status == 4) {
            ll_score_home.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        } else if (status == 5) {
            ll_score_home.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
        }

        bean = new IntegralBean();
        bean.setUserID(userId);
        // Registering before requestInfo lets the reply to service 100010 reach this activity's
        // newRequestInfo. The request body is the bean holding only the user id.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        //明星排行接口
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100010", Util.createJsonString(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void newRequestInfo(String response) {
        // A reply whose code is not 200 is ignored without any message, and a JSONException is
        // only printed. In both cases the adapter and click listener below are still attached to
        // list.
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    Log.e("response", jsonArray.length() + "---");
                    // Element 0 is taken as the current user's own entry and shown in the header.
                    // An empty array makes get(0) throw a JSONException, which the catch absorbs,
                    // so no list rows are added.
                    JSONObject myData = (JSONObject) jsonArray.get(0);
                    tv_text.setText("积分");
                    if (myData.has("Rank")) {
                        tv_number.setText(myData.getString("Rank"));
                    } else {
                        tv_number.setText("");
                    }

                    if (myData.has("Name")) {
                        tv_point_name.setText(myData.getString("Name"));
                    } else {
                        tv_point_name.setText("");
                    }

                    if (myData.has("Score")) {
                        // The header shows the score with a + prefix, while list rows keep the raw
                        // score text.
                        tv_number_add.setText("+" + myData.getString("Score"));
                    } else {
                        tv_number_add.setText("");
                    }

                    if (myData.has("Photo")) {
                        my_image_view.setImageURI(myData.getString("Photo"));
                    }

                    // The loop starts at 1 because element 0 went to the header. A missing key
                    // adds an empty string instead of being skipped, so every inner list keeps
                    // five entries at fixed indices.
                    for (int i = 1; i < jsonArray.length(); i++) {//解析出ListView所需要的一些line 保存在arr中
                        ArrayList<String> arr = new ArrayList<String>();
                        JSONObject jsonData = (JSONObject) jsonArray.get(i);
                        if (jsonData.has("Photo")) {
                            arr.add("" + jsonData.getString("Photo"));
                        } else {
                            arr.add("");
                        }

                        if (jsonData.has("Name")) {
                            arr.add("" + jsonData.getString("Name"));
                        } else {
                            arr.add("");
                        }

                        if (jsonData.has("Score")) {
                            arr.add("" + jsonData.getString("Score"));
                        } else {
                            arr.add("");
                        }

                        if (jsonData.has("Rank")) {
                            arr.add("" + jsonData.getString("Rank"));
                        } else {
                            arr.add("");
                        }

                        if (jsonData.has("UserID")) {
                            arr.add("" + jsonData.getString("UserID"));
                        } else {
                            arr.add("");
                        }
                        list.add(arr);
                    }
                    Log.i("ArrayList", "----->" + list);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter and listener are set after the try block, so they are in place even when
        // parsing stopped early.
        adapter = new PointAdapter(IntegralParadiseActivity.this, list);
        list_point.setAdapter(adapter);

        list_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {//单击item 跳转到其他用户的积分界面
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index 4 is UserID and index 1 is Name, following the order built above. A row
                // whose UserID equals the current user's id does nothing, so only other users open
                // OtherPersionIntegral.
                if (!list.get(position).get(4).equals(userId)) {
                    Intent intent = new Intent(IntegralParadiseActivity.this, OtherPersionIntegral.class);
                    intent.putExtra("OtherId", list.get(position).get(4));
                    intent.putExtra("OtherName", list.get(position).get(1));
                    intent.putExtra("FragmentStatus", status);
                    Log.i("qitaid", "---userid--->" + list.get(position).get(4));
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

}
