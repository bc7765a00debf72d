/*
 * Builds a two-tab message screen. The left tab shows a MessageFragment and the right tab shows a
 * CircleFragment; both are child fragments in message_framLayout, and switching tabs shows one and
 * hides the other. onCreateView picks a theme color from the class of the host activity and stores
 * a module code in ActivityStatus, which setTextColorLeft and setTextColorRight later read. It
 * then chooses the starting tab from a stored message status and commits one child transaction.
 * onClick repeats the same add-or-show-and-hide steps for the tapped tab, and TYPECLASS records
 * the current tab so that tapping the tab already shown only repaints it.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.FragmentTabAtivity;
import com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity;
import com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.vaccine.FragmentVaccinateActivity;

/**
 * 消息主fragment [fragment]
 */
public class MessagesFragment extends Fragment implements View.OnClickListener {
    
    private View MessageView;//消息主布局
    private TextView tv_system_message,tv_circle_message;//消息俩tab
    /**
     * Stays 0 when the host is none of the five activities checked below; the tab helpers then set
     * no theme color, so both tabs stay white with their unselected backgrounds.
     */
    private int ActivityStatus = 0;// 相应模块消息
    
    private Resources res;
    
    private FragmentManager fragmentManager;//管理器
    
    private RelativeLayout rl_message_top;
    
    /**
     * Current tab: 1 for the left (system) tab, 2 for the right (circle) tab. onClick compares
     * against it to skip switching to the tab already shown.
     */
    private int TYPECLASS = 0;//相应的标记
    
    private MessageFragment systemFragment;//系统消息
    private CircleFragment circleFragment;//同事圈消息
    
    /**
     * Read once per onCreateView. The value "1" opens on the left tab and any other value opens on
     * the right tab.
     */
    private String isCircleMessage = "";//是否同时圈

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageView = inflater.inflate(R.layout.message_top_activity,container,false);
        // Must be set before any of the color helpers run, since all of them resolve colors and
        // drawables through it.
        res = ApplicationContext.getContext().getResources();
        //----views------
        
        tv_system_message = (TextView) MessageView.findViewById(R.id.tv_system_message);
        tv_circle_message = (TextView) MessageView.findViewById(R.id.tv_circle_message);
        
        rl_message_top = (RelativeLayout) MessageView.findViewById(R.id.rl_message_top);
    
                  TYPECLASS = 1;
                  isCircleMessage = SharedPreferencesUtils.getMessageStatus();
        
        // 初始化不同颜色选择框的颜色
      try {
          // Only the first matching host class applies. Each branch colors the left tab text and
          // the top bar; the tab selection further down repaints the tabs again.
          if (getActivity() instanceof FragmentTabAtivity) {//社区颜色
              ActivityStatus = 1;
              tv_system_message.setTextColor(res.getColor(R.color.main_one));
              rl_message_top.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
          } else if (getActivity() instanceof BabyActivity) {//宝宝颜色
              ActivityStatus = 2;
              tv_system_message.setTextColor(res.getColor(R.color.main_three));
              rl_message_top.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
          } else if (getActivity() instanceof TabLifeServiceActivity) {//生活颜色
              ActivityStatus = 3;
              tv_system_message.setTextColor(res.getColor(R.color.fh_color));
              rl_message_top.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
          } else if (getActivity() instanceof FragmentTabParturitionActivity) {//生育颜色
              ActivityStatus = 4;
              tv_system_message.setTextColor(res.getColor(R.color.main_two));
              rl_message_top.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
          } else if (getActivity() instanceof FragmentVaccinateActivity) {//疫苗颜色
              ActivityStatus = 5;
              tv_system_message.setTextColor(res.getColor(R.color.main_four));
              rl_message_top.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
          }
      }catch (Exception e){
          e.printStackTrace();
      }
       
        
        // The status was already copied into isCircleMessage above, so writing "0" here cannot
        // change the tab chosen below.
        SharedPreferencesUtils.saveData(getActivity(),"messageStatus","0");
    
