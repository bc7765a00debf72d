/*
 * Lists the current user's messages. onCreateView reads the user ID from SharedPreferences,
 * registers this fragment as the info listener and sends service "130002" with that ID. The
 * progress bar stays visible until newRequestInfo or requesImgInfoError hides it. newRequestInfo
 * rebuilds arrayList from the reply and binds a new MessageAdapter. Tapping a message with an ID
 * opens MessageInfoLook with that ID.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MessageAdapter;
import com.health.gw.healthhandbook.bean.MessageInfoBean;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.MessageInfoLook;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaccinateMessage extends Fragment implements RequestUtilPargnacyRecord.DataInfoListener {
    private View view;
    private ListView loadListView;
    private Register register;
    private String useId;
    private ProgressBar progressBar;
    private MessageAdapter adapter;
    /**
     * Replaced entirely by each "200" reply that carries ResponseData. The click handler reads it
     * at tap time.
     */
    private ArrayList<MessageInfoBean> arrayList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.vaccinate_message, container, false);
        useId = SharedPreferences.getUserId();
        loadListView = (ListView) view.findViewById(R.id.load_message_list);
        progressBar = (ProgressBar) view.findViewById(R.id.message_pro);
        // The listener is registered before the request is sent.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        register = new Register();
        register.setUserID(useId);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("130002", Util.createJsonString(register));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void newRequestInfo(String userInfojson) {
        // The bar is hidden for any reply, before parsing, so it also disappears on a non-"200"
        // code.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(userInfojson);
            // optString returns an empty string when ResponseCode is missing, so such a reply is
            // ignored without an exception.
            if (jsonObject.optString("ResponseCode").equals("200")) {

                if (jsonObject.has("ResponseData")) {
                    // The cast throws ClassCastException if ResponseData is not an array, and that
                    // exception is not caught here.
                    JSONArray jsonArray = (JSONArray) jsonObject.get("ResponseData");
                    arrayList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MessageInfoBean mib = new MessageInfoBean();
                        JSONObject jsonData = (JSONObject) jsonArray.get(i);
                        // Missing fields leave the bean's value unset. Only ReadStatus gets an
                        // explicit empty-string default.
                        if (jsonData.has("MsgTitle")) {
                            mib.setMsgTitle(jsonData.getString("MsgTitle"));
                        }
                        if (jsonData.has("PushTime")) {
                            mib.setPushTime(jsonData.getString("PushTime"));
                        }
                        if (jsonData.has("MsgAbstract")) {
                            mib.setMsgAbstract(jsonData.getString("MsgAbstract"));
                        }
                        if (jsonData.has("MsgID")) {
                            mib.setMsgID(jsonData.getString("MsgID"));
                        }
                        if (jsonData.has("ReadStatus")) {
                            mib.setReadStatus(jsonData.getString("ReadStatus"));
                        } else {
                            mib.setReadStatus("");
                        }
                        // arrayList is cleared before each reply's items are added.
                        arrayList.add(mib);
                    }
                    Log.i("消息h", arrayList + "");
                }
                // With no items, or when the fragment is detached, no adapter is set and any
                // earlier one stays.
                if (arrayList.size() != 0 && this.getActivity() != null) {
                    adapter = new MessageAdapter(arrayList, this.getActivity());
                    loadListView.setAdapter(adapter);
                    loadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A message without MsgID ignores the tap.
                            if (arrayList.get(position).getMsgID() != null) {
                                Log.i("消息h", "-------------》 ID" + arrayList.get(position).getMsgID());
                                Intent intent = new Intent(getActivity(), MessageInfoLook.class);
                                intent.putExtra("MsgID",arrayList.get(position).getMsgID());
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception e) {
        progressBar.setVisibility(View.GONE);
        // The string is read through the application context, which does not depend on this
        // fragment being attached.
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }
}
