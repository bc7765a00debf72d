/*
 * Builds the question-category picker. onCreate binds the header views, shows a loading dialog and
 * sends request "900002" with the user ID and a category derived from the stored user state. The
 * reply arrives in upRequestData, which parses each category and its inquiry types into
 * QuestionBean and QuestionTypeBean lists and passes them to createView. createView appends a
 * title and a flex row of tappable chips for each category. Tapping a chip opens
 * EditQuestionActivity with the chosen type and the doctor extras received at launch; when that
 * screen returns request 0 with result 0, this activity reports RESULT_OK and closes.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.QuestionBean;
import com.health.gw.healthhandbook.bean.inquiry_bean.QuestionTypeBean;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问题类型选择类
 */

public class QuestionTypeActivity extends AppCompatActivity implements RequestUtilInQuiry.DataInfosListener, View.OnClickListener{

    private RelativeLayout rl_online_theme_topl;
    private ImageView online_back,img_user,img_message;
    private TextView tv_top_theme_name;
    private TextView tv_my_edit;
    private Dialog pd;
    private TextView tv_type1;
    private FlexboxLayout fl_type1;
    /**
     * Scratch params shared by createView and setDataContent, which each reassign it before use;
     * one instance from setDataContent is set on every chip of a category.
     */
    LinearLayout.LayoutParams layoutParams;
    private LinearLayout ll_type1;
    private List<QuestionBean> list;
    private LinearLayout ll_content;
    private int TYPENUMBER; //问题类型的集合长度
    /**
     * Holds the "DoctorList" launch extra; "Yes" means the DoctorInfo list was also supplied, and
     * both are passed on to the editor.
     */
    private String doctorList;
    private ArrayList<String> docInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.question_type);
        Util.immerSive(this); //沉浸式状态栏
        // The extra is read without a default, so the caller has to pass DoctorList; only the
        // value "Yes" also reads the DoctorInfo list.
        doctorList = getIntent().getStringExtra("DoctorList");
        if (doctorList.equals("Yes")){
            docInfo = getIntent().getStringArrayListExtra("DoctorInfo");
        }
        // The views are bound and the dialog is shown before the request goes out, because
        // upRequestData dismisses pd and fills ll_content.
        initQuestionGetID();
        showDialog();
        // Registers this activity on the shared static utilInQuiry before getDataInfo is called,
        // so the reply can reach upRequestData; SelectDoctorActivity registers itself on the same
        // instance.
        RequestUtilInQuiry.utilInQuiry.setDataInfosListener(this);
        QuestionTypeBean createJson = new QuestionTypeBean();
        createJson.setUserID(SharedPreferences.getUserId());
        // Maps the stored user_state_ to the request category: "1" gives "2", "2" gives "0" and
        // "3" gives "1"; any other value, including the "" default, leaves the category unset.
        String state=(String) SharedPreferences.getData(this,"user_state_","");
        if (state.equals("1")){
            createJson.setCategory("2");
        }else if(state.equals("2")){
            createJson.setCategory("0");
        }else if(state.equals("3")){
            createJson.setCategory("1");
        }
        try {
            // A JSONException while serialising only prints the trace, so no request is sent and
            // the loading dialog stays up.
            RequestUtilInQuiry.utilInQuiry.getDataInfo("900002", Util.createJsonString(createJson),1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取控件
     */
    @SuppressLint("NewApi")
    private void initQuestionGetID() {
        rl_online_theme_topl = (RelativeLayout) findViewById(R.id.rl_online_theme_top);
        online_back = (ImageView) findViewById(R.id.online_back);
        img_user = (ImageView) findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_message = (ImageView) findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        tv_my_edit = (TextView) findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);
        tv_top_theme_name.setText("请选择问题类别");
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        //初始化点击事件
        online_back.setOnClickListener(this);
    }

    /**
     * 显示加载条
     */
    private void showDialog() {
        // The dialog can be cancelled with the back key but not by a touch outside it; the
        // transparent window background leaves only the customer_dialog layout visible.
        pd = new Dialog(this,R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        tv_msg.setText("请稍等...");
        pd.show();
    }

    /**
     * 加载数据，显示
     */
    @SuppressLint("NewApi")
    private void createView(List<QuestionBean> beans) {
        // For each category, four views go straight into ll_content: an empty white LinearLayout,
        // a 20-pixel divider strip, the centred category title and a FlexboxLayout of chips.
        // Nothing clears ll_content first, so a second reply adds another full set below the
        // first.
        for (int i = 0; i < beans.size(); i++) {
            LinearLayout ll_type = new LinearLayout(this);
            ll_type.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            ll_type.setOrientation(LinearLayout.VERTICAL);
            ll_type.setBackgroundColor(getResources().getColor(R.color.white));
            ll_content.addView(ll_type);

            View view = new View(this);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,20));
            view.setBackgroundColor(getResources().getColor(R.color.view_lime));
            ll_content.addView(view);

            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView tv_type = new TextView(this);
            tv_type.setPadding(0, 24, 0, 24);
            tv_type.setLayoutParams(layoutParams);
            tv_type.setTextSize(16);
            tv_type.setText(beans.get(i).getCategoryName());
            tv_type.setGravity(Gravity.CENTER);
            tv_type.setTextColor(getResources().getColor(R.color.ask_doctor_theme));
            ll_content.addView(tv_type);

            FlexboxLayout fl_type = new FlexboxLayout(this);
            fl_type.setLayoutParams(new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            //允许控件换行
            fl_type.setFlexWrap(1);
            //设置 Flexbox 控件中内容在交叉轴（纵轴）上的对齐方式
            fl_type.setAlignItems(2);
            //设置在 Flexbox 中拥有多行的时候，各行之间在交叉轴（纵轴）上的对齐方式
            fl_type.setAlignContent(0);
            //设置主轴方向
            fl_type.setFlexDirection(0);
            //设置主轴上的空间利用方式
            fl_type.setJustifyContent(0);
            //设置Flexbox视图的分隔线
            fl_type.setShowDivider(3);
            //设置内边距
            fl_type.setPadding(20,28, 0, 0);
            ll_content.addView(fl_type);
            //加载数据
            setDataContent(fl_type,beans.get(i).getQuestionList());
        }
    }

    @SuppressLint("NewApi")
    private void setDataContent(FlexboxLayout fl_type1, final List<QuestionTypeBean> list) {
        ViewGroup.LayoutParams vlp=new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 10,0,20,50 and padding of 20,12,20,12 space the chips; this one params object
        // replaces vlp on every chip in the row.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10,0,20,50);
        for (int k = 0; k < list.size(); k++) {
            TextView tv1 = new TextView(this);
            tv1.setLayoutParams(vlp);
            tv1.setText(list.get(k).getTypeName());
            tv1.setTextSize(15);
            tv1.setPadding(20, 12, 20, 12);
            tv1.setGravity(Gravity.CENTER);
            tv1.setLayoutParams(layoutParams);
            tv1.setTextColor(getResources().getColor(R.color.text_color));
            tv1.setBackground(getDrawable(R.drawable.gray_semicircle_bg));
            fl_type1.addView(tv1);
            // k changes on every pass, so a final copy is captured, letting each click listener
            // look up its own QuestionTypeBean.
            final int finalK = k;
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(QuestionTypeActivity.this,EditQuestionActivity.class);
                    // Forwards the launch extras: "Yes" passes DoctorList and the DoctorInfo list
                    // on, "No" passes only DoctorList, and any other value passes neither.
                    if (doctorList.equals("Yes")){
                        intent.putExtra("DoctorList","Yes");
                        intent.putStringArrayListExtra("DoctorInfo",docInfo);
                    }else if (doctorList.equals("No")){
                        intent.putExtra("DoctorList","No");
                    }
                    intent.putExtra("InquiryTypeID",list.get(finalK).getInquiryTypeID());
                    intent.putExtra("Category",list.get(finalK).getCategory());
                    // onActivityResult checks request code 0 to close this picker once the
                    // question is posted.
                    startActivityForResult(intent, 0);
                }
            });
        }
    }

    /**
     *  发表问题完成之后执行的方法
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 0 with result code 0 ends this screen, passing RESULT_OK back to whoever
        // opened it; any other result leaves the picker open.
        if (requestCode==0 && resultCode==0){
            setResult(RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendRequestData(String data) {

    }

    @Override
    public void upRequestData(String data) {
        try {
            if (pd.isShowing()&&pd!=null){
                pd.dismiss();
            }
            // ResponseCode must be present or a JSONException goes to the catch; any code other
            // than "200" shows ResponseMessage and builds nothing.
            JSONObject jsonObject=new JSONObject(data);
            if(jsonObject.getString("ResponseCode").equals("200")){
                JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");
                TYPENUMBER = jsonArray.length();
                list = new ArrayList<>();
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject1=(JSONObject) jsonArray.get(i);
                    QuestionBean bean = new QuestionBean();
                    // Optional fields fall back to "" when absent. InquiryTypes is read with
                    // getJSONArray, though, so a category without it throws, and the whole reply
                    // is dropped with the network toast.
                    bean.setCategoryName(jsonObject1.has("CategoryName")?jsonObject1.getString("CategoryName"):"");
                    JSONArray jsonArray1 = jsonObject1.getJSONArray("InquiryTypes");
                    List<QuestionTypeBean> typeList = new ArrayList<>();
                    for (int j = 0; j <jsonArray1.length(); j++) {
                        JSONObject jsonObject2 = (JSONObject) jsonArray1.get(j);
                        QuestionTypeBean typebean = new QuestionTypeBean();
                        typebean.setInquiryTypeID(jsonObject2.has("InquiryTypeID")?jsonObject2.getString("InquiryTypeID"):"");
                        typebean.setCreatedAt(jsonObject2.has("CreatedAt")?jsonObject2.getString("CreatedAt"):"");
                        typebean.setTypeName(jsonObject2.has("TypeName")?jsonObject2.getString("TypeName"):"");
                        typebean.setCategory(jsonObject2.has("Category")?jsonObject2.getString("Category"):"");
                        typebean.setCategoryName(jsonObject2.has("CategoryName")?jsonObject2.getString("CategoryName"):"");
                        typeList.add(typebean);
                    }
                    bean.setQuestionList(typeList);
                    list.add(bean);
                }
                // The bean list is rebuilt from scratch on each reply, and the views are then
                // created from it.
                createView(list);
            }else{
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse failure, including a missing required key, shows the same poor-network
            // message as requestError.
            Util.showToastCenter("当前网络较差，请稍后再试");
        }
    }

    @Override
    public void requestError(Exception error) {
        // Dismisses the loading dialog before reporting the failure, so the progress window does
        // not stay over the screen.
        if (pd.isShowing()&&pd!=null){
            pd.dismiss();
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so no other id is handled.
        switch (view.getId()){
            case R.id.online_back:
                finish();
                break;
        }
    }
}
