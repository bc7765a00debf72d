/*
 * Runs a voting screen: a list of entrants under a header showing totals, with search by enrolment
 * number, an apply button and a share popup. onCreateView inflates the layout, binds the header
 * views, registers the fragment as listener on request helpers reached through static fields, and
 * sends a visit-count request. Each onResume calls requestData, whose answers arrive in
 * upDataVoteNumber (header totals and apply button) and upDataChildRegist (list rows).
 * SEARCH_STATUS, set before each refresh, tells upDataChildRegist whether to build a new adapter
 * or only notify the current one. Voting goes through the presenter handed to the adapter, and a
 * successful vote triggers requestData again.
 */
package com.health.gw.healthhandbook.beautiful_mom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.health.gw.healthhandbook.commui.ApplicationContext;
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
 * Serves as the callback target for two helpers reached through static fields and as the IView for
 * BeautifulPresenter. Which callbacks fire depends on which request went out, so the fields below
 * are shared state between them.
 */
public class BeautifulMomFragment extends Fragment implements View.OnClickListener, PregnancyBestHood.updataChildRegistListener,
        IView, PregnancyBestHood.UpdataVoteListener, RequestUtilInQuiry.SingleRequestuListener {

    /**
     * Root of the beautiful_mother layout. The loading bar and the search box are looked up here
     * rather than in the list header.
     */
    private View mianView;
    private ImageView beautiful_back;//返回键
    private String userId;
    private ListView vote_list;
    /**
     * Inflated with no parent and added as the ListView header. The header takes list position 0,
     * so every row position is one more than its index in momBeanList.
     */
    private View voteHeadView;
    private BeautifulMainAdapter adapter;//最美妈妈适配器
    /**
     * The one list instance every adapter is built on. upDataChildRegist clears and refills it in
     * place, so an existing adapter sees new rows after a notify.
     */
    private List<BeautifulMomBean> momBeanList = new ArrayList<BeautifulMomBean>();
    //获取最美妈妈头部
    private TextView tv_apply_number;//报名人数
    private TextView tv_vote_number;//投票人数
    private TextView tv_call_number;//访问量
    private ImageView iv_search;//搜索图片
    private ImageView iv_search_bg;//搜索按钮背景
    private Button btn_apply;
    private EditText et_search;
    private TextView tv_top_theme_name;
    /**
     * Stays "" until the totals response arrives. Only "1" stops the apply click from opening
     * ApplyMomActivity.
     */
    private String enrolmentStatus = "";//是否已经报名
    /**
     * Concatenated into every request body. If the extra is absent this is null, and the
     * concatenation writes the text null into the JSON.
     */
    private String activityId = "";//接受上级传递的值
    private ProgressBar loading;//点击搜索时显示loding；
    private BeautifulPresenter presenter;
    /**
     * Read only in upDataChildRegist. It is set in onResume and upDateVote before each refresh.
     */
    private int SEARCH_STATUS;//0表示重新设置适配器，1表示只刷新列表
    /**
     * Counts onResume calls, so 0 only on the first resume after creation.
     */
    private int status = 0;//0表示首次进入界面，加载时显示loading
    private ImageView image_share;
    /**
     * Captured when a search is sent so the success callback can pass it on, even if the box is
     * edited meanwhile.
     */
    private String searchedId = "";//最近一次搜索的编号


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        mianView = inflater.inflate(R.layout.beautiful_mother, container, false);
        userId = SharedPreferences.getUserId();

        vote_list = (ListView) mianView.findViewById(R.id.vote_list);
        voteHeadView = LayoutInflater.from(getActivity()).inflate(R.layout.beautiful_mother_head, null);
        vote_list.addHeaderView(voteHeadView);

        // Read before any request is built, because every request body embeds it.
        activityId = getActivity().getIntent().getStringExtra("ActivityID");
        presenter = new BeautifulPresenter(this);
        // beadtifulGetID must run here, before onResume, because onResume shows the loading bar
        // that it looks up.
        SEARCH_STATUS = 0;
        beadtifulGetID();
        Log.i("activityId", "------------> "+activityId);

        // Registration precedes the requests sent from onResume, so their responses reach this
        // fragment.
        PregnancyBestHood.ruquestUtil.setVoteNumber(this);
        PregnancyBestHood.ruquestUtil.setDataChildRegistListeber(this);
        //访问量
        RequestUtilInQuiry.utilInQuiry.setSingleListener(this);
        // The visit count from this request is only logged in isOk. The header's visit figure
        // comes from TotalVisitNum in the 800042 response instead.
        RequestUtilInQuiry.utilInQuiry.getSingleInfo("800044", "{\"ActivityID\":\""+activityId+"\"}", 0);
        /**界面已销毁时不再设置适配器 **/
        if (getActivity() != null) {
            // Built over the still-empty list so the header is visible before any data arrives.
            adapter = new BeautifulMainAdapter(momBeanList, getActivity(), presenter);
            vote_list.setAdapter(adapter);
        }
        return  mianView;
    }

    //加载数据
    private void requestData() {
        // Sends two requests: 800042 fills the header totals, and 800040 fills the list. The list
        // request passes 5 as its last argument, while the search request passes 6.
        PregnancyBestHood.ruquestUtil.getVoteNumber("800042", "{\"UserID\":\"" + userId + "\",\"ActivityID\":\"" + activityId + "\"}");
        PregnancyBestHood.ruquestUtil.requestResultRegist("800040", "{\"UserID\":\"" + userId + "\"}",5);
    }

    //每次到当前界面重新加载数据
    @Override
    public void onResume() {
        super.onResume();
        // Example: on first open status is 0, so the loading bar shows and the response rebuilds
        // the adapter. On returning from ApplyMomActivity status is 1, and the rows are only
        // refreshed.
        if (status != 0) {
            SEARCH_STATUS = 1;
            requestData();
        } else {
            SEARCH_STATUS = 0;
            loading.setVisibility(View.VISIBLE);
            requestData();
        }
        status++;
    }

    //获取ID
    private void beadtifulGetID() {
        //获取最美妈妈头部
        beautiful_back = (ImageView) voteHeadView.findViewById(R.id.beautiful_back);
        // All of these come from the list header except loading and et_search, which live in the
        // fragment's root layout.
        image_share = (ImageView) voteHeadView.findViewById(R.id.image_share);
        iv_search = (ImageView) voteHeadView.findViewById(R.id.iv_search);
        iv_search_bg = (ImageView) voteHeadView.findViewById(R.id.iv_search_bg);
        btn_apply = (Button) voteHeadView.findViewById(R.id.btn_apply);
        tv_apply_number = (TextView) voteHeadView.findViewById(R.id.tv_apply_number);
        tv_vote_number = (TextView) voteHeadView.findViewById(R.id.tv_vote_number);
        tv_call_number = (TextView) voteHeadView.findViewById(R.id.tv_call_number);
        loading = (ProgressBar) mianView.findViewById(R.id.loading);
        et_search = (EditText) mianView.findViewById(R.id.et_search);
        tv_top_theme_name = (TextView) voteHeadView.findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("最美妈妈");

        beautiful_back.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        iv_search_bg.setOnClickListener(this);
        btn_apply.setOnClickListener(this);
        image_share.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The id checks are separate ifs, but the ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.beautiful_back) {
            getActivity().finish();
        }
        // The search icon and its background run the same code. Text that is empty after trimming
        // sends nothing and leaves the loading bar hidden.
        if (v.getId() == R.id.iv_search_bg) {
            String editStr = et_search.getText().toString().trim();
            if (!editStr.equals("")) {
                searchedId = editStr;
                loading.setVisibility(View.VISIBLE);
                PregnancyBestHood.ruquestUtil.requestResultRegist("800043", "{\"UserID\":\"" + userId + "\",\"EnrolmentID\":\"" + editStr + "\"}",6);
            }
        }
        if (v.getId() == R.id.iv_search) {
            String editStr = et_search.getText().toString().trim();
            if (!editStr.equals("")) {
                searchedId = editStr;
                loading.setVisibility(View.VISIBLE);
                PregnancyBestHood.ruquestUtil.requestResultRegist("800043", "{\"UserID\":\"" + userId + "\",\"EnrolmentID\":\"" + editStr + "\"}",6);
            }
        }
        if (v.getId() == R.id.btn_apply) {
            // Any value other than "1" opens the apply screen, including "" before the totals have
            // arrived.
            if (enrolmentStatus.equals("1")) {
                Util.showToastCenter("您已报名");
            } else {
                Intent intent = new Intent(getActivity(), ApplyMomActivity.class);
                intent.putExtra("ActivityID",activityId);
                getActivity().startActivity(intent);
            }
        }
        if (v.getId() == R.id.image_share) {
            shareVote();
        }


    }


    //获取值之后放到列表中
    @Override
    public void upDataChildRegist(String jsonData) {
        // The loading bar is hidden before parsing, so it also goes away when the response is not
        // 200 or fails to parse.
        loading.setVisibility(View.GONE);
        try {
            momBeanList.clear();//清除数据否则数据会重复
            JSONObject jsonObject = new JSONObject(jsonData);
            // Non-200 responses clear the list and leave the click listener untouched; the adapter
            // is always notified at the end.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                // An entry missing a key gets "" for that field rather than failing the whole
                // list.
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        BeautifulMomBean momBean = new BeautifulMomBean();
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
                // SEARCH_STATUS 1 keeps the current adapter. With 0 a new adapter is built, but
                // only while the fragment is still attached to an activity.
                if (SEARCH_STATUS == 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    /**界面已销毁时不再设置适配器 **/
                    if (getActivity() != null) {
                        adapter = new BeautifulMainAdapter(momBeanList, getActivity(), presenter);
                        vote_list.setAdapter(adapter);
                    }
                }
                // Set again after every 200 response. The handler reads momBeanList at click time.
                // Example: position 3 opens the entry at index 2. Position 0 (the header) and
                // positions past the list end are ignored.
                vote_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //位置0是头部
                        if (position < 1 || position - 1 >= momBeanList.size()) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), PersonMomDetail.class);
                        intent.putExtra("search",momBeanList.get(position-1).getEnrolmentID());
                        startActivity(intent);
                    }
                });
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs even after a JSONException, so a response that fails to parse midway shows the
            // rows cleared or partly added so far.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    //跳转到详情界面
    @Override
    public void sendDataChildRegist(String responseData) {
        try {
            // Handles the answer to a search by enrolment number. It opens the detail screen only
            // on 200 with an attached activity. A 200 arriving while detached falls into the else
            // branch and toasts ResponseMessage.
            loading.setVisibility(View.GONE);
            JSONObject object = new JSONObject(responseData);
            if (object.getString("ResponseCode").equals("200") && getActivity() != null) {
                Intent intent = new Intent(getActivity(), PersonMomDetail.class);
                // The detail screen receives the search box text as it read when the request was
                // sent. This is the same "search" key that a list row click fills with its
                // EnrolmentID.
                intent.putExtra("search",searchedId);
                getActivity().startActivity(intent);
            } else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    //请求数据错误
    @Override
    public void errorRequest(Exception e) {
        // Shared failure callback: it hides the loading bar and shows a generic network toast.
        loading.setVisibility(View.GONE);
        Util.showToastCenter("当前网络不佳，请稍后再试");

    }

    //投票的结果
    @Override
    public void upDateVote(String data) {
        try {
            loading.setVisibility(View.GONE);
            JSONObject object = new JSONObject(data);
            // On success SEARCH_STATUS is set to 1 before requestData. The new vote counts then
            // refresh the current adapter rather than replacing it.
            if (object.getString("ResponseCode").equals("200")) {
                SEARCH_STATUS = 1;
                Util.showToastCenter("投票成功");
                requestData();

            } else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    //投票失败
    @Override
    public void upError(String error) {
        // Only shows a toast. The loading bar is left as it is.
        Util.showToastCenter("当前网络较差，请稍后再试");
    }


    //加载框的显示和隐藏
    @Override
    public void showLoading() {
        // Called by the presenter through IView, using the same loading bar as searches and the
        // first load.
        loading.setVisibility(View.VISIBLE);

    }

    @Override
    public void dissmissLoading() {
        loading.setVisibility(View.GONE);
    }

    //获取报名人数和投票人数
    @Override
    public void upDataVoteNumber(String voteNumber) {
        try {
            // Missing total keys give empty header text, and a missing EnrolmentStatus gives "".
            JSONObject object = new JSONObject(voteNumber);
            if (object.getString("ResponseCode").equals("200")) {
                JSONObject jsonObject = object.getJSONObject("ResponseData");
                tv_apply_number.setText(jsonObject.has("TotalEnrolmentNum") ? jsonObject.getString("TotalEnrolmentNum") : "");
                tv_vote_number.setText(jsonObject.has("TotalVoteNum") ? jsonObject.getString("TotalVoteNum") : "");
                tv_call_number.setText(jsonObject.has("TotalVisitNum") ? jsonObject.getString("TotalVisitNum") : "");
                enrolmentStatus = jsonObject.has("EnrolmentStatus") ? jsonObject.getString("EnrolmentStatus") : "";
                // "0" shows the apply look. Any other value, including "", shows the applied look
                // and disables the button. The "0" branch never calls setEnabled(true), so a
                // button disabled earlier stays disabled while this view exists.
                if (enrolmentStatus.equals("0")) {
                    btn_apply.setText("我要报名");
                    btn_apply.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.beautigul_mom_btn));
                } else {
                    btn_apply.setText("已报名");
                    btn_apply.setEnabled(false);
                    btn_apply.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.beautiful_mom_hasbtn));
                }

            } else {
                Util.showToastCenter(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    //获取报名人数和投票人数失败
    @Override
    public void voteNumberError() {
        // Failure callback for the totals request. The header keeps its previous values.
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    //分享的时候底部弹出框
    private void shareVote() {
        // Builds a bottom popup with four share targets and a cancel entry. The extra dynamicLife
        // entry from the shared layout is hidden.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.vote_popupwindow, null);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_qq = (TextView) view.findViewById(R.id.tv_qq);
        TextView tv_qz = (TextView) view.findViewById(R.id.tv_qz);
        TextView tv_pyq = (TextView) view.findViewById(R.id.tv_wx_pyq);
        TextView tv_dynamicLife = (TextView) view.findViewById(R.id.tv_dynamicLife);
        tv_dynamicLife.setVisibility(View.GONE);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);

        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BootomSelectAnimationSHow);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变暗
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1;
                getActivity().getWindow().setAttributes(params);

            }
        });
        //作用：默认返回键会关闭对话框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        tv_weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    // Inside the com.health.gw.healthhandbook package, sharing goes through
                    // ShareUtils with the SHARE_MEDIA target. Any other package falls back to an
                    // ACTION_SEND text intent aimed at the app's package, carrying a store link
                    // built from its own package name.
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url,
                                Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.WEIXIN);
                    } else {

                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mm");
                        wechatIntent.setType("text/plain");
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getActivity().getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到微信应用，请下载后再分享");
                }

            }
        });
        // Same pattern as the first entry, with the QQ target and the com.tencent.mobileqq
        // package.
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url,
                                Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QQ);
                    } else {
                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mobileqq");
                        wechatIntent.setType("text/plain");
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getActivity().getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到QQ应用，请下载后再分享");
                }
            }
        });
        // Differs from the QQ entry only in its ShareUtils target. The fallback intent is
        // identical.
        tv_qz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url,
                                Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QZONE);
                    } else {
                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mobileqq");
                        wechatIntent.setType("text/plain");
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getActivity().getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到QQ应用，请下载后再分享");
                }
            }
        });
        // Differs from the first entry only in its ShareUtils target. The fallback goes to the
        // same package with the same text.
        tv_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                try {
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url,
                                Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else {
                        Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                        wechatIntent.setPackage("com.tencent.mm");
                        wechatIntent.setType("text/plain");
                        wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname=" + getActivity().getPackageName());
                        startActivity(wechatIntent);
                    }
                } catch (Exception e) {
                    Util.showToast("未找到微信应用，请下载后再分享");
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing also runs the dismiss listener, which restores the window alpha.
                popupWindow.dismiss();
            }
        });
    }

    //成功获取访问量
    @Override
    public void isOk(String responseData) {
        try {
            // Only logs the count. A missing TotalVisitNum key throws JSONException, which is
            // caught here.
            JSONObject object = new JSONObject(responseData);
            if (object.getString("ResponseCode").equals("200")) {
                JSONObject jsonObject = object.getJSONObject("ResponseData");
                Log.i("TotalVisitNum", "-----访问量--------> "+jsonObject.getString("TotalVisitNum"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
}
