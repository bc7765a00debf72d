/*
 * Runs a home screen for a pregnancy and child service area: a paged reading list whose header
 * holds fixed shortcut buttons and a stage panel that `showPage` swaps among three layouts (page
 * 1, 2 or 3). `onCreateView` sends the first reading-list request and another request, then reads
 * the stored state and calls `showPage`. Each stage binds its own views and sends its own request.
 * Replies come back through listener callbacks (`readHealth`, `updateShield`, `updateHeader`,
 * `newRequestInfo`), and the shared `pageType` field decides which stage's views they fill. A
 * location client started in `onCreate` delivers fixes; `runnableUi` handles them on the main
 * thread, showing the city and uploading the address once. A child photo runs through a popup,
 * then the camera or gallery, then a crop screen, then an upload from `onActivityResult`.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.adapter.BabyListAdapter;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.bean.BabyInformation;
import com.health.gw.healthhandbook.bean.LiveAdressBean;
import com.health.gw.healthhandbook.bean.MotherHeaderBean;
import com.health.gw.healthhandbook.bean.MotherHoodBean;
import com.health.gw.healthhandbook.bean.PregnancyHeaderBean;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.bean.UserId;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.childen.ChildenGrowthrecord;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.ClipImageActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.ChangeStatusView;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.document.ElectronicDocuments;
import com.health.gw.healthhandbook.fragment.ModuleBaseFragment;
import com.health.gw.healthhandbook.location.AlterPregnancy;
import com.health.gw.healthhandbook.location.AlterPreparing;
import com.health.gw.healthhandbook.location.StateChilden;
import com.health.gw.healthhandbook.motherhood.HeaderWebView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.motherhood.VaccinationsTimes;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.view.BaseAutoScrollUpTextView;
import com.health.gw.healthhandbook.view.MainScrollUpAdvertisementView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 服务
 */

public class XchengLifeServiceHomeFragment extends ModuleBaseFragment implements View.OnClickListener, RequestUtilsMotherhHood.HealthRead, LoadListView.IloadListener, RequestUtilBaseModule.Shield, UpDateBackInterface, RequestUtilPargnacyRecord.UpdataListener, RequestUtilVaccinate.UploadAdress, ChangeStatusView.ChagePage, RequestUtilBaseModule.IndexHeader, RequestUtilPargnacyRecord.DataInfoListener, StateChilden.BabyRefresh {
    public static final int BABYINFSELECTADRESS = 105;
    public static final  int  STARTCODE = 974;
    /**
     * Sentences shown by the scrolling text view on page 2; `updateHeader` clears and refills this
     * list on every successful page-2 reply.
     */
    private ArrayList<String> mDataList = new ArrayList<>();
    private LinearLayout content;
    private LoadListView listview;
    /**
     * Reading rows, each a list of six strings in a fixed order: ReadID, ReadTile, LinkAddress,
     * MainPicMin, ReadOrderBy, ReadAbstract. The item click reads index 2 and index 0, and
     * `onLoad` uses the list size as the next start row, so the order and count must stay in step
     * with `readHealth`.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private HealthReadAdapter adapter;
    /**
     * Stays false until the first reading reply arrives. That reply installs a fresh adapter, and
     * later replies only notify the existing one.
     */
    private boolean isRefresh = false;
    /**
     * Blocks overlapping page loads. `onLoad` sets it, and `readHealth`, `readError` or a JSON
     * failure while building the request clear it.
     */
    private boolean isLoadingPage = false;
    /**
     * Bind text taken from a page-1 reply in `updateShield`; `birthState` compares it with the
     * bound label before it allows registration.
     */
    private String bindStatus = "";
    private View topView;
    private TextView tvBinding, ShildeDes, title, addressCity;
    TextView tvBabyOdds, tvOptimum, tvOddsShould;
    private ImageView addBaby;
    /**
     * Created and started in `onCreate`; stopped by `runnableUi` after the first usable fix and
     * again in `onDestroy`.
     */
    public LocationClient mLocationClient = null;
    LocationListener listener = new LocationListener();
    //孕育阶段数据
    RelativeLayout remind, never;//为空时响应
    //孕妈阶段
    private TextView tvHeight, tvWeight, tvWeeks, tvMotherChange;
    private ImageView ivInfoPrev, ivInfoNext, ivInfoBack;
    /**
     * `mFromOld` is the day offset from today sent with the page-2 request, and the prev, next and
     * back buttons change it. `mFromNow` copies it only after a successful reply, so it holds the
     * offset actually on screen; 0 means today.
     */
    private int mFromOld, mFromNow;
    private MainScrollUpAdvertisementView mMainScrollUpAdvertisementView;
    private LinearLayout ll_mother_change;
    LinearLayout ll_baby_odds;
    /**
     * A background thread in `LocationListener` writes this, and `runnableUi` reads it on the main
     * thread through the handler post.
     */
    private BDLocation locat;