      // Children are added through this fragment's child fragment manager into message_framLayout.
      // Adding, showing and hiding happen in one transaction committed below.
      fragmentManager = getChildFragmentManager();
      // If the child manager has restored its fragments, these tags find them so they are shown
      // again instead of being added a second time. A null result casts to null.
      if (systemFragment == null) systemFragment = (MessageFragment) fragmentManager.findFragmentByTag("system");
      if (circleFragment == null) circleFragment = (CircleFragment) fragmentManager.findFragmentByTag("circle");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        
        // Example: a stored "1" sets TYPECLASS to 1, colors the left tab and shows systemFragment.
        // Any other value, such as "0", takes the else branch and shows circleFragment.
        if (isCircleMessage.equals("1")){//是否同事圈推送过来的
            // Both tabs are reset to white and unselected first, then selectTab paints only the
            // chosen one.
            clearChioce();
            TYPECLASS = 1;
            selectTab(TYPECLASS);
            if (systemFragment == null){
                systemFragment = new MessageFragment();
            }
            // Adding an instance that is already added makes the fragment manager throw, so an
            // added fragment is only shown.
            if (!systemFragment.isAdded()){  //如果没被添加
                //添加新的到布局当中
                fragmentTransaction.add(R.id.message_framLayout,systemFragment,"system");
            }else {
                //显示新的Fragment
                fragmentTransaction.show(systemFragment);
            }
        //    隐藏两一个fragment
            if (circleFragment != null){
                fragmentTransaction.hide(circleFragment);
            }
        }else {//系统消息
            clearChioce();
            TYPECLASS = 2;
            selectTab(TYPECLASS);
            if (circleFragment == null){
                circleFragment = new CircleFragment();
            }
            if (!circleFragment.isAdded()){  //如果没被添加
                //添加新的到布局当中
                fragmentTransaction.add(R.id.message_framLayout,circleFragment,"circle");
            }else {
                // 显示新的Fragment
                fragmentTransaction.show(circleFragment);
            }
            //隐藏掉另一个Fragment
            if (systemFragment != null){
                fragmentTransaction.hide(systemFragment);
            }
        }
    
