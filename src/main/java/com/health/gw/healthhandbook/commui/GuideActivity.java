/*
 * Shows a swipeable intro of three colored pages built in code, then opens the city selection
 * screen. onCreate builds one page view and one indicator dot for each entry of TITLES, hands the
 * prebuilt pages to GuideAdapter, and routes every page change through selectPage, which recolors
 * the dots and shows the enter button only on the last page. The enter button and the skip text
 * share one click listener that starts CitySelectDetailInf and finishes this activity, so the
 * guide does not stay on the back stack.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.location.CitySelectDetailInf;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次安装后的引导页：左右滑动的几页介绍，最后一页“立即体验”（或随时“跳过”）进入地区选择。
 * 是否首次打开由启动页 MainActivity 判断并记录（first_open_yes）。
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * TITLES sets the page count, and DESCS and COLORS are read at the same index, so all three
     * arrays must keep the same length and order.
     */
    private static final String[] TITLES = {"孕育全程记录", "健康知识随身看", "在线服务更便捷"};
    private static final String[] DESCS = {
            "备孕、孕产、儿童各阶段的健康档案和自我记录",
            "按孕周和月龄推送孕育、育儿健康知识",
            "检查结果查询、疫苗提醒、电子证件和在线问诊"};
    private static final int[] COLORS = {R.color.main_one, R.color.main_two, R.color.main_three};

    private ViewPager viewPager;
    private LinearLayout points;
    private Button enter;
    private List<View> pages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        Util.immerSive(this);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        points = (LinearLayout) findViewById(R.id.guide_points);
        enter = (Button) findViewById(R.id.guide_enter);
        TextView skip = (TextView) findViewById(R.id.guide_skip);

        // Pages and dots are created in the same loop, so dot i always belongs to page i;
        // selectPage relies on that pairing.
        for (int i = 0; i < TITLES.length; i++) {
            pages.add(createPage(i));
            View point = new View(this);
            // Each dot is 8dp square with 4dp on either side, which leaves 8dp between neighboring
            // dots.
            int size = Util.dip2px(this, 8);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = size / 2;
            lp.rightMargin = size / 2;
            point.setLayoutParams(lp);
            points.addView(point);
        }
        viewPager.setAdapter(new GuideAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPage(position);
            }
        });
        // The page-change listener fires only on a change, so the first page's state is set here
        // by hand: dot 0 is highlighted and, with three pages, the enter button is hidden.
        selectPage(0);

        // One listener serves both buttons, so skipping and finishing the guide lead to the same
        // place.
        View.OnClickListener goOn = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSelectCity();
            }
        };
        enter.setOnClickListener(goOn);
        skip.setOnClickListener(goOn);
    }

    /**
     * 一页：背景色、标题和说明
     */
    private View createPage(int index) {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setBackgroundColor(getResources().getColor(COLORS[index]));
        int padding = Util.dip2px(this, 30);
        page.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText(TITLES[index]);
        title.setTextColor(Color.WHITE);
        title.setTextSize(26);
        title.setGravity(Gravity.CENTER);
        page.addView(title);

        TextView desc = new TextView(this);
        desc.setText(DESCS[index]);
        desc.setTextColor(Color.WHITE);
        desc.setTextSize(16);
        desc.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = Util.dip2px(this, 16);
        page.addView(desc, lp);
        return page;
    }

    /**
     * 指示点跟随当前页，最后一页显示进入按钮
     */
    private void selectPage(int position) {
        // Only the dot at position gets solid white; every other dot gets the dimmer color.
        for (int i = 0; i < points.getChildCount(); i++) {
            points.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.parseColor("#88FFFFFF"));
        }
        // With three pages the last index is 2, so the button appears only at position 2;
        // elsewhere it is GONE, which frees its space instead of leaving a blank.
        enter.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 首次使用先选择所在地区，之后是状态选择和登录
     */
    private void goSelectCity() {
        Intent intent = new Intent(this, CitySelectDetailInf.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Finishing after starting the next screen keeps the back button from returning to the
        // guide.
        finish();
    }

    /**
     * Serves the views already built in pages instead of inflating new ones, so each page keeps
     * its content while the pager adds and removes it.
     */
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A view can have only one parent, so the pager must detach a page here before
            // instantiateItem can add the same view again.
            container.removeView((View) object);
        }
    }
}
