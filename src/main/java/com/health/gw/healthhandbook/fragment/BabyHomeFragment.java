/*
 * Builds the baby home screen: a paged list of health articles under a header that shows the
 * current child's profile, a banner, three shortcut tiles and a bound or unbound badge. Each part
 * is filled by a request sent through a shared request helper, and the reply comes back to a
 * callback here: readHealth for articles, updateShield for the child profile, searchBanner for the
 * banner, updateHeader for the badge and newRequestInfo for the child picker. Paging works through
 * shared state: onActivityCreated asks for the first six rows, onLoad asks for six more starting
 * at the current row count, and readHealth appends each reply to dataJsonString. The child photo
 * goes from a camera or gallery pick, through a crop screen, back to onActivityResult, which shows
 * and uploads it. Other screens call babyRRefresh, updateBackData or UpdateChildenPage to make
 * this fragment request the profile again or redraw the tiles.
 */
package com.health.gw.healthhandbook.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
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
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.adapter.BabyListAdapter;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.appinterface.UpdateMainPageIcon;
import com.health.gw.healthhandbook.bean.BabyInformation;
import com.health.gw.healthhandbook.bean.BannerItem;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.bean.UserId;
import com.health.gw.healthhandbook.bean.UserStateDetail;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.childen.ChildCheckRecord;
import com.health.gw.healthhandbook.childen.ChildHealthKnowledge;
import com.health.gw.healthhandbook.childen.ChildenActivity;
import com.health.gw.healthhandbook.childen.ChildenGrowthrecord;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.ClipImageActivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.friends.circledemo.FriendRequestUtil;
import com.health.gw.healthhandbook.location.StateChilden;
import com.health.gw.healthhandbook.motherhood.HeaderWebView;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.motherhood.VaccinationsTimes;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;

import ezy.ui.view.BannerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Registers itself as the listener on several request helpers and on StateChilden and
 * BaseActivity, so the overridden callbacks below run when replies or refresh events arrive; the
 * empty overrides are callbacks this screen does not act on.
 */
