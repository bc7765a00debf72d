/*
 * Shows a points screen where each task has a score, a done-or-not icon and a row that leads to
 * the matching screen. onCreate passes the activity to two request singletons as their listener,
 * binds the views and tints the header from the "FragmentStatus" extra. It then sends request
 * "100026" with the user's ID and area code. The reply reaches newRequestInfo, which turns each
 * returned item into a GetPointBean and maps its ItemCode to one score label and one icon; item
 * "15" also sets isSign. A tap on the sign-in row either opens SignInActivity with "1" or goes
 * through SignInPresenter, signInRequestOk, a "100011" score request and getScpreData, which opens
 * SignInActivity with "0".
 */
package com.health.gw.healthhandbook.integral;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.bean.GetPointBean;
import com.health.gw.healthhandbook.bean.Person;
import com.health.gw.healthhandbook.childen.ChildenBronNotePage;
import com.health.gw.healthhandbook.childen.ChildenInformation;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.SignView;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.SignInPresenter;
import com.health.gw.healthhandbook.motherhood.SweetMonent;
import com.health.gw.healthhandbook.parturition.BasicInformationActivity;
import com.health.gw.healthhandbook.parturition.PreparePregnantParentRecord;
import com.health.gw.healthhandbook.pregnancy.ToBeMotherStatus;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//积分详情界面
public class GetPoints extends AppCompatActivity implements View.OnClickListener,RequestUtilPargnacyRecord.DataInfoListener,SignView,RequestUtilBaseModule.SingleScoreListener {

    /**
     * Close button; the click handler set in onCreate just finishes this activity.
     */
    private FrameLayout iv_back;
    /**
     * Score labels, one per task ItemCode; newRequestInfo writes the item's Score string into the
     * matching label.
     */
    private TextView tv_Loginintegeral,tv_ReaderIntegeral,tv_afterRecordIntegeral
                    ,tv_afterInfoIntegeral,tv_SweetIntegeral,tv_momStatusIntegeral,tv_babyRecordIntegeral,tv_SignIntegeral
                    ,tv_babyBasicInfoIntegeral,tv_CenterIntegeral,tv_bingIntegeral,tv_timeCheckIntegeral
                    ,tv_ACSIIntegeral,tv_registIntegeral,tv_PhotoIntegeral,tv_everyDaySign;

    /**
     * Completion icons, one per task; newRequestInfo sets integralcheck when the item's flag is
     * "true" and mostly checkhover otherwise.
     */
    private ImageView iv_isLogin,iv_isReader,iv_isAfterRecord,iv_isBasicInfo,iv_isSweet,iv_ismomStatus,iv_isBirthRecordStatus,iv_isSignIn
                    ,iv_isBabyInfoStatus,iv_isPersionCenter,iv_isBing,iv_isTimeCheck,iv_isACSI,iv_isRegist,iv_isPhoto;
    /**
     * Request body for the task list; onCreate fills in the user ID and area code before it is
     * serialized.
     */
    private GetPointBean gpb = new GetPointBean();
    /**
     * Clickable task rows, all routed to onClick, plus ll_top_score, the header whose background
     * onCreate colors by status.
     */
    private LinearLayout ll_reader,ll_afterRecord,ll_afterBasicInfo,ll_sweet,ll_momStatus,ll_birthRecord,ll_babyBasicInfo,ll_persionCenter
        ,ll_bing,ll_ACSI,ll_createPhoto,ll_signin,ll_top_score;
    /**
     * Parsed task items; each response appends to it, and the display loop then walks every entry
     * the list holds.
     */
    private List<GetPointBean> list = new ArrayList<GetPointBean>();
    /**
     * Sends the sign-in request when the sign-in row is tapped while isSign is false; created at
     * the end of onCreate.
     */
    private SignInPresenter inPresenter;
    /**
     * Mirrors the flag of item "15" from the task list; it starts false, so a sign-in tap made
     * before any reply sends a sign-in request.
     */
    private boolean isSign  = false;

