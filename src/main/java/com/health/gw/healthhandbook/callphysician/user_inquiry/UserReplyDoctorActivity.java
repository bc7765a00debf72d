/*
 * Lets a user write a text reply to a doctor on an existing inquiry, attach up to four gallery
 * photos, and submit both through the shared RequestUtilInQuiry.utilInQuiry instance. The inquiry,
 * push and review ids and the questionUser flag come from the launching intent. Two parallel lists
 * track attachments: imgList holds file paths, and data holds the grid's bitmaps, namely one
 * thumbnail per path followed by an add-photo placeholder tile while fewer than four photos are
 * chosen. A picked image's path is recorded in onActivityResult and turned into a thumbnail in
 * onResume, and removal by long press updates both lists together. The submit reply arrives in
 * sendQuestion, which closes the progress dialog and finishes the screen on success.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.DoctorReplyBean;
import com.health.gw.healthhandbook.dynamic.SubmitAdapter;
import com.health.gw.healthhandbook.util.BitmapUtils;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReplyDoctorActivity extends AppCompatActivity implements View.OnClickListener,
        RequestUtilInQuiry.QuestionEditUpdataListener {
    private static final int REQUEST_PICK = 101;
    private ImageView online_back;
    private RelativeLayout rl_doctor_info;
    private LinearLayout ll_doc_reply;
    private EditText et_title;
    private EditText et_details;
    private GridView gridview;
    private Button btn_my_edit;
    private View view;
    private View view1;
    private View view2;
    private View view3;
    /**
     * File paths of the chosen photos, in the same order as their thumbnails at the front of data;
     * sent as files on submit.
     */
    private List<String> imgList = new ArrayList<>();
    private SubmitAdapter adapter;
    /**
     * Grid tiles: photo thumbnails followed, while fewer than four photos are chosen, by the
     * add-photo placeholder bitmap.
     */
    private List<Bitmap> data = new ArrayList<>();
    /**
     * Handed from onActivityResult to onResume; a non-empty value means a thumbnail is still to be
     * added, and onResume resets it to null.
     */
    private String photoPath;
    private DoctorReplyBean replyBean;
    private String inquiryID;
    private String reviewID;
    private Dialog pd;
    /**
     * Only the value "User" lets the submit button send the reply.
     */
    private String questionUser="";
    private String pushID="";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_question);
        Util.immerSive(this);
        questionUser=getIntent().getStringExtra("questionUser");
        inquiryID=getIntent().getStringExtra("InquiryID");
        pushID=getIntent().getStringExtra("PushID");
        reviewID=getIntent().getStringExtra("ReviewID");
        Log.d("mapFiles","---------inquiryID--------->"+inquiryID);
        Log.d("mapFiles","---------1--------->"+questionUser);
        Bitmap bp= BitmapFactory.decodeResource(getResources(),R.mipmap.edit_add_photo);
        // The grid starts with just the placeholder tile, so the first tap at position 0 opens the
        // picker.
        data.add(bp);
        editReplyGetID();
        adapter= new SubmitAdapter(getApplicationContext(),data,gridview,4);
        gridview.setAdapter(adapter);
        // Registers this screen to receive the submit reply in sendQuestion and
        // requestQuestionError.
        RequestUtilInQuiry.utilInQuiry.setQuestionEditUpdataListener(this);
    }
    /***
     * 初始化控件
     */
    private void editReplyGetID(){
        online_back = (ImageView) findViewById(R.id.online_back);
        btn_my_edit = (Button) findViewById(R.id.btn_my_edit);
        view= findViewById(R.id.view);
        view.setVisibility(View.GONE);
        view1= findViewById(R.id.vv_line);
        view2= findViewById(R.id.view_line2);
        view3= findViewById(R.id.view_line3);
        view1.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);

        rl_doctor_info = (RelativeLayout) findViewById(R.id.rl_doctor_info);
        ll_doc_reply = (LinearLayout) findViewById(R.id.ll_doc_reply);
        rl_doctor_info.setVisibility(View.GONE);
        ll_doc_reply.setVisibility(View.GONE);

        gridview = (GridView) findViewById(R.id.gridview);

        et_title = (EditText) findViewById(R.id.et_title);
        et_title.setVisibility(View.GONE);
        et_details = (EditText) findViewById(R.id.et_details);
        et_details.setHint("请详细描述您的疑问,让医生更准确的为您答疑（还可以插入图片让医生更清楚了解问题）......");

        btn_my_edit.setOnClickListener(this);
        online_back.setOnClickListener(this);

        initOclick();
    }


    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.online_back){
            // Result code 0 is set both here and after a successful post in sendQuestion.
            setResult(0);
            finish();
        }
        if (v.getId()==R.id.btn_my_edit){
            // Whitespace-only text counts as empty and blocks submitting.
            if (et_details.getText().toString().trim().equals("")){
                Util.showToastCenter("请输入内容在发布");
            }else {
                // For any other questionUser value the tap does nothing further.
                if (questionUser.equals("User")){
                    Log.d("mapFiles","---------2-----发布---->"+questionUser);
                    doctorReplyContentRequest();
                }
            }
        }
    }
    /***
     * 用户回复医生
     */
    private void doctorReplyContentRequest(){
        // The dialog is shown before the request so that sendQuestion or requestQuestionError can
        // dismiss it.
        showDialog();
        replyBean= new DoctorReplyBean();
        replyBean.setInquiryID(inquiryID);
        replyBean.setPushID(pushID);
        replyBean.setUserID(SharedPreferences.getUserId());
        replyBean.setToReviewID(reviewID);
        // The trimmed text is sent, and ToReviewID carries the review being answered, taken from
        // the ReviewID extra.
        replyBean.setReviewContent(et_details.getText().toString().trim());

        try {
            // The bean is serialized to JSON and the paths in imgList are passed as files
            // alongside it; a JSONException from serializing is only logged.
            RequestUtilInQuiry.utilInQuiry.getQuestionInfo("900010", Util.createJsonString(replyBean), Comutl.getFile(imgList),2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /***
     * 加载等待dialog
     */
    private void showDialog() {

        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // The back key can cancel the dialog, but touches outside it cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("提交中...");
        pd.show();
    }
    /**
     * 选取照片的监听
     */
    private void initOclick() {
        /** GridView点击监听**/
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // The full check runs first, so with four photos any tap shows the full message.
                // Otherwise the placeholder is the last tile in data, so a tap on the last tile
                // opens the gallery picker.
                if (imgList.size() >= 4) {
                    Toast.makeText(UserReplyDoctorActivity.this, "图片已满4张", Toast.LENGTH_SHORT).show();
                } else if (position == data.size()-1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "请选择图片"),REQUEST_PICK);

                } else {
                    Toast.makeText(UserReplyDoctorActivity.this, "长按已选择的图片可以进行删除", Toast.LENGTH_SHORT).show();
                }
            }
        });
        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                // Long press on the placeholder tile, which follows the photos, is ignored.
                // Returning true consumes the event, so no click follows.
                if (position < imgList.size()) {
                    dialog(position);
                }
                return true;
            }
        });
    }
    /***
     * 选取图片后的回调，记录图片路径
     * @param requestCode
     * @param resultCode
     * @param datas
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,Intent datas) {
        Cursor cursor;
        try {
            if (requestCode == REQUEST_PICK) {
                if (resultCode == RESULT_OK) {
                    if (datas != null) {
                        Uri uri = datas.getData();
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Below API 11, the activity-managed managedQuery is used and its cursor
                        // is not closed here; from API 11, a CursorLoader is run synchronously
                        // with loadInBackground and its cursor is closed below.
                        if (Build.VERSION.SDK_INT < 11) {
                            cursor = managedQuery(uri, proj, null, null,
                                    null);
                        } else {
                            CursorLoader cursorLoader = new CursorLoader(this,uri, proj, null, null, null);
                            cursor = cursorLoader.loadInBackground();
                        }
                        int column_index = cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA);
                        // photoPath is set only when the DATA column exists and the cursor has a
                        // row; otherwise it keeps its prior value, normally null.
                        if (column_index >= 0 && cursor.moveToFirst()) {
                            photoPath = cursor.getString(column_index);
                        }
                        if (Build.VERSION.SDK_INT >= 11) {
                            cursor.close();
                        }
                        if (!TextUtils.isEmpty(photoPath)){
                            // The path joins imgList now, while its thumbnail is added in
                            // onResume, which runs when the activity comes back from the picker.
                            imgList.add(photoPath);
                        }
                        Log.i("photoPath", "-------------->路径  " + photoPath);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 当数据改变的时候刷新数据
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("photoPath", "-------------->  运行到这里");
        if (!TextUtils.isEmpty(photoPath)) {
            // Decodes the photo scaled toward 300 by 300 and puts it where the placeholder was,
            // then re-appends the placeholder after it.
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd(photoPath, 300,300);
            data.remove(data.size() - 1);
            Bitmap bp = BitmapFactory.decodeResource(getResources(),R.mipmap.edit_add_photo);
            data.add(newBp);
            data.add(bp);
            // Cleared so that later resumes do not add the same photo again.
            photoPath = null;
            adapter.notifyDataSetChanged();
            // Five tiles means four photos plus the placeholder, so the placeholder is dropped:
            // with [p1,p2,p3,add], a fourth pick gives [p1,p2,p3,p4,add] and then [p1,p2,p3,p4].
            if (data.size()==5){
                data.remove(data.size() - 1);
            }
        }
    }
    /**
     * Asks for confirmation, then removes the photo at position from both data and imgList and
     * restores the placeholder tile if it had been dropped.
     */
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // position is the tile's index in data, checked in the long-click listener to be
                // a photo tile, so it is also the index of its path in imgList.
                data.remove(position);
                imgList.remove(position);
                // Equal sizes mean no placeholder was present, which happens only with four
                // photos: removing one from [p1,p2,p3,p4] leaves three of each, so the placeholder
                // is added back and picking works again.
                if (data.size() == imgList.size()) {
                    data.add(BitmapFactory.decodeResource(getResources(),R.mipmap.edit_add_photo));
                }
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

    @Override
    public void upRequestQuestion(String response) {

    }

    /***
     * 提交的回调，然后判断是否提交成功
     * @param response
     */
    @Override
    public void sendQuestion(String response) {
        try {
            // The dialog is closed on any reply, before parsing.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            JSONObject object= new JSONObject(response);
            // On any other ResponseCode the screen stays open with no message, so the text can be
            // submitted again.
            if (object.getString("ResponseCode").equals("200")){
                Util.showToastCenter("发布成功");
                setResult(0);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestQuestionError(Exception errorData) {
        // A failed submit closes the dialog and keeps the screen open with the text and photos
        // intact.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        Util.showToastCenter("网络不佳，请稍后再试");
    }
}
