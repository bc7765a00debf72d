/*
 * Shows a two-step baby-age picker in a full-width popup. The first list offers years 0 to 6 and
 * the second offers months 0 to 12. The constructor inflates the layout, fills both lists, sets
 * the window properties and then wires adapters and listeners. Tapping a year stores it in
 * firstAge and swaps the year list for the month list. Tapping a month appends it to firstAge to
 * form childAge. The confirm button hands childAge to the OnGetData callback and dismisses, and
 * every cancel or confirm click is first forwarded to the optional OnItemClickListener.
 */
package com.health.gw.healthhandbook.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.CuxtomAdapter;
import com.health.gw.healthhandbook.commui.ApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {
    private View mPopView;
    private TextView tv_cancel;
    private TextView tv_ensure;
    private ListView list_left;//宝宝岁数
    private ListView list_right;//宝宝月数
    // 接口
    private OnItemClickListener mListener;
    /**
     * Receives the final age on confirm. onClick calls it without a null check, so setOnData must
     * be called before the dialog can be confirmed.
     */
    private OnGetData mOnGetData;
    private String firstAge;//所选月份前面的数字
    private String childAge;//所选月份

    private CuxtomAdapter adapterLeft;
    private CuxtomAdapter adapterRight;

    private List<String> listLeft;
    private List<String> listRight;


    public CustomPopupWindow(Context context) {
        super(context);

        // init must run first: the adapters and listeners below dereference the views it looks up,
        // and setPopupWindow needs mPopView.
        init(context);
        setDataLeft();
        setDataRight();
        setPopupWindow();

        adapterLeft = new CuxtomAdapter(listLeft, context, 1);
        list_left.setAdapter(adapterLeft);
        adapterRight = new CuxtomAdapter(listRight, context, 2);
        list_right.setAdapter(adapterRight);

        tv_cancel.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);

        list_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapterLeft.changeSelected(i);
                // For example, tapping row 2 stores "2岁".
                firstAge=adapterLeft.getItem(i).toString();
                Log.i("adapterLeft", "----1------------>" + firstAge);
                // The year list stays on screen, showing its changed selection, for 300 ms before
                // the month list replaces it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        list_left.setVisibility(View.GONE);
                        list_right.setVisibility(View.VISIBLE);
                    }
                }, 300);
            }
        });


        list_right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                adapterRight.changeSelected(i);
                // For example, "2岁" + "5月" gives "2岁5月". A later month tap overwrites this with
                // the same year prefix.
                childAge = firstAge + adapterRight.getItem(i).toString();
            }
        });

    }

    // 自定义回调接口，获取到所有选择的宝宝年龄
    public interface OnGetData {
        void getBabyAge(String age);
    }

    public void setOnData(OnGetData sd) {
        this.mOnGetData = sd;
    }

    // 设置popwindw的属性
    @SuppressLint("NewApi")
    private void setPopupWindow() {
        this.setContentView(this.mPopView);//设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置高
        this.setFocusable(true);//设置可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);//添加动画
        this.setBackgroundDrawable(ApplicationContext.getContext().getDrawable(R.drawable.popup_bg));//添加背景
        // Taps that land above the ll_pop container, on release, close the popup. Returning true
        // consumes every touch that reaches the root view.
        this.mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The top of ll_pop is compared with the touch y, which is in mPopView's
                // coordinates.
                int height = mPopView.findViewById(R.id.ll_pop).getTop();//获取ll_pop的顶部的y值
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {//如果点击的y小于ll_pop的顶部的y值就隐藏popwindow
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    //  控件
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);//引入窗口配置文件

        mPopView = inflater.inflate(R.layout.select_baby_age, null);//加载窗口配置文件

        tv_cancel = mPopView.findViewById(R.id.tv_cancel);//取消
        tv_ensure = mPopView.findViewById(R.id.tv_ensure);//确定

        list_left = mPopView.findViewById(R.id.list_left);
        list_right = mPopView.findViewById(R.id.list_right);

        // The picker always opens on the year step.
        list_left.setVisibility(View.VISIBLE);
        list_right.setVisibility(View.GONE);
    }


    private void setDataLeft() {
        listLeft = new ArrayList<>();
        // Produces 7 entries, "0岁" through "6岁".
        for (int i = 0; i < 7; i++) {
            listLeft.add(i + "岁");
        }
    }

    private void setDataRight() {
        listRight = new ArrayList<>();
        // Produces 13 entries, "0月" through "12月".
        for (int i = 0; i < 13; i++) {
            listRight.add(i + "月");
        }
    }

    // 提供给调用者设置接口回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    // 实现view点击接口
    @Override
    public void onClick(View view) {
        // Both cancel and confirm clicks reach the external listener. Cancel does nothing else
        // here, so that listener is what reacts to it.
        if (mListener != null) {
            mListener.setOnItemClick(view);
        }
        if (view.getId() == R.id.tv_ensure) {
            // 返回所选的宝宝年龄并关闭弹窗
            mOnGetData.getBabyAge(childAge);
            dismiss();
        }
    }

    // 自定义设置一个点击view接口
    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }

}