    private SimpleDraweeView babyWeeks;
    private Handler handler;
    private LinearLayout ll_baby_desc;
    //孕期与孕妈界面的请求码
    private final int PregnancyCode = 23;
    private final int  PregnancyAdd = 24;
    /**
     * Used twice: as the request code when `AlterPregnancy` is started, and as the type argument
     * passed to `baseModule` for the header requests.
     */
    private final int MotherHoodCode = 25;
    private final int  MotherHoodAdd = 26;
    /**
     * Sent to `ClipImageActivity` as the "type" extra; nothing in this class changes it from 1.
     */
    int type = 1;
    /**
     * Created in `changeStateTwo`, so `updateMotherHeader` can format a date only after
     * `showPage(2)` has run at least once.
     */
    private SimpleDateFormat sf;
    /**
     * Day value from the page-2 reply; "1" hides the previous-day arrow and "280" hides the
     * next-day arrow.
     */
    private String mFromDay;
     //宝宝界面
    private TextView  babyHeight,  babyWeight,babyAbs  ;
    RelativeLayout childenShile,childenData;
    private TextView childenAge,childenName;
    private ImageView childenSex;
    private SimpleDraweeView childenHeadUrl;
    private LinearLayout childenHead;
    /**
     * Set by `showPage`; `updateShield` and `updateHeader` branch on it to decide which stage's
     * views a reply may touch.
     */
    int  pageType;
    /**
     * Grid inside the child-picker dialog, assigned in `showDragDialog` and filled by the array
     * branch of `newRequestInfo`.
     */
    GridView babyList;
    /**
     * Child id from the page-3 detail reply; the photo upload and the growth-record screen both
     * use it. It is empty when the reply has no ChildID.
     */
    String ChildID,articleUrl;
    /**
     * File of the cropped photo, handed to the upload request in `onActivityResult`.
     */
    File file;
   //定义常量
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    //图片的临时文件
    private File tempFile;
    /**
     * Child-picker dialog from `showDragDialog`; it is cancelled when a child is picked or when
     * the add button is tapped.
     */
    AlertDialog mDialog;



    /**
     * The camera temp file is resolved first so that a path saved before recreation is reused. The
     * listener is registered and the options are set before `start()`, so the first fix reaches
     * `LocationListener`.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        createCameraTempFile(savedInstanceState);

        mLocationClient = new LocationClient(ApplicationContext.getContext());
        handler = new Handler();
        mLocationClient.registerLocationListener(listener);
        initLocation();
        mLocationClient.start();
        super.onCreate(savedInstanceState);

    }

    /**
     * Keeps the camera output path across recreation while the camera screen is in front;
     * `createCameraTempFile` reads the same "tempFile" key back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", tempFile);
    }

    /**
     * Unregisters and stops location updates, and drops any pending `runnableUi` post so no view
     * is updated after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        mLocationClient.unRegisterLocationListener(listener);
        mLocationClient.stop();
        handler.removeCallbacks(runnableUi);
        super.onDestroy();
    }

    /**
     * Builds the list with its header before anything else. `content` must be found inside
     * `topView` before `showPage` runs at the end, because every stage inflates into it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_self_service_fragment, container, false);

        addressCity = (TextView) view.findViewById(R.id.address_city);
        listview = (LoadListView) view.findViewById(R.id.read_list);
        title = (TextView) view.findViewById(R.id.message_title);
        ImageView changePage= (ImageView) view.findViewById(R.id.change_page);
        changePage.setVisibility(View.VISIBLE);
        // Creates the status picker and registers this fragment; the picker reports its choice
        // through `changePage`, which rebuilds the stage panel.
        changePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示要切换状态显示的界面pop
                ChangeStatusView changeStatusView = new ChangeStatusView(getActivity());
                changeStatusView.setChangePageListener(XchengLifeServiceHomeFragment.this);
            }
        });
        //添加宝宝
        addBaby = (ImageView) view.findViewById(R.id.add_baby);
        title.setText("生育全程服务");

        // Registers this fragment for record replies, which arrive in `newRequestInfo` (child
        // list, single child, photo upload).
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        topView = LayoutInflater.from(container.getContext()).inflate(R.layout.xcheng_self_service_list_top, null);
        topView.findViewById(R.id.ll_health).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
                startActivity(intent);
            }
        });
        topView.findViewById(R.id.ll_vaccine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent5= new Intent(getActivity(), VaccinationsTimes.class);
                startActivity(intent5);
            }
        });
        topView.findViewById(R.id.ll_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), VideoPicture.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        });
        topView.findViewById(R.id.ll_electronic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The documents screen opens only when the stored bind state is true; otherwise a
                // dialog offers the screen that completes the user's identity information.
                if (SharedPreferences.getBindState()) {
                    Intent intent = new Intent(getActivity(), ElectronicDocuments.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else
                {
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle("提示：");
                    builder.setMessage("请绑定身份信息再进行查看");
                    builder.setCancelable(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    builder.create().show();
                }
            }
        });
        content = (LinearLayout) topView.findViewById(R.id.content);

        // Passing false for `isSelectable` keeps the header out of item clicks, but it still takes
        // position 0. This is why the item listener subtracts 1.
        listview.addHeaderView(topView, null, false);
        // Placeholder adapter over the shared row list; the first reading reply replaces it in
        // `readHealth`.
        adapter = new HealthReadAdapter(dataJsonString, getContext());
        listview.setAdapter(adapter);
        listview.setInterface(this);

        //添加默认新闻
        SharedPreferences.saveData(getActivity(), "page_status","5");
        // First page: start row 0, 6 rows, with pictures. Later pages start at the current row
        // count, so after a first reply of 6 rows the next request starts at row 6.
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setStartRow("0");
        read.setTakeRowCount("6");
        try {
           // 600003
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends request 100017 with user kind "1". Its reply lands in `updateShield` and is
        // handled according to whatever `pageType` holds when it arrives.
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100017", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Makes this fragment the receiver of reading replies and errors (`readHealth` /
        // `readError`).
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);

        ShildeDes = (TextView) topView.findViewById(R.id.shield_des);
        //更新的监听
        BaseActivity.setUpdateListener(this);
        //当前的status
        String status = (String) SharedPreferences.getData(getActivity(), "user_state_","2");

        int st = Integer.parseInt(status);
        showPage(st);

        return view;
    }

    /**
     * Bind prompt shown once from `readHealth`. It dims the activity window to alpha 0.5 while
     * open and restores 1.0 on dismiss; "yes" opens the information screen and "later" only closes
     * the prompt.
     */
    private void showPopUp() {

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup, null);
        TextView tv_yes = (TextView) v.findViewById(R.id.tv_bing);
        TextView tv_no = (TextView) v.findViewById(R.id.tv_later);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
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








