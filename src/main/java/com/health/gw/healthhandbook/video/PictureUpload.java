/*
 * Collects outside-hospital examination pictures and sends them to the server: the user types a
 * place, picks a date in a dialog and chooses up to three images, which a four-column grid shows
 * from the shared selectMedia list. The picture library's callbacks and the grid's add and delete
 * taps both rewrite selectMedia, so the grid and the upload always read the same selection.
 * Tapping upload validates the inputs, shows a loading overlay and starts a thread that
 * base64-encodes each picture into a JSON request. The request is sent through
 * PregnancyBestHood.ruquestUtil, and the reply comes back in upDateDetail because onCreate
 * registers this activity as the listener.
 */
package com.health.gw.healthhandbook.video;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.GridImageAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.UploadBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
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

public class PictureUpload extends BaseActivity implements ModeuleThreeInterface, View.OnClickListener {
    public static final String TAG = "PictureUpload";
    /**
     * 选择图片模式
     */
    private int selectMode = 1;
    FrameLayout backHome;
    TextView messageBack;
    TextView uploadPic;
    LinearLayout toolBac;
    /**
     * 可选择图片的张数
     */
    private int maxSelectNum = 3;
    /**
     * 是否显示拍照选项 这里自己控制
     */
    private boolean isShow = true;

