/*
 * Collects a child's name, sex, birth date and address for the child stage, either during sign-up
 * or to add or edit a baby for a user who is already known. Sex, date and address come from
 * dialogs or the address screen, each writing into the shared stateDetail. The save button checks
 * that all four fields are set. It then either forwards stateDetail to LoginActivity or sends it
 * to the server through RequestUtilVaccinate. readHealth receives the server reply, stores the
 * returned child ID and tells any registered BabyRefresh listener.
 */
package com.health.gw.healthhandbook.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.LoginActivity;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.childen.BabyInfSelectAdress;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宝宝状态 添加宝宝
 */

public class StateChilden extends BaseActivity implements View.OnClickListener, RequestUtilVaccinate.HealthRead {

    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;


    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Request code passed to startActivityForResult for the address screen and matched again in
     * onActivityResult.
     */
    public static final int BABYINFSELECTADRESS = 105;
    RelativeLayout rlPerAdress;
    RelativeLayout rlPerSex;
    RelativeLayout rlDataPerirth;
    TextView tvAdress;
    String AdressValue;
    /**
     * Decides what saving does: 1 hands the data to LoginActivity, 2 posts it to the server;
     * onCreate sets it from whether a "cityname" extra is present.
     */
    int selectType=1;

    TextView tvSex;
    TextView tvDataBirth;

    TextView message_title;
    FrameLayout BackHome;
    LinearLayout toobar;
    Button button;

    /**
     * Built up field by field by the dialogs, the address result and the name field, then sent as
     * a whole on save.
     */
    UserStateDetail stateDetail = new UserStateDetail();
    private Calendar calendar;
    private int mYear, mMonth, mDay;
    EditText tvPerSelfName;
    SimpleDraweeView ivPerSelf;

    File file;
    private File tempFile;
    private String imageString;
    private int type;