    /**
     * Sets up the screen, registers the callbacks, starts the task-list request and wires the
     * close button.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integraldetail);
        // Applied after setContentView so that the content view already exists when the immersive
        // mode is set.
        Util.immerSive(this);
        // Defaults to 0 when the extra is absent; only values 1 to 5 recolor the header, so any
        // other value keeps the layout's own color.
        int status = getIntent().getIntExtra("FragmentStatus",0);
        //设置界面的全屏模式
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            // Runs only on devices that report a navigation bar, and adjusts the content root on
            // those devices.
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Registered before requestInfo is sent so that the task-list reply and any error reach
        // newRequestInfo and requesImgInfoError here.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        // Needed for the later sign-in flow: the score request from signInRequestOk answers
        // through getScpreData on this listener.
        RequestUtilBaseModule.ruquestUtil.setSingleScore(this);
        // Must run before the header is colored and before any reply arrives, because both touch
        // the fields it assigns.
        initView();
        // For example, starting with FragmentStatus 3 gives the header fh_color, and 5 gives
        // main_four.
        if (status == 1){
            ll_top_score.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        }else if (status == 2) {
            ll_top_score.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        }else if (status == 3) {
            ll_top_score.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        }else if (status == 4){
            ll_top_score.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        }else if (status == 5){
            ll_top_score.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
        }
        // The user ID is read from the app's SharedPreferences helper at creation time and is not
        // refreshed later.
        gpb.setUserID(SharedPreferences.getUserId());
        // Concatenating with "" turns the part code into a string, whatever type getPartCode
        // returns.
        gpb.setAddressCode(SharedPreferences.getPartCode()+"");
        //得到所有的任务项目
        try {
            // If createJsonString throws, the stack trace is printed and no request is sent, so
            // every label keeps its layout text.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100026",Util.createJsonString(gpb));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //关闭按钮
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created after the listeners are set, but a tap can only be handled after onCreate
        // returns, so the presenter exists by then.
        inPresenter = new SignInPresenter(this);
    }

    /**
     * Looks up every score label, icon and row in the integraldetail layout, then routes the task
     * rows' taps to onClick.
     */
    private void initView() {
        //积分的按钮的钻石个数显示
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        tv_Loginintegeral = (TextView) findViewById(R.id.tv_Loginintegeral);
        tv_ReaderIntegeral = (TextView) findViewById(R.id.tv_ReaderIntegeral);
        tv_afterRecordIntegeral = (TextView) findViewById(R.id.tv_afterRecordIntegeral);
        tv_afterInfoIntegeral = (TextView) findViewById(R.id.tv_afterInfoIntegeral);
        tv_SweetIntegeral = (TextView) findViewById(R.id.tv_SweetIntegeral);
        tv_momStatusIntegeral = (TextView) findViewById(R.id.tv_momStatusIntegeral);
        tv_babyRecordIntegeral = (TextView) findViewById(R.id.tv_babyRecordIntegeral);
        tv_babyBasicInfoIntegeral = (TextView) findViewById(R.id.tv_babyBasicInfoIntegeral);
        tv_CenterIntegeral = (TextView) findViewById(R.id.tv_CenterIntegeral);
        tv_bingIntegeral = (TextView) findViewById(R.id.tv_bingIntegeral);
        tv_timeCheckIntegeral = (TextView) findViewById(R.id.tv_timeCheckIntegeral);
        tv_ACSIIntegeral = (TextView) findViewById(R.id.tv_ACSIIntegeral);
        tv_registIntegeral = (TextView) findViewById(R.id.tv_registIntegeral);
        tv_PhotoIntegeral = (TextView) findViewById(R.id.tv_PhotoIntegeral);
        tv_everyDaySign = (TextView) findViewById(R.id.tv_everyDaySign);
        tv_SignIntegeral = (TextView) findViewById(R.id.tv_SignIntegeral);

        //已完成任务
        iv_isLogin = (ImageView) findViewById(R.id.iv_isLogin);
        iv_isReader = (ImageView) findViewById(R.id.iv_isReader);
        iv_isAfterRecord = (ImageView) findViewById(R.id.iv_isAfterRecord);
        iv_isBasicInfo = (ImageView) findViewById(R.id.iv_isBasicInfo);
        iv_isSweet = (ImageView) findViewById(R.id.iv_isSweet);
        iv_ismomStatus = (ImageView) findViewById(R.id.iv_ismomStatus);
        iv_isBirthRecordStatus = (ImageView) findViewById(R.id.iv_isBirthRecordStatus);
        iv_isBabyInfoStatus = (ImageView) findViewById(R.id.iv_isBabyInfoStatus);
        iv_isPersionCenter = (ImageView) findViewById(R.id.iv_isPersionCenter);
        iv_isBing= (ImageView) findViewById(R.id.iv_isBing);
        iv_isTimeCheck = (ImageView) findViewById(R.id.iv_isTimeCheck);
        iv_isACSI = (ImageView) findViewById(R.id.iv_isACSI);
        iv_isRegist = (ImageView) findViewById(R.id.iv_isRegist);
        iv_isPhoto = (ImageView) findViewById(R.id.iv_isPhoto);
        iv_isSignIn = (ImageView) findViewById(R.id.iv_isSignIn);

        // ll_top_score is bound here but not made clickable; onCreate only recolors it.
        ll_reader = (LinearLayout) findViewById(R.id.ll_reader);
        ll_afterRecord = (LinearLayout) findViewById(R.id.ll_afterRecord);
        ll_afterBasicInfo = (LinearLayout) findViewById(R.id.ll_afterBasicInfo);
        ll_sweet = (LinearLayout) findViewById(R.id.ll_sweet);
        ll_momStatus = (LinearLayout) findViewById(R.id.ll_momStatus);
        ll_birthRecord = (LinearLayout) findViewById(R.id.ll_birthRecord);
        ll_babyBasicInfo = (LinearLayout) findViewById(R.id.ll_babyBasicInfo);
        ll_persionCenter = (LinearLayout) findViewById(R.id.ll_persionCenter);
        ll_bing = (LinearLayout) findViewById(R.id.ll_bing);
        ll_ACSI = (LinearLayout) findViewById(R.id.ll_ACSI);
        ll_createPhoto = (LinearLayout) findViewById(R.id.ll_createPhoto);
        ll_signin = (LinearLayout) findViewById(R.id.ll_signin);
        ll_top_score = (LinearLayout) findViewById(R.id.ll_top_score);

        // The activity itself handles these taps; iv_back is left out here because onCreate gives
        // it its own handler.
        ll_reader.setOnClickListener(this);
        ll_afterRecord.setOnClickListener(this);
        ll_afterBasicInfo.setOnClickListener(this);
        ll_sweet.setOnClickListener(this);
        ll_momStatus.setOnClickListener(this);
        ll_birthRecord.setOnClickListener(this);
        ll_babyBasicInfo.setOnClickListener(this);
        ll_persionCenter.setOnClickListener(this);
        ll_bing.setOnClickListener(this);
        ll_ACSI.setOnClickListener(this);
        ll_createPhoto.setOnClickListener(this);
        ll_signin.setOnClickListener(this);
    }

