/*
 * Lets the user write and publish a forum post with a title, body, optional picture and an address
 * taken from the device location. onCreate wires the views, registers this activity as the result
 * listener of the shared publish request helper, and starts a one-shot Baidu location request. The
 * located address reaches the address TextView through a main-thread Handler. The publish button
 * shows a progress dialog, validates the input and sends the post with or without the picked image
 * file. The result callbacks close the dialog and may finish the screen.
 */
package com.health.gw.healthhandbook.forum;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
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
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicForumActivity extends BaseActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    /**
     * Request code passed to startActivityForResult by gotoPhoto and matched in onActivityResult.
     */
    private static final int REQUEST_PICK = 111;
    private CustomGridView custom_gridview;
    private ImageView iv_back;
    PublicForumAdapter adapter;
    /**
     * Bitmaps backing the grid adapter: the camera placeholder until a picture is chosen, then
     * only that picture. The adapter is given this same list, so it is changed in place and
     * followed by notifyDataSetChanged.
     */
    private List<Bitmap> listDta;
    EditText title, content;
    TextView publicButton;
    /**
     * Absolute path of the picked image, or null while none is picked; publishing attaches a file
     * only when this is set.
     */
    String uploadPicPath = null;
    /**
     * Progress dialog of the latest publish tap; showDialog creates a new one on each tap.
     */
    Dialog pd;
    private LocationClient locationClient = null;
    private TextView textAdress;
    /**
     * Located address with its first two characters removed, written by the location listener and
     * read by the handler.
     */
    private String strAdress;
    private String tempcoor = "gcj02";
    private static final int COMPLETED = 0;
    /**
     * Created when the activity is constructed on the main thread, so its messages run there and
     * may touch views.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            //判断消息码是否是我们指定的消息码
            if (msg.what == COMPLETED) {
                textAdress.setText(""+strAdress);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_forum);
        Util.immerSive(this);
        listDta = new ArrayList<>();
        Bitmap bp = BitmapFactory.decodeResource(this.getResources(), R.mipmap.forum_public_camer);
        // Position 0 of the grid starts as the camera placeholder and the item listener treats
        // index 0 as the picker trigger. After a pick, index 0 is the chosen picture, so tapping
        // it picks again.
        listDta.add(bp);
        title = (EditText) findViewById(R.id.forum_title);
        textAdress= (TextView) findViewById(R.id.tv_adress);
        iv_back = findViewById(R.id.iv_back);
        content = (EditText) findViewById(R.id.forum_content);
        publicButton = findViewById(R.id.forum_public);
        custom_gridview = (CustomGridView) findViewById(R.id.custom_gridview);
        adapter = new PublicForumAdapter(this, listDta);
        custom_gridview.setAdapter(adapter);
        custom_gridview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) { // 点击相机
                    gotoPhoto();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        publicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before validation, so each failing branch has to cancel it
                // itself.
                showDialog();
                ForumPublicBean publicBean=new ForumPublicBean();
                publicBean.setAddress(""+textAdress.getText());
                publicBean.setContent(""+content.getText().toString());
                // Counts the raw characters of the body, whitespace included; for example, five
                // characters fail and nothing is sent.
                if (content.length() < 6) {
                    pd.cancel();
                    Util.showToast("内容部分不少于6个字");
                } else if (title.getText().toString().trim().equals("")){
                    pd.cancel();
                    Util.showToastCenter("请输入话题的标题");
                }else{
                    publicBean.setTitle(title.getText().toString());
                    publicBean.setUserID(SharedPreferences.getUserId());
                    File file = null;
                    if (uploadPicPath != null) {
                        file = new File(uploadPicPath);
                    }

                    // Both branches use the same request code; the picture branch also sends the
                    // file under the form field name PicBytes.
                    if (file == null) {
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800021", Util.createJsonString(publicBean));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else{
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("800021", Util.createJsonString(publicBean), file, "PicBytes");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Points the result callbacks of the shared static request helper at this activity, so
        // newRequestInfo or requesImgInfoError receives the publish outcome.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        getLocation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When data is null, nothing changes and the current picture stays.
        if (requestCode == REQUEST_PICK && data != null) {
            Uri selectedImage = data.getData();
            String imagePath = PersionCenterActivity.getRealFilePathFromUri(this, selectedImage);
            // If the Uri cannot be turned into a file path, both the grid picture and
            // uploadPicPath stay unchanged.
            if (imagePath == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            uploadPicPath = imagePath;
            // Clearing drops the placeholder or an earlier pick, so the grid holds one picture and
            // only the latest pick is uploaded.
            listDta.clear();
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd(imagePath, 300, 300);
            listDta.add(newBp);
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wraps the gallery pick intent in a chooser so the user selects which app to pick from.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    @Override
    public void newRequestInfo(String data) {
        // Closes the progress dialog if it is still visible before handling the reply.
        if(pd!=null&&pd.isShowing()){
            pd.cancel();
        }
        try {
            JSONObject jsonObject=new JSONObject(data);
           // A ResponseCode of "200" shows success and any other code shows the server's
           // ResponseMessage; in both cases the screen finishes. A reply that fails to parse, or
           // lacks either key, only shows the failure toast and keeps the screen open.
           if(jsonObject.getString("ResponseCode").equals("200")){
               Util.showToast("发布成功");
           }else{
               String message=jsonObject.getString("ResponseMessage");
               Util.showToast(""+message);
           }
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToast("发布失败");
        }
    }

    /**
     * Request failure: closes the dialog and shows the failure toast, leaving the draft on screen
     * for another try.
     */
    @Override
    public void requesImgInfoError(Exception e) {
        if(pd!=null&&pd.isShowing()){
            pd.cancel();
        }
        Util.showToast("发布失败");
    }

    /**
     * The listener is registered and options are applied before start; requestLocation then asks
     * for the single fix set up by initLocation.
     */
    public void getLocation() {
        // 声明LocationClient类
        locationClient = new LocationClient(getApplicationContext());
        // 注册监听函数
        locationClient.registerLocationListener(bdLocationListener);
        initLocation();
        //开始定位
        locationClient.start();
        locationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // Unregisters and stops the client so no further fixes reach this finished activity.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes without an address string are ignored, leaving the address view unchanged.
            if (bdLocation != null && bdLocation.getAddrStr() != null) {
                // 去掉地址开头的两个字
                StringBuffer adress = new StringBuffer(bdLocation.getAddrStr());
                // StringBuffer.delete clamps the end to the length, so an address shorter than two
                // characters becomes empty instead of throwing; for example, "ABCity Road" becomes
                // "City Road".
                strAdress =adress.delete(0,2).toString();
                // A new thread is started for each fix, only to post COMPLETED to the main-thread
                // handler.
                new WorkThread().start();
            }
        }
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    };

    public void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType(tempcoor);//设置返回经纬度坐标类型 gcj02
        option.setScanSpan(0);//单次定位
        option.setIsNeedAddress(true);//需要返回地址信息
        option.setOpenGps(true);//打开GPS
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(true);
        locationClient.setLocOption(option);
    }

    /**
     *  创建processBar dialog
     */
    private void showDialog() {
        // Back can cancel the dialog but an outside tap cannot; the transparent window background
        // leaves only the custom layout visible.
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("发表中...");
        pd.show();
    }
    /**
     * Sends only a COMPLETED message; the handler reads the text from strAdress when it runs.
     */
    private class WorkThread extends Thread{
        public void run(){
            //获取Message对象，设置what为COMPLETED
            Message msg=new Message();
            msg.what=COMPLETED;
            handler.sendMessage(msg);
        }
    }
}
