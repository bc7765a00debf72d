/*
 * Shows the current user's birth registration records fetched from the server, and lets the user
 * switch among up to three of them. onCreate binds the views, shows a loading dialog, registers
 * this activity as the listener on PregnancyBestHood.ruquestUtil and then sends request "700009"
 * with the user ID. The reply arrives in upDataBirthRegist or errorBirthRegist, and both close the
 * dialog. upDataBirthRegist turns each entry of ResponseData into a BirthLookBean kept in
 * lookBeans, and initSelectList copies one bean into the text fields, the child panels and the
 * photo grid. The selection popup calls initSelectList again with index 0, 1 or 2, so lookBeans
 * must be filled before it is used; an empty ResponseData shows a hint popup that leads to
 * TabLifeServiceActivity.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.LookBirthRegistAdapter;
import com.health.gw.healthhandbook.bean.BirthRegistBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.BirthLookBean;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.BirthLookPhotoBean;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.ZnxxBean;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的出生登记
 */
public class BirthRegistLook extends AppCompatActivity implements View.OnClickListener, PregnancyBestHood.updataBirthRegistListener {

    private FrameLayout back_home;
    /**
     * tv_regist_num shows the label of the chosen registration and opens the selector when tapped;
     * isRegister shows the chosen record's SQ_STATE.
     */
    private TextView isRegister, tv_regist_num;
    private ImageView iv_pop;

    private TextView tv_name, tv_idcard, tv_work_unit, tv_family_place, tv_now_situation, tv_birth_date, tv_bear_number;
    private TextView tv_applicant, tv_spouse_name, tv_spouse_card, tv_spouse_phone, tv_spouse_workunit;
    private TextView tv_child_name, tv_child_sex, tv_child_birth, tv_child_number, tv_child_card, tv_child_bloodtype;
    private TextView tv_child2_name, tv_child2_sex, tv_child2_birth, tv_child2_number, tv_child2_card, tv_child2_bloodtype;

    /**
     * Created and shown by showDialog before the request goes out, and dismissed by whichever
     * callback fires.
     */
    private Dialog progressDialog;
    /**
     * Number of options the selector offers: min(record count, 3), set only when more than one
     * record arrives. With a single record it stays 0, and showPopUp then leaves the third option
     * at its layout default.
     */
    private int num = 0;

    /**
     * One bean per ResponseData entry, in server order; its index is the value initSelectList and
     * initSetPhoto receive.
     */
    private List<BirthLookBean> lookBeans = new ArrayList<>();

    /**
     * Shared empty lists given to beans whose child or material array is present but empty, so the
     * size checks in initSelectList see zero.
     */
    private List<ZnxxBean> znListNo = new ArrayList<>();
    private List<BirthLookPhotoBean> photoListsNo = new ArrayList<>();