    /**
     * Passed to the picker as its media type; goAlbum sets it to 1 before each opening.
     */
    private int selectType = 1;
    private int copyMode = 0;
    private boolean enablePreview = false;
    private boolean isPreviewVideo = false;//是否预览视频
    private boolean enableCrop = true;//是否裁剪
    private int themeStyle;
    private boolean theme = false;
    private boolean selectImageType = false;//是否选择旧方式的样式
    private int checkedBoxDrawable;
    /**
     * The crop and compress sizes stay 0 here and are handed to the picker builder unchanged.
     */
    private int cropW = 0;
    private int cropH = 0;
    private int maxB = 0;
    private int compressW = 0;
    private int compressH = 0;
    private boolean isCompress = false;
    private boolean isCheckNumMode = false;
    private int previewColor;
    private int completeColor;
    private int previewBottomBgColor;
    private int previewTopBgColor;
    private int bottomBgColor;//底部导航栏背景色
    private int compressFlag = 1;
    /**
     * The current selection, read by the grid, the picker builder and the upload thread. Picker
     * results replace the whole list, so each replacement is followed by adapter.setList to point
     * the grid at the new list.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    /**
     * While false, goAlbum opens the album picker; true would open the camera instead.
     */
    private boolean mode = false;
    private GridImageAdapter adapter;
    RecyclerView recyclerView;
    private boolean clickVideo = false;
    EditText hosipitalLocal;
    TextView hosipitalTime;
    private EditText et_kb;
    /**
     * Set to today's date in onCreate and overwritten with the confirmed date whenever the date
     * dialog's positive button is pressed.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private Calendar calendar;
    ProgressBar progressbar;
    FrameLayout loading;
    /**
     * goAlbum sets this to 1, but it is not passed to the picker options.
     */
    int openStyle = 1;
    /**
     * 适配器监听事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // The grid reports type 0 for the add tile, which opens the picker, and type 1 for a
            // delete tap on the picture at position.
            switch (type) {
                case 0:
                    goAlbum();//打开相册
                    break;
                case 1:
                    // 删除图片
                    selectMedia.remove(position);
                    adapter.notifyItemRemoved(position);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_upload);
        Util.immerSive(this);
        // The same Calendar is reused by setDate, which resets it to the current time before each
        // dialog.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        messageBack = (TextView) findViewById(R.id.message_title);
        uploadPic = (TextView) findViewById(R.id.upload_pic);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        hosipitalLocal = (EditText) findViewById(R.id.hosipital_local);
        hosipitalTime = (TextView) findViewById(R.id.hosipital_time);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        loading = (FrameLayout) findViewById(R.id.loading);
        toolBac.setBackground(getResources().getDrawable(R.color.main_one));
        Util.setToolBacColor(toolBac, this, null);
        messageBack.setText("外院检查资料上传");
        // Four columns, matching the four-column span the picker is given.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(PictureUpload.this, 4, 1, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(PictureUpload.this, onAddPicClickListener);
        adapter.setList(selectMedia);
        // Caps the grid at maxSelectNum (3), the same limit the picker enforces.
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        uploadPic.setVisibility(View.VISIBLE);
        hosipitalTime.setOnClickListener(this);
        // Routes server replies to upDateDetail; this must happen before any upload is sent, or
        // the overlay shown on upload would never be hidden.
        PregnancyBestHood.ruquestUtil.setModuelListen(this);
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        uploadPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: place first, then date, then at least one picture. Only
                // the first failing check shows a toast.
                String lockainf = hosipitalLocal.getText().toString();
                String time = hosipitalTime.getText().toString();
                Log.e("timesss",time+"----");
                if (lockainf.equals(null) || lockainf.length()==0) {
                    Util.showToast("请输入体检地点再上传");
                } else if (time.equals("输入体检时间")||time.length()==0) {
                    Util.showToast("请输入体检时间再上传");
                } else if (selectMedia.size() == 0) {
                    Util.showToast("请添加资料再上传");
                } else {
                    // The loading overlay is hidden again when upDateDetail handles the reply.
                    loading.setVisibility(View.VISIBLE);
                    // The bean is filled with the place and date, but the request below is built
                    // from a separate JSONObject.
                    UploadBean bean = new UploadBean();
                    bean.setCheckAdress(hosipitalLocal.getText().toString());
                    bean.setCheckDate(hosipitalTime.getText().toString());
                    // Reading and base64-encoding every image is done off the UI thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            JSONArray array = new JSONArray();
                            // Each picture becomes one object with a single Picture key. A
                            // JSONException skips that picture, so the array can end up shorter
                            // than the selection.
                            for (int i = 0; i < selectMedia.size(); i++) {
                                Bitmap bitmap = null;
                                JSONObject object = new JSONObject();
                                try {
                                    // The path given is the original file path of each LocalMedia,
                                    // and the bitmap argument is null.
                                    String base64 = Util.imgToBase64(selectMedia.get(i).getPath(), bitmap, null);
                                    Log.e("mybase64", base64 + "--");
                                    object.put("Picture", base64);
                                    array.put(object);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Log.e("response", "exception" + e.getMessage());

                                }
                            }
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // The request carries the user id as a string, an empty CheckKind,
                                // the place, the date text exactly as shown (yyyy-MM-dd once
                                // picked) and the picture array under OutCheckPic.
                                jsonObject.put("UserID", "" + SharedPreferences.getUserId());
                                jsonObject.put("CheckKind", "");
                                jsonObject.put("CheckAdress", hosipitalLocal.getText().toString());
                                jsonObject.put("CheckDate", hosipitalTime.getText().toString());
                                jsonObject.put("OutCheckPic", array);
                                Log.e("response", "response-----" + jsonObject);
                                // Sent with request code "300017"; the answer is delivered to
                                // upDateDetail.
                                PregnancyBestHood.ruquestUtil.requestResultsMaternal("300017", jsonObject.toString(), 1);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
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
        // Only a successful result that carries an Intent is handled; cancelled or empty returns
        // leave the selection unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                //选择结果回调
                case 6:
                    // 图片选择结果回调
                    List<LocalMedia> result = (List<LocalMedia>) data.getSerializableExtra("select_result");
                    if (result != null) {
                        selectMedia = result;
                        adapter.setList(selectMedia);
                        adapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 打开相册选择图片
     */
    public void goAlbum() {
        // These options are reset on every call, so each opening is an image picker with preview
        // on and cropping off, whatever was set before.
        enableCrop = false;// 是否裁剪
        enablePreview = true;// 是否显示预览
        isPreviewVideo = false;// 是否预览视频
        openStyle = 1;
        selectType = 1;
        // Either branch resolves the theme colour to main_one.
        if (theme) {
            themeStyle = ContextCompat.getColor(this, R.color.main_one);
        } else {
            themeStyle = ContextCompat.getColor(this, R.color.main_one);
        }
        // The custom checkbox drawable is used only when selectImageType is set; otherwise 0 is
        // passed.
        if (selectImageType) {
            checkedBoxDrawable = R.drawable.select_cb;
        } else {
            checkedBoxDrawable = 0;
        }
        if (isCheckNumMode) {
            previewColor = ContextCompat.getColor(this, R.color.main_one);
            completeColor = ContextCompat.getColor(this, R.color.main_one);
        } else {
            previewColor = ContextCompat.getColor(this, R.color.main_one);
            completeColor = ContextCompat.getColor(this, R.color.main_one);
        }
        // The current selectMedia is passed in so that pictures already chosen appear
        // pre-selected. Selection runs from 0 to maxSelectNum with compress quality 100.
        FunctionOptions options = new FunctionOptions.Builder()
                .setType(selectType)
                .setCropMode(copyMode)
                .setCompress(isCompress)
                .setEnablePixelCompress(true)
                .setEnableQualityCompress(true)
                .setMaxSelectNum(maxSelectNum)
                .setMinSelectNum(0)
                .setSelectMode(selectMode)
                .setShowCamera(isShow)
                .setEnablePreview(enablePreview)
                .setEnableCrop(enableCrop)
                .setCircularCut(false)
                .setPreviewVideo(isPreviewVideo)
                .setCheckedBoxDrawable(checkedBoxDrawable)
                .setRecordVideoDefinition(1)
                .setRecordVideoSecond(60)
                .setCustomQQ_theme(0)
                .setGif(false)
                .setCropW(cropW)
                .setCropH(cropH)
                .setMaxB(maxB)
                .setPreviewColor(previewColor)
                .setCompleteColor(completeColor)
                .setPreviewBottomBgColor(previewBottomBgColor)
                .setPreviewTopBgColor(previewTopBgColor)
                .setBottomBgColor(bottomBgColor)
                .setGrade(3)
                .setCheckNumMode(isCheckNumMode)
                .setCompressQuality(100)
                .setImageSpanCount(4)
                .setVideoS(0L)
                .setSelectMedia(selectMedia)
                .setCompressFlag(compressFlag)
                .setCompressW(compressW)
                .setCompressH(compressH)
                .setThemeStyle(themeStyle)
                .setNumComplete(false)
                .setClickVideo(clickVideo)
                .setFreeStyleCrop(false).create();
        if (mode) {
            PictureConfig.getInstance().init(options).startOpenCamera(this);
        } else {
            // The chosen media arrive through resultCallback rather than onActivityResult.
            PictureConfig.getInstance().init(options).openPhoto(this, resultCallback);
        }
    }

