/*
 * An activity with three tabs that swaps the attention, my-inquiry and all-questions fragments
 * into framLayout, starting on all questions. TYPECLASS records the current tab: every click first
 * resets all tab styling through clearChioce, then selectTab re-highlights the current tab, and
 * onResume re-highlights it too. The identity-switch dialog sends a request through the shared
 * RequestUtils.ruquestUtil, and this activity registers itself as that request's listener. A
 * ResponseCode of "200" in signInOk opens SelectDoctorOrUserMain, while a failed request shows a
 * toast.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.callphysician.AllSearchPeoblemsActivity;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.user_inquiry.inauiry_fragment.AllQuestionFragment;
import com.health.gw.healthhandbook.callphysician.user_inquiry.inauiry_fragment.AttentionFragment;
import com.health.gw.healthhandbook.callphysician.user_inquiry.inauiry_fragment.MyInquiryFragment;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.customview.ExpertsTopView;
import com.health.gw.healthhandbook.util.RequestUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.renj.hightlight.HighLight;

import org.json.JSONException;
import org.json.JSONObject;

//在线问医
public class AllProblemsActivity extends FragmentActivity implements View.OnClickListener, RequestUtils.DataInfoListener {

    private ImageView online_back;//返回
    private ImageView img_user;//用户头像
    private ImageView img_message;//消息
    private TextView et_search_per;//快速查询
    private LinearLayout ll_left_top;
    private LinearLayout ll_center_top;
    private LinearLayout ll_right_top;
    private LinearLayout ll_tab_title;
    private TextView tv_attention;
    private TextView tv_my_inquiry;
    private TextView tv_all_question;
    private TextView tv_my_edit;
    private TextView tv_top_theme_name;

    /**
     * Current tab: 1 is attention, 2 is my inquiry, 3 is all questions, and 0 is the value before
     * onCreate runs. selectTab styles 0 the same as 3.
     */
    private int TYPECLASS=0;
    /**
     * These are built during instance construction, before onCreate, so they use the application
     * context rather than this activity's resources. Each needs bounds from initDrawable before
     * setCompoundDrawables can draw it.
     */
    Drawable attention =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.attention_no);
    Drawable attention_press =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.attention_press);
    Drawable my_inquiry =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.my_inquiry);
    Drawable my_inquiry_press =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.my_inquiry_press);
    Drawable all_trouble =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.all_trouble);
    Drawable all_trouble_press =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.all_trouble_press);
    Drawable change_user =  ApplicationContext.getContext(). getResources().getDrawable(R.mipmap.change_user);


    private MyInquiryFragment myInquiryFragment;
    private AttentionFragment attentionFragment;
    private AllQuestionFragment allQuestionFragment;
    private FragmentManager fragmentManager;

    private Resources res;
    private Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_online_ask_doctor_mian);
        Util.immerSive(this);
        // When getLeaderAll returns false, the highlight guide from addViewToLayout is shown over
        // this screen.
        if (!SharedPreferences.getLeaderAll()){
            addViewToLayout();
        }
        // res must be set before the first selectTab or clearChioce, and both run only after
        // onCreate.
        res=getResources();
        initDrawable();


        // Overwrites the stored doctorID, so it is reset each time this screen is created.
        SharedPreferences.saveData(AllProblemsActivity.this,"doctorID","");

        //全部問題頁面，身份都爲1
        SharedPreferences. saveData(AllProblemsActivity.this,"doc_or_user","1");

        // Matches the fragment committed below, so the first onResume highlights the all-questions
        // tab.
        TYPECLASS=3;

        fragmentManager=getSupportFragmentManager();

        allQuestionFragment = new AllQuestionFragment();

        FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();

        Log.d("allQuestionFragment","--------------->"+allQuestionFragment.toString());

        fragmentTransaction.replace(R.id.framLayout,allQuestionFragment);

        fragmentTransaction.commit();

        // Routes the results of requests made through this shared instance to signInOk and
        // requesIError below.
        RequestUtils.ruquestUtil.setInfoListener(this);

        // Views are looked up only after setContentView, and onResume's selectTab depends on them
        // being found here.
        initView();
    }

    //建立Drawable
    private void initDrawable() {
        // setCompoundDrawables draws with the drawable's existing bounds, so each icon gets bounds
        // equal to its intrinsic minimum size.
        attention.setBounds(0,0,attention.getMinimumWidth(),attention.getMinimumHeight());
        attention_press.setBounds(0,0,attention_press.getMinimumWidth(),attention_press.getMinimumHeight());

        my_inquiry.setBounds(0,0,my_inquiry.getMinimumWidth(),my_inquiry.getMinimumHeight());
        my_inquiry_press.setBounds(0,0,my_inquiry_press.getMinimumWidth(),my_inquiry_press.getMinimumHeight());

        all_trouble.setBounds(0,0,all_trouble.getMinimumWidth(),all_trouble.getMinimumHeight());
        all_trouble_press.setBounds(0,0,all_trouble_press.getMinimumWidth(),all_trouble_press.getMinimumHeight());

        change_user.setBounds(0,0,change_user.getMinimumWidth(),change_user.getMinimumHeight());

    }

    private void initView(){
        online_back= (ImageView) findViewById(R.id.online_back);

        img_user= (ImageView)findViewById(R.id.img_user);
        img_user.setVisibility(View.VISIBLE);

        img_message= (ImageView)findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);

        et_search_per= (TextView) findViewById(R.id.et_search_per);
        ll_left_top= (LinearLayout) findViewById(R.id.ll_left_top);
        ll_center_top= (LinearLayout) findViewById(R.id.ll_center_top);
        ll_right_top= (LinearLayout) findViewById(R.id.ll_right_top);

        ll_tab_title= (LinearLayout) findViewById(R.id.ll_tab_title);

        tv_attention= (TextView) findViewById(R.id.tv_attention);
        tv_my_inquiry= (TextView) findViewById(R.id.tv_my_inquiry);
        tv_all_question= (TextView) findViewById(R.id.tv_all_question);
        tv_my_edit= (TextView) findViewById(R.id.tv_my_edit);
        tv_top_theme_name= (TextView) findViewById(R.id.tv_top_theme_name);


        // change_user is shown on the right of the title, which opens the switch dialog when
        // clicked.
        tv_top_theme_name.setCompoundDrawables(null,null,change_user,null);

        tv_my_edit.setVisibility(View.GONE);

        ll_left_top.setOnClickListener(this);
        ll_center_top.setOnClickListener(this);
        ll_right_top.setOnClickListener(this);
        img_message.setOnClickListener(this);
        img_user.setOnClickListener(this);
        et_search_per.setOnClickListener(this);
        tv_top_theme_name.setOnClickListener(this);

        online_back.setOnClickListener(this);
    }

        @Override
    public void onClick(View v) {
        // Runs for every click, including back and search. Those two don't call selectTab, so the
        // tabs stay unstyled until onResume re-highlights the current one.
        clearChioce();
            // The id is compared below with independent ifs. Only one id matches, so after
            // finish() for back no other branch runs.
            int i = v.getId();
            if (i == R.id.online_back)
                finish();

        // A fragment is recreated only when the tab changes. For example, with TYPECLASS 3,
        // tapping the left tab sets it to 1 and replaces the fragment with a new
        // AttentionFragment. Tapping the left tab again only restores its highlight after
        // clearChioce.
        if (i == R.id.ll_left_top) {
            if (TYPECLASS != 1) {
                TYPECLASS = 1;
                selectTab(TYPECLASS);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                attentionFragment = new AttentionFragment();
                transaction.replace(R.id.framLayout, attentionFragment);
                transaction.commit();
            } else if (TYPECLASS == 1) {
                selectTab(TYPECLASS);
            }
        }
        if (i == R.id.ll_center_top) {
            if (TYPECLASS != 2) {
                TYPECLASS = 2;
                selectTab(TYPECLASS);

                FragmentTransaction transactionMy = fragmentManager.beginTransaction();

                myInquiryFragment = new MyInquiryFragment();

                transactionMy.replace(R.id.framLayout, myInquiryFragment);

                transactionMy.commit();
            } else if (TYPECLASS == 2) {
                selectTab(TYPECLASS);
            }
        }
        if (i == R.id.ll_right_top) {
            if (TYPECLASS !=  3) {
                TYPECLASS =3;
                selectTab(TYPECLASS);
                FragmentTransaction transactionAll = fragmentManager.beginTransaction();
                allQuestionFragment = new AllQuestionFragment();

                transactionAll.replace(R.id.framLayout, allQuestionFragment);

                transactionAll.commit();
            } else if (TYPECLASS ==3) {
                selectTab(TYPECLASS);
            }
        }

        // Restores the highlight cleared above, then constructs an ExpertsTopView for this
        // activity. The instance is not kept in a field.
        if (i == R.id.img_user){
            selectTab(TYPECLASS);
            ExpertsTopView expertsTopView=new ExpertsTopView(AllProblemsActivity.this);}
        if (i == R.id.et_search_per) {
            Intent intent=new Intent(AllProblemsActivity.this, AllSearchPeoblemsActivity.class);
            startActivity(intent);
        }
        // The highlight is restored before the dialog opens, so the tabs stay styled behind it.
        if (i == R.id.tv_top_theme_name) {
            selectTab( TYPECLASS);
            showDialogSign();
        }

    }


    @Override
    protected void onResume() {
        // This only highlights and does not clear first, so it relies on the other tabs already
        // being unstyled from clearChioce or the initial layout.
        selectTab(TYPECLASS);

        super.onResume();
    }

    private void showDialogSign(){
        // A new Dialog is created on every title click, and the field keeps the latest one so both
        // button handlers can dismiss it.
        dialog = new Dialog(AllProblemsActivity.this, R.style.dialogstyle);
        dialog.setContentView(R.layout.change_user);
        TextView tv_cancel= (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_switch= (TextView) dialog.findViewById(R.id.tv_switch);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.dismiss();
            }
        });
        tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends request code "900008" with a JSON body holding the stored user ID and
                // UserStatus "0". The reply comes back asynchronously through signInOk, and the
                // dialog is dismissed without waiting for it.
                RequestUtils.ruquestUtil.requestInfo("900008","{\"UserID\":\""+ SharedPreferences.getUserId()+"\",\"UserStatus\":\"0\"}");
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    //控件选中状态
    private void selectTab(int temclass) {
        if (temclass ==  1) {
            tv_attention.setCompoundDrawables(attention_press, null, null, null);
            tv_attention.setTextColor(res.getColor(R.color.white));
            ll_left_top.setBackground(res.getDrawable(R.drawable.tab_title_left_bg));
            ll_tab_title.setBackground(res.getDrawable(R.drawable.tab_title_bg));
        }
        if (temclass ==   2) {
            tv_my_inquiry.setCompoundDrawables(my_inquiry_press, null, null, null);
            tv_my_inquiry.setTextColor(res.getColor(R.color.white));
            ll_center_top.setBackground(res.getDrawable(R.drawable.tab_title_center_bg));
            ll_tab_title.setBackground(res.getDrawable(R.drawable.tab_title_bg));
        }
        if (temclass == 3) {
            tv_all_question.setCompoundDrawables(all_trouble_press, null, null, null);
            tv_all_question.setTextColor(res.getColor(R.color.white));
            ll_right_top.setBackground(res.getDrawable(R.drawable.tab_title_right_bg));
            ll_tab_title.setBackground(res.getDrawable(R.drawable.tab_title_bg));
        }
        // TYPECLASS 0 is treated as the all-questions tab, so that tab shows as selected even
        // before a tab is chosen.
        if (temclass == 0) {
            tv_all_question.setCompoundDrawables(all_trouble_press, null, null, null);
            tv_all_question.setTextColor(res.getColor(R.color.white));
            ll_right_top.setBackground(res.getDrawable(R.drawable.tab_title_right_bg));
            ll_tab_title.setBackground(res.getDrawable(R.drawable.tab_title_bg));
        }

    }


    //清空控件选中状态
    private void clearChioce() {
        tv_attention.setCompoundDrawables(attention, null, null, null);
        tv_my_inquiry.setCompoundDrawables(my_inquiry, null, null, null);
        tv_all_question.setCompoundDrawables(all_trouble, null, null, null);

        tv_attention.setTextColor(res.getColor(R.color.ask_doctor_theme));
        tv_my_inquiry.setTextColor(res.getColor(R.color.ask_doctor_theme));
        tv_all_question.setTextColor(res.getColor(R.color.ask_doctor_theme));

        ll_left_top.setBackground(res.getDrawable(R.drawable.tab_title_left_nobg));
        ll_center_top.setBackground(res.getDrawable(R.drawable.tab_title_center_nobg));
        ll_right_top.setBackground(res.getDrawable(R.drawable.tab_title_right_nobg));

        ll_tab_title.setBackground(res.getDrawable(R.drawable.tab_title_bg));
    }


    /**
     * Receives the reply to the switch request sent from the dialog.
     */
    @Override
    public void signInOk(String response) {
        // If the response is not JSON or has no ResponseCode, the JSONException is only printed
        // and nothing happens. Any code other than "200" is ignored silently.
        try { JSONObject result=new JSONObject(response);
            if (result.getString("ResponseCode").equals("200")){
                // The new activity is started without finishing this one, so it stays on the back
                // stack.
                Intent intent=new Intent(AllProblemsActivity.this,SelectDoctorOrUserMain.class);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void requesIError(Exception errorData) {
        // Any request failure shows the same centered toast, telling the user the network is poor
        // and to try again later, whatever the exception.
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    private void addViewToLayout() {
        // The click callback stores true under "leader_all_pro" when the user taps the highlight
        // overlay.
        HighLight mHightLight=new HighLight(AllProblemsActivity.this).setOnClickCallback(new HighLight.OnClickCallback() {
            @Override
            public void onClick() {
                SharedPreferences.saveData(AllProblemsActivity.this, "leader_all_pro",  true);
            }
        });
        // Shows layout_lead_user_change as the guide overlay on this activity.
        mHightLight.addLayout(R.layout.layout_lead_user_change);
    }
}
