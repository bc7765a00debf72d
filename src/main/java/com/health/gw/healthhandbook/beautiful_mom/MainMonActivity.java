/*
 * Shows the voting screen: a ListView whose header holds totals, a search box and apply/share
 * buttons, with one entrant row per list item below it. onCreate binds the header, registers this
 * activity as listener on the shared PregnancyBestHood.ruquestUtil and
 * RequestUtilInQuiry.utilInQuiry objects, and sends a visit request. Each onResume calls
 * requestData, and the callbacks below fill the header totals, the enrolment button and the rows.
 * Searching by enrolment number opens the detail screen on success, and a successful vote calls
 * requestData again. SEARCH_STATUS, set before each refresh, decides whether a list reply installs
 * a new adapter or updates the current one.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.beautiful_mom.adapter.BeautifulMainAdapter;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulMomBean;
import com.health.gw.healthhandbook.beautiful_mom.bean.BeautifulPresenter;
import com.health.gw.healthhandbook.beautiful_mom.view.IView;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.Defaultcontent;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.ShareUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最美妈妈首页列表
 */

public class MainMonActivity extends AppCompatActivity implements View.OnClickListener, PregnancyBestHood.updataChildRegistListener,IView,PregnancyBestHood.UpdataVoteListener, RequestUtilInQuiry.SingleRequestuListener {

