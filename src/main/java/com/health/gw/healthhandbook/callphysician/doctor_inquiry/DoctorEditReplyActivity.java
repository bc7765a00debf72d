/*
 * Runs a screen where a doctor types a text reply to an inquiry, attaches up to four gallery
 * images and submits both in one request. Inquiry, push and review IDs come from the launching
 * intent, the doctor and user IDs from stored preferences, and all of them go into a reply bean. A
 * picked image's path is added to imgList in onActivityResult, and onResume then turns it into a
 * thumbnail in the grid's bitmap list, which keeps an add-photo tile as its last item until four
 * images are chosen. The request goes through the shared RequestUtilInQuiry instance, and its
 * listener callbacks close the progress dialog and finish the screen when the server answers with
 * code 200.
 */
package com.health.gw.healthhandbook.callphysician.doctor_inquiry;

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
import com.renj.hightlight.HighLight;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the inquiry request listener in onCreate, so sendQuestion and
 * requestQuestionError are where each submit ends.
 */
public class DoctorEditReplyActivity extends AppCompatActivity implements View.OnClickListener, RequestUtilInQuiry.QuestionEditUpdataListener {
    private ImageView online_back; // 返回;
    private TextView tv_top_theme_name; // 我要提问
    private Button btn_my_edit; // 我要编辑
    /**
     * Divider views; editReplyGetID hides all four, along with the title field and the doctor info
     * layouts.
     */
    private View view, view1, view2, view3;
    private RelativeLayout rl_doctor_info; // 医生布局
    private LinearLayout ll_doc_reply;
    private GridView gridview;
    private SubmitAdapter adapter;
    private EditText et_title; // 标题
    private EditText et_details; // 详情
    /**
     * Paths of picked images. They are sent with the reply as files. Removing a thumbnail from
     * data also removes its path here.
     */
    private List<String> imgList = new ArrayList<>(); // 上传的图片路径


    /**
     * Built anew on every submit from the current field values and the text in et_details.
     */
    private DoctorReplyBean replyBean; // 发送给服务端的数据

    private static final int REQUEST_PICK = 101;        //图库选取图片标识请求码

    /**
     * Carries a picked path from onActivityResult to onResume, which builds the thumbnail and sets
     * this back to null so it is only added once.
     */
    private String photoPath;   //当前选择照片路径
    /**
     * Thumbnails at the same indexes as their paths in imgList, followed by the add-photo tile
     * while fewer than four images are chosen.
     */
    private List<Bitmap> data = new ArrayList<Bitmap>();

    private String inquiryID;
    private String doctorID;


    private TextView tv_my_edit;
    private Dialog pd;
    private String questionUser = "";

