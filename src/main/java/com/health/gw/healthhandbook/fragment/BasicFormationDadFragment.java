/*
 * Shows and edits the father's basic details for the user id kept in SharedPreferences. On
 * creation it requests the stored record with code 200002, and searchBasicMom fills the form from
 * the reply's ResponseData. The save button copies the fields into the shared BasFainfoPersion,
 * sends it as JSON with code 200001 and opens a loading dialog that upDateBasicMom or requestError
 * closes. A 200 reply to the save then requests a score award (code 100011), whose reply
 * upScoreData shows as a toast. The job switch chooses which of two job controls is used and
 * records that choice as fworkStatus, which the loader reads to decide where the saved job goes.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BasFainfoPersion;
import com.health.gw.healthhandbook.bean.BasicAddressEnum;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.parturition.BasicInfoAdress;
import com.health.gw.healthhandbook.util.RequestUtilAfterMarryCheck;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class BasicFormationDadFragment extends Fragment implements RequestUtilAfterMarryCheck.updateBasicDadListener,CompoundButton.OnCheckedChangeListener,RequestUtilBaseModule.Score{
    private View view;
    private EditText et_dad_name;
    private EditText et_dad_age;
    private EditText et_dad_nation;
    private EditText et_dad_identity_card;
    private TextView etDadJob;
    private TextView tvdRegist;
    /**
     * Read once in onCreateView and written into bfp before both the load and the save request.
     */
    private String userId;
    private EditText et_dad_work_unit;
    private EditText et_dad_family_address;
    private EditText et_dad_phone;
    private Button btn_dad_save_next;
    /**
     * Display name of the registered residence, read in onResume and used again by requestError to
     * reset the label.
     */
    private String localAddress;
    private ProgressBar pb_dad;
    private String jsondata=null;
    /**
     * One instance serves both requests: the load sends it with only UserID set, and the save
     * overwrites every field before serializing it.
     */
    private BasFainfoPersion bfp=new BasFainfoPersion();
    private EditText et_father_job;
    private Switch switch_father_job;
    /**
     * Region code sent as FatherRegion on save; it comes either from onResume's stored value or
     * from the server's FatherRegion.
     */
    private String AddressCode;
    private Person person;
    private ProgressDialog pd;
    /**
     * Holds only the most recently shown loading dialog, so cancleMyDialog can close just that
     * one.
     */
    public Dialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.tab_dad_activity, container, false);
        // Stored before the load request below, because bfp carries it as UserID.
        userId = (String) SharedPreferences.getData(getActivity(), "user_Id_", "");
        pb_dad = (ProgressBar)view.findViewById(R.id.pb_dad);
        // Must follow the inflate above, since every lookup goes through the view field.
        initSetID();
        bfp.setUserID(userId);
        try {
            // bfp has only the user id set at this point, so that is all the load request carries.
            RequestUtilAfterMarryCheck.ruquestUtil.getFatherinfo("200002", Util.createJsonString(bfp),4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilAfterMarryCheck.ruquestUtil.setDateBcsicDadListener(BasicFormationDadFragment.this);
        return view;
    }

    @Override
    public void onResume() {
        // Reread on every resume, such as after returning from the address screen the label opens,
        // so the label and the code saved later both reflect the stored choice.
        localAddress = SharedPreferencesUtils.getDadAddress();
        AddressCode = SharedPreferencesUtils.getDadAddressCode();
        tvdRegist.setText(localAddress);
        super.onResume();
        Log.e("localAdress","--->"+tvdRegist.getText().toString());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On a first creation localAddress has not been read yet and is null, so the label stays
        // empty until onResume fills it.
        tvdRegist.setText(localAddress);
    }
    private void initSetID() {
        et_dad_name = ((EditText) view.findViewById(R.id.et_dad_name));
        et_dad_age = ((EditText) view.findViewById(R.id.etb_dad_age));
        et_dad_nation = ((EditText) view.findViewById(R.id.et_dad_nation));
        et_dad_identity_card = ((EditText) view.findViewById(R.id.et_dad_identity_card));
        et_dad_work_unit = ((EditText) view.findViewById(R.id.et_dad_work_unit));
        et_dad_family_address = ((EditText) view.findViewById(R.id.et_dad_family_address));
        et_dad_phone = ((EditText) view.findViewById(R.id.et_dad_phone));
        tvdRegist = ((TextView) view.findViewById(R.id.et_dad_registered_residence));
        btn_dad_save_next = ((Button) view.findViewById(R.id.btn_dad_save_next));
        etDadJob = ((TextView) view.findViewById(R.id.et_dad_job));
        et_father_job=((EditText) view.findViewById(R.id.et_father_job));
        switch_father_job = (Switch) view.findViewById(R.id.switch_father_job);
        // Attached before any setChecked call, so later setChecked calls in searchBasicMom can run
        // onCheckedChanged and rewrite fworkStatus when the state actually changes.
        switch_father_job.setOnCheckedChangeListener(this);
        // Starts with the free-text job field shown and the picker label hidden; searchBasicMom
        // may flip this once the saved record arrives.
        et_father_job.setVisibility(View.VISIBLE);
        etDadJob.setVisibility(View.GONE);
        switch_father_job.setVisibility(View.VISIBLE);

        // The picker label opens a fixed list of occupations instead of taking typed text.
        etDadJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initSelectJob();
            }
        });

        tvdRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address screen with the father type; the result is picked up through
                // preferences in onResume, not through an activity result.
                Intent intent = new Intent(getActivity(), BasicInfoAdress.class);
                intent.putExtra("Type", BasicAddressEnum.Type.fatherAddress.toString());
                startActivity(intent);
            }
        });

        btn_dad_save_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dialog is shown; the dialog is closed by
                // upDateBasicMom on a reply or by requestError.
                initGETFinfo();
                showMyDialog();
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Checked means free-text job (status 1), unchecked means the picker label (status 2); the
        // status outlives the fragment so the next load can restore the same control.
        if (switch_father_job.isChecked()){
            etDadJob.setVisibility(View.GONE);
            et_father_job.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.saveData(getActivity(), "fworkStatus", "1");
        }else{
            et_father_job.setVisibility(View.GONE);
            etDadJob.setVisibility(View.VISIBLE);
            SharedPreferencesUtils.saveData(getActivity(), "fworkStatus", "2");
        }
    }

    /**
     * Collects the form into bfp and sends it as the save request; only the job control matching
     * the switch is read, so text left in the hidden one is ignored.
     */
    private void initGETFinfo() {


        Gson g=new Gson();
        bfp.setUserID(userId);
        bfp.setFatherName(et_dad_name.getText().toString());
        bfp.setFatherAge(et_dad_age.getText().toString());
        if (switch_father_job.isChecked()){
            bfp.setFatherJob(et_father_job.getText().toString());
        }else{
            bfp.setFatherJob(etDadJob.getText().toString());
        }
        bfp.setFatherNation(et_dad_nation.getText().toString());
        bfp.setFatherIdCardNo(et_dad_identity_card.getText().toString());
        // Uses the code held in AddressCode rather than the label text, so the label alone does
        // not change what is saved.
        bfp.setFatherRegion(AddressCode);
        bfp.setFatherWorkUnit(et_dad_work_unit.getText().toString());
        bfp.setFatherPhone(et_dad_phone.getText().toString());
        bfp.setFatherAddress(et_dad_family_address.getText().toString());

        // Unlike the load call, the Gson serialization here throws no checked JSONException, so no
        // try block is needed.
        jsondata=g.toJson(bfp);
        RequestUtilAfterMarryCheck.ruquestUtil.getFatherinfo("200001", jsondata,5);
    }

    @Override
    public void upDateBasicMom(String responseDate) {

        try {
            // The dialog is closed first so it goes away even if the reply cannot be parsed.
            cancleMyDialog();
            JSONObject jsonObject=new JSONObject(responseDate);
            if (((String)jsonObject.get("ResponseCode")).equals("200")) {
                if (getActivity()!=null) {
                    Util.showToast("保存成功");
                }
                // After a successful save, a Person with code 10 and the stored user id is sent as
                // the score request; its reply goes to upScoreData.
                person=new Person();
                person.setCode("10");
                person.setUserID(SharedPreferences.getUserId());
                try {
                    RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(person),RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else{
                // On any non-200 code the server's ResponseMessage is shown as it is.
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void searchBasicMom(String dateJson) {

        JSONObject jsonObject=null;
        String code=null;
        try {
            jsonObject=new JSONObject(dateJson);
            code=jsonObject.getString("ResponseCode");
            // The progress bar is hidden only after the reply parses and has a ResponseCode; if
            // parsing fails the method returns early and the bar stays visible.
            pb_dad.setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        if (code.equals("200")) {
            try {
                JSONObject dataString= (JSONObject) jsonObject.get("ResponseData");
                if (dataString.has("FatherName")) {
                    et_dad_name.setText(dataString.getString("FatherName"));
                }
                if (dataString.has("FatherAge")) {
                    // Skips a null age: JSONObject.NULL prints as "null", which contains "nu", so
                    // the field keeps its current text instead.
                    if (!dataString.get("FatherAge").toString().contains("nu")) {
                        et_dad_age.setText(dataString.getString("FatherAge"));
                    }
                }
                if (dataString.has("FatherJob")) {

                    // Status 1 puts the job in the free-text field with the switch on; status 2
                    // and any other or missing status put it in the picker label with the switch
                    // off.
                    if(SharedPreferencesUtils.getfWorkStatus().equals("1")){
                        etDadJob.setVisibility(View.GONE);
                        et_father_job.setVisibility(View.VISIBLE);
                        switch_father_job.setChecked(true);
                        et_father_job.setText(dataString.getString("FatherJob"));
                    }else if (SharedPreferencesUtils.getfWorkStatus().equals("2")){
                        et_father_job.setVisibility(View.GONE);
                        etDadJob.setVisibility(View.VISIBLE);
                        switch_father_job.setChecked(false);
                        etDadJob.setText(dataString.getString("FatherJob"));
                    }else{
                        et_father_job.setVisibility(View.GONE);
                        etDadJob.setVisibility(View.VISIBLE);
                        switch_father_job.setChecked(false);
                        etDadJob.setText(dataString.getString("FatherJob"));
                    }
                }

                if (dataString.has("FatherNation")) {
                    et_dad_nation.setText(dataString.getString("FatherNation"));
                }
                if (dataString.has("FatherIdCardNo")) {
                    et_dad_identity_card.setText(dataString.getString("FatherIdCardNo"));
                }

                // The region the server holds is stored as the local one, so a save sends it back
                // (onResume reads it too) until the user picks another.
                if (!dataString.isNull("FatherRegion")) {
                    AddressCode = dataString.getString("FatherRegion");
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "dad_code", AddressCode);
                }
                // The name is also stored so onResume, which runs again later, shows the same text
                // instead of an older value.
                if (dataString.has("FatherRegionName")) {
                    tvdRegist.setText(dataString.getString("FatherRegionName"));
                    SharedPreferencesUtils.saveData(ApplicationContext.getContext(), "dad_Adress", tvdRegist.getText().toString());
                }
                if (dataString.has("FatherWorkUnit")) {
                    et_dad_work_unit.setText(dataString.getString("FatherWorkUnit"));
                }
                if (dataString.has("FatherAddress")) {
                    et_dad_family_address.setText(dataString.getString("FatherAddress"));
                }
                if (dataString.has("FatherPhone")) {
                    et_dad_phone.setText(dataString.getString("FatherPhone"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            try {
                String ResponseMessage=jsonObject.getString("ResponseMessage");
                // A non-200 load reply leaves the form untouched and only shows the server's
                // message.
                Toast.makeText(getActivity(), "" + ResponseMessage, Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }




    }

    @Override
    public void requestError(Exception errorData) {
        // Hides both the load progress bar and the save dialog, since the error may come from
        // either request.
        pb_dad.setVisibility(View.GONE);
        cancleMyDialog();
        Util.showToast("请求超时，请稍候再试");
        // The label shows the address read in onResume.
        tvdRegist.setText(localAddress);
    }
    private void initSelectJob() {
        // Eight fixed labels; the chosen one is written as text into etDadJob, and that text is
        // what gets saved when the switch is off.
        final String[] items = {"工人", "农民", "公务员", "医生", "服务业", "经商", "教师/公务员/职员", "其它"};
        new AlertDialog.Builder(getActivity())
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etDadJob.setText(items[which]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
    }

    @Override
    public void upScoreData(String response) {
        JSONObject jsonObject= null;
        String ResponseCode=null;
        try {
            jsonObject = new JSONObject(response);
            ResponseCode = jsonObject.getString("ResponseCode");
            // Only a 200 reply produces a toast built from the awarded Name and Score; other codes
            // are ignored silently.
            if (ResponseCode.equals("200")) {
                JSONObject jsonObject1=jsonObject.getJSONObject("ResponseData");
                String name=jsonObject1.getString("Name");
                String score=jsonObject1.getString("Score");
                Util.showToast(name+"增加"+score+"积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds a new non-dismissable-by-touch loading dialog on each call and keeps it in the dialog
     * field; the back key can still cancel it.
     */
    public void showMyDialog(){
        //創建對話框
        dialog = new Dialog(getActivity(), R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);//set content
        dialog.setCancelable(true);//click back key
        dialog.setCanceledOnTouchOutside(false);//click other place not close
        dialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);//必须设置view以外区域为透明
        //显示对话框
        TextView tv = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        tv.setText("加载中");
        dialog.show();

    }

    /**
     * Safe to call before any save, since dialog stays null until showMyDialog runs; requestError
     * relies on this when the load request fails.
     */
    public void cancleMyDialog(){
        //退出对话框
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