    //图片回传信息

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        //当第一次信息请求
        if (requestCode == PregnancyCode) {

            // Returning from `AlterPreparing` by either page-1 path reloads the page-1 header with
            // request 100039. The result code is not checked, so a cancelled return also reloads.
            UserId userId = new UserId();
            userId.setUserID(SharedPreferences.getUserId());

            RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
            try {//请求孕期界面数据
                // 100039
                RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userId),MotherHoodCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else
        if (requestCode == PregnancyAdd) {
            Log.i("lastMenstrual", "在次开始请求");
            UserId userId = new UserId();
            userId.setUserID(SharedPreferences.getUserId());

            RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
            try {//请求孕期界面数据
                RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userId),MotherHoodCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // This is a separate `if`, not part of the chain above. A return from `AlterPregnancy` by
        // either page-2 path resets the offset to today and reloads the page-2 header.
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

        // The photo request codes 100–102 differ from the page codes 23–26, so for any result at
        // most one of the stage branches and this switch does work.
        switch (requestCode) {
            case REQUEST_CAPTURE: // 调用照相机返回
                if (getActivity().RESULT_OK == resultCode) {
                    // The camera wrote the full image to `tempFile` through EXTRA_OUTPUT, so the
                    // crop step starts from that file rather than from the result intent.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:  // 调用相册返回
                if (getActivity().RESULT_OK == resultCode) {
                    // The gallery picker returns the chosen image's URI as the intent data.
                    Uri uri = intent.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  // 剪切图片返回
                if (getActivity().RESULT_OK == resultCode) {
                    final Uri uri = intent.getData();
                    //获取裁剪后的图片路径
                    if (null == uri) {
                        return;
                    }
                    String cropImagePath = getRealFilePathFromUri(getActivity(), uri);
                    file = new File(cropImagePath);
                    // The preview shows the cropped image straight away, before the upload reply
                    // arrives.
                    childenHeadUrl.setImageURI(uri);

                    try {
                        // Re-registers this fragment so that the upload reply is delivered to
                        // `newRequestInfo`.
                        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
                        BabyInformation information = new BabyInformation();
                        information.setChildID(ChildID);
                        // 400020
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("400020", Util.createJsonString(information), file, "ChildHeadPhoto");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

        }


        super.onActivityResult(requestCode, resultCode, intent);
    }



    //记录选择孕期类型
    private void birthState(String[] birthItems){
        // Item 0 opens registration only when `bindStatus` equals the bound label from a page-1
        // reply; otherwise it shows a toast. Item 1 opens the registration viewer. Cancel does
        // nothing.
        Context context=getActivity();
        new AlertDialog.Builder(context).
                setItems(birthItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0)
                        {
                            if (bindStatus.equals("已绑定"))
                            {
                                Intent  intent = new Intent(getActivity(),BirthRegist.class);
                                startActivity(intent);
                            }else {
                                Util.showToast("您还未绑定身份信息，请先绑定信息后再进行登记");
                            }

                        }
                        else if (which == 1)
                        {
                            Intent  intent = new Intent(getActivity(), BirthRegistLook.class);
                            startActivity(intent);
                        }
                    }
                }).
                setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).
                show();
    }



    @Override
    public void readHealth(String healthjson) {
        // Cleared first so that a later scroll can request the next page even if parsing below
        // fails.
        isLoadingPage = false;

        try {
            // Each element of ResponseData becomes one six-field row appended to the shared list;
            // the list is never cleared, so pages accumulate. A missing key gives "" in its slot.
            JSONObject json = new JSONObject(healthjson);
            JSONArray jsonarrary = json.getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                data.add((object.has("ReadID") ? object.getString("ReadID") : ""));
                data.add((object.has("ReadTile") ? object.getString("ReadTile") : ""));
                data.add((object.has("LinkAddress") ? object.getString("LinkAddress") : ""));
                data.add((object.has("MainPicMin") ? object.getString("MainPicMin") : ""));
                data.add((object.has("ReadOrderBy") ? object.getString("ReadOrderBy") : ""));
                data.add((object.has("ReadAbstract") ? object.getString("ReadAbstract") : ""));

                dataJsonString.add(data);
            }

            // The bind popup appears only while the first-run flag is set and the user is not
            // bound. Saving "first_ok" as false afterwards stops it from showing on later replies.
            boolean isFirst = SharedPreferences.getFirst();
            if (isFirst && !SharedPreferences.getBing()){
                showPopUp();
                SharedPreferences.saveData(getActivity(), "first_ok", false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first reply installs a new adapter over the same list; every later reply, including
        // paged ones (`onLoad` sets `isRefresh`), only notifies the existing adapter.
        if (!isRefresh) {
            adapter = new HealthReadAdapter(dataJsonString, getContext());
            listview.setAdapter(adapter);
            isRefresh = true;
        } else {
            adapter.notifyDataSetChanged();
        }

        //阅读的点击事件
        listview.setOnItemClickListener(new  AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getContext(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LinkAddress", dataJsonString.get(position - 1).get(2).toString());
                    intent.putExtra("ReadID", dataJsonString.get(position - 1).get(0));
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });

    }

    @Override
    public void readError(Exception e) {
        // Frees the loading guard so that the next scroll to the bottom can retry the same start
        // row.
        isLoadingPage = false;
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }

    /**
     * Re-registers this fragment as the reading-reply receiver just before a paged request.
     */
    public void setListen() {

        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }

    //加载更多的事件
    @Override
    public void onLoad() {
        // Waits 1000 ms, then either ends the footer spinner when a load is already pending, or
        // requests the next 6 rows from the current size. With 12 rows loaded, StartRow is "12".
        // `loadComplete` runs right after sending, not when the reply arrives.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadingPage) {
                    listview.loadComplete();
                    return;
                }
                isLoadingPage = true;
                // Set here so that the paged reply only notifies the adapter and does not replace
                // it.
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setStartRow("" + dataJsonString.size());
                read.setTakeRowCount("6");
                try {
                    setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                listview.loadComplete();
            }
        }, 1000);

    }


