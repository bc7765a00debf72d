/*
 * Runs the life-service home screen: a list of health articles with a header strip of service
 * tiles, a binding-status label and a city label filled from the device location. onCreate starts
 * a Baidu LocationClient, and its fixes reach runnableUi on the main-thread handler, which shows
 * the city, uploads the address and stops locating. onCreateView builds the views and sends the
 * first article-page request and the binding-status request; the replies come back in readHealth
 * and updateShield. Scrolling to the end calls onLoad for the next page of six. The tile strip is
 * rebuilt from stored tags by onActivityResult and updateTablifeService.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.Tableyout;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.bean.LiveAdressBean;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.document.ElectronicDocuments;
import com.health.gw.healthhandbook.fragment.ModuleBaseFragment;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.lifeEdit;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilVaccinate;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPrefsStrListUtil;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生命全程服务界面
 */

public class LifeServiceHomeFragment extends ModuleBaseFragment implements RequestUtilsMotherhHood.HealthRead, LoadListView.IloadListener, RequestUtilBaseModule.Shield, UpDateBackInterface, RequestUtilPargnacyRecord.UpdataListener, RequestUtilVaccinate.UploadAdress {

    /**
     * Header strip of service tiles; its adapter is replaced as a whole, never updated in place,
     * whenever the stored tags may have changed.
     */
    private RecyclerView horizontalRecycleview;
    /**
     * Article rows, appended page by page. Each inner list holds six strings in fixed order
     * (ReadID, ReadTile, LinkAddress, MainPicMin, ReadOrderBy, ReadAbstract), with "" for a
     * missing key; the item click reads indexes 0 and 2.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private View topView;
    private LoadListView listview;
    private HealthReadAdapter adapter;
    /**
     * False until the first readHealth reply, which installs a fresh adapter; later replies only
     * call notifyDataSetChanged on it.
     */
    private boolean isRefresh = false;
    /**
     * True while a page request is in flight, so onLoad sends no second one; readHealth, readError
     * or a failed JSON build clear it.
     */
    private boolean isLoadingPage = false;
    /**
     * Request code for the tag editor opened from the 更多 tile; onActivityResult rebuilds the strip
     * when it sees this code.
     */
    public final static int STARTCODE = 0x3CE;
    private TextView title;
    private TextView ShildeDes;
    /**
     * Binding status text taken from updateShield; it stays "" until that reply arrives, so
     * birthState refuses registration until then.
     */
    private String bindStatus = "";
    private TextView addressCity;
    LinearLayout llCity;
    //location
    public LocationClient mLocationClient = null;
    /**
     * Latest fix, written by LocationListener and read by runnableUi.
     */
    private BDLocation locat;
    LocationListener listener = new LocationListener();
    /**
     * Created in onCreate on the main thread, so runnableUi, posted here, can touch views;
     * onDestroy removes it from this handler.
     */
    private Handler handler;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate and before onCreateView, so a fix can arrive while the
        // views are still null; runnableUi's catch covers that case.
        mLocationClient = new LocationClient(ApplicationContext.getContext());     //声明LocationClient类
        handler = new Handler();

