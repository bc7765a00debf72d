/*
 * Loads, edits and saves the signed-in user's profile: name, pregnancy date, sex, birth date,
 * address, motto, avatar and a background image. onCreate registers this activity as the data
 * listener of the shared record request utility, then sends request "100014". The reply lands in
 * upRequestData, which fills the views and closes the spinner. Picking an avatar goes from a
 * popup, through a permission check, to the camera or gallery, then to ClipImageActivity;
 * onActivityResult turns the cropped file into a Base64 string in imageString. Saving posts every
 * field as request "100015"; a successful reply in sendRequestData triggers score request
 * "100011", whose answer is shown by upScoreData.
 */
package com.health.gw.healthhandbook.commui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.PersionCenterBean;
import com.health.gw.healthhandbook.friends.circlebgmall.BackgroundMall;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the record utility's listener (upRequestData, sendRequestData, requestError) for
 * loading and saving, and the base module's Score callback (upScoreData) for the points awarded
 * after a save.
 */
public class PersionCenterActivity extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.UpdataListener, RequestUtilBaseModule.Score {

    SimpleDraweeView ivPerSelf; //头像
    TextView tvPerSelfName, regisPhone; //昵称,注册手机号
    TextView tvPerDate; //怀孕期
    TextView tvSex, tvPerSex; //性别
    TextView tvDataBirth, tvDataPerBirth; // 出生日期
    TextView tvAddress, tvPerAddress; //地址
    Button btnPersenSave;     //保存按钮
    private FrameLayout iv_back;
    /**
     * The request codes 100 to 102 are matched in onActivityResult. They stay apart from the
     * permission codes 103 and 104, so each result can be told apart by its code alone.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * The file the camera writes into. It is saved in onSaveInstanceState because the camera
     * result rebuilds its Uri from this field, and the activity may be recreated while the camera
     * is open.
     */
    private File tempFile;
    TextView messageBack; //留言
    /**
     * mYear, mMonth and mDay hold today's date as read in onCreate; setPersionDate reads a fresh
     * time from calendar instead.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private TextView motto;
    private Calendar calendar;
    private ProgressDialog pd;
    private String userId;
    /**
     * The same bean serves both requests: for the load request only the user ID is set, and on
     * save every field is filled.
     */
    private PersionCenterBean pcb = new PersionCenterBean();
    private Gson gCenter = new Gson();
    /**
     * Set to 1 when the avatar is tapped and passed to ClipImageActivity as the "type" extra.
     */
    private int type;
    /**
     * The payload for the score request, with code "5" and the user ID set in onCreate.
     */
    Score score = new Score();
    /**
     * Chooses the colour theme; a missing extra reads as 0, which gets the same colours as 3.
     */
    private int FragmentStatus;

    private LinearLayout ll_top_percen;
    private LinearLayout ll_img_name;
    private ImageView personCenter;//头像背景

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_center);
        Util.immerSive(this);//沉浸式
        FragmentStatus = getIntent().getIntExtra("FragmentStatus", 0);
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        userId = SharedPreferences.getUserId();
        //返回
        iv_back = (FrameLayout) findViewById(R.id.iv_back);
        //找到顶部背景颜色
        ll_top_percen = (LinearLayout) findViewById(R.id.ll_top_percen);
        ll_img_name = (LinearLayout) findViewById(R.id.ll_img_name);
        // getSetId must run after iv_back is found, since it attaches iv_back's listener. It must
        // also run before the theme block below, because that block uses btnPersenSave, which
        // getSetId assigns.
        getSetId();
        // Each value from 1 to 5 picks a colour for both header layouts and a shape for the save
        // button. Any other value keeps the layout's own styling.
        if (FragmentStatus == 1) {
            ll_top_percen.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
            ll_img_name.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
            btnPersenSave.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_home));
        } else if (FragmentStatus == 2) {
            ll_top_percen.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
            ll_img_name.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
            btnPersenSave.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_two));//按钮
        } else if (FragmentStatus == 3 || FragmentStatus == 0) {
            ll_top_percen.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
            ll_img_name.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
            btnPersenSave.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.app_button_shape));//按钮
        } else if (FragmentStatus == 4) {
            ll_top_percen.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
            ll_img_name.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
            btnPersenSave.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_tird));//按钮
        } else if (FragmentStatus == 5) {
            ll_top_percen.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
            ll_img_name.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
            btnPersenSave.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_forth));//按钮
        }

