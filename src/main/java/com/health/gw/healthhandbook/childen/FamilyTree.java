/*
 * Shows four photo grids for the current child, lets the user add a photo to any grid by camera or
 * gallery, and uploads it as a Base64 string. onCreate sends four load requests with code
 * "400007", one per photo type 3 to 6, each through its own listener setter and request method.
 * Each response fills one RecyclerView with a three-column MarkAdapter. Tapping the cell past the
 * last photo records the grid in ONE, opens the camera/gallery chooser, previews the result in
 * showPopup, and sends it with code "400006" through setImgByStr; on a "200" reply sendRequestData
 * repeats all four loads. ONE and tempFile are saved in onSaveInstanceState so a result that
 * arrives after the activity is recreated still goes to the right grid and file.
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
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MarkAdapter;
import com.health.gw.healthhandbook.bean.PhotoBean;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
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

/**
 * Implements four listener interfaces so that each photo type's load and upload replies come back
 * to a different set of callbacks on this same activity.
 */
public class FamilyTree extends AppCompatActivity implements RequestUtilPargnacyRecord.UpdataListener, RequestUtilPargnacyRecord.UpdataImgListener, RequestUtilPargnacyRecord.UpdataImgFListener, RequestUtilPargnacyRecord.UpdataImgMListener {
    RecyclerView grafRecycle;
    RecyclerView gramRecycle;
    RecyclerView gradadRecycle;
    RecyclerView gramomRecycle;
    private TextView text_back;

