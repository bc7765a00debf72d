/*
 * Shows a 20-tooth chart for the current child, lets the user pick an eruption date and tap a
 * tooth to record it, and paints recorded teeth with blue images. onCreate binds every tooth view
 * to the shared onClick handler, registers the activity as the listener of
 * RequestUtilChildCheck.ruquestUtil, and sends request 400009 with the stored user and child IDs.
 * Results reach the activity through the two interface callbacks. upProducedetai paints each
 * ToothID listed in ResponseData, and upDateDetail shows a toast and clears the date field. A
 * tooth tap needs a date already chosen through setDate, whose dialog writes it into
 * bornTeethMonth; the tap then paints that tooth and sends request 400008 for it.
 */
package com.health.gw.healthhandbook.childen;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.ChildenTeeth;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 出牙记录
 */
public class ChildenTeething extends AppCompatActivity implements ModeuleThreeInterface, View.OnClickListener{

    //返回键
    FrameLayout backHome;

    /**
     * It gets the shared click listener, but onClick has an empty branch for its id, so tapping
     * the title does nothing.
     */
    TextView messageBack;//标题

    //出牙的日期选择
    TextView bornTeethMonth;
    //日历
    private Calendar calendar;

    //牙齿按钮
    TextView oneTeeth;
    /**
     * ImageViews for teeth 2 to 20. Each one maps to the ToothID equal to the number in its name,
     * both in onClick and in upProducedetai. Each is painted with one of five blue images, as laid
     * out in the comment on the ID mapping below.
     */
    ImageView twoTeeth;
    ImageView threeTeeth,fourTeeth;
    ImageView fiveTeeth,sixTeeth;
    ImageView seveenTeeth,eightTeeth;
    ImageView nineTeeth,tenTeeth;
    ImageView elevenTeeth,twelveTeeth;
    ImageView thirteenTeeth,fourteenTeeth;
    ImageView fifteenTeeth,sixteenTeeth;
    ImageView seveenteenTeeth,eighteenTeeth;

    ImageView nineteenTeeth,twentyTeeth;

    //初始化牙齿布局数据
    String[] teethArray;
    /**
     * The views are bound and the listener is registered before the query is sent. The callbacks
     * write into these fields, so they must be set when a result arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childen_teething);

        //创建一个日历对象
        calendar = Calendar.getInstance();

        // The back button and the title share this activity as listener; onClick tells them apart
        // only by view id.
        backHome = (FrameLayout)this.findViewById(R.id.back_home);
        backHome.setOnClickListener(this);

        messageBack = (TextView)this.findViewById(R.id.message_title);
        messageBack.setOnClickListener(this);

        //创建选择日期控件
        bornTeethMonth = (TextView)this.findViewById(R.id.born_teeth_month);
        // A tap here opens the picker dialog in setDate, which writes the chosen date into this
        // field. Every tooth branch of onClick reads the field at tap time.
        bornTeethMonth.setOnClickListener(this);

        //初始化给牙齿
        oneTeeth = (TextView)this.findViewById(R.id.one_teeth);
        oneTeeth.setOnClickListener(this);
        twoTeeth = (ImageView)this.findViewById(R.id.two_teeth);
        twoTeeth.setOnClickListener(this);
        threeTeeth = (ImageView)this.findViewById(R.id.three_teeth);
        threeTeeth.setOnClickListener(this);
        fourTeeth = (ImageView)this.findViewById(R.id.four_teeth);
        fourTeeth.setOnClickListener(this);
        fiveTeeth = (ImageView)this.findViewById(R.id.five_teeth);
        fiveTeeth.setOnClickListener(this);
        sixTeeth = (ImageView)this.findViewById(R.id.six_teeth);
        sixTeeth.setOnClickListener(this);
        seveenTeeth = (ImageView)this.findViewById(R.id.seveen_teeth);
        seveenTeeth.setOnClickListener(this);
        eightTeeth = (ImageView)this.findViewById(R.id.eight_teeth);
        eightTeeth.setOnClickListener(this);
        nineTeeth = (ImageView)this.findViewById(R.id.nine_teeth);
        nineTeeth.setOnClickListener(this);
        tenTeeth = (ImageView)this.findViewById(R.id.ten_teeth);
        tenTeeth.setOnClickListener(this);
        elevenTeeth = (ImageView)this.findViewById(R.id.eleven_teeth);
        elevenTeeth.setOnClickListener(this);
        twelveTeeth = (ImageView)this.findViewById(R.id.twelve_teeth);
        twelveTeeth.setOnClickListener(this);
        thirteenTeeth = (ImageView)this.findViewById(R.id.thirteen_teeth);
        thirteenTeeth.setOnClickListener(this);
        fourteenTeeth = (ImageView)this.findViewById(R.id.fourteen_teeth);
        fourteenTeeth.setOnClickListener(this);
        fifteenTeeth = (ImageView)this.findViewById(R.id.fifteen_teeth);
        fifteenTeeth.setOnClickListener(this);
        sixteenTeeth = (ImageView)this.findViewById(R.id.sixteen_teeth);
        sixteenTeeth.setOnClickListener(this);
        seveenteenTeeth = (ImageView)this.findViewById(R.id.seveenteen_teeth);
        seveenteenTeeth.setOnClickListener(this);
        eighteenTeeth = (ImageView)this.findViewById(R.id.eighteen_teeth);
        eighteenTeeth.setOnClickListener(this);
        nineteenTeeth = (ImageView)this.findViewById(R.id.nineteen_teeth);
        nineteenTeeth.setOnClickListener(this);
        twentyTeeth = (ImageView)findViewById(R.id.twenty_teeth);
        twentyTeeth.setOnClickListener(this);


        // The content view is handed to AndroidWorkaround.assistActivity only on devices that
        // report a navigation bar. Util.immerSive runs in both cases.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this))
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        //设置沉浸式
        Util.immerSive(this);

        //将请求接口时的监听事件设置到当前界面
        RequestUtilChildCheck.ruquestUtil.setModuelListen(this);
        // The query carries only the user and child IDs from SharedPreferences. If building the
        // JSON throws, the error is logged and no request is sent, so no teeth get painted from
        // the server.
        try {
            ChildenTeeth searchTeeth = new ChildenTeeth();
            searchTeeth.setUserID(SharedPreferences.getUserId());
            searchTeeth.setChildID(SharedPreferences.getChildenID());
            // Request code 400009 is used only here; every tooth tap in onClick uses 400008
            // instead.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400009", Util.createJsonString(searchTeeth),2);
       } catch (JSONException e) {
            Log.e("response",e.getMessage()+"-------------");
            e.printStackTrace();
        }

    }

    /**
     * Runs on the registered listener. It shows a toast and empties bornTeethMonth, so the next
     * tooth tap needs a freshly picked date. jsonData is not read, and the method always returns
     * null.
     */
    @Override
    public String upDateDetail(String jsonData) {
        Util.showToast("登记出牙月");
        bornTeethMonth.setText("");
        return null;
    }

