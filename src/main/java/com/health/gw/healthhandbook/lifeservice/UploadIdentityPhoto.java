/*
 * Lets the user pick up to two identity photos from the gallery or camera, shows them in a
 * four-column grid, and uploads them with one request per image. The screen registers itself as
 * the image listener of the shared RequestUtilPargnacyRecord.requestRecordUtil, so server replies
 * arrive in sendResquestImgF and failures in requestimgFerror. selectMedia is the state shared by
 * the grid, the picker callbacks and the upload loop, and sussful counts accepted replies against
 * its size. The screen closes once the 200 replies match the number of picks; a failure hides the
 * loading overlay and leaves the screen open for another try.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.GridImageAdapter;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadIdentityPhoto extends AppCompatActivity implements RequestUtilPargnacyRecord.UpdataImgFListener {
    FrameLayout backHome;
    TextView messageBack;
    TextView uploadPic;
    LinearLayout toolBac;
    RecyclerView recyclerView;
    ProgressBar progressbar;
    FrameLayout loading;
    private EditText et_kb;
    private String titleName;
    /**
     * DJCL_SSR and DJCL_LX come from the starting intent and are sent unchanged with every image.
     */
    private String DJCL_SSR;
    private String DJCL_LX;
    private Register regist;
    private View Upload;

    private int selectMode = 1;
    public static final String TAG = "PictureUpload";
    /**
     * Passed to both the grid adapter and the picker as the selection limit.
     */
    private int maxSelectNum = 2;
    private boolean isShow = true;
    private int selectType = 1;
    private int copyMode = 0;
    private GridImageAdapter adapter;
    private boolean enablePreview = false;
    private boolean isPreviewVideo = false;
    private boolean enableCrop = true;
    private boolean theme = false;
    private boolean selectImageType = false;
    private int cropW = 0, cropH = 0;
    private int maxB = 0;
    private int compressW = 0, compressH = 0;
    private boolean isCompress = false;
    private boolean isCheckNumMode = false;
    private int themeStyle;
    private int checkedBoxDrawable;
    private int previewColor;
    private int completeColor;
    private int previewBottomBgColor;
    private int previewTopBgColor;
    private int bottomBgColor;
    private int compressFlag = 1;
    /**
     * The current picks. The gallery callback and onActivityResult replace the whole list, and the
     * camera callback appends to it, so the upload loop reads whichever list is current when it
     * runs.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private boolean mode = false; //切换选择或拍照
    private boolean clickVideo = false;
    private Calendar calendar;
    private int mYear;
    private int mMonth;
    private int mDay;
    EditText hosipitalLocal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_identity_photo);
        Util.immerSive(UploadIdentityPhoto.this);
        Intent intent = getIntent();
        titleName = intent.getStringExtra("titlename");
        DJCL_SSR = intent.getStringExtra("DJCL_SSR");
        DJCL_LX = intent.getStringExtra("DJCL_LX");
        backHome = (FrameLayout) findViewById(R.id.back_home);
        messageBack = (TextView) findViewById(R.id.message_title);
        uploadPic = (TextView) findViewById(R.id.upload_pic);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        loading = (FrameLayout) findViewById(R.id.loading);
        Upload = findViewById(R.id.identify_upload);
        Upload.setVisibility(View.VISIBLE);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolBac.setBackground(getResources().getDrawable(R.color.main_one));
        messageBack.setText(titleName);
        messageBack.setTextSize(16);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(UploadIdentityPhoto.this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(UploadIdentityPhoto.this, onAddPicClickListener);
        adapter.setList(selectMedia);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // Registering on the shared requestRecordUtil routes its image replies and errors to this
        // screen's listener methods.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(UploadIdentityPhoto.this);
        Upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, only a toast is shown; no thread or request is started.
                if(selectMedia.size() ==0) {
                    Util.showToast("请选择照片再进行上传");
                }else{
                    loading.setVisibility(View.VISIBLE);
                    // Reset on each press, so a retry after a failed attempt counts accepted
                    // replies from zero again.
                    sussful = 0;
                    // Encoding and sending run off the UI thread. The loading overlay stays
                    // visible until the screen finishes or an upload fails.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONArray jsonArray = new JSONArray();
                            // each picture is sent in its own request
                            for (int i = 0; i < selectMedia.size(); i++) {

                                String imageBase64 = null;
                                Bitmap bitmap = null;
                                try {
                                    // If one image fails here, it is not sent and the upload is
                                    // reported as failed, so the screen does not close.
                                    imageBase64 = Util.imgToBase64(selectMedia.get(i).getPath(), bitmap, null);
                                    // A fresh Register per image carries the user id, the SQ_GUID,
                                    // the two intent values and the image as Base64.
                                    regist = new Register();
                                    regist.setUserID(SharedPreferences.getUserId());
                                    regist.setSQ_GUID(SharedPreferences.getSqGuid());
                                    regist.setDJCL_SSR(DJCL_SSR);
                                    regist.setDJCL_LX(DJCL_LX);
                                    regist.setDJCL_BYTES(imageBase64);
                                    // Sent with the code "700005" and the RESQUEST_SENDDATAIMGF
                                    // request type. Replies come back through the listener
                                    // registered in onCreate.
                                    RequestUtilPargnacyRecord.requestRecordUtil.getImageF("700005", Util.createJsonString(regist), RequestUtilPargnacyRecord.RESQUEST_SENDDATAIMGF);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    requestimgFerror(e);
                                }
                            }
                        }
                    }).start();

                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6 with RESULT_OK and data is handled. The list under select_result
        // replaces the current picks.
        if (resultCode == RESULT_OK && requestCode == 6 && data != null) {
            List<LocalMedia> images = (List<LocalMedia>) data.getSerializableExtra("select_result");
            selectMedia = images;
            if (selectMedia != null) {
                adapter.setList(images);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // Type 0 comes from the add slot and opens the picker. Type 1 removes the picture at
            // position from selectMedia and tells the adapter about that single removal.
            switch (type) {
                case 0:
                    goAlbum();
                    break;
                case 1:
                    selectMedia.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
            }
        }
    };
    /**
     * Sets selectType to 1, turns preview on and cropping off, and passes the current picks as
     * already selected. It then opens either the camera, when mode is true, or the gallery with
     * resultCallback.
     */
    public void goAlbum() {
        enableCrop = false;
        enablePreview = true;
        isPreviewVideo = false;
        openStyle = 1;
        selectType = 1;
        //自定义相册主题
        if (theme) {
            // Both branches yield main_one, so theme does not change the color.
            themeStyle = ContextCompat.getColor(UploadIdentityPhoto.this, R.color.main_one);
        } else {
            themeStyle = ContextCompat.getColor(UploadIdentityPhoto.this, R.color.main_one);
        }

        // 自定义图片选择样式
        if (selectImageType) {
            checkedBoxDrawable = R.drawable.select_cb;
        } else {
            checkedBoxDrawable = 0;
        }

        // 自定义完成按钮 选择/预览 背景色
        if (isCheckNumMode) {
            previewColor = ContextCompat.getColor(this, R.color.main_one);
            completeColor = ContextCompat.getColor(this, R.color.main_one);
        } else {
            previewColor = ContextCompat.getColor(this, R.color.main_one);
            completeColor = ContextCompat.getColor(this, R.color.main_one);
        }

        FunctionOptions options = new FunctionOptions.Builder()
                .setType(selectType)// 图片or视频or音频
                .setCropMode(copyMode)// 裁剪模式
                .setCompress(isCompress)// 是否压缩
                .setEnablePixelCompress(true) //是否启用像素压缩
                .setEnableQualityCompress(true) //是否启质量压缩
                .setMaxSelectNum(maxSelectNum)// 最大图片选择数量
                .setMinSelectNum(0)// 最小选择数量
                .setSelectMode(selectMode)// 多选 or 单选
                .setShowCamera(isShow)// 是否显示拍照按钮
                .setEnablePreview(enablePreview)// 是否打开预览选项
                .setEnableCrop(enableCrop)// 是否打开剪切选项
                .setCircularCut(false)// 是否圆形裁剪
                .setPreviewVideo(isPreviewVideo)// 是否可预览视频
                .setCheckedBoxDrawable(checkedBoxDrawable)//自定义图片选择样式
                .setRecordVideoDefinition(1)//视频清晰度
                .setRecordVideoSecond(60)//视频秒数录制
                .setCustomQQ_theme(0)//自定义相册主题
                .setGif(false)// 是否显示gif图片
                .setCropW(cropW)// 裁剪宽
                .setCropH(cropH)// 裁剪高
                .setMaxB(maxB)// 压缩最大值kb
                .setPreviewColor(previewColor)//预览字体 颜色
                .setCompleteColor(completeColor)//完成字体颜色
                .setPreviewBottomBgColor(previewBottomBgColor)//预览界面底部背景色
                .setPreviewTopBgColor(previewTopBgColor)//预览界面头部背景色
                .setBottomBgColor(bottomBgColor)//设置相册主界面底部背景色
                .setGrade(3)// 照片等级压缩
                .setCheckNumMode(isCheckNumMode)//是否显示QQ对话框样式选择图片序号
                .setCompressQuality(100)// 图片裁剪质量
                .setImageSpanCount(4)// 每行显示个数
                .setVideoS(0)
                .setSelectMedia(selectMedia)// 已选图片
                .setCompressFlag(compressFlag)
                .setCompressW(compressW)
                .setCompressH(compressH)
                .setThemeStyle(themeStyle)
                .setNumComplete(false)
                .setClickVideo(clickVideo)
                .setFreeStyleCrop(false)  // 是否显示为自由裁剪模式
                .create();
        // With mode false, as it is initialized, the gallery opens with resultCallback. With mode
        // true, the camera starts and no callback is passed.
        if (mode) {
            PictureConfig.getInstance().
                    init(options).startOpenCamera(UploadIdentityPhoto.this);
        } else {
            PictureConfig.getInstance().
                    init(options).openPhoto(UploadIdentityPhoto.this, resultCallback);
        }
    }
    //拍照或者选择回调
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // The gallery result replaces the picks entirely, so the grid shows exactly what was
            // chosen in the picker.
            selectMedia = resultList;
            LocalMedia media = resultList.get(0);
            String path;
            // The path follows the last processing step: a cut-only image gives the cut path, any
            // compression gives the compressed path, and otherwise the original path is used. It
            // is taken from the first pick only.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();

            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图地址
                path = media.getPath();
            }
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {   //拍照成功回调
            // A camera shot is appended to the picks, unlike the gallery result, which replaces
            // them.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };
    int openStyle = 1;
    /**
     * Counts the successful upload responses of the current upload.
     */
    int sussful = 0;

    /**
     * Image-update replies are ignored; only send replies move the upload forward.
     */
    @Override
    public void upResquestImgF(String responseData) {

    }

    @Override
    public void sendResquestImgF(String dataJson) {
        Log.e("upload", "1111");
        JSONObject jsonObject = null;
        try {
            // Only 200 responses count, so the screen finishes only when every image was taken.
            String responseCode = null;
            jsonObject = new JSONObject(dataJson);
            responseCode = jsonObject.optString("ResponseCode");
            // With two picks, the first 200 reply makes sussful 1 and nothing happens. The second
            // makes it 2, equal to selectMedia.size(), so the screen finishes and shows the
            // success toast. A missing ResponseCode gives an empty string from optString and
            // counts as a failure.
            if (responseCode.equals("200")) {
                sussful++;
                Log.e("upload", "selectMedia" + selectMedia.size());
                Log.e("upload", "sussful" + sussful);
                if (selectMedia.size() == sussful) {
                    finish();
                    Util.showToast("上传成功");
                }

            } else {
                requestimgFerror(null);
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only printed. It is neither counted nor reported,
            // so the loading overlay stays up.
            e.printStackTrace();
        }
    }

    @Override
    public void requestimgFerror(Exception errorData) {
        // also called from the upload thread, when an image can't be read
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view change is posted to the UI thread because the caller may be the upload
                // thread. sussful is not changed, so the failed image keeps the count below
                // selectMedia.size() and the screen stays open.
                loading.setVisibility(View.GONE);
            }
        });
        Util.showToast("上传失败");
    }
}
