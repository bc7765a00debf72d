/*
 * Builds a screen for composing and publishing a question, with a title, details, a pregnancy week
 * or baby age depending on the category, an optional doctor and up to four photos. Intent extras
 * choose the category mode and may pre-fill the doctor; onCreate must set the mode before
 * editQuestionGetID builds the views, and that method must run before the adapter is created
 * because it assigns mGridView. A photo path picked from the gallery is stored in onActivityResult
 * and turned into a thumbnail in onResume, which the platform calls after the result arrives.
 * Submission sends the question through RequestUtilInQuiry and shows a loading dialog; the
 * sendQuestion and requestQuestionError callbacks close it, and a "200" response code finishes the
 * screen and notifies the static PublicData listener.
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
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.EditQuestionBean;
import com.health.gw.healthhandbook.customview.CustomPopupWindow;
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
 * Registers itself as the click listener for its own views, for the age popup and for the request
 * callbacks, so each handler below tells the events apart by view id or callback method.
 */
public class EditQuestionActivity extends AppCompatActivity implements View.OnClickListener, CustomPopupWindow.OnItemClickListener, RequestUtilInQuiry.QuestionEditUpdataListener{
    private ImageView online_back;
    private ImageView img_select;
    private TextView tv_baby_age;

    private TextView tv_my_edit;
    private TextView tv_top_theme_name;
    private EditText et_title;
    private EditText et_details;
    private TextView tv_status;
    private TextView tv_left;
    private TextView tv_right;
    private EditText et_weeks;
    private TextView tv_noselect;
    private RelativeLayout rl_select_doc;
    private RelativeLayout rlDocInf;
    private SimpleDraweeView select_doc_head;
    private TextView tv_doctor_name;
    private TextView tv_level;
    private TextView tv_attention_number;
    private ImageView img_heart1;
    private ImageView img_heart2;
    private ImageView img_heart3;
    private ImageView img_heart4;
    private ImageView img_heart5;
    private GridView mGridView;

    //定义全局数组存放Bitmap图片
    private List<Bitmap> data=new ArrayList<Bitmap>();
    //图片适配器
    private SubmitAdapter adapter;
    /**
     * Recreated on every submission by showDialog; the request callbacks dismiss whichever
     * instance is current.
     */
    private Dialog pd;
    //接受从相册获取的图片路径photoPath
    private String photoPath;
    /**
     * Request code for the gallery picker; the doctor picker uses request code 0 instead, and
     * onActivityResult tells the two apart by these codes.
     */
    private static final int REQUEST_PICK=101;
    private static final int COMPLETED = 0;
    /**
     * Set to "Yes" when the caller passes a pre-selected doctor in doctorInfo.
     */
    private String doctorList;
    /**
     * Positional list read in editQuestionGetID: 0 doctor id, 1 name, 2 head image URI, 3 level, 4
     * follower count, 5 grade for the heart rating.
     */
    private ArrayList<String> doctorInfo;
    /**
     * Paths of the chosen photos, kept parallel to data: index i here matches thumbnail i in data.
     * data also ends with the plus tile while fewer than four photos are chosen, so data.size() is
     * imgList.size() + 1 below four photos and exactly 4 at four.
     */
    private List<String> imgList = new ArrayList<String>();
    /**
     * Rebuilt on each submission from the current field values.
     */
    private EditQuestionBean bean;
    private String inquiryTypeID;
    private String category;
    private CustomPopupWindow popupWindow;
    /**
     * Mode derived from the Category extra: 1 asks for pregnancy weeks, 2 for a baby age picked
     * from the popup, 3 needs neither and hides the ll_doc_reply row; 0 means no known category,
     * and then the publish button submits nothing.
     */
    private int QUESTIONSTUTAS = 0;
    /**
     * Stays null until a doctor comes from the extras or from SelectDoctorActivity, and is sent as
     * it is.
     */
    private String doctorID;
    /**
     * Static, so a listener set before this screen opens is still there when it reports success,
     * and stays set for later instances too.
     */
    public static PublicData publicData;

