/*
 * Runs the pregnancy home screen: a paged list of health-reading articles under a header that
 * holds banners, the binding status, shortcut tiles and the pregnancy-rate panel. onCreateView
 * builds the header and list and sends the binding, header and banner requests, and
 * onActivityCreated then asks for the first page of articles. Each response comes back through an
 * interface callback (readHealth, updateShield, updateHeader, searchBanner, upRequestData) that
 * fills views or appends rows to dataJsonString. The fragment sets itself as listener on a static
 * request object just before each request, and sets itself again before it repeats a request.
 * Paging goes through onLoad, guarded by isLoadingPage, and isRefresh tells readHealth whether to
 * build a new adapter or refresh the one it has.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.adapter.HomeAdapter;
import com.health.gw.healthhandbook.appinterface.UpdateMainPageIcon;
import com.health.gw.healthhandbook.bean.BannerItem;
import com.health.gw.healthhandbook.bean.PregnancyHeaderBean;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.bean.UserId;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.PregnancyEdit;
import com.health.gw.healthhandbook.location.AlterPreparing;
import com.health.gw.healthhandbook.motherhood.HeaderWebView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.parturition.BeforemarryCheck;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.parturition.ParturitionRecordActivity;
import com.health.gw.healthhandbook.parturition.ProgrestationBest;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements one callback interface per request utility and screen-update source it uses;
 * callbacks with empty bodies leave the screen unchanged when they fire.
 */
public class PregnancyFragment extends ModuleBaseFragment implements View.OnClickListener, RequestUtilsMotherhHood.HealthRead, LoadListView.IloadListener, RequestUtilBaseModule.Shield, FriendRequestUtil.SearchBanner, RequestUtilPargnacyRecord.UpdataListener, UpdateMainPageIcon, RequestUtilBaseModule.IndexHeader {

    private Calendar calendar;
    private int mMonth;
    private int mDay;
    private int mYear;
    private View view;
    private LinearLayout linearLayout_record;
    private LinearLayout linearLayout_checked;
    private LinearLayout linearLayout_change_two;
    private LinearLayout linearLayout__best_inspect;
    private LinearLayout linearLayout_change_one;
    private ReadHealth readHealth;
    private LinearLayout linearLayout_change_three;
    private LoadListView read_list;
    private FrameLayout iv_back;
    private ImageView ivBinding;       //绑定图标
    private TextView tvBinding;        //绑定文字
    private BannerView banner1;


    private Dialog progressDialog;
    /**
     * Stays false until the first onLoad page request; readHealth then calls notifyDataSetChanged
     * on the existing adapter instead of building a new one.
     */
    private boolean isRefresh = false;
    /**
     * Set when a paging request is sent and cleared by readHealth or readError, so onLoad never
     * sends a second page request while one is in flight.
     */
    private boolean isLoadingPage = false;
    private HomeAdapter homeAdapter;
    /**
     * Every article row loaded so far, across all pages; each row holds six strings in the order
     * readHealth adds them, and the list only grows during the fragment's life.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<ArrayList<String>>();
    /**
     * Header view added to read_list; most tiles and panels are looked up in it rather than in the
     * root view.
     */
    private View homeTop;
    private LinearLayout ll_baby_odds;
    private ImageView changeOnePic;
    private TextView changeOneTitle;
    private ImageView changeTwoPic;
    private TextView changeTwoTitle;
    private ImageView changeThreePic;
    private TextView changeThreeTitle;
    private TextView tvOptimum;
    private TextView tvOddsShould;
    private TextView tvBabyOdds;
    /**
     * Panel shown when the server reports no pregnancy rate; tapping it opens AlterPreparing in
     * add mode.
     */
    private RelativeLayout never;
    /**
     * Panel that shows the pregnancy rate, next time and article abstract; updateHeader always
     * shows exactly one of it and never.
     */
    private RelativeLayout remind;
    /**
     * The initializer runs before the fragment is attached, so the usable value is the one
     * onAttach stores; onDetach clears it, and readError checks it before touching the UI.
     */
    private android.content.Context context = getActivity();
    /**
     * Request codes for AlterPreparing; onActivityResult reloads the header for either code.
     */
    private final int PregnancyCode = 23;
    private final int PregnancyAdd = 24;

