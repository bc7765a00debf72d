/*
 * Collects the applicant's and spouse's details for a birth registration, checks that they are
 * complete and valid, and passes them on as JSON to ChildRegist. Click handling routes each
 * tappable view either to a picker dialog that writes its choice back into that view, or to the
 * save path. The applicant institution is not typed in: the user opens
 * RegionalisationSelectActivity, LocalReceiver stores the broadcast "Birth" extra in the static
 * jgmcAddress, and onResume copies it into the view. The save step reads every field from the
 * views at the moment of the tap, so the views themselves hold the form state.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BirthRegistBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;

public class BirthRegist extends BaseActivity implements View.OnClickListener {
    private FrameLayout back_home;
    private EditText et_name, et_idcard, et_my_phone, et_work_unit,
            et_family_place, et_spouse_name, et_spouse_card, et_spouse_phone, et_spouse_workunit;
    private Button btn_birth_save;
    private LinearLayout ll_save;
    /**
     * Points at the most recently created screen; showHint finishes whatever instance this holds,
     * not necessarily the one showing the dialog.
     */
    public static BirthRegist instance = null;
    private TextView isRegister, tv_bear_number, et_now_situation, tv_birth_date, tv_select_applicant;
    private Dialog progressDialog;
    private LocalBroadcastManager localBroadcastManager;

    private String jsondata = null;

    /**
     * Only the field initializer sets qq_gid, so SQ_GUID in the bean and the SQ_ZJ extra both
     * carry an empty string.
     */
    private String userId, reason, qq_gid = "";
    private ArrayList<ArrayList<String>> numberList = new ArrayList<>();
    private ArrayList<ArrayList<String>> twoList = new ArrayList<>();
    private BirthRegistBean brb;
    private Calendar calendar;
    private ImageView iv_un; // 审核不通过的图标按钮

    private String noRegist1 = "";
    private String noRegist2 = "";
    /**
     * Static so that the static LocalReceiver can write it and a later onResume can read it; it
     * keeps the last "Birth" value across screen instances.
     */
    private static String jgmcAddress;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.birth_registration);
        Util.immerSive(this);

        instance = this;

        // Only devices that report a navigation bar get the content-view adjustment.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        userId = SharedPreferences.getUserId();
        Log.i("userId", "：" + userId);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        initBirthRegistID();
        // Created once here and reset to the current time each time setDate opens a picker.
        calendar = Calendar.getInstance();

    }

    private void initBirthRegistID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        et_name = (EditText) findViewById(R.id.et_name);
        et_idcard = (EditText) findViewById(R.id.et_idcard);
        et_my_phone = (EditText) findViewById(R.id.et_my_phone);
        et_work_unit = (EditText) findViewById(R.id.et_work_unit);
        et_family_place = (EditText) findViewById(R.id.et_family_place);
        et_spouse_name = (EditText) findViewById(R.id.et_spouse_name);
        et_spouse_card = (EditText) findViewById(R.id.et_spouse_card);
        et_spouse_phone = (EditText) findViewById(R.id.et_spouse_phone);
        et_spouse_workunit = (EditText) findViewById(R.id.et_spouse_workunit);
        isRegister = (TextView) findViewById(R.id.isRegister);
        iv_un = (ImageView) findViewById(R.id.iv_un);
        et_now_situation = (TextView) findViewById(R.id.tv_now_situation);
        tv_birth_date = (TextView) findViewById(R.id.tv_birth_date);
        tv_bear_number = (TextView) findViewById(R.id.tv_bear_number);
        tv_select_applicant = (TextView) findViewById(R.id.tv_applicant);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        btn_birth_save = (Button) findViewById(R.id.btn_birth_save);

        back_home.setOnClickListener(this);
        et_now_situation.setOnClickListener(this);
        tv_birth_date.setOnClickListener(this);
        tv_bear_number.setOnClickListener(this);
        btn_birth_save.setOnClickListener(this);
        tv_select_applicant.setOnClickListener(this);
        isRegister.setOnClickListener(this);
    }

    /**
     * Back can dismiss the loading dialog but a touch outside cannot; the transparent window
     * background leaves only the custom layout visible.
     */
    public void showDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.i("LocalReceiver", "--onResume-->");
        // Runs on every resume, so a value broadcast while RegionalisationSelectActivity was open
        // appears on return; before any broadcast jgmcAddress is null and the view shows no text.
        tv_select_applicant.setText(jgmcAddress);

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_home:
                finish();
                break;
            case R.id.tv_now_situation:
                // The choice is stored as the displayed text itself, and initBirSave sends that
                // text as SQ_DQQK and STATUS.
                final String[] addrs = new String[]{"未孕", "在孕", "已生"};
                nowSituation(addrs, et_now_situation);
                break;
            case R.id.tv_birth_date:
                setDate(tv_birth_date);
                break;
            case R.id.tv_bear_number:
                // Birth counts are offered as the strings "1" to "9" and sent unchanged as SQ_SYHC
                // and CD_NUMBER.
                String[] addr = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9"};
                nowSituation(addr, tv_bear_number);
                break;
            case R.id.btn_birth_save:
                initBirSave(); // 如果信息完整，就将信息上传给下一个跳转页面
                break;
            case R.id.tv_applicant:
                Intent intent = new Intent(this, RegionalisationSelectActivity.class);
                // The "birth" type extra tells the selection screen which flow started it.
                intent.putExtra("Type", "birth");
                startActivity(intent);
                break;
        }
        // Runs after the switch for every click; the non-short-circuit | evaluates both id tests.
        // isRegister has no case in the switch, so it is handled only here, and the alert shows
        // whenever its text is anything other than "已审核".
        if (v.getId() == R.id.iv_un | v.getId() == R.id.isRegister) {
            if (!isRegister.getText().equals("已审核")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("友情提示：");
                builder.setMessage(reason);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }


    }

    //保存前先检查信息是否完整
    private void initBirSave() {
        // A fresh bean is built on every save tap and filled before validation, so a failed check
        // discards it and nothing from earlier taps carries over.
        brb = new BirthRegistBean();
        Gson gBir = new Gson();
        brb.setUserID(userId);
        brb.setSQ_GUID(qq_gid);//申请编号（GUID）
        brb.setSQ_XM(et_name.getText().toString());
        brb.setSQ_GZDW(et_work_unit.getText().toString());
        brb.setSQ_JTZZ(et_family_place.getText().toString());
        brb.setSQ_POXM(et_spouse_name.getText().toString());
        brb.setSQ_POGZDW(et_spouse_workunit.getText().toString());
        brb.setSQ_DQQK(et_now_situation.getText().toString());
        brb.setSQ_DQQKRQ(tv_birth_date.getText().toString());
        brb.setSQ_SYHC(tv_bear_number.getText().toString());
        // Only the institution is trimmed; every other field is copied as typed.
        brb.setSQ_JGMC(tv_select_applicant.getText().toString().trim());
        String numPhone   = et_spouse_phone.getText().toString();
        String id_card    = et_idcard.getText().toString();
        String po_idcard  = et_spouse_card.getText().toString();
        // The emptiness checks do not trim, so a field holding only spaces counts as filled; the
        // phone and ID checks below then apply only to the phones and IDs.
        if (!et_name.getText().toString().equals("") && !et_work_unit.getText().toString().equals("")
                && !et_family_place.getText().toString().equals("") && !et_spouse_name.getText().toString().equals("") && !et_spouse_phone.getText().toString().equals("") 
                && !et_spouse_workunit.getText().toString().equals("") && !et_now_situation.getText().toString().equals("") && !tv_birth_date.getText().toString().equals("") 
                && !tv_bear_number.getText().toString().equals("") && !tv_select_applicant.getText().toString().equals("") 
                && !id_card.equals("") && !po_idcard.equals("") && !et_my_phone.getText().toString().equals("")) {
            // If IDCardValidate throws ParseException, the stack trace is printed and the invalid
            // ID toast is shown; nothing is submitted.
            try {
                // Both ID numbers are checked before either one is stored; this local boolean
                // hides the EditText field of the same name inside the try block.
                boolean et_idcard = Util.IDCardValidate(id_card);
                boolean po_card   = Util.IDCardValidate(po_idcard);
                if (et_idcard && po_card){
                    brb.setSQ_SFZ(id_card); // 本人和配偶的身份证号均合法
                    brb.setSQ_POSFZ(po_idcard);
					// numPhone is the spouse's number; both numbers must pass before either one is
					// put into the bean.
					if (Util.checkPhoneNumber(numPhone) && (Util.checkPhoneNumber(et_my_phone.getText().toString()))){
                        brb.setSQ_POSJHM(et_spouse_phone.getText().toString());
                        brb.setSQ_SJHM(et_my_phone.getText().toString()); //手机号
                        // The whole bean travels as JSON under the "SQ_GUID" key, while STATUS and
                        // CD_NUMBER repeat two of its values as plain strings for ChildRegist.
                        jsondata = gBir.toJson(brb);
                        Intent intent = new Intent(this, ChildRegist.class);
                        intent.putExtra("SQ_GUID", jsondata);
                        intent.putExtra("SQ_ZJ", qq_gid);
                        intent.putExtra("STATUS", et_now_situation.getText().toString());
                        intent.putExtra("CD_NUMBER", tv_bear_number.getText().toString());
                        startActivity(intent);
                    }else{
                        Util.showToast("请输入正确的手机号");
                    }

                }else {
                    Util.showToast("身份证号码不合法，请重新输入");
                }
            } catch (ParseException e) {
                e.printStackTrace();
                Util.showToast("身份证号码不合法，请重新输入");
            }
        } else {
            Util.showToast("请填写完整");
        }

    }

    /**
     * Shows a date-only picker and writes the confirmed date into the given view as yyyy-MM-dd
     * text.
     */
    private void setDate(final TextView text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BirthRegist.this);
        View view      = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // Resetting to now on each open means the picker never starts from a date picked earlier.
        calendar.setTimeInMillis(System.currentTimeMillis()); // 设置DatePicker的时间 为当前系统时间
        datePicker.init(calendar.get(Calendar.YEAR), // 初始化年
                calendar.get(Calendar.MONTH), // 初始化月份
                calendar.get(Calendar.DAY_OF_MONTH), // 初始化日期
                null // 不监听日期变化
        );

        builder.setView(view);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months run from 0, hence the +1; year Y, month index 2, day 5 becomes
                // "Y-03-05", with %02d padding month and day to two digits.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                text.setText(sb);
                // Cancel only dismisses; the text was already set on the line above.
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        Dialog dialog = builder.create();
        dialog.show();
    }

    /**
     * setItems gives a plain list that closes itself when an item is tapped; the negative button's
     * empty listener just lets the dialog dismiss.
     */
    private void nowSituation(final String[] singleChoiceItems, final TextView text) {
        new android.support.v7.app.AlertDialog.Builder(this)
                .setItems(singleChoiceItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into the same array shown, so it always lies
                        // within the array.
                        text.setText(singleChoiceItems[which]);
                    }

                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).show();
    }

    /**
     * Cannot be dismissed with Back; the only way out is the button, which finishes the screen
     * held in instance.
     */
    private void showHint(String strContent) {
        AlertDialog.Builder builder = new AlertDialog.Builder(BirthRegist.this);
        builder.setTitle("提示：");
        builder.setMessage(strContent);
        builder.setCancelable(false);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                BirthRegist.instance.finish();

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //办理状态监察
    private void initCheckState(String str) {
        // Maps the server status text onto the badge: "已办结" becomes "办结" in white, "正在办理" keeps
        // its text and colour, and any other value shows "未办结" in crimson.
        if (str.equals("已办结")) {
            isRegister.setText("办结");
            isRegister.setTextColor(getResources().getColor(R.color.white));
        }
        else if (str.equals("正在办理")) {
            isRegister.setText("正在办理");
        }else{

        isRegister.setText("未办结");
        isRegister.setTextColor(getResources().getColor(R.color.crimson));
    }




}

    /**
     * Receives the institution picked on the selection screen; it only stores the value, and the
     * screen shows it on its next onResume.
     */
    public static class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // A broadcast without the "Birth" extra sets jgmcAddress to null, and the next resume
            // then shows no text in the view.
            jgmcAddress = intent.getStringExtra("Birth");
        }
    }


}