    /**
     * Reads the extras, maps the category to QUESTIONSTUTAS, seeds the photo list with the plus
     * tile, builds the views and registers for question callbacks. The first-use guide overlay is
     * added only when SharedPreferences.getLeader() is false.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_question);
        Util.immerSive(this);
        if (!SharedPreferences.getLeader()) {
            addViewToLayout();
        }
        Log.d("showDialog","----------编辑问题--->0");
        doctorList = getIntent().getStringExtra("DoctorList");
        if(doctorList.equals("Yes")){
            doctorInfo = getIntent().getStringArrayListExtra("DoctorInfo");
        }
        inquiryTypeID = getIntent().getStringExtra("InquiryTypeID");
        category = getIntent().getStringExtra("Category");
        // Category "0", "1" and "2" map to modes 1, 2 and 3; any other value leaves QUESTIONSTUTAS
        // at 0.
        if(category.equals("0")){
            QUESTIONSTUTAS = 1;
        }
        if(category.equals("1")){
            QUESTIONSTUTAS = 2;
        }
        if(category.equals("2")){
            QUESTIONSTUTAS = 3;
        }
        //获取加号位图
        Bitmap bp= BitmapFactory.decodeResource(getResources(),R.mipmap.edit_add_photo);
        // The plus bitmap is the only item at first, so the first grid cell opens the gallery.
        data.add(bp);
        editQuestionGetID();
        //实例化图片适配器
        adapter=new SubmitAdapter(getApplicationContext(),data,mGridView,4);
        mGridView.setAdapter(adapter);
        //注册问题提交的回调
        RequestUtilInQuiry.utilInQuiry.setQuestionEditUpdataListener(this);
    }

    //初始化控件对象
    private void editQuestionGetID() {
        //返回键
        online_back = (ImageView) findViewById(R.id.online_back);
        //顶部标题
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        //提交
        tv_my_edit = (TextView) findViewById(R.id.btn_my_edit);
        // The views shared by all modes are set up first; the mode-specific branches below then
        // change visibility and listeners.
        tv_my_edit.setText("发布");
        tv_top_theme_name.setText("编辑问题");
        tv_status = (TextView) findViewById(R.id.tv_status);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_right = (TextView) findViewById(R.id.tv_right);
        et_weeks = (EditText) findViewById(R.id.et_weeks);
        //宝宝年龄
        tv_baby_age = (TextView) findViewById(R.id.tv_baby_age);
        tv_baby_age.setOnClickListener(this);
        //没有选择医生
        tv_noselect = (TextView) findViewById(R.id.tv_noselect);
        //已经选择的医生信息
        rl_select_doc = (RelativeLayout) findViewById(R.id.rl_select_doc);
        // No doctor is shown by default; the block below switches to the doctor card only when the
        // caller supplied one.
        rl_select_doc.setVisibility(View.GONE);
        tv_noselect.setVisibility(View.VISIBLE);
        //选中医生的头像
        select_doc_head = (SimpleDraweeView) findViewById(R.id.select_doc_head);
        //点击跳转到选择医生
        findViewById(R.id.rl_doctor_info).setOnClickListener(this);
        //选中医生的姓名
        tv_doctor_name = (TextView) findViewById(R.id.tv_doctor_name);
        //选中医生的等级
        tv_level = (TextView) findViewById(R.id.tv_level);
        //选中医生的关注人数
        tv_attention_number = (TextView) findViewById(R.id.tv_attention_number);
        //选中医生的爱心
        img_heart1 = (ImageView) findViewById(R.id.img_heart1);
        img_heart2 = (ImageView) findViewById(R.id.img_heart2);
        img_heart3 = (ImageView) findViewById(R.id.img_heart3);
        img_heart4 = (ImageView) findViewById(R.id.img_heart4);
        img_heart5 = (ImageView) findViewById(R.id.img_heart5);
        if(doctorList.equals("Yes")) {
            rl_select_doc.setVisibility(View.VISIBLE);
            tv_noselect.setVisibility(View.GONE);
            doctorID = doctorInfo.get(0);
            tv_doctor_name.setText(doctorInfo.get(1));
            select_doc_head.setImageURI(doctorInfo.get(2));
            tv_level.setText(doctorInfo.get(3));
            tv_attention_number.setText(doctorInfo.get(4) + "人关注");
            int heartNumber = Comutl.getHeartNumber(doctorInfo.get(5));
            // Example: a grade that Comutl.getHeartNumber turns into 3 fills the first three
            // hearts and empties the last two.
            setHeartNumber(heartNumber);
        }
        //图片网格
        mGridView = (GridView) findViewById(R.id.gridview);
        //问题
        et_title = (EditText) findViewById(R.id.et_title);
        //问题描述
        et_details = (EditText) findViewById(R.id.et_details);
        //宝宝年龄处理事件绑定
        img_select = (ImageView) findViewById(R.id.img_select);
        img_select.setOnClickListener(this);
        //返回
        online_back.setOnClickListener(this);


        //根据问题类型切换显示的view
        if (QUESTIONSTUTAS == 1) {
            tv_status.setText("请填写孕周");
            tv_baby_age.setVisibility(View.GONE);
            img_select.setVisibility(View.GONE);

            tv_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            et_weeks.setVisibility(View.VISIBLE);
        }
        if (QUESTIONSTUTAS == 2) {
            findViewById(R.id.ll_doc_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopupWindow();
                }
            });
            tv_status.setText("请选择宝宝大小");
            tv_baby_age.setVisibility(View.VISIBLE);
            img_select.setVisibility(View.VISIBLE);

            tv_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
            et_weeks.setVisibility(View.GONE);
        }
        // Mode 3 hides the whole age/weeks row, so neither value is asked for.
        if (QUESTIONSTUTAS == 3) {
            findViewById(R.id.ll_doc_reply).setVisibility(View.GONE);
        }

        //图片适配器中的绑定监听
        initOclick();

        //编辑完成事件绑定
        tv_my_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are trimmed, so input made only of spaces counts as empty and is
                // rejected.
                String titleStr = et_title.getText().toString().trim();
                String contentStr = et_details.getText().toString().trim();
                String weeksStr = et_weeks.getText().toString().trim();
                String babyAge = tv_baby_age.getText().toString().trim();

                // A title is always required; beyond that, mode 1 needs weeks, mode 2 needs a baby
                // age and mode 3 needs nothing more. In mode 0 none of the branches match, so the
                // tap does nothing and shows no message.
                if (!titleStr.equals("") && titleStr != null) {
                    if (QUESTIONSTUTAS == 1) {
                        if (!weeksStr.equals("") && weeksStr != null) {
                            submitQuestion();
                        } else {
                            Util.showToastCenter("请输入孕周");
                        }
                    } else if (QUESTIONSTUTAS == 2) {
                        if (!babyAge.equals("") && babyAge != null) {
                            submitQuestion();
                        } else {
                            Util.showToastCenter("请选择宝宝大小");
                        }
                    } else if (QUESTIONSTUTAS == 3) {
                        submitQuestion();
                    }
                } else {
                    Util.showToastCenter("请输入问题标题");
                }
            }
        });
    }

    //提交问题到服务器上
    private void submitQuestion() {
        // The loading dialog is shown before the request goes out, and sendQuestion or
        // requestQuestionError closes it.
        showDialog();
        bean = new EditQuestionBean();
        bean.setUserID(SharedPreferences.getUserId());
        bean.setInquiryTypeID(inquiryTypeID);
        bean.setDoctorID(doctorID);
        bean.setTitle(et_title.getText().toString().trim());
        bean.setContent(et_details.getText().toString().trim());
        // Only the field that belongs to the current mode is set. For example, mode 1 with "12"
        // typed in sends the weeks as 孕12周, and mode 3 sets neither field.
        if (QUESTIONSTUTAS == 1) {
            bean.setGestationalWeeks("孕" + et_weeks.getText().toString().trim() + "周");
        } else if (QUESTIONSTUTAS == 2) {
            bean.setBodyAge(tv_baby_age.getText().toString());
        }
        try {
            // The bean is turned into a JSON string, and the photo paths in imgList become files
            // through Comutl.getFile; if building the JSON fails, the exception is only printed.
            RequestUtilInQuiry.utilInQuiry.getQuestionInfo("900005", Util.createJsonString(bean), Comutl.getFile(imgList),2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //GridView适配器中绑定item事件
    private void initOclick() {
        //监听添加图片按钮事件
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Once imgList holds four paths, every tap just shows a toast. Below four, only the
            // last cell, which is the plus tile, opens the gallery chooser; taps on photo
            // thumbnails do nothing.
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if(imgList.size()>=4){
                    Toast.makeText(EditQuestionActivity.this, "图片已满4张", Toast.LENGTH_SHORT).show();
                } else {
                    if(position==data.size()-1){

                        //打开相册选择图片
                        Intent intent =new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI );
                        startActivityForResult(Intent.createChooser(intent, "请选择图片"),REQUEST_PICK);
                    }
                }
            }
        });
        //监听长按事件
        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, final long id) {
                // A long press on the plus cell is consumed without action. Any photo cell asks
                // before removing its thumbnail.
                if(position==data.size()-1 && imgList.size()<4){

                }else{
                    // When four photos are chosen there is no plus tile, so the last cell is a
                    // photo and can be removed too.
                    dialog(position);//弹出删除的提示对话框
                }
                return true;
            }
        });
    }


    //弹出删除的提示对话框
    protected void dialog(final int position) {
        // The position indexes data and imgList alike, because both lists keep the photos in the
        // same order.
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("确认移除已添加图片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                data.remove(position);
                imgList.remove(position);
                // The two lists are the same size only when the plus tile was missing, which
                // happens when four photos were chosen. For example, removing one of four leaves 3
                // and 3, so the plus tile is added back; removing one of two gives data [p, +] and
                // imgList [p], and nothing is added.
                if(data.size()==imgList.size()){
                    data.add(BitmapFactory.decodeResource(getResources(), R.mipmap.edit_add_photo));
                }
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onClick(View v) {

        // Request code 0 ties the result of this screen to the doctor branch in onActivityResult.
        if(v.getId() == R.id.rl_doctor_info) {
            Intent intent = new Intent(EditQuestionActivity.this, SelectDoctorActivity.class);
            startActivityForResult(intent,0);
        }

        if (v.getId() == R.id.img_select) {
            showPopupWindow();
        }

        if (v.getId() == R.id.tv_baby_age) {
            showPopupWindow();
        }

        if (v.getId() == R.id.online_back) {
            finish();
        }
    }

    /**
     * A new popup is built for each opening and anchored to the bottom of R.id.main; this activity
     * handles its cancel and confirm buttons.
     */
    private void showPopupWindow() {
        popupWindow = new CustomPopupWindow(this);
        popupWindow.setOnItemClickListener(this);
        popupWindow.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setOnItemClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            popupWindow.dismiss();
        }