    private ImageView beautiful_back,image_share,iv_search,iv_search_bg;
    private Button btn_apply;
    private ListView vote_list;
    private String userId;
    private List<BeautifulMomBean> momBeanList=new ArrayList<>();
    private TextView tv_apply_number,tv_vote_number,tv_call_number,tv_top_theme_name;
    private ProgressBar loading;
    private EditText et_search;
    private BeautifulMainAdapter adapter;
    /**
     * Empty until a totals reply arrives, so an apply tap before then opens the apply screen. Only
     * "1" makes the tap show the already-enrolled toast instead.
     */
    private String enrolmentStatus="";
    private View voteHeadView;
    private BeautifulPresenter presenter;
    /**
     * Read from the "ActivityID" intent extra; if that extra is absent it is null, and string
     * concatenation puts the text null into the request JSON.
     */
    private String activityId="";
    /**
     * Kept apart from the edit box so a later reply still uses the number that was searched, even
     * if the text has changed since.
     */
    private String searchedId="";//最近一次搜索的编号
    /**
     * SEARCH_STATUS 0 makes the next list reply build a new adapter, and 1 updates the existing
     * one. status counts onResume calls so that only the first shows the spinner.
     */
    private int SEARCH_STATUS,status=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beautiful_mother);
        Util.immerSive(this);
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(this.findViewById(android.R.id.content));
        }
        userId=SharedPreferences.getUserId();
        vote_list = (ListView) findViewById(R.id.vote_list);
        // Passing null as parent means the header's root layout params are not applied from a
        // parent.
        voteHeadView = LayoutInflater.from(this).inflate(R.layout.beautiful_mother_head, null);
        // The header is added before the adapter is set below; older ListView versions reject
        // headers added after setAdapter.
        vote_list.addHeaderView(voteHeadView);
        activityId=getIntent().getStringExtra("ActivityID");
        presenter=new BeautifulPresenter(this);
        SEARCH_STATUS=0;
        // Looks up views inside voteHeadView, so it must run after the header is inflated.
        beadtifulGetID();
        Log.i("activityId","------------> "+activityId);
        // All listeners are registered before any request is sent, so replies reach this activity.
        PregnancyBestHood.ruquestUtil.setVoteNumber(this);
        PregnancyBestHood.ruquestUtil.setDataChildRegistListeber(this);
        RequestUtilInQuiry.utilInQuiry.setSingleListener(this);
        // The reply to this request is handled in isOk, which only logs it.
        RequestUtilInQuiry.utilInQuiry.getSingleInfo("800044","{\"ActivityID\":\""+activityId+"\"}",0);
        // Every adapter built in this class gets the same momBeanList object, which
        // upDataChildRegist clears and refills.
        adapter = new BeautifulMainAdapter(momBeanList,this,presenter);
        vote_list.setAdapter(adapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume sees status 0, shows the spinner and sets SEARCH_STATUS 0, so
        // the list reply installs a fresh adapter. Returning later from the apply or detail screen
        // sees status 1, so there is no spinner and the rows update in place.
        if (status!=0){
            SEARCH_STATUS=1;
            requestData();
        }else {
            SEARCH_STATUS=0;
            loading.setVisibility(View.VISIBLE);
            requestData();
        }
        status++;
    }

    private void requestData() {
        // Two separate requests: the header totals for this user and activity, then the entrant
        // list for the user.
        PregnancyBestHood.ruquestUtil.getVoteNumber("800042","{\"UserID\":\"" + userId + "\",\"ActivityID\":\""+activityId+"\"}");
        PregnancyBestHood.ruquestUtil.requestResultRegist("800040","{\"UserID\":\"" + userId + "\"}", 5);
    }

    private void beadtifulGetID() {
        beautiful_back = (ImageView) voteHeadView.findViewById(R.id.beautiful_back);
        image_share = (ImageView) voteHeadView.findViewById(R.id.image_share);
        iv_search = (ImageView) voteHeadView.findViewById(R.id.iv_search);
        iv_search_bg = (ImageView) voteHeadView.findViewById(R.id.iv_search_bg);
        btn_apply = (Button) voteHeadView.findViewById(R.id.btn_apply);
        tv_apply_number = (TextView) voteHeadView.findViewById(R.id.tv_apply_number);
        tv_vote_number = (TextView) voteHeadView.findViewById(R.id.tv_vote_number);
        tv_call_number = (TextView) voteHeadView.findViewById(R.id.tv_call_number);
        // loading and et_search come from the activity layout, not the header, unlike the other
        // views here.
        loading = (ProgressBar) findViewById(R.id.loading);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_top_theme_name=(TextView)voteHeadView.findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("最美妈妈");
        beautiful_back.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_search_bg.setOnClickListener(this);
        btn_apply.setOnClickListener(this);
        image_share.setOnClickListener(this);
    }

    @Override
        public void onClick(View v) {
        // Each branch tests its own id, so one click matches at most one branch; after finish()
        // the remaining checks simply fail.
        if (v.getId()==R.id.beautiful_back){
            finish();
    }
        // Both search views send the same request. Text that is empty after trimming is ignored,
        // with no request and no spinner.
        if (v.getId()==R.id.iv_search_bg){
            String editStr=et_search.getText().toString().trim();
            if (!editStr.equals("")){
                searchedId=editStr;
                loading.setVisibility(View.VISIBLE);
                // JSONObject.quote escapes the text and adds quotes, so input such as 12"3 still
                // yields valid JSON.
                PregnancyBestHood.ruquestUtil.requestResultRegist("800043", "{\"UserID\":\"" + userId + "\",\"EnrolmentID\":" + JSONObject.quote(editStr) + "}", 6);
            }}
        if (v.getId()==R.id.iv_search){
            String editStr=et_search.getText().toString().trim();
            if (!editStr.equals("")){
                searchedId=editStr;
                loading.setVisibility(View.VISIBLE);
                PregnancyBestHood.ruquestUtil.requestResultRegist("800043", "{\"UserID\":\"" + userId + "\",\"EnrolmentID\":" + JSONObject.quote(editStr) + "}", 6);
        }}
        if (v.getId()==R.id.btn_apply){
            // Any status other than "1", including the initial empty string, opens the apply
            // screen with this activity id.
            if (enrolmentStatus.equals("1")){
                Util.showToastCenter("您已报名");
            }else {
                Intent intent=new Intent(this,ApplyMomActivity.class);
                intent.putExtra("ActivityID",activityId);
                startActivity(intent);
            }
        }
        if (v.getId()==R.id.image_share){
            shareVote();
        }
    }

    //解析

    @Override
    public void upDataChildRegist(String jsonData) {
        // The spinner is hidden before parsing, so it also goes away when the reply cannot be
        // parsed.
        loading.setVisibility(View.GONE);
        try {
            // Clearing first means a non-200 or malformed reply leaves the list empty, and the
            // finally block then shows it empty.
            momBeanList.clear();
            JSONObject jsonObject = new JSONObject(jsonData);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        BeautifulMomBean momBean=new BeautifulMomBean();
                        // A missing key becomes an empty string, and each value is read as a
                        // string.
                        momBean.setEnrolmentID(object.has("EnrolmentID") ? object.getString("EnrolmentID") : "");
                        momBean.setTicketNum(object.has("TicketNum") ? object.getString("TicketNum") : "");
                        momBean.setIsVote(object.has("IsVote") ? object.getString("IsVote") : "");
                        momBean.setUserHead(object.has("UserHead") ? object.getString("UserHead") : "");
                        momBean.setNickName(object.has("NickName") ? object.getString("NickName") : "");
                        momBean.setUserState(object.has("UserState") ? object.getString("UserState") : "");
                        momBean.setActivityPicURL(object.has("ActivityPicURL") ? object.getString("ActivityPicURL") : "");
                        momBean.setActivityPicMinURL(object.has("ActivityPicMinURL") ? object.getString("ActivityPicMinURL") : "");
                        momBeanList.add(momBean);
                    }
                }


                // Updating in place keeps the list's scroll position; calling setAdapter with a
                // new adapter scrolls the list back to the top.
                if (SEARCH_STATUS==1){
                    adapter.notifyDataSetChanged();
                }else {
                    adapter = new BeautifulMainAdapter(momBeanList,this,presenter);
                    vote_list.setAdapter(adapter);
                }

                // The listener is set again on every successful reply; it reads momBeanList when
                // tapped, so it always sees the latest rows.
                vote_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position 0 is the header view
                        if (position < 1) {
                            return;
                        }
                        Intent intent=new Intent(MainMonActivity.this,PersonMomDetail.class);
                        // ListView positions count the header, so a tap at position 3 opens the
                        // entrant at list index 2.
                        intent.putExtra("search",momBeanList.get(position-1).getEnrolmentID());
                        startActivity(intent);
                    }
                });

            }
        } catch (JSONException e) {
            e.printStackTrace();

        } finally {
            // Runs after both success and exceptions. adapter is never null here because onCreate
            // creates it.
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void sendDataChildRegist(String responseData) {
        //解析返回数据

        try {
            loading.setVisibility(View.GONE);
            JSONObject object=new JSONObject(responseData);
            // Only code "200" opens the detail screen; any other code shows the server's
            // ResponseMessage.
            if (object.getString("ResponseCode").equals("200")){
                Intent intent=new Intent(this,PersonMomDetail.class);
                // The detail screen receives the search box text as it read when the request was
                // sent.
                intent.putExtra("search",searchedId);
                startActivity(intent);
            }else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //请求失败
    @Override
    public void errorRequest(Exception e) {
        // Hides the spinner shown by onResume or a search, then shows a network toast.
        loading.setVisibility(View.GONE);
        Util.showToastCenter("当前网络不佳，请稍后再试");
    }
    //投票数据请求访问
    @Override
    public void upDateVote(String data) {
        try {
            loading.setVisibility(View.GONE);
            JSONObject object=new JSONObject(data);
            if (object.getString("ResponseCode").equals("200")){
                // Set before requestData so the refreshed list reply updates the current adapter
                // and keeps the scroll position.
                SEARCH_STATUS=1;
                Util.showToastCenter("投票成功");
                requestData();
            }else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    @Override
    public void upError(String error) {
        // Only shows a toast; the spinner is left as it is.
        Util.showToastCenter("当前网络较差，请稍后再试");
    }
    //接口
    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }
    @Override
    public void dissmissLoading() {
        loading.setVisibility(View.GONE);
    }
    //报名数量，投票数量
    @Override
    public void upDataVoteNumber(String voteNumber) {
        try {
            JSONObject object=new JSONObject(voteNumber);
            if (object.getString("ResponseCode").equals("200")){
                JSONObject jsonObject=object.getJSONObject("ResponseData");
                // A missing key leaves the counter blank rather than failing the whole parse.
                tv_apply_number.setText(jsonObject.has("TotalEnrolmentNum") ? jsonObject.getString("TotalEnrolmentNum") : "");
                tv_vote_number.setText(jsonObject.has("TotalVoteNum")?jsonObject.getString("TotalVoteNum"):"");
                tv_call_number.setText(jsonObject.has("TotalVisitNum")?jsonObject.getString("TotalVisitNum"):"");
                //是否报名（操作报名按钮展示报名，已报名）
                enrolmentStatus=jsonObject.has("EnrolmentStatus")?jsonObject.getString("EnrolmentStatus"):"";
                // Example: EnrolmentStatus "0" shows the enabled apply text. "1", any other value,
                // or a missing key (stored as "") disables the button and shows the enrolled text
                // and background.
                if (enrolmentStatus.equals("0")){
                    btn_apply.setText("我要报名");
                    btn_apply.setBackground(getResources().getDrawable(R.drawable.beautigul_mom_btn));
                }else {
                    btn_apply.setText("已报名");
                    btn_apply.setEnabled(false);
                    btn_apply.setBackground(getResources().getDrawable(R.drawable.beautiful_mom_hasbtn));
                }
            }else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void voteNumberError() {
        Util.showToastCenter("当前网络较差，请稍后再试");
    }


    /**
     * 弹出分享框
     */
    private void shareVote() {
        // Builds a bottom popup offering WeChat, QQ and cancel; each share handler dismisses it
        // first.
        View view = LayoutInflater.from(this).inflate(R.layout.vote_popupwindow, null);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_qq = (TextView) view.findViewById(R.id.tv_qq);
        TextView tv_dynamicLife = (TextView) view.findViewById(R.id.tv_dynamicLife);
        // The third share option in the shared popup layout is hidden on this screen.
        tv_dynamicLife.setVisibility(View.GONE);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);  //设置点击外部收回
        popupWindow.setAnimationStyle(R.style.BootomSelectAnimationSHow); // 设置动画
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Dims the whole window to half opacity while the popup is shown. The dismiss listener
        // restores it, so outside taps and cancel also undim.
        final WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = 0.5f; //设置透明度
        this.getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f; //设置不透明
                getWindow().setAttributes(params);
            }
        });
        // Replaces the transparent background set above.
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); //需要设置一个背景才能收回
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    // Inside this package the share goes through ShareUtils with the WeChat
                    // target. Any other package sends a plain-text intent straight to the WeChat
                    // app, carrying an app link built from its own package name.
                    if (getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(MainMonActivity.this, Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon,  SHARE_MEDIA.WEIXIN);
                    } else{
                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mm");
                        wechatIntent.setType("text/plain");  //纯文本
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到微信应用，请下载后再分享");
                }
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    // Same split as the WeChat handler, but aimed at QQ and its package.
                    if (getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(MainMonActivity.this, Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QQ);
                    } else {
                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mobileqq");
                        wechatIntent.setType("text/plain");  //纯文本
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到QQ应用，请下载后再分享");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void isOk(String responseData) {
        try {
            JSONObject object=new JSONObject(responseData);
            // Only logs the visit total; the header's visit counter is set from the totals reply
            // instead.
            if (object.getString("ResponseCode").equals("200")){
                JSONObject jsonObject=object.getJSONObject("ResponseData");
                Log.i("TotalVisitNum","-----访问量--------> "+jsonObject.getString("TotalVisitNum"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