    @Override
    public void updateShield(String response) {

        // Replies are routed by pageType. On page 1, a text ResponseData is the bind status (any
        // other keeps it); on page 3, it is the child detail object. Any other page ignores it.
        if (pageType == 1)
        {
            try {
                JSONObject isShied = new JSONObject(response);
                Object bindValue = isShied.get("ResponseData");
                bindStatus = bindValue instanceof String ? (String) bindValue : bindStatus;
                ShildeDes.setText(bindStatus);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if (pageType == 3){
            try {
                JSONObject json = new JSONObject(response);
                // With no ResponseData the data panel is hidden and the placeholder panel shown;
                // this is the state shown when no child detail is returned.
                if (json.has("ResponseData"))
                {
                    childenData.setVisibility(View.VISIBLE);
                    childenShile.setVisibility(View.GONE);

                    JSONObject childenInf = json.getJSONObject("ResponseData");
                    // Name, sex and age default to "", while height and weight default to "--", so
                    // the labels read "--cm" and "--kg" when those keys are absent.
                    String  childenname = "",ChildSex = "",BodyAge = "",Height ="",Weight="",ArticleAbstract;
                    if (childenInf.has("ChildName")){
                        childenname = childenInf.getString("ChildName");
                    }
                    if (childenInf.has("ChildSex")){
                        ChildSex = childenInf.getString("ChildSex");
                    }
                    if (childenInf.has("BirthDays")){
                        BodyAge = childenInf.getString("BirthDays");

                    }
                    if (childenInf.has("Petname")){  childenInf.getString("Petname");
                    }

                    if (childenInf.has("Height")){
                        Height = childenInf.getString("Height");
                    }else {
                        Height = "--";
                    }
                    if (childenInf.has("Weight")){
                        Weight = childenInf.getString("Weight");
                    }else {
                        Weight = "--";
                    }

                    // Overwrites the shared child id on each detail reply, so the photo upload and
                    // the growth-record button always use the child last shown.
                    ChildID = childenInf.has("ChildID") ? childenInf.getString("ChildID") : "";

                    articleUrl = childenInf.has("ArticleUrl") ? childenInf.getString("ArticleUrl") : "";
                    ArticleAbstract = "";
                    if (childenInf.has("ArticleAbstract")){
                        ArticleAbstract = childenInf.getString("ArticleAbstract");
                    }
                    // All Fresco caches are cleared before loading, so a replaced photo at the
                    // same URL is fetched again instead of shown from cache. An absent photo key
                    // sets an empty URI.
                    if (childenInf.has("ChildPhotoUrl")){
                        Fresco.getImagePipeline();
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        imagePipeline.clearMemoryCaches();
                        imagePipeline.clearDiskCaches();
                        imagePipeline.clearCaches();
                        childenHeadUrl.setImageURI(childenInf.getString("ChildPhotoUrl"));
                    }else {
                        childenHeadUrl.setImageURI("");
                    }
                    childenAge.setText(BodyAge);
                    childenName.setText(childenname);
                    babyWeight.setText(Weight+"kg");
                    babyAbs.setText(ArticleAbstract);
                    babyHeight.setText(Height+"cm");

                    // Only the exact value "男" selects the first icon; any other value, including
                    // "", selects the second.
                    if (ChildSex.equals("男"))
                    {
                        childenSex.setBackgroundResource(R.mipmap.childen_top_man);
                    }else
                    {
                        childenSex.setBackgroundResource(R.mipmap.childen_top_woman);
                    }
                }else {
                    childenData.setVisibility(View.GONE);
                    childenShile.setVisibility(View.VISIBLE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * These update callbacks do nothing in this fragment.
     */
    @Override
    public void updatePersonCenter() {


    }

    @Override
    public void updateBackData() {

    }

    @Override
    public void updateTablifeService() {

    }

    //个人信息修改
    @Override
    public void upRequestData(String responseData) {
        // If parsing fails, `code` stays null and `"200".equals(null)` is false, so nothing is
        // saved. Any ResponseCode other than "200" is ignored as well.
        JSONObject json = null;
        String code = null;
        try {
            json = new JSONObject(responseData);
            code = json.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if ("200".equals(code)) {
            if (json.has("ResponseData")) {
                JSONObject jsonString = null;
                try {
                    jsonString = (JSONObject) json.get("ResponseData");
                    if (jsonString.has("NickName")) {
                        Log.e("Setting", "--1---->" + jsonString.getString("NickName"));
                        SharedPreferences.saveData(getActivity(), "userNeme", jsonString.getString("NickName"));

                    }
                    if (jsonString.has("RegistePhone")) {
                        Log.e("Setting", "--2---->" + jsonString.getString("RegistePhone"));

                        SharedPreferences.saveData(getActivity(), "userPhone", jsonString.getString("RegistePhone"));

                    }
                    // Clearing the Fresco caches before saving the new photo URL makes image views
                    // reload it even if the URL text is unchanged.
                    if (jsonString.has("Photo")) {
                        Log.e("Setting", "--3---->" + jsonString.getString("Photo"));

                        Fresco.getImagePipeline();
                        ImagePipeline imagePipeline = Fresco.getImagePipeline();
                        imagePipeline.clearMemoryCaches();
                        imagePipeline.clearDiskCaches();
                        imagePipeline.clearCaches();
                        SharedPreferences.saveData(getActivity(), "userHeadImg", jsonString.getString("Photo"));

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }
    @Override
    public void sendRequestData(String dataJson) {
    }

    @Override
    public void requestError(Exception errorData) {

    }



    //定位城市信息
    @Override
    public void uploadAdress(String message) {
    }



    /**
     * Called by the status picker with the chosen stage; `showPage` rebinds the panel and sends
     * that stage's request.
     */
    @Override
    public void changePage(int page) {
        showPage(page);
    }


    @Override
    public void updateHeader(String response) {
        // Page 1: a non-empty PregnancyRrates shows the data panel and wires the abstract to open
        // the article with module 1. An empty value, or a non-"200" code, shows the placeholder;
        // the non-"200" case also toasts the server message. An empty response toasts a network
        // message.
        if (pageType == 1)
        {
            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                PregnancyHeaderBean pregnancyHeaderBean = gson.fromJson(response, PregnancyHeaderBean.class);
                if (pregnancyHeaderBean.ResponseCode.equals("200")) {
                    PregnancyHeaderBean.PregnancyHeaderDetailBean responseData = pregnancyHeaderBean.ResponseData;
                    if (!TextUtils.isEmpty(responseData.PregnancyRrates)) {
                        never.setVisibility(View.INVISIBLE);
                        remind.setVisibility(View.VISIBLE);
                        tvBabyOdds.setText(responseData.PregnancyRrates);
                        tvOptimum.setText(responseData.NextTime);
                        tvOddsShould.setText(responseData.ArticleAbstract);
                        final String articleUrl = responseData.ArticleUrl;
                        tvOddsShould.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Intent intent = new Intent(getContext(), HeaderWebView.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("LinkAddress", articleUrl);
                                    intent.putExtra("module", 1);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else {
                        never.setVisibility(View.VISIBLE);
                        remind.setVisibility(View.INVISIBLE);
                    }
                } else {
                    never.setVisibility(View.VISIBLE);
                    remind.setVisibility(View.INVISIBLE);
                    String ResponseMessage = pregnancyHeaderBean.ResponseMessage;
                    Util.showToast(ResponseMessage);
                }
            } else {
                Util.showToast("网络接口异常");
            }
        }else if (pageType == 2)
        {

            if (!TextUtils.isEmpty(response)) {
                Gson gson = new Gson();
                MotherHeaderBean motherHeaderBean = gson.fromJson(response, MotherHeaderBean.class);
                if (motherHeaderBean.ResponseCode.equals("200")) {

                    mFromNow = mFromOld;
                    if (mFromNow == 0) {
                        ivInfoBack.setVisibility(View.INVISIBLE);
                    } else {
                        ivInfoBack.setVisibility(View.VISIBLE);
                    }

                    final MotherHeaderBean.MotherHeaderDetailBean responseData = motherHeaderBean.ResponseData;
                    if (!TextUtils.isEmpty(responseData.PregnantTime)) {
                        never.setVisibility(View.INVISIBLE);//孕期居中文字
                        remind.setVisibility(View.VISIBLE);
                        ll_mother_change.setVisibility(View.VISIBLE);//孕妈详情
                        mFromDay = responseData.days;
                        // `updateMotherHeader` hid all three navigation buttons before sending;
                        // here the arrows come back only on a successful reply that has a
                        // PregnantTime.
                        ivInfoPrev.setVisibility(View.VISIBLE);
                        ivInfoNext.setVisibility(View.VISIBLE);
                        // Day "1" hides only the previous arrow and day "280" hides only the next
                        // arrow; any other value leaves both visible.
                        if (mFromDay.equals("1")) {
                            ivInfoPrev.setVisibility(View.INVISIBLE);
                        } else if (mFromDay.equals("280")) {
                            ivInfoNext.setVisibility(View.INVISIBLE);
                        }
                        tvWeeks.setText(responseData.PregnantTime);//第几周
                        tvHeight.setText(responseData.Height);//身高
                        tvWeight.setText(responseData.Weight);//体重
                        if (!TextUtils.isEmpty(responseData.Head_pic)) {
                            babyWeeks.setImageURI(responseData.Head_pic);
                        } else {
                            babyWeeks.setImageResource(R.mipmap.mother_baby_img);
                        }


                        if (!TextUtils.isEmpty(responseData.ArticleAbstract)) {

                            // Splits the abstract at each "。" and puts the mark back on every
                            // piece. "A。B。" gives ["A", "B"] (Java drops the trailing empty
                            // piece), which is shown as "A。" and "B。". The scroller is stopped
                            // before its list is cleared and refilled, then restarted with a 3600
                            // ms timer.
                            String[] strings = responseData.ArticleAbstract.split("。");
                            mMainScrollUpAdvertisementView.stop();
                            mDataList.clear();
                            for (int i = 0; i < strings.length; i++) {
                                mDataList.add(strings[i] + "。");
                            }
                            mMainScrollUpAdvertisementView.setData(mDataList);
                            //滚动速率-毫秒
                            mMainScrollUpAdvertisementView.setTimer(3600);
                            mMainScrollUpAdvertisementView.start();

                        }

                        // Captured per reply, so each tap opens the article for the day currently
                        // shown, with module 4.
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
                        // On a missing PregnantTime or a non-"200" code, the placeholder is shown
                        // and the mother panel removed from layout (GONE); the arrows stay hidden
                        // from the pending request.
                        never.setVisibility(View.VISIBLE);
                        remind.setVisibility(View.INVISIBLE);
                        ll_mother_change.setVisibility(View.GONE);
                    }
                } else {
                    never.setVisibility(View.VISIBLE);
                    remind.setVisibility(View.INVISIBLE);
                    ll_mother_change.setVisibility(View.GONE);
                    String responseMessage = motherHeaderBean.ResponseMessage;
                }
            } else {
                Util.showToast("网络接口异常");
            }

        }

    }


    @Override
    public void errorUpdate(Exception e) {

    }

    @Override
    public void onClick(View v) {
        // Only page-1 views register this listener. Both open `AlterPreparing`; the placeholder
        // path adds type "1" and a separate request code, and both return codes reload the page-1
        // header in `onActivityResult`.
        int viewID = v.getId();
        if (viewID == R.id.ll_baby_odds) {
            Intent intent = new Intent(getActivity(), AlterPreparing.class);
            startActivityForResult(intent, PregnancyCode);
        }else

        if (viewID == R.id.never) {
            Intent intent = new Intent(getActivity(), AlterPreparing.class);
            intent.putExtra("type","1");
            startActivityForResult(intent, PregnancyAdd);


        }

    }




    @Override
    public void newRequestInfo(String response) {
        // ResponseData comes as a string and is parsed a second time with `JSONTokener`. An object
        // means one child: its id is stored and request 100036 fetches the detail into
        // `updateShield`. An array means a child list for the picker grid.
        final ArrayList<UserStateDetail> stateArrayList = new ArrayList<>();

        JSONObject json = null;
        try {
            json = new JSONObject(response);
            String status = json.getString("ResponseData");
            Object jsonTokener = new JSONTokener(status).nextValue();
            if (jsonTokener instanceof JSONObject)
            {
                // Stores the child id under "childen_id_s" before asking for the detail, so the
                // stored id matches the child about to be shown.
                SharedPreferences.saveData(getActivity(), "childen_id_s", ((JSONObject) jsonTokener).getString("ChildID"));
                Shiled shi = new Shiled();
                shi.setUserID(SharedPreferences.getUserId());
                RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
                try {
                    RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if (jsonTokener instanceof JSONArray) {
                // Each element must carry ChildName, ChildPhotoUrl, state and ChildID; `getString`
                // throws on a missing key, and the catch below then drops the whole list.
                JSONArray jsonArray = json.getJSONArray("ResponseData");
                for (int i = 0;i<jsonArray.length();i++)
                {
                    UserStateDetail userStateDetail = new UserStateDetail();
                    JSONObject object = jsonArray.getJSONObject(i);
                    userStateDetail.setChildName(object.getString("ChildName"));
                    userStateDetail.setChildPhotoUrl(object.getString("ChildPhotoUrl"));
                    userStateDetail.setState(object.getString("state"));
                    userStateDetail.setChildID(object.getString("ChildID"));
                    stateArrayList.add(userStateDetail);
                }
            // `babyList` must already have been assigned by `showDragDialog`; this branch fills
            // the grid inside that dialog.
            BabyListAdapter babyListAdapter = new BabyListAdapter(getActivity(),stateArrayList);
            babyList.setAdapter(babyListAdapter);
                babyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Closes the picker first, then asks for record 400017 for the chosen
                        // child with the stored book id; the reply returns to this same method.
                        if (mDialog!=null)
                        {
                            mDialog.cancel();
                        }

                        UserStateDetail requestDetail = new UserStateDetail();
                        requestDetail.setChildID(stateArrayList.get(position).getChildID());
                        requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("400017", Util.createJsonString(requestDetail));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception errorData) {

    }

    @Override
    public void babyRRefresh() {
        // Called by `StateChilden` after a child is added (registered in `showDragDialog`); it
        // re-requests the child detail, which is shown in `updateShield` while on page 3.
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //通过百度地图获取经纬度
    public class LocationListener implements BDLocationListener {
        /**
         * Hands the fix to a short-lived thread, which stores it and posts `runnableUi` to
         * `handler`. That handler was created on the main thread in `onCreate`, so the view update
         * runs there.
         */
        @Override
        public void onReceiveLocation(final BDLocation location) {

            new Thread() {
                @Override
                public void run() {

                    locat = location;
                    handler.post(runnableUi);

                }
            }.start();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }


    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            // Acts only when a user id is stored and the fix has a city. It shows the city,
            // uploads province+city+district with the address line stripped of "中国" and the
            // coordinates, then stops the client. With the 1000 ms scan interval, fixes keep
            // arriving until a usable one gets here.
            try {
                LiveAdressBean liveAdressBean = new LiveAdressBean();
                if (!SharedPreferences.getUserId().equals("") && locat.getCity() != null) {
                    addressCity.setText(locat.getCity() + "");
                    liveAdressBean.setUserID(SharedPreferences.getUserId());
                    liveAdressBean.setAddress(locat.getProvince() + locat.getCity() + locat.getDistrict());
                    liveAdressBean.setAddress_info(locat.getAddrStr().replace("中国", ""));
                    liveAdressBean.setLatitude(locat.getLatitude() + "");
                    liveAdressBean.setLongitude(locat.getLongitude() + "");
                    RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(XchengLifeServiceHomeFragment.this);
                    RequestUtilVaccinate.ruquestUtil.requestUploadAdress("100041", Util.createJsonString(liveAdressBean));
                    mLocationClient.stop();
                }

            } catch (Exception e) {
                // Any exception, such as a null fix, is swallowed here, so the next fix simply
                // retries.
                e.getMessage();
            }

        }


    };


    private void initLocation() {




        // Must run before `start()` in `onCreate`. The address option matters because `runnableUi`
        // reads city, province, district and the address string from each fix.
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 返回的定位结果是百度经纬度
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔时间为1000ms
        option.setScanSpan(1000);
        // 返回的定位结果包含地址信息
        // 设置定位信息必须要
        option.setIsNeedAddress(true);
        // 设置是否使用gps
        option.setOpenGps(true);
        option.setLocationNotify(true);
        // 设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到
        option.setIsNeedLocationDescribe(true);
        // 设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    //状态1
    public void changeStateOne(View v) {
        // Binds the page-1 views (placeholder, data panel and odds labels), routes both clickable
        // panels to `onClick`, and requests 100039; the reply fills these views in `updateHeader`
        // while `pageType` is 1.
        RelativeLayout content = (RelativeLayout) v.findViewById(R.id.page_content);
        content.setBackgroundColor(getResources().getColor(R.color.fh_color));
        //生育无数据
        never = (RelativeLayout) v.findViewById(R.id.never);
        //备孕
        remind = (RelativeLayout) v.findViewById(R.id.content);
        //宝宝赔率
        ll_baby_odds = (LinearLayout) v.findViewById(R.id.ll_baby_odds);
        tvBabyOdds = (TextView) v.findViewById(R.id.tv_baby_odds);
        tvOptimum = (TextView) v.findViewById(R.id.tv_optimum);
        tvOddsShould = (TextView) v.findViewById(R.id.tv_odds_should);
        ll_baby_odds.setOnClickListener(this);
        never.setOnClickListener(this);
        UserId userId = new UserId();
        userId.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
        try {

            //100039
            RequestUtilBaseModule.ruquestUtil.baseModule("100039", Util.createJsonString(userId),MotherHoodCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //状态2
    public void changeStateTwo(View v) {
        // Date pattern for the day sent with each page-2 request. Both offsets restart at today
        // whenever the page is rebuilt.
        sf = new SimpleDateFormat("yyyy-MM-dd");
        mFromNow = 0;
        mFromOld = 0;
        remind = (RelativeLayout) v.findViewById(R.id.content);
        ll_mother_change = (LinearLayout) v.findViewById(R.id.ll_mother_change);
        never = (RelativeLayout) v.findViewById(R.id.never);
        RelativeLayout content = (RelativeLayout) v.findViewById(R.id.page_content);
        content.setBackgroundColor(getResources().getColor(R.color.fh_color));
        ivInfoPrev = (ImageView) v.findViewById(R.id.iv_info_prev);
        ivInfoNext = (ImageView) v.findViewById(R.id.iv_info_next);
        ivInfoBack = (ImageView) v.findViewById(R.id.iv_info_back);
        babyWeeks = (SimpleDraweeView) v.findViewById(R.id.baby_weeks);
        ll_baby_desc = (LinearLayout) v.findViewById(R.id.ll_baby_desc);
        //修改孕期信息
        ll_baby_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AlterPregnancy.class);
                startActivityForResult(intent,MotherHoodCode);
            }
        });

        tvWeeks = (TextView) v.findViewById(R.id.tv_weeks);
        tvHeight = (TextView) v.findViewById(R.id.tv_rangking);
        tvWeight = (TextView) v.findViewById(R.id.tv_samecity);
        tvMotherChange = (TextView) v.findViewById(R.id.tv_mother_change);
        mMainScrollUpAdvertisementView = (MainScrollUpAdvertisementView) v.findViewById(R.id.main_advertisement_view);
        v.findViewById(R.id.iv_info_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap moves one day. Two taps on the previous arrow from today make
                // `mFromOld` -2, so the request asks for the date two days before today.
                mFromOld--;
                updateMotherHeader();
            }
        });

        v.findViewById(R.id.iv_info_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFromOld++;
                updateMotherHeader();
            }
        });
        v.findViewById(R.id.iv_info_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Returns to today; `mFromNow` follows only when that reply succeeds.
                mFromOld = 0;
                updateMotherHeader();

            }
        });

        // The placeholder opens the editor with type "1" under its own request code, which also
        // reloads the header on return.
        never.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), AlterPregnancy.class);
                intent.putExtra("type","1");
                startActivityForResult(intent, MotherHoodAdd);

            }
        });


        updateMotherHeader();

    }

    //孕妈更新
    private void updateMotherHeader() {
        // Builds the requested date as today plus `mFromOld` days; an offset of -3 gives the date
        // three days earlier, formatted yyyy-MM-dd. All three navigation buttons are hidden until
        // a successful reply shows them again. It needs `sf` and the page-2 views bound by
        // `changeStateTwo`.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, mFromOld);
        MotherHoodBean motherHoodBean = new MotherHoodBean();
        motherHoodBean.setUserID(SharedPreferences.getUserId());
        motherHoodBean.setTime(sf.format(calendar.getTime()));
        try {
            ivInfoBack.setVisibility(View.INVISIBLE);
            ivInfoPrev.setVisibility(View.INVISIBLE);
            ivInfoNext.setVisibility(View.INVISIBLE);
            RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
            //100040
            RequestUtilBaseModule.ruquestUtil.baseModule("100040", Util.createJsonString(motherHoodBean),MotherHoodCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //宝宝数据
    public void changeStateThree(View v) {
        // Binds the page-3 child views, lets a tap on the head area start the photo flow, opens
        // the growth record with the `ChildID` current at tap time, and requests 100036 for the
        // child detail shown by `updateShield`.
        LinearLayout content = (LinearLayout) v.findViewById(R.id.page_content);
        content.setBackgroundColor(getResources().getColor(R.color.fh_color));
        childenData = (RelativeLayout) v.findViewById(R.id.childen_data);
        childenShile= (RelativeLayout) v.findViewById(R.id.childen_shile);
        babyHeight = (TextView) v.findViewById(R.id.tv_baby_height);
        babyWeight = (TextView) v.findViewById(R.id.tv_baby_wieght);
        babyAbs = (TextView) v.findViewById(R.id.tv_baby_abs);
        childenHead = (LinearLayout) v.findViewById(R.id.childen_head);
        childenHeadUrl = (SimpleDraweeView) v.findViewById(R.id.childen_def);
        childenSex = (ImageView) v.findViewById(R.id.childen_sex);
        childenAge = (TextView) v.findViewById(R.id.childen_age);
        childenName = (TextView) v.findViewById(R.id.childen_name);
        childenHead.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View view) {
                uploadHeadImage();

            }
        });
        v.findViewById(R.id.childen_detail_data).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),ChildenGrowthrecord.class);
                intent.putExtra("childenid",ChildID);
                startActivity(intent);
            }
        });





        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    //选择上传头像
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage() {
        // Bottom popup with camera, gallery and cancel, dimming the window to alpha 0.5 until
        // dismissed. When a storage permission is not yet granted, the tap only requests it and
        // closes the popup, so the camera or gallery opens only on a later tap after the grant.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        final PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        //需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        //设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //设置显示位置

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //设置屏幕透明度
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        //消失时恢复
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }

        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //触发拍照
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有写外部存储权限时动态申请
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions
                            (getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                }

                popupWindow.dismiss();
            }
        });
        //触发从相册获取
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //没有读外部存储权限时动态申请
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions
                            (getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                    READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }

                popupWindow.dismiss();
            }
        });
        //取消
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


    }


    //拍照获取
    private void gotoCarema() {
        // EXTRA_OUTPUT tells the camera to write the full image into `tempFile`;
        // `onActivityResult` then reads that same file for cropping.
        Intent intent_camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent_camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent_camera, REQUEST_CAPTURE);
    }

    //从相册获取
    private void gotoPhoto() {
        // Opens a chooser over pickers for external images; the picked URI returns under
        // `REQUEST_PICK`.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                REQUEST_PICK);
    }

    //创建临时文件
    private void createCameraTempFile(Bundle savedInstanceState) {
        // After recreation the saved path is reused so a pending camera result still finds its
        // file; otherwise a new file named by the current millisecond count plus ".jpg" is placed
        // under the miniUrl folder of external storage.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"),
                    System.currentTimeMillis() + ".jpg");
        }

    }

    //跳转到裁剪页面
    public void gotoClipActivity(Uri uri) {
        // A null URI is ignored. Otherwise the crop screen gets the `type` extra and the image
        // URI, and its result comes back under `REQUEST_CROP_PHOTO`.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    //获取剪切的图片路径
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null,
                    null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor
                            .getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }






    //界面类型选择判断
    public void showPage(int pageId){
        // The add-child button shows only on page 3. `pageType` is set before the new stage is
        // inflated, so replies to that stage's request are routed to it. Each valid page replaces
        // the single child of `content`.
        if (pageId==1){
            addBaby.setVisibility(View.GONE);
        }else if (pageId==2){
            addBaby.setVisibility(View.GONE);
        }else if(pageId==3){
            addBaby.setVisibility(View.VISIBLE);
        }
        addBaby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDragDialog();
            }
        });
        pageType = pageId;

        if (pageId == 1) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.pregnancy_content_top, null);
            content.removeAllViews();
            content.addView(view);
            changeStateOne(view);
        }else if (pageId == 2) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.monther_content_top, null);
            content.removeAllViews();
            content.addView(view);
            changeStateTwo(view);
        }else if (pageId == 3) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.child_content_top, null);
            content.removeAllViews();
            content.addView(view);
            changeStateThree(view);
        }
    }

    //界面显示dialog
    private void showDragDialog() {
        try {
            // Sends request 400002 with the book and user ids before the dialog is built; the
            // reply reaches `newRequestInfo`, which fills `babyList` assigned just below.
            UserStateDetail requestDetail = new UserStateDetail();
            requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
            requestDetail.setUserID(SharedPreferences.getUserId());


            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("400002",Util.createJsonString(requestDetail));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.baby_list_view, null);
        babyList = (GridView) view.findViewById(R.id.baby_grid);
        builder.setView(view);
        mDialog = builder.create();
        mDialog.show();
        // Places the dialog at the top of the screen with its slide animation; a touch outside or
        // back closes it.
        Window window = mDialog.getWindow();
        //设置显示位置与动画
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopSelectAnimationShow);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        view.findViewById(R.id.add_baby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-child screen and registers this fragment with it, so
                // `babyRRefresh` reloads the child detail after a child is added.
                Intent intent = new Intent(getActivity(), StateChilden.class);
                intent.putExtra("addbaby", "");
                startActivity(intent);
                mDialog.cancel();
                StateChilden.setBabyRefresh(XchengLifeServiceHomeFragment.this);
            }
        });

    }


}