    private String pushID = "";
    private String toReviewID;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_question);
        // The guide overlay is shown only while this stored flag is false.
        if (!SharedPreferences.getDoctorAnsEdit()) {
            addViewToLayout();
        }
        Util.immerSive(this);
        questionUser = getIntent().getStringExtra("questionUser");
        inquiryID = getIntent().getStringExtra("InquiryID");
        pushID = getIntent().getStringExtra("PushID");
        toReviewID = getIntent().getStringExtra("ReviewID");
        Log.d("showDialog", "---进来了-------点击了回复--->4" + questionUser + "  " + pushID + "  " + toReviewID);
        doctorID = SharedPreferences.getDoctorid();
        // An empty string replaces a missing doctor ID, so the bean never gets null here.
        if (doctorID == null) {
            doctorID = "";
        }
        // The add-photo tile is added before any image, so it starts as the only and last grid
        // item.
        Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.edit_add_photo);
        data.add(bp);
        // Has to run before the adapter is made, because gridview is assigned inside it.
        editReplyGetID();
        adapter = new com.health.gw.healthhandbook.dynamic.SubmitAdapter(getApplicationContext(), data, gridview, 4);
        gridview.setAdapter(adapter);
        // Replies to getQuestionInfo requests arrive through the callbacks at the end of this
        // class.
        RequestUtilInQuiry.utilInQuiry.setQuestionEditUpdataListener(this);
    }

    /**
     * 获取控件ID
     */
    private void editReplyGetID() {
        online_back = (ImageView) findViewById(R.id.online_back);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        btn_my_edit = (Button) findViewById(R.id.btn_my_edit);
        view = findViewById(R.id.view);
        view.setVisibility(View.GONE);
        view1 = findViewById(R.id.vv_line);
        view2 = findViewById(R.id.view_line2);
        view3 = findViewById(R.id.view_line3);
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
        et_details.setHint("请详细为用户解答（他/她）所遇到的问题的解答方法（还可以插入图片进行详细解答）......");
        btn_my_edit.setOnClickListener(this);
        online_back.setOnClickListener(this);
        initOclick();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.online_back) {
            // Result code 0 is used both here and after a successful submit.
            setResult(0);
            finish();
        }
        if (v.getId() == R.id.btn_my_edit) {
            // Whitespace-only text is blocked; images alone cannot be submitted.
            if (et_details.getText().toString().trim().equals("")) {
                Util.showToastCenter("请输入内容在发布");
            } else {
                showDialog("提交中");
                doctorReplyContentRequest();
            }
        }
    }

    // 显示提示框
    private void showDialog(String info) {
        // A new dialog is made on each submit and replaces the field, so the callbacks dismiss
        // only the latest one.
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(info);
        pd.show();
    }


    private void doctorReplyContentRequest() {
        replyBean = new DoctorReplyBean();
        replyBean.setInquiryID(inquiryID);
        replyBean.setDoctorID(doctorID);
        replyBean.setPushID(pushID);
        replyBean.setUserID(SharedPreferences.getUserId());

        replyBean.setToReviewID(toReviewID);
        replyBean.setReviewContent(et_details.getText().toString().trim());
        try {
            // The bean goes as a JSON string, and the image paths are turned into files by
            // Comutl.getFile in the same order as the thumbnails.
            RequestUtilInQuiry.utilInQuiry.getQuestionInfo("900010", Util.createJsonString(replyBean), Comutl.getFile(imgList), 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @function gridView点击事件.
     */
    private void initOclick() {
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    final int position, long id) {

                // The full check comes before the position check, so once four images are chosen
                // any tap just shows the toast.
                if (imgList.size() >= 4) {//最后一张为添加按钮
                    Toast.makeText(DoctorEditReplyActivity.this, "图片已满4张", Toast.LENGTH_SHORT)
                            .show();
                } else if (position == data.size() - 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                            REQUEST_PICK);//打开系统相册
                } else {
                    Toast.makeText(DoctorEditReplyActivity.this, "长按已选择的图片可以进行删除",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view,
                                           final int position, long id) {
                // With four images the add tile is gone, so every item is an image; otherwise the
                // last item is the tile and cannot be removed.
                if (imgList.size() >= 4 || position != data.size() - 1) {
                    dialog(position);
                }
                // Returning true consumes the long press, so the tap handler above does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * @param position 长按点击删除图片
     * @function 长按点击图片删除.
     */
    protected void dialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Thumbnail and path share an index, so one position removes both.
                data.remove(position);
                imgList.remove(position);
                // Equal sizes mean the tile was missing. With 4 images, data has 4 items; removing
                // one leaves 3 and 3, so the tile is appended again.
                if (data.size() == imgList.size()) {
                    data.add(BitmapFactory.decodeResource(getResources(), R.mipmap.edit_add_photo));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        // Any failure from the media query, such as a null cursor, is swallowed, and no photo is
        // added. A missing column or an empty cursor adds no photo either.
        try {
            if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && null != datas) {
                Uri uri = datas.getData();
                Cursor cursor = null;
                String[] proj = {MediaStore.Images.Media.DATA};
                // Below API 11 the activity manages the cursor from managedQuery, which is why it
                // is closed below only on API 11 and later.
                if (Build.VERSION.SDK_INT < 11) {   //API 11 以前
                    cursor = managedQuery(uri, proj, null, null, null);
                } else {
                    CursorLoader cursorLoader = new CursorLoader(this, uri, proj, null,
                            null, null);
                    cursor = cursorLoader.loadInBackground();
                }
                int column_index = cursor
                        .getColumnIndex(MediaStore.Images.Media.DATA);
                // getColumnIndex gives -1 for a missing column, and moveToFirst fails on an empty
                // cursor; in both cases photoPath keeps its null.
                if (column_index >= 0 && cursor.moveToFirst()) {
                    photoPath = cursor.getString(column_index);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    cursor.close();
                }
                // Only the path is stored here; the thumbnail is built in onResume, which runs
                // after this when the picker returns.
                if (photoPath != null && !photoPath.equals("")) {
                    imgList.add(photoPath);
                }
                Log.i("photoPath", "-------------->路径  " + photoPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(photoPath)) {
            // The image is decoded scaled down for 300 by 300 instead of at full size.
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd(photoPath, 300, 300);
            // Takes off the trailing add tile so the new thumbnail goes at the index matching its
            // path in imgList.
            data.remove(data.size() - 1);
            Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.edit_add_photo);
            data.add(newBp);
            data.add(bp);
            photoPath = null;
            adapter.notifyDataSetChanged();
            // Example: 3 images and the tile make 4; removing the tile, then adding the image and
            // the tile, gives 5, so the tile is dropped and 4 images remain.
            if (data.size() == 5) {
                data.remove(data.size() - 1);
            }
        }
    }

    @Override
    public void upRequestQuestion(String response) {
        // Only writes a log line for this callback.
        Log.d("doctorReply", "----meoyou-->");
    }

    @Override
    public void sendQuestion(String response) {
        try {
            if (pd.isShowing() && pd != null) {
                pd.dismiss();
            }
            JSONObject object = new JSONObject(response);
            Log.d("doctorReply", "------>" + object.getString("ResponseCode"));
            Log.d("doctorReply", "------>" + object.getString("ResponseMessage"));
            // Any other code only dismisses the dialog, leaving the screen open with the text
            // kept.
            if (object.getString("ResponseCode").equals("200")) {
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
        // Closes the progress dialog so the doctor can try submitting again.
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        Util.showToastCenter("网络不佳，请稍后再试");
    }

    /**
     * 加引导页面
     */
    private void addViewToLayout() {
        new HighLight(this)
                .setOnClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {
                        // Stores true under this key after the guide overlay is tapped.
                        SharedPreferences.saveData(DoctorEditReplyActivity.this, "leader_doctor_edit_problem", true);
                    }
                }).addLayout(R.layout.layout_lead_two);
    }
}
