/*
 * Lets the user create a custom sign-in label from a name and an image, then sends it to the
 * server. Tapping the image opens the gallery; the picked file is resolved to a path, decoded,
 * shown as a preview and kept as Base64. Tapping submit builds a SignInBean with the Base64 image,
 * or a bundled default if none was picked, shows a waiting dialog and sends the request. The reply
 * arrives in newRequestInfo or requesImgInfoError, which close the dialog and report through a
 * toast.
 */
package com.health.gw.healthhandbook.dynamic.signin;

import android.app.Dialog;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.SignInBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomSignInActivity extends AppCompatActivity implements View.OnClickListener,RequestUtilPargnacyRecord.DataInfoListener {
    private ImageView img_custom_before, custom_image;
    private TextView tv_custom_sign_dynamic;
    private EditText et_custom_content;
    private static final int REQUEST_PICK = 101;
    /**
     * Stays null until a picked image decodes; the submit handler uses null to choose the default
     * image.
     */
    private String base64;
    private Dialog pd;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_signin);
        Util.immerSive(this);
         // Applies the navigation-bar layout adjustment only on devices that have one.
         if (AndroidWorkaround.checkDeviceHasNavigationBar(this)){
             AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
         }
        initCustomGetID();
        // Makes this activity the receiver of the request's reply callbacks.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
    }

    private void initCustomGetID() {
        img_custom_before = (ImageView) findViewById(R.id.img_custom_before);
        tv_custom_sign_dynamic = (TextView) findViewById(R.id.tv_custom_sign_dynamic);
        et_custom_content = (EditText) findViewById(R.id.et_custom_content);
        custom_image = (ImageView) findViewById(R.id.custom_image);
        img_custom_before.setOnClickListener(this);
        tv_custom_sign_dynamic.setOnClickListener(this);
        custom_image.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The ids are tested one after another rather than as else-if branches; since each view
        // has one id, at most one branch runs.
        if (v.getId() == R.id.img_custom_before) {
            finish();
        }
        if (v.getId() == R.id.custom_image) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
        }
        if (v.getId() == R.id.tv_custom_sign_dynamic) {
            // An empty label stops here with a prompt, and no request or dialog is started.
            if(!(et_custom_content.getText().toString().equals(""))) {
                SignInBean inBean = new SignInBean();
                inBean.setUserID(SharedPreferences.getUserId());
                inBean.setLabelName(et_custom_content.getText().toString());
                // Without a picked image, the bundled default bitmap is encoded so LabelImage is
                // always set.
                if (base64 == null) {
                    Resources res = getApplicationContext().getResources();
                    Bitmap bmp = BitmapFactory.decodeResource(res, R.mipmap.big_self_defined);
                    String imgBase64 = Util.imgToBase64(bmp);
                    inBean.setLabelImage(imgBase64);
                } else {
                    inBean.setLabelImage(base64);
                }
                try {
                    // The dialog is shown before sending, so a quick reply can still find it to
                    // dismiss.
                    showWaittingDialog();
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("800012", Util.createJsonString(inBean));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else{
                Util.showToastCenter("请输入标签");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 是否选择，没选择就不会继续
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK) {
// 得到图片的全路径
            Bitmap bitmap = null;
            if (data != null) {
                Uri uri = data.getData();
                Log.e("custom_image", "----1----->" + uri);
                String[] proj = {MediaStore.Images.Media.DATA};
// 查询所选图片的路径
                Cursor cursor;
                // Below API 11, a managed query is used; otherwise a CursorLoader is used, and its
                // loadInBackground is called directly, so the query runs synchronously on this
                // thread.
                if (Build.VERSION.SDK_INT < 11){
                    cursor = managedQuery(uri, proj, null, null, null);
                }
                else {
                    CursorLoader cursorLoader = new CursorLoader(this, uri, proj, null, null, null);
                    cursor = cursorLoader.loadInBackground();
                }
                // If the query fails, the method returns early and the current preview and base64
                // are kept.
                if (cursor == null) {
                    return;
                }
// 获得图片路径列的索引值
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                Log.e("custom_image", "----2----->" + column_index);
// 将光标移至开头 ，这个很重要，不小心很容易引起越界

                String photoPath = null;
// 最后根据索引值获取图片路径
                if (column_index >= 0 && cursor.moveToFirst()) {
                    photoPath = cursor.getString(column_index);
                }
                // Only the loader's cursor is closed here; a cursor from managedQuery is left to
                // the activity.
                if (Build.VERSION.SDK_INT >= 11) {
                    cursor.close();
                }
                Log.e("custom_image", "---3------>" + photoPath);
                if (photoPath != null) {
                     bitmap = BitmapUtils.decodeSampledBitmapFromFd(photoPath, 300, 300);
                    Log.e("custom_image", "----4----->" + bitmap);
                }
                // On a failed decode, the earlier preview and base64 stay in place.
                if (bitmap != null) {
                    custom_image.setImageBitmap(bitmap);
                    base64 = Util.imgToBase64(bitmap);
                }
            }

        }

    }

    @Override
    public void newRequestInfo(String response) {
        try {
            // The dialog is dismissed before parsing, so it also closes when the reply is
            // malformed.
            disMissDialog();
            JSONObject jsonObject = new JSONObject(response);
            String ResponseCode = jsonObject.getString("ResponseCode");
            // Success shows a fixed message and closes the screen; any other code shows the
            // server's ResponseMessage and keeps the screen open for a retry.
            if (ResponseCode.equals("200")) {
                String ResponseMessage = "自定义标签成功";
                sendRequestCallBack(ResponseMessage);
                finish();
            } else {
                Util.showToastCenter(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void requesImgInfoError(Exception errorData) {
        // A network error closes the dialog and shows a retry hint, and the screen stays open.
        try {
            disMissDialog();
            sendRequestCallBack("网络不佳，请稍候重试！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts the toast to the UI thread, so it can be called from any thread.
     */
    private void sendRequestCallBack(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Util.showToastCenter(message);
            }
        });
    }
    /**
     * Any dialog still showing is dismissed before a new one is built, so repeated submits leave
     * only one visible.
     */
    private void showWaittingDialog() {
        if (this != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(pd != null && pd.isShowing()){
                        pd.dismiss();
                    }
                    showDialog();
                }
            });
        }
    }
    /**
     * Posts the dismissal to the UI thread and does nothing when no dialog is showing.
     */
    private void disMissDialog() {
        if (this != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(pd != null && pd.isShowing()){
                        pd.dismiss();
                    }
                }
            });
        }
    }
    /**
     * The dialog closes on Back but not on an outside touch, and pd is replaced with this new
     * instance.
     */
    private void showDialog() {
        pd = new Dialog(CustomSignInActivity.this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        pd.show();
    }
}
