/*
 * Runs a screen that loads, edits and saves a child's birth-history text (name story, mother's
 * words, father's words) and shows two image grids: photo type 1 in idRecyclerview and type 2 in
 * recyclerViewF. onCreate reads the user, child and book ids from SharedPreferences. It then asks
 * the shared RequestUtilPargnacyRecord.requestRecordUtil for the text (code 400015) and both image
 * lists (code 400007), and the answers come back through the listener callbacks below. Tapping the
 * cell one past a grid's last image stores that grid's type in ONE and opens a camera or gallery
 * picker; the picked bitmap is Base64-encoded, previewed and, once confirmed, uploaded with code
 * 400006. Successful saves and uploads request the lists again, and the single ProgressDialog
 * field pd is reshown and dismissed around these calls.
 */
package com.health.gw.healthhandbook.childen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MarkAdapter;
import com.health.gw.healthhandbook.bean.ChildBitrhBean;
import com.health.gw.healthhandbook.bean.PhotoBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.lifeservice.RegistBigImage;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 小手印 小脚印类
* */
public class ChildenMark extends BaseActivity implements View.OnClickListener,
        RequestUtilPargnacyRecord.UpdataListener,RequestUtilPargnacyRecord.UpdataImgListener,
        RequestUtilPargnacyRecord.UpdataImgFListener {

    /**
     * Ids are read once in onCreate and copied into every request bean built here; curDate holds
     * the moment the screen opened, formatted as yyyy-MM-dd HH:mm:ss.
     */
    private String userId,child,boodId,curDate;
    private RecyclerView idRecyclerview,recyclerViewF;
    private EditText et_from_name,et_from_mam,et_from_dad;
    private TextView tv_save;
    /**
     * Bean for the first birth-history query only; the save handler builds its own local bean.
     */
    private ChildBitrhBean cbb =new ChildBitrhBean();
    private Gson g =new Gson();
    /**
     * showProgress replaces this with a new dialog on every call, so each dismiss reaches only the
     * dialog shown most recently.
     */
    private ProgressDialog pd;
    /**
     * Photo type of the grid whose add cell was tapped last, 1 or 2. It carries that choice
     * through the camera or gallery activity to onActivityResult and then to setImgByStr, and it
     * stays 0 until a cell is tapped.
     */
    private int ONE;
    /**拍照的回调照*/
    private static final int PHOTO_REQUEST_CAREMA = 1;
    /**从相册中选择*/
    private static final int PHOTO_REQUEST_GALLERY = 2;
    private static final int PHOTO_REQUEST_CUT = 3;
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";
    /**
     * Camera output target; onSaveInstanceState keeps it, so a result that arrives after the
     * activity is recreated still points at the same file.
     */
    private File tempFile;
    /**
     * These two request codes are the ones passed to startActivityForResult and matched in
     * onActivityResult.
     */
    private int TAKE_PHOTO =1;//拍照的
    private int CHOOSE_PHOTO=2;//从相册
    /**
     * Upload bean reused across uploads; fields set by one upload stay on it for any later request
     * that sends it.
     */
    private PhotoBean pb =new PhotoBean();
    private SimpleDateFormat formatter;
    private Date date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_mark);
        idRecyclerview = (RecyclerView) findViewById(R.id.id_recyclerview);
        recyclerViewF = (RecyclerView) findViewById(R.id.id_recyclerview_footer);
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = new Date(System.currentTimeMillis());
        // Formatted once, so every upload from this screen carries the time the screen was opened,
        // not the time of the upload.
        curDate = formatter.format(date);
        userId = SharedPreferences.getUserId();
        boodId = (String) SharedPreferences.getData(this,"pregnacy_book_id","");
        child = SharedPreferences.getChildenID();
        Util.immerSive(this);
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The text fields and the save listener must exist before the birth-history reply tries to
        // write into them.
        initMarkID();
        // The spinner stays up until the type 2 list reply or an error callback dismisses it; the
        // type 1 list reply does not dismiss it.
        showProgress();
        //获取宝宝出生史信息
        RequestUtilPargnacyRecord .requestRecordUtil.setDataListener(ChildenMark.this);
        cbb.setUserID(userId);
        cbb.setChildID(child);
        cbb.setPregnancyBookID(boodId);
        try {
            // Code 400015 queries the saved text, and upRequestData parses the reply; the bean
            // goes through Util.createJsonString, which can throw JSONException.
            RequestUtilPargnacyRecord .requestRecordUtil.getInfo("400015",Util.createJsonString(cbb),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //获取宝宝小手印/小脚印
        for(int i=1;i<3;i++){
            PhotoBean pb =new PhotoBean();
            pb.setUserID(userId);
            // The source tag is "BabyMark:" plus the child id, the same tag used for uploads, so
            // list queries match what this screen uploads.
            pb.setPhoneSource("BabyMark:"+child);
            if(i==1){
                String type1 = String.valueOf(i);
                pb.setPhotoType(type1);
                RequestUtilPargnacyRecord .requestRecordUtil.setDataImgListener(ChildenMark.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(pb),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else if(i==2){
                String type1 = String.valueOf(i);
                pb.setPhotoType(type1);
                RequestUtilPargnacyRecord .requestRecordUtil.setDataImgFListener(ChildenMark.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(pb),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //创建拍照临时文件
        createCameraTempFile(savedInstanceState);
    }

    private void showProgress() {
        pd = new ProgressDialog(ChildenMark.this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);//点击返回键或者dialog四周是否可以取消,设置false不能用返回键取消
        pd.setCanceledOnTouchOutside(false);//dialog四周不可取消
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    private void initMarkID(){
        et_from_name = (EditText) findViewById(R.id.et_from_name);
        et_from_mam = (EditText) findViewById(R.id.et_from_mam);
        et_from_dad = (EditText) findViewById(R.id.et_from_dad);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        // Save sends the three text fields with code 400005 in the RESQUEST_SENDDATA mode, the
        // same mode image uploads use, and shows no spinner of its own.
        if (v.getId() == R.id.tv_save) {
                ChildBitrhBean cbb = new ChildBitrhBean();
                cbb.setUserID(userId);
                cbb.setChildID(child);
                cbb.setPregnancyBookID(boodId);
                cbb.setNameHistory(et_from_name.getText().toString());
                cbb.setMotherWord(et_from_mam.getText().toString());
                cbb.setFatherWord(et_from_dad.getText().toString());
                // Serialized with Gson rather than Util.createJsonString, so this path needs no
                // JSONException handling.
                String dataJsonString = g.toJson(cbb);
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400005",dataJsonString,RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
        }
    }

    //创建拍照临时文件
    private void createCameraTempFile(Bundle savedInstanceState) {
        // A saved tempFile wins; otherwise a new file is named for the current time in
        // milliseconds, so a value of 1700000000000 gives 1700000000000.jpg.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // The folder path goes through Util.checkDirPath before the file is created inside it.
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"), System.currentTimeMillis() + ".jpg");
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with createCameraTempFile through the key tempFile.
        outState.putSerializable("tempFile", tempFile);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage(final int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        View parent = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the sheet shows, and only the
        // dismiss listener restores full opacity, so every button ends with dismiss.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full image into tempFile, so onActivityResult reads the
                // file rather than the result Intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(tempFile));
                startActivityForResult(intent, TAKE_PHOTO);
                popupWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery returns the picked image as a content Uri in the result Intent's
                // data.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), CHOOSE_PHOTO);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri originalUri;
        // Stays null when the request code is unknown or the user cancelled, because resultCode is
        // then not RESULT_OK.
        Bitmap myBitmap = null;
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            originalUri = Uri.fromFile(tempFile);
            myBitmap = Comutl.readBitmapUri(ChildenMark.this,originalUri);
        } else if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {
            originalUri = data.getData();
            Log.i("相册：",""+originalUri);
            myBitmap = Comutl.readBitmapUri(ChildenMark.this, originalUri);
        }
        String imgString = Util.imgToBase64(myBitmap, null);
        Log.i("Base64","------>: "+imgString);
        // The preview opens only when encoding produced a string.
        if(imgString!=null){
            showPopup(ONE,myBitmap,imgString);
        }
    }

    /**
     * Full-screen preview of the picked image: confirming uploads imgString for the type given in
     * one and closes the popup, while cancelling only closes it.
     */
    private void showPopup(final int one,Bitmap bitmap, final String imgString) {
        View v = LayoutInflater.from(this).inflate(R.layout.upload_identific, null);
        ImageView img = (ImageView) v.findViewById(R.id.img_show);
        TextView btn_cancel = (TextView) v.findViewById(R.id.btn_cancel);
        TextView bt_ok = (TextView) v.findViewById(R.id.bt_ok);
        img.setImageBitmap(bitmap);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        // The window is dimmed the same way as in the picker sheet, and the dismiss listener below
        // restores it.
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgString != null) {
                    setImgByStr(imgString,one);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Uploads one Base64 image with code 400006 in the RESQUEST_SENDDATA mode, and the spinner
     * stays up until a reply or error callback dismisses it.
     */
    private void setImgByStr(String imageString, int i) {
        //upload img
        showProgress();
        pb.setUserID(userId);
        Log.i("userid","-------->"+userId);
        // If i is 0 because no add cell was tapped, the bean keeps whatever photo type it already
        // had.
        if(i==1){
            pb.setPhotoType("1");
        }else if(i==2){
            pb.setPhotoType("2");
        }
        // curDate was fixed in onCreate.
        pb.setUploadTime(curDate);
        pb.setPhotoContent(imageString);
        pb.setPhoneSource("BabyMark:"+child);
        String jsonStringImg = g.toJson(pb);
        Log.i("上传","-----》"+jsonStringImg);
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400006", jsonStringImg, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
    }

    //小手印/小脚印列表初始化
    private void initManager(final RecyclerView recyclerView) {
        // Three columns per row, so with 7 images the grid has three rows.
        GridLayoutManager g = new GridLayoutManager(ChildenMark.this, 3);
        recyclerView.setLayoutManager(g);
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
        if (code != null && code.equals("200")) {
            try {
                if(jsonObject.has("ResponseData")){
                    // ResponseData is read as an object, and each field is written only when its
                    // key is present, so a missing key leaves that field's current text.
                    JSONObject dataString = (JSONObject) jsonObject.get("ResponseData");
                    if(dataString.has("NameHistory")){
                        et_from_name.setText(dataString.getString("NameHistory"));
                    }
                    if(dataString.has("MotherWord")){
                        et_from_mam.setText(dataString.getString("MotherWord"));
                    }
                    if(dataString.has("FatherWord")){
                        et_from_dad.setText(dataString.getString("FatherWord"));
                    }
                }else{
                    String message = jsonObject.getString("ResponseMessage");
                    Toast.makeText(ChildenMark.this,""+message,Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (jsonObject != null) {
            try {
                String message = jsonObject.getString("ResponseMessage");
                Toast.makeText(ChildenMark.this,""+message,Toast.LENGTH_SHORT).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendRequestData(String dataJson) {
        // Dismissed before parsing, so the spinner closes even when the reply is not valid JSON.
        pd.dismiss();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            if(jsonObject.getString("ResponseCode").equals("200")){
                Toast.makeText(ChildenMark.this,"保存成功",Toast.LENGTH_SHORT).show();
                // isDestroyed needs API 17, hence the annotation; the check avoids showing a
                // dialog on an activity that is already destroyed.
                if(!ChildenMark.this.isDestroyed()){
                    showProgress();
                }
                // The loop sends one request per list, and the two blocks below send one more
                // each, so each list callback runs once for every request that gets a reply.
                for(int i=1;i<3;i++){
                    PhotoBean pb =new PhotoBean();
                    pb.setUserID(userId);
                    pb.setPhoneSource("BabyMark:"+child);
                    if(i==1){
                        String type1 = String.valueOf(i);
                        pb.setPhotoType(type1);
                        RequestUtilPargnacyRecord .requestRecordUtil.setDataImgListener(ChildenMark.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(pb),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else if(i==2){
                        String type1 = String.valueOf(i);
                        pb.setPhotoType(type1);
                        RequestUtilPargnacyRecord .requestRecordUtil.setDataImgFListener(ChildenMark.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(pb),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // 小手印
                RequestUtilPargnacyRecord .requestRecordUtil.setDataImgListener(ChildenMark.this);
                PhotoBean pbB = new PhotoBean();
                pbB.setPhotoType("1");
                pbB.setPhoneSource("BabyMark:"+child);
                pbB.setUserID(userId);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(pbB),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //小脚印
                RequestUtilPargnacyRecord .requestRecordUtil.setDataImgFListener(ChildenMark.this);
                PhotoBean photoBean =new PhotoBean();
                photoBean.setPhotoType("2");
                photoBean.setPhoneSource("BabyMark:"+child);
                photoBean.setUserID(userId);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(photoBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(ChildenMark.this,""+jsonObject.getString("ResponseMessage"),Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestError(Exception errorData) {
        pd.dismiss();
        Util.showToast("请求超时，请稍候再试");
    }

    //小手印
    @Override
    public void upRequestImg(String responseData) {
        Log.e("dataJson", "---------11111111------>");
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // Stays empty on any failure, and the grid is still rebuilt with the empty list.
        final ArrayList<String> arrayList = new ArrayList<String>();
        if (code != null && code.equals("200")) {
            try {
                if(jsonObject.has("ResponseData")){
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        // Each entry's PhotoContent is converted to a string, so a JSON null
                        // becomes the text null.
                        arrayList.add(""+jsonObject1.get("PhotoContent"));
                    }
                    Log.e("dataJson", "------手印--------->" + arrayList);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        // A new layout manager and adapter are set on every reply, replacing the previous ones and
        // their click listener.
        initManager(idRecyclerview);
        MarkAdapter markAdapter = new MarkAdapter(ChildenMark.this, arrayList);
        idRecyclerview.setAdapter(markAdapter);
        markAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(View view, int position) {
                // Set before the picker opens, so the image picked next is uploaded as type 1.
                ONE = 1;
                // A position equal to the list size, one past the last image, opens the picker:
                // with 2 images that is position 2. Any other position opens RegistBigImage with
                // that PhotoContent string as imageUri.
                if (position == arrayList.size()) {
                   uploadHeadImage(ONE);
                } else {
                    Log.i("img点击", "---3---》");
                    Intent intent = new Intent(getApplicationContext(), RegistBigImage.class);
                    intent.putExtra("imageUri", arrayList.get(position));
                    startActivity(intent);
                }
            }
        });
        Log.e("dataJson", "--------20------->" + arrayList);
    }

    @Override
    public void sendRequestImg(String dataJson) {
        pd.dismiss();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            // optString gives an empty string when the key is missing, so a reply without
            // ResponseCode is ignored without throwing.
            String code = jsonObject.optString("ResponseCode");
            if(code.equals("200")){
                Util.showToast("上传成功");
                // Sets the type back to 1 on the shared bean, whatever the last upload used.
                pb.setPhotoType("1");
                pb.setPhoneSource("BabyMark:"+child);
                pb.setUserID(userId);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(pb),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestImgError(Exception errorData) {
        // Only dismisses the spinner and shows the type 1 timeout toast; the grid is left as it
        // was.
        pd.dismiss();
        Util.showToast("请求小手印超时，请稍候在试");
    }

    //小脚印
    @Override
    public void upResquestImgF(String responseData) {

        Log.e("dataJson", "---------22222------>");
        final ArrayList<String> arrayList = new ArrayList<String>();
        // Dismissed before parsing, so the spinner closes even when the reply is empty or
        // malformed.
        pd.dismiss();
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        if (code != null && code.equals("200")) {
            try {
                if(jsonObject.has("ResponseData")){
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        arrayList.add(""+jsonObject1.get("PhotoContent"));
                    }
                    Log.e("dataJson", "-------脚印-------->" + arrayList);
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
        initManager(recyclerViewF);
        MarkAdapter mAdapter = new MarkAdapter(ChildenMark.this, arrayList);
        recyclerViewF.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onItemClick(View view, int position) {
                // Set before the picker opens, so the image picked next is uploaded as type 2.
                ONE = 2;
                // Same rule as the type 1 grid: a position equal to the list size opens the
                // picker, and any smaller position opens the full image.
                if (position == arrayList.size()) {
                    uploadHeadImage(ONE);
                } else {
                    Log.i("img点击", "---3---》");
                    Intent intent = new Intent(getApplicationContext(), RegistBigImage.class);
                    intent.putExtra("imageUri", arrayList.get(position));
                    startActivity(intent);
                }

            }
        });
        Log.e("dataJson", "-------21-------->" + arrayList);
    }

    @Override
    public void sendResquestImgF(String dataJson) {
        pd.dismiss();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            String code = jsonObject.optString("ResponseCode");
            if(code.equals("200")){
                Util.showToast("上传成功");
                PhotoBean photoBean =new PhotoBean();
                photoBean.setPhotoType("2");
                photoBean.setPhoneSource("BabyMark:"+child);
                photoBean.setUserID(userId);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(photoBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestimgFerror(Exception errorData) {
        pd.dismiss();
        Util.showToast("请求小脚印超时，请稍候在试");
    }
}
