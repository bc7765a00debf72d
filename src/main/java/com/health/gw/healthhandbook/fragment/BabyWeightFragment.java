/*
 * Draws a child's weight against highest and lowest reference curves in a line chart. onCreate
 * reads the child id. onCreateView configures the chart in setType, registers the fragment as the
 * HealthRead listener and sends a request carrying that id. The chart receives its data only when
 * readHealth is called back with the JSON response. readHealth splits each ResponseData record
 * into month, maximum, minimum and measured weight lists, and setLine turns each list into a
 * coloured series placed by month.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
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
 * 宝宝体重
 */
public class BabyWeightFragment extends Fragment implements RequestUtilChildCheck.HealthRead{
    private LineChart chartTall;
    View view;//视图
    /**
     * Set in onCreate, which runs before onCreateView, so it is ready when the request is built
     * there.
     */
    String childenid;//宝宝id

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        childenid = BrokenLine.getChildenMyId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_baby_weight, container, false);
        chartTall = (LineChart) view.findViewById(R.id.chartTall);
        setType();
        // Registered before the request is sent so that the response is delivered to readHealth on
        // this fragment.
        RequestUtilChildCheck.ruquestUtil.setHealthListener(this);
        BabyInformation babyInformation = new BabyInformation();
        babyInformation.setChildID(childenid);
        babyInformation.setType("2");
        try {
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400019", Util.createJsonString(babyInformation),3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // At this point the chart has no data yet; the series are set and redrawn in readHealth.
        chartTall.invalidate();//刷新图表而不是重绘图表
        return view;
    }

    /**
     * 设置XY轴
     */
    private void setType() {
        chartTall.setStartAtZero(true);
        chartTall.setDrawYValues(false);//是否在视图上绘制y值
        chartTall.setDrawBorder(true);//边框显示
        chartTall.setBorderPositions(new BarLineChartBase.BorderPosition[]{BarLineChartBase.BorderPosition.BOTTOM});
//        图表描述
        chartTall.setDescription("");
        chartTall.setAlpha(0.8f);//设置图标透明度
        chartTall.setBorderColor(Color.rgb(213,216,214));//边框颜色，RGB值

        // 翻转Y轴
        chartTall.setInvertYAxisEnabled(false);
        chartTall.setHighlightEnabled(true);//设置是否可以高亮显示
        // enable touch gestures
        chartTall.setTouchEnabled(true);//设置是否可以触摸
        // enable scaling and dragging
        chartTall.setDragEnabled(true);//设置是否可以拖拽
        chartTall.setScaleEnabled(true);//设置是否可以缩放
        // if disabled, scaling can be done on x- and y-axis separately

        chartTall.setPinchZoom(true);

        // Starts the view zoomed in twice along x and unzoomed along y, anchored at the origin, so
        // only part of the months is visible until the user drags.
        chartTall.zoom(2f, 1f, 0f, 0f);

        chartTall.setHighlightIndicatorEnabled(false);
        // 获取图表正下方的标记
        XLabels xl = chartTall.getXLabels();
        xl.setPosition(XLabels.XLabelPosition.BOTTOM);//x轴标签位置
        xl.setTextSize(12f);//x轴标签字体大小
        xl.setSpaceBetweenLabels(1);//x轴标签距离
        YLabels yl = chartTall.getYLabels();
        yl.setTextSize(12f);//y轴标签字体大小
        // With 25 y labels the weight axis is divided finely.
        yl.setLabelCount(25);//y轴标签间隔个数（段数）

        //设置动画效果
        chartTall.animateX(4000);
        chartTall.animateY(3000);
        chartTall.animateXY(3000, 3000);

        chartTall.setScaleMinima(0.5f, 1f);//设置图标最小缩放
    }

    // 给图表内容赋值
    private void setData() {
        String[] babAge = new String[]{"0","1","2","3","4","5","6","7","8","9","10","12","13","14","15","16","17","18","19","20","21","22","23","24","25","26","27","28","29","30","31","32","33","34","35","36"};
        String[] babyTall = new String[]{"50","60","90","110","122","133","140","140","142","143","148"};
        String[] usuaTall = new String[]{"55","65","95","115","125","135","145","142","143","145","150","154","157","160"};
        String[] usuaTest = new String[]{"57","68","98","117","127","137","147","143","144","148","152","155","159","162"};
        LineData data = new LineData(babAge, setLine(babAge,babyTall,1,"最高值"));
        data.addDataSet(setLine(babAge,usuaTall,2,"正常值") );
        data.addDataSet(setLine(babAge,usuaTest,3,"最低值"));
        chartTall.setData(data);

        chartTall.invalidate();//刷新曲线
    }

    /**
     * Builds one series from parallel arrays, where Tall[i] is the value for month babAge[i]. The
     * name becomes the legend label and flag picks the colour; a flag other than 1, 2 or 3 keeps
     * the library's default colour.
     */
    private LineDataSet setLine(String[] babAge,String[] Tall,int flag,String name) {
        ArrayList<LineDataSet> sets = new ArrayList<>();
        // y轴的数据
        ArrayList<Entry> yValsBabyTall = new ArrayList<>();
        for (int i = 0; i < Tall.length; i++) {
            // The x index is the age minus one, so month "3" lands at index 2 and month "0" at -1.
            // Tall must be no longer than babAge; a point whose value or age is empty is skipped.
            if (Tall[i].isEmpty() || babAge[i].isEmpty()) {
                continue;
            }
            // A non-integer month makes Integer.parseInt throw NumberFormatException, and
            // readHealth's catch does not handle it.
            yValsBabyTall.add(new Entry(Float.parseFloat(Tall[i]), Integer.parseInt(babAge[i])-1));
        }
        LineDataSet setData;
        //创建一个数据集,并给它一个类型
        setData= new LineDataSet(yValsBabyTall, name);
        setData.setCubicIntensity(0.2f);//设置曲线圆滑度
        setData.setDrawFilled(false);//设置折线下面是否需要填充颜色
        setData.setLineWidth(2f);//设置曲线的粗细，就是刚刚说的那条线，修改其粗细
        setData.setCircleSize(5f);//设置空心圆 半径
        setData.setDrawCircles(true);//设置是否绘制空心圆
        setData.setHighLightColor(Color.rgb(244, 117, 117));//设置点击某个点时，横竖两条线的颜色
        if(flag == 1){
            setData.setColor(Color.parseColor("#078F04"));
        }else if(flag == 2){
            setData.setColor(Color.parseColor("#5FC0E1"));
        }else if(flag == 3){
            setData.setColor(Color.parseColor("#FF0000"));
        }
        return setData;
    }

    @Override
    public void readHealth(String healthjson) {
        ArrayList<String> babyAge = new ArrayList<>();
        ArrayList<String> babyHaveAge = new ArrayList<>();
        ArrayList<String> babyTallWeight = new ArrayList<>();
        ArrayList<String> babyUsualWeight = new ArrayList<>();
        ArrayList<String> babyLowWeight = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(healthjson);
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            for(int i = 0;i < jsonArray.length();i++){
                JSONObject jsonObject1= jsonArray.getJSONObject(i);
                // Only records that have a Weight add to the measured series, so its age list is
                // kept separately to stay paired with those weights. For example, month 1 with a
                // weight and month 2 without gives babyHaveAge ["1"] and babyAge ["1","2"].
                if(jsonObject1.has("Weight")){
                    babyHaveAge.add(jsonObject1.getString("ChildMonth"));
                    babyUsualWeight.add(jsonObject1.has("Weight")?jsonObject1.getString("Weight"):"");
                }
                // A missing ChildMonth is stored as an empty string, and setLine skips such points.
                babyAge.add(jsonObject1.has("ChildMonth") ? jsonObject1.getString("ChildMonth") : "");
                // Every record adds one entry to each of babyAge, babyTallWeight and
                // babyLowWeight, so these three lists always have equal length and setLine never
                // reads past babAge.
                babyTallWeight.add(jsonObject1.has("MaxWeight") ? jsonObject1.getString("MaxWeight") : "");
                babyLowWeight.add(jsonObject1.has("MinWeight") ? jsonObject1.getString("MinWeight") : "");
            }
            String[] babyHaveData = babyHaveAge.toArray(new String[babyHaveAge.size()]);
            String[] babyAgeData = babyAge.toArray(new String[babyAge.size()]);
            String[] babyTallData = babyTallWeight.toArray((new String[babyTallWeight.size()]));
            String[] babyUsualData = babyUsualWeight.toArray((new String[babyUsualWeight.size()]));
            String[] babyLowData = babyLowWeight.toArray((new String[babyLowWeight.size()]));
            // The x labels come from all months in the response, while each point's x index comes
            // from its month value. Months "1","2","3" therefore sit at indices 0, 1 and 2, under
            // those labels.
            LineData data = new LineData(babyAgeData, setLine(babyAgeData,babyTallData,1,"最高值"));
            // The measured series uses the shorter age list, so its points land at their own
            // months rather than at positions among all records.
            data.addDataSet(setLine(babyHaveData,babyUsualData,2,"宝宝体重"));
            data.addDataSet(setLine(babyAgeData,babyLowData,3,"最低值"));
            chartTall.setData(data);

            chartTall.invalidate();//刷新曲线
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
