/*
 * Drives the motherhood home screen: a list of health articles sits under a header that shows
 * pregnancy progress for a chosen day, an ID-binding badge, a banner and three shortcut icons.
 * Lifecycle methods register this fragment as the listener on shared request helpers and send the
 * first requests. The helpers call back into readHealth, updateShield, searchBanner, updateHeader
 * and their error methods, which fill views and state. The article list grows page by page through
 * onLoad, and dataJsonString is the row store read by both the adapter and the item click handler.
 * The header's day offset is kept in mFromOld (requested) and mFromNow (last confirmed), and the
 * arrows stay hidden while a header request is pending.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.adapter.HomeAdapter;
import com.health.gw.healthhandbook.appinterface.UpdateMainPageIcon;
import com.health.gw.healthhandbook.bean.BannerItem;
import com.health.gw.healthhandbook.bean.MotherHeaderBean;
import com.health.gw.healthhandbook.bean.MotherHoodBean;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.bean.UserId;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.MotherHoodEdit;
import com.health.gw.healthhandbook.location.AlterPregnancy;
import com.health.gw.healthhandbook.motherhood.HeaderWebView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.motherhood.MotherPage;
import com.health.gw.healthhandbook.motherhood.ProductionTimes;
import com.health.gw.healthhandbook.motherhood.ReadHealthActivity;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.pregnancy.ResultsMaternalActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;
import com.health.gw.healthhandbook.view.BaseAutoScrollUpTextView;
import com.health.gw.healthhandbook.view.MainScrollUpAdvertisementView;

import ezy.ui.view.BannerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements one listener interface per request helper it registers with. The helpers deliver raw
 * JSON strings to the matching callback, and several callbacks required by those interfaces are
 * left empty here.
 */
public class MotherHoodFragment extends ModuleBaseFragment implements LoadListView.IloadListener, RequestUtilsMotherhHood.HealthRead, RequestUtilBaseModule.Shield, FriendRequestUtil.SearchBanner, RequestUtilPargnacyRecord.UpdataListener, UpdateMainPageIcon,RequestUtilBaseModule.IndexHeader {
    private LoadListView read_list;
    private TextView tvBinding;
    private ImageView ivBinding;
    private boolean animation_flag;
    private ReadHealth readHealth;
    /**
     * Stays false until the first onLoad runs. From then on readHealth calls notifyDataSetChanged
     * on the existing adapter instead of building a new one.
     */
    private boolean isRefresh = false;
    /**
     * Guards against overlapping page requests. It is set when onLoad sends a request and cleared
     * in readHealth, in readError, or when building the request JSON fails.
     */
    private boolean isLoadingPage = false;
    private HomeAdapter homeAdapter;
    private View view;
    private BannerView banner1;
    /**
     * Article rows shared by the adapter and the item click handler. Each row holds six strings in
     * a fixed order: id, title, link, small picture, order value and abstract. The list's size is
     * also the start row of the next page request.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private Dialog progressDialog;
    private ImageView changeOnePic,changeTwoPic,changeThreePic;
    private LinearLayout linearLayout_change_one,linearLayout_change_two,linearLayout_change_three;
    private TextView changeOneTitle,changeTwoTitle,changeThreeTitle;
    private ImageView gestational_week;
    private ScaleAnimation mScaleAnimation;
    private Animation mAnimation;
    private View motherTop;
    private SimpleDraweeView babyWeeks;
    private ImageView ivInfoBack, ivInfoPrev, ivInfoNext;
    private LinearLayout ll_mother_change,ll_baby_desc;
    private TextView tvWeeks, tvHeight, tvWeight,tvMotherChange;
    /**
     * Day offsets from today for the pregnancy header. mFromOld is the offset last requested and
     * mFromNow the offset of the last successful response. On failure errorUpdate copies mFromNow
     * back into mFromOld, so the two only differ while a request is pending.
     */
    private int mFromNow, mFromOld;
    private SimpleDateFormat sf;
    /**
     * Day value from the last successful header response. It is compared with "1" and "280" to
     * decide whether the previous or next arrow is hidden.
     */
    private String mFromDay;
    private RelativeLayout never;
    private RelativeLayout remind;
    private MainScrollUpAdvertisementView mMainScrollUpAdvertisementView;
    /**
     * Used as request codes for startActivityForResult. MotherHoodCode is also the request type
     * passed with the header request in updateMotherHeader.
     */
    private final int MotherHoodCode = 25, MotherHoodAdd = 26;

