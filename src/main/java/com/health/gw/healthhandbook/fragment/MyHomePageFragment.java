/*
 * Shows the signed-in user's personal page: it inflates the layout, wires the menu rows to one
 * click handler and asks the shared RequestUtilPargnacyRecord helper for the user's profile. When
 * upRequestData gets the reply, it fills in score, collection count, nickname, phone and avatar.
 * Three paths send that same profile request: view creation, the UpdateHeadPicture callback
 * registered with BaseActivity, and the CollectionUpdate callback registered with Collection. Each
 * path shows the loading dialog and points the helper's listener at this fragment before calling
 * getInfo, and the reply or requestError dismisses the dialog kept in pd. Clicks open other
 * screens, log-out and city change also write login flags before restarting the task, and sharing
 * goes through a bottom PopupWindow or a top dialog that picks its target from the running package
 * name.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.UpdateHeadPicture;
import com.health.gw.healthhandbook.bean.PersionCenterBean;
import com.health.gw.healthhandbook.commui.AboutActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.ChangePasswordActivity;
import com.health.gw.healthhandbook.commui.ChangePhoneNumber;
import com.health.gw.healthhandbook.commui.Collection;
import com.health.gw.healthhandbook.commui.DisclaimerActivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.commui.ShareAppActivity;
import com.health.gw.healthhandbook.commui.SuggestionActivity;
import com.health.gw.healthhandbook.document.BirthCertificate;
import com.health.gw.healthhandbook.integral.IntegralMain;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.util.Defaultcontent;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.ShareUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to four sources: replies from the request helper, view clicks, avatar-change notices and
 * collection changes. The last two do not patch the shown values; both send a fresh profile
 * request whose reply repaints everything.
 */
