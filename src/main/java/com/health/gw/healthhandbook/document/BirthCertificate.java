/*
 * Shows a birth certificate record fetched from the server as a read-only form. onCreate binds the
 * views and wires GestureViewBinder over the form, so that taps reach onClick. It reads the "zjlx"
 * and "id" extras and builds an ElectronicBean from them plus the stored user id and phone. It
 * registers itself as data listener on the shared RequestUtilPargnacyRecord instance before
 * sending request "700017" and showing a loading dialog. upRequestData then fills every field from
 * the reply's "ResponseData" object, picks the checked ID-kind images and splits the two date
 * strings into separate year, month, day (and time) views.
 */
package com.health.gw.healthhandbook.document;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.gestureview.GestureViewBinder;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出生证明
 */
public class BirthCertificate extends BaseActivity implements GestureViewBinder.OnClickListener ,RequestUtilPargnacyRecord.UpdataListener{
    //姓名
    @BindView(R.id.tv_name)
    TextView tvName ;
    //性别
    @BindView(R.id.tv_sex)
    TextView tvSex ;
    //年
    @BindView(R.id.tv_year)
    TextView tvYear ;
    //月
    @BindView(R.id.tv_month)
    TextView tvmonth ;
    //日
    @BindView(R.id.tv_day)
    TextView tvday ;
    //时
    @BindView(R.id.tv_hours)
    TextView tvhours ;
    //分
    @BindView(R.id.tv_mnute)
    TextView tvmnute ;
    //体重
    @BindView(R.id.tv_Weight)
    TextView tvWeight ;
    //身高
    @BindView(R.id.tv_Height)
    TextView tv_Height ;
    //分娩机构
    @BindView(R.id.tv_DeliveryAgencies)
    TextView tvDeliveryAgencies ;
    //母亲名字
    @BindView(R.id.tv_Mothername)
    TextView tvMotherName ;
    //母亲年龄
    @BindView(R.id.tv_Motherage)
    TextView tvMotherAge ;
    //母亲民族
    @BindView(R.id.tv_MotherNation)
    TextView tvMotherNation ;
    //母亲国籍
    @BindView(R.id.tv_MotherNational)
    TextView tvMotherNational ;
    //身份证
    @BindView(R.id.iv_mother_IDCard)
    ImageView tvMotherIDCard ;
    //选择其他时：填写证件类型
    @BindView(R.id.tv_MotherIDKind_other)
    TextView tvMotherIDKindOther ;
    //证件号码
    @BindView(R.id.tv_MotherIDNumber)
    TextView tvMotherIDNumber ;
    //母亲地址
    @BindView(R.id.tv_MotherAddress)
    TextView tvMotherAddress ;

    /**
     * Mother's passport tick image; upRequestData always sets it together with tvMotherIDCard, so
     * at most one of the two shows the checked mipmap.
     */
    @BindView(R.id.iv_Mother_Passport)
    ImageView ivMotherPassport ;

    //父亲姓名
    @BindView(R.id.tv_FatherName)
    TextView tv_FatherName;
    //父亲年龄
    @BindView(R.id.tv_Fatherage)
    TextView tvFatherAge ;
    //父亲民族
    @BindView(R.id.tv_FatherNation)
    TextView tvFatherNation ;
    //父亲国籍
    @BindView(R.id.tv_FatherNational)
    TextView tv_FatherNational ;
    //身份证
    @BindView(R.id.iv_father_IDCard)
    ImageView ivfatherIdCard ;

    //护照
    @BindView(R.id.iv_father_Passport)
    ImageView ivFatherPassport ;
    //选择其他时：填写证件类型
    @BindView(R.id.tv_FatherIDKind_other)
    TextView tvFatherIDKindOther ;
    //证件号码
    @BindView(R.id.tv_FatherIDNumber)
    TextView tvFatherIDNumber ;
    //父亲现住地址
    @BindView(R.id.tv_FatherAddress)
    TextView tvFatherAddress ;
    //签发年
    @BindView(R.id.tv_IssuedYear)
    TextView tvIssuedYear ;
    //签发月
    @BindView(R.id.tv_IssuedMonth)
    TextView tvIssuedMonth ;
    //签发日
    @BindView(R.id.tv_IssuedDay)
    TextView tvIssuedDay ;
    //胎次
    @BindView(R.id.tv_BornNum)
    TextView tvBornNum ;
    //孕周
    @BindView(R.id.tv_GestationalWeeks)
    TextView tvGestationalWeeks ;
    //签证机关
    @BindView(R.id.tv_VisaAgencies)
    TextView tv_VisaAgencies ;
    //省
    @BindView(R.id.tv_province)
    TextView tvProvince ;
    //市
    @BindView(R.id.tv_city)
    TextView tvCity ;
    //县
    @BindView(R.id.tv_district)
    TextView tvDistrict ;


