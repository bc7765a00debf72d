/*
 * Shows the user's cards in a list fragment and routes each one to a detail view, a rejection
 * notice or a deletion. onCreateView and updateData send request 700015 through the shared
 * ruquestUtil, and the reply comes back in readHealth, which rebuilds electronicArrayList and sets
 * a new ElectronicAdapter over it. A click opens BirthCertificate, shows the stored sbly text, or
 * sends 700017 through requestRecordUtil. upRequestData forwards that reply to PageFileActivity
 * together with the zjlx saved at click time. Deletes start in delete, queue the row in removeRows
 * and send 700018, and uploadAdress pairs each reply with the oldest queued row. Each request
 * opens a loading dialog through showMyDialog, which the reply handler closes.
 */
package com.health.gw.healthhandbook.document;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.health.gw.healthhandbook.ElectronicAdapter;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BindCard;
import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.document.pageflip.PageFileActivity;
import com.health.gw.healthhandbook.lifeservice.BirthRegistSpecific;
import com.health.gw.healthhandbook.lifeservice.PhotoPrintSpecific;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord.requestRecordUtil;
import static com.health.gw.healthhandbook.util.RequestUtilVaccinate.ruquestUtil;

/**
 * Replies arrive only through the listener interfaces implemented here, so each request path
 * registers this fragment on the matching request utility before or right after sending.
 */
public class ElectronicApplyCard extends Fragment implements PhotoPrintSpecific.updateData, RequestUtilVaccinate.HealthRead, RequestUtilVaccinate.UploadAdress,ElectronicAdapter.ForDelete,RequestUtilPargnacyRecord.UpdataListener {
    /**
     * The loading dialog opened last; showMyDialog replaces it on each call, so cancleMyDialog
     * closes only that newest one.
     */
    public Dialog dialog;