    /**
     * Activity-wide flags set while parsing: childOne becomes 1 once any record has a child,
     * childTwo becomes 2 once any record has more than one, and childPhoto becomes 3 once any
     * record has materials. They are never reset, so initSelectList also checks each bean's own
     * list sizes.
     */
    private int childTwo = 0, childOne = 0, childPhoto = 0;
    private LinearLayout ll_child2_record, ll_child_record;
    private RelativeLayout rl_select;
    private RecyclerView look_recycleList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.birthregist_look);

        //沉浸式状态栏
        Util.immerSive(this);

        initGetID();

        //有底部导航栏的设备做布局适配
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }

        // The dialog covers the wait for the reply and is closed in upDataBirthRegist or
        // errorBirthRegist.
        showDialog();

        //先注册监听，再发起网络请求
        PregnancyBestHood.ruquestUtil.setDataBirthRegistListeber(this);

        // The request body is a BirthRegistBean with only the user ID set, serialised by
        // Util.createJsonString. If serialising throws, the exception is only printed, no request
        // is sent, and the dialog stays open.
        BirthRegistBean brb = new BirthRegistBean();
        brb.setUserID(SharedPreferences.getUserId());

        try {
            PregnancyBestHood.ruquestUtil.requestResultsBirthRegist("700009", Util.createJsonString(brb), 4);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds every view and registers the click targets. rl_select and ll_child2_record start
     * hidden; upDataBirthRegist shows them only when more than one record, or more than one child,
     * arrives.
     */
    private void initGetID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        iv_pop = (ImageView) findViewById(R.id.iv_pop);
        rl_select = (RelativeLayout) findViewById(R.id.rl_select);
        look_recycleList = (RecyclerView) findViewById(R.id.look_recycleList);
        isRegister = (TextView) findViewById(R.id.isRegister);
        ll_child2_record = (LinearLayout) findViewById(R.id.ll_child2_record);
        ll_child_record = (LinearLayout) findViewById(R.id.ll_child_record);


        tv_regist_num = (TextView) findViewById(R.id.tv_regist_num);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_idcard = (TextView) findViewById(R.id.tv_idcard);
        tv_work_unit = (TextView) findViewById(R.id.tv_work_unit);
        tv_family_place = (TextView) findViewById(R.id.tv_family_place);
        tv_now_situation = (TextView) findViewById(R.id.tv_now_situation);
        tv_birth_date = (TextView) findViewById(R.id.tv_birth_date);
        tv_bear_number = (TextView) findViewById(R.id.tv_bear_number);
        tv_applicant = (TextView) findViewById(R.id.tv_applicant);
        tv_spouse_name = (TextView) findViewById(R.id.tv_spouse_name);
        tv_spouse_card = (TextView) findViewById(R.id.tv_spouse_card);
        tv_spouse_phone = (TextView) findViewById(R.id.tv_spouse_phone);
        tv_spouse_workunit = (TextView) findViewById(R.id.tv_spouse_workunit);
        tv_child_name = (TextView) findViewById(R.id.tv_child_name);
        tv_child_sex = (TextView) findViewById(R.id.tv_child_sex);
        tv_child_birth = (TextView) findViewById(R.id.tv_child_birth);
        tv_child_number = (TextView) findViewById(R.id.tv_child_number);
        tv_child_card = (TextView) findViewById(R.id.tv_child_card);
        tv_child_bloodtype = (TextView) findViewById(R.id.tv_child_bloodtype);
        tv_child2_name = (TextView) findViewById(R.id.tv_child2_name);
        tv_child2_sex = (TextView) findViewById(R.id.tv_child2_sex);
        tv_child2_birth = (TextView) findViewById(R.id.tv_child2_birth);
        tv_child2_number = (TextView) findViewById(R.id.tv_child2_number);
        tv_child2_card = (TextView) findViewById(R.id.tv_child2_card);
        tv_child2_bloodtype = (TextView) findViewById(R.id.tv_child2_bloodtype);

        back_home.setOnClickListener(this);
        iv_pop.setOnClickListener(this);
        tv_regist_num.setOnClickListener(this);
        isRegister.setOnClickListener(this);

        rl_select.setVisibility(View.GONE);
        ll_child2_record.setVisibility(View.GONE);
    }

    /**
     * The back frame closes the activity. Either the registration label or the arrow icon opens
     * the selector, which drops below tv_regist_num. The single | evaluates both comparisons,
     * which gives the same result as || here.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_home) {
            finish();
        }
        if (id == R.id.isRegister) {

        }
        if (id == R.id.tv_regist_num | id == R.id.iv_pop) {
            showPopUp(tv_regist_num, "1");
        }
    }

    //创建popupwindow弹出框："1" 为登记次数选择，"2" 为无登记提示
    private void showPopUp(final TextView view, String type) {
        // Type "1" inflates the selector with three options and hides the third when only two
        // records exist (num == 2). Type "2" inflates the hint layout with its OK button.
        View v = null;
        TextView tv_one = null, tv_two = null, tv_third = null, tv_ok = null;
        if (type.equals("1")) {
            v = LayoutInflater.from(this).inflate(R.layout.popupwindow_down_select, null);
            tv_one = (TextView) v.findViewById(R.id.tv_one);
            tv_two = (TextView) v.findViewById(R.id.tv_two);
            tv_third = (TextView) v.findViewById(R.id.tv_third);
            if (num == 2) {
                tv_third.setVisibility(View.GONE);
            } else if (num == 3) {
                tv_third.setVisibility(View.VISIBLE);
            }

        }

        if (type.equals("2")) {
            v = LayoutInflater.from(this).inflate(R.layout.popup_hint, null);
            tv_ok = (TextView) v.findViewById(R.id.tv_ok);
        }

        // The window wraps its content. Being focusable, it takes touches and can be closed with
        // the back key.
        PopupWindow popupWindow = new PopupWindow(v, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);//设置焦点是否允许
        // The selector is anchored just below tv_regist_num, and the hint is centred over the
        // activity's content view.
        if (type.equals("1")) {
            popupWindow.showAsDropDown(tv_regist_num, 0, 0);
        }
        if (type.equals("2")) {
            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
        }

        // Dims the whole activity to half opacity while the popup is open. The same params object
        // is restored to 1.0 in the dismiss listener, so every way of closing the popup (an
        // option, OK, or a touch outside) undims the screen.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //popupWindow消失时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        //设置背景后点击外部才能使其消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // Each option writes its label into the passed view and shows lookBeans index 0, 1 or 2.
        // Example: three records give num 3, all options are visible, and tapping the third shows
        // index 2.
        if (type.equals("1")) {
            //实现popUpWindow中的按钮点击事件
            tv_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setText("一次登记");
                    initSelectList(0);
                    popupWindow.dismiss();
                }
            });
            tv_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setText("二次登记");
                    initSelectList(1);
                    popupWindow.dismiss();
                }
            });
            tv_third.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    view.setText("三次登记");
                    initSelectList(2);
                    popupWindow.dismiss();
                }
            });
        }

        // OK opens TabLifeServiceActivity and closes the hint; this activity is not finished.
        if (type.equals("2")) {
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BirthRegistLook.this, TabLifeServiceActivity.class);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });
        }
    }

    /**
     * 网络请求圆形提示dialog
     */
    private void showDialog() {
        // The back key can cancel the dialog, but a touch outside cannot. The transparent window
        // background leaves only the customer_dialog layout visible.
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
    public void sendDataBirthRegist(String sendBirth) {

    }

    //请求成功
    @Override
    public void upDataBirthRegist(String updataBirth) {
        //在进行界面处理之前，先关闭提示dialog
        progressDialog.dismiss();
        // Parses the reply. A ResponseCode other than "200" shows ResponseMessage as a toast, and
        // a "200" with no ResponseData changes nothing further. Example: a ResponseData of 5
        // entries sets num to 3 and stores 5 beans, but the selector reaches only indexes 0 to 2.
        // Missing record strings become "--", except SQ_GUID and SQ_STATE, which become "". A
        // JSONException stops the loop, so beans already added stay in lookBeans, but none is
        // displayed.
        try {
            JSONObject jsonObject = new JSONObject(updataBirth);
            if (jsonObject.optString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    if (jsonArray.length() != 0) {
                        if (jsonArray.length() > 1) {
                            rl_select.setVisibility(View.VISIBLE);
                            num = jsonArray.length();
                            if (jsonArray.length() > 3) {// 只显示三条登记
                                num = 3;
                            }
                        }

                        for (int i = 0; i < jsonArray.length(); i++) {
                            BirthLookBean bean = new BirthLookBean();
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            bean.setSQ_XM(object.has("SQ_XM") == false ? "--" : object.getString("SQ_XM"));
                            bean.setSQ_SFZ(object.has("SQ_SFZ") == false ? "--" : object.getString("SQ_SFZ"));
                            bean.setSQ_GZDW(object.has("SQ_GZDW") == false ? "--" : object.getString("SQ_GZDW"));
                            bean.setSQ_JTZZ(object.has("SQ_JTZZ") == false ? "--" : object.getString("SQ_JTZZ"));
                            bean.setSQ_POXM(object.has("SQ_POXM") == false ? "--" : object.getString("SQ_POXM"));
                            bean.setSQ_POSFZ(object.has("SQ_POSFZ") == false ? "--" : object.getString("SQ_POSFZ"));
                            bean.setSQ_POGZDW(object.has("SQ_POGZDW") == false ? "--" : object.getString("SQ_POGZDW"));
                            bean.setSQ_DQQK(object.has("SQ_DQQK") == false ? "--" : object.getString("SQ_DQQK"));
                            bean.setSQ_DQQKRQ(object.has("SQ_DQQKRQ") == false ? "--" : object.getString("SQ_DQQKRQ"));
                            bean.setSQ_SYHC(object.has("SQ_SYHC") == false ? "--" : object.getString("SQ_SYHC"));
                            bean.setSQ_JGMC(object.has("SQ_JGMC") == false ? "--" : object.getString("SQ_JGMC"));
                            bean.setSQ_GUID(object.has("SQ_GUID") == false ? "" : object.getString("SQ_GUID"));
                            bean.setSQ_STATE(object.has("SQ_STATE") == false ? "" : object.getString("SQ_STATE"));
                            bean.setSQ_POSJHM(object.has("SQ_POSJHM") == false ? "--" : object.getString("SQ_POSJHM"));

                            // A non-empty child array sets the flags and shows the second child
                            // panel at once when there are two or more children. Each missing
                            // child field becomes "". Only an array that is present but empty gets
                            // the shared znListNo.
                            if (object.has("sydj_znxx")) {
                                JSONArray jsonArray1 = object.getJSONArray("sydj_znxx");
                                if (jsonArray1.length() != 0) {
                                    childOne = 1;
                                    Log.e("initSetPhotos", "---单个登记照片集合--1----->" + jsonArray1.length());
                                    if (jsonArray1.length() > 1) {
                                        ll_child2_record.setVisibility(View.VISIBLE);
                                        childTwo = 2;
                                    }
                                    List<ZnxxBean> znxxBeanList = new ArrayList<>();
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        JSONObject jsonObject1 = (JSONObject) jsonArray1.get(j);
                                        ZnxxBean znxxBean = new ZnxxBean();
                                        znxxBean.setDJZN_XM(jsonObject1.has("DJZN_XM") == false ? "" : jsonObject1.getString("DJZN_XM"));
                                        znxxBean.setDJZN_XB(jsonObject1.has("DJZN_XB") == false ? "" : jsonObject1.getString("DJZN_XB"));
                                        znxxBean.setDJZN_CSRQ(jsonObject1.has("DJZN_CSRQ") == false ? "" : jsonObject1.getString("DJZN_CSRQ"));
                                        znxxBean.setDJZN_HC(jsonObject1.has("DJZN_HC") == false ? "" : jsonObject1.getString("DJZN_HC"));
                                        znxxBean.setDJZN_SFZ(jsonObject1.has("DJZN_SFZ") == false ? "" : jsonObject1.getString("DJZN_SFZ"));
                                        znxxBean.setDJZN_XYGX(jsonObject1.has("DJZN_XYGX") == false ? "" : jsonObject1.getString("DJZN_XYGX"));

                                        znxxBeanList.add(znxxBean);
                                    }
                                    Log.e("initSetPhotos", "---单个登记照片集合--2----->" + znxxBeanList.size());
                                    bean.setLists(znxxBeanList);
                                } else {
                                    bean.setLists(znListNo);
                                }
                            }

                            // Each material item keeps DJCL_SSR, DJCL_LX and DJCL_BYTES, with ""
                            // for any that is missing. DJCL_BYTES is later passed to
                            // RegistBigImage as the "imageUri" extra.
                            if (object.has("sydj_clxx")) {
                                JSONArray jsonArray2 = object.getJSONArray("sydj_clxx");
                                if (jsonArray2.length() != 0) {
                                    childPhoto = 3;
                                    Log.e("initSetPhotos", "---单个登记照片集合--1----->" + jsonArray2.length());
                                    List<BirthLookPhotoBean> photoBeansList = new ArrayList<>();
                                    for (int k = 0; k < jsonArray2.length(); k++) {
                                        BirthLookPhotoBean photoBeans = new BirthLookPhotoBean();
                                        JSONObject jsonObject2 = (JSONObject) jsonArray2.get(k);

                                        photoBeans.setDJCL_SSR(jsonObject2.has("DJCL_SSR") == false ? "" : jsonObject2.optString("DJCL_SSR"));
                                        photoBeans.setDJCL_LX(jsonObject2.has("DJCL_LX") == false ? "" : jsonObject2.optString("DJCL_LX"));
                                        photoBeans.setDJCL_BYTES(jsonObject2.has("DJCL_BYTES") == false ? "" : jsonObject2.optString("DJCL_BYTES"));

                                        photoBeansList.add(photoBeans);
                                    }

                                    Log.e("initSetPhotos", "---单个登记照片集合--2----->" + photoBeansList.size());
                                    bean.setPhotoList(photoBeansList);
                                } else {
                                    bean.setPhotoList(photoListsNo);
                                }
                            }

                            lookBeans.add(bean);
                        }

                        // The first record is shown by default, and the label matches the
                        // selector's first option so the two agree.
                        tv_regist_num.setText("一次登记");
                        initSelectList(0);

                    } else {
                        // The hint is shown only while the activity is not finishing, so the popup
                        // is not attached to a window that is going away.
                        if (this.isFinishing() == false) {
                            showPopUp(null, "2");
                        }
                    }
                }
            } else {
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows record i; i must be below lookBeans.size(). The applicant and spouse fields are copied
     * as parsed, so absent ones show "--".
     */
    private void initSelectList(int i) {

        isRegister.setText(lookBeans.get(i).getSQ_STATE());

        tv_name.setText(lookBeans.get(i).getSQ_XM());
        tv_idcard.setText(lookBeans.get(i).getSQ_SFZ());
        tv_work_unit.setText(lookBeans.get(i).getSQ_GZDW());
        tv_family_place.setText(lookBeans.get(i).getSQ_JTZZ());
        tv_now_situation.setText(lookBeans.get(i).getSQ_DQQK());
        tv_birth_date.setText(lookBeans.get(i).getSQ_DQQKRQ());
        tv_bear_number.setText(lookBeans.get(i).getSQ_SYHC());
        tv_applicant.setText(lookBeans.get(i).getSQ_JGMC());
        tv_spouse_name.setText(lookBeans.get(i).getSQ_POXM());
        tv_spouse_card.setText(lookBeans.get(i).getSQ_POSFZ());
        tv_spouse_phone.setText(lookBeans.get(i).getSQ_POSJHM());
        tv_spouse_workunit.setText(lookBeans.get(i).getSQ_POGZDW());

        // The child panels are shared by all records, so each branch sets their visibility again.
        // Example: moving from a record with two children to one with a single child shows the
        // first panel and hides the second. A record with no children hides both.
        if (lookBeans.get(i).getLists().size() != 0) {
            if (childOne == 1) {
                ll_child_record.setVisibility(View.VISIBLE);
                tv_child_name.setText(lookBeans.get(i).getLists().get(0).getDJZN_XM());
                tv_child_sex.setText(lookBeans.get(i).getLists().get(0).getDJZN_XB());
                tv_child_birth.setText(lookBeans.get(i).getLists().get(0).getDJZN_CSRQ());
                tv_child_number.setText(lookBeans.get(i).getLists().get(0).getDJZN_HC());
                tv_child_card.setText(lookBeans.get(i).getLists().get(0).getDJZN_SFZ());
                tv_child_bloodtype.setText(lookBeans.get(i).getLists().get(0).getDJZN_XYGX());

                if (1 < lookBeans.get(i).getLists().size()) {
                    if (childTwo == 2) {
                        ll_child2_record.setVisibility(View.VISIBLE);
                        tv_child2_name.setText(lookBeans.get(i).getLists().get(1).getDJZN_XM());
                        tv_child2_sex.setText(lookBeans.get(i).getLists().get(1).getDJZN_XB());
                        tv_child2_birth.setText(lookBeans.get(i).getLists().get(1).getDJZN_CSRQ());
                        tv_child2_number.setText(lookBeans.get(i).getLists().get(1).getDJZN_HC());
                        tv_child2_card.setText(lookBeans.get(i).getLists().get(1).getDJZN_SFZ());
                        tv_child2_bloodtype.setText(lookBeans.get(i).getLists().get(1).getDJZN_XYGX());
                    }
                } else {
                    ll_child2_record.setVisibility(View.GONE);
                }
            } else {
                ll_child_record.setVisibility(View.GONE);
            }
        } else {
            lookBeans.get(i).getLists().clear();
            ll_child_record.setVisibility(View.GONE);
            ll_child2_record.setVisibility(View.GONE);
        }

        // The grid is rebuilt on each selection when the chosen record has materials. A record
        // with an empty list hides the grid, so the previous record's images do not remain on
        // screen.
        if (lookBeans.get(i).getPhotoList().size() != 0) {

            if (childPhoto == 3) {
                initSetPhoto(i);
            }
        } else {
            lookBeans.get(i).getPhotoList().clear();
            look_recycleList.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over record i's material list each time. A tap passes the DJCL_BYTES
     * string of the tapped item to RegistBigImage as "imageUri". Because i is captured, clicks
     * always refer to the record that was shown when the grid was built.
     */
    private void initSetPhoto(final int i) {
        initManager(look_recycleList);
        look_recycleList.setVisibility(View.VISIBLE);
        LookBirthRegistAdapter adapter = new LookBirthRegistAdapter(this, lookBeans.get(i).getPhotoList());
        look_recycleList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new LookBirthRegistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BirthRegistLook.this, RegistBigImage.class);
                intent.putExtra("imageUri", lookBeans.get(i).getPhotoList().get(position).getDJCL_BYTES());
                startActivity(intent);
            }
        });
    }

    /**
     * Lays the material images out three per row. setHasFixedSize tells RecyclerView that changes
     * to its items do not change its own size.
     */
    private void initManager(RecyclerView initManager) {
        GridLayoutManager g = new GridLayoutManager(this, 3);
        initManager.setLayoutManager(g);
        initManager.setHasFixedSize(true);
    }

    /**
     * On a request failure the dialog closes and a retry toast appears. lookBeans stays empty, so
     * no record is filled in and the selector stays hidden.
     */
    @Override
    public void errorBirthRegist(Exception e) {
        progressDialog.dismiss();
        Util.showToast("网络不给力，请稍候重试");
    }
}