    /**
     * Kept from getIntent() only to read the two extras; either extra may be null if the caller
     * omits it, and that null goes into the request bean unchanged.
     */
    Intent intent ;

    /**
     * Value of the "zjlx" extra, copied into the request bean as is.
     */
    String zjlx ;
    /**
     * Value of the "id" extra, sent as the record id in the request bean.
     */
    String id_2 ;
    /**
     * Mirrors whether onClick last showed the back button; starts false, so the first tap makes it
     * VISIBLE and the next makes it GONE.
     */
    boolean isVisible=false ;
    ImageView back ;

    /**
     * Both BirthDayStr and IssuedDateStr must match this pattern, with a 24-hour HH field; a
     * string in any other shape throws ParseException in upRequestData.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birth_certificate);
        ButterKnife.bind(this);

        LinearLayout groupView = (LinearLayout) findViewById(R.id.groupview);
        LinearLayout targetview = (LinearLayout)findViewById(R.id.layout);
        // The binder reports taps on the gesture area back through this activity's onClick.
        GestureViewBinder bind = GestureViewBinder.bind(this,groupView,targetview);
        bind.setOnclickListener(this);
        bind.setFullGroup(true);//调整图片大小控件

        intent = getIntent();
        zjlx = intent.getStringExtra("zjlx");
        id_2 = intent.getStringExtra("id");
        // back is assigned here, before any gesture tap can reach onClick, which dereferences it.
        back = findViewById(R.id.birth_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // If building the JSON throws, no request is sent and no dialog is shown, leaving every
        // field at its layout default.
        try {
            ElectronicBean electronicBean = new ElectronicBean();
            electronicBean.setUserID(SharedPreferences.getUserId());
            electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
            electronicBean.setZjlx(zjlx);
            electronicBean.setId(id_2);

            // The listener lives on a shared static instance, so it is set before getInfo to make
            // sure the reply reaches this screen rather than a previously registered one.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("700017", Util.createJsonString(electronicBean),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            // The dialog is dismissed at the end of upRequestData, or when reading the reply fails.
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Tap on the gesture area: toggles the back button between VISIBLE and GONE, using isVisible
     * as the current state.
     */
    @Override
    public void onClick() {
        if(!isVisible){
            isVisible = true ;
            back.setVisibility(View.VISIBLE);
        }else {
            isVisible= false ;
            back.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the server reply. getJSONObject throws if "ResponseData" is missing, and
     * then nothing is filled. Each text field uses optString with an empty default, so an absent
     * key shows as blank rather than failing.
     */
    @Override
    public void upRequestData(String dataJson) {

        Log.e("birthregis",dataJson);
        try {

            JSONObject jsonObject = new JSONObject(dataJson) ;
            JSONObject jobj = jsonObject.getJSONObject("ResponseData");

            tvName.setText(jobj.optString("Name",""));//姓名
            tvSex.setText(jobj.optString("Sex",""));//性别

            String birthday = jobj.optString("BirthDay","");

            tvWeight.setText(jobj.optString("Weight","")) ;//体重
            tv_Height.setText(jobj.optString("Height","")) ;//身高

            String birthPlace = jobj.optString("BirthPlace","");

            tvDeliveryAgencies.setText(jobj.optString("DeliveryAgencies","")) ;//分娩机构
            tvMotherName.setText(jobj.optString("MotherName",""));//母亲姓名
            tvMotherAge.setText(jobj.optString("MotherAge","")) ;//母亲年龄
            tvMotherNation.setText(jobj.optString("MotherNation",""));//母亲民族
            tvMotherNational.setText(jobj.optString("MotherNational",""));//母亲国籍

            // If the kind contains the ID-card word, the ID-card image is ticked; if it contains
            // the passport word, the passport image is ticked. A non-empty kind containing neither
            // word leaves both images and the other-kind text untouched. An empty kind shows
            // MotherIDKindOther instead.
            String MotherIDKind = jobj.optString("MotherIDKind","");
            if(!MotherIDKind.equals("")){
                if(MotherIDKind.contains("身份证")){//身份证
                    tvMotherIDCard.setBackgroundResource(R.mipmap.birth_certificate_check);
                    ivMotherPassport.setBackgroundResource(R.mipmap.birth_certificate_uncheck);
                }else if(MotherIDKind.contains("护照"))//护照
                {
                    tvMotherIDCard.setBackgroundResource(R.mipmap.birth_certificate_uncheck);
                    ivMotherPassport.setBackgroundResource(R.mipmap.birth_certificate_check);
                }
            }else {
                tvMotherIDKindOther.setText(jobj.optString("MotherIDKindOther","")) ;//选择其他时：填写证件类型
            }
            tvMotherIDNumber.setText(jobj.optString("MotherIDNumber","")) ;//证件号码
            tvMotherAddress.setText(jobj.optString("MotherAddress","")) ;//现住地址

            //父亲信息
            tv_FatherName.setText(jobj.optString("FatherName","")) ;//父亲姓名
            tvFatherAge.setText(jobj.optString("FatherAge","")) ;//父亲年龄
            tvFatherNation.setText(jobj.optString("FatherNation","")) ;//父亲民族
            tv_FatherNational.setText(jobj.optString("FatherNational","")) ;//父亲国籍

            // Same ID-kind rule as for the mother, applied to the father's images and his
            // other-kind text.
            String FatherIDKind = jobj.optString("FatherIDKind","");
            if(!FatherIDKind.equals("")){
                if(FatherIDKind.contains("身份证")){//身份证
                    ivfatherIdCard.setBackgroundResource(R.mipmap.birth_certificate_check);
                    ivFatherPassport.setBackgroundResource(R.mipmap.birth_certificate_uncheck);
                }else if(FatherIDKind.contains("护照"))//护照
                {
                    ivfatherIdCard.setBackgroundResource(R.mipmap.birth_certificate_uncheck);
                    ivFatherPassport.setBackgroundResource(R.mipmap.birth_certificate_check);
                }
            }else {
                tvFatherIDKindOther.setText(jobj.optString("FatherIDKindOther","")) ;
            }

            tvFatherIDNumber.setText(jobj.optString("FatherIDNumber","")) ;
            tvFatherAddress.setText(jobj.optString("FatherAddress","")) ;

            // Set before the date parsing below, so these fields still appear when a date string
            // fails to parse.
            tvGestationalWeeks.setText(jobj.optString("GestationalWeeks","")) ;//孕周
            tv_VisaAgencies.setText(jobj.optString("VisaAgencies","")) ;//签证机构

            String issuedDate = jobj.optString("IssuedDate","");

            tvBornNum.setText(jobj.optString("BornNum","")) ;//胎次
            tvProvince.setText(jobj.optString("BirthPlaceSheng","")) ;//省
            tvCity.setText(jobj.optString("BirthPlaceShi","")) ;//市
            tvDistrict.setText(jobj.optString("BirthPlaceXian","")) ;//县


            // An absent key yields an empty string, which the next parse rejects.
            String birthdayStr = jobj.optString("BirthDayStr","");
            Calendar calendar = Calendar.getInstance();
            // A ParseException here skips the remaining date fields, including the issue date, and
            // the catch below closes the dialog.
            Date date = df.parse(birthdayStr);
            calendar.setTime(date);
            // Concatenating with "" turns the int field into the text the view shows.
            tvYear.setText(""+(calendar.get(Calendar.YEAR)));
            // Calendar.MONTH is zero-based, so a March date gives 2 and is shown as 3.
            tvmonth.setText(""+(calendar.get(Calendar.MONTH)+1));
            tvday.setText(""+calendar.get(Calendar.DAY_OF_MONTH));
            // HOUR_OF_DAY is the 24-hour field, so an afternoon birth shows hours 12 to 23.
            tvhours.setText(""+calendar.get(Calendar.HOUR_OF_DAY));
            tvmnute.setText(""+calendar.get(Calendar.MINUTE));

            String issuedDateStr = jobj.optString("IssuedDateStr","");
            Calendar calendarissue = Calendar.getInstance();
            // An empty or missing IssuedDateStr fails to parse, so the issue date stays blank and
            // the catch below closes the dialog.
            Date dataissue = df.parse(issuedDateStr);
            calendarissue.setTime(dataissue);
            tvIssuedYear.setText(""+(calendarissue.get(Calendar.YEAR)));
            tvIssuedMonth.setText(""+(calendarissue.get(Calendar.MONTH)+1));
            tvIssuedDay.setText(""+(calendarissue.get(Calendar.DAY_OF_MONTH)));

            // Reached only when both date strings parse; every failure path closes the dialog in
            // its catch instead.
            cancleMyDialog();

        } catch (JSONException e) {
            e.printStackTrace();
            cancleMyDialog();
        } catch (ParseException e) {
            e.printStackTrace();
            cancleMyDialog();
        }
    }

    /**
     * Left empty in this class; nothing on this screen reacts to this callback.
     */
    @Override
    public void sendRequestData(String dataJson) {

    }

    /**
     * Left empty in this class; the loading dialog is closed only in upRequestData.
     */
    @Override
    public void requestError(Exception exception) {

    }
}
