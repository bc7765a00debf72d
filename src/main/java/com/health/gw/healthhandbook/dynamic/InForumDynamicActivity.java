/*
 * Lets the user publish a forum post made of text, an optional picture and the current street
 * address. The grid starts with a camera icon, and tapping it opens the gallery; the chosen image
 * replaces the icon and is kept both as a file path and as a bitmap. A Baidu LocationClient
 * fetches an address, and a worker thread hands it to a Handler, which shows it in the address
 * view. On publish, text with a #topic# goes out as a bean, with the picture as a file; otherwise
 * a JSON object goes out, with the picture as Base64. The server reply arrives in newRequestInfo
 * or requesImgInfoError, which close the progress dialog.
 */
package com.health.gw.healthhandbook.dynamic;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.bean.ForumPublicBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.CustomGridView;
import com.health.gw.healthhandbook.forum.ForumMainActivity;
import com.health.gw.healthhandbook.forum.PublicForumAdapter;
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InForumDynamicActivity extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener{
    private TextView textAdress,publicDyanmic;
    private ImageView back;
    private static final int REQUEST_PICK = 222;
    CustomGridView custom_gridview;
    PublicForumAdapter adapter;
    /**
     * Backing list for the grid adapter: it starts with the camera icon, and onActivityResult
     * clears it and adds the picked bitmap, so it holds one entry.
     */
    private List<Bitmap> listDta;
    private Intent intent;
    private String title,McForumID;
    private EditText contentValue;
    private Dialog pd;
    //定位
    private String strAdress;
    /**
     * Coordinate type passed to setCoorType in initLocation.
     */
    private String tempcoor = "gcj02";
    private LocationClient locationClient = null;
    /**
     * Both stay null until a picture is picked; the path is used by the topic branch of publish
     * and the bitmap by the plain branch.
     */
    String uploadPicPath = null;
    Bitmap newBp = null;
    private static final int COMPLETED =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_forum_dynamic);
        Util.immerSive(this);
        textAdress = (TextView)findViewById(R.id.tv_adress);
        publicDyanmic = (TextView)findViewById(R.id.tv_in_dynamic);
        custom_gridview = (CustomGridView)findViewById(R.id.custom_gridview);
        contentValue = (EditText)findViewById(R.id.et_dynamic_content);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listDta = new ArrayList<Bitmap>();
        Bitmap  bp = BitmapFactory.decodeResource(getResources(), R.mipmap.forum_public_camer);
        listDta.add(bp);
        adapter = new PublicForumAdapter(InForumDynamicActivity.this,listDta);
        custom_gridview.setAdapter(adapter);
        custom_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only position 0 opens the picker, whether it shows the camera icon or the
                // picture already chosen.
                if(i==0){
                    gotoPhoto();
                }
            }
        });
        getLocation();
        //获取话题
         intent = getIntent();
         // When opened from a topic, the text is prefilled as "#title#" with the cursor at its
         // end, so the topic branch of publish is taken unless the user removes the hashes.
         if(intent!=null&&intent.hasExtra("title")){
             title = intent.getStringExtra("title");
             contentValue.setText("#"+title+"#");
             contentValue.setSelection(contentValue.length());
            McForumID = intent.getStringExtra("McForumID");
         }
        publicDyanmic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog stays up until newRequestInfo or requesImgInfoError cancels it.
                showDialog();
                ForumPublicBean bean = new ForumPublicBean();
                String titlecontent = contentValue.getText()+"";
                String rgex = "#(.*?)#";
                // A non-empty first #...# group picks the topic request; for example,
                // "#diet#hello" yields "diet" and takes the else branch, while "hello" yields ""
                // and takes this branch.
                if(getSubUtilSimple(titlecontent,rgex).equals("")) {
                    //判断有无图片
                    try {
                        JSONObject datajsonObject = new JSONObject();
                        datajsonObject.put("UserID", SharedPreferences.getUserId());
                        datajsonObject.put("Content", contentValue.getText().toString().trim());
                        datajsonObject.put("AdressDetails", textAdress.getText().toString());
                        // The picture entry is added only after an image was picked; it is sent as
                        // Base64 inside a one-element array.
                        if (newBp != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("Picture", Util.imgToBase64(newBp));
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(jsonObject);
                            datajsonObject.put("DynamicPicture", jsonArray);
                        }
                        RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800001", datajsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    bean.setAddressDetails(textAdress.getText().toString());
                    bean.setDynamicContent(contentValue.getText() + "");
                    bean.setUserID(SharedPreferences.getUserId());
                    bean.setMcForumID(McForumID+"");
                    // Title is the text between the first pair of hashes, the same value tested
                    // above.
                    bean.setTitle(getSubUtilSimple(titlecontent, rgex));
                    File file = null;
                    if (uploadPicPath != null) {
                        file = new File(uploadPicPath);
                    }
                    // With no picked path, the bean is sent as plain JSON; otherwise
                    // requestInfoPic also sends the file, under the part name "FourmPicture".
                    if (file == null) {
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800030", Util.createJsonString(bean));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("800030", Util.createJsonString(bean), file, "FourmPicture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Registers this activity to receive the replies of the requests made above.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }
    //获取经纬度
    public void getLocation() {
        // 声明LocationClient类
        locationClient = new LocationClient(getApplicationContext());
// 注册监听函数
        locationClient.registerLocationListener(bdForumLocationListener);
        // Options are applied before start so that the first fix already uses them.
        initLocation();
// 开启定位
        locationClient.start();
        // The result is delivered to bdForumLocationListener.onReceiveLocation.
        locationClient.requestLocation();
    }

    /**
     * High-accuracy mode with GPS, address lookup enabled, and the coordinate type taken from
     * tempcoor.
     */
    public void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(
                LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType(tempcoor);//设置返回的定位结果坐标系
        // A span of 0 is passed as the request interval.
        int span = 0;
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        option.setOpenGps(true);//设置使用gps
        option.setLocationNotify(true);//设置当GPS有效时输出GPS结果
        option.setIgnoreKillProcess(true);//设置是否在stop的时候杀死定位进程
        locationClient.setLocOption(option);
    }
    //baidu地图位置获取监听者
    BDLocationListener bdForumLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location or one without an address string leaves the address view unchanged.
            if (bdLocation != null) {
                if (bdLocation.getAddrStr() == null) {
                    return;
                }
                StringBuffer sb = new StringBuffer(bdLocation.getAddrStr());
                // Drops the first two characters of the address, so "ABxyz" becomes "xyz".
                strAdress =  sb.delete(0,2).toString();
                // The UI is not touched here; the thread only posts COMPLETED to handler.
                new WorkThread().start();
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };
    private class WorkThread extends Thread{
        public void run(){
            //通知handler发布数据
            Message msg = new Message();
            msg.what = COMPLETED;
            handler.sendMessage(msg);
        }
    }
    /**
     * Created during construction, so it is bound to the main thread's looper, and the setText
     * below runs on the UI thread.
     */
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            if(msg.what == COMPLETED){
                textAdress.setText(""+strAdress);

            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and stops the client so no further callbacks reach a destroyed activity;
        // setting it to null makes a second call do nothing.
        if (locationClient != null) {
// 如果开启了定位则销毁定位
            locationClient.unRegisterLocationListener(bdForumLocationListener);
            locationClient.stop();
            locationClient = null;
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 是否选择，没选择就不会继续
        if (requestCode == REQUEST_PICK && data != null) {
            Uri selectedImage = data.getData();
            String imagePath = PersionCenterActivity.getRealFilePathFromUri(this, selectedImage);
            // An unresolvable URI keeps the previous picture and path.
            if (imagePath == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            uploadPicPath=imagePath;
            // Clearing first replaces the camera icon (or the earlier picture) rather than
            // appending a second cell.
            listDta.clear();
             newBp = BitmapUtils.decodeSampledBitmapFromFd(imagePath, 300, 300);
            listDta.add(newBp);
            adapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void newRequestInfo(String response) {
        if(pd != null && pd.isShowing()){
            pd.cancel();
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String ResponseCode = jsonObject.getString("ResponseCode");
            // On "200", the optional update callback runs and a success toast is shown; any other
            // code is only logged. In both cases, this screen and the forum main screen close. A
            // JSON parse failure leaves both open.
            if(ResponseCode.equals("200")){
                if(upDateBackInterface!=null){
                    upDateBackInterface.updateBackData();
                }
                Util.showToast("发布成功");
            }else{
                String ResponseMessage = jsonObject.getString("ResponseMessage");
                Log.e("errorresponse",ResponseMessage);
            }
            finish();
            if(ForumMainActivity.forumMainActivity!=null){
                ForumMainActivity.forumMainActivity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if(pd != null && pd.isShowing()){
            pd.cancel();
        }
        // Failure keeps the screen open, so the user can publish again.
        Util.showToast("发布失败");
    }

    /**
     * A new dialog is built on each publish; it closes on Back but not on an outside touch.
     */
    private void showDialog() {
        pd = new Dialog(InForumDynamicActivity.this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("发表中...");
        pd.show();
    }

    /**
     * Collects capture group 1 of every match of rgex in soap, in order.
     */
    public static List<String> getSubUtil(String soap, String rgex) {
        List<String> list = new ArrayList<String>();
        Pattern pattern = Pattern.compile(rgex);// 匹配的模式
        Matcher m = pattern.matcher(soap);
        int i = 0;
        while (m.find()) {
            list.add(m.group(i = +1));
        }
        return list;
    }

    /**
     * Returns group 1 of the first match only, or "" when nothing matches.
     */
    public static String getSubUtilSimple(String soap, String rgex) {
        Pattern pattern = Pattern.compile(rgex);
        Matcher m = pattern.matcher(soap);
        while (m.find()) {
            return m.group(1);
        }
        return "";
    }

    /**
     * The result comes back to onActivityResult with REQUEST_PICK.
     */
    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

}
