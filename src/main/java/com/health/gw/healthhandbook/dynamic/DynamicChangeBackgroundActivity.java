/*
 * Lets the user pick one gallery image as a new background and upload it. onCreate fills the grid
 * with an add tile. Tapping that tile opens the picker, onActivityResult resolves the picked
 * file's path, and onResume decodes it into the grid ahead of the tile and rebuilds imgList. The
 * submit button shows a progress dialog. It then Base64-encodes imgList on a worker thread, and
 * initSubMit sends the first picture with the user id. newRequestInfo or requesImgInfoError then
 * closes the dialog, and a 200 response finishes the activity.
 */
package com.health.gw.healthhandbook.dynamic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:动态更换背景activity
 */
public class DynamicChangeBackgroundActivity extends BaseActivity implements View.OnClickListener,
        RequestUtilPargnacyRecord.DataInfoListener {
    private GridView mGridView;
    /**
     * Grid contents: picked bitmaps followed by the add-tile bitmap, which stays the last element
     * because onResume re-appends it and long-press removal skips the last position.
     */
    private List<Bitmap> data = new ArrayList<Bitmap>();
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private static final int REQUEST_PICK = 0x65;
    /**
     * Path of the picked file; set in onActivityResult, then consumed and reset to null in
     * onResume.
     */
    private String photoPath;
    private SubmitAdapter adapter;
    private ImageView iv_back;
    private TextView tv_in_dynamic;
    private String userId;
    private static final int COMPLETED = 0;
    private Dialog pd;
    /**
     * Static, so LocaldReceiver can write it without an activity instance and every instance sees
     * the same value.
     */
    public static  String localAdress;//本地地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_change_bg);
        Util.immerSive(this);
        //获取本地userId
        userId = SharedPreferences.getUserId();

        // The add tile starts as the only item, so position 0 is the picker trigger.
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.new_add);
        data.add(bp);

        initGetID();

        adapter = new SubmitAdapter(getApplicationContext(), data, mGridView, 8);
        mGridView.setAdapter(adapter);
        // Registers this activity on the shared request helper so upload results arrive in
        // newRequestInfo or requesImgInfoError.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);

        //初始化点击事件
        initOclick();
    }
    //item监听事件
    private void initOclick() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With one picked image plus the add tile, further picks are refused, which limits
                // the background to a single image.
                if (data.size() == 2) {
                    Toast.makeText(DynamicChangeBackgroundActivity.this, "背景只能选择一张", Toast.LENGTH_SHORT).show();
                } else {
                    // Only the last cell, the add tile, opens the gallery; taps on a picked image
                    // do nothing.
                    if (position == data.size() - 1) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
                    }
                }
            }
        });

        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The add tile cannot be removed; returning true consumes the long press so no
                // item click follows it.
                if (position != data.size() - 1) {
                    dialog(position);
                }
                return true;
            }
        });
    }
    //findviewbyid
    private void initGetID() {
        mGridView = (GridView) findViewById(R.id.gridView1);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_in_dynamic = (TextView) findViewById(R.id.tv_in_dynamic);
        iv_back.setOnClickListener(this);
        tv_in_dynamic.setOnClickListener(this);
    }
    //点击事件
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
        if (id == R.id.tv_in_dynamic) {
            // The dialog is shown first so the upload's result callbacks have something to
            // dismiss.
            showDialog();
            imgToBase64();
        }
    }

    private List<Bitmap> imgList  = new ArrayList<Bitmap>();
    //上传图片
    private void imgToBase64() {
        final JSONArray array = new JSONArray();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each selected bitmap becomes one {"Picture": base64} object, although initSubMit
                // sends only the first.
                for(Bitmap bt : imgList) {
                    JSONObject object = new JSONObject();
                    String img = Util.imgToBase64(bt);
                    try {
                        object.put("Picture", img);
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Gives this worker thread a message queue for anything initSubMit posts.
                // The loop quits once the messages posted by initSubMit have been handled.
                Looper.prepare();
                initSubMit(array);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        Looper.myLooper().quit();
                    }
                });
                Looper.loop();
            }
        }).start();
    }
    //获取选中图片的地址
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        if( requestCode ==REQUEST_PICK && resultCode == RESULT_OK){
            if(resultIntent != null){
                getContentResolver();
                try {
                    Uri uri = resultIntent.getData();

                    Cursor cursor = null;
                    String[] proj = { MediaStore.Images.Media.DATA };
                    // Below API 11 the activity-managed query is used; otherwise a CursorLoader is
                    // loaded synchronously on this thread.
                    if (Build.VERSION.SDK_INT < 11) {
                        cursor = managedQuery(uri, proj, null, null, null);
                    } else {
                        CursorLoader cursorLoader = new CursorLoader(this, uri, proj, null, null, null);
                        cursor = cursorLoader.loadInBackground();
                    }

                    try {
                        // Throws if the provider has no DATA column; the outer catch then leaves
                        // photoPath unchanged, so onResume adds nothing.
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        photoPath = cursor.getString(column_index);
                    } finally {
                        // Cursors from managedQuery are managed by the activity, so only the
                        // loader's cursor is closed here.
                        if (cursor != null && Build.VERSION.SDK_INT >= 11) {
                            cursor.close();
                        }
                    }

                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    //图片移除确认弹框
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // position comes from the long press and is never the add tile's index.
                data.remove(position);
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

    //上传时候的Dialog
    private void showDialog(){
        pd = new Dialog(this,R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("提交中...");
        pd.show();
    }
    //添加图片显示到空间上
    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the picker, onActivityResult runs before onResume, so a freshly set path
        // is handled here. Example: data [add] becomes [photo, add] and imgList becomes [photo].
        if (!TextUtils.isEmpty(photoPath)) {
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd(photoPath,300,300);
            // Drops the add tile so the new image lands before it, and the tile is then
            // re-appended last.
            data.remove(data.size() -1);
            Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.new_add);
            data.add(newBp);
            data.add(bp);
            photoPath = null;
            adapter.notifyDataSetChanged();

            imgList = Comutl.copy(data);
            imgList.remove(imgList.size()-1); //去掉末尾的添加按钮图片
        }
    }
    //网络请求的回调
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void newRequestInfo(String info) {
        try{
            //判断当前所处界面活动状态
            if(this == null || isDestroyed() || isFinishing()) return;
            // The dialog is dismissed for any response, whatever its code.
            if(pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            JSONObject jsonObject = new JSONObject(info);
            // optString yields an empty string when the key is absent, which fails the check
            // below.
            String code = jsonObject.optString("ResponseCode");
            // Only code "200" reports success and closes the screen; any other code leaves the
            // user here with the dialog closed.
            if(code.equals("200")) {
                Util.showToastCenter("更新成功");
                finish();
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //网络请求失败回调
    @Override
    public void requesImgInfoError(Exception ex) {
        if(pd != null) {
            pd.dismiss();
        }
        Util.showToastCenter("网络不佳，发表失败");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    //网络请求
    private void initSubMit(JSONArray array) {
        // More than one entry means at least one picked image besides the add tile.
        if(data.size() > 1) { //有一张填充图片存在
            RequestBean requestBean = new RequestBean();
            requestBean.setUserID(SharedPreferences.getUserId());
            try {
                // Only the first picture is sent; an empty array makes get(0) throw JSONException,
                // and the catch then dismisses the dialog.
                JSONObject jsonObject = (JSONObject) array.get(0);
                String picture = jsonObject.getString("Picture");
                requestBean.setBackGroundImage(picture);
                // Sends request type "100015" with requestBean as JSON; the reply comes back
                // through newRequestInfo or requesImgInfoError.
                RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100015", Util.createJsonString(requestBean));
            } catch (JSONException e) {
                e.printStackTrace();
                if(pd != null) {
                    pd.dismiss();
                }
            }
        }else {
            if(pd != null) {
                pd.dismiss();
            }
            Util.showToast("请添加图片再上传");
        }
    }

    /**
     * Request body filled in initSubMit and turned into JSON by Util.createJsonString.
     */
    class RequestBean {
        private String UserID;
        private String BackGroundImage;

        public String getUserID() {
            return UserID;
        }

        public String getBackGroundImage() {
            return BackGroundImage;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setBackGroundImage(String backGroundImage) {
            BackGroundImage = backGroundImage;
        }
    }
    //本地广播接受地址
    public static class LocaldReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Copies the "Dynamic" extra into the static localAdress; if the extra is missing,
            // null is stored.
            localAdress = intent.getStringExtra("Dynamic");
        }
    }
}
