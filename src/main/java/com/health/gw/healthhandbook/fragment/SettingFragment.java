/*
 * Shows the user settings screen inside one of several host activities, loads the user's profile
 * from the server, and sends each tapped entry to its own screen. onCreateView themes the toolbar
 * and log-out button by host type, registers this fragment as the data listener on
 * RequestUtilPargnacyRecord.requestRecordUtil, shows a loading dialog and sends the profile
 * request. The reply arrives in upRequestData, which closes the dialog, fills the nickname, phone
 * and head image, and saves them to SharedPreferences; requestError closes the dialog and shows a
 * toast instead. updateHeadImag repeats the same request later. The phone text filled by the reply
 * gates the change-password and change-phone entries, so those only open after a successful load.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.UpdateHeadPicture;
import com.health.gw.healthhandbook.bean.PersionCenterBean;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.commui.AboutActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.ChangePasswordActivity;
import com.health.gw.healthhandbook.commui.ChangePhoneNumber;
import com.health.gw.healthhandbook.commui.Collection;
import com.health.gw.healthhandbook.commui.DisclaimerActivity;
import com.health.gw.healthhandbook.commui.FragmentTabAtivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PersionCenterActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.commui.ShareAppActivity;
import com.health.gw.healthhandbook.commui.SuggestionActivity;
import com.health.gw.healthhandbook.integral.IntegralMain;
import com.health.gw.healthhandbook.lifeservice.BirthRegistSpecific;
import com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.location.LocationActivity;
import com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity;
import com.health.gw.healthhandbook.util.Defaultcontent;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.ShareUtils;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.vaccine.FragmentVaccinateActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本设置页面
 */
public class SettingFragment extends Fragment implements RequestUtilPargnacyRecord.UpdataListener, View.OnClickListener, UpdateHeadPicture {

    /**
     * Set in onCreateView from the host activity's class. It stays 0 when the host is none of the
     * five listed types. Most launches in onClick pass it on as the "FragmentStatus" extra.
     */
    private int FragmentStatus;  // 1  孕前    2  儿童  3   主界面  4  孕产  5  接种
    // 个人中心
    private RelativeLayout rl_persion_self;
    // 免责声明
    private LinearLayout ll_disclaimer;
    // 目录选择
    private LinearLayout ll_chapter_choose;
    // 修改密码
    private LinearLayout ll_change_password;
    // 关于
    private LinearLayout ll_about;
    // 绑定信息  即完善信息
    private LinearLayout ll_binding_information;
    // 退出登录
    private Button btn_log_out;
    /**
     * Root view inflated in onCreateView. initSETID finds every widget inside it, so it must be
     * assigned before initSETID runs.
     */
    private View view;
    private LinearLayout ll_collecction;

    /**
     * Request code for the personal-center screen. It is passed to the host activity's
     * startActivityForResult, so the result goes to the activity's onActivityResult, not to this
     * fragment.
     */
    public static final int startCode = 101;
    private LinearLayout llPerCenter;
    private LinearLayout llChangePhone;
    private LinearLayout all_integer;
    private LinearLayout change_city;
    private LinearLayout toolbar;
    /**
     * Loading dialog. showDialog replaces it with a new instance on each call. upRequestData,
     * requestError and onDestroy dismiss it.
     */
    private Dialog pd;

    // 选择头像图片
    private SimpleDraweeView iv_set_headImg;
    // 个人中心 用户昵称
    private TextView tvNewName;

    // 手机号
    private TextView tvSetPhone;
    private LinearLayout test_go;
    private TextView test;
    private String userName;
    private String userPhone;
    private String userId;
    /**
     * The top edge of this frame is used in onClick to set the vertical position of the share
     * dialog.
     */
    private FrameLayout line;
    private LinearLayout ll_suggestion;
    private FrameLayout shareApp;
    private RelativeLayout scanShare;
    private String headImg;