    ListView listView;
    /**
     * Card type of the row last clicked for details; upRequestData reads it when the 700017 reply
     * arrives, so a second click before the reply changes which type is forwarded.
     */
    String zjlx;
    View view;
    LinearLayout electronicNull;
    FrameLayout back;
    FrameLayout add;
    LinearLayout bac;
    TextView title;
    /**
     * The same list object is handed to each ElectronicAdapter, so clearing, refilling or removing
     * here changes what the list view shows once the adapter is notified, and click and delete
     * positions index into it.
     */
    ArrayList<ElectronicBean> electronicArrayList = new ArrayList<ElectronicBean>();
    /**
     * Cards whose deletion was sent, oldest first. Each uploadAdress reply takes the oldest.
     */
    ArrayList<ElectronicBean> removeRows = new ArrayList<>();
    /**
     * Sends the first list request after the click listener and both reply listeners are in place;
     * the view is returned at once and filled later by readHealth.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_electronic_my_card, container,false);
        listView = (ListView) view.findViewById(R.id.listview);
        electronicNull = (LinearLayout)view.findViewById(R.id.iv_electronic_null);
        // Same request body as updateData builds: user id, phone and type "0".
        BindCard bindCard= new BindCard();
        bindCard.setUserID(SharedPreferences.getUserId());
        bindCard.setRegistePhone(SharedPreferences.getUserPhone());
        bindCard.setType("0");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The three branches are tried in order, so a card with zjlx "8" opens
                // BirthCertificate even when its zjzt is "9.0". zjlx holds the number readHealth
                // parsed, so a raw value of "08" matches here as "8"; a row without zjlx holds ""
                // and falls through.
                if(electronicArrayList.get(i).getZjlx().equals("8")){
                    Intent intent = new Intent(getActivity(), BirthCertificate.class);
                    intent.putExtra("id",electronicArrayList.get(i).getId());
                    intent.putExtra("zjlx",electronicArrayList.get(i).getZjlx());
                    startActivity(intent);
                }
                else if(electronicArrayList.get(i).getZjzt().equals("9.0")){
                    LayoutInflater inflater1 = getActivity().getLayoutInflater();
                    final View layout1 = inflater1.inflate(R.layout.electronic_fail_why, null);
                    TextView sbly = (TextView)layout1.findViewById(R.id.tv_sbly);
                    sbly.setText(""+electronicArrayList.get(i).getSbly());
                    // A local dialog that shadows the field, so cancleMyDialog never closes it;
                    // touching outside does not close it either.
                    final Dialog  dialog = new AlertDialog.Builder(getActivity(),R.style.dialogstyle).create();
                    dialog.show();
                    // Set after show() so the custom layout replaces the content the AlertDialog
                    // builds when it is first shown.
                    dialog.getWindow().setContentView(layout1);
                    dialog.setCanceledOnTouchOutside(false);
                    layout1.findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            Intent intent = new Intent(getActivity(), BirthRegistSpecific.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    layout1.findViewById(R.id.tv_no_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                }
                else{
                    try {
                        // The detail request carries the user's id and phone with the clicked
                        // row's zjlx and id.
                        ElectronicBean electronicBean = new ElectronicBean();
                        electronicBean.setUserID(SharedPreferences.getUserId());
                        electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
                        electronicBean.setZjlx(electronicArrayList.get(i).getZjlx());
                        electronicBean.setId(electronicArrayList.get(i).getId());
                        requestRecordUtil.getInfo("700017", Util.createJsonString(electronicBean), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
                        zjlx = electronicArrayList.get(i).getZjlx()+"";
                        requestRecordUtil.setDataListener(ElectronicApplyCard.this);
                        showMyDialog();
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Both listeners are registered before the request is sent, so its reply reaches
        // readHealth.
        ruquestUtil.setHealthListener(this);
        ruquestUtil.setUploadAdressListener(this);
        try {
            Log.e("appcard",Util.createJsonString(bindCard));
            ruquestUtil.requestResultsMaternal("700015", Util.createJsonString(bindCard), 3);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Registers statically with PhotoPrintSpecific so that screen can call updateData and make
        // this list reload.
        PhotoPrintSpecific.setUpdateListener(this);
        return view;
    }

    /**
     * A ResponseCode of "100" shows ResponseMessage in an alert and leaves the list as it was; any
     * other code is taken as success, and ResponseData must then be an array of card objects.
     */
    @Override
    public void readHealth(String healthjson) {
        try {
            JSONObject jsonObject = new JSONObject(healthjson);;
            if(jsonObject.getString("ResponseCode").equals("100")){
                cancleMyDialog();
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(getActivity());
                builder1.setTitle("提示：");
                String message = jsonObject.has("ResponseMessage")?jsonObject.getString("ResponseMessage"):"";
                builder1.setMessage(message);
                builder1.setCancelable(true);
                builder1.create().show();
            }
            else {
                // A missing ResponseData throws before the list is cleared, so the old rows stay;
                // the catch below then closes the dialog.
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // Cleared in place before refilling, so each reply replaces the rows rather than
                // adding to them.
                electronicArrayList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ElectronicBean electronicBean = new ElectronicBean();
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    // zjlx is parsed as an integer and turned back into text, so "08" becomes "8";
                    // a non-numeric value throws NumberFormatException, which the catch below also
                    // handles, leaving the list with only the rows read so far.
                    electronicBean.setZjlx(jsonObject1.has("zjlx")?""+Integer.parseInt(jsonObject1.getString("zjlx")):"");
                    electronicBean.setFzsj(jsonObject1.has("fzsj")?jsonObject1.getString("fzsj"):"");
                    electronicBean.setSbly(jsonObject1.has("sbly")?jsonObject1.getString("sbly"):"");
                    electronicBean.setSljg(jsonObject1.has("sljg")?jsonObject1.getString("sljg"):"");
                    electronicBean.setZjzt(jsonObject1.has("zjzt")?jsonObject1.getString("zjzt"):"");
                    electronicBean.setZjbh(jsonObject1.has("zjbh")?jsonObject1.getString("zjbh"):"");
                    electronicBean.setId(jsonObject1.has("id")?jsonObject1.getString("id"):"");
                    // The error text comes from the top-level ResponseMessage, so every row of one
                    // reply gets the same value.
                    electronicBean.setErrorDes(jsonObject.has("ResponseMessage")?jsonObject.getString("ResponseMessage"):"");
                    electronicArrayList.add(electronicBean);
                }
                // A new adapter is built on every reply and told to route delete requests back to
                // this fragment.
                ElectronicAdapter electronicAdapter = new ElectronicAdapter(electronicArrayList, ApplicationContext.getContext());
                electronicAdapter.setDeleteListener(this);
                listView.setAdapter(electronicAdapter);
                // The empty-state view is shown only when the reply has no rows.
                if(jsonArray.length()==0){
                    electronicNull.setVisibility(View.VISIBLE);
                }
                else {
                    electronicNull.setVisibility(View.GONE);
                }
                cancleMyDialog();
            }
        } catch (Exception e) {
            // Any exception lands here; because the list may have been cleared or partly refilled
            // in place, an existing adapter is notified so the screen matches it, and the loading
            // dialog is closed.
            e.printStackTrace();
            if (listView.getAdapter() != null) {
                ((ElectronicAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
            cancleMyDialog();
        }
    }

    /**
     * 删除证件的返回结果
     *
     * @param message 返回的字符串
     */
    @Override
    public void uploadAdress(String message) {
        Log.e("deletedate",message);
        // The oldest queued row is taken before parsing, so the queue moves on even when the reply
        // is not "200" or cannot be parsed. With deletes of rows A then B pending, the first reply
        // removes A. An empty queue gives null, and removing null removes nothing unless the list
        // holds a null entry.
        ElectronicBean row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject jsonObject = new JSONObject(message);
            // Only code "200" removes the row, the oldest one whose deletion was sent. The dialog
            // is cancelled whatever the code is.
            if (jsonObject.getString("ResponseCode").equals("200")){
                // The cast assumes readHealth has already set an ElectronicAdapter on the list
                // view.
                if(electronicArrayList.size()>0){
                    electronicArrayList.remove(row);
                    ((ElectronicAdapter)(listView.getAdapter())).notifyDataSetChanged();
                }
            }
            cancleMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the adapter; nothing is sent until the user confirms in the dialog, and the other
     * button just closes it.
     */
    @Override
    public void delete(final String id,final String zjlx,final int position) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.electronic_delete, null);
        final  Dialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        layout.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.cancel();
                    ElectronicBean electronicBean = new ElectronicBean();
                    electronicBean.setUserID(SharedPreferences.getUserId());
                    electronicBean.setId(id);
                    electronicBean.setZjlx(zjlx);
                    electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
                    // Queued before the request goes out so that uploadAdress finds it when the
                    // reply arrives; position is read at confirm time, so it must still index the
                    // same row in electronicArrayList.
                    removeRows.add(electronicArrayList.get(position));
                    // Registered again on each delete so the reply comes back to uploadAdress.
                    ruquestUtil.setUploadAdressListener(ElectronicApplyCard.this);
                    ruquestUtil.requestUploadAdress("700018", Util.createJsonString(electronicBean));
                    showMyDialog();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        layout.findViewById(R.id.no_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }

    /**
     * Called through PhotoPrintSpecific; it re-registers both listeners, then sends the same
     * 700015 request as onCreateView, and readHealth rebuilds the list from the reply.
     */
    @Override
    public void updateData() {
        ruquestUtil.setHealthListener(this);
        ruquestUtil.setUploadAdressListener(this);
        try {
            BindCard bindCard= new BindCard();
            bindCard.setUserID(SharedPreferences.getUserId());
            bindCard.setRegistePhone(SharedPreferences.getUserPhone());
            bindCard.setType("0");
            ruquestUtil.requestResultsMaternal("700015", Util.createJsonString(bindCard), 3);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 显示提示框
     */
    public void showMyDialog() {
        // A new dialog is built on every call and stored in the field, replacing the reference to
        // any earlier one.
        dialog = new Dialog(getActivity(), R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        // The back key can dismiss it, but a touch outside cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        dialog.show();

    }

    /**
     * 取消提示框
     */
    public void cancleMyDialog() {
        // Null until showMyDialog first runs; the check makes an early call do nothing.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * Parses a list reply the same way as readHealth, with three differences. zjlx is set twice
     * and ends as the raw string, so "08" stays "08". No error text is stored in the rows. Only
     * JSONException is caught, so a non-numeric zjlx throws out of the method.
     */
    public void testJsonData(String healthjson) {
        try {
            JSONObject jsonObject = new JSONObject(healthjson);;
            if(jsonObject.getString("ResponseCode").equals("100")){
                cancleMyDialog();
                android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(getActivity());
                builder1.setTitle("提示：");
                String message = jsonObject.has("ResponseMessage")?jsonObject.getString("ResponseMessage"):"";
                builder1.setMessage(message);
                builder1.setCancelable(true);
                builder1.create().show();
            }
            else {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                electronicArrayList.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    ElectronicBean electronicBean = new ElectronicBean();
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    electronicBean.setZjlx(jsonObject1.has("zjlx")?""+Integer.parseInt(jsonObject1.getString("zjlx")):"");
                    electronicBean.setFzsj(jsonObject1.has("fzsj")?jsonObject1.getString("fzsj"):"");
                    electronicBean.setSbly(jsonObject1.has("sbly")?jsonObject1.getString("sbly"):"");
                    electronicBean.setSljg(jsonObject1.has("sljg")?jsonObject1.getString("sljg"):"");
                    electronicBean.setZjzt(jsonObject1.has("zjzt")?jsonObject1.getString("zjzt"):"");
                    electronicBean.setZjbh(jsonObject1.has("zjbh")?jsonObject1.getString("zjbh"):"");
                    electronicBean.setId(jsonObject1.has("id")?jsonObject1.getString("id"):"");
                    // Overwrites the parsed zjlx set above with the value exactly as received.
                    electronicBean.setZjlx(jsonObject1.has("zjlx")?jsonObject1.getString("zjlx"):"");
                    electronicArrayList.add(electronicBean);
                }
                ElectronicAdapter electronicAdapter = new ElectronicAdapter(electronicArrayList, ApplicationContext.getContext());
                electronicAdapter.setDeleteListener(this);
                listView.setAdapter(electronicAdapter);
                if(jsonArray.length()==0){
                    electronicNull.setVisibility(View.VISIBLE);
                }
                else {
                    electronicNull.setVisibility(View.GONE);
                }
                cancleMyDialog();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A ResponseCode of "200" opens PageFileActivity with the saved zjlx and the whole reply text;
     * any other code shows ResponseMessage as a toast. optString returns "" for a missing key, so
     * only malformed JSON reaches the catch.
     */
    @Override
    public void upRequestData(String responseData) {
        try {
            Log.e("carddetail",responseData);
            JSONObject jsonObject = new JSONObject(responseData);
            if(jsonObject.optString("ResponseCode").equals("200"))
            {
                Intent intent = new Intent(getActivity(), PageFileActivity.class);
                intent.putExtra("zjlx",zjlx);
                intent.putExtra("json",responseData);
                startActivity(intent);
            }
            else {
                Util.showToast(jsonObject.optString("ResponseMessage"));
            }
            cancleMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: an error reported here changes nothing on screen and does not close the loading
     * dialog.
     */
    @Override
    public void requestError(Exception errorData) {

    }

    /**
     * Empty: this callback has no effect in this fragment.
     */
    @Override
    public void sendRequestData(String dataJson) {

    }
}