public class MyHomePageFragment extends Fragment implements RequestUtilPargnacyRecord.UpdataListener,View.OnClickListener, UpdateHeadPicture, Collection.CollectionUpdate {
    /**
     * Registered phone from the latest profile reply. It stays null until upRequestData sets it,
     * so the change-password and change-phone screens opened before a reply arrives get a null
     * 'PhoneNumber' extra.
     */
    String RegistePhone;
    private RelativeLayout scanShare;
    private View view;
    private LinearLayout ll_disclaimer;
    private LinearLayout ll_chapter_choose;
    private LinearLayout ll_change_password;
    private LinearLayout ll_binding_information;
    private LinearLayout ll_about;
    private LinearLayout llChangePhone;
    private LinearLayout all_integer;
    private LinearLayout ll_collecction;
    private LinearLayout ll_suggestion;
    private Button btn_log_out;
    private SimpleDraweeView iv_set_headImg;
    private LinearLayout change_city;
    private TextView tvNewName;
    private LinearLayout llPerCenter;
    /**
     * Loading dialog of the request in flight. showDialog replaces it, and upRequestData,
     * requestError and onDestroy dismiss whichever dialog it currently holds.
     */
    private Dialog pd;
    /**
     * Read from SharedPreferences in onCreateView and again in collectionUpdate. updateHeadImag
     * reuses the stored value without reading it again.
     */
    private String userId;
    private TextView collectionData;
    private TextView scoreData;
    private ImageView head_bac;
    private RelativeLayout qqShare;
    private String userPhone;
    private String userName;
    private String headImg;
    /**
     * Its top edge sets the vertical offset of the share_app dialog built in onClick.
     */
    private FrameLayout line;
    private View typeLine;
    private View endLine;
    private TextView test;
    /**
     * Request code used when the avatar opens PersionCenterActivity. The call goes through
     * getActivity().startActivityForResult, so the result with code 101 is delivered to the
     * hosting activity's onActivityResult, not to this fragment's.
     */
    public static final int startCode = 101;
    private LinearLayout toolbar;
    /**
     * Nothing in this class assigns it, so it keeps the int default 0, and every 'FragmentStatus'
     * extra sent from onClick carries 0.
     */
    private int FragmentStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null root the inflated view is not attached to container, and the layout root's
        // own layout_ attributes are not resolved against a parent. The returned view becomes the
        // fragment's content.
        view = inflater.inflate(R.layout.my_home_page, null);
        // Registers this fragment with Collection so that collectionUpdate can be called on it
        // from there.
        Collection.setCollectionListener(this);
        llPerCenter = (LinearLayout) view.findViewById(R.id.ll_perCenter);
        head_bac = (ImageView) view.findViewById(R.id.head_bac);
        collectionData = (TextView) view.findViewById(R.id.collection);
        scoreData = (TextView) view.findViewById(R.id.score);
        typeLine = view.findViewById(R.id.type_page);
        llChangePhone = (LinearLayout) view.findViewById(R.id.ll_change_phone);
        all_integer = (LinearLayout) view.findViewById(R.id.ll_integral);
        ll_collecction = (LinearLayout) view.findViewById(R.id.ll_collection);
        qqShare = (RelativeLayout) view.findViewById(R.id.qq_wechat_share);
        line = (FrameLayout) view.findViewById(R.id.line);
        toolbar = (LinearLayout)view.findViewById(R.id.setting_toolbar);
        test = (TextView) view.findViewById(R.id.test);
        test.setOnClickListener(this);
        // The listener must be set before the getInfo call below so that the profile reply and any
        // error reach upRequestData and requestError here.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // initSETID assigns btn_log_out along with the other rows. It must run before
        // setToolBacColor, which receives btn_log_out and would otherwise be passed null.
        initSETID();
        Util.setToolBacColor(toolbar, getActivity(), btn_log_out);
        userId = SharedPreferences.getUserId();
        // Only the user id is filled into the request bean. If Util.createJsonString throws a
        // JSONException, the error is printed and no request is sent, so the dialog shown just
        // before stays up until the user cancels it (it is cancelable by back) or onDestroy
        // dismisses it.
        PersionCenterBean pcb = new PersionCenterBean();
        // The dialog is shown before sending so that pd is already non-null when upRequestData
        // checks it on the reply.
        showDialog();
        pcb.setUserID(userId);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014", Util.createJsonString(pcb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //注册头像刷新监听
        BaseActivity.setSettingHead(this);
        return view;
    }


    /**
     * Each call closes any dialog still showing, then builds a new dialog and replaces pd. Only
     * the most recent one is reachable from the dismiss calls in the response callbacks and
     * onDestroy.
     */
    private void showDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        // The progress_dialog style plus a transparent window background leave only the
        // customer_dialog content visible. The dialog can be closed with back but not by touching
        // outside, so it blocks taps on the page while a request runs.
        pd = new Dialog(getActivity(), R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        pd.show();
    }

    //初始化资源ID
    private void initSETID() {

        // all_integer, ll_collecction, llPerCenter and llChangePhone were already looked up in
        // onCreateView. Finding them again in the same inflated tree returns the same views.
        all_integer = (LinearLayout) view.findViewById(R.id.ll_integral);
        ll_collecction = (LinearLayout) view.findViewById(R.id.ll_collection);
        ll_disclaimer = (LinearLayout) view.findViewById(R.id.ll_disclaimer);
        ll_chapter_choose = (LinearLayout) view.findViewById(R.id.ll_chapter_choose);
        ll_change_password = (LinearLayout) view.findViewById(R.id.ll_change_password);
        ll_about = (LinearLayout) view.findViewById(R.id.ll_about);
        ll_binding_information = (LinearLayout) view.findViewById(R.id.ll_binding_information);
        btn_log_out = (Button) view.findViewById(R.id.btn_log_out);
        iv_set_headImg = (SimpleDraweeView) view.findViewById(R.id.iv_set_headImg);
        tvNewName = (TextView) view.findViewById(R.id.tv_new_name);
        llPerCenter = (LinearLayout) view.findViewById(R.id.ll_perCenter);
        llChangePhone = (LinearLayout) view.findViewById(R.id.ll_change_phone);
        ll_suggestion = (LinearLayout) view.findViewById(R.id.ll_suggestion);
        change_city = (LinearLayout) view.findViewById(R.id.change_city);
        scanShare = (RelativeLayout) view.findViewById(R.id.re_scan_share);
        endLine = view.findViewById(R.id.end_line);
        //添加点击事件
        scanShare.setOnClickListener(this);
        iv_set_headImg.setOnClickListener(this);
        ll_disclaimer.setOnClickListener(this);
        ll_chapter_choose.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_change_password.setOnClickListener(this);
        ll_binding_information.setOnClickListener(this);
        btn_log_out.setOnClickListener(this);
        iv_set_headImg.setOnClickListener(this);
        llChangePhone.setOnClickListener(this);
        all_integer.setOnClickListener(this);
        llChangePhone.setOnClickListener(this);
        ll_collecction.setOnClickListener(this);
        ll_suggestion.setOnClickListener(this);
        change_city.setOnClickListener(this);
        qqShare.setOnClickListener(this);
        //界首隐藏分章阅读
        if (SharedPreferences.getCityName().contains("界首")) {

            typeLine.setVisibility(View.GONE);
            ll_chapter_choose.setVisibility(View.GONE);
        }
    }
    //单击监听器
    @Override
    public void onClick(View view) {
        //进入我的详细
        int i = view.getId();
        if (i == R.id.iv_set_headImg) {
            // The avatar opens the personal-centre screen for a result with startCode. See that
            // field for where the result is delivered.
            Intent intent = new Intent(getActivity(), PersionCenterActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            getActivity().startActivityForResult(intent,startCode);
        }

        //开启免责声明
        if (i == R.id.ll_disclaimer) {
            Intent intent = new Intent(getActivity(), DisclaimerActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //开启选择章节
        if (i == R.id.ll_chapter_choose) {
            // Chapter selection starts HomeActivity with FLAG_ACTIVITY_NEW_TASK and no extras,
            // unlike the rows that forward FragmentStatus.
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        //开启修改密码的页面
        if (i == R.id.ll_change_password) {
            Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
            // RegistePhone comes from the last profile reply, so this extra is null if the row is
            // tapped before upRequestData has run. The change-phone branch below passes the same
            // value.
            intent.putExtra("PhoneNumber", RegistePhone);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //开启完善信息页面
        if (i == R.id.ll_binding_information) {
            Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //开启关于我们页面
        if (i == R.id.ll_about) {
            Intent intent = new Intent(getActivity(), AboutActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //开启退出逻辑
        if (i == R.id.btn_log_out) {
            // Log-out stores login_exit_ = true and login_sussful_ = false before starting the
            // next screen, so both values are already saved when CitySelectDetailInf opens.
            SharedPreferences.saveData(getActivity(), "login_exit_", true);
            SharedPreferences.saveData(getActivity(), "login_sussful_", false);
            Intent intent = new Intent(getActivity(), CitySelectDetailInf.class);
            // NEW_TASK together with CLEAR_TASK finishes the current task's activities, so back
            // cannot return to this page. 'logintype' 2 is sent only from this branch; the
            // change-city branch sends no such extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("logintype", 2);
            startActivity(intent);
        }
        //更换手机号
        if (i == R.id.ll_change_phone) {
            Intent intent = new Intent(getActivity(), ChangePhoneNumber.class);
            intent.putExtra("PhoneNumber", RegistePhone);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //积分
        if (i == R.id.ll_integral) {
            Intent intent = new Intent(getActivity(), IntegralMain.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }


        //收藏
        if (i == R.id.ll_collection) {
            Intent intent = new Intent(getActivity(), Collection.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }

        //反馈建议
        if (i == R.id.ll_suggestion) {
            Intent intent = new Intent(getActivity(), SuggestionActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(intent);
        }
        //切换城市
        if (i == R.id.change_city) {
            // Changing city clears only login_sussful_ and leaves login_exit_ as it was. It then
            // restarts into CitySelectDetailInf on a cleared task, just like log-out but without
            // 'logintype'.
            SharedPreferences.saveData(getActivity(), "login_sussful_", false);
            Intent intent = new Intent(getActivity(), CitySelectDetailInf.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        if (i == R.id.test) {
            // Builds a fixed JSON text shaped like a server reply. It holds ResponseCode,
            // ResponseMessage and a ResponseData object with record fields plus a 'vaccine' array,
            // each entry carrying an inoc_date and an item list.
            String json = "{\n" +
                    "    \"ResponseCode\": \"200\",\n" +
                    "    \"ResponseMessage\": \"请求成功\",\n" +
                    "    \"ResponseData\": {\n" +
                    "        \"chil_id\": \"13307623\",\n" +
                    "        \"chil_code\": \"000000000000000000\",\n" +
                    "        \"chil_cardno\": \"0000000000\",\n" +
                    "        \"chil_carddate\": \"2011-09-29T00:00:00\",\n" +
                    "        \"chil_name\": \"李明\",\n" +
                    "        \"chil_sex\": \"男\",\n" +
                    "        \"chil_birthday\": \"2005-10-30T00:00:00\",\n" +
                    "        \"chil_mother\": \"王芳\",\n" +
                    "        \"chil_motherno\": \"000000000000000000\",\n" +
                    "        \"chil_father\": \"李强\",\n" +
                    "        \"chil_fatherno\": \"000000000000000000\",\n" +
                    "        \"depa_fullname\": \"肥东县疾控中心计免门诊\",\n" +
                    "        \"chil_address\": \"示例地址\",\n" +
                    "        \"chil_createdate\": \"2005-10-30T00:00:00\",\n" +
                    "        \"vaccine\": [\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-02-05T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"脊灰灭活(salk株)\",\n" +
                    "                        \"bact_fullname\": \"脊髓灰质炎灭活疫苗\",\n" +
                    "                        \"vknd_name\": \"脊灰\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    },{\n" +
                    "                        \"bact_name\": \"脊灰灭活(salk株)\",\n" +
                    "                        \"bact_fullname\": \"脊髓灰质炎灭活疫苗\",\n" +
                    "                        \"vknd_name\": \"脊灰\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    },{\n" +
                    "                        \"bact_name\": \"脊灰灭活(salk株)\",\n" +
                    "                        \"bact_fullname\": \"脊髓灰质炎灭活疫苗\",\n" +
                    "                        \"vknd_name\": \"脊灰\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-03-08T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"百白破(无细胞)\",\n" +
                    "                        \"bact_fullname\": \"吸附无细胞百白破联合疫苗\",\n" +
                    "                        \"vknd_name\": \"百白破\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    },{\n" +
                    "                        \"bact_name\": \"百白破(无细胞)\",\n" +
                    "                        \"bact_fullname\": \"吸附无细胞百白破联合疫苗\",\n" +
                    "                        \"vknd_name\": \"百白破\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "\t\t\t\t\t\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-04-19T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"二价脊灰疫苗\",\n" +
                    "                        \"bact_fullname\": \"口服Ⅰ型Ⅲ脊髓灰质炎减毒活疫苗（人二倍体细胞）\",\n" +
                    "                        \"vknd_name\": \"脊灰\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    },{\n" +
                    "                        \"bact_name\": \"百白破(无细胞)\",\n" +
                    "                        \"bact_fullname\": \"吸附无细胞百白破联合疫苗\",\n" +
                    "                        \"vknd_name\": \"百白破\",\n" +
                    "                        \"inoc_time\": 1,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            },\n" +
                    "            {\n" +
                    "                \"inoc_date\": \"2017-07-12T00:00:00\",\n" +
                    "                \"item\": [\n" +
                    "                    {\n" +
                    "                        \"bact_name\": \"乙肝(酿酒酵母)\",\n" +
                    "                        \"bact_fullname\": \"重组乙型肝炎疫苗(酵母)\",\n" +
                    "                        \"vknd_name\": \"乙肝\",\n" +
                    "                        \"inoc_time\": 3,\n" +
                    "                        \"depa_fullname\": \"六安市开发区社区卫生服务中心\"\n" +
                    "                    }\n" +
                    "                ]\n" +
                    "            }\n" +
                    "        ]\n" +
                    "    }\n" +
                    "}";

            // BirthCertificate receives the whole JSON document as the 'json' string extra
            // together with 'zjlx' set to "20", and starts with FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(getActivity(), BirthCertificate.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("zjlx", "20");
            intent.putExtra("json", json);
            startActivity(intent);

        }
        if (i == R.id.re_scan_share) {
            // Opens ShareAppActivity with FLAG_ACTIVITY_NEW_TASK and without the FragmentStatus
            // extra.
            Intent intent = new Intent(getActivity(), ShareAppActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        if (i == R.id.share_app) {//分享应用弹窗
            // Builds a placeDialog-styled dialog holding share_app_dialog, whose QQ and WeChat
            // buttons each close the dialog and then try to share.
            final Dialog dialog = new Dialog(getActivity(), R.style.placeDialog);
            View view1 = getActivity().getLayoutInflater().inflate(R.layout.share_app_dialog, null);
            view1.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling first means the dialog closes even when the share attempt below
                    // throws.
                    dialog.cancel();
                    if (dialog != null) {
                        try {
                            //按当前应用包名选择分享方式
                            if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                                // The package-name check picks one of two routes. For the matching
                                // package, ShareUtils shares the fixed Defaultcontent URL, title
                                // and text to SHARE_MEDIA.QQ. For any other package, a plain-text
                                // ACTION_SEND limited to QQ's package carries a link built from
                                // the running package name.
                                ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QQ);
                            } else {
                                Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                                wechatIntent.setPackage("com.tencent.mobileqq");
                                //申明格式
                                wechatIntent.setType("text/plain");
                                //分享文本内容
                                wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname="+ getActivity().getPackageName());

                                startActivity(wechatIntent);
                            }
                        } catch (Exception e) {
                            Util.showToast("未找到QQ应用，请下载后再分享");
                        }
                    }
                }
            });
            view1.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same routing as the QQ button, aimed at WeChat's package and
                    // SHARE_MEDIA.WEIXIN. Here the dialog is cancelled before the try, and a
                    // failure shows the WeChat toast.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    try {

                        //按当前应用包名选择分享方式
                        if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                            ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.WEIXIN);
                        } else {
                            Intent wechatIntent = new Intent(Intent.ACTION_SEND);
                            wechatIntent.setPackage("com.tencent.mm");
                            //申明格式
                            wechatIntent.setType("text/plain");
                            //分享文本内容
                            wechatIntent.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname="+ getActivity().getPackageName());
                            startActivity(wechatIntent);
                        }
                    } catch (Exception e) {
                        Util.showToast("未找到微信应用，请下载后再分享");
                    }
                }
            });
            dialog.setContentView(view1);
            Window window = dialog.getWindow();
            // Gravity.TOP makes wl.y an offset measured down from the top of the screen area the
            // window is placed in.
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // statusBarHeight stays -1 when the platform dimen status_bar_height cannot be found,
            // because getIdentifier then returns 0.
            int statusBarHeight = -1;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // Worked example: with line's top at 300 px and a 72 px status bar, wl.y = 300 - 72 =
            // 228. If the dimen was missing, wl.y = 300 - (-1) = 301.
            wl.y = line.getTop()-statusBarHeight;

            // 设置显示位置
            dialog.onWindowAttributesChanged(wl);
            // 设置点击外围解散
            dialog.setCanceledOnTouchOutside(true);

            dialog.show();
        }

        if (i == R.id.qq_wechat_share) {
            shareApp();
        }
    }

    private void shareApp() {
        final TextView view1;
        // Shows a full-width bottom sheet with WeChat, QQ and cancel entries, and dims the
        // activity window while it is open.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.vote_popupwindow,null);
        TextView tv_weixin = (TextView) view.findViewById(R.id.tv_weixin);
        TextView tv_qq  = (TextView) view.findViewById(R.id.tv_qq);
        view1 = (TextView) view.findViewById(R.id.tv_dynamicLife);
        TextView btnCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable and focusable lets a touch outside
        // the popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.BootomSelectAnimationSHow);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A PopupWindow keeps one dismiss listener, so the call at the next setOnDismissListener
        // replaces this one. The anonymous listener set there is the one that runs on dismiss.
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window to 0.5. The dismiss listener below sets the same params
        // object back to 1.0, so every way of closing the popup (an entry, cancel, an outside
        // touch or back) restores the screen.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1.0f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        // WeChat entry: dismisses first, which restores the alpha through the listener, then
        // shares the URL, title, text and icon that match one of three package names. For any
        // other package nothing is shared, and exceptions are only printed.
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow !=null){
                    popupWindow.dismiss();
                }
                try {
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.WEIXIN);
                    }else if(getActivity().getPackageName().equals("com.health.huainan.healthhandbook")){
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huainan_url, Defaultcontent.titlehuainan, Defaultcontent.texthuainan, "", R.mipmap.huainan_logo, SHARE_MEDIA.WEIXIN);

                    }else if(getActivity().getPackageName().equals("com.gw.xcheng")){
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.xuancheng_url, Defaultcontent.titlexuangcheng, Defaultcontent.textxiancheng, "", R.mipmap.xcheng_login, SHARE_MEDIA.WEIXIN);

                    }

                } catch (Exception e) {
                    e.printStackTrace(); }
            }
        });
        // QQ entry: uses the same three-way package choice with SHARE_MEDIA.QQ, but a failure
        // shows the missing-QQ toast instead of only being printed.
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popupWindow !=null){
                    popupWindow.dismiss();
                }
                try {
                    //按当前应用包名选择分享内容
                    if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")) {
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QQ);
                    }else if(getActivity().getPackageName().equals("com.health.huainan.healthhandbook")){
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.huainan_url, Defaultcontent.titlehuainan, Defaultcontent.texthuainan, "", R.mipmap.huainan_logo, SHARE_MEDIA.QQ);

                    }else if(getActivity().getPackageName().equals("com.gw.xcheng")){
                        ShareUtils.shareWeb(getActivity(), Defaultcontent.xuancheng_url, Defaultcontent.titlexuangcheng, Defaultcontent.textxiancheng, "", R.mipmap.xcheng_login, SHARE_MEDIA.QQ);

                    }
                } catch (Exception e) {
                    Util.showToast("未找到QQ应用，请下载后再分享");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses the popup; the dismiss listener then sets alpha back to
                // 1.0.
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 设置添加屏幕的背景透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // The alpha set on lp reaches the window only through this setAttributes call. For
        // example, passing 1f after a 0.5 dim makes the activity fully opaque again.
        getActivity().getWindow().setAttributes(lp);
    }
    /**
     * popWin关闭的事件，将背景透明度恢复
     */
    class popupDismissListener implements PopupWindow.OnDismissListener{

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }
    @Override
    public void onDestroy() {
        // If the loading dialog is still showing when the fragment is destroyed, it is dismissed
        // here. Any exception from dismiss is caught and printed, so teardown continues.
        super.onDestroy();
        try{
            if(pd!=null&&pd.isShowing()){
                pd.dismiss();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    //获取json数据
    @Override
    public void upRequestData(String responseData) {
            // The whole parse runs inside the pd != null block, right after the dismiss. Each
            // request path calls showDialog before getInfo, so pd is already set when a reply
            // comes in.
            try {
                if(pd!=null){
                    pd.dismiss();
                JSONObject jsonObject = new JSONObject(responseData);
                // code stays empty when ResponseCode is absent, and it is compared only with
                // "200". A reply such as {"ResponseCode":"500"} therefore changes no view; it only
                // dismisses the dialog.
                String code = "";
                if (jsonObject.has("ResponseCode")) {
                    code = jsonObject.getString("ResponseCode");
                }
                if (code.equals("200")) {
                    if (jsonObject.has("ResponseData")) {
                        // Each key inside ResponseData is optional: a missing Score, CollectCount,
                        // NickName or RegistePhone leaves its view or field as it was. A missing
                        // Photo switches the avatar to the default picture.
                        JSONObject jsonString = (JSONObject) jsonObject.get("ResponseData");
                        //积分
                        if (jsonString.has("Score")) {
                            scoreData.setText(jsonString.getString("Score"));
                        }
                        //头像模糊背景
                        if(getActivity()!=null) {
                            // The getActivity() null check skips the blurred background once the
                            // fragment is detached, because Glide.with needs a context. The photo
                            // is loaded with BlurTransformation given 13 as its radius, and
                            // DiskCacheStrategy.ALL keeps both the source and the blurred result
                            // on disk.
                            Glide.with(getActivity()).load(jsonString.optString("Photo")).
                                    bitmapTransform(new BlurTransformation(getActivity(), 13)).
                                    diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(head_bac);
                        }
                        //收藏的数目
                        if (jsonString.has("CollectCount")) {
                            collectionData.setText(jsonString.getString("CollectCount"));
                        }
                        //用户的名字
                        if (jsonString.has("NickName")) {
                            // The nickname is shown and also saved under 'userNeme' through the
                            // application context, which does not depend on this fragment still
                            // being attached.
                            tvNewName.setText(jsonString.getString("NickName"));
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userNeme", jsonString.getString("NickName"));
                        }
                        //用户的电话
                        if (jsonString.has("RegistePhone")) {
                            // Keeps the phone for the change-password and change-phone extras, and
                            // saves it under 'userPhone'.
                            RegistePhone = jsonString.getString("RegistePhone");
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userPhone", jsonString.getString("RegistePhone"));
                        }
                        //用户的头像
                        if (jsonString.has("Photo")) {
                            // The photo URL is saved under 'userHeadImg'. Fresco's memory and disk
                            // caches are cleared before setImageURI, so a URL that stays the same
                            // after the user changes their avatar is fetched again instead of
                            // being served from cache.
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userHeadImg", jsonString.getString("Photo"));
                            Fresco.getImagePipeline();
                            ImagePipeline imagePipeline = Fresco.getImagePipeline();
                            imagePipeline.clearMemoryCaches();
                            imagePipeline.clearDiskCaches();
                            imagePipeline.clearCaches();
                            iv_set_headImg.setImageURI(jsonString.getString("Photo"));
                        } else {
                            // Without a Photo key in the reply, the avatar falls back to the
                            // default_pic resource.
                            iv_set_headImg.setImageResource(R.mipmap.default_pic);
                        }
                    }
                }
            } } catch (JSONException e) {
                // A malformed reply also dismisses the dialog and prints the error, leaving the
                // values from any earlier reply on screen.
                if(pd!=null){
                    pd.dismiss();
                }
                e.printStackTrace();
            }
    }

    /**
     * Required by UpdataListener; this fragment does nothing when a request is sent.
     */
    @Override
    public void sendRequestData(String dataJson) {
    }

    @Override
    public void requestError(Exception errorData) {
        // Any request failure dismisses the dialog and shows the no_net_inf message. The string is
        // read through the application context rather than getActivity().
        if(pd!=null) {
            pd.dismiss();
        }
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }
    @Override
    public void updateHeadImag() {
        // Runs through the registration made with BaseActivity in onCreateView. Instead of taking
        // the new picture directly, it fetches the whole profile again, using the userId saved
        // when the view was created.
        PersionCenterBean pcb = new PersionCenterBean();
        showDialog();
        pcb.setUserID(userId);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014", Util.createJsonString(pcb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the superclass call; this fragment reads no result data.
        super.onActivityResult(requestCode,resultCode,data);
    }

    //收藏更新总数
    @Override
    public void collectionUpdate(int collection) {
                // The collection argument is not read. The count shown comes from CollectCount in
                // the fresh profile reply, and userId is read again from SharedPreferences before
                // the request is built.
                userId = SharedPreferences.getUserId();
                PersionCenterBean pcb = new PersionCenterBean();
                showDialog();
                pcb.setUserID(userId);
                RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
                try {
                    // Like updateHeadImag, this sets the data listener again, so the reply
                    // reaches this fragment.
                    RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014", Util.createJsonString(pcb), RequestUtilPargnacyRecord.RESQUEST_UPDATA);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
    }

    /**
     * Share callbacks that show a short toast naming each event: start, result, error or cancel.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "start", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "result", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
            // Concatenating with "" turns a null throwable message into the text "null", so Log.e
            // always receives a string.
            Log.e("errormessage", "" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "cancel", Toast.LENGTH_SHORT).show();

        }
    };

}