    //链接页面
    @Override
    public void onClick(View v) {
        // The checks below are separate ifs, but each compares against a different row ID, so at
        // most one branch acts on a tap.
        int id = v.getId();
        if (id == R.id.ll_reader){
        }
        if (id == R.id.ll_afterRecord){
            Intent intent1 = new Intent(this,PreparePregnantParentRecord.class);
            startActivity(intent1);
        }

        if (id == R.id.ll_afterBasicInfo){
            Intent intent2 = new Intent(this,BasicInformationActivity.class);
            startActivity(intent2);
        }

        if (id == R.id.ll_sweet){
            Intent intent3 = new Intent(this,SweetMonent.class);
            startActivity(intent3);
        }

        //准妈妈自测
        if (id == R.id.ll_momStatus){
            Intent intent4 = new Intent(this,ToBeMotherStatus.class);
            startActivity(intent4);
        }

        if (id == R.id.ll_birthRecord){
            Intent intent5 = new Intent(this,ChildenBronNotePage.class);
            startActivity(intent5);
        }

        //新生儿基本信息
        if (id == R.id.ll_babyBasicInfo){
            Intent intent6 = new Intent(this,ChildenInformation.class);
            startActivity(intent6);
        }

        //个人中心
        if (id == R.id.ll_persionCenter){
            Intent intent7 = new Intent(this,PersionCenterActivity.class);
            // The target screen gets FragmentStatus 0, the same extra this screen reads in its own
            // onCreate.
            intent7.putExtra("FragmentStatus",0);
            startActivity(intent7);
        }

        //完善个人资料
        if (id == R.id.ll_bing){
            Intent intent8 = new Intent(this,PrefectInformationActivity.class);
            // Same FragmentStatus 0 extra as the personal-center row, here for the profile screen.
            intent8.putExtra("FragmentStatus",0);
            startActivity(intent8);
        }

        //提示用户去医检评价
        if (id == R.id.ll_ACSI){
            // There is no screen to open for this task; the toast tells the user to rate from the
            // top-right corner of the matching check-result screen.
            Toast.makeText(this, "请在您对应的检查结果界面右上角点击评价", Toast.LENGTH_SHORT).show();
        }

        if (id == R.id.ll_createPhoto){
            Intent intent10 = new Intent(this,VideoPicture.class);
            startActivity(intent10);
        }

        //签到
        if (id == R.id.ll_signin){
            // isSign comes from item "15" in the last task list. If it is already signed, the row
            // just opens the record screen with "1". Otherwise it sends a sign-in request, and its
            // success continues in signInRequestOk.
            if (isSign){
                Intent intent11 = new Intent(this,SignInActivity.class);
                intent11.putExtra("signInOk","1");
                startActivity(intent11);
            }else {
                inPresenter.signInRequest(SharedPreferences.getUserId());
            }

        }
    }

