/*
 * Collects document photos on four swipeable tabs and submits them, together with two data strings
 * passed in by the launching intent, as one registration request. onCreate builds a ViewPager over
 * four photo fragments and wires the tab titles, a sliding indicator line, and the back and submit
 * buttons. Submit runs after a confirmation dialog. It checks that the photo groups required for
 * the "specialCrowd" extra are filled, flattens every photo id into a tagged list, and sends it
 * through RequestSelfServiceUtils. The reply arrives in regiSsussfull or regisDefault, both of
 * which dismiss the progress dialog.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.FragmentAdapter;
import com.health.gw.healthhandbook.bean.PhotoPrintList;
import com.health.gw.healthhandbook.bean.PhotoPrintRegistBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.fragment.PhotoPrintFour;
import com.health.gw.healthhandbook.fragment.PhotoPrintOne;
import com.health.gw.healthhandbook.fragment.PhotoPrintThree;
import com.health.gw.healthhandbook.fragment.PhotoPrintTwo;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.Util;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照片上传
 */
public class PhotoPrintSpecific extends AppCompatActivity implements RequestSelfServiceUtils.RegisTration {
    private FragmentAdapter mAdapter;
    private ViewPager mViewPager;
    /**
     * Starts empty and is filled in initView after the adapter already holds this same list, which
     * is why initView calls notifyDataSetChanged.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private Dialog progressDialog;
    private ImageView mTabLine;// 选项卡指示线
    /**
     * Read once in initTabLine; it sets both the indicator width (a quarter of it) and the
     * indicator's left offset while paging.
     */
    private int screenWidth;// 屏幕的宽度
    private Resources res;
    private TextView man, woman, marry, other;//男方,女方,结婚,其他头部选项卡
    private FrameLayout back_home;
    private TextView tvSubmit;
    /**
     * Raw strings from the "BirthRegist" and "ChildRegist" extras, joined unchanged into the
     * request body in Submit.
     */
    private String regisData;
    private String childenData;
    Intent intentData;
    /**
     * Held as fields so Submit can read each fragment's photo lists directly; their order in
     * fragments (0 to 3) matches the tab indexes passed to TabOnClickListener.
     */
    PhotoPrintOne photoPrintOne = new PhotoPrintOne();
    PhotoPrintTwo photoPrintTwo = new PhotoPrintTwo();
    PhotoPrintThree photoPrintThree = new PhotoPrintThree();
    PhotoPrintFour photoPrintFour = new PhotoPrintFour();
    /**
     * Selects which photo groups Submit demands; null or empty gets the full man, woman and
     * marriage check.
     */
    private  String specialCrowd;//特殊人群标注
    /**
     * Static, so a listener set by setUpdateListener outlives this activity and is called only
     * after a "200" reply.
     */
    public static  updateData updata=null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.photo_print_specific);
        // permitAll lifts every StrictMode thread check for the main thread, so blocking disk or
        // network work there is not flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Frees Glide's in-memory image cache before the photo pages load their pictures.
        Glide.get(ApplicationContext.getContext()).clearMemory();
        Util.immerSive(this);
        intentData=getIntent();
        regisData=intentData.getStringExtra("BirthRegist");
        specialCrowd=intentData.getStringExtra("specialCrowd");
        childenData=intentData.getStringExtra("ChildRegist");

        loading = (FrameLayout) findViewById(R.id.loading);
        res = getResources();
        mViewPager = (ViewPager) findViewById(R.id.id_viewpager);
        // With four pages, a limit of 4 keeps every fragment attached while swiping, so photos
        // picked on one tab are still there when Submit reads them.
        mViewPager.setOffscreenPageLimit(4);
        mAdapter = new FragmentAdapter(this.getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOnPageChangeListener(new TabOnPageChangeListener());
        // Must run before the two setOnClickListener calls below, because back_home and tvSubmit
        // are only looked up inside initView.
        initView();
        initTabLine();
        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
        // Registers this activity on the static requester so the reply to the request sent in
        // Submit comes back to regiSsussfull or regisDefault.
        RequestSelfServiceUtils.ruquestRegisTration.setRegisListener(this); // 回调
    }

    /**
     * 设置滑动条的宽度为屏幕宽度的1/4(根据Tab的个数而定)
     */
    private void initTabLine() {
        mTabLine = (ImageView) findViewById(R.id.id_tab_line);
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
        // For example, a 1080 px wide screen gives a 270 px indicator, one tab's width.
        lp.width = screenWidth / 4;
        mTabLine.setLayoutParams(lp);
    }

    /**
     * 初始化头标
     */
    private void initView() {
        man = (TextView) findViewById(R.id.id_man);
        woman = (TextView) findViewById(R.id.id_woman);
        marry = (TextView) findViewById(R.id.id_marry);
        other = (TextView) findViewById(R.id.id_other);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        back_home = (FrameLayout) findViewById(R.id.back_home);
        man.setOnClickListener(new TabOnClickListener(0));
        woman.setOnClickListener(new TabOnClickListener(1));
        marry.setOnClickListener(new TabOnClickListener(2));
        other.setOnClickListener(new TabOnClickListener(3));
        fragments.add(photoPrintOne);
        fragments.add(photoPrintTwo);
        fragments.add(photoPrintThree);
        fragments.add(photoPrintFour);
        // The adapter already wraps this list, so it has to be told that the four fragments were
        // added.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 重置颜色
     */
    private void resetTextView() {
        // Every title goes back to black; onPageSelected then recolours only the selected one.
        man.setTextColor(res.getColor(R.color.black));
        woman.setTextColor(res.getColor(R.color.black));
        marry.setTextColor(res.getColor(R.color.black));
        other.setTextColor(res.getColor(R.color.black));
    }

    /**
     * 选择提交按钮
     */
    public void submitData() {
        // Not cancelable, so only the two buttons close it, and only the positive one starts
        // Submit.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示：");
        builder.setMessage("您确认提交");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Submit may stop early with a toast and send nothing if a required photo group is
                // incomplete.
                Submit();
                dialog.dismiss();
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


    /**
     * 网络结果回调函数
     */
    @Override
    public void regiSsussfull(String responseValue) {
        try {
            // The spinner shown by Submit is closed first, whatever the reply code turns out to
            // be.
            if (progressDialog!=null){
                progressDialog.dismiss();
            }
            Log.e("submitinf", responseValue);
            JSONObject jsonObject = new JSONObject(responseValue);
            String code = jsonObject.getString("ResponseCode");
            // "100" shows the server's ResponseMessage and keeps this screen open. "200" is
            // success. Any other code only dismisses the spinner, and a parse failure is printed
            // and swallowed.
            if (code.equals("100")) {
                String message = jsonObject.getString("ResponseMessage");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示：");
                builder.setMessage(message);
                builder.setCancelable(false);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }else if (code.equals("200")){
                Util.showToast("提交成功");
                // Also finishes the two earlier registration screens through their static instance
                // fields, then notifies the update listener if one is set.
                BirthRegistSpecific.instance.finish();
                ChildRegistSpecific.instance.finish();
                finish();
                if(null !=updata){
                    updata.updateData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void regisDefault() {
        try {
            Util.showToast("提交失败,重新提交");
            if (progressDialog!=null){
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    FrameLayout loading;

    /**
     * Builds a new dialog on each call and stores it in progressDialog, the field the reply
     * callbacks dismiss. Back can cancel it, but a touch outside cannot.
     */
    private void showDialog() {
        progressDialog = new Dialog(PhotoPrintSpecific.this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }
    void  Submit(){
        PhotoPrintList photoPrintList = new PhotoPrintList();
        photoPrintList.clxx = new ArrayList<>();
        // Each photo fragment exposes up to two lists. The man's and woman's tabs are each checked
        // as two groups that must hold at least two photos.
        List<LocalMedia> manDataOne = photoPrintOne.getOnePhotoDate();
        List<LocalMedia> manDataTwo = photoPrintOne.getTwoPhotoDate();
        List<LocalMedia> womanDataOne =  photoPrintTwo.getOnePhotoDate();
        List<LocalMedia> womanDataTwo =  photoPrintTwo.getTwoPhotoDate();
        List<LocalMedia> marrayData =  photoPrintThree.getOnePhotoDate();
        List<LocalMedia> otherDataOne =  photoPrintFour.getOnePhotoDate();
        List<LocalMedia> otherDataTwo =  photoPrintFour.getTwoPhotoDate();
        // Null or empty, and any value other than the three quoted ones, require the man's and
        // woman's groups plus the marriage photo. "未婚人群" drops the marriage photo, "单身女性" requires
        // only the woman's groups, and "单身男性" requires only the man's.
        if (TextUtils.isEmpty(specialCrowd)){
            if (manDataOne.size()<2||manDataTwo.size()<2||womanDataOne.size()<2||womanDataTwo.size()<2||marrayData.size()<1){
                // Closes any spinner left from an earlier attempt, since showDialog is only called
                // further down.
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                // Only the first incomplete group is reported, checked in the order man, woman,
                // marriage.
                if (manDataOne.size()<2||manDataTwo.size()<2){
                    Util.showToast("请上传完整男方证件");
                    return;
                } else if (womanDataOne.size()<2||womanDataTwo.size()<2){
                    Util.showToast("请上传完整女方证件");
                    return;
                } else if (marrayData.size()<2){
                    Util.showToast("请上传结婚证");
                    return;
                }
            }
        }else if (specialCrowd.equals("未婚人群")){
            if (manDataOne.size()<2||manDataTwo.size()<2||womanDataOne.size()<2||womanDataTwo.size()<2){
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                if (manDataOne.size()<2||manDataTwo.size()<2){
                    Util.showToast("请上传完整男方证件");
                    return;
                } else if (womanDataOne.size()<2||womanDataTwo.size()<2){
                    Util.showToast("请上传完整女方证件");
                    return;
                }
            }
        }else if (specialCrowd.equals("单身女性")){
            if (womanDataOne.size()<2||womanDataTwo.size()<2){
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                Util.showToast("请上传完整女方照片");
                return;
            }
        }else if (specialCrowd.equals("单身男性")){
            if (manDataOne.size()<2||manDataTwo.size()<2){
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                Util.showToast("请上传完整男方照片");
                return;
            }
        }else {
            if (manDataOne.size()<2||manDataTwo.size()<2||womanDataOne.size()<2||womanDataTwo.size()<2||marrayData.size()<1){
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
                if (manDataOne.size()<2||manDataTwo.size()<2){
                    Util.showToast("请上传完整男方证件");
                    return;
                } else if (womanDataOne.size()<2||womanDataTwo.size()<2){
                    Util.showToast("请上传完整女方证件");
                    return;
                } else if (marrayData.size()<2){
                    Util.showToast("请上传结婚证");
                    return;
                }
            }
        }
        // Each loop turns every photo into one bean and skips photos whose getPICGUID() is null,
        // so those are not sent. In cllx and ssf, the man's first and second groups get 2/1 and
        // 1/1, the woman's get 2/2 and 1/2, the marriage photos get 3/4, and the two "other"
        // groups get 9/4 and 99/4.
        for (int i = 0;i<manDataOne.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = manDataOne.get(i).getPICGUID();
            register.cllx = "2";
            register.ssf = "1";
            if (manDataOne.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<manDataTwo.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = manDataTwo.get(i).getPICGUID();
            register.cllx = "1";
            register.ssf = "1";
            if (manDataTwo.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<womanDataOne.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = womanDataOne.get(i).getPICGUID();
            register.cllx = "2";
            register.ssf = "2";
            if (womanDataOne.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<womanDataTwo.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = womanDataTwo.get(i).getPICGUID();
            register.cllx = "1";
            register.ssf = "2";
            if (womanDataTwo.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<marrayData.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = marrayData.get(i).getPICGUID();
            register.cllx = "3";
            register.ssf = "4";
            if (marrayData.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<otherDataOne.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = otherDataOne.get(i).getPICGUID();
            register.cllx = "9";
            register.ssf = "4";
            if (otherDataOne.get(i).getPICGUID()!=null) {
                photoPrintList.clxx.add(register);
            }
        }
        for (int i = 0;i<otherDataTwo.size();i++){
            PhotoPrintRegistBean register = new PhotoPrintRegistBean();
            register.picguid = otherDataTwo.get(i).getPICGUID();
            register.cllx = "99";
            register.ssf = "4";
            if (otherDataTwo.get(i).getPICGUID()!=null){
                photoPrintList.clxx.add(register);
            }
        }
        try {
            // The spinner is shown before the JSON is built, and one of the reply callbacks closes
            // it.
            showDialog();
            // Drops the first character of the generated JSON so its text can follow the intent
            // strings after a comma. If the output is {"clxx":[...]}, the tail "clxx":[...]} is
            // what gets appended.
            String json3 = Util.createJsonString(photoPrintList).substring(1);
            String requestdata=regisData+","+childenData+","+json3;
            // Sent as service "700014" with type 1; the answer comes back asynchronously through
            // the listener registered in onCreate.
            RequestSelfServiceUtils.ruquestRegisTration.requestRegisTration("700014", requestdata, 1);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("response",""+e.getMessage());
        }
    }
    /**
     * Replaces any previously stored listener; passing null turns the notification off.
     */
    public static void setUpdateListener(updateData UpdateData){
        updata=UpdateData;
    }
    public interface updateData{
        void updateData();
    }
    /**
     * 头衔点击事件
     */
    public class TabOnClickListener implements View.OnClickListener {
        /**
         * Page index 0 to 3, fixed when the listener is created in initView.
         */
        private int index = 0;

        public TabOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            mViewPager.setCurrentItem(index);
        }

    }

    /**
     * 页卡切换监听
     */
    public class TabOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLine.getLayoutParams();
            // The offset follows the swipe continuously. At position 1 with offset 0.5 on a 1080
            // px screen, the margin is 1.5 × 1080 / 4 = 405 px, halfway between the second and
            // third tabs.
            lp.leftMargin = (int) ((position + positionOffset) * screenWidth / 4);
            mTabLine.setLayoutParams(lp);
        }

        @Override
        public void onPageSelected(int position) {
            // Only the title of the newly selected page gets fh_color; positions outside 0 to 3
            // leave all titles black.
            resetTextView();
            switch (position) {
                case 0:
                    man.setTextColor(res.getColor(R.color.fh_color));
                    break;
                case 1:
                    woman.setTextColor(res.getColor(R.color.fh_color));
                    break;
                case 2:
                    marry.setTextColor(res.getColor(R.color.fh_color));
                    break;
                case 3:
                    other.setTextColor(res.getColor(R.color.fh_color));
                    break;
            }
        }
    }
}