        // On confirm, the chosen age reaches tv_baby_age through the getBabyAge callback
        // registered here.
        if (v.getId() == R.id.tv_ensure) {
            if (popupWindow != null) {
                popupWindow.setOnData(new CustomPopupWindow.OnGetData() {
                    @Override
                    public void getBabyAge(String content) {
                        Log.i("firstAge", "-返回的数据-----------------> " + content);
                        tv_baby_age.setText(content);
                    }
                });
            }
        }
    }

    @Override
    public void upRequestQuestion(String response) {

    }

    //发送问题并接收从服务器端返回来的responseCode主要用于判断是不是发布成功了
    @Override
    public void sendQuestion(String response) {
        // Any response closes the loading dialog. Only a ResponseCode of "200" shows the success
        // toast, finishes the screen and notifies publicData; other codes leave the screen open
        // with no message, and a JSON parse failure is only printed.
        try {
            if (pd.isShowing() && pd != null) {
                pd.dismiss();
            }
            JSONObject object = new JSONObject(response);
            String responseCode = object.getString("ResponseCode");
            if (responseCode.equals("200")) {
                Util.showToastCenter("发布成功");
                finish();
                if (publicData != null) {
                    publicData.publicDataSussful();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * On a failed request the dialog is closed and the screen stays as it was, so the user can try
     * again.
     */
    @Override
    public void requestQuestionError(Exception errorData) {
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
    }

    //显示提交中的加载对话框
    private void showDialog(){

        // Uses the custom loading layout with a transparent window background so only the layout's
        // own content shows.
        pd = new Dialog(EditQuestionActivity.this,R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // The back key can close the dialog, but a touch outside it cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);

        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView msg = (TextView)pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("提交中...");

        pd.show();
    }

    //回调方法获取图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent datas) {
        // Handles the gallery pick by resolving the chosen content URI to a file path through the
        // MediaStore DATA column.
        if(requestCode == REQUEST_PICK && resultCode == RESULT_OK && datas != null){
            try {
                //获得选中图片的URI
                Uri uri=datas.getData();
                //查询选中图片
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor;
                // Below API 11, managedQuery hands the cursor to the activity to manage, which is
                // why it is closed here only on the CursorLoader path.
                if (Build.VERSION.SDK_INT < 11) {
                    cursor = managedQuery(uri, proj, null, null, null);
                } else {
                    CursorLoader cursorLoader = new CursorLoader(
                            this, uri, proj, null, null, null);
                    // loadInBackground runs the query right here on the calling thread, and the
                    // cursor it returns is closed after reading.
                    cursor = cursorLoader.loadInBackground();
                }
                //获得用户选择的图片的索引值
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                //将光标移至开头,获取图片路径
                if (column_index >= 0 && cursor.moveToFirst()) {
                    // If the column is missing or the cursor is empty, photoPath keeps its
                    // previous value, which onResume resets to null after each use.
                    photoPath = cursor.getString(column_index);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    cursor.close();
                }
                // Only the path is stored here; onResume adds the matching thumbnail to data,
                // which keeps the two lists in step.
                if (!TextUtils.isEmpty(photoPath)) {
                    imgList.add(photoPath);
                }
                Log.i("photoPath", "-------------->路径  " + photoPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //从SelectDoctorActivity回传的数据
        if(requestCode == 0 && resultCode == 0 && datas != null){
            // The doctor picker must return request code 0, result code 0 and non-null data; its
            // extras fill the doctor card and set the doctorID that submitQuestion sends.
            Bundle bundle = datas.getExtras();
            rl_select_doc.setVisibility(View.VISIBLE);
            tv_noselect.setVisibility(View.GONE);
            doctorID = bundle.getString("doctorID");
            String docUserHead = bundle.getString("doctorHead");
            String doctorName = bundle.getString("doctorName");
            String doctorLevel = bundle.getString("doctorLevel");
            String attentionNum = bundle.getString("attentionNum");
            String doctorGrade = bundle.getString("doctorGrade");
            select_doc_head.setImageURI(docUserHead);
            tv_doctor_name.setText(doctorName);
            tv_level.setText(doctorLevel);
            tv_attention_number.setText(attentionNum + "人关注");
            int heartNumber = Comutl.getHeartNumber(doctorGrade);
            setHeartNumber(heartNumber);
        }
    }

    /**
     * Fills the first heartNumber hearts and empties the rest for values 0 through 5; any other
     * value leaves the five icons as they were.
     */
    private void setHeartNumber(int heartNumber) {
        if(heartNumber == 0){
            img_heart1.setImageResource(R.mipmap.heart_no);
            img_heart2.setImageResource(R.mipmap.heart_no);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (heartNumber == 1) {
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_no);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (heartNumber == 2){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (heartNumber == 3){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (heartNumber == 4){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_ok);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }

        if (heartNumber == 5 ) {
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_ok);
            img_heart5.setImageResource(R.mipmap.heart_ok);
        }
    }

    /**
     * Runs after onActivityResult when the gallery returns, so the path stored there is turned
     * into a thumbnail here. For example, with data [p1, +] it becomes [p1, new, +].
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i("photoPath", "-------------->  运行到这里");
        if (!TextUtils.isEmpty(photoPath)) {
            //将路径转换为Bitmap
            Bitmap newBp = BitmapUtils.decodeSampledBitmapFromFd(photoPath, 300, 300);
            //从数据List中移除末尾那张加号+的位图
            data.remove(data.size() - 1);
            //重新加载图片并将位图添加到指定的数据list中
            Bitmap bp = BitmapFactory.decodeResource(getResources(), R.mipmap.edit_add_photo);
            // The new thumbnail goes in where the plus tile was, and the plus tile is appended
            // after it, so it stays the last cell.
            data.add(newBp);
            data.add(bp);
            // Clearing the path stops later resumes from adding the same photo again.
            photoPath = null;
            adapter.notifyDataSetChanged();
            //当用户添加满4张图片时，此处修正位图显示，图片数+一张加号=5张满图，所以当list超过4张图片时，需要移除第5张图片，即加号图
            if (data.size()==5){
                data.remove(data.size()-1);
            }
        }
    }

    /**
     * 发布成功的回调
     */
    public interface PublicData {
        /**
         * Called once after the server reports a successful publish, right after this screen
         * finishes.
         */
        void publicDataSussful();
    }

    /**
     * Replaces any earlier listener; since the field is static, it applies to the next instance of
     * this screen that opens.
     */
    public static void setPublicDataListener(PublicData publicDatas) {
        publicData = publicDatas;
    }

    /**
     * Shows the first-use guide overlay; tapping it saves "leader_edit_pro" as true.
     */
    private void addViewToLayout() {
        new HighLight(this)
                .setOnClickCallback(new HighLight.OnClickCallback() {
                    @Override
                    public void onClick() {
                        SharedPreferences.saveData(EditQuestionActivity.this,"leader_edit_pro",true);
                    }
                })
                .addLayout(R.layout.layout_lead_user_edit);
    }
}
