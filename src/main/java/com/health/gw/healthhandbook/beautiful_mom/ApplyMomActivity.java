/*
 * Lets a user post a text with one photo to an activity whose ID arrives in the launching Intent.
 * onCreate registers this screen as the listener of the shared RequestUtilPargnacyRecord instance
 * and wires up the cancel, post and image views. Tapping the image opens the gallery, and
 * onActivityResult shows the chosen picture and turns its Uri into imgFile. Posting requires
 * imgFile, shows a progress dialog and sends the text, user ID and activity ID with the file;
 * newRequestInfo or requesImgInfoError then closes the dialog and either finishes the screen or
 * shows a message.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.ImgUtil;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发表美添新采访
 */

public class ApplyMomActivity extends AppCompatActivity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener {
    /**
     * Request codes only need to be distinct within this activity; onActivityResult treats
     * REQUEST_CAPTURE and REQUEST_PICK alike and ignores any other code.
     */
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private TextView tv_cancel;
    private TextView tv_push;
    private EditText et_apply_content;
    private ImageView imageView;
    /**
     * Set only by a successful pick in onActivityResult and read when posting; while it is null,
     * the post button shows a toast instead of sending.
     */
    private File imgFile;//图片
    /**
     * The target file for a camera capture; createCameraTempFile fills it and gotoCarema passes it
     * as the capture output, so it must be set before the camera is launched.
     */
    private File tempFile;//拍照文件
    private Dialog progressDialog;
    /**
     * Starts as an empty string and is replaced in onCreate by the ActivityID extra, which is null
     * when the launching Intent lacks it.
     */
    private String activityId="";//活动ID

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_mom);
        activityId=getIntent().getStringExtra("ActivityID");
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // Registration happens before any request, so the upload's success and error callbacks
        // reach this screen.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        applyGetID();
    }

    private void applyGetID() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_push = (TextView) findViewById(R.id.tv_push);
        et_apply_content = (EditText) findViewById(R.id.et_apply_content);
        imageView = (ImageView) findViewById(R.id.imageView);
        tv_cancel.setOnClickListener(this);
        tv_push.setOnClickListener(this);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but the view IDs are distinct, so one click triggers at
        // most one branch.
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
        if (v.getId() == R.id.tv_push) {
            // The trimmed text is sent even when it is empty; only the photo is required.
            String sayCount = et_apply_content.getText().toString().trim();
            if (imgFile != null) {
                showDialog();
                // The content goes through JSONObject.quote, so quotes, backslashes or line breaks
                // typed by the user are escaped and the request body stays valid JSON.
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("800038",
                        "{\"Content\":" + JSONObject.quote(sayCount) + ",\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"ActivityID\":\"" + activityId + "\"}",
                        imgFile, "ActivityPic");
            } else {
                Util.showToastCenter("请选择照片");
            }
        }
        if (v.getId() == R.id.imageView) {
            // Opens the same gallery chooser as gotoPhoto, but directly, with no permission check.
            Intent selectFileIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            selectFileIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(selectFileIntent, "请选择图片"), REQUEST_PICK);
        }
    }

    private void showDialog() {
        // A new dialog is built on every post; the back key can cancel it, but touches outside it
        // cannot.
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    /**
     * 处理从相册和相机返回的数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAPTURE:
            case REQUEST_PICK:
                // A cancelled pick leaves the previous preview and imgFile unchanged.
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap = null;
                    // 4.4 前后系统处理方式不同
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //处理4.4及以上系统
                        bitmap = ImgUtil.handleImageOnKitKat(ApplyMomActivity.this, data);
                    } else {
                        //处理4.4以下系统
                        bitmap = ImgUtil.handleImageBeforeKitKat(ApplyMomActivity.this, data);
                    }
                    imageView.setImageBitmap(bitmap);
                    //拿到图片Uri文件
                    Uri imageUri = data.getData();
                    // Resolves the picked Uri to a File for upload and replaces any earlier
                    // choice, so only the last picked photo is sent.
                    imgFile = Comutl.getFileFromMediaUri(ApplyMomActivity.this, imageUri);
                    Log.i("setImageBitmap", "----1----> " + imgFile);
                    Log.i("setImageBitmap", "--------> " + imageUri);
                }
                break;

            default:
                break;
        }
    }

    private void createCameraTempFile(Bundle savedInstanceState) {
        // If a tempFile entry was saved, the same path is restored after the activity is
        // recreated, so a capture written before the rebuild is not lost; otherwise a new file
        // named by the current time in milliseconds plus .jpg is placed in a miniUrl folder under
        // external storage.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            String filePath = Environment.getExternalStorageDirectory().getPath();
            filePath = Util.checkDirPath(filePath + "/miniUrl/");
            tempFile = new File(filePath, System.currentTimeMillis() + ".jpg");
        }
    }

    /**
     * 上传图片
     *
     */
    private void upLoadingImage() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) inflate.findViewById(R.id.btn_camera);
        // Hiding the camera button leaves only the gallery and cancel choices reachable, so the
        // camera listener below is never triggered from this popup.
        btnCarema.setVisibility(View.GONE);
        TextView btnPhoto = (TextView) inflate.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        // Dims the activity to half opacity while the popup is shown; the dismiss listener uses
        // the same params object to restore alpha to 1.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        //popupwindow消失屏幕变亮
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
                // Without the write permission, this tap only requests it and does not open the
                // camera; the popup closes either way.
                if (ContextCompat.checkSelfPermission(ApplyMomActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ApplyMomActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                }
                popupWindow.dismiss();
            }
        });

        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same pattern for reading: when the permission is missing, this tap asks for
                // it instead of opening the gallery.
                if (ContextCompat.checkSelfPermission(ApplyMomActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ApplyMomActivity.this,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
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
     * 从相册获取
     */
    private void gotoPhoto() {
        Intent selectFileIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        selectFileIntent.setType("image/*");
        startActivityForResult(Intent.createChooser(selectFileIntent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 拍照
     */
    private void gotoCarema() {
        // The capture result comes back under REQUEST_CAPTURE and is handled by the same branch of
        // onActivityResult as a gallery pick.
        Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(captureIntent, REQUEST_CAPTURE);
    }

    /**
     * 发表美添新采访请求返回
     * @param response
     */
    @Override
    public void newRequestInfo(String response) {
        try {
            // The dialog is closed before parsing, so after a JSONException the screen stays
            // usable and only the stack trace is printed.
            if(progressDialog != null && progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            JSONObject userObject = new JSONObject(response);
            // Only the string 200 counts as success and closes the screen; any other code shows
            // the server's ResponseMessage and keeps the text and photo for another try.
            if (userObject.getString("ResponseCode").equals("200")) {
                Util.showToastCenter("发表成功");
                finish();
            } else {
                Util.showToastCenter(userObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 异步返回错误
     * @param errorData
     */
    @Override
    public void requesImgInfoError(Exception errorData) {
        // Guarded the same way as on success, because the dialog may be absent or may already have
        // been cancelled with the back key.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }
}