    /**
     * Reused for every upload, so fields set by one upload remain on the bean for the next unless
     * they are overwritten.
     */
    private PhotoBean pb = new PhotoBean();
    private Gson gson = new Gson();
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    private int TAKE_PHOTO = 1;
    private int CHOOSE_PHOTO = 2;
    private String curDate;
    private String child;
    private String userId;
    /**
     * Which grid was tapped last, 1 to 4; setImgByStr maps it to photo type 3 to 6, so ONE = 2
     * uploads as type "4". It is 0 until a grid is tapped.
     */
    private int ONE;
    private SimpleDateFormat formatter;
    private Date date;
    /**
     * Replaced by every showProgress call; all dismiss calls in this class act on whichever dialog
     * was created most recently.
     */
    private ProgressDialog pd;
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍摄照片
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final String PHOTO_FILE_NAME = "temp_photo.jpg";// 临时文件
    /**
     * Camera output file; it is created once per activity instance, so every photo taken in that
     * instance overwrites the same file.
     */
    private File tempFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_tree);
        grafRecycle = (RecyclerView) findViewById(R.id.graf_recycle);
        gramRecycle = (RecyclerView) findViewById(R.id.gram_recycle);
        gradadRecycle = (RecyclerView) findViewById(R.id.gradad_recycle);
        gramomRecycle = (RecyclerView) findViewById(R.id.gramom_recycle);
        text_back = (TextView) findViewById(R.id.text_back);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(FamilyTree.this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        // The same formatter later stamps each upload's time in setImgByStr.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date = new Date(System.currentTimeMillis());
        curDate = formatter.format(date);
        // The child id goes into every request's PhoneSource as "FamilyTree:" plus the id, which
        // is what scopes the photos to this child.
        child = SharedPreferences.getChildenID();
        userId = SharedPreferences.getUserId();
        //返回
        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Among the load callbacks, only upRequestImgM dismisses this dialog. It therefore stays
        // up until the type 6 reply or an error callback arrives, or until the user cancels it.
        showProgress();
        // Sends the loads for photo types 3, 4, 5 and 6. Each type registers its own listener
        // before its request goes out, so each reply reaches the callback that fills the matching
        // grid.
        for (int i = 3; i < 7; i++) {
            PhotoBean phBean = new PhotoBean();
            phBean.setUserID(userId);
            phBean.setPhoneSource("FamilyTree:" + child);
            if (i == 3) {
                String type1 = String.valueOf(i);
                phBean.setPhotoType(type1);
                // Type 3 goes through setDataListener and getInfo; upRequestData is the callback
                // that fills grafRecycle.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(FamilyTree.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (i == 4) {
                String type1 = String.valueOf(i);
                phBean.setPhotoType(type1);
                // Type 4 goes through setDataImgListener and getImage; upRequestImg fills
                // gramRecycle.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataImgListener(FamilyTree.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (i == 5) {
                String type1 = String.valueOf(i);
                phBean.setPhotoType(type1);
                // Type 5 goes through setDataImgFListener and getImageF; upResquestImgF fills
                // gradadRecycle.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(FamilyTree.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("5555", "---------->");
            } else if (i == 6) {
                String type1 = String.valueOf(i);
                phBean.setPhotoType(type1);
                // Type 6 goes through setDataImgMListener and getImageM; upRequestImgM fills
                // gramomRecycle.
                RequestUtilPargnacyRecord.requestRecordUtil.setDataImgMListener(FamilyTree.this);
                try {
                    RequestUtilPargnacyRecord.requestRecordUtil.getImageM("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGM);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("6666", "---------->");
            }
        }
        //创建文件
        createCameraTempFile(savedInstanceState);
        // Restores the tapped grid so that a camera or gallery result delivered to a recreated
        // activity still uploads under the right photo type.
        if (savedInstanceState != null) {
            ONE = savedInstanceState.getInt("ONE", ONE);
        }
        text_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //progressDialog
    private void showProgress() {
        pd = new ProgressDialog(FamilyTree.this);
        pd.setMessage("请稍后...");
        // The user can close the spinner with the back key, but touching outside it does nothing.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress_small));
        pd.show();
    }

    /**
     * Shows a bottom sheet with camera, gallery and cancel choices and dims the window while it is
     * open. The argument is not read; the grid choice travels through the ONE field, which the
     * caller sets before this call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void uploadHeadImage(int i) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        // The sheet spans the full width and is only as tall as its content, and showAtLocation
        // anchors it to the bottom edge.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Dims the whole activity to half opacity; the dismiss listener below sets the same params
        // back to 1 so every way of closing the sheet restores brightness.
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // set a bright window
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // A non-null background is what lets setOutsideTouchable dismiss the window on older
        // platform versions; it replaces the transparent drawable set above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置相机拍摄的照片存储路径
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes the full image to tempFile, which is why
                // onActivityResult reads tempFile rather than the returned intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                startActivityForResult(intent, TAKE_PHOTO);
                popupWindow.dismiss();
            }
        });
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images collection returns the chosen image's content
                // Uri in the result intent's data.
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

    /**
     * Reuses the saved file when the activity is being recreated, so the path handed to the camera
     * and the path read afterward match.
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // Otherwise names a new file after the current millisecond time inside a miniUrl
            // folder at the root of external storage.
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"), System.currentTimeMillis() + ".jpg");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores tempFile and ONE under the keys that createCameraTempFile and onCreate read back.
        outState.putSerializable("tempFile", tempFile);
        outState.putInt("ONE", ONE);
    }

    /**
     * Turns a camera or gallery result into a Bitmap and Base64 string, then opens the preview
     * popup for the grid recorded in ONE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null when the request was cancelled or is not one of the two codes; the Base64
        // conversion below still runs with it.
        Bitmap myBitmap = null;
        if (requestCode == TAKE_PHOTO && resultCode == RESULT_OK) {
            //通过uri 来获取bitmap
            Uri originalUri = Uri.fromFile(tempFile);
            myBitmap = Comutl.readBitmapUri(this, originalUri);
        } else if (requestCode == CHOOSE_PHOTO && resultCode == RESULT_OK) {
            // Only reached with RESULT_OK, where the gallery result carries the picked image's
            // Uri.
            Uri originalUri = data.getData(); // 获得图片的uri
            Log.i("相册：", originalUri + "");
            myBitmap = Comutl.readBitmapUri(this, originalUri);
        }
        final String imgString = Util.imgToBase64(myBitmap, null);
        Log.i("Base64", "------>: " + imgString);
        //显示选择后的弹框
        if (imgString != null) {
            showPopup(ONE, myBitmap, imgString);
        }
    }

    /**
     * Shows the chosen bitmap full screen with cancel and confirm buttons. On confirm, imgString
     * and the grid number captured here go to setImgByStr.
     */
    private void showPopup(final int one, Bitmap bitmap, final String imgString) {
        View v = LayoutInflater.from(this).inflate(R.layout.upload_identific, null);
        final ImageView img = (ImageView) v.findViewById(R.id.img_show);
        TextView btn_cancel = (TextView) v.findViewById(R.id.btn_cancel);
        TextView bt_ok = (TextView) v.findViewById(R.id.bt_ok);
        img.setImageBitmap(bitmap);
        // Focusable, so the popup takes key events and touches until it is dismissed.
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // set a bright window
                params.alpha = 1f;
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
        // Uploads and closes only when a string exists; otherwise confirm leaves the popup open.
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgString != null) {
                    setImgByStr(imgString, one);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 上传选中的照片，one 决定照片类型
     *
     * @param imageStr
     * @param one
     */
    private void setImgByStr(String imageStr, int one) {
        // Shows a new spinner for the upload; the reply callbacks dismiss it.
        showProgress();
        // Refreshes the timestamp so each upload carries the moment it was sent, in "yyyy-MM-dd
        // HH:mm:ss" form.
        date = new Date(System.currentTimeMillis());
        curDate = formatter.format(date);
        Log.e("时间", "-------------》" + curDate + "-------->" + child);
        pb.setUserID(userId);
        // Grid 1 to 4 becomes photo type "3" to "6", matching the type each grid was loaded with.
        // For any other value the shared bean keeps the type from the previous upload, or none on
        // the first.
        if (one == 1) {
            pb.setPhotoType("3");
        } else if (one == 2) {
            pb.setPhotoType("4");
        } else if (one == 3) {
            pb.setPhotoType("5");
        } else if (one == 4) {
            pb.setPhotoType("6");
        }
        pb.setUploadTime(curDate);
        pb.setPhotoContent(imageStr);
        pb.setPhoneSource("FamilyTree:" + child);
        // Serialized with Gson from the shared bean, so the user id, type, time, Base64 content
        // and child source all go out in one JSON string.
        String jsonString = gson.toJson(pb);
        // Upload request code "400006" with RESQUEST_SENDDATA. No listener is registered here, so
        // the reply goes to whatever data listener onCreate or sendRequestData last set.
        RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400006", jsonString,RequestUtilPargnacyRecord.RESQUEST_SENDDATA);

    }

    /**
     * 爷爷照片加载
     */
    @Override
    public void upRequestData(String responseData) {
        Log.e("dataJson", "-------111111-------->");
        // Both stay null when the reply is not valid JSON or has no ResponseCode, and the "200"
        // check below then skips the grid update.
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        final ArrayList<String> arrayList = new ArrayList<>();
        if ("200".equals(code)) {
            try {
                // Without ResponseData the list stays empty, and the grid is still built, so it
                // shows no photos.
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    // Each element's PhotoContent is kept as text; a missing key throws
                    // JSONException, which skips the adapter setup and leaves the grid as it was.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        arrayList.add(jsonObject1.get("PhotoContent") + "");
                    }
                    Log.e("dataJson", "----------爷爷----->" + arrayList);
                }
                // A new three-column layout and adapter are set on every reply, so a reload after
                // an upload replaces the grid contents instead of appending to them.
                initManager(grafRecycle);
                final MarkAdapter mAdapter = new MarkAdapter(FamilyTree.this, arrayList);
                grafRecycle.setAdapter(mAdapter);
                //点击事件
                mAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
                    // Tap handler for the type 3 grid. A position equal to the list size lies past
                    // the last photo and starts adding a new one; any smaller position opens that
                    // photo's content in RegistBigImage.
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onItemClick(View view, int position) {
                        // Set on every tap, before the chooser opens, so the later upload goes to
                        // the grid last touched.
                        ONE = 1;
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
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Three columns, and fixed size so item changes do not resize the RecyclerView itself.
     */
    private void initManager(RecyclerView recyclerView) {
        GridLayoutManager g = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(g);
        recyclerView.setHasFixedSize(true);
    }

    /**
     * 照片提交结果，成功后重新加载全部照片
     *
     * @param dataJson
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void sendRequestData(String dataJson) {
        // Dismisses the upload spinner before the reply is parsed, so the spinner closes even when
        // the reply is not valid JSON.
        pd.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataJson);
            // Any code other than "200" shows the whole reply JSON as a toast, and no reload
            // happens.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Toast.makeText(FamilyTree.this, "上传成功", Toast.LENGTH_SHORT).show();
                //在加载一次
                if (! isDestroyed()){
                    // Skips the spinner once the activity is destroyed, because showing a dialog
                    // on a destroyed activity would fail; isDestroyed needs API 17, hence the
                    // annotation.
                    showProgress();
                }
                // Repeats onCreate's four loads with the same listener registrations, so every
                // grid, including the one just changed, is rebuilt from the server.
                for (int i = 3; i < 7; i++) {
                    PhotoBean phBean = new PhotoBean();
                    phBean.setUserID(userId);
                    phBean.setPhoneSource("FamilyTree:" + child);
                    if (i == 3) {
                        String type1 = String.valueOf(i);
                        phBean.setPhotoType(type1);
                        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(FamilyTree.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (i == 4) {
                        String type1 = String.valueOf(i);
                        phBean.setPhotoType(type1);
                        RequestUtilPargnacyRecord.requestRecordUtil.setDataImgListener(FamilyTree.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getImage("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMG);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (i == 5) {
                        String type1 = String.valueOf(i);
                        phBean.setPhotoType(type1);
                        RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(FamilyTree.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getImageF("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGF);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (i == 6) {
                        String type1 = String.valueOf(i);
                        phBean.setPhotoType(type1);
                        RequestUtilPargnacyRecord.requestRecordUtil.setDataImgMListener(FamilyTree.this);
                        try {
                            RequestUtilPargnacyRecord.requestRecordUtil.getImageM("400007", Util.createJsonString(phBean),RequestUtilPargnacyRecord.RESQUEST_UPDATAIMGM);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Shows the raw reply object on failure.
                Toast.makeText(FamilyTree.this, jsonObject + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 爷爷照片加载或提交失败
     * @param errorData
     */
    @Override
    public void requestError(Exception errorData) {
        // Called on a failed type 3 request; it closes the current spinner and shows a timeout
        // toast.
        pd.dismiss();
        Util.showToast("请求爷爷照片超时，请稍候再试");
    }

    /**
     * 奶奶照片加载
     *
     * @param responseData
     */
    @Override
    public void upRequestImg(String responseData) {
        // Same parsing as upRequestData, applied to the type 4 reply and gramRecycle.
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ArrayList<String> arrayList = new ArrayList<>();
        if ("200".equals(code)) {
            try {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        arrayList.add(jsonObject1.get("PhotoContent") + "");
                    }
                    Log.e("dataJson", "----------奶奶----->" + arrayList);
                }
                initManager(gramRecycle);
                final MarkAdapter mAdapter = new MarkAdapter(FamilyTree.this, arrayList);
                gramRecycle.setAdapter(mAdapter);
                //点击事件
                mAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
                    // Records grid 2, so an upload started from here is sent as photo type "4".
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onItemClick(View view, int position) {
                        ONE = 2;
                        if (position == arrayList.size()) {
                            uploadHeadImage(ONE);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), RegistBigImage.class);
                            intent.putExtra("imageUri", arrayList.get(position));
                            startActivity(intent);
                        }
                    }
                });
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 奶奶照片提交结果
     *
     * @param dataJson
     */
    @Override
    public void sendRequestImg(String dataJson) {
        // Dismisses the spinner and shows either a success toast or the raw reply. Unlike
        // sendRequestData, it does not trigger a reload.
        pd.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataJson);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Toast.makeText(FamilyTree.this, "上传成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FamilyTree.this, jsonObject + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error path for type 4 requests: closes the spinner and shows a timeout toast.
     */
    @Override
    public void requestImgError(Exception errorData) {
        pd.dismiss();
        Util.showToast("请求奶奶照片超时，请稍候再试");
    }

    /**
     * 姥爷照片加载
     *
     * @param responseData
     */
    @Override
    public void upResquestImgF(String responseData) {
        // Same parsing as upRequestData, applied to the type 5 reply and gradadRecycle.
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responseData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ArrayList<String> arrayList = new ArrayList<>();
        if ("200".equals(code)) {
            try {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        arrayList.add(jsonObject1.get("PhotoContent") + "");
                    }
                }
                initManager(gradadRecycle);
                final MarkAdapter mAdapter = new MarkAdapter(FamilyTree.this, arrayList);
                gradadRecycle.setAdapter(mAdapter);
                //点击事件
                mAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onItemClick(View view, int position) {
                        // Records grid 3, so an upload started from here is sent as photo type
                        // "5".
                        ONE = 3;
                        if (position == arrayList.size()) {
                            uploadHeadImage(ONE);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), RegistBigImage.class);
                            intent.putExtra("imageUri", arrayList.get(position));
                            startActivity(intent);
                        }
                    }
                });
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 姥爷照片提交结果
     *
     * @param dataJson
     */
    @Override
    public void sendResquestImgF(String dataJson) {
        // Reports the result with a toast only; no reload follows here.
        pd.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataJson);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Toast.makeText(FamilyTree.this, "上传成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FamilyTree.this, jsonObject + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error path for type 5 requests: closes the spinner and shows a timeout toast.
     */
    @Override
    public void requestimgFerror(Exception errorData) {
        pd.dismiss();
        Util.showToast("请求姥爷照片超时，请稍候再试");
    }

    /**
     * 姥姥照片加载
     *
     * @param responData
     */
    @Override
    public void upRequestImgM(String responData) {
        // Closes the spinner opened before the four loads; this is the only load callback that
        // does so.
        pd.dismiss();
        JSONObject jsonObject = null;
        String code = null;
        try {
            jsonObject = new JSONObject(responData);
            code = jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final ArrayList<String> arrayList = new ArrayList<>();
        if ("200".equals(code)) {
            try {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                        arrayList.add(jsonObject1.get("PhotoContent") + "");
                    }
                }
                initManager(gramomRecycle);
                final MarkAdapter mAdapter = new MarkAdapter(FamilyTree.this, arrayList);
                gramomRecycle.setAdapter(mAdapter);
                //点击事件
                mAdapter.setOnItemClickLitener(new MarkAdapter.OnItemClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onItemClick(View view, int position) {
                        // Records grid 4, so an upload started from here is sent as photo type
                        // "6".
                        ONE = 4;
                        if (position == arrayList.size()) {
                            uploadHeadImage(ONE);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), RegistBigImage.class);
                            intent.putExtra("imageUri", arrayList.get(position));
                            startActivity(intent);
                        }
                    }
                });
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 姥姥照片提交结果
     *
     * @param dataJson
     */
    @Override
    public void sendRequestImgM(String dataJson) {
        // Reports the result with a toast only; no reload follows here.
        pd.dismiss();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(dataJson);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                Toast.makeText(FamilyTree.this, "上传成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(FamilyTree.this, jsonObject + "", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error path for type 6 requests: closes the spinner and shows a timeout toast.
     */
    @Override
    public void requestimgMerror(Exception errorData) {
        pd.dismiss();
        Util.showToast("请求姥姥照片超时，请稍候再试");
    }
}
