/*
 * Lists the user's electronic certificates and handles viewing, reloading and deleting them
 * through shared request singletons. When authentication is 1, onCreateView registers this
 * fragment as a listener and requests the list ("700015"); upDateDetail parses a list reply into
 * electronicArrayList and binds a new ElectronicAdapter. A tap on a row opens BirthCertificate for
 * type "8", shows a failure-reason dialog for status "9.0", and otherwise requests details
 * ("700017"), which upRequestData turns into a PageFileActivity launch. Deletes run from the
 * adapter's delete callback through "700018" to uploadAdress, and removeRows pairs each reply with
 * its row in first-in, first-out order. Each request opens a loading dialog through showMyDialog,
 * and the reply handlers close it with cancleMyDialog.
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
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.BindCard;
import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.document.pageflip.PageFileActivity;
import com.health.gw.healthhandbook.lifeservice.BirthRegistSpecific;
import com.health.gw.healthhandbook.lifeservice.PhotoPrintSpecific;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.renj.hightlight.HighLight;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Of the interface methods, upDateDetail, upRequestData, uploadAdress, delete and updateData do
 * work; upProducedetai, sendRequestData and requestError do nothing beyond returning.
 */
public class ElectronicMyCard extends Fragment implements PhotoPrintSpecific.updateData, ModeuleThreeInterface, RequestUtilVaccinate.UploadAdress, ElectronicAdapter.ForDelete, RequestUtilPargnacyRecord.UpdataListener {
    ListView listView;
    View view;
    /**
     * Backs the adapter; item-click positions and delete positions are used directly as indices
     * into it, so it must match what the ListView shows.
     */
    ArrayList<ElectronicBean> electronicArrayList = new ArrayList<>();
    FrameLayout add;
    LinearLayout bac;
    FrameLayout back;
    TextView title;
    /**
     * Cards whose deletion was sent, oldest first. Each uploadAdress reply takes the oldest.
     */
    ArrayList<ElectronicBean> removeRows = new ArrayList<>();
    LinearLayout electronicNull;
    /**
     * Type of the card whose details were last requested, saved at tap time so upRequestData can
     * pass it to PageFileActivity.
     */
    String zjlx;
    /**
     * Holds only the most recent loading dialog, because each showMyDialog call replaces it.
     */
    public Dialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_electronic_my_card, container, false);
        listView = (ListView) view.findViewById(R.id.listview);
        electronicNull = (LinearLayout) view.findViewById(R.id.iv_electronic_null);
        BindCard bindCard = new BindCard();
        bindCard.setUserID(SharedPreferences.getUserId());
        bindCard.setRegistePhone(SharedPreferences.getUserPhone());
        bindCard.setType("1");
        // Initial load sends refreshType "1"; refresh() sends "0" and updateData sends none.
        bindCard.setRefreshType("1");
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // zjlx was passed through Integer.parseInt in upDateDetail, so a server value "08"
                // arrives here as "8"; a missing zjlx is "".
                if(electronicArrayList.get(i).getZjlx().equals("8")){
                    Intent intent = new Intent(getActivity(),BirthCertificate.class);
                    intent.putExtra("id",electronicArrayList.get(i).getId());
                    intent.putExtra("zjlx",electronicArrayList.get(i).getZjlx());
                    startActivity(intent);
                }else if(electronicArrayList.get(i).getZjzt().equals("9.0")){
                    LayoutInflater inflater = getActivity().getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.electronic_fail_why, null);
                    TextView tv_fail = (TextView) dialogView.findViewById(R.id.tv_sbly);
                    tv_fail.setText(electronicArrayList.get(i).getSbly()+"");
                        final AlertDialog dialog = new AlertDialog.Builder(getActivity(),R.style.dialogstyle).create();
                        dialog.show();
                        dialog.getWindow().setContentView(dialogView);
                        dialog.setCanceledOnTouchOutside(false);
                    dialogView.findViewById(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            Intent intent = new Intent(getActivity(), BirthRegistSpecific.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    dialogView.findViewById(R.id.tv_no_apply).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                        }
                    });
                }else{
                    try {
                        ElectronicBean electronicBean = new ElectronicBean();
                        electronicBean.setUserID(SharedPreferences.getUserId());
                        electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
                        electronicBean.setZjlx(electronicArrayList.get(i).getZjlx());
                        electronicBean.setId(electronicArrayList.get(i).getId());
                        // The detail reply is handled in upRequestData, which opens the page
                        // viewer or shows a toast and closes the loading dialog shown below.
                        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("700017", Util.createJsonString(electronicBean), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
                        // Saved for upRequestData, which receives only the raw reply and not the
                        // tapped row.
                        zjlx = electronicArrayList.get(i).getZjlx() + "";
                        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(ElectronicMyCard.this);
                        showMyDialog();
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        // Users without authentication 1 get no list request; addViewToLayout builds the guide
        // view that leads to PrefectInformationActivity.
        if (SharedPreferences.getAuthentication() == 1) {
            // The request helper is a shared singleton, so this fragment re-registers itself
            // before every request to make sure replies come here.
            RequestUtilVaccinate.ruquestUtil.setModuelListen(this);
            RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(this);
            try {
                RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("700015", Util.createJsonString(bindCard),1);
                showMyDialog();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Registered statically so PhotoPrintSpecific can call updateData and trigger a
            // reload.
            PhotoPrintSpecific.setUpdateListener(this);
        } else {
            addViewToLayout();
        }
        return view;
    }
    @Override
    public void uploadAdress(String deletedate) {
        Log.e("deletedate", deletedate);
        ElectronicBean row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject jsonObject = new JSONObject(deletedate);
            // Any code other than "200" leaves the row in the list but still drops it from the
            // queue.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                if (electronicArrayList.size() > 0) {
                    electronicArrayList.remove(row);
                    ((ElectronicAdapter) listView.getAdapter()).notifyDataSetChanged();
                }
            }
            cancleMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a confirmation dialog; on confirm the row at position is queued and a "700018" request
     * is sent with the given id and zjlx.
     */
    @Override
    public void delete(final String id , final String zjlx, final int position) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView  = inflater.inflate(R.layout.electronic_delete,null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        dialogView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    dialog.cancel();
                    ElectronicBean electronicBean = new ElectronicBean();
                    electronicBean.setUserID(SharedPreferences.getUserId());
                    electronicBean.setId(id);
                    electronicBean.setZjlx(zjlx);
                    electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
                    // Queued before sending so the reply in uploadAdress finds this row at the
                    // head of the queue.
                    removeRows.add(electronicArrayList.get(position));
                    // Re-registers on the shared singleton, since another screen may have replaced
                    // the delete-reply listener.
                    RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(ElectronicMyCard.this);
                    RequestUtilVaccinate.ruquestUtil.requestUploadAdress("700018", Util.createJsonString(electronicBean));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        dialogView.findViewById(R.id.no_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
    }
    @Override
    public void updateData() {
        RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(this);
        try {
            RequestUtilVaccinate.ruquestUtil.setModuelListen(this);
            BindCard bindCard = new BindCard();
            bindCard.setUserID(SharedPreferences.getUserId());
            bindCard.setRegistePhone(SharedPreferences.getUserPhone());
            bindCard.setType("1");
            RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("700015", Util.createJsonString(bindCard),1);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * A new dialog is built on every call; it can be dismissed with back but not by touching
     * outside it.
     */
    public void showMyDialog() {
        dialog = new Dialog(getActivity(), R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        dialog.show();
    }
    public void cancleMyDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }
    @Override
    public String upDateDetail(String upData) {
        Log.e("errordata", upData);
        try {
            JSONObject jsonObject = new JSONObject(upData);
            if (jsonObject.getString("ResponseCode").equals("100")) {
                cancleMyDialog();
                android.app.AlertDialog.Builder alerBuilder = new android.app.AlertDialog.Builder(getActivity());
                alerBuilder.setTitle("提示：");
                String errorMsg = "";
                if (jsonObject.has("ResponseMessage"))
                    errorMsg = jsonObject.getString("ResponseMessage");
                alerBuilder.setMessage(errorMsg);
                alerBuilder.setCancelable(true);
                alerBuilder.create().show();
            } else {
                JSONArray data = jsonObject.getJSONArray("ResponseData");
                // Cleared before refilling, and a new adapter is bound over the same list each
                // time.
                electronicArrayList.clear();
                for (int i = 0; i < data.length(); i++) {
                    ElectronicBean electronicBean = new ElectronicBean();
                    JSONObject shape = (JSONObject) data.get(i);
                    // zjlx is normalised through an integer parse, so "08" becomes "8". A
                    // non-numeric value throws NumberFormatException, which the catch below takes,
                    // leaving the list cleared and only partly refilled.
                    electronicBean.setZjlx(shape.has("zjlx") ? "" + Integer.parseInt(shape.getString("zjlx")) : "");
                    electronicBean.setFzsj(shape.has("fzsj") ? shape.getString("fzsj") : "");
                    electronicBean.setSbly(shape.has("sbly") ? shape.getString("sbly") : "");
                    electronicBean.setSljg(shape.has("sljg") ? shape.getString("sljg") : "");
                    electronicBean.setZjzt(shape.has("zjzt") ? shape.getString("zjzt") : "");
                    electronicBean.setZjbh(shape.has("zjbh") ? shape.getString("zjbh") : "");
                    electronicBean.setId(shape.has("id") ? shape.getString("id") : "");
                    // The top-level ResponseMessage is copied onto every row.
                    electronicBean.setErrorDes(jsonObject.has("ResponseMessage") ? jsonObject.getString("ResponseMessage") : "");
                    electronicArrayList.add(electronicBean);
                }
                ElectronicAdapter electronicAdapter = new ElectronicAdapter(electronicArrayList, ApplicationContext.getContext());
                electronicAdapter.setDeleteListener(this);
                listView.setAdapter(electronicAdapter);
                // The empty placeholder shows only when the reply held no rows.
                if(data.length()==0){
                    electronicNull.setVisibility(View.VISIBLE);
                }else{
                    electronicNull.setVisibility(View.GONE);
                }
                cancleMyDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After a failed parse the existing adapter is told about the partly rebuilt list, if
            // one was bound earlier.
            if (listView.getAdapter() != null) {
                ((ElectronicAdapter) listView.getAdapter()).notifyDataSetChanged();
            }
            cancleMyDialog();
        }
        return null;
    }
    @Override
    public String upProducedetai(String upData) {
        return null;
    }
    /**
     * Called by the host activity's refresh button while the my-cards tab is active; same request
     * as the first load but with refreshType "0".
     */
    public void refresh(){
        BindCard bindCard  = new BindCard();
        bindCard.setUserID(SharedPreferences.getUserId());
        bindCard.setRegistePhone(SharedPreferences.getUserPhone());
        bindCard.setType("1");
        bindCard.setRefreshType("0");
        RequestUtilVaccinate.ruquestUtil.setModuelListen(ElectronicMyCard.this);
        RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(ElectronicMyCard.this);
        try {
            RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("700015", Util.createJsonString(bindCard), 1);
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PhotoPrintSpecific.setUpdateListener(ElectronicMyCard.this);
    }
    @Override
    public void upRequestData(String carddetailData) {
        try {
            Log.e("carddetail",carddetailData);
            JSONObject jsonObject =  new JSONObject(carddetailData);
            if(jsonObject.optString("ResponseCode").equals("200")){
                Intent intent = new Intent(getActivity(), PageFileActivity.class);
                intent.putExtra("zjlx",zjlx);
                intent.putExtra("json",carddetailData);
                startActivity(intent);
            }else {
                Util.showToast(jsonObject.optString("ResponseMessage"));
            }
            cancleMyDialog();
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    @Override
    public void sendRequestData(String submitData) {
    }
    @Override
    public void requestError(Exception error) {
    }
    /**
     * Inflates identify_leadr into a HighLight overlay whose button opens
     * PrefectInformationActivity in a new task.
     */
    private void addViewToLayout() {
        HighLight highLight = new HighLight(getActivity());
        int resId = R.layout.identify_leadr;
        View view = LayoutInflater.from(getActivity()).inflate(resId, null);
        highLight.addLayoutView(view);
        View identify = view.findViewById(R.id.bt_identify);
        identify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
    }
}