public class BabyHomeFragment extends ModuleBaseFragment implements
        LoadListView.IloadListener,
        RequestUtilsMotherhHood.HealthRead,
        RequestUtilBaseModule.Shield,
        FriendRequestUtil.SearchBanner,
        RequestUtilPargnacyRecord.UpdataListener,
        UpDateBackInterface,
        StateChilden.BabyRefresh,
        UpdateMainPageIcon,
        RequestUtilPargnacyRecord.DataInfoListener,
        RequestUtilBaseModule.IndexHeader {
    /**
     * Loading dialog built by showDialog; readHealth, readError and newRequestInfo dismiss it when
     * it is non-null, and each showDialog call replaces this reference with a new dialog.
     */
    private Dialog progressDialog;

    private int mYear, mMonth, mDay;
    private TextView babyHeight, babyWeight, babyAbs;
    private HealthReadAdapter homeAdapter;
    private Calendar calendar;
    private LoadListView read_list;
    private View view;
    private List<View> viewList;
    private int[] imageIdArray;

    private LinearLayout point_group;
    /**
     * False until onLoad runs; while it is false readHealth builds a new adapter, and once a page
     * load has set it readHealth only notifies the existing adapter.
     */
    private boolean isRefresh = false;
    /**
     * Set while a page request is outstanding so overlapping onLoad calls do nothing; readHealth,
     * readError or a JSON failure while building the request clears it.
     */
    private boolean isLoadingPage = false;
    /**
     * Article rows in list order; each inner list holds six strings in a fixed order (ReadID,
     * title, LinkAddress, small picture, order, abstract), and the item click reads index 0 and
     * index 2, so this order must not change.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private ReadHealth readHealth;
    int lastPosition = 0;
    /**
     * Passed unchanged as the type extra to the crop screen in gotoClipActivity.
     */
    int type = 1;
    /**
     * Set by updateShield from the profile reply, empty when the reply has none, and sent to the
     * growth record screen and with the photo upload; it is null until the first profile reply
     * arrives.
     */
    String ChildID;
    /**
     * Link opened by tapping the abstract text; updateShield fills it, empty when the profile has
     * no ArticleUrl.
     */
    String articleUrl;
    //bing
    private ImageView ivBinding;
    private TextView tvBinding;
    //head
    RelativeLayout childenData, childenShile;
    /**
     * Child picker built by showDragDialog; a tap on a child in the grid or on the add button
     * cancels it.
     */
    AlertDialog mDialog;
    GridView babyList;
    private LinearLayout childenHead;
    private SimpleDraweeView childenHeadUrl;
    private ImageView childenSex;
    private TextView childenAge, childenName;
    //change
    private LinearLayout linearLayout_change_one, linearLayout_change_two, linearLayout_change_three;
    private ImageView changeOnePic, changeTwoPic, changeThreePic;
    private TextView changeOneTitle, changeTwoTitle, changeThreeTitle;

    /**
     * Header view placed above the articles; the profile panel, the tiles, the banner and the
     * record buttons all live inside it.
     */
    private View childTop;
    private BannerView banner1;

    /**
     * Restores or creates the camera file first, so a photo taken before the fragment was
     * recreated is still found, then asks for the binding status shown by updateHeader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        createCameraTempFile(savedInstanceState);
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        // The header listener is set before the request goes out so the reply reaches
        // updateHeader.
        RequestUtilBaseModule.ruquestUtil.setHeaderListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.
                    baseModule("100017", Util.createJsonString(shi), RequestUtilBaseModule.INDEX_HEADER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the screen and its list header and wires every click. It then sends the profile and
     * banner requests and draws the tiles, so all header widgets are bound before those replies
     * can update them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.baby_avtivity, container, false);
        viewList = new ArrayList<>(3);
        ivBinding = (ImageView) view.findViewById(R.id.iv_binding);
        tvBinding = (TextView) view.findViewById(R.id.tv_binding);
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        // Inflated without a parent because addHeaderView below attaches it to the list.
        childTop = LayoutInflater.from(container.getContext())
                .inflate(R.layout.child_top, null);
        childenData = (RelativeLayout) childTop.
                findViewById(R.id.childen_data);
        childenShile = (RelativeLayout) childTop.
                findViewById(R.id.childen_shile);
        babyHeight = (TextView) childTop.findViewById(R.id.tv_baby_height);
        babyWeight = (TextView) childTop.findViewById(R.id.tv_baby_wieght);
        babyAbs = (TextView) childTop.findViewById(R.id.tv_baby_abs);
        // This panel shows instead of the profile when no child data comes back; it opens the
        // child entry screen with the mfbaby marker extra.
        childenShile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StateChilden.class);
                intent.putExtra("mfbaby", "");
                startActivity(intent);
            }
        });
        // Opens whatever link updateShield last stored, which is an empty string when the profile
        // had no ArticleUrl.
        babyAbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HeaderWebView.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("LinkAddress", articleUrl);
                intent.putExtra("module", 2);
                startActivity(intent);
            }
        });
        childenHead = (LinearLayout) childTop.findViewById(R.id.childen_head);
        childenHead.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View view) {
                uploadHeadImage();
            }
        });
        // The growth record screen receives ChildID as it is at the moment of the tap.
        childTop.findViewById(R.id.childen_detail_data).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ChildenGrowthrecord.class);
                        intent.putExtra("childenid", ChildID);
                        startActivity(intent);
                    }
                });
        changeOnePic = (ImageView) childTop.findViewById(R.id.change_one_pic);
        changeTwoPic = (ImageView) childTop.findViewById(R.id.change_two_pic);
        changeThreePic = (ImageView) childTop.findViewById(R.id.change_three_pic);
        changeOneTitle = (TextView) childTop.findViewById(R.id.change_one_title);
        changeTwoTitle = (TextView) childTop.findViewById(R.id.change_two_title);
        changeThreeTitle = (TextView) childTop.findViewById(R.id.change_three_title);
        childenHeadUrl = (SimpleDraweeView) childTop.findViewById(R.id.childen_def);
        childenSex = (ImageView) childTop.findViewById(R.id.childen_sex);
        childenAge = (TextView) childTop.findViewById(R.id.childen_age);
        childenName = (TextView) childTop.findViewById(R.id.childen_name);
        banner1 = (BannerView) childTop.findViewById(R.id.banner1);
        read_list = (LoadListView) view.findViewById(R.id.read_list);
        // Added as a non-selectable header, which shifts every list position by one for the item
        // click set in readHealth.
        read_list.addHeaderView(childTop, null, false);
        // An adapter is set at once so the header and an empty list render before the first page
        // arrives.
        homeAdapter = new HealthReadAdapter(dataJsonString, getActivity());
        read_list.setAdapter(homeAdapter);
        // Stores 3 under page_status each time the view is built.
        SharedPreferences.saveData(getActivity(), "page_status", "3");
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        // Same profile request as updateBackData, babyRRefresh and newRequestInfo send; the reply
        // fills the header in updateShield.
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            UserId userId = new UserId();
            userId.setUserID(SharedPreferences.getUserId());
            FriendRequestUtil.ruquestUtil.setBannerListener(BabyHomeFragment.this);
            // The user ID is put into the body without quotes, giving text such as {UserID:42};
            // the reply goes to searchBanner, and any exception here is only logged.
            FriendRequestUtil.ruquestUtil.circleBanner("100027", "{UserID:" + SharedPreferences.getUserId() + "}", FriendRequestUtil.TYPE_SEARCH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first and then starting the home screen with CLEAR_TASK and NEW_TASK
                // leaves the home screen as the only activity in a new task.
                getActivity().finish();
                Intent intent = new Intent(v.getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.baby_infmation).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the child picker, whose grid is filled later by the reply handled
                        // in newRequestInfo.
                        showDragDialog();
                    }
                });
        childTop.findViewById(R.id.iv_record).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ChildenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
        childTop.findViewById(R.id.iv_check).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only a bound user reaches the check record; others get a toast and
                            // are sent to the information screen. If reading the flag throws, the
                            // check record opens anyway and the exception is logged.
                            if (SharedPreferences.getBing()) {
                                Intent intent = new Intent(getActivity(), ChildCheckRecord.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Util.showToast("请先绑定身份证再查询信息");
                                Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            Intent intent = new Intent(getActivity(), ChildCheckRecord.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            e.printStackTrace();
                        }
                    }
                });

        childTop.findViewById(R.id.iv_health).setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ChildHealthKnowledge.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
        // linearLayouut
        linearLayout_change_one = (LinearLayout) childTop.findViewById(R.id.change_one);
        // Each tile maps a stored code to a screen through initIntent, reading the same preference
        // that refreshPage used to draw that tile, so the action matches the icon.
        linearLayout_change_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oneIcon = SharedPreferencesUtils.getBabyOne();
                initIntent(oneIcon);
            }
        });

        linearLayout_change_two = (LinearLayout) childTop.findViewById(R.id.change_two);
        linearLayout_change_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tiles two and three read one pair of preferences when the package name matches
                // and the stored city name contains the given text, and another pair otherwise;
                // refreshPage applies the same test.
                if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")
                        && SharedPreferences.getCityName().contains("淮北")) {
                    String twoIcon = SharedPreferencesUtils.getBabyTwo();
                    initIntent(twoIcon);
                } else {
                    String twoIcon = SharedPreferencesUtils.getBabyHuainanTwo();
                    initIntent(twoIcon);
                }
            }
        });
        linearLayout_change_three = (LinearLayout) childTop.findViewById(R.id.change_three);
        linearLayout_change_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")
                        && SharedPreferences.getCityName().contains("淮北")) {
                    String threeIcon = SharedPreferencesUtils.getBabyThree();
                    initIntent(threeIcon);

                } else {
                    String threeIcon = SharedPreferencesUtils.getBabyHuainanThree();
                    initIntent(threeIcon);
                }
            }
        });
        // Registers for refresh calls from StateChilden, which arrive in babyRRefresh, and from
        // BaseActivity, which arrive in UpdateChildenPage.
        StateChilden.setBabyRefresh(this);
        BaseActivity.setUpdateMainListener(this);
        // Must run after all three tile layouts are bound, because initTopIcon may change their
        // visibility.
        refreshPage();
        return view;
    }

    //load data
    private void showDialog() {

        // Builds a fresh cancellable loading dialog on each call and keeps it in progressDialog so
        // the reply callbacks can dismiss it; touching outside does not close it.
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    //图像处理
    private static final int REQUEST_CAPTURE = 100;
    /**
     * Request codes 100 to 104, together with BABYINFSELECTADRESS at 105, keep each
     * startActivityForResult or permission request distinct.
     */
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * File the camera writes into; it survives recreation through onSaveInstanceState and
     * createCameraTempFile.
     */
    private File tempFile;

    /**
     * Drives the photo flow: a camera or gallery result goes to the crop screen, and the crop
     * result is shown in the header and uploaded; results that are not RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case REQUEST_CAPTURE://调用相机拍照
                if (resultCode == getActivity().RESULT_OK) {
                    // The camera wrote to tempFile through EXTRA_OUTPUT, so the image is taken
                    // from that file and not from the result intent.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK://直接从相册获取
                if (resultCode == getActivity().RESULT_OK) {
                    // The gallery returns the picked image's URI in the result data;
                    // gotoClipActivity ignores a null one.
                    Uri uri = intent.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO://取得裁剪后的图片
                if (resultCode == getActivity().RESULT_OK) {
                    Uri uri = intent.getData();
                    if (uri != null) {
                        // The cropped URI is turned into a file path so it can be sent as a File;
                        // a file URI gives its path directly and a content URI is looked up in the
                        // media store.
                        String cropImagePath = getRealFilePathFromUri(getActivity(), uri);
                        file = new File(cropImagePath);
                        childenHeadUrl.setImageURI(uri);
                        Log.e("compresspath", cropImagePath + "----");
                        try {
                            BabyInformation babyInformation = new BabyInformation();
                            babyInformation.setChildID(ChildID);
                            // Sends the cropped file with the label ChildHeadPhoto and a body
                            // carrying the current ChildID; the header already shows the local
                            // image set just above.
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic
                                    ("400020", Util.createJsonString(babyInformation), file, "ChildHeadPhoto");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
                break;
            case BABYINFSELECTADRESS:
                if (resultCode == getActivity().RESULT_OK) {
                    Bundle bd = intent.getExtras();
                    String mSelectAdress = bd.getString("adress");
                }
                break;
        }
    }

    /**
     * Sends the first article page: six rows from row 0 with pictures for read class code 3, and
     * shows the loading dialog until readHealth or readError dismisses it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        calendar = Calendar.getInstance();
        // Lets the list call onLoad when it needs more rows.
        read_list.setInterface(this);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        readHealth = new ReadHealth();
        readHealth.setIsReturnInfoPic("1");
        readHealth.setReadClassCode("3");
        readHealth.setStartRow("0");
        readHealth.setTakeRowCount("6");
        showDialog();
        try {
            RequestUtilsMotherhHood.ruquestUtil.
                    requestResultsMaternal("600002", Util.createJsonString(readHealth), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saving the file lets createCameraTempFile restore the same path, so a camera result
     * delivered after recreation still points at the file the camera wrote.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called by the list for the next page; the work runs after a 2000 ms delay on a handler bound
     * to the calling thread.
     */
    public void onLoad() {
        // 加载更多数据
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A page still in flight ends this call at once, so two requests never ask for the
                // same rows.
                if (isLoadingPage) {
                    read_list.loadComplete();
                    return;
                }
                isLoadingPage = true;
                // Marks later replies as appends so readHealth notifies the existing adapter
                // instead of replacing it.
                isRefresh = true;

                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setReadClassCode("3");
                // The start row is the number of rows already held: after the first page of 6 this
                // asks from row 6, after two full pages from row 12; a short page lowers the next
                // start accordingly.
                read.setStartRow("" + dataJsonString.size());
                read.setTakeRowCount("6");
                try {

                    setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600002", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);

                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                // The list footer is cleared as soon as the request is sent, not when the reply
                // arrives.
                read_list.loadComplete();
            }
        }, 2000);
    }

    /**
     * Appends each article in the reply to dataJsonString, shows the one-time bind popup while the
     * first-open flag is set, and refreshes the list.
     */
    @Override
    public void readHealth(String healthjson) {
        // Cleared before parsing so the next onLoad can proceed even if this reply is malformed.
        isLoadingPage = false;
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            // An empty page adds nothing; missing keys become empty strings so every row keeps six
            // entries in the same order.
            if (jsonarrary.length() > 0) {
                for (int i = 0; i < jsonarrary.length(); i++) {
                    ArrayList<String> data = new ArrayList<>();
                    JSONObject object = (JSONObject) jsonarrary.get(i);
                    data.add((object.has("ReadID")) ? object.getString("ReadID") : "");
                    data.add((object.has("ReadTile")) ? object.getString("ReadTile") : "");
                    data.add((object.has("LinkAddress")) ? object.getString("LinkAddress") : "");
                    data.add((object.has("MainPicMin")) ? object.getString("MainPicMin") : "");
                    data.add((object.has("ReadOrderBy")) ? object.getString("ReadOrderBy") : "");
                    data.add((object.has("ReadAbstract")) ? object.getString("ReadAbstract") : "");
                    dataJsonString.add(data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The flag is saved as false right after the popup shows, so it appears only once while
        // the stored flag was true.
        boolean isFirst = SharedPreferences.getFirstOpen();
        if (isFirst) {
            showPopUp();
            SharedPreferences.saveData(getActivity(), "first_ok", false);
        }
        // Before any onLoad a new adapter is set on the list; after one, the existing adapter is
        // notified of the appended rows.
        if (!isRefresh) {
            homeAdapter = new HealthReadAdapter(dataJsonString, getActivity());
            read_list.setAdapter(homeAdapter);
        } else {
            homeAdapter.notifyDataSetChanged();
        }
        // The click listener is reinstalled on every reply; position 1, the first article, maps to
        // row 0, and an out-of-range position or any other exception is only logged.
        read_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is offset by one because of the header view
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

    /**
     * Registers this fragment on the shared article helper before each page request so the reply
     * reaches readHealth.
     */
    public void setListen() {
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }

    /**
     * On a failed request, clears the paging flag so a later onLoad can try again, dismisses the
     * dialog and shows the no-network toast.
     */
    @Override
    public void readError(Exception e) {
        isLoadingPage = false;
        if (progressDialog != null)
            progressDialog.dismiss();
        Util.showToast(ApplicationContext.getContext().getString(R.string.no_net_inf));
    }

    /**
     * Fills the profile header from the child reply: a ResponseData object shows the profile
     * panel, and a reply without ResponseData shows the child entry panel instead.
     */
    @Override
    public void updateShield(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("ResponseData")) {
                childenData.setVisibility(View.VISIBLE);
                childenShile.setVisibility(View.GONE);
                JSONObject childenInf = jsonObject.getJSONObject("ResponseData");
                String childenname;
                if (childenInf.has("ChildName")) {
                    childenname = childenInf.getString("ChildName");
                } else {
                    childenname = "";
                }
                String ChildSex, BodyAge, Height, Weight, ArticleAbstract;
                if (childenInf.has("ChildSex")) {
                    ChildSex = childenInf.getString("ChildSex");
                } else {
                    ChildSex = "";
                }
                if (childenInf.has("BirthDays")) {
                    BodyAge = childenInf.getString("BirthDays");
                } else {
                    BodyAge = "";
                }
                if (childenInf.has("Petname")) {
                    childenInf.getString("Petname");
                }
                if (childenInf.has("Height")) {
                    Height = childenInf.getString("Height");
                } else {
                    // Missing height or weight shows as -- followed by the unit, for example --cm
                    // and --kg.
                    Height = "--";
                }
                if (childenInf.has("Weight")) {
                    Weight = childenInf.getString("Weight");
                } else {
                    Weight = "--";
                }
                // ChildID and articleUrl go into fields because the click handlers and the photo
                // upload read them later.
                if (childenInf.has("ChildID")) {
                    ChildID = childenInf.getString("ChildID");
                } else {
                    ChildID = "";
                }
                if (childenInf.has("ArticleUrl")) {
                    articleUrl = childenInf.getString("ArticleUrl");
                } else {
                    articleUrl = "";
                }
                if (childenInf.has("ArticleAbstract")) {
                    ArticleAbstract = childenInf.getString("ArticleAbstract");
                } else {
                    ArticleAbstract = "";
                }
                //ImagePipeline
                if (childenInf.has("ChildPhotoUrl")) {
                    // Fresco's memory and disk caches are cleared before loading, so an image
                    // cached for the same URL is fetched again; this drops every other cached
                    // image too.
                    Fresco.getImagePipeline();
                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                    imagePipeline.clearMemoryCaches();
                    imagePipeline.clearDiskCaches();
                    imagePipeline.clearCaches();
                    childenHeadUrl.setImageURI(childenInf.getString("ChildPhotoUrl"));
                } else {
                    childenHeadUrl.setImageURI("");
                }
                childenAge.setText(BodyAge);
                childenName.setText(childenname);
                babyWeight.setText(Weight + "kg");
                babyAbs.setText(ArticleAbstract);
                babyHeight.setText(Height + "cm");
                // Only the exact text 男 picks the first icon; any other value, including an empty
                // or missing ChildSex, picks the second.
                if (ChildSex.equals("男")) {
                    childenSex.setBackgroundResource(R.mipmap.childen_top_man);
                } else {
                    childenSex.setBackgroundResource(R.mipmap.childen_top_woman);
                }
            } else {
                // No ResponseData at all hides the profile and shows the panel that opens
                // StateChilden.
                childenData.setVisibility(View.GONE);
                childenShile.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //弹窗操作
    private void showPopUp() {

        // Centred popup with two actions: one opens the information screen and closes the popup,
        // the other only closes it. The window is dimmed to half alpha while it shows, and the
        // dismiss listener restores full alpha however the popup is closed.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup_child, null);
        TextView tv_yes = (TextView) v.findViewById(R.id.tv_bing);
        TextView tv_no = (TextView) v.findViewById(R.id.tv_later);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //change the alpha
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // A non-null background lets outside touches and the back key close the popup on platform
        // versions that need one.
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
     * Builds the banner list from the reply: Type 1 carries a content URL, Type 2 a video ID, and
     * any other Type an activity ID stored as type 3; missing optional fields become empty
     * strings.
     */
    @Override
    public void searchBanner(String data) {
        try {
            list = new ArrayList<BannerItem>();
            JSONArray jsonArray = new JSONObject(data).getJSONArray("ResponseData");
            if (jsonArray.length() > 0) {
                banner1.setVisibility(View.VISIBLE);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                    // Type is read with getString, so an item without it throws JSONException,
                    // which ends parsing and skips setDataList and start for the whole reply.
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
                // An empty reply hides the banner but still hands it the empty list and starts it.
                banner1.setVisibility(View.GONE);
            }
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
     * Stores the user's nickname, phone and photo URL from a reply whose code is 200; if parsing
     * fails, code stays null and nothing is saved.
     */
    @Override
    public void upRequestData(String responseData) {
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code)) {
            if (jsonObject.has("ResponseData")) {
                JSONObject jsonString;
                try {
                    jsonString = (JSONObject) jsonObject.get("ResponseData");
                    if (jsonString.has("NickName")) {
                        SharedPreferences.saveData(ApplicationContext.getContext(), "userNeme", jsonString.getString("NickName"));
                    }
                    if (jsonString.has("RegistePhone")) {
                        SharedPreferences.saveData(ApplicationContext.getContext(), "userPhone", jsonString.getString("RegistePhone"));
                    }
                    // A photo value clears Fresco's caches so views showing the old head image
                    // load it again.
                    if (jsonString.has("Photo")) {
                        SharedPreferences.saveData(ApplicationContext.getContext(), "userHeadImg", jsonString.getString("Photo"));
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
    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {

    }

    /**
     * Sends the profile request again so updateShield redraws the header when another screen calls
     * this listener.
     */
    @Override
    public void updateBackData() {
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updatePersonCenter() {

    }

    @Override
    public void updateTablifeService() {

    }

    /**
     * Maps a tile code to a screen: 1 opens OtherHospitalFileList, 2 asks the server for the
     * user's role, 3 opens ParturHealthKnowledgeActivity, 4 opens VideoPicture and 0 opens
     * VaccinationsTimes; any other code does nothing.
     */
    public void initIntent(String intentCode) {
        if (intentCode.equals("1")) {
            Intent intent4 = new Intent(getActivity(), OtherHospitalFileList.class);
            startActivity(intent4);
        } else if (intentCode.equals("2")) {
            // Code 2 opens nothing directly; the UserStatus in the reply decides which screen
            // starts.
            RequestUtilInQuiry.utilInQuiry.getIsDoctorInfo("900011",
                    "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
            RequestUtilInQuiry.utilInQuiry.setIsDoctorListener(new RequestUtilInQuiry.IsDoctorListener() {
                @Override
                public void isOkRequest(String infoData) {
                    Log.e("myresponse", infoData);
                    try {
                        JSONObject object = new JSONObject(infoData);
                        if (object.getString("ResponseCode").equals("200")) {
                            JSONObject object1 = object.getJSONObject("ResponseData");
                            if (object1.has("UserStatus")) {
                                // Status 2 stores doc_or_user as 2 and the DoctorID (empty when
                                // missing) and opens the doctor main screen; 1 stores doc_or_user
                                // as 1 and opens the problem list; 0 opens the role choice; any
                                // other status or a code other than 200 opens nothing.
                                if (object1.getString("UserStatus").equals("2")) {
                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "2");
                                    String s = object1.has("DoctorID") ? object1.getString("DoctorID") : "";
                                    SharedPreferences.saveData(getActivity(), "doctorID", s);
                                    Intent intent = new Intent(getActivity(), DoctorMainActivity.class);
                                    getActivity().startActivity(intent);
                                } else if (object1.getString("UserStatus").equals("1")) {
                                    SharedPreferences.saveData(getActivity(), "doc_or_user", "1");
                                    Intent intent = new Intent(getActivity(), AllProblemsActivity.class);
                                    getActivity().startActivity(intent);
                                } else if (object1.getString("UserStatus").equals("0")) {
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
            Intent intent3 = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
            startActivity(intent3);
        } else if (intentCode.equals("4")) {
            Intent intent5 = new Intent(getActivity(), VideoPicture.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);
        } else if (intentCode.equals("0")) {
            Intent intent5 = new Intent(getActivity(), VaccinationsTimes.class);
            intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent5);

        }
    }

    /**
     * Draws the three tiles from stored codes; slot one always uses the first preference, and
     * slots two and three use the same package and city test as their click handlers.
     */
    public void refreshPage() {
        String oneIcon = SharedPreferencesUtils.getBabyOne();
        initTopIcon(changeOnePic, changeOneTitle, oneIcon, 1);
        if (getActivity().getPackageName().equals("com.health.gw.healthhandbook") && SharedPreferences.getCityName().contains("淮北")) {
            String twoIcon = SharedPreferencesUtils.getBabyTwo();
            String threeIcon = SharedPreferencesUtils.getBabyThree();
            initTopIcon(changeTwoPic, changeTwoTitle, twoIcon, 2);
            initTopIcon(changeThreePic, changeThreeTitle, threeIcon, 3);
        } else {
            String twoIcon = SharedPreferencesUtils.getBabyHuainanTwo();
            String threeIcon = SharedPreferencesUtils.getBabyHuainanThree();
            initTopIcon(changeTwoPic, changeTwoTitle, twoIcon, 2);
            initTopIcon(changeThreePic, changeThreeTitle, threeIcon, 3);
        }
    }

    /**
     * Sets a tile's icon and title for codes 1, 2, 4 and 0; code 3 and unknown codes leave the
     * tile as it was.
     */
    public void initTopIcon(ImageView imageView, TextView textView, String iconVlue, int type) {
        if (iconVlue.equals("1")) {
            imageView.setBackgroundResource(R.mipmap.menu_other_hospital);
            textView.setText("外院资料上传");
        } else if (iconVlue.equals("2")) {
            imageView.setBackgroundResource(R.mipmap.online_visits);
            textView.setText("在线问诊");
        } else if (iconVlue.equals("4")) {
            imageView.setBackgroundResource(R.mipmap.videoimg);
            textView.setText("宝宝相册");
        } else if (iconVlue.equals("0")) {
            imageView.setBackgroundResource(R.mipmap.vaccination_data);
            textView.setText("疫苗接种表");
            // Code 0 also sets tile visibility by slot: slot 1 hides tiles two and three, slot 2
            // shows two and hides three, slot 3 shows all three. refreshPage draws slots in order
            // 1, 2, 3, so a later slot that also has code 0 overrides an earlier one's choice.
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

    }

    @Override
    public void UpdateChildenPage() {
        // Redraws the tiles when BaseActivity calls this listener.
        refreshPage();
    }

    //babyInformation
    public static final int BABYINFSELECTADRESS = 105;

    /**
     * Requests the child list, then shows a top-anchored dialog with an empty grid. babyList must
     * be assigned here because newRequestInfo fills it when the list reply arrives; the add button
     * opens StateChilden with the addbaby marker and closes the dialog.
     */
    private void showDragDialog() {
        try {
            UserStateDetail requestDetail = new UserStateDetail();
            requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
            requestDetail.setUserID(SharedPreferences.getUserId());
            RequestUtilPargnacyRecord.requestRecordUtil.
                    requestInfo("400002", Util.createJsonString(requestDetail));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.baby_list_view, null);
        babyList = (GridView) view.findViewById(R.id.baby_grid);
        builder.setView(view);
        mDialog = builder.create();
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.TopSelectAnimationShow);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        view.findViewById(R.id.add_baby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), StateChilden.class);
                intent.putExtra("addbaby", "");
                startActivity(intent);
                mDialog.cancel();
            }
        });

    }

    /**
     * ResponseData is parsed with JSONTokener to tell an object from an array: an object is a
     * single chosen child, an array is the child list for the picker.
     */
    @Override
    public void newRequestInfo(final String response) {
        final ArrayList<UserStateDetail> stateArrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String value = jsonObject.getString("ResponseData");
            Object json = new JSONTokener(value).nextValue();
            if (json instanceof JSONObject) {
                // Stores the chosen ChildID, dismisses the loading dialog shown by the grid click
                // and asks for the profile again so the header shows that child.
                SharedPreferences.saveData(getActivity(), "childen_id_s", ((JSONObject) json).getString("ChildID"));
                if (progressDialog != null)
                    progressDialog.dismiss();
                Shiled shi = new Shiled();
                shi.setUserID(SharedPreferences.getUserId());
                RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
                try {
                    RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (json instanceof JSONArray) {
                // Each child must have ChildName, ChildPhotoUrl, state and ChildID; a missing one
                // throws, and the grid is then not filled.
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                for (int i = 0; i < jsonArray.length(); i++) {
                    UserStateDetail userStateDetail = new UserStateDetail();
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    userStateDetail.setChildName(jsonObject1.getString("ChildName"));
                    userStateDetail.setChildPhotoUrl(jsonObject1.getString("ChildPhotoUrl"));
                    userStateDetail.setState(jsonObject1.getString("state"));
                    userStateDetail.setChildID(jsonObject1.getString("ChildID"));
                    stateArrayList.add(userStateDetail);
                }
                babyList.setAdapter(new BabyListAdapter(getActivity(), stateArrayList));
                babyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a child closes the picker, shows the loading dialog and asks for
                        // that child with the current book ID; an object reply arriving in
                        // newRequestInfo dismisses the dialog.
                        if (mDialog != null) {
                            mDialog.cancel();
                        }
                        showDialog();
                        UserStateDetail requestDetail = new UserStateDetail();
                        requestDetail.setChildID(stateArrayList.get(position).getChildID());
                        requestDetail.setPregnancyBookID(SharedPreferences.getBookID());
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.
                                    requestInfo("400017", Util.createJsonString(requestDetail));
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

    //baby's head
    File file;

    /**
     * Bottom popup offering camera, gallery or cancel, dimming the window the same way showPopUp
     * does. Each choice first checks its storage permission; without it the tap only requests the
     * permission and opens neither camera nor gallery. The popup closes in every case.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //change the alpha
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // This background replaces the transparent one set earlier, and either lets outside
        // touches close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            , WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                }
                popupWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                            , READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * EXTRA_OUTPUT makes the camera write the full image to tempFile, which is why the
     * REQUEST_CAPTURE branch reads that file and not the result intent.
     */
    private void gotoCarema() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Wraps the pick intent in a chooser so the user selects the gallery app; the picked URI
     * returns under REQUEST_PICK.
     */
    private void gotoPhoto() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(pickIntent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * Reuses the saved file when the fragment is recreated; otherwise names a new file from the
     * current time in milliseconds, such as 123456789.jpg, in the miniUrl folder on external
     * storage after passing that folder through Util.checkDirPath.
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"), System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * Sends the image to ClipImageActivity with the type field as an extra; a null URI, such as a
     * gallery result with no data, stops here and nothing is cropped.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Called through the listener registered on StateChilden; sends the profile request again so
     * updateShield redraws the header.
     */
    @Override
    public void babyRRefresh() {
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100036", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * ResponseData is read as text. Only the exact text "已绑定" shows the bound icon, label and
     * colour; any other text shows unbound.
     */
    @Override
    public void updateHeader(String response) {
        // A reply that is not valid JSON or has no ResponseData throws JSONException, which is
        // logged and leaves the badge as it was.
        try {
            JSONObject object = new JSONObject(response);
            // A non-string ResponseData is read as its text form.
            String bindDate = String.valueOf(object.get("ResponseData"));
            if (bindDate.equals("已绑定") || bindDate == null) {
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

    @Override
    public void errorUpdate(Exception e) {

    }
}
