/*
 * Shows the points ranking in a fragment: the current user's own rank and score at the top, then a
 * list of other users. onCreateView reads the stored user id and sends request "100010" with Type
 * "0", after registering the fragment as the listener on the shared request helper. The reply's
 * first array element fills the header views, and each later element becomes a five-string row for
 * PointAdapter. Tapping a row that belongs to another user opens OtherPersionIntegral with that
 * user's id and name.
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
    同城界面
 */
public class RanKingListFragment extends Fragment implements RequestUtilPargnacyRecord.DataInfoListener {
    private ListView list_point;
    private PointAdapter adapter;
    private TextView tv_point_name, tv_number_add, tv_number, tv_text;
    private SimpleDraweeView my_image_view;
    private LinearLayout ll_score_home;
    private IntegralBean bean;
    private String userId;
    /**
     * Passed to OtherPersionIntegral as FragmentStatus, where the values 1 to 5 pick the header
     * colour.
     */
    int status;
    View view ;

    private Dialog progressDialog;
    /**
     * Each inner list holds exactly five strings in a fixed order: Photo, Name, Score, Rank,
     * UserID. PointAdapter and the click handler read them by index, so the order here must match
     * theirs.
     */
    private ArrayList<ArrayList<String>> list = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         view = inflater.inflate(R.layout.fragment_city_same, container, false);

        userId = SharedPreferences.getUserId();
        list_point = (ListView) view.findViewById(R.id.list_point);
        tv_number = (TextView) view.findViewById(R.id.tv_number);
        tv_point_name = (TextView) view.findViewById(R.id.tv_point_name);
        tv_number_add = (TextView) view.findViewById(R.id.tv_number_add);
        tv_text = (TextView)  view.findViewById(R.id.tv_text);
        my_image_view = (SimpleDraweeView) view.findViewById(R.id.my_image_view);
        ll_score_home = (LinearLayout) view.findViewById(R.id.ll_score_home);
        bean = new IntegralBean();
        bean.setType("0");
        bean.setUserID(userId);
        // Set before the request so the reply reaches this fragment's callbacks.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100010",Util.createJsonString(bean));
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
        Log.e("responsenamevalue",response+"-----");
        JSONObject jsonObject ;
        try {
            jsonObject = new JSONObject(response);
            String ResponseCode = jsonObject.getString("ResponseCode");
            if (ResponseCode.equals("200")){
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    Log.e("response",jsonArray.length()+"---");
                    // Element 0 is the current user's own entry. An empty array makes get(0)
                    // throw, which the catch below handles, and the list keeps its previous rows.
                    JSONObject myData = (JSONObject) jsonArray.get(0);
                    tv_text.setText("积分");
                    if (myData.has("Rank")) {
                        tv_number.setText(myData.getString("Rank"));
                    }else {
                        tv_number.setText("");
                    }
                    if (myData.has("Name")){
                        tv_point_name.setText(myData.getString("Name"));
                    }else {
                        tv_point_name.setText("");
                    }
                    if (myData.has("Score")){
                        // Own score is shown with a "+" prefix; a missing field blanks the view
                        // rather than leaving old text.
                        tv_number_add.setText("+"+myData.getString("Score"));
                    }else {
                        tv_number_add.setText("");
                    }
                    if (myData.has("Photo")){
                        my_image_view.setImageURI(myData.getString("Photo"));
                    }
                    // Cleared so that a repeated reply replaces the rows instead of adding to
                    // them.
                    list.clear();
                    // Starts at 1 because element 0 went to the header; a 4-element array gives 3
                    // list rows.
                    for (int i = 1;i < jsonArray.length(); i++){
                        ArrayList<String> arrayList = new ArrayList<String>();
                        JSONObject jsonData = (JSONObject) jsonArray.get(i);
                        // A missing field becomes "", so every row still has five entries and
                        // indexes 1 and 4 stay valid.
                        if (jsonData.has("Photo")){
                            arrayList.add(""+jsonData.getString("Photo"));
                        }else {
                            arrayList.add("");
                        }
                        if (jsonData.has("Name")){
                            arrayList.add(""+jsonData.getString("Name"));
                        }else {
                            arrayList.add("");
                        }
                        if (jsonData.has("Score")){
                            arrayList.add(""+jsonData.getString("Score"));
                        }else {
                            arrayList.add("");
                        }
                        if (jsonData.has("Rank")){
                            arrayList.add(""+jsonData.getString("Rank"));
                        }else {
                            arrayList.add("");
                        }
                        if (jsonData.has("UserID")){
                            arrayList.add(""+jsonData.getString("UserID"));
                        }else{
                            arrayList.add("");
                        }
                        list.add(arrayList);
                    }
                    Log.i("ArrayList", "----->"+ list);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();  }
        // Runs whatever the ResponseCode or parse result, so the list shows whatever rows it
        // currently holds.
        adapter = new PointAdapter(getActivity(),list);
        list_point.setAdapter(adapter);
        list_point.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                /**
                 * 界面跳转
                 */
                if (!(list.get(position).get(4)).equals(userId)){
                    Intent intent = new Intent(getActivity(), OtherPersionIntegral.class);
                    intent.putExtra("OtherId",(list.get(position)).get(4));
                    intent.putExtra("OtherName",(list.get(position)).get(1));
                    intent.putExtra("FragmentStatus",status);
                    Log.i("qitaid","---userid--->"+   (list.get(position)).get(4));
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // Same guard as above; getResources needs the fragment to be attached to an activity.
        if (getView() == null) {
            return;
        }
        Util.showToast(getResources().getString(R.string.no_net_inf));

    }
}