        // All add, show and hide steps are committed together, so the tab switch appears as one
        // change.
        fragmentTransaction.commit();//提交
        // ------点击事件---
        tv_system_message.setOnClickListener(this);
        tv_circle_message.setOnClickListener(this);
        return MessageView;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // A transaction is begun on every click and committed at the end, even when neither branch
        // adds a step.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Example: with TYPECLASS 1, tapping the right tab fails this test, so the else branch
        // only repaints tab 1. The second test then passes and switches to 2. Tapping the left tab
        // again just repaints it.
        if (i == R.id.tv_system_message && TYPECLASS != 1){//点击消息tab
                clearChioce();
                TYPECLASS = 1;
                selectTab(TYPECLASS);
                if (systemFragment == null){
                    systemFragment = new MessageFragment();
                }
                if (!systemFragment.isAdded()){  //如果没被添加
                    //添加新的到布局当中
                    fragmentTransaction.add(R.id.message_framLayout,systemFragment,"system");
                }else {
                    //显示新的Fragment
                    fragmentTransaction.show(systemFragment);
                }
                //    隐藏两一个fragment
                if (circleFragment != null){
                    fragmentTransaction.hide(circleFragment);
                }
        }else {
            selectTab(TYPECLASS);
        }
        // Runs after the first block, so TYPECLASS may have just become 1. In that case i is the
        // left tab's id, so this test fails and the else branch repaints tab 1.
        if (i == R.id.tv_circle_message && TYPECLASS != 2){//点击同事圈tab
                clearChioce();
                TYPECLASS = 2;
                selectTab(TYPECLASS);
                if (circleFragment == null){
                    circleFragment = new CircleFragment();
                }
                if (!circleFragment.isAdded()){  //如果没被添加
                    //添加新的到布局当中
                    fragmentTransaction.add(R.id.message_framLayout,circleFragment,"circle");
                }else {
                    // 显示新的Fragment
                    fragmentTransaction.show(circleFragment);
                }
                //隐藏掉另一个Fragment
                if (systemFragment != null){
                    fragmentTransaction.hide(systemFragment);
                }
        }else {
            selectTab(TYPECLASS);
        }
        fragmentTransaction.commit();//提交
    }
    //消息选择框的标记位
    private void selectTab(int i) {
        // 0 also maps to the left tab; any other value paints nothing.
        if (i == 1) setTextColorLeft();
        if (i == 2) setTextColorRight();
        if (i == 0) setTextColorLeft();
    }
    //清空另一个颜色，背景色
    private void clearChioce() {
        // Puts both tabs in the unselected look: white text and the "no_bg" backgrounds.
        tv_system_message.setTextColor(res.getColor(R.color.white));
        tv_circle_message.setTextColor(res.getColor(R.color.white));
        tv_system_message.setBackground(res.getDrawable(R.drawable.message_left_no_bg));
        tv_circle_message.setBackground(res.getDrawable(R.drawable.message_right_no_bg));
    }
    
    // 左右两根据当前模块选择颜色背景色
    private void setTextColorLeft() {
        // Each module code gives the left tab text its own theme color, and setClearStatusL then
        // marks the left tab selected. With ActivityStatus 0, nothing changes.
        if (ActivityStatus == 1) {//社区颜色
            tv_system_message.setTextColor(res.getColor(R.color.main_one));
            setClearStatusL();
        } else if (ActivityStatus == 2) {//宝宝颜色
            tv_system_message.setTextColor(res.getColor(R.color.main_three));
            setClearStatusL();
        } else if (ActivityStatus == 3) {//生活颜色
            tv_system_message.setTextColor(res.getColor(R.color.fh_color));
            setClearStatusL();
        } else if (ActivityStatus == 4) {//生育颜色
            tv_system_message.setTextColor(res.getColor(R.color.main_two));
            setClearStatusL();
        } else if (ActivityStatus == 5) {//疫苗颜色
            tv_system_message.setTextColor(res.getColor(R.color.main_four));
            setClearStatusL();
        }
    }
    /**
     * Mirrors setTextColorLeft for the right tab, using the same code-to-color mapping and
     * finishing with setClearStatusR.
     */
    private void setTextColorRight() {
       if (ActivityStatus == 1) {//社区颜色
            tv_circle_message.setTextColor(res.getColor(R.color.main_one));
            setClearStatusR();
        } else if (ActivityStatus == 2) {//宝宝颜色
            tv_circle_message.setTextColor(res.getColor(R.color.main_three));
            setClearStatusR();
        } else if (ActivityStatus == 3) {//生活颜色
            tv_circle_message.setTextColor(res.getColor(R.color.fh_color));
            setClearStatusR();
        } else if (ActivityStatus == 4) {//生育颜色
            tv_circle_message.setTextColor(res.getColor(R.color.main_two));
            setClearStatusR();
        } else if (ActivityStatus == 5) {//疫苗颜色
            tv_circle_message.setTextColor(res.getColor(R.color.main_four));
            setClearStatusR();
        }
       
    }
    
    //左边背景色
    private void setClearStatusL() {
        // Gives the left tab the selected background and forces the right tab back to white and
        // unselected, so only one tab looks selected.
        tv_system_message.setBackground(res.getDrawable(R.drawable.message_left_bg));
        tv_circle_message.setTextColor(res.getColor(R.color.white));
        tv_circle_message.setBackground(res.getDrawable(R.drawable.message_right_no_bg));
    }
    
    //右边背景色
    private void setClearStatusR() {
        // Same as setClearStatusL with the sides swapped.
        tv_circle_message.setBackground(res.getDrawable(R.drawable.message_right_bg));
        tv_system_message.setTextColor(res.getColor(R.color.white));
        tv_system_message.setBackground(res.getDrawable(R.drawable.message_left_no_bg));
    }
    
}
