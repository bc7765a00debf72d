/*
 * Popup that lets the user pick a baby's age in two steps, first a year and then a month. The
 * constructor's year and month set the lower bound: the left list offers years up to 6, and the
 * right list offers months. When the chosen year equals the starting year, the month list begins
 * after the starting month. Picking a year parses its digits into selectYear, rebuilds the month
 * list and, after 300 ms, swaps the year list for the month list. Picking a month stores the
 * combined label in childAge, and the ensure button hands it to OnGetData and dismisses the popup.
 */
package com.health.gw.healthhandbook.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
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
import java.util.regex.Pattern;

/**
 * 自定义时间选择器
 */
public class CustomBabyGrowthWindow extends PopupWindow implements View.OnClickListener {
    private View mPopView;
    private TextView tv_cancel;
    private TextView tv_ensure;
    private OnItemClickListener mListener;
    private ListView list_left;
    private ListView list_right;
    private CuxtomAdapter adapterLeft;
    private CuxtomAdapter adapterRight;

    /**
     * Display labels such as "3岁" and "4月"; each setData call replaces the list with a new object.
     */
    private List<String> listLeft;
    private List<String> listRight;
    /**
     * childAge stays null until a month is tapped, so pressing ensure before that delivers null;
     * firstAge holds the chosen year label.
     */
    private String childAge;
    private String firstAge;
    private OnGetData mOnGetData;
    /**
     * year and month are the lower bound passed in; selectYear is 0 until a year is tapped.
     */
    private int year;
    private int month;
    private int selectYear;

    /**
     * The order matters here: init must inflate the views before setPopupWindow and the adapters
     * use them, and year and month must be set before either list is built.
     */
    public CustomBabyGrowthWindow(final Context context, int years, int months) {
        super(context);
        init(context);
        //计算可选年龄
        year = years;
        month = months;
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: the label "3岁" has every non-digit removed, leaving "3", so selectYear
                // becomes 3; the labels built by setDataLeft always contain digits.
                adapterLeft.changeSelected(position);
                firstAge = adapterLeft.getItem(position).toString();
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                String value = p.matcher(firstAge).replaceAll("").trim();
                //获得选中的年
                selectYear = Integer.parseInt(value);
                setDataRight();
                // A new adapter is needed because setDataRight replaced listRight with a new list.
                adapterRight = new CuxtomAdapter(listRight, context, 2);
                list_right.setAdapter(adapterRight);
                // The Handler is created on the thread running the click, which is the UI thread,
                // and it switches the visible list 300 ms after the tap.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapterRight.changeSelected(position);
                // Example: "3岁" followed by "4月" gives "3岁4月"; firstAge is always set by now,
                // because the month list only appears after a year is tapped.
                childAge = firstAge + adapterRight.getItem(position).toString();
            }
        });
    }

    /**
     * 设置所选年龄的回调
     *
     * @param sd
     */
    public void setOnData(OnGetData sd) {
        mOnGetData = sd;
    }

    @SuppressLint("NewApi")
    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Context.getDrawable(int) requires API 21, which is why this method carries the NewApi
        // suppression.
        this.setBackgroundDrawable(ApplicationContext.getContext().getDrawable(R.drawable.popup_bg));
        // When a touch ends above the top of ll_pop, the popup dismisses. Returning true consumes
        // every touch on the root view.
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = mPopView.findViewById(R.id.ll_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mPopView = inflater.inflate(R.layout.select_baby_age, null);
        tv_cancel = mPopView.findViewById(R.id.tv_cancel);
        tv_ensure = mPopView.findViewById(R.id.tv_ensure);
        list_left = mPopView.findViewById(R.id.list_left);
        list_right = mPopView.findViewById(R.id.list_right);
        // The popup always opens on the year list.
        list_left.setVisibility(View.VISIBLE);
        list_right.setVisibility(View.GONE);
    }

    /**
     * Years run from a start value up to 6 inclusive. Examples: year 0 and month 0 give 0 to 6 (7
     * entries); year 2 and month 0 give 3 to 6; year 2 and month 5 give 2 to 6. A year of 7 or
     * more yields an empty list.
     */
    private void setDataLeft() {
        listLeft = new ArrayList<>();
        if (month == 0 && year == 0) {
            for (int i = year; i < 7; i++) {
                listLeft.add(i + "岁");
            }
        } else {
            if (month == 0) {
                for (int i = (year + 1); i < 7; i++) {
                    listLeft.add(i + "岁");
                }
            } else {
                for (int i = (year); i < 7; i++) {
                    listLeft.add(i + "岁");
                }
            }

        }

    }

    /**
     * Example: year 2, month 5 and selectYear 2 give months 6 to 12 (7 entries). A month of 12 or
     * more, or any other chosen year, gives all 12 months. The call in the constructor runs with
     * selectYear 0, so for a starting year of 0 that first, hidden list already starts after the
     * starting month.
     */
    private void setDataRight() {
        listRight = new ArrayList<>();
        if (month < 12 && year == selectYear) {
            for (int i = (month + 1); i < 13; i++) {
                listRight.add(i + "月");
            }
        } else {
            for (int i = (1); i < 13; i++) {
                listRight.add(i + "月");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Every click on cancel or ensure goes to mListener first. Cancel does nothing else here and
     * does not dismiss. Ensure requires setOnData to have been called, because mOnGetData is not
     * null-checked.
     */
    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.setOnItemClick(v);
        }
        if (v.getId() == R.id.tv_ensure) {
            //确定，回传所选年龄
            mOnGetData.getBabyAge(childAge);
            dismiss();
        }

    }


    /**
     * Receives the combined label, for example "3岁4月", or null if no month was picked.
     */
    public interface OnGetData {

        void getBabyAge(String childAge);

    }

    /**
     * Receives the clicked cancel or ensure view before any age is delivered.
     */
    public interface OnItemClickListener {

        void setOnItemClick(View v);
    }
}
