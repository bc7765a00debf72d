/*
 * Serves the vaccination home screen. Header buttons return home with a cleared task, or open the
 * Vaccination and VaccineKnowledge screens. Below them, a paged list of class-4 reading articles
 * is fetched from service "600002" five rows at a time. onCreateView must run first, because
 * onActivityCreated looks views up in the inflated view, shows today's date and sends the
 * first-page request behind a dialog. readHealth appends each page to dataJsonString and either
 * creates the adapter or refreshes it. onLoad requests the next page after a delay, using
 * isLoadingPage to stop overlapping requests. upRequestData stores profile fields in preferences.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.HomeAdapter;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.vaccine.Vaccination;
import com.health.gw.healthhandbook.vaccine.VaccineKnowledge;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaccinateHomeFragment extends ModuleBaseFragment implements LoadListView.IloadListener, RequestUtilsMotherhHood.HealthRead, RequestUtilPargnacyRecord.UpdataListener {
    private LoadListView read_list;
    private int mMonth, mDay;
    private int mYear;
    private Calendar calendar;
    private ReadHealth readHealth;
    private Dialog progressDialog;
    private View view;
    private HomeAdapter homeAdapter;
    /**
     * Stays false until the first onLoad. readHealth uses it to choose between creating the
     * adapter and only notifying it.
     */
    private boolean isRefresh = false;
    /**
     * True from a load-more request until readHealth or readError. While it is true, onLoad sends
     * nothing.
     */
    private boolean isLoadingPage = false;
    private TextView tv_data;
    /**
     * Each row holds six strings in the order readHealth adds them. Rows accumulate across pages
     * and are never cleared, which is why onLoad derives the next start row from the size.
     */
    private ArrayList<ArrayList<String>> dataJsonString=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.vaccinate_activity, container, false);
        view.findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing this activity and starting HomeActivity with NEW_TASK plus CLEAR_TASK
                // empties the back stack, so back does not return here.
                getActivity().finish();
                Intent intent = new Intent(v.getContext(),HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });
        view.findViewById(R.id.vaccine_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Vaccination.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.change_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VaccineKnowledge.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        return view;
    }

    /**
     * Builds a new dialog on each call. onActivityCreated calls it once, and readHealth or
     * readError dismisses it.
     */
    private void showDialog() {
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        calendar = Calendar.getInstance();
        read_list = (LoadListView) view.findViewById(R.id.read_list);
        tv_data = (TextView) view.findViewById(R.id.tv_data);
        read_list.setInterface(this);
        // Calendar.MONTH is zero-based, hence the +1 below. For March 5, MONTH is 2 and the label
        // gains "3月5日".
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DATE);
        // append adds to whatever text the layout already gives tv_data.
        tv_data.append((mMonth + 1) + "月" + mDay + "日");
        readHealth = new ReadHealth();
        readHealth.setIsReturnInfoPic("1");
        readHealth.setReadClassCode("4");
        // The first page asks for rows 1 to 5, so a later load-more starts from the number of rows
        // received plus one.
        readHealth.setStartRow("1");
        readHealth.setTakeRowCount("5");
        showDialog();
        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(readHealth), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is set right after sending. readHealth and readError handle the outcome.
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }

    //列表加载更多
    @Override
    public void onLoad() {
        // The no-argument Handler posts to the calling thread's Looper, so the delayed work runs
        // on the same thread that called onLoad.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadingPage) {
                    // A request is already in flight, so only the list footer is reset.
                    read_list.loadComplete();
                    return;
                }
                isLoadingPage = true;
                // Makes readHealth refresh the existing adapter instead of replacing it.
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("4");
                // The start row is the current count plus one. After a first page of 5 rows, the
                // next request starts at row 6.
                read.setStartRow(dataJsonString.size() + 1 + "");
                Log.e("response", dataJsonString.size() + "------------size");
                read.setTakeRowCount("5");
                try {
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    // Resetting the flag lets the next onLoad try again after a failed JSON build.
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                // The footer is reset as soon as the request is sent, not when the reply arrives.
                read_list.loadComplete();
            }
        }, 2000);
    }

    //网络通信成功加载成功
    @Override
    public void readHealth(String healthjson) {
        // The flag is cleared before the detach check, so a reply arriving after detach still
        // frees paging.
        isLoadingPage = false;
        // If the fragment is detached, the method returns before touching the dialog or views.
        if (getActivity() == null) {
            return;
        }
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(healthjson);
            JSONArray jsonarrary = jsonObject.getJSONArray("ResponseData");
            // Rows are appended without duplicate checks. Receiving the same page twice lists it
            // twice.
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject job = (JSONObject) jsonarrary.get(i);
                // Row order is ReadID, ReadTile, LinkAddress, MainPicMin, ReadOrderBy,
                // ReadAbstract. A missing or null value is stored as an empty string.
                data.add(Util.field(job, "ReadID"));
                data.add(Util.field(job, "ReadTile"));
                data.add(Util.field(job, "LinkAddress"));
                data.add(Util.field(job, "MainPicMin"));
                data.add(Util.field(job, "ReadOrderBy"));
                data.add(Util.field(job, "ReadAbstract"));
                dataJsonString.add(data);
            }
        } catch (JSONException e) {
            // On a parse error, the rows added so far are kept and the list is still updated
            // below.
            e.printStackTrace();
        }
        if (!isRefresh) {
            // Only the first reply creates the adapter, using the application context.
            homeAdapter = new HomeAdapter(dataJsonString, getActivity().getApplicationContext());
            read_list.setAdapter(homeAdapter);
            Util.setListViewHeightBasedOnChildren(read_list);
        } else {
            // This branch needs an earlier first-page reply to have created homeAdapter.
            homeAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on every reply, replacing the previous one.
        read_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getActivity(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The position is shifted down by one before indexing, so position 1 opens row
                    // 0. Position 0 gives index -1, whose exception is caught below.
                    intent.putExtra("LinkAddress", dataJsonString.get(position - 1).get(2).toString());
                    intent.putExtra("module", 4);
                    intent.putExtra("ReadID", dataJsonString.get(position - 1).get(0));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //网络通信加载错误
    @Override
    public void readError(Exception e) {
        // Mirrors readHealth: the paging flag is freed first, then the method returns if the
        // fragment is detached.
        isLoadingPage = false;
        if (getActivity() == null) {
            return;
        }
        progressDialog.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void upRequestData(String responseData) {
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a "200" reply whose ResponseData is an object updates the stored profile.
        if (code.equals("200")) {
            if (jsonObject.has("ResponseData")) {
                try {
                    JSONObject jsonString = (JSONObject) jsonObject.get("ResponseData");
                    if (jsonString.has("NickName")) {
                        // Each field is saved only when present, under the key names as written.
                        SharedPreferences.saveData(getActivity(), "userNeme", jsonString.getString("NickName"));
                    }
                    if (jsonString.has("RegistePhone")) {
                        SharedPreferences.saveData(getActivity(), "userPhone", jsonString.getString("RegistePhone"));
                    }
                    if (jsonString.has("Photo")) {
                        SharedPreferences.saveData(getActivity(), "userHeadImg", jsonString.getString("Photo"));
                        // Once a new photo value is stored, the memory and disk image caches are
                        // cleared, so images load again rather than from cache.
                        Fresco.getImagePipeline();
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        imagePipeline.clearMemoryCaches();
                        imagePipeline.clearDiskCaches();
                        imagePipeline.clearCaches();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {

    }
}