    String cityName;
    String cityAre;
    String  childeId;
    /**
     * Set only when the intent carries "mfbaby"; on the server path it picks the edit request code
     * and attaches the stored child ID.
     */
    boolean isModifyBaby=false;
    private Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_childen);
        Intent intent  = getIntent();
        message_title = (TextView)findViewById(R.id.message_title);
        saveButton =(Button)findViewById( R.id.next);
        BackHome =(FrameLayout)findViewById(R.id.back_home);
        toobar=(LinearLayout)findViewById(R.id.tool_bac);
        // "addbaby" and "mfbaby" get the same toolbar colour, title and button background; any
        // other intent gets the child-stage styling.
        if(intent.hasExtra("addbaby")){
            toobar.setBackgroundColor(getResources().getColor(R.color.main_three));
            message_title.setText("添加宝宝");
            saveButton.setBackground(getResources().getDrawable(R.drawable.shaps_two));

        }else if(intent.hasExtra("mfbaby")){
            isModifyBaby=true;
            toobar.setBackgroundColor(getResources().getColor(R.color.main_three));
            message_title.setText("添加宝宝");
            saveButton.setBackground(getResources().getDrawable(R.drawable.shaps_two));
        } else {
            toobar.setBackgroundColor(getResources().getColor(R.color.fh_color));
            message_title.setText("儿童期");
        }
        rlDataPerirth =(RelativeLayout) findViewById(R.id.rl_data_per_birth);
        rlDataPerirth.setOnClickListener(this);
        rlPerSex =(RelativeLayout) findViewById(R.id.rl_per_sex);
        rlPerSex.setOnClickListener(this);
        rlPerAdress =(RelativeLayout)findViewById(R.id.rl_per_adress);
        rlPerAdress.setOnClickListener(this);

        tvPerSelfName=(EditText) findViewById(R.id.tv_per_self_name);
        tvDataBirth=(TextView) findViewById(R.id.tv_data_per_birth);
        tvAdress=(TextView) findViewById(R.id.tv_per_adress);
        tvSex=(TextView)findViewById(R.id.tv_per_sex);
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);



        // A city extra means the screen is part of the sign-up flow, so the city name and area are
        // kept to pass on to LoginActivity.
        if (intent.hasExtra("cityname")) {
            selectType=1;
            cityName = intent.getStringExtra("cityname");
            cityAre = intent.getStringExtra("cityarea");
        }else {
            selectType=2;
        }
        BackHome.setOnClickListener(this);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is copied from the text field only here, just before the check; the
                // other three fields are filled as soon as their dialogs return.
                stateDetail.setChildName(tvPerSelfName.getText().toString());
                // Sex, birth date and address stay null until their pickers are used, so any one
                // left unpicked shows the "fill in everything" toast.
                if(stateDetail.getBirthDate()!=null&&stateDetail.getChildAddress()!=null&&stateDetail.getChildName()!=null&&stateDetail.getChildSex()!=null){
                    if(selectType ==1){
                        // Sign-up path: passes stateDetail, login type 1, the city extras and
                        // status value "3" to LoginActivity.
                        Intent intent =new Intent(StateChilden.this,LoginActivity.class);
                        intent.putExtra("userState",stateDetail);
                        intent.putExtra("logintype",1);
                        intent.putExtra("cityname",cityName);
                        intent.putExtra("cityarea",cityAre);
                        intent.putExtra("statusvalue","3");
                        startActivity(intent);
                    }else {
                        // Server path: fills in the book and user IDs from SharedPreferences
                        // before the object is turned into JSON.
                        stateDetail.setPregnancyBookID(SharedPreferences.getBookID());
                        stateDetail.setUserID(SharedPreferences.getUserId());
                        try {
                            // Edit uses request code "400001" with the stored child ID; add uses
                            // "400000". Both register this activity as the listener first, so
                            // readHealth gets the reply.
                            if(isModifyBaby){
                                Util.showToast(SharedPreferences.getChildenID());
                                stateDetail.setChildID(SharedPreferences.getChildenID());
                                RequestUtilVaccinate.ruquestUtil.setHealthListener(StateChilden.this);
                                RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("400001", Util.createJsonString(stateDetail), 3);
                            }else {
                                RequestUtilVaccinate.ruquestUtil.setHealthListener(StateChilden.this);
                                RequestUtilVaccinate.ruquestUtil.requestResultsMaternal("400000", Util.createJsonString(stateDetail), 3);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }else {
                    Util.showToast("请填写完整信息");
                }
            }
        });
    }

    /**
     * Routes clicks from the views registered in onCreate: back closes the screen, the date and
     * sex rows open dialogs, and the address row opens BabyInfSelectAdress for a result.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_data_per_birth) {
            setPersionDate(tvDataBirth);
        } else if (id == R.id.rl_per_sex) {
            initSelectJob(tvSex);
        } else if (id == R.id.save) {
        } else if (id == R.id.back_home) {
            finish();
        } else if (id == R.id.rl_per_adress) {
            Intent intent = new Intent(this, BabyInfSelectAdress.class);
            startActivityForResult(intent, BABYINFSELECTADRESS);
        }

    }

    /**
     * Only a RESULT_OK reply from the address screen is used. Its "adress" string is both shown
     * and stored in stateDetail, which is what satisfies the address part of the save check.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        switch (requestCode) {
            case BABYINFSELECTADRESS:
                if (resultCode == Activity.RESULT_OK) {
                    //当返回码是RESULT_OK时，才会执行
                    String adress = intent.getExtras().getString("adress");
                    tvAdress.setText(adress);
                    AdressValue = adress;
                    stateDetail.setChildAddress(AdressValue);

                }
                break;
            default:
                break;
        }
    }


    /**
     * Shows a two-item list; tapping an item writes the same label to the row and to stateDetail
     * as the child's sex, and cancel leaves both unchanged.
     */
    private void initSelectJob(final TextView textView) {
        final String[] job = new String[]{"男", "女"};
        new AlertDialog.Builder(this)
                .setItems(job, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        textView.setText(job[i]);
                        stateDetail.setChildSex(job[i]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                })
                .show();
    }

    /**
     * Opens a date picker that starts at today and does not allow later dates, so a birth date
     * cannot be in the future.
     */
    private void setPersionDate(final TextView textView) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) linearLayout.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.setMaxDate(calendar.getTimeInMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        builder.setView(linearLayout);
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer date = new StringBuffer();
                // DatePicker months start at 0, hence the +1. For example, month index 2 and day 5
                // produce "-03-05" after the year.
                date.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                textView.setText(date);
                dialog.cancel();
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                dialog.cancel();


                // The stored birth date is read back from the text view, so it is the same
                // yyyy-MM-dd text the user sees.
                stateDetail.setBirthDate(textView.getText().toString());

            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.create().show();
    }
    @Override
    protected void onDestroy() {
        finish();
        super.onDestroy();
    }

    /**
     * Callback for both add and edit. Only ResponseCode "200" counts as success: it saves
     * ResponseData.ChildID under "childen_id_s", notifies the listener and closes the screen.
     * Other codes do nothing, and a JSON error is only printed.
     */
    @Override
    public void readHealth(String result) {
        try {
            JSONObject jsonObject =new JSONObject(result);
            if(jsonObject.getString("ResponseCode").equals("200")){
                SharedPreferences.saveData(this, "childen_id_s", jsonObject.getJSONObject("ResponseData").getString("ChildID"));
                Util.showToast("宝宝添加成功");
                if(refresh!=null)
                    refresh.babyRRefresh();
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Static, so one listener is shared by every instance of this screen; it stays null until
     * setBabyRefresh is called, which is why readHealth checks for null.
     */
    static BabyRefresh refresh;
    public interface BabyRefresh {
        void babyRRefresh();
    }

    /**
     * Replaces any earlier listener; passing null turns off the refresh call in readHealth.
     */
    public static  void setBabyRefresh(BabyRefresh babyRefresh){
        refresh =babyRefresh;
    }



}