    ArrayList<String> mineList = new ArrayList<String>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Root layout holding read_list, the back button and the binding badge.
        view = inflater.inflate(R.layout.progestation_activity, null);
        // Header rows are inflated separately because they go into the list as its header view.
        homeTop = LayoutInflater.from(container.getContext()).inflate(R.layout.pregnancy_top, null);
        changeOnePic = (ImageView) homeTop.findViewById(R.id.change_one_pic);
        changeTwoPic = (ImageView) homeTop.findViewById(R.id.change_two_pic);
        changeThreePic = (ImageView) homeTop.findViewById(R.id.change_three_pic);
        changeOneTitle = (TextView) homeTop.findViewById(R.id.change_one_title);
        changeTwoTitle = (TextView) homeTop.findViewById(R.id.change_two_title);
        changeThreeTitle = (TextView) homeTop.findViewById(R.id.change_three_title);
        tvOptimum = (TextView) homeTop.findViewById(R.id.tv_optimum);
        tvOddsShould = (TextView) homeTop.findViewById(R.id.tv_odds_should);
        tvBabyOdds = (TextView) homeTop.findViewById(R.id.tv_baby_odds);
        never = (RelativeLayout) homeTop.findViewById(R.id.never);
        remind = (RelativeLayout) homeTop.findViewById(R.id.content);

        ivBinding = (ImageView) view.findViewById(R.id.iv_binding);
        tvBinding = (TextView) view.findViewById(R.id.tv_binding);

        // Must run after view and homeTop are inflated and after never is found, because it looks
        // up views in both layouts and attaches click listeners to them, including never.
        initFindID();
        // Registers this fragment with BaseActivity so the UpdateMainPageIcon callbacks can reach
        // it.
        BaseActivity.setUpdateMainListener(this);

        banner1 = (BannerView) homeTop.findViewById(R.id.banner1);

        // Added as a non-selectable header, so the list's item positions start at 1 for the first
        // article; the item click handler subtracts 1 for this reason.
        read_list.addHeaderView(homeTop, null, false);
        // Starts with the still-empty row list; readHealth swaps in a fresh adapter when the first
        // page arrives.
        homeAdapter = new HomeAdapter(dataJsonString, context);
        read_list.setAdapter(homeAdapter);
        read_list.setInterface(this);
        // Stores "1" under page_status in shared preferences when this page's view is built.
        SharedPreferences.saveData(getActivity(), "page_status", "1");


