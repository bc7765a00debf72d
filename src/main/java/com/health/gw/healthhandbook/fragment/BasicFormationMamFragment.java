/*
 * A form fragment for the mother's basic information that loads the saved record and sends edits
 * back through the shared RequestUtilAfterMarryCheck.ruquestUtil instance. onCreateView sends a
 * query with code "200002" and tag 4, then registers this fragment as the listener. The reply
 * arrives in searchBasicMom, which fills the fields and stores the region code and name in
 * preferences. The save button builds a BasicinfoPersion from the fields, sends it with code
 * "200001" and tag 5, and opens a progress dialog that upDateBasicMom or requestError closes. A
 * switch chooses whether the job is typed or picked from a list, and its state is kept in
 * preferences as "mworkStatus".
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BasicAddressEnum;
import com.health.gw.healthhandbook.bean.BasicinfoPersion;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.parturition.BasicInfoAdress;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicFormationMamFragment extends Fragment implements View.OnClickListener, RequestUtilAfterMarryCheck.updateBasicMomListener, CompoundButton.OnCheckedChangeListener {

    private EditText et_mam_name, et_mam_age, et_mam_job;
    private EditText et_mam_nation, et_mam_identity_card;
    private EditText et_mam_work_unit;
    private EditText et_mam_family_address;
    private EditText et_mam_phone;
    TextView tvRegist;
    private Button btn_mam_save;
    private ArrayAdapter<String> arr_adapter;
    private TextView spinner;
    private View view;
    private ArrayAdapter<String> arr_nation_adapter;
    private TextView spinner_nation;
    private ProgressBar pb_mam;
    private Switch switch_job;
    private String localAddress;
    private String userId;
    private BasicinfoPersion bp;
    private String jsondata = null;
    public Dialog dialog;
    private String job, nation;
    private String AddressCode;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.tab_mam_activity, null);
        // Must run after view is assigned, because initSetID looks every widget up through
        // view.findViewById.
        initSetID();
        // Falls back to "" when no user id has been stored, so the query below is still sent, just
        // with an empty user id.
        userId = (String) SharedPreferences.getData(getActivity(), "user_Id_", "");
        localAddress = SharedPreferencesUtils.getMomAddress();
        AddressCode = SharedPreferencesUtils.getMomAddressCode();
        Log.e("localAdress", "--->" + localAddress);
        pb_mam = (ProgressBar) view.findViewById(R.id.pb_mam);
        // A bean holding only the user id serves as the query body for the load request.
        bp = new BasicinfoPersion();
        bp.setUserID(userId);
        try {
            RequestUtilAfterMarryCheck.ruquestUtil.getMaminfo("200002", Util.createJsonString(bp), 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // From here on, replies and errors for both requests reach this fragment's upDateBasicMom,
        // searchBasicMom and requestError.
        RequestUtilAfterMarryCheck.ruquestUtil.setDateBcsicMomListener(this);
        return view;
    }

    @Override
    public void onResume() {
        Log.i("mmm", "onResume--->" + SharedPreferencesUtils.getMomAddressCode());
        // Read again on every resume, so a region stored while the address screen was in front
        // shows up when the user comes back.
        localAddress = SharedPreferencesUtils.getMomAddress();
        AddressCode = SharedPreferencesUtils.getMomAddressCode();
        // The stored name: the server's MotherRegionName once it has loaded, or a later pick.
        tvRegist.setText(localAddress);
        super.onResume();
        Log.i("localAdress", "--->" + tvRegist.getText().toString());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so tvRegist is already bound and localAddress
        // already read from preferences.
        tvRegist.setText(localAddress);
        Log.e("localAdress", "--->" + tvRegist.getText().toString());
    }

    private void initSetID() {
        et_mam_name = (EditText) view.findViewById(R.id.et_mam_name);
        et_mam_age = (EditText) view.findViewById(R.id.et_mam_age);
        et_mam_job = (EditText) view.findViewById(R.id.et_mam_job);
        et_mam_nation = (EditText) view.findViewById(R.id.et_mam_nation);
        et_mam_identity_card = (EditText) view.findViewById(R.id.et_mam_identity_card);
        et_mam_work_unit = (EditText) view.findViewById(R.id.et_mam_work_unit);
        et_mam_family_address = (EditText) view.findViewById(R.id.et_mam_family_address);
        et_mam_phone = (EditText) view.findViewById(R.id.et_mam_phone);
        // The registered-residence field is not typed into; tapping it opens the address picker
        // through onClick.
        tvRegist = (TextView) view.findViewById(R.id.et_mam_registered_residence);
        tvRegist.setOnClickListener(this);
        spinner = (TextView) view.findViewById(R.id.spinner);
        switch_job = (Switch) view.findViewById(R.id.switch_job);
        btn_mam_save = (Button) view.findViewById(R.id.btn_mam_save);
        btn_mam_save.setOnClickListener(this);
        switch_job.setOnCheckedChangeListener(this);
        // The starting state matches the switch being off: the pick list is visible and the
        // free-text job field is hidden.
        et_mam_job.setVisibility(View.GONE);
        spinner.setVisibility(View.VISIBLE);
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectJob();
            }
        });
    }

    private void initSelectJob() {
        final Context context = getActivity();
        final String[] items = new String[]{"工人", "农民", "公务员", "医生", "服务业", "经商", "教师/公务员/职员", "其它"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row, so the chosen label replaces the list's
                // text; Cancel only closes the dialog.
                spinner.setText(items[which]);
            }
        })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_mam_save) {
            initGETMinfo();
            // The dialog opened here stays up until upDateBasicMom or requestError cancels it.
            showMyDialog();
        } else if (v.getId() == R.id.et_mam_registered_residence) {
            Intent intent = new Intent(getActivity(), BasicInfoAdress.class);
            // The Type extra tells BasicInfoAdress that the mother's address is being chosen.
            intent.putExtra("Type", BasicAddressEnum.Type.motherAddress.toString());
            startActivity(intent);

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stores "1" when the job is typed and "2" when it is picked; searchBasicMom reads this
        // value to decide which widget receives MotherJob.
        if (switch_job.isChecked()) {
            et_mam_job.setVisibility(View.VISIBLE);
            spinner.setVisibility(View.GONE);
            SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "mworkStatus", "1");
        } else {
            et_mam_job.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "mworkStatus", "2");
        }
    }

    private void initGETMinfo() {
        // A fresh bean is built on every save, so nothing left over from the load query is sent.
        bp = new BasicinfoPersion();
        Gson g = new Gson();
        bp.setUserID(userId);
        bp.setMotherName(et_mam_name.getText().toString());
        bp.setMotherAge(et_mam_age.getText().toString());
        if (switch_job.isChecked()) {
            bp.setMotherJob(et_mam_job.getText().toString());
        } else {
            bp.setMotherJob(spinner.getText().toString());
        }
        bp.setMotherNation(et_mam_nation.getText().toString());
        bp.setMotherIdCardNo(et_mam_identity_card.getText().toString());
        // The region goes out as the stored code, not the name shown in tvRegist; the code comes
        // from preferences or from the last server reply.
        bp.setMotherRegion(AddressCode);
        bp.setMotherWorkUnit(et_mam_work_unit.getText().toString());
        bp.setMotherAddress(et_mam_family_address.getText().toString());
        bp.setMotherPhone(et_mam_phone.getText().toString());
        // Serialized with Gson here, while the load request body comes from Util.createJsonString.
        jsondata = g.toJson(bp);
        RequestUtilAfterMarryCheck.ruquestUtil.getMaminfo("200001", jsondata, 5);
    }

    @Override
    public void upDateBasicMom(String responseDate) {
        // Replies can arrive after the view is gone; without this check, the widget calls below
        // would touch views that no longer exist.
        if (getView() == null) {
            return;
        }
        try {
            // The dialog is closed before parsing, so it still closes when the reply is not valid
            // JSON.
            cancleMyDialog();
            JSONObject jsonObject = new JSONObject(responseDate);
            // A "200" code shows a success toast; any other code shows the server's
            // ResponseMessage instead.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
            } else
                Util.showToast(jsonObject.getString("ResponseMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchBasicMom(String dateJson) {
        if (getView() == null) {
            return;
        }
        // The progress bar is hidden as soon as any reply arrives, whatever its outcome.
        pb_mam.setVisibility(View.GONE);
        JSONObject responseDate = null, jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(dateJson);
            // If the reply parses but has no ResponseCode, code stays null, and the else branch
            // below tries to show ResponseMessage.
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // response could not be parsed at all
        if (jsonObject == null) {
            return;
        }
        if ("200".equals(code)) {
            try {
                responseDate = (JSONObject) jsonObject.get("ResponseData");
                if (responseDate.has("MotherName")) {
                    et_mam_name.setText(responseDate.getString("MotherName"));
                }
                if (responseDate.has("MotherName"))
                    et_mam_name.setText(responseDate.get("MotherName").toString());

                // Age is skipped when its text contains "nu"; a JSON null turns into the string
                // "null" and so never reaches the field.
                if (responseDate.has("MotherAge"))
                    if (!responseDate.get("MotherAge").toString().contains("nu"))
                        et_mam_age.setText(responseDate.get("MotherAge").toString());

                if (responseDate.has("MotherJob")) {
                    // A stored "1" shows the text field, and any other value, including "2" or
                    // nothing stored, shows the pick list. setChecked fires onCheckedChanged when
                    // the state changes, which writes the matching status back.
                    if (SharedPreferencesUtils.getmWorkStatus().equals("1")) {
                        et_mam_job.setVisibility(View.VISIBLE);
                        spinner.setVisibility(View.GONE);
                        switch_job.setChecked(true);
                        et_mam_job.setText(responseDate.get("MotherJob").toString());
                    } else if (SharedPreferencesUtils.getmWorkStatus().equals("2")) {
                        et_mam_job.setVisibility(View.GONE);
                        spinner.setVisibility(View.VISIBLE);
                        switch_job.setChecked(false);
                        spinner.setText(responseDate.get("MotherJob").toString());
                    } else {
                        et_mam_job.setVisibility(View.GONE);
                        spinner.setVisibility(View.VISIBLE);
                        switch_job.setChecked(false);
                        spinner.setText(responseDate.get("MotherJob").toString());
                    }
                }
                if (responseDate.has("MotherNation"))
                    et_mam_nation.setText(responseDate.get("MotherNation").toString());
                if (responseDate.has("MotherIdCardNo"))
                    et_mam_identity_card.setText(responseDate.get("MotherIdCardNo").toString());
                // The region the server holds is stored as the local one, so a save sends it back
                // (onResume reads it too) until the user picks another.
                if (!responseDate.isNull("MotherRegion")) {
                    // isNull is true both for a missing key and for a JSON null, so either case
                    // keeps the code already held.
                    AddressCode = responseDate.getString("MotherRegion");
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "mom_code", AddressCode);
                }
                if (responseDate.has("MotherRegionName")) {
                    tvRegist.setText(responseDate.get("MotherRegionName").toString());
                    // Saved from the text just set, so the stored name always matches what the
                    // field shows.
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "mom_Adress", tvRegist.getText().toString());
                }
                if (responseDate.has("MotherWorkUnit"))
                    et_mam_work_unit.setText(responseDate.get("MotherWorkUnit").toString());
                if (responseDate.has("MotherAddress"))
                    et_mam_family_address.setText(responseDate.get("MotherAddress").toString());
                if (responseDate.has("MotherPhone"))
                    et_mam_phone.setText(responseDate.get("MotherPhone").toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Reached for any code other than "200", including a reply whose ResponseCode
                // could not be read.
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                Toast.makeText(getActivity(), "" + ResponseMessage, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestError(Exception errorData) {
        if (getView() == null) {
            return;
        }
        // Both indicators are cleared because the failure may belong to either the save request or
        // the load request.
        cancleMyDialog();
        pb_mam.setVisibility(View.GONE);
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
        // The field shows the stored address.
        tvRegist.setText(localAddress);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void showMyDialog() {
        // Each call builds a new Dialog and keeps only the latest in the field, so cancleMyDialog
        // can close just that one.
        dialog = new Dialog(getActivity(), R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        // The back key can dismiss the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        dialog.show();
    }

    public void cancleMyDialog() {
        // dialog is null until the first save, for example when the load request fails first.
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
