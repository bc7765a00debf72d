/*
 * Lets the user write a report about a circle post or user, optionally attach a gallery picture,
 * and send it to the server. onCreate reads the target IDs and report type from the launching
 * Intent, themes the header and button from the FragmentStatus extra, and registers this activity
 * as the listener of the shared RequestUtilPargnacyRecord instance. Tapping the image opens the
 * gallery, and onActivityResult turns the result into a file path, a downsampled preview and the
 * file field. The submit button sends the report as JSON, with or without that file, and
 * newRequestInfo or requesImgInfoError close the progress dialog and report the outcome.
 */
package com.health.gw.healthhandbook.commui;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CircleReport;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleReportActivity extends BaseActivity implements View.OnClickListener,RequestUtilPargnacyRecord.DataInfoListener{



    private FrameLayout iv_back_sug;
    private EditText etContent;
    private Button  btnSuggestSub;
    /**
     * Picture to upload with the report; it stays null until a gallery pick yields a path, and in
     * onClick its null-ness decides which of the two request methods is used.
     */
    private File file;
    /**
     * Target user, target post and report type, copied from the Intent extras of the same names
     * and sent unchanged in the CircleReport; any missing extra stays null.
     */
    String type,touserid,dynamicid;
    Intent intent;
    private String suggestion;
    private LinearLayout ll_top_give;

    /**
     * Downsampled bitmap built by resizePhono and used only for the on-screen preview; the upload
     * sends the original file at currentPhotoString.
     */
    private Bitmap photoImg;
    private String currentPhotoString;
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Destination the camera writes to in gotoCarema; it is chosen once in createCameraTempFile,
     * so a restored instance keeps pointing at the same file.
     */
    private File tempFile;
    private ImageView iv_imageview;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_report_activity);
        iv_imageview=(ImageView) findViewById(R.id.iv_suggestion_pic);

        Util.immerSive(this);
        // Runs during creation, so tempFile is set before gotoCarema can use it.
        createCameraTempFile(savedInstanceState);

         intent=getIntent();
        touserid=intent.getStringExtra("touserid");
        dynamicid=intent.getStringExtra("dynamicid");;
        type=intent.getStringExtra("type");
        // Theme selector: values 1 to 5 each pick a header color and a button background below,
        // while 0 (the default when the extra is absent) or any other value keeps the layout's own
        // styling.
        final int status= getIntent().getIntExtra("FragmentStatus",0);

        // The gallery pick uses request code 0x16, which is the code onActivityResult checks.
        iv_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");//相片类型
                startActivityForResult(intent, 0x16);
            }
        });

        // Must run before the status branch, which styles ll_top_give and btnSuggestSub found
        // here.
        initGetID();
        if (status==1) {
            ll_top_give.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
           btnSuggestSub.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_home));
        }else if (status==2){

            ll_top_give.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
            btnSuggestSub.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_two));

        }else if(status==3){
            ll_top_give.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
            btnSuggestSub.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.app_button_shape));
        }else if(status==4){
            ll_top_give.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
            btnSuggestSub.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_tird));
        }else if (status==5){
            ll_top_give.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
            btnSuggestSub.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_forth));
        }
        // Registers this activity for the replies to the requests sent from onClick, which are
        // handled in newRequestInfo and requesImgInfoError.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }

    /**
     * Looks up the views that onCreate and onClick use and routes back and submit clicks to
     * onClick.
     */
    private void initGetID() {
        iv_back_sug = (FrameLayout) findViewById(R.id.iv_back_sug);
        etContent = (EditText) findViewById(R.id.et_content);
        btnSuggestSub = (Button) findViewById(R.id.btn_suggest_sub);
        ll_top_give = (LinearLayout) findViewById(R.id.ll_top_give);

        iv_back_sug.setOnClickListener(this);
        btnSuggestSub.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two ids are distinct, so at most one of the checks below matches.
        int id = v.getId();
        if (id == R.id.iv_back_sug) {
                finish();
        }
        if (id == R.id.btn_suggest_sub) {
                // Empty text stops here with a toast; text made only of spaces counts as content
                // and is sent.
                if(etContent.getText().toString().length()>0) {
                    suggestion = etContent.getText().toString();
                    CircleReport circleReport=new CircleReport();
                    circleReport.setProsecuteType(type);
                    circleReport.setContent(suggestion);
                    circleReport.setDynamicID(dynamicid);
                    circleReport.setToUserID(touserid);
                    //按应用包名设置推送Key
                    if (getPackageName().equals("com.health.gw.healthhandbook")){
                        circleReport.setSysUserKey("Jpush_McBook");
                    }else if (getPackageName().equals("com.health.huainan.healthhandbook")){
                        circleReport.setSysUserKey("Jpush_FullService");
                    }else if(getPackageName().equals("com.gw.xcheng")){
                        circleReport.setSysUserKey("Jpush_XCQCService");
                    }
                    // For any package name other than the three above, the key is left unset.
                    circleReport.setUserID(SharedPreferences.getUserId());
                    // The dialog shown here is dismissed by newRequestInfo or requesImgInfoError
                    // when the request finishes.
                    showMyDialog();
                    try {

                        // Without a picked picture the report goes out as JSON only; otherwise the
                        // same JSON is sent together with the file under the name "file".
                        if (file == null) {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("810001", Util.createJsonString(circleReport));
                        } else {
                            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("810001", Util.createJsonString(circleReport), file, "file");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    Util.showToast("内容不能为空！");
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //相册选择

        if (requestCode==0x16&&data!=null){
            Uri uri = data.getData();
            ContentResolver resolver = getContentResolver();
            // Reads the DATA column of the picked row to get a filesystem path. If there is no
            // cursor, no row or no such column, path stays null and any earlier picture stays
            // selected.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            String path = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (column_index > -1) {
                        path = cursor.getString(column_index);
                    }
                }
                cursor.close();
            }
            if (path != null) {
                currentPhotoString = path;
                // Must run before the preview is set, since it fills photoImg from
                // currentPhotoString.
                resizePhono();
                file=new File(currentPhotoString);
                iv_imageview.setImageBitmap(photoImg);
            }
        }
                super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decodes the picked image at reduced size in two passes. The first pass reads only the
     * dimensions, and the second decodes with a sample size chosen so that neither side ends far
     * above 1024 px.
     */
    private void resizePhono() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(currentPhotoString, options);
        // Example: a 4000x3000 photo gives max(3.91, 2.93) = 3.91, and ceil gives inSampleSize 4
        // and a 1000x750 bitmap; an 800x600 image gives 0.78, and ceil gives 1, so it is decoded
        // at full size.
        double ratio = Math.max(options.outWidth * 1.0d / 1024f, options.outHeight * 1.0d / 1024f);
        options.inSampleSize = (int) Math.ceil(ratio);
        options.inJustDecodeBounds = false;
        photoImg = BitmapFactory.decodeFile(currentPhotoString, options);
    }

    @Override
    public void newRequestInfo(String data) {
        Log.e("thisyismyrsdljfklds",data);
        cancleMyDialog();
        try {
            JSONObject obj=new JSONObject(data);
            if (obj.optString("ResponseCode").equals("200")){
                Util.showToast("投诉成功");
                finish();
            }else {
                finish();
                Util.showToast(obj.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesImgInfoError(Exception data) {
        Log.e("myexception",String.valueOf(data.getMessage()));
        cancleMyDialog();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //设置背景透明度
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //设置popupwindow关闭时透明度恢复正常
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//点击其他地方可以关闭窗口
        //打开相机
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write permission, the permission is requested and the camera is not
                // opened on this tap; the popup is dismissed in both cases.
                if (ContextCompat.checkSelfPermission(CircleReportActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请WRITE_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(CircleReportActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);//自定义的code
                } else {
                    gotoCarema();
                }
                popupWindow.dismiss();

            }
        });
        //打开相册
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without read permission, the permission is requested and the gallery is not
                // opened on this tap; the popup is dismissed in both cases.
                if (ContextCompat.checkSelfPermission(CircleReportActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    //申请READ_EXTERNAL_STORAGE权限
                    ActivityCompat.requestPermissions(CircleReportActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);//自定义的code
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });
        //关闭窗口
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * Request codes passed to requestPermissions in uploadHeadImage.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    private void gotoPhoto() {
        // Starts a gallery pick through a chooser, and its result comes back under REQUEST_PICK.
        final Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    private void gotoCarema() {
        // Asks the camera app to write the photo to tempFile, and the result comes back under
        // REQUEST_CAPTURE.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    /**
     * Turns a Uri into a filesystem path. A null Uri gives null, a Uri with no scheme or the file
     * scheme gives its path, and a content Uri gives the DATA column of its first row. Any other
     * scheme or a failed lookup gives null.
     */
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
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
    private void createCameraTempFile(Bundle savedInstanceState) {
        // When restoring, reuses the file saved under "tempFile" so a photo taken before the
        // restore is still found; otherwise it names a new file by the current time in
        // milliseconds inside the miniUrl folder on external storage.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/" + "miniUrl" + "/"), System.currentTimeMillis() + ".jpg");
        }
    }
}
