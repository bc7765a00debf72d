/*
 * Shows a points ranking for users in the same region. On view creation, it registers itself with
 * the shared request helper and asks service 100010 for the stored user ID. The first ResponseData
 * entry fills the header with rank, name, score and photo. The remaining entries become
 * five-string rows for a PointAdapter. Tapping another user's row opens OtherPersionIntegral with
 * that user's ID and name. A request error shows a no-network toast. Both callbacks return early
 * once the fragment's view is gone.
 */
package com.health.gw.healthhandbook.integral;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.PointAdapter;
import com.health.gw.healthhandbook.bean.IntegralBean;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 老乡
 */
public class CitySameFragment extends Fragment implements RequestUtilPargnacyRecord.DataInfoListener {
    View view;
    private ListView list_point;
    private SimpleDraweeView my_image_view;
    private LinearLayout ll_score_home;
    private Dialog progressDialog;
    /**
     * Sent as the FragmentStatus extra; nothing in this class assigns it, so it keeps its default
     * of 0.
     */
    int status;
    private IntegralBean bean;
    private String userId;
    private PointAdapter adapter;
    /**
     * Each row holds photo, name, score, list index and user ID in that order; the click handler
     * reads index 1 and index 4.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<ArrayList<String>>();
    private TextView tv_number;
    private TextView tv_point_name;
    private TextView tv_number_add;
    private TextView tv_text;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_city_same, container, false);
        //查询用户ID
        userId = SharedPreferences.getUserId();
        //初始化控件
        list_point = (ListView) view.findViewById(R.id.list_point);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_point_name = (TextView) view.findViewById(R.id.tv_point_name);
        tv_number_add = (TextView) view.findViewById(R.id.tv_number_add);
        tv_text = (TextView) view.findViewById(R.id.tv_text);
        my_image_view = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
        ll_score_home = (LinearLayout) view.findViewById(R.id.ll_score_home);
        bean = new IntegralBean();
        bean.setType("1");//1.地区相同
        bean.setUserID(userId);
        // The listener is set before the request is sent, so the reply arrives in newRequestInfo.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        try {
            // If the bean cannot be serialized, no request is sent and the screen stays unfilled.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100010", Util.createJsonString(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void newRequestInfo(String response) {
        // A reply that comes after the fragment was destroyed has no screen left to fill.
        if (getView() == null) {
            return;
        }
        Log.e("responsenamevalue", response + "-----");
        try {
            JSONObject jsonObject = new JSONObject(response);
            // If the code is not 200 or ResponseData is absent, list is left untouched, but the
            // adapter below is still rebuilt from it.
            if (jsonObject.getString("ResponseCode").equals("200") && jsonObject.has("ResponseData")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                Log.e("response", jsonArray.length() + "---");
                // An empty array makes get(0) throw JSONException. That is caught below, leaving
                // the header and list unchanged.
                JSONObject jsonObject2 = (JSONObject) jsonArray.get(0);
                //排名
                tv_text.setText("积分");
                if (jsonObject2.has("Rank")) {
                    tv_number.setText(jsonObject2.getString("Rank"));
                } else {
                    tv_number.setText("");
                }
                //名字
                if (jsonObject2.has("Name")) {
                    tv_point_name.setText(jsonObject2.getString("Name"));
                } else {
                    tv_point_name.setText("");
                }
                //积分
                if (jsonObject2.has("Score")) {
                    tv_number_add.setText("+" + jsonObject2.getString("Score"));
                } else {
                    tv_number_add.setText("");
                }
                if (jsonObject2.has("Photo")) {
                    my_image_view.setImageURI(jsonObject2.getString("Photo"));
                }
                // Clearing first makes a repeated reply replace the rows rather than append to
                // them.
                list.clear();
                // Starting at 1 keeps the header entry out of the list. The entry at index 2
                // becomes a row whose fourth string is "2".
                for (int i = 1; i < jsonArray.length(); i++) {
                    ArrayList<String> arrayList = new ArrayList<String>();
                    JSONObject jsonObject3 = (JSONObject) jsonArray.get(i);
                    if (jsonObject3.has("Photo")) {
                        // Missing keys become empty strings, so every row has exactly five
                        // elements, which the get(4) in the click handler depends on.
                        arrayList.add("" + jsonObject3.getString("Photo"));
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject3.has("Name")) {
                        arrayList.add("" + jsonObject3.getString("Name"));
                    } else {
                        arrayList.add("");
                    }
                    if (jsonObject3.has("Score")) {
                        arrayList.add("" + jsonObject3.getString("Score"));
                    } else {
                        arrayList.add("");
                    }
                    arrayList.add("" + i);
                    if (jsonObject3.has("UserID")) {
                        arrayList.add("" + jsonObject3.getString("UserID"));
                    } else {
                        arrayList.add("");
                    }
                    list.add(arrayList);
                }
                Log.i("ArrayList", "----->" + list);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even after a parse failure, showing whatever list holds, which is empty on the
        // first load.
        adapter = new PointAdapter(getActivity(), list);
        list_point.setAdapter(adapter);
        list_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the current user's own row does nothing. If userId is null, the equals
                // check is true for every row and each tap navigates.
                if (!list.get(i).get(4).equals(userId)) {
                    Intent intent = new Intent(getActivity(), OtherPersionIntegral.class);
                    intent.putExtra("OtherId", list.get(i).get(4));
                    intent.putExtra("OtherName", list.get(i).get(1));
                    intent.putExtra("FragmentStatus", status);
                    Log.i("qitaid", "---userid--->" + list.get(i).get(4));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // Same early return as in newRequestInfo, so the toast does not read resources after the
        // view is gone.
        if (getView() == null) {
            return;
        }
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
}