    /**
     * Share-progress callback that shows a short toast for each stage of a share. Errors are also
     * logged.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "start", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "result", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
            // Concatenating with "" means a null exception message is logged as the text "null"
            // instead of failing.
            Log.e("errormessage",""+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getActivity(), "cancel", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against the container.
        view= inflater.inflate(R.layout.set_activity, null);
        tvSetPhone = (TextView) view.findViewById(R.id.tv_setPhone);
        llPerCenter = (LinearLayout) view.findViewById(R.id.ll_perCenter);
        llChangePhone = (LinearLayout) view.findViewById(R.id.ll_change_phone);
        all_integer = (LinearLayout) view.findViewById(R.id.ll_integral);
        ll_collecction = (LinearLayout) view.findViewById(R.id.ll_collection);
        test_go = (LinearLayout) view.findViewById(R.id.test_go);
        test = (TextView) view.findViewById(R.id.test);
        line = (FrameLayout) view.findViewById(R.id.line);
        toolbar = (LinearLayout) view.findViewById(R.id.setting_toolbar);
        // Registered before getInfo is sent below, so the profile reply is delivered to
        // upRequestData.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        // Must run before the theming block, because btn_log_out is only assigned inside
        // initSETID.
        initSETID();
        //根据所在的Activity来设置颜色
        try {
            // The first matching host type wins. For example, a BabyActivity host sets status 2,
            // the main_three toolbar color and the shaps_two button background. Any exception
            // during theming is printed and skipped, which leaves the default colors.
            if (getActivity() instanceof FragmentTabAtivity){
                Log.e("Setting","-------------------->  孕前");
                FragmentStatus = 1;
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.main_one));
                btn_log_out.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_home));
            }else if (getActivity() instanceof BabyActivity){
                Log.e("Setting","-------------------->  儿童");
                FragmentStatus = 2;
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.main_three));
                btn_log_out.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_two));
            }else if (getActivity() instanceof TabLifeServiceActivity){
                Log.e("Setting","-------------------->  主界面");
                FragmentStatus = 3;
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.fh_color));
                btn_log_out.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.app_button_shape));
            }else if(getActivity() instanceof FragmentTabParturitionActivity){
                Log.e("Setting","-------------------->  孕产");
                FragmentStatus = 4;
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.main_two));
                btn_log_out.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_tird));
            }else if (getActivity() instanceof FragmentVaccinateActivity){
                Log.e("Setting","-------------------->  接种");
                FragmentStatus = 5;
                toolbar.setBackgroundColor(getActivity().getResources().getColor(R.color.main_four));
                btn_log_out.setBackground(ApplicationContext.getContext().getResources().getDrawable(R.drawable.shaps_forth));
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Read once here and reused by updateHeadImag for its own request.
        userId = SharedPreferences.getUserId();
        PersionCenterBean pcb = new PersionCenterBean();
        // Shown before the request goes out, so it stays visible until a callback or onDestroy
        // dismisses it.
        showDialog();
        pcb.setUserID(userId);

        try {
            // The request body is the serialized bean, which carries only the user ID. The reply
            // type RESQUEST_UPDATA routes the response to upRequestData.
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014",Util.createJsonString(pcb),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hands this fragment to BaseActivity as its UpdateHeadPicture callback, so a later
        // updateHeadImag call reloads the profile here.
        BaseActivity.setSettingHead(this);
        return view;
    }

    /**
     * Builds a loading dialog that the back key can cancel but an outside touch cannot.
     */
    private void showDialog() {
        pd = new Dialog(getActivity(), R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the customer_dialog layout visible.
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        pd.show();
    }

    /**
     * Looks up every widget in the inflated view and routes all taps to onClick. Some of these
     * lookups repeat the ones in onCreateView and return the same views.
     */
    private void initSETID() {
        all_integer = (LinearLayout) view.findViewById(R.id.ll_integral);
        ll_collecction = (LinearLayout) view.findViewById(R.id.ll_collection);
        test_go = (LinearLayout) view.findViewById(R.id.test_go);
        test = (TextView) view.findViewById(R.id.test);
        rl_persion_self = (RelativeLayout) view.findViewById(R.id.rl_persion_self);
        ll_disclaimer = (LinearLayout) view.findViewById(R.id.ll_disclaimer);
        ll_chapter_choose = (LinearLayout) view.findViewById(R.id.ll_chapter_choose);
        ll_change_password = (LinearLayout) view.findViewById(R.id.ll_change_password);
        ll_about = (LinearLayout) view.findViewById(R.id.ll_about);
        ll_binding_information = (LinearLayout) view.findViewById(R.id.ll_binding_information);
        btn_log_out = (Button) view.findViewById(R.id.btn_log_out);
        iv_set_headImg = (SimpleDraweeView) view.findViewById(R.id.iv_set_headImg);
        tvNewName = (TextView) view.findViewById(R.id.tv_new_name);
        tvSetPhone = (TextView) view.findViewById(R.id.tv_setPhone);
        llPerCenter = (LinearLayout) view.findViewById(R.id.ll_perCenter);
        llChangePhone = (LinearLayout) view.findViewById(R.id.ll_change_phone);
        ll_suggestion = (LinearLayout) view.findViewById(R.id.ll_suggestion);
        change_city = (LinearLayout) view.findViewById(R.id.change_city);
        shareApp = (FrameLayout) view.findViewById(R.id.share_app);
        scanShare = (RelativeLayout) view.findViewById(R.id.re_scan_share);
        scanShare.setOnClickListener(this);
        //该包名的版本隐藏分享入口
        if (getActivity().getPackageName().equals("com.gw.xcheng")){
            shareApp.setVisibility(View.GONE);
            scanShare.setVisibility(View.GONE);
        }


        rl_persion_self.setOnClickListener(this);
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
        test_go.setOnClickListener(this);
        shareApp.setOnClickListener(this);
        test.setOnClickListener(this);


    }




    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_persion_self) {
            // 个人中心页面(对于用户的个人信息进行修改)
            //通过接口进行头像的更新

            Intent intent = new Intent(getActivity(), PersionCenterActivity.class);
            intent.putExtra("FragmentStatus",FragmentStatus);
            // Started through the host activity, so the result tagged with startCode is handled
            // there.
            getActivity().startActivityForResult(intent,startCode);
        }
        if (id == R.id.ll_disclaimer) {
            // 免责声明页面
            Intent dis_intent = new Intent(getActivity(), DisclaimerActivity.class);
            dis_intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(dis_intent);
        }
        if (id == R.id.ll_chapter_choose) {
            Intent home=new Intent(getActivity(), HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the current task, so HomeActivity becomes
            // the only screen and back cannot return here.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(home);
        }
        if (id == R.id.ll_change_password) {
            // 修改密码
            // 跳转至修改密码页面
            if (!tvSetPhone.getText().toString().equals("")){
                Intent one_intent = new Intent(getActivity(), ChangePasswordActivity.class);
                one_intent.putExtra("PhoneNumber",tvSetPhone.getText().toString());
                one_intent.putExtra("FragmentStatus",FragmentStatus);
                startActivity(one_intent);
            }else{
                Util.showToast("网络异常，请稍候重试");
            }
        }
        if (id == R.id.ll_binding_information) {
            // 绑定信息页面
            // 跳转至绑定信息页面
            Intent two_intent = new Intent(getActivity(), PrefectInformationActivity.class);
            two_intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(two_intent);
        }
        if (id == R.id.ll_about) {
            // 关于页面
            Intent thr_intent = new Intent(getActivity(), AboutActivity.class);
            thr_intent.putExtra("FragmentStatus",FragmentStatus);
            startActivity(thr_intent);
        }
        if (id == R.id.btn_log_out) {
            // 退出登录
            // 跳转至城市选择
            SharedPreferences.saveData(getActivity(),"login_exit_",true);
            SharedPreferences.saveData(getActivity(),"login_sussful_",false);

            Intent four_intent = new Intent(getActivity(),CitySelectDetailInf.class);
            four_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            four_intent.putExtra("logintype",2);
            startActivity(four_intent);
        }
        if (id == R.id.ll_change_phone) {
            // Uses the same gate as change-password: the phone number from the loaded profile must
            // be present before the screen can open.
            if (!tvSetPhone.getText().toString().equals("")){
                Intent intent1 = new Intent(getActivity(), ChangePhoneNumber.class);
                intent1.putExtra("PhoneNumber",tvSetPhone.getText().toString());
                intent1.putExtra("FragmentStatus",FragmentStatus);
                startActivity(intent1);
            }else {
                Util.showToast("网络不佳，请稍候再试");
            }
        }
        if (id == R.id.ll_integral) {
            Intent integral = new Intent(getActivity(), IntegralMain.class);
            integral.putExtra("FragmentStatus",FragmentStatus);
            startActivity(integral);
        }
        if (id == R.id.ll_collection) {
            Intent collection = new Intent(getActivity(), Collection.class);
            collection.putExtra("FragmentStatus",FragmentStatus);
            startActivity(collection);
        }
        if (id == R.id.ll_suggestion) {
            Intent suggest = new Intent(getActivity(), SuggestionActivity.class);
            suggest.putExtra("FragmentStatus",FragmentStatus);
            startActivity(suggest);
        }
        if (id == R.id.change_city) {
            // Changing city clears only the login-success flag and keeps the task stack, unlike
            // log-out, which also sets the exit flag and clears the task.
            SharedPreferences.saveData(getActivity(),"login_sussful_",false);
            Intent four_intent1 = new Intent(getActivity(),CitySelectDetailInf.class);
            four_intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(four_intent1);
        }
        if (id == R.id.re_scan_share) {
            Intent shareApp = new Intent(getActivity(), ShareAppActivity.class);
            shareApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(shareApp);
        }
        if (id == R.id.share_app) {
            //这里再点击的时候会生成一个dialog
            final Dialog dialog = new Dialog(getActivity(), R.style.placeDialog);
            View shareView = getActivity().getLayoutInflater().inflate(R.layout.share_app_dialog, null);
            //dialog的具体实现
            shareView.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    if (dialog != null) {
                        try {
                            // For this package, sharing goes through ShareUtils.shareWeb with the
                            // Defaultcontent link, title and text. Any other package sends a
                            // plain-text intent limited to the target app's package. If no app
                            // handles that intent, startActivity throws and the catch shows a
                            // toast.
                            if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")){
                              ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.QQ);
                            }else {
                                Intent qqShare = new Intent(Intent.ACTION_SEND);
                                qqShare.setPackage("com.tencent.mobileqq");
                                qqShare.setType("text/plain");
                                // The shared text is a download-page link built from this app's
                                // own package name.
                                qqShare.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname="+getActivity().getPackageName());
                                startActivity(qqShare);
                            }

                        } catch (Exception e) {
                            Util.showToast("未找到QQ应用，请下载后再分享");
                        }

                    }
                }
            });
            shareView.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The dialog is cancelled before the share starts, so it does not stay open
                    // behind the target app.
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    try {
                        // Uses the same package split as the first share target, but with the
                        // WEIXIN media type and the target package set on the intent.
                        if (getActivity().getPackageName().equals("com.health.gw.healthhandbook")){
                            ShareUtils.shareWeb(getActivity(), Defaultcontent.huaibei_url, Defaultcontent.title, Defaultcontent.text, "", R.mipmap.qq_share_icon, SHARE_MEDIA.WEIXIN);
                        }else {
                            Intent weChatShare = new Intent(Intent.ACTION_SEND);
                            weChatShare.setPackage("com.tencent.mm");
                            weChatShare.setType("text/plain");
                            weChatShare.putExtra(Intent.EXTRA_TEXT, "http://a.app.qq.com/o/simple.jsp?pkgname="+getActivity().getPackageName());
                            startActivity(weChatShare);
                        }
                    }catch (Exception e){
                        Util.showToast("未找到微信应用，请下载后再分享");
                    }

                }
            });

            dialog.setContentView(shareView);

            Window window = dialog.getWindow();
            // 显示在顶部
            window.setGravity(Gravity.TOP);
            WindowManager.LayoutParams wl = window.getAttributes();
            // The x offset is set to the full display width.
            wl.x = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            // 获取状态栏高度
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = -1;
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // Example: with the line top at 600 px and a 72 px status bar, y is 528. If the height
            // lookup fails, y becomes the line top plus one.
            wl.y = line.getTop() - statusBarHeight;

            // 设置显示位置
            dialog.onWindowAttributesChanged(wl);
            // 设置点击外围解散
             dialog.setCanceledOnTouchOutside(true);
            // Attributes are applied before show, so the dialog first appears at the computed
            // position.
            dialog.show();
        }
        if (id == R.id.test_go) {
            Intent location = new Intent(getActivity(),LocationActivity.class);
            startActivity(location);
        }
        if (id == R.id.test) {
            Intent intent3 = new Intent(getActivity(), BirthRegistSpecific.class);
            startActivity(intent3);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (pd != null) {
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void upRequestData(String dataJson) {
        Log.e("appdata",""+dataJson);
        try {
            if (pd != null) {
                pd.dismiss();
                JSONObject jb = new JSONObject(dataJson);
                String code;
                if (jb.has("ResponseCode")) {
                    code = jb.getString("ResponseCode");
                }else{
                    code = "";
                }

                if (code.equals("200")) {
                    if (jb.has("ResponseData")) {
                        // Each profile field is optional and is handled on its own, so a reply
                        // without a nickname can still update the phone and photo.
                        JSONObject jsonString = (JSONObject) jb.get("ResponseData");
                        if (jsonString.has("NickName")) {
                            tvNewName.setText(jsonString.getString("NickName"));
                            // Stored under the key "userNeme" exactly as written. Code that reads
                            // it back must use the same spelling.
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userNeme", jsonString.getString("NickName"));
                        }
                        if (jsonString.has("RegistePhone")) {
                            // Filling this field is what unlocks the change-password and
                            // change-phone entries in onClick.
                            tvSetPhone.setText(jsonString.getString("RegistePhone"));
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userPhone", jsonString.getString("RegistePhone"));
                        }
                        if (jsonString.has("Photo")) {
                            SharedPreferences.saveData(ApplicationContext.getContext(), "userHeadImg", jsonString.getString("Photo"));
                            // 缓存部分
                            ImagePipeline imagePipeline = Fresco.getImagePipeline();
                            // Memory and disk image caches are cleared before loading, so a new
                            // photo saved at the same URL is fetched again instead of being shown
                            // from the cache.
                            imagePipeline.clearMemoryCaches();
                            imagePipeline.clearDiskCaches();
                            imagePipeline.clearCaches();
                            iv_set_headImg.setImageURI(jsonString.getString("Photo"));
                        } else {
                            // Without a Photo field, the default picture is shown.
                            iv_set_headImg.setImageResource(R.mipmap.default_pic);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // A parse failure closes the dialog and logs the error. Fields set before the failure
            // keep their new values.
            if (pd != null) {
                pd.dismiss();
            }
            e.printStackTrace();
        }
    }


    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception requestError) {
        // On a failed request the phone field stays empty, so the gated entries keep showing their
        // retry toast.
        if (pd != null) {
            pd.dismiss();
        }
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void updateHeadImag() {
        PersionCenterBean pcb = new PersionCenterBean();
        showDialog();
        pcb.setUserID(userId);
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100014",Util.createJsonString(pcb),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