    /**
     * Handles the upload reply. ResponseCode "200" hides the overlay, shows the success toast
     * and closes the screen; any other reply or a parse failure hides the overlay and shows a
     * failure toast. Always returns null.
     */
    @Override
    public String upDateDetail(String date) {
        try {
            JSONObject jsonObject = new JSONObject(date);
            // ResponseCode must be present as a JSON string; a missing key or malformed reply
            // raises JSONException and takes the failure path below.
            if (((String) jsonObject.get("ResponseCode")).equals("200")) {
                loading.setVisibility(View.GONE);
                Util.showToast("上传成功");
                // On success the activity closes, dropping the selection and the typed fields.
                finish();
            } else {
                loading.setVisibility(View.GONE);
                Util.showToast("上传失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            loading.setVisibility(View.GONE);
            Util.showToast("上传失败");
        }
        return null;
    }

    @Override
    public String upProducedetai(String detail) {
        return null;
    }

    /**
     * 选择的事件处理
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // A multi-selection result replaces the whole list instead of appending to it.
            selectMedia = resultList;
            // LocalMedia 里面返回三种path：原图、裁剪后、压缩后
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            LocalMedia media = resultList.get(0);
            if (media.isCut() && !media.isCompressed()) {
                media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                media.getCompressPath();
            } else {
                media.getPath();
            }
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // A single-media result is appended to the existing selection instead of replacing it.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Only the date field is registered with this listener, so it is the only case handled.
        switch (v.getId()) {
            case R.id.hosipital_time:
                setDate(hosipitalTime);
                break;
        }

    }
    /**
     * Shows a date dialog built from the data_picker layout and writes the confirmed date into
     * text as zero-padded year-month-day.
     */
    private void setDate(final TextView text) {

        final AlertDialog.Builder myDateDialog = new AlertDialog.Builder(
                this);
        LinearLayout myDateView = (LinearLayout) getLayoutInflater().inflate(
                R.layout.data_picker, null);
        final DatePicker myDatePicker = (DatePicker) myDateView
                .findViewById(R.id.date_picker);
        // Only the spinner part of the DatePicker is shown, without its calendar view.
        myDatePicker.setCalendarViewShown(false);// 对DatePicker进行设置
    /*
     * 获取日历对象，用当前的日期对其初始化，使用默认的时区和语言环境获得一个日历
     */
        calendar.setTimeInMillis(System.currentTimeMillis());
    /*
     * 初始化datepicker，调用DatePicker的init方法对其进行初始化，四个参数分别对应 1.初始化的年份，
     * calendar.get(Calendar.YEAR)的到的是当前的年份 2.初始化的月份，月份从0开始计数
     * 3.初始化的号数，calendar.get(Calendar.DAY_OF_MONTH)的到的是当前是这个月的第几天
     * 4.DatePicker.OnDateChangedListener用于监听日期改变的状况，这里我们不需要监听日期的改变，
     * 所以为空
     */
        myDatePicker.init(calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        // The inflated layout becomes the dialog body, so the picker's values are read directly on
        // confirm.
        myDateDialog.setView(myDateView);
        myDateDialog.setTitle("设置日期信息");
        myDateDialog.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuffer sb = new StringBuffer();
                // DatePicker months count from 0, hence the +1: a pick of month index 0, day 5
                // ends the string with -01-05.
                sb.append(String.format("%d-%02d-%02d", myDatePicker.getYear(),
                        myDatePicker.getMonth() + 1, myDatePicker.getDayOfMonth()));
                text.setText(sb);
                mYear = myDatePicker.getYear();
                mMonth = myDatePicker.getMonth();
                mDay = myDatePicker.getDayOfMonth();
                // Closes the dialog once the text and the stored year, month and day have been
                // updated.
                dialog.cancel();
            }
        });
        myDateDialog.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel leaves the text and the stored date untouched.
                dialog.cancel();
            }
        });
        // A fresh dialog is created for every tap, and each one starts on today's date.
        AlertDialog dialog = myDateDialog.create();
        dialog.show();
    }
}
