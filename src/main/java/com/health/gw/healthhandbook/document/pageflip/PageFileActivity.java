/*
 * Shows one electronic certificate or health record as a page-flipping view. onCreate reads a
 * document type code and a JSON response from the launching intent and sets a title for known
 * codes. It then calls testJson, which copies the response into an ElectronicBean: plain fields
 * default to "", vaccination records are counted into pages of two, and a portrait bitmap is
 * fetched on a worker thread. testJson then adds a PageFlipView built from that bean to the frame
 * layout. Touch input is relayed to the view: ACTION_UP goes straight to onFingerUp, and down and
 * scroll events pass through a GestureDetector to onFingerDown and onFingerMove.
 */
package com.health.gw.healthhandbook.document.pageflip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.ElectronicBean;
import com.health.gw.healthhandbook.bean.Vaccine;
import com.health.gw.healthhandbook.bean.VaccineItem;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own gesture listener, so the GestureDetector built in onCreate calls back
 * into onDown, onScroll and the other overrides below.
 */
public class PageFileActivity extends BaseActivity implements GestureDetector.OnGestureListener, RequestUtilPargnacyRecord.UpdataListener {

    /**
     * The three UpdataListener callbacks are left empty. The record shown on this screen comes
     * from the "json" intent extra that onCreate parses.
     */
    @Override
    public void upRequestData(String responseData) {

    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {

    }

    /**
     * Assigned only inside testJson, in both of its response branches. onTouchEvent, onDown and
     * onScroll call it without a check, so they rely on testJson having built it.
     */
    PageFlipView mPageFlipView;
    /**
     * Created with this activity as listener. It receives every touch event except ACTION_UP,
     * which onTouchEvent handles itself.
     */
    GestureDetector mGestureDetector;
    FrameLayout frameLayout;
    /**
     * Raw response string from the "json" extra. testJson parses it once during onCreate.
     */
    String dataJson;
    String id_2;
    TextView title;
    Intent intent;
    /**
     * Document type code from the "zjlx" extra. It picks the title and is copied onto the bean in
     * both branches of testJson.
     */
    String zjlx;
    String titleName;

    /**
     * Filled by testJson and handed to PageFlipView. The portrait loader thread later stores its
     * bitmap on this same instance.
     */
    ElectronicBean electronicBean = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first so that the findViewById calls below find the back
        // button, title and page frame.
        setContentView(R.layout.page_file_main);

        // The back button only closes this activity.
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        intent = getIntent();
        title = (TextView) findViewById(R.id.title);
        // The intent must carry "zjlx", because equals is called on it directly below with no null
        // check.
        zjlx = intent.getStringExtra("zjlx");
        dataJson = intent.getStringExtra("json");
        // Each listed code maps to one fixed title string. The codes are exclusive, so the order
        // of the checks, with "7" before "6", does not matter. An unlisted code, for example "8",
        // leaves the title text the layout already has.
        if (zjlx.equals("1")) {
            title.setText("流动人口婚育证明");
        } else if (zjlx.equals("2")) {
            title.setText("生育登记服务卡");
        } else if (zjlx.equals("3")) {
            title.setText("独生子女父母光荣证");
        } else if (zjlx.equals("4")) {
            title.setText("生育审批");
        } else if (zjlx.equals("5")) {
            title.setText("婚前医学检查证明");
        } else if (zjlx.equals("7")) {
            title.setText("孕产期保健信息卡");
        } else if (zjlx.equals("6")) {
            title.setText("孕前优生健康检查");
        } else if (zjlx.equals("20")) {
            title.setText("儿童预防接种证");
        } else if (zjlx.equals("9")) {
            title.setText("儿童保健手册");
        }

        // Must be assigned before testJson runs, because testJson adds the page view as a child of
        // this layout.
        frameLayout = (FrameLayout) findViewById(R.id.pageflip);
        // Passing this activity both as context and as listener routes the detected down and
        // scroll gestures to the overrides below.
        mGestureDetector = new GestureDetector(this, this);
        // Runs synchronously on the main thread. Unless parsing throws, the page view is attached
        // when onCreate returns.
        testJson(dataJson);


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * ACTION_UP bypasses the detector because OnGestureListener has no callback for lifting the
     * finger at the end of a scroll. Handing it straight to onFingerUp with the lift position lets
     * the view finish the drag, and returning true consumes it. Every other action goes to the
     * detector, which turns it into onDown or onScroll calls.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mPageFlipView.onFingerUp(event.getX(), event.getY());
            return true;
        } else {
            return mGestureDetector.onTouchEvent(event);
        }
    }

    /**
     * The detector calls this on each ACTION_DOWN. The touch point becomes the start of a drag in
     * the page view.
     */
    @Override
    public boolean onDown(MotionEvent e) {

        mPageFlipView.onFingerDown(e.getX(), e.getY());
        return true;
    }

    /**
     * Flings get no separate handling. The page view sees the end of the gesture through the
     * ACTION_UP path in onTouchEvent.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    /**
     * Only e2, the latest event, is used, so the view always gets the finger's current absolute
     * position. The distance arguments are ignored.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {

        mPageFlipView.onFingerMove(e2.getX(), e2.getY());
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Taps get no separate handling here. The ACTION_UP of a tap still reaches onFingerUp through
     * onTouchEvent.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {

        return false;
    }

    /**
     * Only a string ResponseCode equal to "200" counts as success. optString returns "" when the
     * key is absent, so a missing code also takes the fallback branch that builds a near-empty
     * bean. On success the whole ResponseData object is copied field by field, then the view is
     * created and added. Any JSONException closes the screen instead.
     */
    public void testJson(String responseData) {
        Log.e("thisismymyresponse", responseData);
        try {
            // A fresh bean is made on each call. The fallback branch replaces it again with
            // another new instance.
            electronicBean = new ElectronicBean();
            JSONObject testObject = new JSONObject(responseData);
            String isregist = testObject.optString("ResponseCode");
            if (isregist.equals("200")) {
                // getJSONObject throws JSONException if ResponseData is absent or not an object.
                // The catch below handles that by closing the activity before any view is added.
                JSONObject jsonObject = testObject.getJSONObject("ResponseData");
                // The type code comes from the intent extra, not from the response. A bean built
                // from either branch therefore carries the same code the title was chosen from.
                electronicBean.setZjlx(zjlx);
                // Pattern used for nearly every field below: has() is checked first, so an absent
                // key stores "" instead of making getString throw. One response normally holds
                // only the keys of its own document type, and keys belonging to the other types
                // end up as "" on the bean.
                electronicBean.setFzdw(jsonObject.has("fzdw") ? jsonObject.getString("fzdw") : "");
                electronicBean.setFzrq(jsonObject.has("fzrq") ? jsonObject.getString("fzrq") : "");
                electronicBean.setJbr(jsonObject.has("jbr") ? jsonObject.getString("jbr") : "");
                electronicBean.setDjkh(jsonObject.has("djkh") ? jsonObject.getString("djkh") : "");
                electronicBean.setNfxm(jsonObject.has("nfxm") ? jsonObject.getString("nfxm") : "");
                electronicBean.setNfzjhm(jsonObject.has("nfzjhm") ? jsonObject.getString("nfzjhm") : "");
                electronicBean.setNfmz(jsonObject.has("nfmz") ? jsonObject.getString("nfmz") : "");
                electronicBean.setNfhyzk(jsonObject.has("nfhyzk") ? jsonObject.getString("nfhyzk") : "");
                electronicBean.setNfgzdw(jsonObject.has("nfgzdw") ? jsonObject.getString("nfgzdw") : "");
                electronicBean.setNfjzd(jsonObject.has("nfjzd") ? jsonObject.getString("nfjzd") : "");
                electronicBean.setNfhjd(jsonObject.has("nfhjd") ? jsonObject.getString("nfhjd") : "");
                electronicBean.setNfhjd(jsonObject.has("nfhjd") ? jsonObject.getString("nfhjd") : "");
                electronicBean.setYfxm(jsonObject.has("yfxm") ? jsonObject.getString("yfxm") : "");
                electronicBean.setYfzjhm(jsonObject.has("yfzjhm") ? jsonObject.getString("yfzjhm") : "");
                electronicBean.setYfmz(jsonObject.has("yfmz") ? jsonObject.getString("yfmz") : "");
                electronicBean.setYfhyzk(jsonObject.has("yfhyzk") ? jsonObject.getString("yfhyzk") : "");
                electronicBean.setYfgzdw(jsonObject.has("yfgzdw") ? jsonObject.getString("yfgzdw") : "");
                electronicBean.setYfjzd(jsonObject.has("yfjzd") ? jsonObject.getString("yfjzd") : "");
                electronicBean.setYfhjd(jsonObject.has("yfhjd") ? jsonObject.getString("yfhjd") : "");
                // Lowercase keys from this line to zjbh and picurl follow the same has/getString
                // pattern. None of them is required for the page view to be created.
                electronicBean.setHydjsj(jsonObject.has("hydjsj") ? jsonObject.getString("hydjsj") : "");
                electronicBean.setMzcsrq(jsonObject.has("mzcsrq") ? jsonObject.getString("mzcsrq") : "");
                electronicBean.setBoys(jsonObject.has("boys") ? jsonObject.getString("boys") : "");
                electronicBean.setGirls(jsonObject.has("girls") ? jsonObject.getString("girls") : "");
                electronicBean.setDjszt(jsonObject.has("djszt") ? jsonObject.getString("djszt") : "");
                electronicBean.setHc(jsonObject.has("hc") ? jsonObject.getString("hc") : "");
                electronicBean.setFhtl(jsonObject.has("fhtl") ? jsonObject.getString("fhtl") : "");
                electronicBean.setYsjcdah(jsonObject.has("ysjcdah") ? jsonObject.getString("ysjcdah") : "");
                electronicBean.setHyqssj(jsonObject.has("hyqssj") ? jsonObject.getString("hyqssj") : "");
                electronicBean.setCssj(jsonObject.has("cssj") ? jsonObject.getString("cssj") : "");
                electronicBean.setXb(jsonObject.has("xb") ? jsonObject.getString("xb") : "");
                electronicBean.setZnxx(jsonObject.has("znxx") ? jsonObject.getString("znxx") : "");
                electronicBean.setZnhc(jsonObject.has("znhc") ? jsonObject.getString("znhc") : "");
                electronicBean.setZnxb(jsonObject.has("znxb") ? jsonObject.getString("znxb") : "");
                electronicBean.setZncsrq(jsonObject.has("zncsrq") ? jsonObject.getString("zncsrq") : "");
                electronicBean.setNl(jsonObject.has("nl") ? jsonObject.getString("nl") : "");
                electronicBean.setFzjg(jsonObject.has("fzjg") ? jsonObject.getString("fzjg") : "");
                electronicBean.setFzjgdz(jsonObject.has("fzjgdz") ? jsonObject.getString("fzjgdz") : "");
                electronicBean.setYzbm(jsonObject.has("yzbm") ? jsonObject.getString("yzbm") : "");
                electronicBean.setLxdh(jsonObject.has("lxdh") ? jsonObject.getString("lxdh") : "");
                electronicBean.setYxq(jsonObject.has("yxq") ? jsonObject.getString("yxq") : "");

                electronicBean.setCzrhyzk(jsonObject.has("czrhyzk") ? jsonObject.getString("czrhyzk") : "");

                electronicBean.setCsrq(jsonObject.has("csrq") ? jsonObject.getString("csrq") : "");
                electronicBean.setSfz(jsonObject.has("sfz") ? jsonObject.getString("sfz") : "");

                electronicBean.setJhrq(jsonObject.has("jhrq") ? jsonObject.getString("jhrq") : "");
                electronicBean.setHjd(jsonObject.has("hjd") ? jsonObject.getString("hjd") : "");
                electronicBean.setHjdjsbdh(jsonObject.has("hjdjsbdh") ? jsonObject.getString("hjdjsbdh") : "");
                electronicBean.setPoxm(jsonObject.has("poxm") ? jsonObject.getString("poxm") : "");
                electronicBean.setPohjd(jsonObject.has("pohjd") ? jsonObject.getString("pohjd") : "");
                electronicBean.setPohjdjsbdh(jsonObject.has("pohjdjsbdh") ? jsonObject.getString("pohjdjsbdh") : "");
                electronicBean.setBycs(jsonObject.has("bycs") ? jsonObject.getString("bycs") : "");
                electronicBean.setBysj(jsonObject.has("bysj") ? jsonObject.getString("bysj") : "");
                electronicBean.setXm(jsonObject.has("xm") ? jsonObject.getString("xm") : "");
                electronicBean.setCzrxb(jsonObject.has("czrxb") ? jsonObject.getString("czrxb") : "");
                electronicBean.setZnxm(jsonObject.has("znxm") ? jsonObject.getString("znxm") : "");
                electronicBean.setZnmz(jsonObject.has("znmz") ? jsonObject.getString("znmz") : "");
                electronicBean.setMqxm(jsonObject.has("mqxm") ? jsonObject.getString("mqxm") : "");
                electronicBean.setMqgzdw(jsonObject.has("mqgzdw") ? jsonObject.getString("mqgzdw") : "");
                electronicBean.setFqxm(jsonObject.has("fqxm") ? jsonObject.getString("fqxm") : "");
                electronicBean.setFqgzdw(jsonObject.has("fqgzdw") ? jsonObject.getString("fqgzdw") : "");
                electronicBean.setCzr(jsonObject.has("czr") ? jsonObject.getString("czr") : "");
                electronicBean.setZjbh(jsonObject.has("zjbh") ? jsonObject.getString("zjbh") : "");
                electronicBean.setJtzz(jsonObject.has("jtzz") ? jsonObject.getString("jtzz") : "");
                // picurl is later joined with Pic to form the portrait address for the loader
                // thread. When both are absent the joined string is "".
                electronicBean.setPicurl(jsonObject.has("picurl") ? jsonObject.getString("picurl") : "");



                // From here the response uses PascalCase keys, read from the same ResponseData
                // object with the same "" default.
                electronicBean.setName(jsonObject.has("Name") ? jsonObject.getString("Name") : "");
                electronicBean.setBirth(jsonObject.has("Birth") ? jsonObject.getString("Birth") : "");
                electronicBean.setBirthStr(jsonObject.has("BirthStr") ? jsonObject.getString("BirthStr") : "");
                electronicBean.setSex(jsonObject.has("Sex") ? jsonObject.getString("Sex") : "");
                electronicBean.setMarryCheckNo(jsonObject.has("MarryCheckNo") ? jsonObject.getString("MarryCheckNo") : "");
                electronicBean.setHospName(jsonObject.has("HospName") ? jsonObject.getString("HospName") : "");
                electronicBean.setProveMarriageDateStr(jsonObject.has("ProveMarriageDateStr") ? jsonObject.getString("ProveMarriageDateStr") : "");
                electronicBean.setNational(jsonObject.has("National") ? jsonObject.getString("National") : "");
                // The IdCardNo key feeds setIDCardNo here and setIdCardNo further down, so both
                // bean properties receive the same value.
                electronicBean.setIDCardNo(jsonObject.has("IdCardNo") ? jsonObject.getString("IdCardNo") : "");
                electronicBean.setOccupation(jsonObject.has("Occupation") ? jsonObject.getString("Occupation") : "");
                electronicBean.setRegionAddress(jsonObject.has("RegionAddress") ? jsonObject.getString("RegionAddress") : "");
                electronicBean.setNowAddress(jsonObject.has("NowAddress") ? jsonObject.getString("NowAddress") : "");
                electronicBean.setOtherName(jsonObject.has("OtherName") ? jsonObject.getString("OtherName") : "");
                electronicBean.setGeneticRelationship(jsonObject.has("GeneticRelationship") ? jsonObject.getString("GeneticRelationship") : "");
                electronicBean.setMarryCheckResult(jsonObject.has("MarryCheckResult") ? jsonObject.getString("MarryCheckResult") : "");
                electronicBean.setMedicalAdvice(jsonObject.has("MedicalAdvice") ? jsonObject.getString("MedicalAdvice") : "");
                electronicBean.setLordFrederick(jsonObject.has("LordFrederick") ? jsonObject.getString("LordFrederick") : "");
                // Pic is the second half of the portrait address built in the loader thread as
                // picurl followed by Pic.
                electronicBean.setPic(jsonObject.has("Pic") ? jsonObject.getString("Pic") : "");
                electronicBean.setProveMarriageDate(jsonObject.has("ProveMarriageDate") ? jsonObject.getString("ProveMarriageDate") : "");
                electronicBean.setEugenicsPersonID(jsonObject.has("EugenicsPersonID") ? jsonObject.getString("EugenicsPersonID") : "");
                electronicBean.setCountyServiceOrganization(jsonObject.has("CountyServiceOrganization") ? jsonObject.getString("CountyServiceOrganization") : "");
                electronicBean.setTownServiceOrganization(jsonObject.has("TownServiceOrganization") ? jsonObject.getString("TownServiceOrganization") : "");
                electronicBean.setWomanName(jsonObject.has("WomanName") ? jsonObject.getString("WomanName") : "");
                electronicBean.setWomanNational(jsonObject.has("WomanNational") ? jsonObject.getString("WomanNational") : "");
                electronicBean.setWomanWorkUnit(jsonObject.has("WomanWorkUnit") ? jsonObject.getString("WomanWorkUnit") : "");
                electronicBean.setWomanBirth(jsonObject.has("WomanBirth") ? jsonObject.getString("WomanBirth") : "");
                electronicBean.setWomanAge(jsonObject.has("WomanAge") ? jsonObject.getString("WomanAge") : "");
                electronicBean.setWomanEducation(jsonObject.has("WomanEducation") ? jsonObject.getString("WomanEducation") : "");
                electronicBean.setWomanIdCardNo(jsonObject.has("WomanIdCardNo") ? jsonObject.getString("WomanIdCardNo") : "");
                electronicBean.setWomanOccupation(jsonObject.has("WomanOccupation") ? jsonObject.getString("WomanOccupation") : "");
                electronicBean.setWomanRegionCode(jsonObject.has("WomanRegionCode") ? jsonObject.getString("WomanRegionCode") : "");
                electronicBean.setWomanNowRegion(jsonObject.has("WomanNowRegion") ? jsonObject.getString("WomanNowRegion") : "");
                electronicBean.setWomanAddress(jsonObject.has("WomanAddress") ? jsonObject.getString("WomanAddress") : "");
                electronicBean.setWomanAccountType(jsonObject.has("WomanAccountType") ? jsonObject.getString("WomanAccountType") : "");
                electronicBean.setManName(jsonObject.has("ManName") ? jsonObject.getString("ManName") : "");
                electronicBean.setManNational(jsonObject.has("ManNational") ? jsonObject.getString("ManNational") : "");
                electronicBean.setManBirth(jsonObject.has("ManBirth") ? jsonObject.getString("ManBirth") : "");
                electronicBean.setManAge(jsonObject.has("ManAge") ? jsonObject.getString("ManAge") : "");
                electronicBean.setManEducation(jsonObject.has("ManEducation") ? jsonObject.getString("ManEducation") : "");
                electronicBean.setManIdCardNo(jsonObject.has("ManIdCardNo") ? jsonObject.getString("ManIdCardNo") : "");
                electronicBean.setManOccupation(jsonObject.has("ManOccupation") ? jsonObject.getString("ManOccupation") : "");
                electronicBean.setManRegionCode(jsonObject.has("ManRegionCode") ? jsonObject.getString("ManRegionCode") : "");
                electronicBean.setManAddress(jsonObject.has("ManAddress") ? jsonObject.getString("ManAddress") : "");
                electronicBean.setManAccountType(jsonObject.has("ManAccountType") ? jsonObject.getString("ManAccountType") : "");
                electronicBean.setWomanPhone(jsonObject.has("WomanPhone") ? jsonObject.getString("WomanPhone") : "");
                electronicBean.setManPhone(jsonObject.has("ManPhone") ? jsonObject.getString("ManPhone") : "");
                electronicBean.setPostcode(jsonObject.has("Postcode") ? jsonObject.getString("Postcode") : "");
                electronicBean.setMarryDate(jsonObject.has("MarryDate") ? jsonObject.getString("MarryDate") : "");
                electronicBean.setMarryDate(jsonObject.has("MarryDate") ? jsonObject.getString("MarryDate") : "");
                electronicBean.setRegisteDoctroID(jsonObject.has("RegisteDoctroID") ? jsonObject.getString("RegisteDoctroID") : "");
                electronicBean.setRegisteDoctor(jsonObject.has("RegisteDoctor") ? jsonObject.getString("RegisteDoctor") : "");
                electronicBean.setOperateOrganization(jsonObject.has("OperateOrganization") ? jsonObject.getString("OperateOrganization") : "");

                electronicBean.setManOccupationOther(jsonObject.has("ManOccupationOther") ? jsonObject.getString("ManOccupationOther") : "");
                electronicBean.setWomanOccupationOther(jsonObject.has("WomanOccupationOther") ? jsonObject.getString("WomanOccupationOther") : "");
                electronicBean.setInformedConsentSigned(jsonObject.has("InformedConsentSigned") ? jsonObject.getString("InformedConsentSigned") : "");
                electronicBean.setNationFileNum(jsonObject.has("NationFileNum") ? jsonObject.getString("NationFileNum") : "");
                electronicBean.setManDocumentType(jsonObject.has("ManDocumentType") ? jsonObject.getString("ManDocumentType") : "");
                electronicBean.setManRegionName(jsonObject.has("ManRegionName") ? jsonObject.getString("ManRegionName") : "");
                electronicBean.setWomanDocumentType(jsonObject.has("WomanDocumentType") ? jsonObject.getString("WomanDocumentType") : "");
                electronicBean.setWomanRegionName(jsonObject.has("WomanRegionName") ? jsonObject.getString("WomanRegionName") : "");
                electronicBean.setPhone(jsonObject.has("Phone") ? jsonObject.getString("Phone") : "");
                electronicBean.setNationFileNum(jsonObject.has("NationFileNum") ? jsonObject.getString("NationFileNum") : "");
                electronicBean.setManNowLiveRegion(jsonObject.has("ManNowLiveRegion") ? jsonObject.getString("ManNowLiveRegion") : "");
                electronicBean.setManPostCode(jsonObject.has("ManPostCode") ? jsonObject.getString("ManPostCode") : "");
                electronicBean.setWomanEmail(jsonObject.has("WomanEmail") ? jsonObject.getString("WomanEmail") : "");
                electronicBean.setTelephone(jsonObject.has("Telephone") ? jsonObject.getString("Telephone") : "");
                electronicBean.setFloatingPopulation(jsonObject.has("FloatingPopulation") ? jsonObject.getString("FloatingPopulation") : "");
                electronicBean.setRegionCode(jsonObject.has("RegionCode") ? jsonObject.getString("RegionCode") : "");
                electronicBean.setLivingRegion(jsonObject.has("LivingRegion") ? jsonObject.getString("LivingRegion") : "");
                electronicBean.setVisitsDate(jsonObject.has("VisitsDate") ? jsonObject.getString("VisitsDate") : "");

                electronicBean.setPregnancyBooksNum(jsonObject.has("PregnancyBooksNum") ? jsonObject.getString("PregnancyBooksNum") : "");
                electronicBean.setHealthCardNo(jsonObject.has("HealthCardNo") ? jsonObject.getString("HealthCardNo") : "");
                electronicBean.setVoucherType(jsonObject.has("VoucherType") ? jsonObject.getString("VoucherType") : "");

                electronicBean.setIdCardNo(jsonObject.has("IdCardNo") ? jsonObject.getString("IdCardNo") : "");
                electronicBean.setManNationality(jsonObject.has("ManNationality") ? jsonObject.getString("ManNationality") : "");
                electronicBean.setManNational(jsonObject.has("ManNational") ? jsonObject.getString("ManNational") : "");
                electronicBean.setAccountType(jsonObject.has("AccountType") ? jsonObject.getString("AccountType") : "");

                electronicBean.setMobilePhone(jsonObject.has("MobilePhone") ? jsonObject.getString("MobilePhone") : "");
                electronicBean.setTelephone(jsonObject.has("Telephone") ? jsonObject.getString("Telephone") : "");
                electronicBean.setManAddress(jsonObject.has("ManAddress") ? jsonObject.getString("ManAddress") : "");
                electronicBean.setAge(jsonObject.has("Age") ? jsonObject.getString("Age") : "");
                electronicBean.setResidenceAddress(jsonObject.has("ResidenceAddress") ? jsonObject.getString("ResidenceAddress") : "");

                // optString returns "" for a missing key, so these two fields get the same default
                // as the has/getString pattern used around them.
                electronicBean.setGestationalWeeks(jsonObject.optString("GestationalWeeks"));
                electronicBean.setVisitsDateStr(jsonObject.optString("VisitsDateStr"));
                electronicBean.setOperateOrganizationName(jsonObject.has("OperateOrganizationName") ? jsonObject.getString("OperateOrganizationName") : "");
                electronicBean.setAddress(jsonObject.has("Address") ? jsonObject.getString("Address") : "");

                electronicBean.setFatherName(jsonObject.has("FatherName") ? jsonObject.getString("FatherName") : "");
                electronicBean.setFatherVoucherType(jsonObject.has("FatherVoucherType") ? jsonObject.getString("FatherVoucherType") : "");
                electronicBean.setFatherIdCardNo(jsonObject.has("FatherIdCardNo") ? jsonObject.getString("FatherIdCardNo") : "");
                electronicBean.setFatherNationality(jsonObject.has("FatherNationality") ? jsonObject.getString("FatherNationality") : "");
                electronicBean.setFatherNational(jsonObject.has("FatherNational") ? jsonObject.getString("FatherNational") : "");
                electronicBean.setFatherBirth(jsonObject.has("FatherBirth") ? jsonObject.getString("FatherBirth") : "");
                electronicBean.setFatherAge(jsonObject.has("FatherAge") ? jsonObject.getString("FatherAge") : "");
                electronicBean.setDeliveryHospCode(jsonObject.has("DeliveryHospCode") ? jsonObject.getString("DeliveryHospCode") : "");
                electronicBean.setDeliveryHospName(jsonObject.has("DeliveryHospName") ? jsonObject.getString("DeliveryHospName") : "");
                electronicBean.setPostPartumRegion(jsonObject.has("PostPartumRegion") ? jsonObject.getString("PostPartumRegion") : "");
                electronicBean.setPostPartumHospID(jsonObject.has("PostPartumHospID") ? jsonObject.getString("PostPartumHospID") : "");
                electronicBean.setPostPartumHospName(jsonObject.has("PostPartumHospName") ? jsonObject.getString("PostPartumHospName") : "");
                electronicBean.setIsVouchers(jsonObject.has("IsVouchers") ? jsonObject.getString("IsVouchers") : "");
                electronicBean.setVouchers(jsonObject.has("Vouchers") ? jsonObject.getString("Vouchers") : "");
                electronicBean.setHighRiskSigns(jsonObject.has("HighRiskSigns") ? jsonObject.getString("HighRiskSigns") : "");
                electronicBean.setClosed(jsonObject.has("Closed") ? jsonObject.getString("Closed") : "");
                electronicBean.setClosedDate(jsonObject.has("ClosedDate") ? jsonObject.getString("ClosedDate") : "");
                electronicBean.setClosedType(jsonObject.has("ClosedType") ? jsonObject.getString("ClosedType") : "");
                electronicBean.setClosedContent(jsonObject.has("ClosedContent") ? jsonObject.getString("ClosedContent") : "");
                electronicBean.setDoctor(jsonObject.has("Doctor") ? jsonObject.getString("Doctor") : "");
                electronicBean.setOperateOrganization(jsonObject.has("OperateOrganization") ? jsonObject.getString("OperateOrganization") : "");
                electronicBean.setOperatorId(jsonObject.has("OperatorId") ? jsonObject.getString("OperatorId") : "");
                electronicBean.setOperateTime(jsonObject.has("OperateTime") ? jsonObject.getString("OperateTime") : "");
                // Child health book keys from here on use the same pattern. Like every other
                // field, an absent key yields "".
                electronicBean.setChildHealthBooksNo(jsonObject.has("ChildHealthBooksNo") ? jsonObject.getString("ChildHealthBooksNo") : "");
                electronicBean.setBookNum(jsonObject.has("BookNum") ? jsonObject.getString("BookNum") : "");
                electronicBean.setBlood(jsonObject.has("Blood") ? jsonObject.getString("Blood") : "");


                electronicBean.setAccountAddress(jsonObject.has("AccountAddress") ? jsonObject.getString("AccountAddress") : "");
                electronicBean.setBirthWeight(jsonObject.has("BirthWeight") ? jsonObject.getString("BirthWeight") : "");
                electronicBean.setBirthLength(jsonObject.has("BirthLength") ? jsonObject.getString("BirthLength") : "");
                electronicBean.setUnitsMeeting(jsonObject.has("UnitsMeeting") ? jsonObject.getString("UnitsMeeting") : "");

                electronicBean.setProductionMeeting(jsonObject.has("ProductionMeeting") ? jsonObject.getString("ProductionMeeting") : "");
                electronicBean.setGestationalBirth(jsonObject.has("GestationalBirth") ? jsonObject.getString("GestationalBirth") : "");
                electronicBean.setGestationalDay(jsonObject.has("GestationalDay") ? jsonObject.getString("GestationalDay") : "");
                electronicBean.setDeliveryMode(jsonObject.has("DeliveryMode") ? jsonObject.getString("DeliveryMode") : "");

                electronicBean.setProductSituation(jsonObject.has("ProductSituation") ? jsonObject.getString("ProductSituation") : "");
                electronicBean.setHospitalBirth(jsonObject.has("HospitalBirth") ? jsonObject.getString("HospitalBirth") : "");

                electronicBean.setMotherName(jsonObject.has("MotherName") ? jsonObject.getString("MotherName") : "");
                electronicBean.setMotherVoucherType(jsonObject.has("MotherVoucherType") ? jsonObject.getString("MotherVoucherType") : "");
                electronicBean.setMotherIdCardNo(jsonObject.has("MotherIdCardNo") ? jsonObject.getString("MotherIdCardNo") : "");
                electronicBean.setMotherNationality(jsonObject.has("MotherNationality") ? jsonObject.getString("MotherNationality") : "");
                electronicBean.setMotherNational(jsonObject.has("MotherNational") ? jsonObject.getString("MotherNational") : "");

                electronicBean.setWhetherHighRisk(jsonObject.has("WhetherHighRisk") ? jsonObject.getString("WhetherHighRisk") : "");
                electronicBean.setHighRiskFactors(jsonObject.has("HighRiskFactors") ? jsonObject.getString("HighRiskFactors") : "");
                electronicBean.setPastHistory(jsonObject.has("PastHistory") ? jsonObject.getString("PastHistory") : "");
                electronicBean.setAllergicHistory(jsonObject.has("AllergicHistory") ? jsonObject.getString("AllergicHistory") : "");

                electronicBean.setConstructionListDate(jsonObject.has("ConstructionListDate") ? jsonObject.getString("ConstructionListDate") : "");
                electronicBean.setConstructionListUnit(jsonObject.has("ConstructionListUnit") ? jsonObject.getString("ConstructionListUnit") : "");
                electronicBean.setConstructionListDoctor(jsonObject.has("ConstructionListDoctor") ? jsonObject.getString("ConstructionListDoctor") : "");
                electronicBean.setFatherWorkUnit(jsonObject.has("FatherWorkUnit") ? jsonObject.getString("FatherWorkUnit") : "");

                electronicBean.setFatherWork(jsonObject.has("FatherWork") ? jsonObject.getString("FatherWork") : "");
                electronicBean.setMotherWorkUint(jsonObject.has("MotherWorkUint") ? jsonObject.getString("MotherWorkUint") : "");
                electronicBean.setMotherWork(jsonObject.has("MotherWork") ? jsonObject.getString("MotherWork") : "");
                electronicBean.setMonHealthStatus(jsonObject.has("MonHealthStatus") ? jsonObject.getString("MonHealthStatus") : "");

                electronicBean.setInoculate(jsonObject.has("Inoculate") ? jsonObject.getString("Inoculate") : "");
                electronicBean.setFalut(jsonObject.has("Falut") ? jsonObject.getString("Falut") : "");
                electronicBean.setIsLeftBehind(jsonObject.has("IsLeftBehind") ? jsonObject.getString("IsLeftBehind") : "");
                electronicBean.setIsFlow(jsonObject.has("IsFlow") ? jsonObject.getString("IsFlow") : "");

                // The chil_ and depa_fullname keys hold the child vaccination certificate data.
                // The record list that goes with it is read from the vaccine array below.
                electronicBean.setChil_cardno(jsonObject.has("chil_cardno") ? jsonObject.getString("chil_cardno") : "");
                electronicBean.setChil_code(jsonObject.has("chil_code") ? jsonObject.getString("chil_code") : "");
                electronicBean.setChil_name(jsonObject.has("chil_name") ? jsonObject.getString("chil_name") : "");
                electronicBean.setChil_sex(jsonObject.has("chil_sex") ? jsonObject.getString("chil_sex") : "");
                // The birthday is passed through Util.getTimeYearMonthDay before it is stored. An
                // absent key stores "" without calling the helper.
                electronicBean.setChil_birthday(jsonObject.has("chil_birthday") ? Util.getTimeYearMonthDay(jsonObject.getString("chil_birthday")) : "");
                electronicBean.setChil_address(jsonObject.has("chil_address") ? jsonObject.getString("chil_address") : "");
                electronicBean.setDepa_fullname(jsonObject.has("depa_fullname") ? jsonObject.getString("depa_fullname") : "");
                // The card date goes through the same Util.getTimeYearMonthDay conversion as the
                // birthday above.
                electronicBean.setChil_carddate(jsonObject.has("chil_carddate") ? Util.getTimeYearMonthDay(jsonObject.getString("chil_carddate")) : "");


                // Vaccination data is only read when the key exists. Otherwise setVaccines and
                // setVaccinePage are never called by this method.
                if (jsonObject.has("vaccine")) {
                    ArrayList<Vaccine> vaccines = new ArrayList<>();
                    JSONArray vaccineArray = jsonObject.getJSONArray("vaccine");
                    // Two vaccination records fit on one page
                    if (vaccineArray.length() > 0 && vaccineArray.length() <= 2) {
                        electronicBean.setVaccinePage(1);
                    }else if (vaccineArray.length() > 0 && vaccineArray.length() > 2) {
                        if (vaccineArray.length() %2 == 0){
                            electronicBean.setVaccinePage(vaccineArray.length()/2);
                        }else {
                            electronicBean.setVaccinePage(vaccineArray.length()/2+1);
                        }
                    }
                    // Logs the computed page count under its own tag.
                    Log.e("vaccinepagepage", electronicBean.getVaccinePage()+"----");
                    for (int i = 0; i < vaccineArray.length(); i++) {
                        // Each array element is cast straight to JSONObject, so every vaccination
                        // record must be a JSON object.
                        JSONObject vaccineJsonObject = (JSONObject) vaccineArray.get(i);
                        String inoc_date = vaccineJsonObject.optString("inoc_date");
                        // The date is converted once per record. The converted value is stored on
                        // the record and copied onto each of its items, so all items share their
                        // group's date.
                        String inocData = Util.getTimeYearMonthDay(inoc_date);
                        JSONArray itemArray = vaccineJsonObject.optJSONArray("item");
                        Vaccine vaccine = new Vaccine();
                        vaccine.setInoc_date(inocData);
                        ArrayList<VaccineItem> vaccineItems = new ArrayList<>();
                        // Items are appended in array order, which keeps the order the response
                        // listed them in.
                        for (int j = 0; j < itemArray.length(); j++) {
                            VaccineItem vaccineItem = new VaccineItem();
                            vaccineItem.setInoc_date(inocData);
                            JSONObject vaccineItemObj = itemArray.getJSONObject(j);
                            // Item fields use optString, so a missing key on one item gives "" for
                            // that item only.
                            vaccineItem.setBact_name(vaccineItemObj.optString("bact_name"));
                            vaccineItem.setBact_fullname(vaccineItemObj.optString("bact_fullname"));
                            vaccineItem.setVknd_name(vaccineItemObj.optString("vknd_name"));
                            vaccineItem.setInoc_time(vaccineItemObj.optString("inoc_time"));
                            // This is the item's own depa_fullname. It is separate from the
                            // top-level depa_fullname stored on the bean above.
                            vaccineItem.setDepa_fullname(vaccineItemObj.optString("depa_fullname"));
                            vaccineItems.add(vaccineItem);
                        }
                        vaccine.setVaccineItems(vaccineItems);
                        vaccines.add(vaccine);
                    }
                    // The list holds one Vaccine per array element, in array order.
                    electronicBean.setVaccines(vaccines);
                }
                // Load the portrait image in the background
                new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // The portrait address is picurl followed by Pic. get() blocks until
                            // Glide has decoded the image to a 300 by 300 target, which is why the
                            // call runs on this worker thread and not on the main thread.
                            Bitmap bitmap = Glide.with(PageFileActivity.this).load(electronicBean.getPicurl()+electronicBean.getPic()).asBitmap().into(300,300).get();
                            // The bitmap is stored on the bean that is handed to PageFlipView just
                            // below. Loading may finish after the view has already been created.
                            electronicBean.setBitmap(bitmap);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        }
                    }
                }.start();
                // The view is built from the filled bean and attached as the frame's child. Later
                // touch events are sent to this view.
                mPageFlipView = new PageFlipView(this,electronicBean);
                frameLayout.addView(mPageFlipView);
            } else {
                // Fallback for any non-200 code: a bean holding only the stored user ID and phone,
                // the type code and the id field. The page view is still built from it, so the
                // screen opens without any response data.
                electronicBean = new ElectronicBean();
                // User ID and phone come from the app's SharedPreferences helper, not from the
                // response.
                electronicBean.setUserID(SharedPreferences.getUserId());
                electronicBean.setRegistePhone(SharedPreferences.getUserPhone());
                electronicBean.setZjlx(zjlx);
                electronicBean.setId(id_2);
                // Same construction as in the success branch, so the touch handlers have a view in
                // both cases.
                mPageFlipView = new PageFlipView(this,electronicBean);
                frameLayout.addView(mPageFlipView);
            }

        } catch (JSONException e) {
            // A JSON failure logs its message, calls cancleMyDialog and finishes the activity. The
            // view is added only at the end of each branch, so a failure part-way through the
            // copying shows no partly filled page.
            Log.e("pagefileexception", e.getMessage());
            cancleMyDialog();
            finish();
            e.printStackTrace();
        }
    }
}
