/*
 * Lets the user pick up to four photos or videos for a category, shows them in a grid and uploads
 * each one as a multipart form; the category title and GUID arrive in the launching Intent. The
 * add tile of GridImageAdapter opens showDialog. Its buttons either set selectType and call
 * goAlbum to open the picture picker, or start SoundRecordActivity for audio. Picker results come
 * back through resultCallback or onActivityResult and become selectMedia and the adapter's list.
 * The upload button posts every item of selectMedia from a background thread, and submitSussful
 * counts the acknowledgements in i, closing the screen once all of them have arrived.
 */
package com.health.gw.healthhandbook;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.adapter.GridImageAdapter;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.HttpClientUtil;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.FunctionOptions;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectFileActivity extends AppCompatActivity implements ModeuleThreeInterface, HttpClientUtil.FileSubmit, View.OnClickListener {


    TextView albumName;
    FrameLayout backHome;
    TextView messageBack;
    LinearLayout toolBac;
    public static final String TAG = "SelectFileActivity";
    private int selectMode = 1;
    /**
     * maxSelectNum caps both the grid adapter (setSelectMax) and the picker (setMaxSelectNum), so
     * changing it keeps the two limits in step.
     */
    private int maxSelectNum = 4;
    private boolean isShow = true;
    /**
     * 1 means images and 2 means video. It is passed to the picker as setType and also chooses
     * between photo preview and video playback when a grid item is tapped, so it reflects the last
     * dialog choice.
     */
    private int selectType = 1;
    private int copyMode = 0;
    /**
     * enablePreview, isPreviewVideo and enableCrop start at these values, but showDialog
     * overwrites them before any picker is opened from it.
     */
    private boolean enablePreview = false;
    private boolean isPreviewVideo = false;
    private boolean enableCrop = true;
    private boolean theme = false;
    private boolean selectImageType = false;
    private int cropW = 0;
    private int cropH = 0;
    private int maxB = 0;
    private int previewColor;
    private int completeColor;
    private int previewBottomBgColor;
    private int previewTopBgColor;
    private int bottomBgColor;
    private int compressW = 0, compressH = 0;
    private int checkedBoxDrawable;
    private int themeStyle;
    private boolean isCompress = false;
    private boolean isCheckNumMode = false;
    private int compressFlag = 1;
    private EditText et_kb;
    String CategoryTitle;
    String CategoryGUID;
    EditText etFromName;
    RecyclerView recyclerView;
    TextView upload;
    ProgressBar progressbar;
    FrameLayout loading;
    /**
     * Current selection, shared by the grid adapter, the picker options and the upload loop.
     * Picker results replace the list object rather than editing it, so each replacement is handed
     * to the adapter again with setList.
     */
    private List<LocalMedia> selectMedia = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Never set to true in this class, so goAlbum takes the openPhoto branch with resultCallback
     * rather than the camera-only branch.
     */
    private boolean mode = false;
    private boolean clickVideo = false;
    int openStyle = 1;
    /**
     * Number of submitSussful callbacks received, compared with selectMedia.size() to tell when
     * every upload has answered.
     */
    int i=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_file);
        Util.immerSive(this);
        // Views must be bound before the lines below use albumName, upload, toolBac and
        // messageBack, or those calls would hit null fields.
        initSelectID();
        CategoryTitle = getIntent().getStringExtra("CategoryTitle");
        CategoryGUID = getIntent().getStringExtra("CategoryGUID");
        albumName.setText(CategoryTitle);
        upload.setVisibility(View.VISIBLE);
        // Registers this activity with RequestUtilsMotherhHood as its ModeuleThreeInterface; both
        // callbacks of that interface return null here and do nothing else.
        RequestUtilsMotherhHood.ruquestUtil.setModuelListen(this);
        toolBac.setBackground(getResources().getDrawable(R.color.main_three));
        messageBack.setText("上传资源");


        /**
         * 文件显示
         */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        recyclerView.setLayoutManager(manager);

        adapter = new GridImageAdapter(SelectFileActivity.this, onAddPicClickListener);
        // The adapter receives the same list object as selectMedia, so in-place edits such as the
        // delete in onAddPicClickListener reach it without another setList call.
        adapter.setList(selectMedia);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        // Tapping an item previews it according to the last selectType. Type 1 opens the image
        // preview at that position over the whole list, type 2 plays only the tapped item's path,
        // and any other value does nothing.
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片、视频
                switch (selectType) {
                    case 1:

                        PictureConfig.getInstance().externalPicturePreview(SelectFileActivity.this, position, selectMedia);

                        break;
                    case 2:

                        // 预览视频

                        if (selectMedia.size() > 0) {
                            PictureConfig.getInstance().externalPictureVideo(SelectFileActivity.this, selectMedia.get(position).getPath());
                        }
                        break;
                }
            }
        });

        // Hands this activity to HttpClientUtil as its FileSubmit, so submitSussful is where
        // finished uploads are counted.
        HttpClientUtil.setFileSubmit(this);


    }

    /**
     * Binds every view by id and routes all their clicks to onClick, which acts only on back_home
     * and upload_pic.
     */
    private void initSelectID() {
        albumName = (TextView) findViewById(R.id.album_name);
        backHome = (FrameLayout) findViewById(R.id.back_home);
        messageBack = (TextView) findViewById(R.id.message_title);
        toolBac = (LinearLayout) findViewById(R.id.tool_bac);
        etFromName = (EditText) findViewById(R.id.et_from_name);
        recyclerView = (RecyclerView) findViewById(R.id.recycle_view);
        upload = (TextView) findViewById(R.id.upload_pic);
        progressbar = (ProgressBar) findViewById(R.id.progressbar);
        loading = (FrameLayout) findViewById(R.id.loading);

        albumName.setOnClickListener(this);
        backHome.setOnClickListener(this);
        messageBack.setOnClickListener(this);
        toolBac.setOnClickListener(this);
        recyclerView.setOnClickListener(this);
        upload.setOnClickListener(this);
        progressbar.setOnClickListener(this);
        loading.setOnClickListener(this);
        etFromName.setOnClickListener(this);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 6 and non-null data is handled. The serialized
        // select_result list replaces selectMedia, and when that extra is absent the null check
        // skips the adapter update.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 6 && data != null) {
                    selectMedia = (List<LocalMedia>) data
                            .getSerializableExtra("select_result");

                    if (selectMedia != null) {
                        adapter.setList(selectMedia);
                        adapter.notifyDataSetChanged();
                        upload.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    @Override
    public String upDateDetail(String responsemess) {
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }


    @Override
    public void submitSussful() {
        // Each upload acknowledgement adds one. With three selected items, the third call makes i
        // equal 3 and closes the activity.
        i = i + 1;
        if (i == selectMedia.size()) {
            finish();
        }
    }

    //适配回调
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0:
                    // 图片、视频、音频选择
                    showDialog("", position);
                    break;
                case 1:
                    // 删除图片、视频、音频

                    selectMedia.remove(position);
                    adapter.notifyItemRemoved(position);

                    break;
            }
        }
    };


    /**
     * 文件上传窗口
     *
     * @param dialogName 上传文件类型
     * @param position
     */
    public void showDialog(String dialogName, int position) {

        // Inflates the three-button chooser and shows it at once. Each button dismisses the dialog
        // before acting so that it does not stay over the picker or the recorder screen.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.alterdialog_view, null);
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setView(layout);
        final AlertDialog dialog = alert.show();

        // These picker flags are set before either button can run, so every goAlbum call from this
        // dialog opens with cropping off and preview on.
        enableCrop = false;
        enablePreview = true;
        isPreviewVideo = false;
        // 选择图片
        layout.findViewById(R.id.photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The photo choice sets selectType 1, so both the picker type and later item
                // previews use images.
                openStyle = 1;
                selectType = 1;

                dialog.dismiss();
                goAlbum();

            }
        });

        //上传视频
        layout.findViewById(R.id.video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The video choice sets selectType 2, so the picker lists video and a tapped grid
                // item is played as video.
                selectType = 2;
                goAlbum();

                return;
            }
        });
        layout.findViewById(R.id.soundrecord).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Audio goes through a separate recording screen, which receives the same category
                // title and GUID and uploads by itself. It is started without a result, so nothing
                // comes back to this grid.
                Intent intent = new Intent(SelectFileActivity.this, SoundRecordActivity.class);
                intent.putExtra("CategoryTitle", CategoryTitle);
                intent.putExtra("CategoryGUID", CategoryGUID);
                startActivity(intent);
                return;
            }
        });


    }

    public void goAlbum() {
        // Each of these checks gives the main_three colour in both branches, so themeStyle,
        // previewColor and completeColor come out the same whatever theme and isCheckNumMode hold.
        // Only checkedBoxDrawable depends on a flag: it is select_cb when selectImageType is true
        // and 0 otherwise.
        if (theme) {
            themeStyle = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
        } else {
            themeStyle = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
        }
        if (selectImageType) {
            checkedBoxDrawable = R.drawable.select_cb;
        } else {
            checkedBoxDrawable = 0;
        }


        if (isCheckNumMode) {
            previewColor = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
            completeColor = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
        } else {
            previewColor = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
            completeColor = ContextCompat.getColor(SelectFileActivity.this, R.color.main_three);
        }
        // The options are rebuilt on every call from the current fields. They pass selectMedia
        // through setSelectMedia as the already chosen set, so the picker opens alongside the
        // grid's current items.
        FunctionOptions options = new FunctionOptions.Builder()
                .setType(selectType)// 图片or视频
                .setCropMode(copyMode) // 裁剪模式
                .setCompress(isCompress)// 是否压缩
                .setEnablePixelCompress(true) //是否启用像素压缩
                .setEnableQualityCompress(true) //是否启质量压缩
                .setMaxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .setMinSelectNum(0)// 最小选择数量 int
                .setSelectMode(selectMode)// 多选 or 单选
                .setShowCamera(isShow)// 是否显示拍照按钮 true or false
                .setEnablePreview(enablePreview)// 是否打开预览选项
                .setEnableCrop(enableCrop)// 是否打开剪切
                .setCircularCut(false)// 是否是圆形裁剪
                .setPreviewVideo(isPreviewVideo)// 是否预览视频 true or false
                .setCheckedBoxDrawable(checkedBoxDrawable)
                .setRecordVideoDefinition(1)
                .setRecordVideoSecond(60)// 录制视频秒数
                .setCustomQQ_theme(0)//自定义拍照 录像标题颜色
                .setGif(false)// 是否显示gif图片 true or false
                .setCropW(cropW)// 裁剪宽度
                .setCropH(cropH)// 裁剪高度
                .setMaxB(maxB)// 压缩最大值kb
                .setPreviewColor(previewColor)// 预览字体颜色
                .setCompleteColor(completeColor)// 已完成字体颜色
                .setPreviewBottomBgColor(previewBottomBgColor)// 预览界面底部背景色
                .setPreviewTopBgColor(previewTopBgColor)// 预览界面头部背景色
                .setBottomBgColor(bottomBgColor)// 选择图片页面底部背景色
                .setGrade(3)// 压缩档次
                .setCheckNumMode(isCheckNumMode)// 是否显示QQ选择风格(带数字效果)
                .setCompressQuality(100)// 图片压缩质量
                .setImageSpanCount(4)// 每行显示个数 int
                .setVideoS(0L)
                .setSelectMedia(selectMedia)// 已选择的文件
                .setCompressFlag(compressFlag)
                .setCompressW(compressW)// 压缩宽
                .setCompressH(compressH)// 压缩高
                .setThemeStyle(themeStyle) // 设置主题样式
                .setNumComplete(false)
                .setClickVideo(clickVideo)
                .setFreeStyleCrop(false)
                .create();
        if (mode) {
            /** 单独拍照 */
            PictureConfig.getInstance().init(options).startOpenCamera(SelectFileActivity.this);
        } else {

            /**
             * 相册或者拍照
             */
            PictureConfig.getInstance().init(options).openPhoto(SelectFileActivity.this, resultCallback);
        }

    }

    /**
     * List result: selectMedia is replaced by the picker's list and handed to the adapter. The
     * upload loop later reads getPath() of each item in this list.
     */
    private PictureConfig.OnSelectResultCallback resultCallback = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {

            selectMedia = resultList;
            LocalMedia media = resultList.get(0);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                String path = media.getCutPath();

            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准

                String compressPath = media.getCompressPath();

            } else {
                // 原图

                String path = media.getPath();

            }

            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();

            }
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Single result: the item is appended to the current list, the adapter is refreshed
            // and the upload button is shown again.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
                upload.setVisibility(View.VISIBLE);

            }
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.album_name) {
        } else if (id == R.id.back_home) {
            Log.e("response","finish-----1");
            finish();

        } else if (id == R.id.message_title) {
        } else if (id == R.id.tool_bac) {
        } else if (id == R.id.loading) {

        } else if (id == R.id.upload_pic) {//上传所选文件

            // An empty selection only shows a toast. Otherwise the loading overlay is shown and
            // all forms are sent one after another from a single background thread, which keeps
            // the network calls off the UI thread.
            if(selectMedia.size()==0){
                Util.showToast("上传数据不能为空");

            }else {
                loading.setVisibility(View.VISIBLE);
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // This loop index is local and separate from the field i that
                        // submitSussful counts.
                        for (int i = 0; i < selectMedia.size(); i++) {

                            int type = selectMedia.get(i).getType();
                            Log.e("response", "type-----" + type);
                            HttpClientUtil httpClientUtil = new HttpClientUtil();
                            HttpClientUtil.MultipartForm multipartForm = httpClientUtil.new MultipartForm();
                            multipartForm.setAction("http://upload.example:8091/MZjksc/base/video/addvideo");
                            //添加文件域
                            File images = null;
                            images = new File(selectMedia.get(i).getPath());
                            multipartForm.addFileField("VideoAudioBytes", images);
                            multipartForm.addNormalField("CategoryGUID", CategoryGUID);
                            multipartForm.addNormalField("VideoAudioTitle", "");
                            // The abstract is read from etFromName for each item, so every file in
                            // one run carries the same description.
                            multipartForm.addNormalField("VideoAudioAbstract", etFromName.getText().toString() + "");
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // The record time is the day of the upload, formatted yyyy-MM-dd, not
                            // the day the media was captured.
                            multipartForm.addNormalField("VideoAudioRecordTime", dateFormat.format(new Date()));
                            // The kind is 1 when the item's own getType() is 1 and 2 for any other
                            // value, so it follows each item rather than selectType.
                            if (selectMedia.get(i).getType() == 1) {
                                multipartForm.addNormalField("VideoAudioKind", "1");
                            } else {
                                multipartForm.addNormalField("VideoAudioKind", "2");
                            }

                            //提交表单
                            HttpClientUtil.submitForm(multipartForm);

                        }

                    }
                });
                thread.start();

            }

        }
    }
}
