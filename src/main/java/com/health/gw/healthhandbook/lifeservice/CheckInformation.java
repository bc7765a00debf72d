/*
 * Collects the documents for a registration across three swipeable pages, each a fragment that
 * holds picked photos, and uploads them with registration data received from the launching screen.
 * onCreate rewrites the incoming JSON into an unfinished prefix, builds the pager and tabs, and
 * registers this activity both as the submit listener of the third page and as the listener of the
 * shared registration request object. Tapping submit on that page calls submitData, which
 * confirms, shows a progress dialog and runs Submit on a worker thread. Submit completes the JSON
 * with the photo list and sends it, and the reply comes back through regiSsussfull or
 * regisDefault.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.FragmentAdapter;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.fragment.FirstCheck;
import com.health.gw.healthhandbook.fragment.ManArterMarryCheckq;
import com.health.gw.healthhandbook.fragment.SecondCheck;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 提交材料
 *
 */
public class CheckInformation extends AppCompatActivity implements
        ManArterMarryCheckq.ButtonSubmit ,RequestSelfServiceUtils.RegisTration{

    Intent intentData;   //接收出生登记数据
    FrameLayout loading;
    /**
     * regisData is not valid JSON after onCreate: it ends with a trailing comma, and Submit
     * appends the last field and the closing brace.
     */
    String regisData ,childenData;    //上传到后台的数据
    private String sq_guid;
    private String userId;
    private ViewPager mViewPager;
    private ImageView mTabLine;
    private TextView chat, found, aftermarry;
    private LinearLayout mFirstCheck;
    private LinearLayout mSecondCheck;
    private LinearLayout mManAfterMarryCheck;    //婚后体检
    private FrameLayout back_home;
    private int screenWidth;
    private Resources res;
    private FragmentAdapter mAdapter;
    private Dialog progressDialog;
    /**
     * The list order sets the page indices 0, 1 and 2, which the tab listeners in initView and the
     * cases in onPageSelected rely on.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * These three fragment instances are kept as fields so that Submit can read their photo lists
     * directly after the pages are created.
     */
    ManArterMarryCheckq manArterMarryCheckq = new ManArterMarryCheckq();
    FirstCheck firstCheck = new FirstCheck();
    SecondCheck secondCheck = new SecondCheck();



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.check_information);
        // Permits every operation on the main thread without StrictMode penalties on API levels
        // above 9.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Clears Glide's in-memory image cache before the photo pages load.
        Glide.get(ApplicationContext.getContext()).clearMemory();
        Util.immerSive(CheckInformation.this);

        intentData = getIntent();
        regisData = intentData.getStringExtra("BirthRegist");   //获取出生登记去上报的数据
        childenData = intentData.getStringExtra("ChildRegist");
        Log.e("childenregisdata" , ""+childenData);
        loading = (FrameLayout) findViewById(R.id.loading);
        // Drops the last character of the birth data and appends the child data as a new field.
        // For example, {"a":1} with child data X becomes {"a":1,"sydj_znxx":X, and Submit later
        // adds "sydj_clxx":[...]} to close it.
        regisData = regisData.substring(0, regisData.length() - 1) + ",\"sydj_znxx\":"+childenData+",";
        sq_guid = SharedPreferences.getSqGuid();
        userId = SharedPreferences.getUserId();
        // Without this, the submit button on the third page would have no receiver, and submitData
        // would never run.
        manArterMarryCheckq.setSubmitListener(this);
        res = getResources();
        initView();
        mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
        // With three pages and a limit of 3, no page is torn down while the user swipes between
        // them.
        mViewPager.setOffscreenPageLimit(3);
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());
        initTabLine();


        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckInformation.this.finish();
            }
        });

        // The upload result arrives through regiSsussfull or regisDefault on this activity.
        RequestSelfServiceUtils.ruquestRegisTration.setRegisListener(this);
    }

    /**
     * Sizes the sliding indicator to one third of the screen width, one slot for each of the three
     * tabs.
     */
    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line);
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay()
                .getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine
                .getLayoutParams();
        lp.width = screenWidth / 3;
        mTabLine.setLayoutParams(lp);
    }

    private void initView() {
        chat = (TextView) findViewById(R.id.id_chat);
        found = (TextView) findViewById(R.id.id_found);
        aftermarry =(TextView) findViewById(R.id.man_aftermarry_check);
        back_home = (FrameLayout) findViewById(R.id.back_home);

        chat.setOnClickListener(new TabOnClickListener(0));
        found.setOnClickListener(new TabOnClickListener(1));
        aftermarry.setOnClickListener(new TabOnClickListener(2));

        fragments.add(firstCheck);
        fragments.add(secondCheck);
        fragments.add(manArterMarryCheckq);


        mFirstCheck = (LinearLayout) findViewById(R.id.id_tab1_chat);
        mSecondCheck = (LinearLayout) findViewById(R.id.id_tab2_found);
        mManAfterMarryCheck = (LinearLayout) findViewById(R.id.id_tab3_found);

    }

    /**
     * Each tab jumps the pager to the fixed page index given at construction.
     */
    public class TabOnClickListener implements View.OnClickListener {
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }
    }

    public class TabOnPageChangeListener implements
            ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine
                    .getLayoutParams();
            // Moves the indicator in step with the swipe. For example, at position 1 with offset
            // 0.5 on a 1080-pixel-wide screen, the margin is 1.5 * 1080 / 3 = 540.
            lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 3);
            mTabLine.setLayoutParams(lp);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Clears all three colours first so that only the selected tab stays highlighted.
            resetTextView();
            switch (position) {
                case 0:
                    chat.setTextColor(res.getColor(R.color.fh_color));
                    break;
                case 1:
                    found.setTextColor(res.getColor(R.color.fh_color));
                    break;
                case 2:
                    aftermarry.setTextColor(res.getColor(R.color.fh_color));
                    break;
            }
        }
    }

    private void resetTextView() {
        chat.setTextColor(res.getColor(R.color.black));
        found.setTextColor(res.getColor(R.color.black));
        aftermarry.setTextColor(res.getColor(R.color.black));
    }

    /**
     * Asks for confirmation before uploading. The progress dialog is shown on the UI thread before
     * Submit starts its worker thread.
     */
    @Override
    public void submitData() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("您确认提交");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDialog();  //显示dialog
                Submit();   //提交功能

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // If no progress dialog has been created yet, the dismiss call fails, and the
                // catch keeps that failure from ending the cancel action.
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.create().show();

    }

    /**
     * Reads ResponseCode from the reply. Code "100" shows the server's ResponseMessage in a dialog
     * that cannot be dismissed without a choice, and its button closes the screens. Code "200"
     * shows a toast and closes them at once. Any other code only dismisses the progress dialog,
     * and a reply that cannot be parsed is logged.
     */
    @Override
    public void regiSsussfull(String responseValue) {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Log.e("submitinf", responseValue);
            JSONObject jsonObject = new JSONObject(responseValue);
            String code = jsonObject.getString("ResponseCode");
            if (code.equals("100")) {
                String message = jsonObject.getString("ResponseMessage");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示：");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // Closes the two earlier screens through their static instance fields,
                        // then this activity, so the whole flow ends together.
                        BirthRegist.instance.finish();
                        ChildRegist.instance.finish();
                        CheckInformation.this.finish();

                    }
                });
                builder.create().show();
            } else if (code.equals("200")) {
                Util.showToast("提交成功");
                BirthRegist.instance.finish();
                ChildRegist.instance.finish();
                this.finish();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Failure callback: tells the user to submit again and removes the progress dialog so the
     * screen can be used again.
     */
    @Override
    public void regisDefault() {
        try {
            Util.showToast("提交失败,重新提交");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //显示dialog
    private void showDialog() {
        // The dialog can be closed with the back button but not by touching outside it.
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }



    //提交数据
    void Submit() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Register> jsonElementsnew = new ArrayList<>();

                List<LocalMedia> manDataOne = firstCheck.getOnePhotoDate();
                List<LocalMedia> manDataTwo = firstCheck.getTwoPhotoDate();
                List<LocalMedia> womanDataOne = secondCheck.getOnePhotoDate();
                List<LocalMedia> womanDataTwo = secondCheck.getTwoPhotoDate();
                List<LocalMedia> marrayData = manArterMarryCheckq.getOnePhotoDate();

                // Needs at least two photos in each of the first four lists and one in the
                // marriage list. For example, counts of 2, 3, 2, 2 and 0 fail on the last list and
                // take the else branch.
                if (manDataOne.size() >= 2 && manDataTwo.size() >= 2 && womanDataOne.size() >= 2 && womanDataTwo.size() >= 2 && marrayData.size() >= 1) {
                    for (int i = 0; i < manDataOne.size(); i++) {
                        Register register = new Register();
                        register.setSQ_GUID(sq_guid);
                        register.setDJCL_GUID(manDataOne.get(i).getDJCL_GUID());
                        // Entries are tagged by list: DJCL_SSR is "1" for the first page, "2" for
                        // the second and "3" for the third. DJCL_LX is "2" for OnePhoto lists, "1"
                        // for TwoPhoto lists and "3" for the marriage list.
                        register.setDJCL_SSR("1");
                        register.setDJCL_LX("2");
                        register.setDJCL_BYTES(manDataOne.get(i).getBase64());
                        // Only photos whose Base64 text is present and does not contain "http" are
                        // added. The minimum count is checked on whole lists, so the upload may
                        // hold fewer items than were counted.
                        if (manDataOne.get(i).getBase64() != null && !manDataOne.get(i).getBase64().contains("http") ) {
                            jsonElementsnew.add(register);
                        }
                    }
                    for (int i = 0; i < manDataTwo.size(); i++) {
                        Register register = new Register();
                        register.setSQ_GUID(sq_guid);
                        register.setDJCL_GUID(manDataTwo.get(i).getDJCL_GUID());
                        register.setDJCL_SSR("1");
                        register.setDJCL_LX("1");
                        register.setDJCL_BYTES(manDataTwo.get(i).getBase64());
                        if (manDataTwo.get(i).getBase64() != null && !manDataTwo.get(i).getBase64().contains("http") ) {

                            jsonElementsnew.add(register);
                        }
                    }
                    for (int i = 0; i < womanDataOne.size(); i++) {
                        Register register = new Register();
                        register.setSQ_GUID(sq_guid);
                        register.setDJCL_GUID(womanDataOne.get(i).getDJCL_GUID());
                        register.setDJCL_SSR("2");
                        register.setDJCL_LX("2");
                        register.setDJCL_BYTES(womanDataOne.get(i).getBase64());
                        if (womanDataOne.get(i).getBase64() != null && !womanDataOne.get(i).getBase64().contains("http") ) {

                            jsonElementsnew.add(register);
                        }
                    }
                    for (int i = 0; i < womanDataTwo.size(); i++) {
                        Register register = new Register();
                        register.setSQ_GUID(sq_guid);
                        register.setDJCL_GUID(womanDataTwo.get(i).getDJCL_GUID());
                        register.setDJCL_SSR("2");
                        register.setDJCL_LX("1");
                        register.setDJCL_BYTES(womanDataTwo.get(i).getBase64());
                        if (womanDataTwo.get(i).getBase64() != null && !womanDataTwo.get(i).getBase64().contains("http") ) {

                            jsonElementsnew.add(register);
                        }
                    }
                    for (int i = 0; i < marrayData.size(); i++) {
                        Register register = new Register();
                        register.setSQ_GUID(sq_guid);
                        register.setDJCL_GUID(marrayData.get(i).getDJCL_GUID());
                        register.setDJCL_SSR("3");
                        register.setDJCL_LX("3");
                        register.setDJCL_BYTES(marrayData.get(i).getBase64());
                        if (marrayData.get(i).getBase64() != null && !marrayData.get(i).getBase64().contains("http") ) {

                            jsonElementsnew.add(register);
                        }
                    }
                    try {
                        // Util.createJsonString turns the entry list into the JSON text that
                        // becomes the value of sydj_clxx, which closes the object started in
                        // onCreate.
                        String xml = Util.createJsonString(jsonElementsnew);
                        String requestdata =regisData + "\"sydj_clxx\":" + xml + "}";
                        RequestSelfServiceUtils.ruquestRegisTration.requestRegisTration("700008",requestdata ,1);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("response", "" + e.getMessage());
                    }
                } else {
                    // The toast is raised from this worker thread, which gets its own Looper. It is
                    // quit before loop(), so loop() returns and the thread ends.
                    Looper.prepare();
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    progressDialog.dismiss();
                    Util.showToast("请上传完整证件数据再提交");
                    Looper.myLooper().quit();
                    Looper.loop();
                }
            }
        }).start();
    }
}