    /**
     * Parses the task-list reply and updates the labels and icons. Nothing changes unless the
     * reply's ResponseCode is 200 and it has ResponseData.
     */
    @Override
    public void newRequestInfo(String info) {
        //解析数据
        try {
            JSONObject ob = new JSONObject(info);
                // optInt returns 0 when ResponseCode is missing or not a number, so such a reply
                // is ignored in the same way as any non-200 code.
                if (ob.optInt("ResponseCode") == 200){
                    if (ob.has("ResponseData")) {
                        // If ResponseData is not an array, getJSONArray throws a JSONException,
                        // and the catch below ends the parse before any view changes.
                        JSONArray json_array = ob.getJSONArray("ResponseData");
                        for (int i = 0; i < json_array.length(); i++) {
                            // Each array element is expected to be a JSON object holding ItemCode,
                            // Score and flag.
                            JSONObject jo = (JSONObject) json_array.get(i);
                            GetPointBean gg = new GetPointBean();

                            // Missing fields become empty strings, so the equals calls below never
                            // meet null; an empty ItemCode matches no branch and is skipped.
                            if (jo.has("ItemCode")) {
                                gg.setItemCode(jo.getString("ItemCode"));
                            } else {
                                gg.setItemCode("");
                            }

                            if (jo.has("Score")) {
                                gg.setScore(jo.getString("Score"));
                            } else {
                                gg.setScore("");
                            }

                            if (jo.has("flag")) {
                                gg.setFlag(jo.getString("flag"));
                            } else {
                                gg.setFlag("");
                            }

                            list.add(gg);
                        }

                        //进行钻石个数和图片的显示
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getItemCode().equals("1")) {
                                tv_Loginintegeral.setText(list.get(i).getScore());
                                // Item "1" has no else branch, so when its flag is not "true"
                                // iv_isLogin keeps whatever drawable it already had.
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isLogin.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }
                            }

                            if (list.get(i).getItemCode().equals("2")) {
                                tv_ReaderIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isReader.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isReader.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("3")) {
                                tv_ACSIIntegeral.setText(list.get(i).getScore());
                                // flag is compared as the exact string "true"; getString also
                                // yields "true" for a JSON boolean true, while any other text such
                                // as "True" or "1" counts as not done.
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isACSI.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isACSI.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("4")) {
                                tv_timeCheckIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isTimeCheck.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isTimeCheck.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("5")) {
                                tv_CenterIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isPersionCenter.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isPersionCenter.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            // Item "6" always gets the completed icon, whatever its flag says.
                            if (list.get(i).getItemCode().equals("6")) {
                                tv_registIntegeral.setText(list.get(i).getScore());
                                iv_isRegist.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                            }
                            if (list.get(i).getItemCode().equals("7")) {
                                tv_PhotoIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isPhoto.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("8")) {
                                tv_afterRecordIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isAfterRecord.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isAfterRecord.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("9")) {
                                tv_bingIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isBing.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isBing.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("10")) {
                                tv_afterInfoIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isBasicInfo.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isBasicInfo.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("11")) {
                                tv_SweetIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isSweet.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isSweet.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("12")) {
                                tv_momStatusIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_ismomStatus.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_ismomStatus.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("13")) {
                                tv_babyRecordIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isBirthRecordStatus.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isBirthRecordStatus.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            if (list.get(i).getItemCode().equals("14")) {
                                tv_babyBasicInfoIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    iv_isBabyInfoStatus.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isBabyInfoStatus.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                }
                            }
                            // Item "15" is the only one that changes behaviour: it updates isSign,
                            // which onClick reads for the sign-in row. If the reply has no item
                            // "15", isSign keeps its previous value.
                            if (list.get(i).getItemCode().equals("15")) {
                                tv_SignIntegeral.setText(list.get(i).getScore());
                                if (list.get(i).getFlag().equals("true")) {
                                    isSign = true;
                                    iv_isSignIn.setImageDrawable(getResources().getDrawable(R.mipmap.integralcheck));
                                }else {
                                    iv_isSignIn.setImageDrawable(getResources().getDrawable(R.mipmap.checkhover));
                                    isSign = false;
                                }
                            }
                        }

                    }
                }
        } catch (JSONException e) {
            // A parse error stops the loop and only prints the trace; views already updated by
            // earlier entries keep their new state.
            e.printStackTrace();
        }
    }

    /**
     * Called through the DataInfoListener set in onCreate; the task-list request failed, so the
     * user only sees a network-error toast.
     */
    @Override
    public void requesImgInfoError(Exception e) {
        Util.showToast("网络异常，请稍候重试");
    }

    /**
     * Runs when the presenter's sign-in request succeeds; ig is not used. It asks for the score of
     * task code "15" with request code "100011", and the reply comes back in getScpreData.
     */
    @Override
    public void signInRequestOk(String ig) {
        Person person = new Person();
        person.setCode("15");
        person.setUserID(SharedPreferences.getUserId());
        try {
            // If serializing the Person throws, the trace is printed and no score request is made,
            // so SignInActivity is not opened on this path.
            RequestUtilBaseModule.ruquestUtil.getSingleScore("100011",Util.createJsonString(person),1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sign-in failed; only a centered toast is shown, and isSign and the icons are left unchanged.
     */
    @Override
    public void signInError() {
        Util.showToastCenter("网络连接异常");
    }

    /**
     * Score reply for the sign-in task, delivered through the SingleScoreListener set in onCreate;
     * dat is not read. It opens the sign-in screen with "0", whereas a tap when already signed
     * passes "1".
     */
    @Override
    public void getScpreData(String dat) {
        Log.e("getScpreData", "---------------> 运行到了");
        // isSign is not updated here. It only changes when newRequestInfo handles a new task list.
        Intent intent11 = new Intent(this,SignInActivity.class);
        intent11.putExtra("signInOk","0");
        startActivity(intent11);
    }
}
