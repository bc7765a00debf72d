/*
 * Shows a child's height history as a line chart with three series: the maximum and minimum
 * reference heights, and the child's measured height for each month. onCreate takes the child id
 * from BrokenLine. onCreateView configures the chart, registers this fragment as the health
 * listener and sends the request, and readHealth turns the JSON reply into chart data.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.BabyInformation;
import com.health.gw.healthhandbook.childen.BrokenLine;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宝宝历史身高折线图界面
 */
public class BabyHeightFragment extends Fragment implements RequestUtilChildCheck.HealthRead {
    View view;
    private LineChart chartTall;
    /**
     * Child id read once in onCreate and sent with the request from onCreateView; a later change
     * in BrokenLine is not seen by this instance.
     */
    String childenid;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childenid = BrokenLine.getChildenMyId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_baby_height, container, false);
        chartTall = (LineChart) view.findViewById(R.id.chartTall);
        // Styling is applied before any data arrives, so readHealth only has to set the data and
        // invalidate.
        setType();


        // The listener is set before the request is sent so the reply reaches readHealth.
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
        BabyInformation babyInformation = new BabyInformation();
        babyInformation.setChildID(childenid);
        babyInformation.setType("1");
        try {
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400019", Util.createJsonString(babyInformation), 3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return view;
    }

    private void setType() {
        chartTall.setStartAtZero(true);  // 设置Y轴是否从零开始
        chartTall.setDrawYValues(false);  // 是否显示Y轴值
        chartTall.setDrawBorder(true); //是否绘制边线
        chartTall.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});
        chartTall.setDescription(""); // 数据描述
        chartTall.setAlpha(0.8f);
        chartTall.setBorderColor(Color.rgb(213, 216, 214));
        chartTall.setInvertYAxisEnabled(false); // Y轴不翻转
        chartTall.setHighlightEnabled(true); // 选中态, 就是突出显示, 然后显示数据
        chartTall.setTouchEnabled(true);  // 可点击
        chartTall.setDragEnabled(true);  //可拖拽
        chartTall.setScaleEnabled(true);// 可放缩
        chartTall.setPinchZoom(true); //设置X轴和Y轴能否同时缩放
        // Scales X by two and Y by one around the origin.
        chartTall.zoom(2f, 1f, 0f, 0f);
        chartTall.setHighlightIndicatorEnabled(false);// 不显示十字
        XLabels xl = chartTall.getXLabels();
        xl.setPosition(XLabels.XLabelPosition.BOTTOM);
        xl.setTextSize(12f);
        xl.setSpaceBetweenLabels(1);

        YLabels yl = chartTall.getYLabels();
        yl.setTextSize(12f);
        yl.setLabelCount(25);
        // 设置显示动画
        chartTall.animateX(4000);
        chartTall.animateY(3000);
        chartTall.animateXY(3000, 3000);
        chartTall.setScaleMinima(0.5f, 1f); // 设置图表缩放比
    }

    // 设置数据点
    private void setData() {
        String[] babAge = {"0", "1", "2", "3", "4", "5", "6", "7", "8"};
        String[] babyTall = {"50", "60", "90", "110", "122", "133", "140", "140", "142"};
        String[] usuaTall = {"95", "115", "125", "135", "145", "143", "145"};

        String[] babyLow = {"57", "68", "98", "117", "127", "137", "147", "143", "144"};
        String[] babAgeTWO = {"2", "3", "5", "6", "7", "8", "9"};


        LineData data = new LineData(babAge, setLine(babAge, babyTall, 1, "最高值"));
        data.addDataSet(setLine(babAgeTWO, usuaTall, 2, "正常值"));
        data.addDataSet(setLine(babAge, babyLow, 3, "最低值"));
        chartTall.setData(data);
        chartTall.invalidate();
    }

    /**
     * Builds one series from parallel string arrays of months and values. flag picks the colour: 1
     * for the maximum, 2 for the child or normal series and 3 for the minimum. Any other flag
     * keeps the library default.
     */
    private LineDataSet setLine(String[] babAge, String[] Tall, int flag, String name) {
        ArrayList<String> xValsBabyTall = new ArrayList<String>();
        ArrayList<Entry> yValsBabyTall = new ArrayList<Entry>();
        for (int i = 0; i < Tall.length; i++) {
            // Entry takes the value, then an x index equal to month minus 1. For months
            // "1","2","3" the indices are 0,1,2; month "0" gives -1. Every value must parse as a
            // float and every age as an int to give a point; an entry that does not parse is
            // skipped. babAge must be at least as long as Tall.
            try {
                yValsBabyTall.add(new Entry(Float.parseFloat(Tall[i]), Integer.parseInt(babAge[i]) - 1));
            } catch (NumberFormatException e) {
                // no point for this entry
            }
        }

        LineDataSet setData = new LineDataSet(yValsBabyTall, name);
        setData.setCubicIntensity(0.2f);
        setData.setDrawFilled(false);
        setData.setLineWidth(2f);
        setData.setCircleSize(5f);
        setData.setHighLightColor(Color.rgb(244, 117, 117));
        if (flag == 1) {
            setData.setColor(Color.parseColor("#078F04"));
        } else if (flag == 2) {
            setData.setColor(Color.parseColor("#5FC0E1"));
        } else if (flag == 3) {
            setData.setColor(Color.parseColor("#FF0000"));
        }
        return setData;
    }

    // 网络数据返回
    @Override
    public void readHealth(String healthjson) {
        // babyAge, babyTall and babyLow get one entry for every record, even when a key is
        // missing, so they stay index-aligned. babyHaveAge and babyUsual get entries only for
        // records that have Height.
        ArrayList<String> babyAge = new ArrayList<String>();
        ArrayList<String> babyHaveAge = new ArrayList<String>();
        ArrayList<String> babyTall = new ArrayList<String>();
        ArrayList<String> babyUsual = new ArrayList<String>();
        ArrayList<String> babyLow = new ArrayList<String>();
        try {
            JSONObject jsonObject = new JSONObject(healthjson);
            JSONArray responseData = jsonObject.getJSONArray("ResponseData");
            for (int i = 0; i < responseData.length(); i++) {
                JSONObject jsonObjectLow = responseData.getJSONObject(i);
                if (jsonObjectLow.has("Height")) {
                    // A record with Height but no ChildMonth throws here, and the whole reply
                    // falls through to the catch.
                    babyHaveAge.add(jsonObjectLow.getString("ChildMonth"));
                    babyUsual.add(jsonObjectLow.has("Height") ? jsonObjectLow.getString("Height") : "");
                }

                // Missing values become empty strings, which setLine cannot parse and skips
                // without shifting the other points.
                babyTall.add(jsonObjectLow.has("MaxHeight") ? jsonObjectLow.getString("MaxHeight") : "");
                babyLow.add(jsonObjectLow.has("MinHeight") ? jsonObjectLow.getString("MinHeight") : "");
                babyAge.add(jsonObjectLow.has("ChildMonth") ? jsonObjectLow.getString("ChildMonth") : "");
            }

            String babyHaveData[] = babyHaveAge.toArray(new String[babyHaveAge.size()]);
            String babyAgeData[] = babyAge.toArray(new String[babyAge.size()]);
            String babyTallData[] = babyTall.toArray(new String[babyTall.size()]);
            String babyUsualData[] = babyUsual.toArray(new String[babyUsual.size()]);
            String babyLowData[] = babyLow.toArray(new String[babyLow.size()]);
            // The x labels are the months in reply order, and each point sits at index month minus
            // 1, so labels line up only when months run 1, 2, 3 and so on. Example: months 1, 2, 3
            // with Height only in month 2 give max and min points at indices 0, 1, 2 and one child
            // point at index 1, under label "2".
            LineData data = new LineData(babyAgeData, setLine(babyAgeData, babyTallData, 1, "最高值"));
            data.addDataSet(setLine(babyHaveData, babyUsualData, 2, "宝宝身高"));
            data.addDataSet(setLine(babyAgeData, babyLowData, 3, "最低值"));
            chartTall.setData(data);
            chartTall.invalidate();
        } catch (JSONException e) {
            // A malformed reply shows the parser's message as a toast and leaves the chart as it
            // was.
            Util.showToast(e.getMessage());
            e.printStackTrace();
        }
    }
}