//        保存上传时候用到
        score.setCode("5");
        score.setUserID(SharedPreferences.getUserId());

        // The listener is set before the request is sent, so the load reply reaches upRequestData
        // on this activity.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // The spinner stays until upRequestData or requestError dismisses it.
        showProgress();
        pcb.setUserID(userId);
        try {
            // Uses RESQUEST_UPDATA so the reply is sent to upRequestData; Util.createJsonString
            // can throw the JSONException caught here.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014", Util.createJsonString(pcb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Must run on every create, so that tempFile is set before the camera button can be
        // tapped.
        createCameraTempFile(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", tempFile);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for exactly one permission, so only the first result is read. The
        // request code then resumes the action the user tapped; a denial does nothing further.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                gotoCarema();
            } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
                gotoPhoto();
            }
        }
    }

    /**
     * Binds the views to fields and routes their clicks to onClick; it uses iv_back, so iv_back
     * has to be found first.
     */
    private void getSetId() {
        ivPerSelf = (SimpleDraweeView) findViewById(R.id.iv_per_self);
        tvPerSelfName = (TextView) findViewById(R.id.tv_per_self_name);
        regisPhone = (TextView) findViewById(R.id.id_phone);
        tvPerDate = (TextView) findViewById(R.id.tv_per_date);
        motto = (TextView) findViewById(R.id.id_motto);

        tvSex = (TextView) findViewById(R.id.tv_sex);
        tvPerSex = (TextView) findViewById(R.id.tv_per_sex);
        tvDataBirth = (TextView) findViewById(R.id.tv_data_birth);
        tvDataPerBirth = (TextView) findViewById(R.id.tv_data_per_birth);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvPerAddress = (TextView) findViewById(R.id.tv_per_address);
        btnPersenSave = (Button) findViewById(R.id.btn_persen_save);
        messageBack = (TextView) findViewById(R.id.message_title);

        personCenter = (ImageView) findViewById(R.id.tv_per_bac);

        iv_back.setOnClickListener(this);
        ivPerSelf.setOnClickListener(this);
        tvPerSelfName.setOnClickListener(this);
        tvPerDate.setOnClickListener(this);
        tvSex.setOnClickListener(this);
        tvPerSex.setOnClickListener(this);
        tvDataBirth.setOnClickListener(this);
        tvDataPerBirth.setOnClickListener(this);
        tvAddress.setOnClickListener(this);
        tvPerAddress.setOnClickListener(this);
        btnPersenSave.setOnClickListener(this);
        messageBack.setOnClickListener(this);
        motto.setOnClickListener(this);

        personCenter.setOnClickListener(this);
    }

    /**
     * Creates a new dialog on each call and stores it in pd. The back key can cancel it, but a
     * touch outside cannot.
     */
    private void showProgress() {
        pd = new ProgressDialog(this);
        pd.setMessage("请稍后...");
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);//进度显示方式
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    /**
     * The annotation is needed because the avatar branch calls uploadHeadImage, which carries the
     * same requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_per_self) { //头像
            // Recorded before the popup opens, so the value travels to ClipImageActivity through
            // gotoClipActivity.
            type = 1;
            uploadHeadImage();
        } else if (id == R.id.tv_per_self_name) { //昵称
            Util.initThink(tvPerSelfName, this);
        } else if (id == R.id.tv_per_date) { //怀孕期
            setPersionDate(tvPerDate);
        } else if (id == R.id.tv_sex) { //性别
            // The sex label and the sex value both open the same picker, and it always writes into
            // tvPerSex.
            initSelectJob(tvPerSex);
        } else if (id == R.id.tv_per_sex) { //性别
            initSelectJob(tvPerSex);
        } else if (id == R.id.tv_data_birth) { //出生日期
            // The birth label and the birth value both write into tvDataPerBirth.
            setPersionDate(tvDataPerBirth);
        } else if (id == R.id.tv_data_per_birth) { //出生日期
            setPersionDate(tvDataPerBirth);
        } else if (id == R.id.tv_address || id == R.id.tv_per_address) { //地址
        } else if (id == R.id.id_motto) { //留言
            Util.initMaxLength(motto, this, 20);
        } else if (id == R.id.btn_persen_save) {
            //保存昵称,头像,怀孕期,留言,性别,出生日期,地址
            showMyDialog();
            pcb.setUserID(userId);
            pcb.setNickName(tvPerSelfName.getText().toString());
            // imageString is null unless a crop finished in this session, so a save without a new
            // avatar sends a null photo.
            pcb.setPhoto(imageString);
            pcb.setPregnancyDay(tvPerDate.getText().toString());
            pcb.setMotto(motto.getText().toString());
            // An empty sex view is sent as "女"; otherwise the shown text is sent as it is.
            if (tvPerSex.getText().toString().equals("")) {
                pcb.setSex("女");
            } else {
                pcb.setSex(tvPerSex.getText().toString());
            }
            pcb.setBirth(tvDataPerBirth.getText().toString());
            pcb.setAddress(tvPerAddress.getText().toString());
            // The save body is built with Gson; the reply arrives in sendRequestData because of
            // RESQUEST_SENDDATA.
            String jsonData = gCenter.toJson(pcb);
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100015", jsonData, RequestUtilPargnacyRecord.RESQUEST_SENDDATA);
        } else if (id == R.id.tv_per_bac) {
            Intent intent = new Intent(PersionCenterActivity.this, BackgroundMall.class);
            // Opens the background chooser as a new task; this activity is not finished.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    //设置日期
    private void setPersionDate(final TextView text) {
        // Builds a dialog with a DatePicker and writes the chosen date into text as year-month-day
        // with zero padding.
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //定义builder
        LayoutInflater inflater = getLayoutInflater(); //创建LayoutInflater对象
        final LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.data_picker, null);
        final DatePicker datePicker = (DatePicker) ll.findViewById(R.id.date_picker);
        datePicker.setCalendarViewShown(false);
        // The picker always starts at the current date, not at the date already shown in text.
        calendar.setTimeInMillis(System.currentTimeMillis()); //设置当前时间
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null); //初始化为当前日期
        builder.setView(ll); //通过setView方法将其与dialog创建器关联
        builder.setTitle("设置日期信息");
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months start at zero, so 1 is added: a month index of 0 with day 5 is
                // written as "01" and "05".
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));//按指定格式存放日期
                text.setText(sb);
                dialog.cancel();
            }
        });
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel(); //dialog 取消
            }
        });
        builder.create().show(); //创建对话框（并显示）
    }

    //    设置性别
    private void initSelectJob(final TextView tvSex) {
        // The index which from the list callback selects the text directly from this array, so the
        // order shown is the order of the array.
        final String[] items = {"男", "女"};
        android.support.v7.app.AlertDialog.Builder listDialog = new android.support.v7.app.AlertDialog.Builder(this);
        listDialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvSex.setText(items[which]);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).show();
    }

    /*
        开启图库\相机
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    /**
     * The chooser wraps a pick from external image media. Its result comes back under REQUEST_PICK
     * with a content Uri in data.
     */
    private void gotoPhoto() {
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), REQUEST_PICK);
    }

    /**
     * EXTRA_OUTPUT sends the photo into tempFile, so the result handler reads the file rather than
     * the returned intent.
     */
    private void gotoCarema() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri uri = Uri.fromFile(tempFile);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /*
       图片缓存
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        // Restoring the saved file keeps the path the camera was given before a recreation.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // Otherwise a new name is made under the miniUrl folder of external storage, from the
            // current time in milliseconds plus ".jpg".
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"), System.currentTimeMillis() + ".jpg");
        }
    }

    /*
       弹出窗体选择获取图片
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage() {
        // Shows a camera, gallery and cancel popup at the bottom of the screen and dims the window
        // while the popup is open.
        View popview = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) popview.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) popview.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) popview.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // An alpha of 0.5 dims the whole activity window. The dismiss listener sets it back to 1,
        // so every way of closing the popup restores the window.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When permission is missing this tap only asks for it and closes the popup; the
                // camera opens once it is granted.
                if (ContextCompat.checkSelfPermission(PersionCenterActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PersionCenterActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);

                } else {
                    gotoCarema();
                }
                // The popup closes in both branches; without permission, the grant callback opens
                // the camera later.
                popupWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the camera button: without permission the gallery opens once it is
                // granted.
                if (ContextCompat.checkSelfPermission(PersionCenterActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(PersionCenterActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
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
     * The Base64 form of the last cropped avatar, sent as Photo on save; it is null until
     * REQUEST_CROP_PHOTO returns with a usable Uri.
     */
    private String imageString;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results both go to the cropper, and only the crop result updates the
        // avatar and imageString. A result other than RESULT_OK leaves everything unchanged.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == RESULT_OK) {
                    // The camera output went to tempFile, so the Uri is rebuilt from the file and
                    // not read from data.
                    Uri uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用图库返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪切图片返回
                if (resultCode == RESULT_OK) {
                    // A crop without a Uri returns early and keeps the previous imageString.
                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    // The Uri is turned into a file path because BitmapFactory.decodeFile needs a
                    // path, not a Uri.
                    String cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);

                    //点击图片导入图片
                    ivPerSelf.setImageURI(uri);

                    Log.e("compresspath", cropImagePath + "----");
                    Bitmap cropbitmap = BitmapFactory.decodeFile(cropImagePath);
                    // This string replaces any earlier avatar and is what the next save uploads.
                    imageString = Util.imgToBase64(cropbitmap, null);
                    Log.e("图片3", "-------1111111111------》" + imageString);
                }
                break;
            default:
                break;
        }
    }

    //打开图片剪切界面
    public void gotoClipActivity(Uri uri) {
        // A null Uri does not launch the cropper, so no REQUEST_CROP_PHOTO result follows.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        // The cropper's answer comes back under REQUEST_CROP_PHOTO in onActivityResult.
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Returns a file path for a Uri. With no scheme or a file scheme it returns the Uri's path;
     * with a content scheme it reads the media DATA column from the first row. Any other scheme, a
     * missing row or a missing column gives null. The cursor is closed whenever the query returns
     * one.
     */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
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
                    // getColumnIndex returns -1 when the column is absent, which leaves data null.
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }


    /*
       加载用户信息
     */
    @Override
    public void upRequestData(String responseData) {
        // pd is dismissed before parsing, so the spinner closes even on a bad reply. If parsing
        // fails, code stays null and no field is filled.
        Log.e("response", "" + responseData);
        JSONObject jObject = null;
        String code = null;
        try {
            pd.dismiss();
            jObject = new JSONObject(responseData);
            code = jObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code)) {
            JSONObject jsonString = null;
            try {
                jsonString = (JSONObject) jObject.get("ResponseData");
                // Each key is optional; only the keys present overwrite what the views show.
                if (jsonString.has("NickName")) {
                    tvPerSelfName.setText(jsonString.getString("NickName"));
                }
                if (jsonString.has("PregnancyDay")) {
                    tvPerDate.setText(jsonString.getString("PregnancyDay"));
                    // The pregnancy day is also stored in shared preferences under "PregnancyDay",
                    // next to its view.
                    SharedPreferencesUtils.saveData(PersionCenterActivity.this, "PregnancyDay", jsonString.getString("PregnancyDay"));
                }
                if (jsonString.has("Sex")) {
                    tvPerSex.setText(jsonString.getString("Sex"));
                }
                if (jsonString.has("Birth")) {
                    tvDataPerBirth.setText(jsonString.getString("Birth"));
                }
                if (jsonString.has("Address")) {
                    tvPerAddress.setText(jsonString.getString("Address"));
                }
                if (jsonString.has("Motto")) {
                    // get plus "" turns a value that is not a string, including JSON null, into
                    // text instead of throwing.
                    motto.setText(jsonString.get("Motto") + "");
                }
                // The avatar is loaded only inside this branch. Fresco's memory and disk caches
                // are cleared first, so a new photo at an unchanged URL is fetched again.
                // getString("Photo") throws when the key is missing; the catch below then skips
                // BackGroundImage too.
                if (jsonString.has("RegistePhone")) {
                    regisPhone.setText(jsonString.getString("RegistePhone"));
                    Fresco.getImagePipeline();
                    ImagePipeline imagePipeline = Fresco.getImagePipeline();
                    imagePipeline.clearMemoryCaches();
                    imagePipeline.clearDiskCaches();
                    imagePipeline.clearCaches();
                    ivPerSelf.setImageURI(jsonString.getString("Photo"));
                }
                if (jsonString.has("BackGroundImage")) {
                    // Glide loads the background image into the header ImageView, tied to this
                    // activity's lifecycle.
                    Glide.with(this).load(jsonString.getString("BackGroundImage")).into(personCenter);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendRequestData(String dataJson) {
        String code = null;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(dataJson);
            code = (String) jsonObject.get("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if ("200".equals(code)) {
            Util.showToast("保存成功");
            finish();
            try {
                cancleMyDialog();
                // The score request uses the payload built in onCreate; its reply goes to
                // upScoreData.
                RequestUtilBaseModule.ruquestUtil.setScore("100011", Util.createJsonString(score), RequestUtilBaseModule.BASEMODULE_SCORE);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (jsonObject != null) {
            try {
                Util.showToast((String) jsonObject.get("ResponseMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestError(Exception errorData) { //出错
        pd.dismiss();
        Util.showToast("请求超时");
    }


    /*
        任务积分请求数据
     */
    @Override
    public void upScoreData(String response) {
        // Only a "200" reply shows a toast, built from Name and Score. Another code or bad JSON
        // shows nothing.
        String code = null;
        try {
            JSONObject jObject = new JSONObject(response);
            code = jObject.getString("ResponseCode");
            if (code.equals("200")) {
                JSONObject ResponseData = jObject.getJSONObject("ResponseData");
                String name = ResponseData.getString("Name");
                String score = ResponseData.getString("Score");
                Util.showToast(name + "增加" + score + "贝豆");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //保存个人信息积分
    class Score {
        String Code;
        String UserID;

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public Score() {
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }
    }
}
