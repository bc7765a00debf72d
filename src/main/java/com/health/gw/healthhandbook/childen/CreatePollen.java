/*
 * Lets the user pick a cover image and edit a title and description for the category named by the
 * "CategoryGUID" intent extra, then sends the changes to the server. onCreate makes the views
 * click targets and registers this activity as both the image and info listener on the shared
 * RequestUtilPargnacyRecord.requestRecordUtil. A gallery pick comes back through onActivityResult,
 * which shows the picture in ivPollenMix and keeps it as a Base64 string in imageString. Tapping
 * image_selected turns the beans into JSON with Gson and sends request "120004" for the image and
 * "120003" for the text, each only when it has something to send. Server replies arrive through
 * the listener callbacks, which close the activity when ResponseCode is "200".
 */
package com.health.gw.healthhandbook.childen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PhotoBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both request listener interfaces so that replies to its own uploads come straight
 * back here; each click is routed through the single onClick by view id.
 */
public class CreatePollen extends AppCompatActivity implements RequestUtilPargnacyRecord. UpdataImgListener, RequestUtilPargnacyRecord.DataInfoListener,View.OnClickListener{

    /**
     * Request code whose result branch looks up the file path in MediaStore and passes 800 and 600
     * to Comutl.getSmallBitmap before encoding, unlike the REQUEST_PICK branch, which decodes at
     * full size.
     */
    private static final int IMAGE = 1;
    ImageView imageAfter;
    ImageView imageSelected;
    EditText etTitlePollen;
    EditText etDescraptionPollen;
    RelativeLayout rlChangePollen;
    ImageView ivPollenMix;
    /**
     * photoBean and infoBean are kept apart so each JSON body carries only its own fields; Gson's
     * default serializer leaves out fields that are null.
     */
    private PhotoBean photoBean = new PhotoBean();
    private PhotoBean infoBean = new PhotoBean();
    private Gson gson = new Gson();
    /**
     * Created anew by each showProgress call; every callback that calls pd.dismiss relies on
     * showProgress having run first.
     */
    private ProgressDialog pd;
    private String userId;
    /**
     * Stays null until an image is picked; while it is null, no image request is sent.
     */
    private String imageString;
    private String categoryGuId;
    private File photoFile = null;
    /**
     * Request code for the gallery chooser; the branch for IMAGE in onActivityResult handles a
     * second pick path with its own scaling.
     */
    private int REQUEST_PICK=101;
    private String pollenDataJson;//图片json
    private String pollenDataContent;//文本json
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cread_pollen);
        // The navigation bar adjustment is applied only on devices that actually have one.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        imageAfter = (ImageView) findViewById(R.id.image_after);
        imageAfter.setOnClickListener(this);
        imageSelected = (ImageView) findViewById(R.id.image_selected);
        imageSelected.setOnClickListener(this);
        etTitlePollen = (EditText) findViewById(R.id.et_title_pollen);
        etTitlePollen.setOnClickListener(this);
        etDescraptionPollen = (EditText) findViewById(R.id.et_descraption_pollen);
        etDescraptionPollen.setOnClickListener(this);
        ivPollenMix = (ImageView) findViewById(R.id.iv_pollen_mix);
        ivPollenMix.setOnClickListener(this);
        rlChangePollen = (RelativeLayout) findViewById(R.id.rl_change_pollen);
        rlChangePollen.setOnClickListener(this);
        Util.immerSive(this);
        Intent intent=getIntent();
        // The user id comes from stored preferences; categoryGuId is null if the caller did not
        // supply the extra, and it is sent in both beans as is.
        userId = SharedPreferences.getUserId();
        categoryGuId=intent.getStringExtra("CategoryGUID");
        Log.e("categoryGuId","------------>"+ categoryGuId);
        // Registering on the shared requestRecordUtil is what routes the replies to the requests
        // sent from onClick back to the callbacks below.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataImgListener(this);
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }

    private void showProgress(){
        // The back key can cancel the dialog, but touching outside cannot.
        pd= new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);//点击周围不消失
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);//控制内部样式
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage() {
        //导入布局
        View view = LayoutInflater.from(this).inflate(R.layout.goto_photo, null);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        //new一个PopWindow
        final PopupWindow popupWindow = new PopupWindow(view, -1, -2);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));

        popupWindow.setOutsideTouchable(true);

        View rootview = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        //设置背景色
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //恢复背景色
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha=1.0f;
                getWindow().setAttributes(params);
            }
        });
        // Replaces the transparent drawable set above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //底部选图按钮
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              //相册选择
              Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
              // The result returns to onActivityResult under REQUEST_PICK; dismissing the popup
              // right after the launch also restores the window alpha.
              startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
                popupWindow.dismiss();
            }
        });
        //底部取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, such as a cancelled pick, leave imageString and the
        // preview unchanged.
        if(requestCode==REQUEST_PICK && resultCode == Activity.RESULT_OK) {
                if(data!=null){
                    Uri uri= data.getData();
                    if (uri!=null){
                      String cropImagePath = PersionCenterActivity.getRealFilePathFromUri(getApplicationContext(),uri);
                        Log.e("compresspath",cropImagePath+"----");
                        Bitmap bitMap = BitmapFactory.decodeFile(cropImagePath);
                        ivPollenMix.setImageBitmap(bitMap);
                        imageString =Util.imgToBase64(bitMap,null);
                        Log.e("Base64_","--1-->"+imageString+"=====  "+bitMap);
                    }
                }else {
                // This path is taken when the result carries no intent; the image is then read
                // from photoFile through getBitmapFromUri.
                Uri uri = Uri.fromFile(photoFile);
                String cropImagePath = PersionCenterActivity.getRealFilePathFromUri(getApplicationContext(),uri);
                BitmapFactory.decodeFile(cropImagePath);
                Bitmap bitmap = getBitmapFromUri(uri);
                ivPollenMix.setImageBitmap(bitmap);
                Log.e("URL_____",""+uri);
                imageString =Util.imgToBase64(bitmap,null);
                Log.e("Base64_","-2--->"+imageString);
                }
        } else if(requestCode == IMAGE && resultCode == Activity.RESULT_OK) {
            if(data != null) {
                //得到图片的全路径
                Uri uri = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                // Reads the MediaStore DATA column to turn the content Uri into a file path; the
                // cursor is closed only after the bitmap has been encoded.
                Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String picPath = c.getString(columnIndex);
                Log.e("Base64_","--3-->"+imageString);
                Log.e("PATH_____",""+picPath);
               Bitmap bitmap = Comutl.getSmallBitmap(picPath,800,600);
               ivPollenMix.setImageBitmap(bitmap);
               imageString =Util.imgToBase64(bitmap,null);
               c.close();
            }
        }
    }
    /**
     * 根据Uri得到Bitmap
     */
    private Bitmap getBitmapFromUri(Uri uri) {
        Bitmap bm = null;
        try {
            //拿到bitmap
            bm = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + uri);
            e.printStackTrace();
        }
        return bm;
    }
    @Override
    public void upRequestImg(String dataImg) {
    }
    @Override
    public void sendRequestImg(String dataJson) {
        // The dialog is dismissed before parsing, so a JSONException still leaves the screen
        // usable, with only a stack trace printed.
        pd.dismiss();
        try {
            JSONObject jsonObject=new JSONObject(dataJson);
            String   responseCode=jsonObject.getString("ResponseCode");
            String   responseMessage=jsonObject.getString("ResponseMessage");
            // Only the exact string "200" counts as success; any other code shows the server's
            // ResponseMessage as a toast.
            if (responseCode.equals("200")){
                Util.showToast("设置封面成功");
                finish();
            }else {
                Util.showToast(responseMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void requestImgError(Exception ImageError) {
        pd.dismiss();
        Util.showToast("更换失败，请稍候再试");
    }
    /*****文本数据**************************/
    @Override
    public void newRequestInfo(String dataInfo) {
        try {
            JSONObject jsonObject=new JSONObject(dataInfo);
            String   responseCode=jsonObject.getString("ResponseCode");
            String   responseMessage=jsonObject.getString("ResponseMessage");
            if (responseCode.equals("200")){
                Util.showToast("");
                finish();
            }else {
                Util.showToast(responseMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void requesImgInfoError(Exception infoError) {
        pd.dismiss();
        Util.showToast("更改封面失败");
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.image_after) {
                finish();
        } else if (id == R.id.image_selected) {
                // The dialog is shown before both requests, which run independently, so either
                // reply or error callback may dismiss it.
                showProgress();
                Log.e("上传","-----------》"+imageString);
                if (imageString!=null){
                    photoBean.setCategoryGUID(categoryGuId);
                    photoBean.setCategoryCoverPicBytes(imageString);
                    pollenDataJson = gson.toJson(photoBean);
                    RequestUtilPargnacyRecord.requestRecordUtil.getImage("120004", pollenDataJson,RequestUtilPargnacyRecord.RESQUEST_SENDDATAIMG);
                }
                // Sends when either field is non-empty, and an empty field is sent as "". For
                // example, with the title "Spring" and no description, the request carries title
                // "Spring" and abstract "".
                if (!"".equals(etTitlePollen.getText().toString())||!"".equals(etDescraptionPollen.getText().toString())) {
                    infoBean.setUserID(userId);
                    infoBean.setCategoryGUID(categoryGuId);
                    infoBean.setCategoryTitle(etTitlePollen.getText().toString());
                    infoBean.setCategoryAbstract(etDescraptionPollen.getText().toString());
                    pollenDataContent = gson.toJson(infoBean);
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("120003", pollenDataContent);
                }
                // Covers the case where neither request was sent: no image was picked and both
                // fields are empty, so the dialog is closed at once.
                if (imageString==null&&"".equals(etTitlePollen.getText().toString()) && "".equals(etDescraptionPollen.getText().toString())){
                    pd.dismiss();
                    Util.showToast("您还未做任何修改！");
                }
        } else if (id == R.id.rl_change_pollen) {
                uploadHeadImage();
        }
    }

}