        mLocationClient.registerLocationListener(listener);    //注册监听函数
        // Options are applied before start so the first request already uses high accuracy,
        // addresses and the 1000 ms interval.
        initLocation();
        mLocationClient.start();


        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        // Unregister and stop first so no new fixes arrive, then drop any runnableUi still queued
        // so it cannot run on a destroyed fragment.
        mLocationClient.unRegisterLocationListener(listener);
        mLocationClient.stop();
        handler.removeCallbacks(runnableUi);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_self_service_fragment, container, false);
        addressCity = (TextView) view.findViewById(R.id.address_city);
        listview = (LoadListView) view.findViewById(R.id.read_list);
        title = (TextView) view.findViewById(R.id.message_title);
        llCity = (LinearLayout) view.findViewById(R.id.ll_city);
        // The title depends on the running app's package name: one specific package id shows
        // 生育全程服务, every other one shows 全程服务.
        if (getActivity().getPackageName().equals("com.gw.xcheng")) {

            title.setText("生育全程服务");
        } else {
            title.setText("全程服务");
        }
        //生命全程服务头布局
        topView = LayoutInflater.from(container.getContext()).inflate(R.layout.self_service_list_top, null);
        GalleryAdapter galleryAdapter = new GalleryAdapter(getGallerydata());
        horizontalRecycleview = (RecyclerView) topView.findViewById(R.id.horizontal_recycleview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horizontalRecycleview.setLayoutManager(linearLayoutManager);
        horizontalRecycleview.setAdapter(galleryAdapter);
        // The header occupies list position 0 and is not selectable; this is why the item click
        // handler in readHealth subtracts one from the position.
        listview.addHeaderView(topView, null, false);
        // This adapter shows the still-empty list until the first readHealth reply replaces it.
        adapter = new HealthReadAdapter(dataJsonString, getContext());
        listview.setAdapter(adapter);
        listview.setInterface(this);
        SharedPreferences.saveData(getActivity(), "page_status", "5");
        //健康园地请求
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setStartRow("0");
        read.setTakeRowCount("6");
        try {
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //绑定状态
        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100017", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Routes article replies to readHealth; setListen registers it again before each later
        // page.
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
        ShildeDes = (TextView) topView.findViewById(R.id.shield_des);

        // Registers this fragment with BaseActivity as its UpDateBackInterface listener, which is
        // how updateTablifeService gets called.
        BaseActivity.setUpdateListener(this);


        return view;
    }

    /**
     * Binding prompt shown once from readHealth. While it is open the window is dimmed to half
     * alpha, and any dismissal, by button or by an outside touch, runs the dismiss listener that
     * restores alpha 1.0.
     */
    private void showPopUp() {
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup, null);
        final TextView tv_yes = v.findViewById(R.id.tv_bing);
        TextView tv_no = v.findViewById(R.id.tv_later);
        final PopupWindow popupWindow = new PopupWindow(v, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        final android.view.WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // Gives the popup a background drawable; on older Android a PopupWindow without one may
        // ignore outside touches and the back key.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes opens the information-completion screen, then dismisses, which also restores
                // the window alpha.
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == STARTCODE) {
            GalleryAdapter galleryAdapter = new GalleryAdapter(getGallerydata());
            horizontalRecycleview.setAdapter(galleryAdapter);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //出生登记选项：登记或查看
    private void birthState(String[] birthItems) {
        Context context = getActivity();
        new AlertDialog.Builder(context).setItems(birthItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    if (bindStatus.equals("已绑定")) {
                        Intent intent = new Intent(getActivity(), BirthRegist.class);
                        startActivity(intent);
                    } else {
                        Util.showToast("您还未绑定身份信息，请先绑定信息后再进行登记");
                    }
                } else if (which == 1) {
                    Intent intent = new Intent(getActivity(), BirthRegistLook.class);
                    startActivity(intent);
                }
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /**
     * The holder is its own click listener and dispatches on the tile's visible label, not its
     * position, so reordering tags does not change which screen a tile opens.
     */
    class galleryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView itemName;
        private ImageView itemPic;

        public galleryHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemPic = (ImageView) itemView.findViewById(R.id.itempic);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            //通过id取出数据
            TextView name = (TextView) view.findViewById(R.id.itemname);
            String nameValaue = name.getText().toString() + "";
            // 电子证件 checks getBindState while 健康查询 checks getBing; these are two separate stored
            // flags.
            if (nameValaue.equals("电子证件")) {
                if (SharedPreferences.getBindState()) {
                    Intent intent = new Intent(getActivity(), ElectronicDocuments.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    //跳出一个弹框
                    android.app.AlertDialog.Builder builder=new android.app.AlertDialog.Builder(getActivity());
                    builder.setTitle("提示：");
                    builder.setMessage("请绑定身份信息再进行查看");
                    builder.setCancelable(true);
                    // The dialog is cancelable, so back just closes it; only 确定 leads to the
                    // information screen.
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                    android.app.AlertDialog dialog=builder.create();
                    dialog.show();

                }

            } else if (nameValaue.equals("健康查询")) {
                // When unbound, this branch shows a toast and goes straight to the information
                // screen, with no dialog.
                if (SharedPreferences.getBing()) {
                    Intent intent = new Intent(getActivity(), Tableyout.class);
                    startActivity(intent);
                } else {
                    //弹出Toast
                    Util.showToast("请先绑定身份证再查询信息");
                    Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                    startActivity(intent);
                }
            }  else if (nameValaue.equals("附近机构")) {
                Intent intent = new Intent(getActivity(), MapActivity.class);
                startActivity(intent);

            } else if (nameValaue.equals("母子健康")) {
                //跳转到母子健康
                Intent intent = new Intent(getContext(), HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (nameValaue.equals("外院资料上传")) {
                //外院就医资料上传
                Intent intent = new Intent(getContext(), OtherHospitalFileList.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (nameValaue.equals("更多")) {
                // Started through getActivity(), so the result goes to the hosting activity's
                // onActivityResult with STARTCODE.
                Intent intent = new Intent(getContext(), lifeEdit.class);
                getActivity().startActivityForResult(intent, STARTCODE);

            }
        }
    }


    /**
     * One tile per stored tag plus a trailing 更多 tile. Example: three tags give getItemCount 4;
     * positions 0 to 2 go through setItem and position 3 becomes 更多.
     */
    public class GalleryAdapter extends RecyclerView.Adapter implements View.OnClickListener {
        public List<String> galleryData;

        public GalleryAdapter(List<String> galleryData) {
            this.galleryData = galleryData;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new galleryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.life_home_gallery_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            galleryHolder holder1 = (galleryHolder) holder;
            // Only the extra last position equals size(); galleryData.get(position) there would be
            // out of range.
            if (position == galleryData.size()) {
                holder1.itemPic.setBackgroundResource(R.mipmap.life_service_more);
                holder1.itemName.setText("更多");
            } else {
                setItem(galleryData.get(position), holder1.itemPic, holder1.itemName);
            }
        }

        @Override
        public int getItemCount() {
            return galleryData.size() + 1;
        }

        /**
         * Left empty; tile clicks are handled by galleryHolder.
         */
        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public void readHealth(String healthjson) {
        isLoadingPage = false;
        //健康园地信息接口返回
        try {
            JSONObject jsonObject = new JSONObject(healthjson);
            JSONArray jsonarrary = jsonObject.getJSONArray("ResponseData");
            // A JSONException partway through keeps the rows already appended and skips the prompt
            // check, but the adapter update below still runs.
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                data.add(object.has("ReadID") ? object.getString("ReadID") : "");
                data.add(object.has("ReadTile") ? object.getString("ReadTile") : "");
                data.add(object.has("LinkAddress") ? object.getString("LinkAddress") : "");
                data.add(object.has("MainPicMin") ? object.getString("MainPicMin") : "");
                data.add(object.has("ReadOrderBy") ? object.getString("ReadOrderBy") : "");
                data.add(object.has("ReadAbstract") ? object.getString("ReadAbstract") : "");
                dataJsonString.add(data);
            }
            // The prompt shows only when the first flag is set and getBing is false, and first_ok
            // is cleared only in that case; a bound user keeps the flag, so the check repeats on
            // every reply.
            boolean isFirst = SharedPreferences.getFirst();
            if (isFirst){
                if (!SharedPreferences.getBing()){
                    showPopUp();
                    SharedPreferences.saveData(getActivity(),"first_ok",false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The first reply swaps in a new adapter over the same list; any later reply, or one after
        // onLoad has set isRefresh, only notifies.
        if (!isRefresh) {
            adapter = new HealthReadAdapter(dataJsonString, getContext());
            listview.setAdapter(adapter);
            isRefresh = true;
        } else {
            adapter.notifyDataSetChanged();
        }

        // Set again on every reply; each call replaces the previous listener.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getContext(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Example: tapping the first article gives position 1, which reads row 0's
                    // LinkAddress (index 2) and ReadID (index 0); an out-of-range position is
                    // caught below.
                    intent.putExtra("LinkAddress", dataJsonString.get(position - 1).get(2).toString());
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
        // Clearing the flag lets the next onLoad request the same page again.
        isLoadingPage = false;
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }

    public void setListen() {
        // Re-registers this fragment on the static ruquestUtil before each page request so the
        // reply is routed to readHealth.
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }


    @Override
    public void onLoad() {
        // A local Handler, not the field, so the delayed load is not removed by onDestroy.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A page is still in flight, so only the footer is closed.
                if (isLoadingPage) {
                    listview.loadComplete();
                    return;
                }
                isLoadingPage = true;
                // Marks the adapter as already installed, so readHealth notifies it instead of
                // replacing it.
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                // Example: after two pages of six rows the list size is 12, so this request starts
                // at row 12.
                read.setStartRow(dataJsonString.size() + "");
                read.setTakeRowCount("6");
                try {
                    setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }

                // The footer closes right after sending, not after the reply; the new rows appear
                // when readHealth runs.
                listview.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void updateShield(String response) {
        // A reply that can't be parsed or has no ResponseData key throws here, leaving bindStatus
        // and the label unchanged.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            // A string ResponseData is shown as it is and kept in bindStatus for the check in
            // birthState. Any other ResponseData keeps the previous status.
            Object bindValue = jsonObject.get("ResponseData");
            bindStatus = bindValue instanceof String ? (String) bindValue : bindStatus;
            ShildeDes.setText(bindStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateBackData() {
    }

    @Override
    public void updatePersonCenter() {

    }

    @Override
    public void updateTablifeService() {
        //生命全程服务tab切换回来后的操作，刷新界面
        GalleryAdapter galleryAdapter = new GalleryAdapter(getGallerydata());
        horizontalRecycleview.setAdapter(galleryAdapter);

    }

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
                JSONObject jsonString = null;
                try {
                    jsonString = (JSONObject) jsonObject.get("ResponseData");
                    if (jsonString.has("NickName")) {
                        Log.e("Setting", "--1---->" + jsonString.getString("NickName"));
                        SharedPreferences.saveData(getActivity(), "userNeme", jsonString.getString("NickName"));
                    }

                    if (jsonString.has("RegistePhone")) {
                        Log.e("Setting", "--2---->" + jsonString.getString("RegistePhone"));
                        SharedPreferences.saveData(getActivity(), "userPhone", jsonString.getString("RegistePhone"));
                    }
                    if (jsonString.has("Photo")) {
                        Log.e("Setting", "--3---->" + jsonString.getString("Photo"));
                        // Fresco's memory and disk caches are cleared before the new photo value
                        // is stored, so images are fetched again instead of served from cache.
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


    @Override
    public void uploadAdress(String message) {
    }


    //根据服务名称设置图标和名称
    void setItem(String itemtype, ImageView pic, TextView itemName) {

        if (itemtype.equals("电子证件")) {
            pic.setBackgroundResource(R.mipmap.self_service_born);
        } else if (itemtype.equals("健康查询")) {
            pic.setBackgroundResource(R.mipmap.self_service_health);
        } else if (itemtype.equals("附近机构")) {
            pic.setBackgroundResource(R.mipmap.self_service_near);
        } else if (itemtype.equals("母子健康")) {
            pic.setBackgroundResource(R.mipmap.self_service__handbook);
        } else if (itemtype.equals("外院资料上传")) {
            pic.setBackgroundResource(R.mipmap.menu_other_hospital);
        }
        itemName.setText("" + itemtype);

    }

    //获取主页全程服务功能标签
    List<String> getGallerydata() {
        List<String> data = SharedPrefsStrListUtil.getStrListValue(getContext(), "minedate_life_s_abc");
        if (data.size() == 0) {
            //处理服务标签
            data.add("电子证件");
            data.add("健康查询");
            data.add("母子健康");
        }
        return data;
    }

    /**
     * Receives each fix from the location client, stores it in locat and hands the UI work to
     * runnableUi.
     */
    public class LocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(final BDLocation location) {
            // The thread only stores the fix and posts runnableUi; the view work then runs on the
            // main-thread handler. Each fix replaces the previous one in locat.
            new Thread(){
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
    /**
     * Sets the client options once, before start: high accuracy, bd09ll coordinates, GPS and
     * address, place description and POI results.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        int span = 1000;
        // A fix is requested every 1000 ms until runnableUi or onDestroy stops the client.
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时输出GPS结果
        option.setIsNeedLocationDescribe(true);//需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Runs on the main thread once per posted fix: it shows the city, uploads the address and
     * stops the client.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            try {
                LiveAdressBean liveAdressBean = new LiveAdressBean();
                // Without a stored user id nothing is shown or uploaded and locating goes on.
                if (!SharedPreferences.getUserId().equals("")) {
                    if (locat.getCity() != null) {
                        llCity.setVisibility(View.VISIBLE);
                        addressCity.setText("" + locat.getCity());
                        liveAdressBean.setUserID(SharedPreferences.getUserId());
                        // Province, city and district are joined with no separator; Address_info
                        // is the full address string with every occurrence of 中国 removed.
                        liveAdressBean.setAddress(locat.getProvince() + locat.getCity() + locat.getDistrict());
                        liveAdressBean.setAddress_info(locat.getAddrStr().replace("中国", ""));
                        liveAdressBean.setLatitude(locat.getLatitude() + "");
                        liveAdressBean.setLongitude(locat.getLongitude() + "");
                        RequestUtilVaccinate.ruquestUtil.setUploadAdressListener(LifeServiceHomeFragment.this);
                        RequestUtilVaccinate.ruquestUtil.requestUploadAdress("100041", Util.createJsonString(liveAdressBean));
                        // Locating stops only after an upload with a known city. While no user id
                        // is stored or the city is null, the client keeps delivering a fix every
                        // 1000 ms until onDestroy, and this runnable runs each time.
                        mLocationClient.stop();

                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };


}
