/*
 * Lets the user compose and publish a post made of text, pictures or a single video, together with
 * an address taken from Baidu location or from an address picker. listData backs the grid, and in
 * picture mode its last entry is the "add" tile; uploadData holds only the media to send;
 * selectMedia is what the bottom picker view is given. Publishing runs from onClick through
 * showDialog and imgToBase64 to a worker thread that calls initSubMit, and the server answer comes
 * back through newRequestInfo or requesImgInfoError. Location fixes arrive off the main thread and
 * reach the address field through WorkThread and handler.
 */
package com.health.gw.healthhandbook.dynamic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.childen.RegistAddressSelect;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.CustomGridView;
import com.health.gw.healthhandbook.customview.InPublishDynamicBottomView;
import com.health.gw.healthhandbook.offspringvideo.main.ParentageUpload;
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InDynamicActivity extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener, PictureConfig.OnSelectResultCallback, ParentageUpload.UpdataVideoPath {
    private ImageView iv_back;
    private TextView tv_in_dynamic;
    private CustomGridView mGridView;
    /**
     * Written by LocaldReceiver from the "Dynamic" extra of a broadcast; static so the receiver
     * can set it without an activity instance.
     */
    public static String localAdress;
    private EditText et_dynamic_content;
    private TextView tv_adress;
    /**
     * Message code that WorkThread sends and handler checks before showing the located address.
     */
    private static final int COMPLETED = 0;
    private String strAdress;
    boolean needRefresh = false;
    InPublishDynamicBottomView inPublishDynamicBootomView;
    private DynimaciPublicAdapter adapter;
    public static final int REQUEST_PICK = 101;
    /**
     * Source list of the grid adapter; it includes the trailing "add" tile, so its size is one
     * more than the number of pictures.
     */
    private List<LocalMedia> listData = new ArrayList<LocalMedia>();
    /**
     * Media actually sent on publish, with no "add" tile; imgToBase64 decides the upload kind from
     * the type of its first entry.
     */
    private List<LocalMedia> uploadData = new ArrayList<LocalMedia>();
    /**
     * Coordinate type passed to the location options in initLocation.
     */
    private String tempcoor = "gcj02";
    private LocationClient locationClient = null;
    private Dialog pd;
    private String userId;
    FrameLayout toolbar;
    PoiNearbySearchOption keyWord;
    @Override
    public void updateServerPath(String serverPath) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_dynamic);
        Util.immerSive(this);
        //导航时进行布局的适配
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        userId = SharedPreferences.getUserId();
        //默认显示的新增图片
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.newadd);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPicBitmap(bp);
        localMedia.setType(1);
        listData.add(localMedia);
        initGetID();
        Util.setToolBacColor((FrameLayout)findViewById(R.id.toolbar), this,null);
        // The client is created and the listener registered before initLocation sets options and
        // before start, so the first fix already reaches bdLocationListener.
        locationClient=new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(bdLocationListener);
        initLocation();
        locationClient.start();
        locationClient.requestLocation();
        // The adapter shares listData itself, so later list edits show after notifyDataSetChanged.
        adapter = new DynimaciPublicAdapter(getApplicationContext(), listData, mGridView);
        mGridView.setAdapter(adapter);
        // Routes the shared request helper's responses and errors to newRequestInfo and
        // requesImgInfoError of this screen.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        initOclick();
        //点击输入框以外的区域时隐藏键盘
        mGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View v2 = getCurrentFocus();
                    if (isShouldHideKeyboard(v2, event)) {
                        // The down event is consumed only if the keyboard was really hidden, so
                        // that tap does not also select a grid tile.
                        boolean res = hideKeyboard(v2.getWindowToken());
                        if (res) {
                            return true;
                        }
                    }

                }
                return false;
            }
        });
        ParentageUpload.setUpdataVideoPath(this);
        intent = getIntent();
        // When opened with a "select_result" extra, the list is read as LocalMedia; type 3
        // replaces the "add" tile and the grid with the first item, which also becomes the upload.
        if (intent != null && intent.hasExtra("select_result")) {
            needRefresh = true;
            List parentTaglist = intent.getStringArrayListExtra("select_result");
            List<LocalMedia> parentTag = parentTaglist;
            int type = parentTag.get(0).getType();
            listData.remove(listData.size() - 1);
            uploadData.clear();
            if (type == 3) {
                for (int i = 0; i < parentTag.size(); i++) {
                    listData.clear();
                    LocalMedia mylocalMedia = parentTag.get(0);
                    mylocalMedia.setType(3);
                    selectMedia.add(mylocalMedia);
                    listData.add(mylocalMedia);
                    uploadData.addAll(listData);
                }
            }

            adapter.notifyDataSetChanged();
            // An empty stored address leaves the field as it is; otherwise Stats 1 shows the
            // address picked in RegistAddressSelect and any other value shows the located address.
            if (SharedPreferencesUtils.getDynamicAddress().equals("")) {

            } else {
                if (Stats == 1) {
                    tv_adress.setText(SharedPreferencesUtils.getDynamicAddress());
                } else {
                    tv_adress.setText(strAdress);
                }
            }
        }
        //定位权限
        try {
            // checkSelfPermission returns 0 for a granted permission; any other result asks for
            // coarse location with request code 98.
            if (ActivityCompat.checkSelfPermission(getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0 && Build.VERSION.SDK_INT >= 16) {
                ActivityCompat.requestPermissions(InDynamicActivity.this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 98);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //初始化点击事件
    private void initOclick() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ten entries means nine pictures plus the "add" tile, so a tap on any tile then
                // only shows the limit toast.
                if (listData.size() == 10) {
                    Toast.makeText(InDynamicActivity.this, "图片数9张已满", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the last tile opens the picker; the bottom view is built on the first
                    // tap and reshown with the current selection afterwards.
                    if (position == listData.size() - 1) {
                        if (inPublishDynamicBootomView == null) {
                           inPublishDynamicBootomView=  new InPublishDynamicBottomView(InDynamicActivity.this, selectMedia,InDynamicActivity.this);
                        }else{
                            inPublishDynamicBootomView.showPopWindows(selectMedia);
                        }
                    }
                }
            }
        });
        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Long press on any tile except the last offers removal; the last tile returns
                // true too, so no click follows.
                if (position != listData.size() - 1) {
                    dialog(position);
                }
                return true;
            }
        });
    }

    //初始化控件
    private void initGetID() {
        mGridView = (CustomGridView) findViewById(R.id.gridView1);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_in_dynamic = (TextView) findViewById(R.id.tv_in_dynamic);
        et_dynamic_content = (EditText) findViewById(R.id.et_dynamic_content);
        tv_adress = (TextView) findViewById(R.id.tv_adress);
        iv_back.setOnClickListener(this);
        tv_in_dynamic.setOnClickListener(this);
        tv_adress.setOnClickListener(this);
    }

    /**
     * 控件监听
     */
    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, but each view id matches at most one
        // of them.
        int id = v.getId();
        if (id == R.id.iv_back) {//返回按钮
            InDynamicActivity.this.finish();
        }
        if (id == R.id.tv_in_dynamic) {//发表
            // The progress dialog is shown before the worker starts, so initSubMit, newRequestInfo
            // and requesImgInfoError always have a dialog in pd to close.
            showDialog();
            imgToBase64();
        }
        if (id == R.id.tv_adress) {
            // Marks that the user chose an address, so later list refreshes prefer the stored
            // dynamic address over the located one.
            Stats = 1;
            Intent intent = new Intent(InDynamicActivity.this, RegistAddressSelect.class);
            intent.putExtra("Type", "dynamic");
            startActivity(intent);
        }
    }

    /**
     * 选择相册返回数据处理
     */
    private List<LocalMedia> selectMedia = new ArrayList<LocalMedia>();
    @Override
    public void onSelectSuccess(List<LocalMedia> resultList) {
        // Rebuilds the grid from the picker result: each item gets a thumbnail decoded from its
        // path with a 300 by 300 target, then the "add" tile is appended again at the end.
        selectMedia = resultList;
        listData.clear();
        for (int i = 0; i < resultList.size(); i++) {
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd("" + resultList.get(i).getPath(), 300, 300);
            LocalMedia localMedia = resultList.get(i);
            localMedia.setPicBitmap(newBp);
            listData.add(localMedia);
        }
        uploadData.clear();
        // uploadData copies the picker result without the "add" tile, which keeps its positions
        // equal to those of listData for removal.
        uploadData.addAll(selectMedia);
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.newadd);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setType(1);
        localMedia.setPicBitmap(bp);
        listData.add(localMedia);
        adapter.notifyDataSetChanged();
        if (SharedPreferencesUtils.getDynamicAddress().equals("")) {

        } else {
            if (Stats==1) {
                tv_adress.setText(SharedPreferencesUtils.getDynamicAddress());
            }else{
                tv_adress.setText(strAdress);
            }
        }
    }
    @Override
    public void onSelectSuccess(LocalMedia media){

    }
    //选取视频的地址 从底部筛选弹出框传递过来
    @Override
    public void updataPath(List listResult) {
        // Receives the video chosen in the bottom view; for type 2 the grid and the upload hold
        // only the first item and no "add" tile is put back.
        List<LocalMedia> result=listResult;
        int type = result.get(0).getType();
        listData.remove(listData.size() - 1);
        uploadData.clear();
        if (type == 2) {
            for (int i = 0; i < result.size(); i++) {
                listData.clear();
                LocalMedia mylocalMedia = result.get(0);
                mylocalMedia.setType(2);
                selectMedia.add(mylocalMedia);
                listData.add(mylocalMedia);
                uploadData.addAll(listData);
            }
        }

        adapter.notifyDataSetChanged();
        if (SharedPreferencesUtils.getDynamicAddress().equals("")) {

        } else {
            if (Stats == 1) {
                tv_adress.setText(SharedPreferencesUtils.getDynamicAddress());
            } else {
                tv_adress.setText(strAdress);
            }
        }
    }
    //图片bitmap转成base64
    private void imgToBase64() {//uploadData:上传 全部数据
        // The worker picks the payload from the first item's type: 2 sends that item's file, 1
        // base64-encodes every bitmap into a "Picture" object of the array, 3 sends only its PmID.
        // With an empty uploadData the array stays empty and no file is set.
        JSONArray array = new JSONArray();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                if (uploadData.size() > 0) {
                    int type = uploadData.get(0).getType();
                    if (type == 2) {
                        file = new File(uploadData.get(0).getPath() + "");
                    } else if (type == 1){
                        for (LocalMedia localMedia : uploadData) {
                            JSONObject object = new JSONObject();
                            String base64 = Util.imgToBase64(localMedia.getPicBitmap());
                            try {
                                object.put("Picture", base64);
                                array.put(object);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if(type ==3){
                        PmID=""+uploadData.get(0).getPmID();
                    }
                }
                // Looper.prepare lets this worker thread show the toast raised in initSubMit and
                // host anything the request call ties to a looper. The looper is quit before
                // Looper.loop, so loop returns and the thread ends after submitting.
                Looper.prepare();
                try {
                    initSubMit(array, file, PmID);
                } catch (Exception e) {
                    if (pd != null) {
                        pd.cancel();
                    }
                    e.printStackTrace();
                }
                Looper.myLooper().quit();
                Looper.loop();
            }
        }).start();
    }
    //发表信息
    String PmID=null;
    /**
     * Runs on the publishing worker thread; the city is cut from the address text between the
     * first "省" and the first "市". For "广东省广州市天河区", i is 2 and j is 5, so the city is "广州市". For
     * "北京市朝阳区", i is -1 and j is 2, giving "北京市"; with no "市" after "省" it is "".
     */
    private void initSubMit(JSONArray array, File file, String pmId) {
        String detailAdress = tv_adress.getText().toString().trim();
        String cityStr = null;
        if (!detailAdress.equals("") || detailAdress != null) {
            int i = detailAdress.indexOf("省");
            int j = detailAdress.indexOf("市");
            cityStr = j > i ? detailAdress.substring(i + 1, j + 1) : "";//选择的城市
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Empty text stops the publish with a toast and closes the dialog, so no request is
            // sent.
            if (et_dynamic_content == null || et_dynamic_content.getText().toString().trim().equals("")) {
                Util.showToast("请输入内容之后在发表");
                if (pd != null) {
                    pd.cancel();
                }
            } else {
                jsonObject.put("UserID", userId);
                jsonObject.put("Content", et_dynamic_content.getText().toString().trim());
                jsonObject.put("AdressDetails", detailAdress);
                jsonObject.put("Adress", cityStr);
                jsonObject.put("DynamicPicture", array);
                // A non-null file means a video post, sent together with the file; all other posts
                // go as JSON only, with PmID added when it is non-empty.
                if (file != null) {//file 视频的file文件对象
                    RequestUtilPargnacyRecord.requestRecordUtil.PublishDynamic("800001", jsonObject.toString(), file);
                } else {
                    if (pmId!=null&&pmId.length()>0){
                        jsonObject.put("PmID",pmId);
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800001", jsonObject.toString());
                    }else{
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800001", jsonObject.toString());
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 拍视频或照片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        // Handles only request code 6 with RESULT_OK. Type 1 pictures are appended after the "add"
        // tile is removed, copied into selectMedia and uploadData, and the tile is added back at
        // the end; failures such as an empty result are caught and printed.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6:
                    if (datas != null) {
                        try {
                            List resultList = datas.getStringArrayListExtra("select_result");
                            List<LocalMedia> result = resultList;
                            int type = result.get(0).getType();
                            listData.remove(listData.size() - 1);
                            if (type == 1) {
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    localMedia.setType(1);
                                    localMedia.setPicBitmap(BitmapUtils.decodeSampledBitmapFromFd(localMedia.getPath(), 300, 300));
                                    listData.add(localMedia);
                                }
                                selectMedia.clear();
                                selectMedia.addAll(listData);
                                uploadData.clear();
                                uploadData.addAll(listData);
                                Bitmap defbp = BitmapFactory.decodeResource(getResources(), R.mipmap.newadd);
                                LocalMedia deflocalMedia = new LocalMedia();
                                deflocalMedia.setPicBitmap(defbp);
                                deflocalMedia.setType(1);
                                listData.add(deflocalMedia);//默认最后的添加图片
                            }

                            adapter.notifyDataSetChanged();
                            if (SharedPreferencesUtils.getDynamicAddress().equals("")) {

                            } else {
                                if (Stats == 1) {
                                    tv_adress.setText(SharedPreferencesUtils.getDynamicAddress());
                                } else {
                                    tv_adress.setText(strAdress);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }
    /**
     * 长按删除提示框
     */
    protected void dialog(final int position) {
        // Confirm removes the same position from all three lists; the positions line up because
        // the "add" tile sits at the end of listData and the other lists leave it out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listData.remove(position);
                selectMedia.remove(position);
                uploadData.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    //通知主线程显示定位得到的地址
    private class WorkThread extends Thread {
        /**
         * Lets the location callback hand its result to the main thread, which alone updates
         * tv_adress.
         */
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = COMPLETED;
            handler.sendMessage(msg);
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it handles messages
     * on that thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COMPLETED) {
                tv_adress.setText(strAdress);
            }
        }
    };

    private void showDialog() {
        // The back key can cancel the dialog, but a touch outside cannot.
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("发表中...");
        pd.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //发表后请求返回回来的数据
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void newRequestInfo(String response) {
        // isDestroyed needs API 17, hence the annotation. Only ResponseCode "200" closes the
        // screen and notifies updateBackData; any other code just dismisses the dialog and keeps
        // the draft.
        try {
            if (InDynamicActivity.this != null && !InDynamicActivity.this.isDestroyed() && !InDynamicActivity.this.isFinishing()) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.optString("ResponseCode");
                if (code.equals("200")) {
                    Util.showToastCenter("发表成功");
                    InDynamicActivity.this.finish();
                    needRefresh = true;
                    upDateBackInterface.updateBackData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if (pd != null) {
            pd.dismiss();
        }
        Util.showToastCenter("发表失败");
    }

    //判断用户选择地址的状态
    private int Stats;
    //接收传值过来的广播
    public static class LocaldReceiver extends BroadcastReceiver {
        /**
         * Copies the "Dynamic" extra into the static localAdress.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            localAdress = intent.getStringExtra("Dynamic");
        }
    }
    Intent intent = null;
    //定位结果回调
    BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // The first two characters of the address string are dropped before it is shown; null
            // locations or addresses are ignored.
            if (location!=null && location.getAddrStr()!=null){
                StringBuffer adress=new StringBuffer(location.getAddrStr());
                strAdress = adress.delete(0,2).toString();
                new WorkThread().start();
            }
        }
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };
    public void initLocation(){
        // A scan span of 0 asks for one fix rather than periodic updates, and setIsNeedAddress is
        // what makes getAddrStr return text for the listener.
        LocationClientOption option=new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType(tempcoor);
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        locationClient.setLocOption(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the client keeps location callbacks from reaching a destroyed
        // screen.
        if(locationClient!=null){
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient.stop();
            locationClient=null;
        }

    }
    /**
     * True only when the focused view is an EditText and the touch falls outside its bounds, as
     * taken from getLocationInWindow plus its width and height.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * Returns whether the input method actually hid the keyboard; a null token means nothing to
     * hide, so false.
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