    /**
     * Walks the ResponseData array and paints the view for each listed ToothID. Teeth not in the
     * list keep whatever background they already have; nothing is reset to grey. IDs outside 1 to
     * 20 match no branch and are skipped. A repeated ID just repaints the same view.
     */
    @Override
    public String upProducedetai(String jsondate) {
        //查询已经出的牙齿
        try {
            // new JSONObject throws on text that is not a JSON object, and getJSONArray throws
            // when ResponseData is missing or not an array. Either way control jumps to the catch
            // and nothing is painted.
            JSONArray jsonDetailPatity = new JSONObject(jsondate).getJSONArray("ResponseData");
            teethArray = new String[jsonDetailPatity.length()];
            for(int i=0;i<jsonDetailPatity.length();i++)
            {
                // The cast assumes every array element is an object. A plain number or string
                // element throws ClassCastException, which the JSONException catch below does not
                // handle.
                JSONObject objTemp= (JSONObject) jsonDetailPatity.get(i);
                // getInt throws JSONException if ToothID is absent or not numeric. The loop then
                // ends in the catch, and teeth painted from earlier elements stay blue.
                int toothid = objTemp.getInt("ToothID");
                // ID 1 is tested in its own if, apart from the else-if chain that follows. The
                // chain has no case for 1, so each element still paints at most one view.
                if(toothid==1){
                    Log.e("response","toothid----"+toothid);
                    oneTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);}
                // The images follow a mirror pattern. Within 1 to 10, an ID and 11 minus it share
                // an image; within 11 to 20, an ID and 31 minus it do. ID k and k+10 also match.
                // For example, 3, 8, 13 and 18 all use childen_tooth_three_blue, and 5, 6, 15 and
                // 16 use childen_tooth_one_blue. onClick uses the same mapping, so both must
                // change together.
                if(toothid==10){
                    tenTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                }else if(toothid==11){
                    elevenTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                }else if(toothid==20){
                    twentyTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                }else if(toothid==2){
                    twoTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                }else if(toothid==9){
                    nineTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                }else if(toothid==12){
                    twelveTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                }else if(toothid==19){
                    nineteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                }else if(toothid==3){
                    threeTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                }else if(toothid==8){
                    eightTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                }else if(toothid==13){
                    thirteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                }else if(toothid==18){
                    eighteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                }else if(toothid==4){
                    fourTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                }else if(toothid==17){
                    seveenteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                }else if(toothid==7){
                    seveenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                }else if(toothid==14){
                    fourteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                }else if(toothid==16){
                    sixteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                }else if(toothid==5){
                    fiveTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                }else if(toothid==6){
                    sixTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                }else if(toothid==15){
                    fifteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * One handler for the back button, the title, the date field and all 20 teeth. A ChildenTeeth
     * record is built before dispatch on every click, even for back or title, where it is then
     * dropped. Each tooth branch first checks that a date was picked. If the field is empty, it
     * only toasts. Otherwise it paints the tooth with the same image upProducedetai uses, sets
     * ToothID and sends request 400008.
     */
    @Override
    public void onClick(View view) {
        ChildenTeeth teething = new ChildenTeeth();
        // A new formatter is created on each click and used only for the default timestamp below.
        SimpleDateFormat recordtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        teething.setChildID(SharedPreferences.getChildenID());
        // The current time in yyyy-MM-dd HH:mm:ss is only a default. Each tooth branch overwrites
        // TeethingDate with the picked yyyy-MM-dd text before sending, so the timestamp never
        // reaches a request.
        teething.setTeethingDate(recordtime.format(new Date()));
        // Read once at click time, so it holds the same picked-date text that the tooth branch
        // later puts into TeethingDate.
        teething.setTeethingMonthAge(bornTeethMonth.getText().toString()); // 出牙月龄
        teething.setUserID(SharedPreferences.getUserId());
        int id = view.getId();
        if (id == R.id.back_home) {//返回键
            finish();
        } else if (id == R.id.message_title) {
            //标题点击不做处理
        } else if (id == R.id.born_teeth_month) {
            // Opens the picker. The chosen date lands in bornTeethMonth and is consumed by the
            // next tooth tap.
            setDate(bornTeethMonth);
        } else if (id == R.id.one_teeth) {
            String month = bornTeethMonth.getText().toString();
            // An empty field means no date has been picked since the last clear. Only tooth 1 also
            // shows a titled dialog with the tooth_input_edittext layout; the other teeth just
            // toast.
            if(month.length()==0){
                Util.showToast("请输入出牙日期提交");
                View textEntryView = Util.getLayoutInflater(this).inflate(R.layout.tooth_input_edittext, null);
                AlertDialog.Builder ad1 = new AlertDialog.Builder(this);
                ad1.setTitle("出牙日期");
                ad1.setView(textEntryView);
                ad1.create().show();
            }else{
                // The tooth turns blue at once, before any result arrives. It stays blue even if
                // building the JSON throws.
                oneTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                teething.setToothID(1);
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                try {
                    // Request 400008 records this tooth. Only this branch clears the date field
                    // itself, right after the call. The other tooth branches leave the field
                    // filled until upDateDetail empties it, so a second tap there reuses the same
                    // date.
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008", Util.createJsonString(teething),1);

                    //清除掉月份的选择框中的数据
                    bornTeethMonth.setText("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.two_teeth) {
            String twomonth = bornTeethMonth.getText().toString();
            if(twomonth.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                // Tooth 2 uses childen_tooth_four_blue, the same image upProducedetai gives to IDs
                // 9, 12 and 19.
                twoTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                teething.setToothID(2);
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.three_teeth) {
            String threemonth = bornTeethMonth.getText().toString();
            if(threemonth.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                // From here on, the branches set the date and ID before painting. The order does
                // not matter, because the view and the record are independent until the request is
                // built.
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(3);
                threeTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.four_teeth) {
            String fourmonth = bornTeethMonth.getText().toString();
            if(fourmonth.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(4);
                fourTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    // Unlike the branches for teeth 1 to 3, this one also logs the message under
                    // the tag response before printing the stack trace.
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }

        } else if (id == R.id.five_teeth) {
            String fivemonth = bornTeethMonth.getText().toString();
            if(fivemonth.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(5);
                fiveTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.six_teeth) {
            String sixmonth = bornTeethMonth.getText().toString();
            if(sixmonth.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(6);
                sixTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.seveen_teeth) {
            String seven = bornTeethMonth.getText().toString();
            if(seven.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(7);
                seveenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.eight_teeth) {
            String eight = bornTeethMonth.getText().toString();
            if(eight.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(8);
                eightTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.nine_teeth) {
            String nine = bornTeethMonth.getText().toString();
            if(nine.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(9);
                nineTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.ten_teeth) {
            String ten = bornTeethMonth.getText().toString();
            if(ten.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(10);
                // Teeth 10 and 11 sit in the two mirror groups and both use
                // childen_tooth_five_blue, as do 1 and 20.
                tenTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-----------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.eleven_teeth) {
            String eleven = bornTeethMonth.getText().toString();
            if(eleven.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(11);
                elevenTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.twelve_teeth) {
            String twlve = bornTeethMonth.getText().toString();
            if(twlve.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(12);
                twelveTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.thirteen_teeth) {
            String thirteen = bornTeethMonth.getText().toString();
            if(thirteen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(13);
                thirteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008", Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.fourteen_teeth) {
            String fourteen = bornTeethMonth.getText().toString();
            if(fourteen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(14);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008", Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
                // For teeth 14 to 17, the image is set after the try block rather than before the
                // request. In both orders it is applied even when createJsonString throws.
                fourteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
            }
        } else if (id == R.id.fifteen_teeth) {
            String fiveteen = bornTeethMonth.getText().toString();
            if(fiveteen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(15);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
                fifteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
            }
        } else if (id == R.id.sixteen_teeth) {
            String sixter = bornTeethMonth.getText().toString();
            if(sixter.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(16);
                try {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400008",
                            Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
                sixteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_one_blue);
            }

        } else if (id == R.id.seveenteen_teeth) {
            String seventeen = bornTeethMonth.getText().toString();
            if(seventeen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(17);
                try {
                    RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("400008",
                            Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
                seveenteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_two_blue);
            }
        } else if (id == R.id.eighteen_teeth) {
            String eighteen = bornTeethMonth.getText().toString();
            if(eighteen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(18);
                eighteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_three_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }

        } else if (id == R.id.nineteen_teeth) {
            String nineteen = bornTeethMonth.getText().toString();
            if(nineteen.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(19);
                nineteenTeeth.setBackgroundResource(R.mipmap.childen_tooth_four_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    Log.e("response",e.getMessage()+"-------------");
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.twenty_teeth) {
            String twenty = bornTeethMonth.getText().toString();
            if(twenty.length()==0){
                Util.showToast("请输入出牙日期提交");
            }else{
                teething.setTeethingDate(bornTeethMonth.getText().toString());
                teething.setToothID(20);
                twentyTeeth.setBackgroundResource(R.mipmap.childen_tooth_five_blue);
                try {
                    RequestUtilChildCheck.ruquestUtil.
                            requestResultsMaternal("400008",
                                    Util.createJsonString(teething),1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Shows a date dialog and, on confirm, writes the picked date into text as yyyy-MM-dd. Cancel
     * closes the dialog and leaves text unchanged. Within this activity it is only called with
     * bornTeethMonth.
     */
    private void setDate(final TextView text) {
        //创建一个弹出式的对话框
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // The data_picker layout must contain a DatePicker with id date_picker. Otherwise
        // findViewById returns null and the next call throws.
        LinearLayout linear=(LinearLayout)getLayoutInflater().inflate(R.layout.data_picker,null);
        //自定义组件应该实现在LinearLayout	上
        final DatePicker datePicker= (DatePicker) linear.findViewById(R.id.date_picker);
        //隐藏日历组件
        datePicker.setCalendarViewShown(false);

        //使用日期的初始化
        calendar.setTimeInMillis(System.currentTimeMillis());
        // calendar is reset to the current time on every call, so the picker always opens on today
        // rather than on the last choice. The null listener means the value is read only when the
        // positive button is pressed.
        datePicker.init(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        builder.setView(linear);//自定义组件
        builder.setTitle("设置日期信息");
        // Only the positive button changes text. Dismissing the dialog any other way leaves the
        // field as it was.
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override//确定的监听事件
            public void onClick(DialogInterface dialog, int which) {
                // DatePicker months are zero-based, so January comes back as 0 and the +1 turns it
                // into 01. %02d also pads day 5 to 05. The result is the fixed-width date string
                // that the tooth branches send.
                StringBuffer sb=new StringBuffer();//可变的字符串
                sb.append(String.format("%d-%02d-%02d",//将这三个数据格式化存储在sb中
                        datePicker.getYear(),
                        datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth()));

                //将日期格式显示在date中
                text.setText(sb);
                // Closes the dialog after the text is set. The new value is only read on the next
                // tooth tap.
                dialog.cancel();
            }
        });
        // Cancel just closes the dialog, so any date already in the field stays usable.
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override//监听函数
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The builder is created fresh on each call, so each tap on the date field gets its own
        // dialog and picker.
        builder.create().show();
    }
}