    /**
     * Sentences shown by the scrolling text view in the header; rebuilt on each successful header
     * response that carries an abstract.
     */
    private ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Registers with MotherHoodEdit before the base onCreate, so icon changes made there call
     * UpdateMothehoodPage on this fragment. onDestroy clears this listener again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //将当前监听顺延到下个界面
        MotherHoodEdit.setUpdateMainListener(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cleared unconditionally, unlike the shield and header listeners below, which are cleared
        // only while they still point at this fragment.
        MotherHoodEdit.setUpdateMainListener(null);
        // Another home page may have set itself since; only this page's own listeners are cleared.
        if (RequestUtilBaseModule.ruquestUtil.shieldListener == this) {
            RequestUtilBaseModule.ruquestUtil.setShieldListener(null);
        }
        if (RequestUtilBaseModule.ruquestUtil.headerListener == this) {
            RequestUtilBaseModule.ruquestUtil.setHeaderListener(null);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The outer layout holds the list and the binding badge. motherTop is a separate header,
        // inflated without a parent because addHeaderView attaches it to the list.
        view = inflater.inflate(R.layout.parturition_activity, container, false);
        motherTop = LayoutInflater.from(container.getContext()).inflate(R.layout.monther_top, null);
        //绑定身份证的图标及文字
        ivBinding = (ImageView) view.findViewById(R.id.iv_binding);
        tvBinding = (TextView) view.findViewById(R.id.tv_binding);

       //动态控制是淮北还是淮南的创可贴,一般布局，医院资料
        changeOnePic = (ImageView) motherTop.findViewById(R.id.change_one_pic);
        changeTwoPic = (ImageView) motherTop.findViewById(R.id.change_two_pic);
        changeThreePic = (ImageView) motherTop.findViewById(R.id.change_three_pic);

        changeOneTitle = (TextView) motherTop.findViewById(R.id.change_one_title);
        changeTwoTitle = (TextView) motherTop.findViewById(R.id.change_two_title);
        changeThreeTitle = (TextView) motherTop.findViewById(R.id.change_three_title);


        banner1 = (BannerView) motherTop.findViewById(R.id.banner1);
        read_list = (LoadListView) view.findViewById(R.id.read_list);
        // Added as a non-selectable header, so list positions are one higher than dataJsonString
        // indexes. The item click handler subtracts one for that reason.
        read_list.addHeaderView(motherTop, null, false);

        // Routes the list's load-more events to onLoad.
        read_list.setInterface(this);

        babyWeeks = (SimpleDraweeView) motherTop.findViewById(R.id.baby_weeks);
        ivInfoPrev = (ImageView) motherTop.findViewById(R.id.iv_info_prev);
        ivInfoNext = (ImageView) motherTop.findViewById(R.id.iv_info_next);
        ivInfoBack = (ImageView) motherTop.findViewById(R.id.iv_info_back);
        ll_mother_change = (LinearLayout) motherTop.findViewById(R.id.ll_mother_change);
        tvWeeks = (TextView) motherTop.findViewById(R.id.tv_weeks);
        tvHeight = (TextView) motherTop.findViewById(R.id.tv_rangking);
        tvWeight = (TextView) motherTop.findViewById(R.id.tv_samecity);
        mMainScrollUpAdvertisementView = (MainScrollUpAdvertisementView) motherTop.findViewById(R.id.main_advertisement_view);
        tvMotherChange= (TextView) motherTop.findViewById(R.id.tv_mother_change);

        never = (RelativeLayout) motherTop.findViewById(R.id.never);
        remind = (RelativeLayout) motherTop.findViewById(R.id.content);

        // Starts with the still-empty shared row list. readHealth fills that list and either
        // replaces this adapter or notifies it.
        homeAdapter = new HomeAdapter(dataJsonString, getActivity().getApplicationContext());
        read_list.setAdapter(homeAdapter);
        SharedPreferences.saveData(getActivity(), "page_status", "2");
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        // The listener is set before the request is sent so that the response reaches
        // updateShield.
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        Log.i("lastMenstrual", "开始请求");
        try {
            // Requests the ID binding state for this user with user kind "1". A JSON build failure
            // is only logged, and the badge keeps its layout default.
            RequestUtilBaseModule.ruquestUtil.baseModule("100017", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            Log.i("lastMenstrual", e.getMessage());
            e.printStackTrace();
        }
        //请求动态分享的数据
        try {
            new UserId().setUserID("116");
            FriendRequestUtil.ruquestUtil.setBannerListener(this);
            // Requests the banner items for this user. The JSON is built by string concatenation,
            // and any failure is only printed, leaving the banner unfilled.
            FriendRequestUtil.ruquestUtil.circleBanner("100027", "{UserID:" + SharedPreferences.getUserId() + "}", FriendRequestUtil.TYPE_SEARCH);
        } catch (Exception e) {
            e.printStackTrace();
        }


        motherTop.findViewById(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // A bound ID card opens the results screen. Otherwise the user is told to bind
                    // first and is sent to the information screen. If anything in this block
                    // throws, the catch opens the results screen anyway.
                    if (SharedPreferences.getBing()) {
                        Intent intent1 = new Intent(getActivity(), ResultsMaternalActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                    } else {
                        //提示用户完善信息
                        Util.showToast("请先绑定身份证再查询信息");

                        Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                        startActivity(intent);

                    }

                } catch (Exception e) {
                    Intent intent1 = new Intent(getActivity(), ResultsMaternalActivity.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    e.printStackTrace();
                }

            }
        });

        motherTop.findViewById(R.id.iv_info_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps the header one day back. The request in updateMotherHeader hides all three
                // arrows until a response or an error shows them again.
                mFromOld--;
                updateMotherHeader();
            }
        });
        motherTop.findViewById(R.id.iv_info_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one day forward. As with the previous arrow, mFromOld changes before the
                // request, and the callbacks then confirm it or roll it back.
                mFromOld++;
                updateMotherHeader();
            }
        });
        motherTop.findViewById(R.id.iv_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the header to today, which is offset zero.
                mFromOld = 0;
                updateMotherHeader();
            }
        });
        motherTop.findViewById(R.id.iv_mother_health).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(v.getContext(),ReadHealthActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this activity and restarts the home screen with the new-task and
                // clear-task flags, so the home screen starts in a fresh task.
                getActivity().finish();
                Intent intent = new Intent(v.getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });


        motherTop.findViewById(R.id.mysele_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), MotherPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //choose third logo
        linearLayout_change_three= (LinearLayout) motherTop.findViewById(R.id.change_three);
        linearLayout_change_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据包名来判断默认排列格式，淮南和淮北的模块内容是一模一样的，但是默认排列确是相反的。以此来做判断，将这三个图标内容一一取出。
                if(getActivity().getPackageName().equals("com.health.gw.healthhandbook")&&SharedPreferences.getCityName().contains("淮北")) {
                    String threeIcon=SharedPreferencesUtils.getMotherThree();
                    initIntent(threeIcon);
                }else {
                    String threeIcon =SharedPreferencesUtils.getMotherHuainanThree();
                    initIntent(threeIcon);
                }

            }
        });
        //choose second logo
        linearLayout_change_two= (LinearLayout) motherTop.findViewById(R.id.change_two);
        linearLayout_change_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //根据包名来判断默认排列格式，淮南和淮北的模块内容是一模一样的，但是默认排列确是相反的。以此来做判断，将这三个图标内容一一取出。
                if(getActivity().getPackageName().equals("com.health.gw.healthhandbook")&&SharedPreferences.getCityName().contains("淮北")) {
                   String twoIcon =SharedPreferencesUtils.getMotherTwo();
                    initIntent(twoIcon);
                }else {
                   String twoIcon =SharedPreferencesUtils.getMotherHuainanTwo();
                    initIntent(twoIcon);
                }

            }
        });
      //choose first logo
        linearLayout_change_one= (LinearLayout) motherTop.findViewById(R.id.change_one);
        linearLayout_change_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first icon always reads the same stored setting whatever the package or
                // city, which matches how refreshPage draws slot one.
                String oneIcon=SharedPreferencesUtils.getMotherOne();
                initIntent(oneIcon);

            }
        });
        ll_baby_desc = (LinearLayout) motherTop.findViewById(R.id.ll_baby_desc);
        ll_baby_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlterPregnancy.class);
                // Request code MotherHoodCode makes onActivityResult reset the day offsets and
                // reload the header when the edit screen returns RESULT_OK.
                startActivityForResult(intent, MotherHoodCode);
            }
        });
        never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlterPregnancy.class);
                // The extra "type" set to "1" and request code MotherHoodAdd tell this entry apart
                // from the baby description tap above. On RESULT_OK both results reload the header
                // the same way.
                intent.putExtra("type", "1");
                startActivityForResult(intent, MotherHoodAdd);
            }
        });
        //宝宝当前周数按钮动画效果
        mScaleAnimation = new ScaleAnimation(1f, 0.97f, 1f, 0.97f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // The animation scales to 97% around the view centre over 100 ms and then repeats once in
        // reverse, so the image shrinks and springs back on each tap.
        mScaleAnimation.setDuration(100);
        mScaleAnimation.setRepeatCount(1);
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
        gestational_week = (ImageView) motherTop.findViewById(R.id.baby_weeks);
        gestational_week.setOnClickListener(new View.OnClickListener() {
            @Override
            //只是用了动画效果
            public void onClick(View v) {
                gestational_week.startAnimation(mScaleAnimation);
            }
        });
        // Must run after the three change layouts are looked up above, because initTopIcon changes
        // their visibility when an icon value is "0".
        refreshPage();
        return view;
    }


    /**
     * 设置监听
     */
    public void setListen() {
        // Points the shared health-read helper back at this fragment. onLoad calls this before
        // each page request.
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);

    }
    /**
     * Requests header data for today plus mFromOld days, formatted as yyyy-MM-dd with sf, which
     * onActivityCreated must set first. For example, with mFromOld at -3 the date sent is three
     * days before today.
     */
    private void updateMotherHeader() {

        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, mFromOld);
        MotherHoodBean motherHoodBean = new MotherHoodBean();
        motherHoodBean.setUserID(SharedPreferences.getUserId());
        motherHoodBean.setTime(sf.format(calendar.getTime()));
        try {
            // All arrows are hidden while the request is pending, so a second step cannot be
            // queued. updateHeader or errorUpdate shows them again.
            ivInfoBack.setVisibility(View.INVISIBLE);
            ivInfoPrev.setVisibility(View.INVISIBLE);
            ivInfoNext.setVisibility(View.INVISIBLE);
            // The response arrives through updateHeader or errorUpdate, which onActivityCreated
            // registers before the first call.
            RequestUtilBaseModule.ruquestUtil.baseModule("100040", Util.createJsonString(motherHoodBean), MotherHoodCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 当进入此界面时，显示等待对话框
     */
    private void showDialog() {
        // Builds a new dialog with a transparent window background on each call. Callers go
        // through showWaittingDialog so that any older dialog is dismissed first.
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        // The back key can cancel the dialog, but touches outside it cannot.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // sf and both offsets are set here before the first header request. The arrow and result
        // handlers rely on sf no longer being null.
        sf=new SimpleDateFormat("yyyy-MM-dd");
        mFromNow = 0;
        mFromOld = 0;
        // The header listener is registered before updateMotherHeader sends its request, so the
        // first response reaches updateHeader.
        RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
        updateMotherHeader();
        //健康资料的第一页
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);


        // First page: rows starting at 0, six of them, with pictures and read class "2". Later
        // pages requested from onLoad take five rows each.
        readHealth = new ReadHealth();
        readHealth.setIsReturnInfoPic("1");
        readHealth.setReadClassCode("2");

        readHealth.setStartRow("0");
        readHealth.setTakeRowCount("6");
        readHealth.setUserID(SharedPreferences.getUserId());

        // readHealth or readError dismisses the waiting dialog when this request completes.
        showWaittingDialog();
        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(readHealth), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onLoad() {
        // Posts the page request 2000 ms later on the calling thread's looper, so the load
        // indicator stays visible for at least that delay.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The guard is checked when the delayed task runs, not when onLoad is called.
                // Later tasks that run while a request is still outstanding only close the load
                // indicator.
                if (isLoadingPage) {
                    read_list.loadComplete();
                    return;
                }
                isLoadingPage = true;
                isRefresh = true;
                ReadHealth readHealth = new ReadHealth();
                readHealth.setIsReturnInfoPic("1");
                readHealth.setReadClassCode("2");
                // Starts at the number of rows already held. If the first page returned 6 rows,
                // the next request starts at row 6 and asks for 5, then the one after starts at
                // 11, and so on.
                readHealth.setStartRow("" + dataJsonString.size());
                readHealth.setTakeRowCount("5");
                try {
                    // Re-registers this fragment as the health listener before sending, so the
                    // page arrives in readHealth.
                    setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(readHealth), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                // The load indicator is closed as soon as the request is sent. The new rows appear
                // later, when readHealth notifies the adapter.
                read_list.loadComplete();

            }
        }, 2000);

    }

    /**
     * Skips the dismissal once the fragment is no longer attached to an activity.
     */
    private void disMissDialog() {
        if (getActivity() != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Keeps at most one waiting dialog referenced: any dialog still showing is dismissed before
     * showDialog replaces the field.
     */
    private void showWaittingDialog() {
        if (getActivity() != null) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            showDialog();
        }
    }

    @Override
    public void readHealth(String healthjson) {
        // Cleared before the detach check, so the next onLoad can proceed even when this response
        // arrives after the fragment has been detached.
        isLoadingPage = false;
        if (getActivity() == null) {
            return;
        }
        try {
            disMissDialog();

            // Each response element becomes one row appended to dataJsonString. A missing key
            // yields an empty string, so the six positions stay aligned with the indexes the click
            // handler reads. If parsing fails part way, the rows already appended stay, and the
            // popup and adapter steps still run.
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<String>();
                JSONObject object = (JSONObject) jsonarrary.get(i);

                data.add(object.has("ReadID") ? object.getString("ReadID") : "");//文章ID//0
                data.add(object.has("ReadTile") ? object.getString("ReadTile") : "");//标题//1
                data.add(object.has("LinkAddress") ? object.getString("LinkAddress") : "");//链接地址//2
                data.add(object.has("MainPicMin") ? object.getString("MainPicMin") : "");//小图片//3
                data.add(object.has("ReadOrderBy") ? object.getString("ReadOrderBy") : "");//4
                data.add(object.has("ReadAbstract") ? object.getString("ReadAbstract") : "");//摘要//5
                dataJsonString.add(data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //判断是否第一次打开这个程序
        boolean isFirst = SharedPreferences.getFirstOpen();

        // The binding popup is shown only on the first response after the first open. The stored
        // flag is then set to false so it is not shown again.
        if (isFirst) {
            showPopUp();
            //在第一次打开后，将其状态标志为false
            SharedPreferences.saveData(getActivity(), "first_ok", false);
        }
        // Before any onLoad, a new adapter is built around the same row list. After onLoad, the
        // existing adapter is notified of the appended rows.
        if (!isRefresh) {//不是进行刷新动作，单纯的向集合中添加元素

            homeAdapter = new HomeAdapter(dataJsonString, getActivity());
            read_list.setAdapter(homeAdapter);

        } else {//刷新的时候，不用在重新添加数据了
            homeAdapter.notifyDataSetChanged();
        }
        // The listener is set again on every response. Position 1, the first article under the
        // header, maps to dataJsonString index 0. Field 2 is the link and field 0 the article id,
        // both passed to the web view with module 2.
        read_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getContext(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LinkAddress", dataJsonString.get(position - 1).get(2).toString());
                    intent.putExtra("module", 2);
                    intent.putExtra("ReadID", dataJsonString.get(position - 1).get(0));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    public void readError(Exception e) {
        // Clears the paging guard so a later scroll can retry, then closes the dialog and shows
        // the no-network string resource.
        isLoadingPage = false;
        try {
            disMissDialog();
            Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void updateShield(String response) {
        //解析数据，判断是否绑定身份证
        try {
            // When ResponseData is a string equal to the bound text, the badge shows the bound
            // icon with white text. Any other string shows the unbound icon and text in the darker
            // colour.
            JSONObject jsonBing = new JSONObject(response);
            Object bindValue = jsonBing.get("ResponseData");
            String bindDate = bindValue instanceof String ? (String) bindValue : null;
            if (bindDate == null || bindDate.equals("已绑定")) {
                ivBinding.setImageResource(R.mipmap.top_bindings);
                tvBinding.setText("已绑定");
                tvBinding.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.white));
            } else {
                ivBinding.setImageResource(R.mipmap.top_unbound);
                tvBinding.setText("未绑定");
                tvBinding.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.binding_identity_balck));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both request codes do the same thing on RESULT_OK: reset both offsets to today and
        // reload the header. Other result codes leave the header untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == MotherHoodCode) {
                Log.i("lastMenstrual", "在次开始请求");
                mFromNow = 0;
                mFromOld = 0;
                updateMotherHeader();
            } else if (requestCode == MotherHoodAdd) {
                Log.i("lastMenstrual", "在次开始请求");
                mFromNow = 0;
                mFromOld = 0;
                updateMotherHeader();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows a centred, focusable popup offering to complete the user's information, and dims the
     * activity window to half opacity while it is open.
     */
    private void showPopUp() {
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup, null);
        final TextView tv_yes = (TextView) v.findViewById(R.id.tv_bing);
        final TextView tv_no = (TextView) v.findViewById(R.id.tv_later);
        final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        // The same params object is captured by the dismiss listener, which sets alpha back to
        // 1.0, so the dimming ends however the popup is dismissed, including by a tap outside.
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });

        // Both buttons dismiss the popup. The confirm button first opens the information screen.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Turns each ResponseData entry into a BannerItem by its Type field: "1" keeps ContentURL, "2"
     * keeps VideoID, and any other value becomes type 3 with ActivityID. Missing optional keys
     * become empty strings.
     */
    @Override
    public void searchBanner(String data) {
        try {
            list = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            // An empty array hides the banner, but the empty list is still handed to it and
            // started.
            if (jsonArray.length() > 0) {
                banner1.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    // getString throws when Type is absent. That jumps to the catch, and the
                    // banner then gets no new data or factory from this response.
                    String type = jsonObject1.getString("Type");
                    if (type != null && type.equals("1")) {
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setType(1);
                        bannerItem.setContent(jsonObject1.has("ContentURL") ? jsonObject1.getString("ContentURL") : "");
                        bannerItem.setMiniUrl(jsonObject1.has("MinPic") ? jsonObject1.getString("MinPic") : "");
                        bannerItem.setTitle(jsonObject1.has("Title") ? jsonObject1.getString("Title") : "");
                        list.add(bannerItem);
                    } else if (type != null && type.equals("2")) {
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setType(2);
                        bannerItem.setMiniUrl(jsonObject1.has("MinPic") ? jsonObject1.getString("MinPic") : "");
                        bannerItem.setTitle(jsonObject1.has("Title") ? jsonObject1.getString("Title") : "");
                        bannerItem.setVideoID(jsonObject1.has("VideoID") ? jsonObject1.getString("VideoID") : "");
                        list.add(bannerItem);
                    } else {
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setType(3);
                        bannerItem.setMiniUrl(jsonObject1.has("MinPic") ? jsonObject1.getString("MinPic") : "");
                        bannerItem.setTitle(jsonObject1.has("Title") ? jsonObject1.getString("Title") : "");
                        bannerItem.setActivityID(jsonObject1.has("ActivityID") ? jsonObject1.getString("ActivityID") : "");
                        list.add(bannerItem);


                    }
                }
            } else {
                banner1.setVisibility(View.GONE);
            }
            // The view factory comes from ModuleBaseFragment. It is set again on each response
            // before the list is attached and scrolling starts.
            banner1.setViewFactory(new ModuleBaseFragment.BannerViewFactory());
            banner1.setDataList(list);
            banner1.start();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void paiseContent(String data) {

    }

    @Override
    public void commentContent(String data) {

    }

    @Override
    public void searchVideoData(String data) {

    }

    /**
     * On a successful response, stores the nickname, registration phone and photo in preferences,
     * each only when its key is present.
     */
    @Override
    public void upRequestData(String responseData) {
        //接口的返回数据
        JSONObject jsons = null;
        //请求Code码
        String code = null;
        try {
            jsons = new JSONObject(responseData);
            code = jsons.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //200为请求成功码
        if (code.equals("200") && jsons.has("ResponseData")) {

            try {
                JSONObject jsonString = (JSONObject) jsons.get("ResponseData");
                if (jsonString.has("NickName")) {
                    //昵称
                    SharedPreferences.saveData(getActivity(), "userNeme", jsonString.getString("NickName"));
                }
                if (jsonString.has("RegistePhone")) {
                    SharedPreferences.saveData(getActivity(), "userPhone", jsonString.getString("RegistePhone"));
                }
                // When a photo value arrives, every Fresco cache is cleared, so images are loaded
                // again rather than shown from the cache.
                if (jsonString.has("Photo")) {
                    SharedPreferences.saveData(getActivity(), "userHeadImg", jsonString.getString("Photo"));
                    Fresco.getImagePipeline();
                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                    imagePipeline.clearMemoryCaches();
                    imagePipeline.clearDiskCaches();
                    imagePipeline.clearCaches();
                }


            } catch (JSONException e) {
                e.printStackTrace();

            }


        }


    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {

    }

    /**
     * 根据保存的设置刷新顶部的三个图标
     */
    public void refreshPage() {
        // Slot one always uses the same stored value. Slots two and three use one pair of stored
        // values when the package matches and the city name contains the compared text, and
        // another pair otherwise, which matches the click handlers in onCreateView. Slots two and
        // three are drawn only while the fragment is attached to an activity.
        String oneIcon=SharedPreferencesUtils.getMotherOne();
        initTopIcon(changeOnePic,changeOneTitle,oneIcon,1);
        if(getActivity()!=null) {
            if (getActivity().getPackageName().equals("com.health.gw.healthhandbook") && SharedPreferences.getCityName().contains("淮北")) {
                String twoIcon = SharedPreferencesUtils.getMotherTwo();
                String threeIcon = SharedPreferencesUtils.getMotherThree();


                initTopIcon(changeTwoPic, changeTwoTitle, twoIcon, 2);
                initTopIcon(changeThreePic, changeThreeTitle, threeIcon, 3);
            } else {
                String twoIcon = SharedPreferencesUtils.getMotherHuainanTwo();
                String threeIcon = SharedPreferencesUtils.getMotherHuainanThree();

                initTopIcon(changeTwoPic, changeTwoTitle, twoIcon, 2);
                initTopIcon(changeThreePic, changeThreeTitle, threeIcon, 3);

            }
        }


    }

    /**
     * 传入的是影响图标内的值 我这边对应为 0，1，2，4 如以下就是
     *
     * @param imageView 图标
     * @param textView  title内的值
     * @param iconVlue  图片在内的值
     * @param type      区分那三个的类型
     */
    public void initTopIcon(ImageView imageView, TextView textView, String iconVlue, int type) {
        // Maps a stored value to an icon and a title. "1", "2", "4" and "0" each have one; any
        // other value, including "3", leaves the icon and title unchanged. Only "0" also changes
        // layout visibility.
        if (iconVlue.equals("1")) {
            imageView.setBackgroundResource(R.mipmap.menu_other_hospital);
            textView.setText("外院资料上传");
        } else if (iconVlue.equals("2")) {
            imageView.setBackgroundResource(R.mipmap.online_visits);
            textView.setText("在线问诊");
        } else if (iconVlue.equals("4")) {
            imageView.setBackgroundResource(R.mipmap.videoimg);
            textView.setText("影音资料");
        } else if (iconVlue.equals("0")) {
            imageView.setBackgroundResource(R.mipmap.production_data);
            textView.setText("产检时刻表");

            // type is the slot number, 1 to 3. refreshPage fills the slots in the order 1, 2, 3,
            // so a "0" in a later slot overrides the visibility set by an earlier one. With values
            // "0", "2", "4", slot one hides slots two and three and nothing shows them again. With
            // "1", "2", "0", slot three makes all three visible.
            if (type == 1) {
                linearLayout_change_two.setVisibility(View.INVISIBLE);
                linearLayout_change_three.setVisibility(View.INVISIBLE);
            } else if (type == 2) {
                linearLayout_change_two.setVisibility(View.VISIBLE);
                linearLayout_change_three.setVisibility(View.INVISIBLE);
            } else if (type == 3) {
                linearLayout_change_one.setVisibility(View.VISIBLE);
                linearLayout_change_two.setVisibility(View.VISIBLE);
                linearLayout_change_three.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void UpdatePregnancyPage() {

    }

    @Override
    public void UpdateMothehoodPage() {
        // Called back by MotherHoodEdit through the listener set in onCreate, so edited icon
        // settings show without recreating the fragment.
        refreshPage();
    }

    @Override
    public void UpdateChildenPage() {

    }

    /**
     * 首页的二级模块跳转
     *
     * @param intentCode 根据传入的值进行操作
     */
    public void initIntent(String intentCode) {
        // Opens the screen for a stored icon value; values other than "0" to "4" do nothing. Value
        // "2" first asks the server for the user's inquiry role and chooses the screen from the
        // reply.
        if (intentCode.equals("1")) {
             //外院资料上传
            Intent intent4=new Intent(getActivity(), OtherHospitalFileList.class);
            startActivity(intent4);
        } else if (intentCode.equals("2")) {
            //在线问诊
            RequestUtilInQuiry.utilInQuiry.getIsDoctorInfo("900011", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
            // Only isOkRequest acts on the reply; the sendRequest and isOkError callbacks are
            // empty.
            RequestUtilInQuiry.utilInQuiry.setIsDoctorListener(new RequestUtilInQuiry.IsDoctorListener() {
                @Override
                public void isOkRequest(String infoData) {
                    Log.e("myresponse", infoData);
                    try {
                        //用户身份状态
                        String UserStatus = null;
                        //返回Data数据体
                        JSONObject responseData = null;

                        JSONObject object = new JSONObject(infoData);
                        // The code acts only on a "200" reply that carries UserStatus. "2" stores
                        // the doctor role and DoctorID (empty when absent) before opening the
                        // doctor screen. "1" stores the user role and opens the question list. "0"
                        // opens role selection without storing anything. Any other status opens
                        // nothing.
                        if (object.getString("ResponseCode").equals("200")) {
                            responseData = object.getJSONObject("ResponseData");
                            if (responseData.has("UserStatus")) {
                                UserStatus = responseData.getString("UserStatus");
                                //用户身份为医生
                                if (UserStatus.equals("2")) {
                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "2");
                                    String s;
                                    if (responseData.has("DoctorID")) {
                                        s = responseData.getString("DoctorID");
                                    } else {
                                        s = "";
                                    }
                                    SharedPreferences.saveData(getActivity(), "doctorID", s);
                                    Intent intent = new Intent(getActivity(), DoctorMainActivity.class);
                                    getActivity().startActivity(intent);

                                } else if (UserStatus.equals("1")) {//用户身份为普通用户
                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "1");
                                    Intent intent = new Intent(getActivity(), AllProblemsActivity.class);
                                    getActivity().startActivity(intent);
                                } else if (UserStatus.equals("0")) {//尚未选择身份
                                    //跳转至身份选择页面
                                    Intent intent = new Intent(getActivity(), SelectDoctorOrUserMain.class);
                                    getActivity().startActivity(intent);
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void sendRequest(String jsonData) {

                }

                @Override
                public void isOkError() {

                }
            });


        } else if (intentCode.equals("3")) {
             //健康知识

            Intent intents = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
            startActivity(intents);
        } else if (intentCode.equals("4")) {
            //影音资料
            Intent intent5 = new Intent(getActivity(), VideoPicture.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);
        }else if (intentCode.equals("0")){
            //产检时刻表
            Intent intent5 = new Intent(getActivity(), ProductionTimes.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);
        }


    }

    @Override
    public void updateHeader(String response) {
        // An empty response shows a network toast and changes no header views.
        if (!TextUtils.isEmpty(response)) {
            Gson gson = new Gson();
            MotherHeaderBean motherHeaderBean = gson.fromJson(response, MotherHeaderBean.class);
            // ResponseCode "200" confirms the requested offset: mFromNow takes mFromOld, and the
            // back arrow shows only when that offset is not today. Other codes show the prompt
            // panel and toast the server's message.
            if (motherHeaderBean.ResponseCode.equals("200")) {
                mFromNow = mFromOld;
                if (mFromNow == 0) {
                    ivInfoBack.setVisibility(View.INVISIBLE);
                } else {
                    ivInfoBack.setVisibility(View.VISIBLE);
                }
                MotherHeaderBean.MotherHeaderDetailBean responseData = motherHeaderBean.ResponseData;
                // An empty PregnantTime means there is no pregnancy data for that date. The prompt
                // panel then replaces the details, and this branch does not show the previous and
                // next arrows.
                if (!TextUtils.isEmpty(responseData.PregnantTime)) {
                    never.setVisibility(View.INVISIBLE);
                    remind.setVisibility(View.VISIBLE);
                    ll_mother_change.setVisibility(View.VISIBLE);
                    mFromDay = responseData.days;
                    ivInfoPrev.setVisibility(View.VISIBLE);
                    ivInfoNext.setVisibility(View.VISIBLE);
                    // Both arrows are shown first, then one is hidden at an end value: at day "1"
                    // the previous arrow stays hidden, and at day "280" the next arrow does.
                    if (mFromDay.equals("1")) {
                        ivInfoPrev.setVisibility(View.INVISIBLE);
                    } else if (mFromDay.equals("280")) {
                        ivInfoNext.setVisibility(View.INVISIBLE);
                    }

                    tvWeeks.setText(responseData.PregnantTime);
                    tvHeight.setText(responseData.Height);
                    tvWeight.setText(responseData.Weight);
                    if (!TextUtils.isEmpty(responseData.Head_pic)) {
                        babyWeeks.setImageURI(responseData.Head_pic);
                    } else {
                        babyWeeks.setImageResource(R.mipmap.mother_baby_img);
                    }
                    if (!TextUtils.isEmpty(responseData.ArticleAbstract)) {
                        // Splits the abstract into sentences on the full stop and appends the stop
                        // back, since split drops the delimiter and trailing empty parts: "A。B。"
                        // gives "A。" and "B。". The scroller is stopped before the shared list is
                        // cleared, then restarted after the new data and timer are set. When the
                        // abstract is empty, the scroller keeps its previous sentences.
                        String[] strings = responseData.ArticleAbstract.split("。");
                        mMainScrollUpAdvertisementView.stop();
                        mDataList.clear();
                        for (int i = 0; i < strings.length; i++) {
                            mDataList.add(strings[i] + "。");
                        }
                        mMainScrollUpAdvertisementView.setData(mDataList);
                        mMainScrollUpAdvertisementView.setTimer(3600);
                        mMainScrollUpAdvertisementView.start();
                    }
                    // URLs are copied into final locals so that each click listener opens the link
                    // from this response. Both listeners open HeaderWebView with module 4.
                    final String articleUrl = responseData.ArticleUrl;
                    mMainScrollUpAdvertisementView.setOnItemClickListener(new BaseAutoScrollUpTextView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            try {
                                Intent intent = new Intent(getContext(), HeaderWebView.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("LinkAddress", articleUrl);
                                intent.putExtra("module", 4);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    tvMotherChange.setText(responseData.MotherWeekAbstract);
                    final String motherWeekUrl = responseData.MotherWeekUrl;
                    tvMotherChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(getContext(), HeaderWebView.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("LinkAddress", motherWeekUrl);
                                intent.putExtra("module", 4);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // The prompt panel becomes visible, the details are hidden, and the
                    // mother-change row is removed from the layout, the same as for a failed
                    // response code below.
                    never.setVisibility(View.VISIBLE);
                    remind.setVisibility(View.INVISIBLE);
                    ll_mother_change.setVisibility(View.GONE);
                }
            } else {
                never.setVisibility(View.VISIBLE);
                remind.setVisibility(View.INVISIBLE);
                ll_mother_change.setVisibility(View.GONE);
                String ResponseMessage = motherHeaderBean.ResponseMessage;
                Toast.makeText(getActivity(), "" + ResponseMessage, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "网络接口异常", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void errorUpdate(Exception e) {
        // Rolls the requested offset back to the last confirmed one: if the confirmed offset is 0
        // and a next step fails, mFromOld returns from 1 to 0.
        mFromOld = mFromNow;
        if (mFromNow == 0) {
            ivInfoBack.setVisibility(View.INVISIBLE);
        } else {
            ivInfoBack.setVisibility(View.VISIBLE);
        }
        // Arrows are restored from mFromDay of the last successful response. Before any success,
        // mFromDay is null, so both arrows show.
        ivInfoPrev.setVisibility(View.VISIBLE);
        ivInfoNext.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(mFromDay)) {
            if (mFromDay.equals("1")) {
                ivInfoPrev.setVisibility(View.INVISIBLE);
            } else if (mFromDay.equals("280")) {
                ivInfoNext.setVisibility(View.INVISIBLE);
            }
        }
        // Uses the application context, so the toast does not depend on the fragment still having
        // an activity.
        Toast.makeText(ApplicationContext.getContext(), "亲，网络不给力哟", Toast.LENGTH_SHORT).show();

    }
}