        //请求绑定状态
        Shiled shi = new Shiled();
        // Binding-status request (code 100017); the answer comes back in updateShield.
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        RequestUtilBaseModule.ruquestUtil.setShieldListener(PregnancyFragment.this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100017", Util.createJsonString(shi),RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //请求孕期头部数据
        UserId userIdTop = new UserId();
        userIdTop.setUserID(SharedPreferences.getUserId());
        // Header request (code 100039) for the pregnancy-rate panel; the answer comes back in
        // updateHeader, and onActivityResult sends the same request again.
        RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userIdTop),RequestUtilBaseModule.INDEX_HEADER);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            UserId userId = new UserId();
            userId.setUserID(SharedPreferences.getUserId());
            FriendRequestUtil.ruquestUtil.setBannerListener(PregnancyFragment.this);
            // Banner request (code 100027); the body is built by string concatenation rather than
            // Util.createJsonString, and any exception is only logged, leaving the banner
            // unchanged.
            FriendRequestUtil.ruquestUtil.circleBanner("100027", "{UserID:" + SharedPreferences.getUserId() + "}",FriendRequestUtil.TYPE_SEARCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    private void showDialog() {
        // A new dialog is created on each call; back can cancel it but outside taps cannot, and
        // readHealth or readError dismisses it.
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The calendar month and day are read here but no year is set, so mYear keeps its default.
        calendar = Calendar.getInstance();
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Registers for the article response before sending it, so readHealth and readError
        // receive this first page.
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(PregnancyFragment.this);
        readHealth = new ReadHealth();
        readHealth.setIsReturnInfoPic("1");
        readHealth.setReadClassCode("1");
        // First page: start at row 0 and take 6 rows; onLoad continues from the current row count.
        readHealth.setStartRow("0");
        readHealth.setTakeRowCount("6");

        readHealth.setUserID(SharedPreferences.getUserId());
        // Shown before the request goes out; readHealth dismisses it on success and readError on
        // failure.
        showDialog();  //显示加载对话框
        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(readHealth),RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void refreshPage(){
        // Calls SharedPreferencesUtils.getPregnancyOne and uses nothing it returns; no list or
        // header is reloaded here.
        SharedPreferencesUtils.getPregnancyOne();
    }

    private void initFindID() {
        linearLayout_record = (LinearLayout) homeTop.findViewById(R.id.ll_record);
        linearLayout_checked = (LinearLayout) homeTop.findViewById(R.id.ll_aftermarry_check);
        linearLayout_change_two = (LinearLayout) homeTop.findViewById(R.id.change_two);
        linearLayout__best_inspect = (LinearLayout) homeTop.findViewById(R.id.ll_best_inspect);
        linearLayout_change_one = (LinearLayout) homeTop.findViewById(R.id.change_one);
        linearLayout_change_three = (LinearLayout) homeTop.findViewById(R.id.change_three);
        tvOptimum = (TextView) homeTop.findViewById(R.id.tv_optimum);
        tvOddsShould = (TextView) homeTop.findViewById(R.id.tv_odds_should);

        // read_list and iv_back live in the root view; the other controls found here live in the
        // header.
        read_list = (LoadListView) view.findViewById(R.id.read_list);
        iv_back = (FrameLayout) view.findViewById(R.id.iv_back);
        ll_baby_odds = (LinearLayout) homeTop.findViewById(R.id.ll_baby_odds);
        linearLayout_record.setOnClickListener(this);
        linearLayout_checked.setOnClickListener(this);
        linearLayout_change_two.setOnClickListener(this);
        linearLayout__best_inspect.setOnClickListener(this);
        linearLayout_change_one.setOnClickListener(this);
        linearLayout_change_three.setOnClickListener(this);
        ll_baby_odds.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // never is assigned in onCreateView before this method runs, so its listener can be set
        // here.
        never.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // Dispatches on the clicked view's id; ids without a branch do nothing.
        if (viewID == R.id.ll_record) {
            Intent intent = new Intent(getActivity(), ParturitionRecordActivity.class);
            startActivity(intent);
        } else if (viewID == R.id.ll_aftermarry_check) {
            try {
                // Opens the check screen only when the user is bound; otherwise a toast asks them
                // to bind an ID card and the profile-completion screen opens instead.
                if (SharedPreferences.getBing()) {

                    Intent intent = new Intent(getActivity(), BeforemarryCheck.class);
                    startActivity(intent);
                } else {
                    Util.showToast("请先绑定身份证再查询信息");
                    Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                    startActivity(intent);

                }
            } catch (Exception e) {
                // If the binding check throws, the check screen opens anyway, with
                // FLAG_ACTIVITY_NEW_TASK added.
                Intent intent = new Intent(getActivity(), BeforemarryCheck.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                e.printStackTrace();
            }
        } else if (viewID == R.id.ll_best_inspect) {
            try {
                if (SharedPreferences.getBing()) {

                    Intent intent = new Intent(getActivity(), ProgrestationBest.class);
                    startActivity(intent);
                } else {
                    Util.showToast("请先绑定身份证再查询信息");
                    Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                    startActivity(intent);

                }
            } catch (Exception e) {
                Intent intent = new Intent(getActivity(), ProgrestationBest.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                e.printStackTrace();
            }
        } else if (viewID == R.id.change_two) {
            Intent intent4 = new Intent(getActivity(), OtherHospitalFileList.class);
            startActivity(intent4);
        } else if (viewID == R.id.change_one) {
            Intent intent3 = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
            startActivity(intent3);
        } else if (viewID == R.id.change_three) {
            Intent intent5 = new Intent(getActivity(), VideoPicture.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);

        } else if (viewID == R.id.iv_back) {
            // Finishes the host activity and starts HomeActivity as the root of a cleared task, so
            // back from home does not return here.
            getActivity().finish();
            Intent home = new Intent(v.getContext(), HomeActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }
        //孕期率
        else if (viewID == R.id.ll_baby_odds) {
            Intent intentOdds = new Intent(getActivity(), AlterPreparing.class);
            // Started for a result so that onActivityResult can reload the header after the user
            // edits their data.
            startActivityForResult(intentOdds, PregnancyCode);
        }
        //添加孕期率
        else if (viewID == R.id.never) {
            Intent intentOdds = new Intent(getActivity(), AlterPreparing.class);
            // type "1" marks add mode for AlterPreparing, used when no pregnancy rate exists yet.
            intentOdds.putExtra("type","1");
            startActivityForResult(intentOdds, PregnancyAdd);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //不传参数的跳转
        if (requestCode == PregnancyCode) {
            Log.i("lastMenstrual", "在次开始请求");
            UserId userIdTop = new UserId();
            userIdTop.setUserID(SharedPreferences.getUserId());
            RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
            try {
                RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userIdTop), RequestUtilBaseModule.INDEX_HEADER);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (requestCode == PregnancyAdd) {
            Log.i("lastMenstrual", "在次开始请求");
            UserId userIdTop = new UserId();
            userIdTop.setUserID(SharedPreferences.getUserId());
            RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
            try {
                RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userIdTop), RequestUtilBaseModule.INDEX_HEADER);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Other request codes fall through to the base implementation only.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void readHealth(String healthjson) {
        // Cleared before the null-activity check so that a response arriving after detach still
        // lets later page requests through.
        isLoadingPage = false;
        // The fragment may be detached by the time the response arrives; the method then stops
        // before touching views, dialogs or preferences.
        if (getActivity() == null) {
            return;
        }
        try {
            if(progressDialog!=null) {
                progressDialog.dismiss();     //加载成功时，关闭对话框
            }
            // Rows are appended one by one, so a JSONException partway through keeps the rows
            // parsed before it.
            JSONArray jsonarrary=new JSONObject(healthjson).getJSONArray("ResponseData");
            for(int i=0;i<jsonarrary.length();i++){
                ArrayList<String> data = new ArrayList<String>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                // Row layout: 0 ReadID, 1 ReadTile, 2 LinkAddress, 3 MainPicMin, 4 ReadOrderBy, 5
                // ReadAbstract; a missing key becomes an empty string, so every row has six
                // entries.
                data.add(object.has("ReadID")?object.getString("ReadID"):"");
                data.add(object.has("ReadTile")?object.getString("ReadTile"):"");
                data.add(object.has("LinkAddress")?object.getString("LinkAddress"):"");
                data.add(object.has("MainPicMin")?object.getString("MainPicMin"):"");
                data.add(object.has("ReadOrderBy")?object.getString("ReadOrderBy"):"");
                data.add(object.has("ReadAbstract")?object.getString("ReadAbstract"):"");
                dataJsonString.add(data);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The binding prompt appears only on the first open; the flag is then saved as false, so
        // the prompt does not return.
        boolean isFirst = SharedPreferences.getFirstOpen();
        if (isFirst) {
            showPopUp();
            SharedPreferences.saveData(getActivity(), "first_ok", false);
        }

        // First page: a new adapter is created with the attached activity; later pages only notify
        // the existing adapter.
        if (!isRefresh) {
            homeAdapter = new HomeAdapter(dataJsonString, getActivity());
            read_list.setAdapter(homeAdapter);
        } else {
            homeAdapter.notifyDataSetChanged();
        }
        read_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(PregnancyFragment.this.getContext(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // position counts the header at 0, so position 3 maps to
                    // dataJsonString.get(2); index 2 is LinkAddress and index 0 is ReadID.
                    intent.putExtra("LinkAddress", (dataJsonString.get(position - 1).get(2)).toString());
                    intent.putExtra("module", 1); //孕期模块
                    intent.putExtra("ReadID",dataJsonString.get(position-1).get(0));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The framework calls this before onCreateView, so the adapter built there receives the
        // activity.
        context = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared here so readError skips UI work once the fragment is detached.
        context = null;
    }

    @Override
    public void readError(Exception e) {
        isLoadingPage = false;
        // Dismisses the loading dialog and shows the no-network toast only while attached; the
        // flag reset above happens either way.
        if (context != null) {
            progressDialog.dismiss();
            Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
        }

    }

    public void setListen() {
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(PregnancyFragment.this);
    }

    @Override
    public void onLoad() {
        // The Handler uses the looper of the thread that calls onLoad, and the page request goes
        // out 2 seconds later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page request is already in flight: the list's loading state is closed without
                // sending another.
                if (isLoadingPage) {
                    read_list.loadComplete();
                    return;
                }
                isLoadingPage = true;
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("1");
                // Continues from the rows held so far; after one full first page, size is 6, so
                // this requests rows from 6 with a count of 6.
                read.setStartRow("" + dataJsonString.size());
                read.setTakeRowCount("6");
                try {
                    // Registers this fragment for the article response again before sending, so
                    // readHealth receives it.
                    PregnancyFragment.this.setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read),RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                // Called right after sending rather than in readHealth; new rows show up later
                // through notifyDataSetChanged.
                read_list.loadComplete();
            }
        }, 2000);
    }

    @Override
    public void updateShield(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            Object bindValue = obj.get("ResponseData");
            // ResponseData counts as text only when it is a JSON string; any other type leaves
            // bindDate null.
            String bindDate = bindValue instanceof String ? (String) bindValue : null;
            // Both a non-string ResponseData and the bound text show the bound badge; any other
            // string shows the unbound badge.
            if (bindDate == null || bindDate.equals("已绑定")) {
                ivBinding.setImageResource(R.mipmap.top_bindings);
                tvBinding.setText("已绑定");
                tvBinding.setTextColor(getResources().getColor(R.color.white));
            } else {
                ivBinding.setImageResource(R.mipmap.top_unbound);
                tvBinding.setText("未绑定");
                tvBinding.setTextColor(getResources().getColor(R.color.binding_identity_balck));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //显示popup
    private void showPopUp() {

        // The prompt offers to bind now or later; binding opens the profile-completion screen and
        // closes the popup.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup_home, null);
        TextView tv_yes = (TextView) v.findViewById(R.id.tv_bing);
        TextView tv_no = (TextView) v.findViewById(R.id.tv_later);

        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        // Dims the whole activity window to half opacity while the popup is open; the dismiss
        // listener puts it back to 1.0.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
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


    @Override
    public void searchBanner(String data) {
        /**解析数据并且更新幻灯片**/
        try {
            // Each response replaces list with a fresh one, so banners from earlier responses are
            // dropped.
            list = new ArrayList<>();
            JSONObject jsonObj = new JSONObject(data);
            JSONArray jsonArray = jsonObj.getJSONArray("ResponseData");
            // An empty array hides the banner, but the code below still hands it the empty list
            // and starts it.
            if (jsonArray.length() > 0) {
                banner1.setVisibility(View.VISIBLE);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    // getString throws when Type is missing, and the catch below then skips the
                    // banner update for the whole response.
                    String type = jsonObject1.getString("Type");
                    // Type 1 carries a ContentURL, type 2 a VideoID and type 3 an ActivityID;
                    // items of any other type are skipped.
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
                    } else if (type != null && type.equals("3")) {
                        BannerItem bannerItem = new BannerItem();
                        bannerItem.setType(3);
                        bannerItem.setMiniUrl(jsonObject1.has("MinPic") ? jsonObject1.getString("MinPic") : "");
                        bannerItem.setTitle(jsonObject1.has("Title") ? jsonObject1.getString("Title") : "");
                        bannerItem.setActivityID(jsonObject1.has("ActivityID") ? jsonObject1.getString("ActivityID") : "");
                        Log.i("ActivityID","-------------> "+(jsonObject1.has("ActivityID") ? jsonObject1.getString("ActivityID") : ""));
                        list.add(bannerItem);
                    }

                }
            } else {
                banner1.setVisibility(View.GONE);
            }
            // The view factory is set again on every response before the new data list is given to
            // the banner and it starts.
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

    @Override
    public void upRequestData(String responseData) {
        // Stay null if parsing fails; the "200".equals(code) test below is then false, so
        // jsonObject is never dereferenced while null.
        String code = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Profile fields are stored only for ResponseCode "200" with a ResponseData object; each
        // field is saved only when present.
        if ("200".equals(code) && jsonObject.has("ResponseData")) {
            try {
                JSONObject jsonString = (JSONObject) jsonObject.get("ResponseData");
                if (jsonString.has("NickName")) {
                    String userName = jsonString.getString("NickName");
                    Log.e("Setting", "--1---->" + userName);
                    SharedPreferences.saveData(getActivity(), "userNeme", userName);
                }
                if (jsonString.has("RegistePhone")) {
                    Log.e("Setting", "--1---->" + jsonString.getString("RegistePhone"));
                    SharedPreferences.saveData(getActivity(), "userPhone", jsonString.getString("RegistePhone"));
                }
                if (jsonString.has("Photo")) {
                    Log.e("Setting", "--1---->" + jsonString.getString("Photo"));
                    SharedPreferences.saveData(getActivity(), "userHeadImg", jsonString.getString("Photo"));
                    // A new photo clears Fresco's memory and disk caches so the stored head image
                    // loads again rather than coming from cache.
                    Fresco.getImagePipeline();
                    ImagePipeline imagePipeline1 = Fresco.getImagePipeline();
                    imagePipeline1.clearMemoryCaches();
                    imagePipeline1.clearDiskCaches();
                    imagePipeline1.clearCaches();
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

    @Override
    public void UpdatePregnancyPage() {

    }

    @Override
    public void UpdateMothehoodPage() {

    }

    @Override
    public void UpdateChildenPage() {

    }


    @Override
    public void updateHeader(String response) {
        // Blank response: only a network-error toast is shown, and both panels keep their current
        // visibility.
        if(TextUtils.isEmpty(response)){
            Toast.makeText(getActivity(), "网络接口异常", Toast.LENGTH_SHORT).show();
        } else {
            PregnancyHeaderBean pregnancyHeaderBean = new Gson().fromJson(response,PregnancyHeaderBean.class);
            // Only "200" fills the panels; any other code shows never and toasts the server
            // message.
            if(pregnancyHeaderBean.ResponseCode.equals("200")){
                PregnancyHeaderBean.PregnancyHeaderDetailBean responseData = pregnancyHeaderBean.ResponseData;
                //处理正常数据
                if(TextUtils.isEmpty(responseData.PregnancyRrates)){
                    never.setVisibility(View.VISIBLE);
                    remind.setVisibility(View.INVISIBLE);
                } else {
                    never.setVisibility(View.INVISIBLE);
                    remind.setVisibility(View.VISIBLE);
                    tvBabyOdds.setText(responseData.PregnancyRrates);
                    tvOptimum.setText(responseData.NextTime);


                    tvOddsShould.setText(responseData.ArticleAbstract);
                    // Copied into a final local so the click listener opens the URL from this
                    // response.
                    final String articleUrl = responseData.ArticleUrl;
                    tvOddsShould.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Intent intent = new Intent(PregnancyFragment.this.getContext(), HeaderWebView.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("LinkAddress", articleUrl);
                                intent.putExtra("module",1); //孕期模块
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

            } else {
                //处理异常数据
                never.setVisibility(View.VISIBLE);
                remind.setVisibility(View.INVISIBLE);
                // ""+ concatenation makes a null message show as the text "null" instead of
                // throwing.
                String ResponseMessage = pregnancyHeaderBean.ResponseMessage;
                Toast.makeText(getActivity(), ""+ResponseMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void errorUpdate(Exception e) {

    }

    //动态修改图标
    public void initTopIcon(ImageView imageView, TextView textView, String iconVlue, int type) { //1外院资料上传 2在线问诊  3健康知识 4影音资料 0更多

        // Maps a tile code to its icon and label: 1 outside-hospital upload, 2 online
        // consultation, 3 health knowledge, 4 audio-video, 0 more; any other value changes
        // nothing, and a null code throws.
        if (iconVlue.equals("1")) {
            imageView.setBackgroundResource(R.mipmap.menu_other_hospital);
            textView.setText("外院资料上传");
        } else if (iconVlue.equals("2")) {
            imageView.setBackgroundResource(R.mipmap.online_visits);
            textView.setText("在线问诊");
        } else if (iconVlue.equals("3")) {
            imageView.setBackgroundResource(R.mipmap.progrestation_health_knowledge);
            textView.setText("健康知识");
        } else if (iconVlue.equals("4")) {
            imageView.setBackgroundResource(R.mipmap.videoimg);
            textView.setText("影音资料");
        } else if (iconVlue.equals("0")) {
            imageView.setBackgroundResource(R.mipmap.home_more);
            textView.setText("更多");
            // Only code 0 changes visibility: type 1 hides tiles two and three, type 2 shows two
            // and hides three, type 3 shows all three; other types leave them as they are.
            if (type == 1) {
                linearLayout_change_two.setVisibility(View.INVISIBLE);
                linearLayout_change_three.setVisibility(View.INVISIBLE);
            } else if (type == 2) {
                linearLayout_change_two.setVisibility(View.VISIBLE);
                linearLayout_change_three.setVisibility(View.INVISIBLE);
            } else if (type == 3) { //都可以 可见
                linearLayout_change_one.setVisibility(View.VISIBLE);
                linearLayout_change_two.setVisibility(View.VISIBLE);
                linearLayout_change_three.setVisibility(View.VISIBLE);
            }
        }
    }

    //动态跳转
    public void initIntent(String intentCode) {
        // Opens the screen for a tile code using the same codes as initTopIcon; code 2 first has
        // to learn whether the user is a doctor.
        if (intentCode.equals("1")) {
            Intent intent4 = new Intent(getActivity(), OtherHospitalFileList.class);
            startActivity(intent4);
        } else if (intentCode.equals("2")) {
            // Doctor-status request (code 900011) for the current user; its JSON body is built by
            // hand.
            RequestUtilInQuiry.utilInQuiry.getIsDoctorInfo("900011", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}",1);

            // The listener is a fresh anonymous object per call, and only isOkRequest does any
            // work.
            RequestUtilInQuiry.utilInQuiry.setIsDoctorListener(new RequestUtilInQuiry.IsDoctorListener() {
                @Override
                public void sendRequest(String jsonData) {

                }

                @Override
                public void isOkRequest(String infoData) {
                    Log.e("myresponse", infoData);
                    try {
                        JSONObject jsonObject = new JSONObject(infoData);
                        String code = jsonObject.getString("ResponseCode");
                        if (code.equals("200")) {
                            JSONObject infoJson = jsonObject.getJSONObject("ResponseData");

                            if (infoJson.has("UserStatus")) {
                                // UserStatus 2 saves doc_or_user as "2" with the doctor ID (empty
                                // if missing) and opens the doctor screen; 1 saves "1" and opens
                                // the question list; 0 opens the role choice; other values or a
                                // non-200 code do nothing.
                                if (infoJson.getString("UserStatus").equals("2")) { //医院端

                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "2");
                                    String docID = infoJson.has("DoctorID") ? infoJson.getString("DoctorID") : "";
                                    SharedPreferences.saveData(getActivity(), "doctorID", docID);
                                    Intent intent = new Intent(getActivity(), DoctorMainActivity.class);
                                    getActivity().startActivity(intent);

                                } else if (infoJson.getString("UserStatus").equals("1")) {
                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "1");
                                    Intent intent = new Intent(getActivity(), AllProblemsActivity.class);
                                    getActivity().startActivity(intent);
                                } else if (infoJson.getString("UserStatus").equals("0")) {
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
                public void isOkError() {

                }
            });

        } else if (intentCode.equals("3")) {
            Intent intent3 = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
            startActivity(intent3);
        } else if (intentCode.equals("4")) {
            Intent intent5 = new Intent(getActivity(), VideoPicture.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);
        } else if (intentCode.equals("0")) {
            Intent intent5 = new Intent(getActivity(), PregnancyEdit.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);
        }
    }
    
}
