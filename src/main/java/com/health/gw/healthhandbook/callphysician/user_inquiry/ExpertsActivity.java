/*
 * Shows one doctor's profile page: a header with photo, title, unit, follower count, rating hearts
 * and introduction, above a list of that doctor's inquiries. onCreate binds the views, registers
 * the activity as the listener on the shared RequestUtilInQuiry.utilInQuiry instance, and asks for
 * the profile with request code 900004. upRequestDataFirst fills the header and the list from that
 * reply. The attention button sends 900012 or 900013 depending on isAttention, and a 200 reply in
 * sendRequestData sets isFresh and requests the profile again, so the list is updated in place.
 * Fields set by the profile reply (doctorID, isAttention, grade, attentionNum, userHeadImg) feed
 * the later button taps.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.ExpertsAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.ExpertsBean;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.Comutl;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExpertsActivity extends BaseActivity implements View.OnClickListener, RequestUtilInQuiry.UpdataQuiryListener{
    private ListView expertsList;
    private ImageView online_back,img_user,img_message,no_reply_img;
    private TextView tv_my_edit,tv_top_theme_name,doctorName,doctorPost,doctorUtil,tv_introduction,tv_question_number,doctorFollowersNumber;
    private SimpleDraweeView doctorHeadImg;
    private View headView;
    private Button btn_attention,btn_ask_question;
    private ProgressBar progressBar;
    /**
     * The same list instance is passed to every adapter; replies clear and refill it rather than
     * replacing it, so notifyDataSetChanged on an existing adapter sees the new rows.
     */
    private List<ExpertsBean> expertsBeanList=new ArrayList<>();
    private ExpertsAdapter adapter;
    private ImageView img_heart1,img_heart2,img_heart3,img_heart4,img_heart5;
    /**
     * All five are null until a 200 profile reply sets them. doctorID starts as the intent extra
     * and is then overwritten from the reply, becoming "" if the reply has no DoctorID.
     */
    private String doctorID,isAttention,grade,attentionNum,userHeadImg;
    /**
     * Stays false until a follow change succeeds. While false, each profile reply builds a new
     * adapter; after that, replies only notify the existing one.
     */
    private boolean isFresh=false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.experts_activity);
        Util.immerSive(this);
        // If the caller put no DoctorID extra this is null, and string concatenation then writes
        // the text null into the request body.
        doctorID=getIntent().getStringExtra("DoctorID");
        expertsList= (ListView) findViewById(R.id.expertsList);
        headView= LayoutInflater.from(this).inflate(R.layout.experts_head_top, null);
        expertsList.addHeaderView(headView);//添加头部数据，须在填充前
        // Must run after headView is inflated, since most of the lookups are made in headView.
        expertsGetID();
        // Shows the still-empty list until the first profile reply, which replaces this adapter
        // because isFresh is still false.
        adapter=new ExpertsAdapter(expertsBeanList,this);
        expertsList.setAdapter(adapter);
        // The listener is registered before the first request is sent, so that request's reply has
        // somewhere to go.
        RequestUtilInQuiry.utilInQuiry.setDataQuiryListener(this);
        expertsInfo();
    }
    private void expertsInfo(){
        // The body is built by concatenation: doctorID D1 and user U9 give
        // {"DoctorID":"D1","UserID":"U9"}. The trailing argument is 1 here, while both
        // follow-change requests pass 2.
        RequestUtilInQuiry.utilInQuiry.getAttentionInfo("900004","{\"DoctorID\":"+"\""+doctorID+"\""+"," +
                "\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+"}",1);
    }
    private void expertsGetID(){
        // Top-bar views are looked up in the activity layout, and the remaining ones in the
        // inflated headView.
        online_back= (ImageView) findViewById(R.id.online_back);
        img_user= (ImageView) findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_message= (ImageView) findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);
        tv_top_theme_name= (TextView) findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("专家介绍");
        tv_my_edit= (TextView) findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);
        progressBar= (ProgressBar) findViewById(R.id.progressBar);
        //头部界面ID
        doctorHeadImg= (SimpleDraweeView) headView.findViewById(R.id.experts_head_img);
        doctorName= (TextView) headView.findViewById(R.id.tv_doc_name);
        doctorPost= (TextView) headView.findViewById(R.id.tv_doc_post);
        doctorUtil= (TextView) headView.findViewById(R.id.tv_docOfHospital);
        doctorFollowersNumber= (TextView) headView.findViewById(R.id.tv_followers_number);
        btn_attention= (Button) headView.findViewById(R.id.btn_attention);
        btn_ask_question= (Button) headView.findViewById(R.id.btn_ask_question);
        tv_introduction= (TextView) headView.findViewById(R.id.tv_introduction);
        tv_question_number= (TextView) headView.findViewById(R.id.tv_question_number);
        img_heart1= (ImageView) headView.findViewById(R.id.img_heart1);
        img_heart2= (ImageView) headView.findViewById(R.id.img_heart2);
        img_heart3= (ImageView) headView.findViewById(R.id.img_heart3);
        img_heart4= (ImageView) headView.findViewById(R.id.img_heart4);
        img_heart5= (ImageView) headView.findViewById(R.id.img_heart5);
        no_reply_img= (ImageView) headView.findViewById(R.id.no_reply_img);
        no_reply_img.setVisibility(View.GONE);
        online_back.setOnClickListener(this);
        btn_attention.setOnClickListener(this);
        btn_ask_question.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.online_back){
            // Result code 0 is the value of Activity.RESULT_CANCELED.
            setResult(0);
            finish();
        }
        if (v.getId()==R.id.btn_attention){//关注
            // isAttention is set only by upRequestDataFirst. Any value other than "0" or "1", such
            // as "" when the field is missing, or null before a profile has loaded, makes this tap
            // send nothing.
            if ("0".equals(isAttention)){//未关注
                // The bar stays visible until one of the reply or error callbacks hides it.
                progressBar.setVisibility(View.VISIBLE);//显示进度条
                RequestUtilInQuiry.utilInQuiry.getAttentionInfo("900012","{\"DoctorID\":"+"\""+doctorID+"\""+"," +
                        "\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+"}",2);
            }else if ("1".equals(isAttention)){//已关注
                progressBar.setVisibility(View.VISIBLE);//显示进度条
                RequestUtilInQuiry.utilInQuiry.getAttentionInfo("900013","{\"DoctorID\":"+"\""+doctorID+"\""+"," +
                        "\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+"}",2);
            }
        }
        if (v.getId()==R.id.btn_ask_question){//提问
           // Entries are positional: id, name, head image URL, title text, follower count, grade.
           // If the button is tapped before any profile reply, userHeadImg, attentionNum and grade
           // are still null and go in as null entries.
           ArrayList<String> doctorInfo=new ArrayList<>();
            doctorInfo.add(doctorID);
            doctorInfo.add(doctorName.getText().toString());
            doctorInfo.add(userHeadImg);
            doctorInfo.add(doctorPost.getText().toString());
            doctorInfo.add(attentionNum);
            doctorInfo.add(grade);
            Intent intent=new Intent(this,QuestionTypeActivity.class);
            intent.putExtra("DoctorList","Yes");
            intent.putStringArrayListExtra("DoctorInfo",doctorInfo);
            startActivity(intent);
        }
    }

    @Override
    public void upRequestDataFirst(String responseData) {
        try {
            // The bar is hidden before parsing, so a malformed reply that throws still clears it.
            if (progressBar.getVisibility()==View.VISIBLE){
                progressBar.setVisibility(View.GONE);//隐藏进度条
            }
            JSONObject jsonData=new JSONObject(responseData);
            // getString throws if ResponseCode is absent; the catch below then skips the whole
            // update.
            if (jsonData.getString("ResponseCode").equals("200")){
                JSONObject object=jsonData.getJSONObject("ResponseData");
                doctorID=object.has("DoctorID")?object.getString("DoctorID"):"";
                userHeadImg=object.has("UserHead")?object.getString("UserHead"):"";
                doctorHeadImg.setImageURI(object.has("UserHead")?object.getString("UserHead"):"");
                doctorName.setText(object.has("DoctorName")?object.getString("DoctorName"):"");
                doctorPost.setText(object.has("Level")?object.getString("Level"):"");
                doctorUtil.setText(object.has("Unit")?object.getString("Unit"):"");
                // Unlike the other fields, a missing count defaults to "0", so the label reads
                // "0人关注" rather than just "人关注".
                attentionNum=object.has("AttentionNum")?object.getString("AttentionNum"):"0";
                doctorFollowersNumber.setText(attentionNum+"人关注");
                tv_introduction.setText(object.has("Abstract")?object.getString("Abstract"):"");
                grade=object.has("Grade")?object.getString("Grade"):"";
                isAttention=object.has("IsAttention")?object.getString("IsAttention"):"";
                // Values other than "0" and "1", including "" when the field is missing, leave the
                // button looking as the previous reply or the layout left it.
                if (isAttention.equals("0")){//未关注
                    btn_attention.setTextColor(getResources().getColor(R.color.ask_doctor_theme));
                    btn_attention.setBackground(getResources().getDrawable(R.drawable.btn_cancel_audit));
                    btn_attention.setText("关注");
                }else if (isAttention.equals("1")){//已关注
                    btn_attention.setTextColor(getResources().getColor(R.color.eight_color));
                    btn_attention.setBackground(getResources().getDrawable(R.drawable.gray_semicircle_bg));
                    btn_attention.setText("已关注");
                }
                // If InquiryList is missing, the count, list rows, empty image and click listener
                // all keep their previous state.
                if (object.has("InquiryList")){
                    final JSONArray array=object.getJSONArray("InquiryList");
                    tv_question_number.setText("("+array.length()+")");
                    //重新加载时清空旧数据，避免重复
                    expertsBeanList.clear();
                    if (array.length()>0){
                        no_reply_img.setVisibility(View.GONE);
                        for (int i=0;i<array.length();i++){
                            JSONObject jsonObject= (JSONObject) array.get(i);
                            ExpertsBean bean=new ExpertsBean();
                            bean.setInquiryUserHead(jsonObject.has("InquiryUserHead")?jsonObject.getString("InquiryUserHead"):"");
                            bean.setInquiryNickName(jsonObject.has("InquiryNickName")?jsonObject.getString("InquiryNickName"):"");
                            bean.setInquiryCreatedAt(jsonObject.has("InquiryCreatedAt")?jsonObject.getString("InquiryCreatedAt"):"");
                            bean.setTitle(jsonObject.has("Title")?jsonObject.getString("Title"):"");
                            bean.setInquiryID(jsonObject.has("InquiryID")?jsonObject.getString("InquiryID"):"");
                            bean.setInquiryUserID(jsonObject.has("InquiryUserID")?jsonObject.getString("InquiryUserID"):"");
                            bean.setGestationalWeek(jsonObject.has("GestationalWeek")?jsonObject.getString("GestationalWeek"):"");
                            bean.setBodyAge(jsonObject.has("BodyAge")?jsonObject.getString("BodyAge"):"");
                            expertsBeanList.add(bean);
                        }
                    }else {
                        no_reply_img.setVisibility(View.VISIBLE);
                    }
                    // On the first reply, a new adapter replaces the one built in onCreate. After
                    // a follow change, the same list instance has already been refilled, so
                    // notifying the adapter is enough.
                    if (isFresh){//刷新数据
                        adapter.notifyDataSetChanged();
                    }else {//首次加载数据
                        adapter=new ExpertsAdapter(expertsBeanList,ExpertsActivity.this);
                        expertsList.setAdapter(adapter);
                    }
                    // The listener is replaced on each reply that carries InquiryList. It reads
                    // expertsBeanList when tapped, so it sees the latest rows.
                    expertsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                            //列表位置包含头部，需减去头部数量
                            int index=position-expertsList.getHeaderViewsCount();
                            // With one header, position 0 is the header and gives index -1, which
                            // is ignored; position 1 gives row 0.
                            if (index<0||index>=expertsBeanList.size()){
                                return;
                            }
                            Intent intent=new Intent(ExpertsActivity.this,DetailQuestionActivity.class);
                            intent.putExtra("InquiryID",expertsBeanList.get(index).getInquiryID());
                            startActivity(intent);
                        }
                    });
                }
               // Hearts are refreshed on every 200 reply, including one without InquiryList.
               int heartNumber=Comutl.getHeartNumber(grade);
                setHeartNumber(heartNumber);
            }else {
                // On a non-200 code, the header and list keep their previous contents. A missing
                // ResponseMessage throws and is caught below.
                Util.showToast(jsonData.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //设置爱心个数
    private void setHeartNumber(int number){
        // Lights the first number hearts and greys the rest: 3 gives three heart_ok images, then
        // two heart_no. A value outside 0 to 5 matches no branch and leaves all five images as
        // they were.
        if (number==0){
            img_heart1.setImageResource(R.mipmap.heart_no);
            img_heart2.setImageResource(R.mipmap.heart_no);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==1){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_no);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==2){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_no);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==3){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_no);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==4){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_ok);
            img_heart5.setImageResource(R.mipmap.heart_no);
        }
        if (number==5){
            img_heart1.setImageResource(R.mipmap.heart_ok);
            img_heart2.setImageResource(R.mipmap.heart_ok);
            img_heart3.setImageResource(R.mipmap.heart_ok);
            img_heart4.setImageResource(R.mipmap.heart_ok);
            img_heart5.setImageResource(R.mipmap.heart_ok);
        }
    }

    @Override
    public void sendRequestData(String dataJson) {
        try {
            if (progressBar.getVisibility()==View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
            JSONObject object=new JSONObject(dataJson);
            // A 200 reply switches to in-place refresh and re-requests the profile, so the button
            // state and follower count come back from the server instead of being toggled locally.
            // Any other code only hides the bar.
            if (object.getString("ResponseCode").equals("200")){
                isFresh=true;
                expertsInfo();
                Util.showToastCenter("关注成功");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestErrorFirst(Exception errorData) {
        // Only hides the bar and shows a toast. Fields, header and list keep their last values, so
        // isAttention from the last good reply still decides what the next attention tap sends.
        if (progressBar.getVisibility()==View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        Util.showToastCenter("当前网络较差，请稍候再试");
    }
}
