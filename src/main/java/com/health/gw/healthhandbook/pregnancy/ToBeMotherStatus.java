/*
 * Screen that loads, edits and saves a pregnant woman's work and living situation for the
 * pregnancy book whose id is kept in shared preferences. On creation it requests the stored record
 * with code 300004 behind a spinner, and upRequestData fills the text fields and, through
 * setChecked, the radio groups. The groups' change listener copies each choice into the string
 * fields used for saving. The save button gathers every field into a new MotherBean, serialises it
 * with Gson and sends it with code 300003; sendRequestData reports the outcome and, on success,
 * requests a score award with code 100011 and closes the screen.
 */
package com.health.gw.healthhandbook.pregnancy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.MotherBean;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 产妇职业生活状态，待产妇档案
 */
public class ToBeMotherStatus extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,
        RequestUtilPargnacyRecord.UpdataListener
        , RequestUtilBaseModule.Score{

    private FrameLayout back_home;
    private RadioGroup rg_radiuGroup;
    private RadioGroup rg_home_group;
    private RadioGroup rg_health_insurance;
    private RadioGroup rg_health_insurance_j;
    private TextView tv_build_copies;
    private EditText et_mam_job;
    private EditText et_transportation;
    private EditText et_tojob_timer;
    private EditText et_environment;
    private EditText et_work_phone;
    private EditText et_plan_hospital;
    private EditText et_delivery_place;
    private EditText et_delivery_phone;
    private EditText et_thoughts;
    private EditText et_bj_hospital;
    private TextView tv_transportation;

    private RadioButton rb_job_yes;
    private RadioButton rb_job_soso;
    private RadioButton rb_job_no;
    private RadioButton rb_home_yes;
    private RadioButton rb_home_soso;
    private RadioButton rb_home_no;
    private RadioButton rb_health_insurance_my;
    private RadioButton rb_health_insurance;
    private RadioButton rb_health_insurance_public;
    private RadioButton rb_maternity_insurance;
    private RadioButton rb_new_country;
    private RadioButton rb_commercial_insurance;
    private Button btn_save;

    /**
     * Values sent on save for the work, home and insurance choices. Only onCheckedChanged writes
     * them, so each stays null until a button in its group is checked, either by the user or when
     * a loaded record is restored.
     */
    private String home_environment;
    private String work_environment;
    private String health_insurance;
    private Gson gson;
    private MotherBean mb;
    private String userId;
    private String BookId;
    private String w_envir;//工作环境
    private String h_envir;//家庭环境
    private String h_insur;//什么医疗保险
    private String creatData;//建立孕妇记录日期
    /**
     * Commute mode sent on save. It is taken from one of the six options in toJobWay or from the
     * loaded WomenVehicle, and cancelling the picker keeps the previous value.
     */
    private String way;

    final int DATE_DIALOG = 1;
    private Calendar calendar;
    private int current = 0;
    int mYear, mMonth, mDay;
    /**
     * Spinner opened in onCreate for the load request. upRequestData and requestError dismiss it,
     * and it is not reopened for saving.
     */
    private ProgressDialog pd;
    private Person person;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tobe_mather_status);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // initID must run first because it assigns back_home and tv_build_copies, which the next
        // two lines use.
        initID();
        back_home.setOnClickListener(this);
        tv_build_copies.setOnClickListener(this);

        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Both ids default to an empty string when nothing is stored, and the load below is still
        // sent in that case with an empty book id.
        BookId = (String) SharedPreferences.getData(this, "pregnacy_book_id", "");
        userId = (String) SharedPreferences.getData(this, "user_Id_","");
        showProgress();
        // The listener is registered before getInfo so that the reply is handled by this
        // activity's callbacks. The bean sent carries only the book id.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        mb = new MotherBean();
        mb.setPregnancyBookID(BookId);
        try {
            // If building the JSON throws, the exception is only logged and the spinner stays up
            // until the user closes it with back, which showProgress allows.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo(
                    "300004", Util.createJsonString(mb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The spinner shows the progress_small drawable.
     */
    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        // Back dismisses the dialog but a tap outside it does not, so a stray touch cannot hide
        // the spinner while the load is pending.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    private void initID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        // The six health insurance buttons are split over rg_health_insurance and
        // rg_health_insurance_j. Both groups share one change listener, which clears the other
        // group when a button is checked in one.
        rg_radiuGroup = (RadioGroup) findViewById(R.id.rg_radiuGroup);
        rg_home_group = (RadioGroup) findViewById(R.id.rg_home_group);//家庭环境
        rg_health_insurance = (RadioGroup) findViewById(R.id.rg_health_insurance);//健康保险
        rg_health_insurance_j = (RadioGroup) findViewById(R.id.rg_health_insurance_j);
        tv_build_copies = (TextView) findViewById(R.id.tv_build_copies);
        et_mam_job = (EditText) findViewById(R.id.et_mam_job);
        et_transportation = (EditText) findViewById(R.id.et_transportation);
        et_tojob_timer = (EditText) findViewById(R.id.et_tojob_timer);
        et_environment = (EditText) findViewById(R.id.et_environment_job);
        et_work_phone = (EditText) findViewById(R.id.et_work_phone);
        et_plan_hospital = (EditText) findViewById(R.id.et_plan_hospital);
        et_delivery_place = (EditText) findViewById(R.id.et_delivery_place);
        et_delivery_phone = (EditText) findViewById(R.id.et_delivery_phone);
        et_thoughts = (EditText) findViewById(R.id.et_thoughts);
        et_bj_hospital = (EditText) findViewById(R.id.et_bj_hospital);
        tv_transportation = (TextView) findViewById(R.id.tv_transportation);

        //定义radiuBtn变量
        rb_job_yes = (RadioButton) findViewById(R.id.rb_job_yes);
        rb_job_soso = (RadioButton) findViewById(R.id.rb_job_soso);
        rb_job_no = (RadioButton) findViewById(R.id.rb_job_no);
        rb_home_yes = (RadioButton) findViewById(R.id.rb_home_yes);
        rb_home_soso = (RadioButton) findViewById(R.id.rb_home_soso);
        rb_home_no = (RadioButton) findViewById(R.id.rb_home_no);
        rb_health_insurance_my = (RadioButton) findViewById(R.id.rb_health_insurance_my);
        rb_health_insurance = (RadioButton) findViewById(R.id.rb_health_insurance);
        rb_health_insurance_public = (RadioButton) findViewById(R.id.rb_health_insurance_public);
        rb_maternity_insurance = (RadioButton) findViewById(R.id.rb_maternity_insurance);
        rb_new_country = (RadioButton) findViewById(R.id.rb_new_country);
        rb_commercial_insurance = (RadioButton) findViewById(R.id.rb_commercial_insurance);

        btn_save = (Button) findViewById(R.id.btn_save);
        back_home.setOnClickListener(this);
        tv_build_copies.setOnClickListener(this);

        rg_radiuGroup.setOnCheckedChangeListener(this);
        rg_home_group.setOnCheckedChangeListener(this);
        rg_health_insurance.setOnCheckedChangeListener(this);
        rg_health_insurance_j.setOnCheckedChangeListener(this);
        tv_transportation.setOnClickListener(this);
        tv_build_copies.setTextColor(getResources().getColor(R.color.main_two));

        //保存按钮
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The creation date is read from the label at click time, so it is whatever
                // setDate wrote there or the CreateDate restored by upRequestData.
                creatData = (String) tv_build_copies.getText();
                initToMotherRequare();//发送保存请求
            }
        });
    }

    /**
     * 保存按钮初始化请求
     */
    private String toBeMoGson = null;
    /**
     * Builds a fresh MotherBean from the current form on each save instead of reusing the one from
     * onCreate. Radio-backed values that were never set stay null, and Gson's default settings
     * leave null fields out of the JSON, so those keys are then absent from the request. No
     * progress dialog is shown for this request; sendRequestData reports its outcome.
     */
    private void initToMotherRequare() {
        gson = new Gson();
        mb = new MotherBean();
        mb.setUserID(userId);
        mb.setPregnancyBookID(BookId);//母子档案ID
        mb.setWomenJob(et_mam_job.getText().toString());
        mb.setWomenUnit(work_environment);
        // This is set by picking from the list in toJobWay or by restoring WomenVehicle, which
        // also fills the label.
        mb.setWomenVehicle(way);
        mb.setWomenWorkShift(et_tojob_timer.getText().toString());
        mb.setWomenJobChange(et_environment.getText().toString());
        mb.setWomenLivingEnvironment(home_environment);
        mb.setHospPhone(et_work_phone.getText().toString());
        mb.setDoctorPhone(et_bj_hospital.getText().toString());
        mb.setCreateDate(creatData);
        mb.setPlanDeliveryHosp(et_plan_hospital.getText().toString());
        mb.setPostpartumAddress(et_delivery_place.getText().toString());
        mb.setPostVisitePhone(et_delivery_phone.getText().toString());
        mb.setMedicalSecurityType(health_insurance);
        mb.setPregnancyFeel(et_thoughts.getText().toString());
        toBeMoGson = gson.toJson(mb);
        Log.e("zuhnmama", "：" + toBeMoGson);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("300003", toBeMoGson, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.tv_build_copies) {//选择建档日期
            // The dialog does not block, so the label is recoloured as soon as the picker opens,
            // before any date is chosen.
            setDate();
            tv_build_copies.setTextColor(getResources().getColor(R.color.main_two));
        } else if (id == R.id.tv_transportation) {//交通方式
            toJobWay();

        }
    }

    /**
     * Opens a date picker dialog that always starts at today's date, because calendar is reset to
     * the current time on each call. A date chosen earlier is not preselected.
     */
    private void setDate() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout linear = (LinearLayout) this.getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) linear.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        builder.setView(linear);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                final StringBuffer sb = new StringBuffer();
                // DatePicker months are zero based, hence the +1. With %02d, January (month 0)
                // becomes "01" and day 7 becomes "07", giving a year-MM-dd string that is later
                // sent as CreateDate.
                sb.append(String.format("%d-%02d-%02d",
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));
                tv_build_copies.setText(sb);//把设置日期分配到文本框
                // The picked date is also kept in mYear, mMonth and mDay, with the month still
                // zero based.
                mYear = datePicker.getYear();
                mMonth = datePicker.getMonth();
                mDay = datePicker.getDayOfMonth();

                dialog.cancel();
            }
        });

        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 监听radiuBtn的选择结果
     * 监听group的个id
     *
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        //监听radiuBtn的check变化
        if (checkedId == R.id.rb_job_yes) {
            // These Chinese labels are the exact values put into the saved bean. initWenvir,
            // initHenvir and initRadioSelect compare loaded values against the same strings, so
            // changing one spelling stops that choice from being restored.
            work_environment = "安静";
        } else if (checkedId == R.id.rb_job_soso) {
            work_environment = "一般";
        } else if (checkedId == R.id.rb_job_no) {
            work_environment = "嘈杂";
        } else if (checkedId == R.id.rb_home_yes) {
            home_environment = "安静";
        } else if (checkedId == R.id.rb_home_soso) {
            home_environment = "一般";
        } else if (checkedId == R.id.rb_home_no) {
            home_environment = "嘈杂";
        } else if (checkedId == R.id.rb_health_insurance_my) {
            health_insurance = "自费";
        } else if (checkedId == R.id.rb_health_insurance) {
            health_insurance = "医疗保险";
        } else if (checkedId == R.id.rb_health_insurance_public) {
            health_insurance = "公费医疗";
        } else if (checkedId == R.id.rb_maternity_insurance) {
            health_insurance = "生育保险";
        } else if (checkedId == R.id.rb_new_country) {
            health_insurance = "新农合";
        } else if (checkedId == R.id.rb_commercial_insurance) {
            health_insurance = "商业保险";
        }
        // clearCheck makes RadioGroup call this listener again with checkedId -1. The checkedId >
        // 0 test keeps that call from clearing the group that was just chosen, and since no branch
        // above matches -1, health_insurance keeps the new value.
        if (group != null && checkedId > 0) {
            if (group == rg_health_insurance) {
                rg_health_insurance_j.clearCheck();//clearChange()只是清空当前radioGroup组的checkbutooon行号
            } else if (group == rg_health_insurance_j) {
                rg_health_insurance.clearCheck();
            }

            // Checking the id the group already holds does not fire the listener again, so this
            // call does not recurse.
            group.check(checkedId);
        }
    }

    /**
     * 交通方式选择
     */
    private void toJobWay() {
        // The picked string itself, not its index, is stored and later sent as WomenVehicle.
        final String[] items = {"公交车", "步行", "自行车", "私家车", "地铁", "其它"};
        new android.support.v7.app.AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                way = items[which];
                tv_transportation.setText(way);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    @Override
    public void upRequestData(String responseData) {
        // The spinner is dismissed first so it closes whatever the reply holds. If the body is not
        // valid JSON, code stays null, the 200 test fails and the form is left as laid out; the
        // 100 branch below also changes nothing.
        pd.dismiss();
        JSONObject jsonObject = null;
        String code = null;
        JSONObject responseInfo;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //初始化返回的数据
        if ("200".equals(code)) {
            try {
                responseInfo = (JSONObject) jsonObject.get("ResponseData");
                // Each field is written only when its key is present, so a missing key leaves that
                // widget at its layout default.
                if (responseInfo.has("WomenJob")) {
                    et_mam_job.setText(responseInfo.getString("WomenJob"));
                }
                if (responseInfo.has("WomenVehicle")) {
                    way = responseInfo.getString("WomenVehicle");
                    tv_transportation.setText(way);
                }
                if (responseInfo.has("WomenWorkShift")) {
                    et_tojob_timer.setText(responseInfo.getString("WomenWorkShift"));
                }
                if (responseInfo.has("WomenJobChange")) {
                    et_environment.setText(responseInfo.getString("WomenJobChange"));
                }
                if (responseInfo.has("HospPhone")) {
                    et_work_phone.setText(responseInfo.getString("HospPhone"));
                }
                if (responseInfo.has("DoctorPhone")) {
                    et_bj_hospital.setText(responseInfo.getString("DoctorPhone"));
                }
                if (responseInfo.has("CreateDate")) {
                    tv_build_copies.setText(responseInfo.getString("CreateDate"));
                }
                if (responseInfo.has("PlanDeliveryHosp")) {
                    et_plan_hospital.setText(responseInfo.getString("PlanDeliveryHosp"));
                }
                if (responseInfo.has("PostpartumAddress")) {
                    et_delivery_place.setText(responseInfo.getString("PostpartumAddress"));
                }
                if (responseInfo.has("PostVisitePhone")) {
                    et_delivery_phone.setText(responseInfo.getString("PostVisitePhone"));
                }
                if (responseInfo.has("PregnancyFeel")) {
                    et_thoughts.setText(responseInfo.getString("PregnancyFeel"));
                }
                //三个radioGruop
                if (!responseInfo.has("WomenUnit")) {
                    rb_job_yes.setChecked(false);
                    rb_job_soso.setChecked(false);
                    rb_job_no.setChecked(false);
                } else {
                    w_envir = responseInfo.getString("WomenUnit");
                    initWenvir();
                }
                //家庭环境
                if (!responseInfo.has("WomenLivingEnvironment")) {
                    rb_home_yes.setChecked(false);
                    rb_home_soso.setChecked(false);
                    rb_home_no.setChecked(false);
                } else {
                    h_envir = responseInfo.getString("WomenLivingEnvironment");
                    initHenvir();
                }
                //健康保险
                if (!responseInfo.has("MedicalSecurityType")) {
                    rb_health_insurance_my.setChecked(false);
                    rb_health_insurance.setChecked(false);
                    rb_health_insurance_public.setChecked(false);
                    rb_maternity_insurance.setChecked(false);
                    rb_new_country.setChecked(false);
                    rb_commercial_insurance.setChecked(false);
                } else {
                    h_insur = responseInfo.getString("MedicalSecurityType");
                    initRadioSelect();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("100".equals(code)) {

        }
    }

    /**
     * A value that matches none of the three labels leaves every button unchecked, and
     * work_environment then stays null until the user picks one.
     */
    private void initWenvir() {
        if (w_envir.equals("安静")) {
            rb_job_yes.setChecked(true);
        } else if (w_envir.equals("一般")) {
            rb_job_soso.setChecked(true);
        } else if (w_envir.equals("嘈杂")) {
            rb_job_no.setChecked(true);
        }
    }

    private void initHenvir() {
        if (h_envir.equals("安静")) {
            rb_home_yes.setChecked(true);
        } else if (h_envir.equals("一般")) {
            rb_home_soso.setChecked(true);
        } else if (h_envir.equals("嘈杂")) {
            rb_home_no.setChecked(true);
        }
    }

    /**
     * Covers the six insurance labels across both groups. Checking a button in either group runs
     * onCheckedChanged, which clears the other group.
     */
    private void initRadioSelect() {
        if (h_insur.equals("自费")) {
            rb_health_insurance_my.setChecked(true);
        } else if (h_insur.equals("医疗保险")) {
            rb_health_insurance.setChecked(true);
        } else if (h_insur.equals("公费医疗")) {
            rb_health_insurance_public.setChecked(true);
        } else if (h_insur.equals("生育保险")) {
            rb_maternity_insurance.setChecked(true);
        } else if (h_insur.equals("新农合")) {
            rb_new_country.setChecked(true);
        } else if (h_insur.equals("商业保险")) {
            rb_commercial_insurance.setChecked(true);
        }
    }

    /**
     * On code 200 it shows a success toast, requests a score award for this user with person code
     * "12" under request 100011, and finishes the activity without waiting for the award reply.
     * Any other code shows the server's ResponseMessage and keeps the screen open for another try.
     * A missing ResponseCode throws JSONException, which is only logged.
     */
    @Override
    public void sendRequestData(String dataJson) {
        try {
            JSONObject jsonObject = new JSONObject(dataJson);
            String code = (String) jsonObject.get("ResponseCode");
            if (code.equals("200")) {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                person = new Person();
                person.setCode("12");
                person.setUserID(userId);
                try {
                    RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(person), RequestUtilBaseModule.BASEMODULE_SCORE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                finish();
            } else {
                Toast.makeText(this, jsonObject.getString("ResponseMessage"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the load and save requests: it dismisses the spinner even if the dialog is already
     * closed, then shows the no-network message from resources.
     */
    @Override
    public void requestError(Exception errorData) {
        pd.dismiss();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    /**
     * Handles the score award reply. On code 200 it reads Name and Score from ResponseData and
     * shows them in one toast; for example, a Score of 5 appears after the name as 增加5积分. Any
     * other code shows nothing.
     */
    @Override
    public void upScoreData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONObject scoreObject = jsonObject.getJSONObject("ResponseData");
                String name = scoreObject.getString("Name");
                String score = scoreObject.getString("Score");
                Util.showToast(name + "增加" + score + "积分");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
