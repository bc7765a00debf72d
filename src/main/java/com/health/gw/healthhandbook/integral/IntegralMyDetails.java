/*
 * Shows the current user's points history as a list grouped by date. onCreate tints the header
 * from the FragmentStatus extra and shows a loading dialog. It then registers itself as listener
 * on the shared RequestUtilPargnacyRecord instance and sends the request. The reply comes back
 * through newRequestInfo or requesImgInfoError, and both close the dialog. newRequestInfo parses
 * each record into an IntegralData, sorts them newest date first, inserts a date header row before
 * each new date, and hands that list to IntegralDetailAdapter, which picks a row layout from each
 * entry's type.
 */
package com.health.gw.healthhandbook.integral;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.IntegralBean;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//我的明细界面
public class IntegralMyDetails extends AppCompatActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    private FrameLayout back_home;
    private IntegralBean bean;
    private Dialog pd;
    private RecyclerView detail_list;
    int status;
    private String userId;
    private LinearLayout ll_top_detail;
    /**
     * Parsed records, first in server order and then sorted in place. ComparejsonData holds the
     * same records interleaved with date header entries, and it is the list the adapter shows.
     */
    private ArrayList<IntegralData> jsonData = new ArrayList<>();
private ArrayList<IntegralData> ComparejsonData = new ArrayList<>();
    //下面是不同的type 用来判断
    public final int TYPEHEAD=1;
    int TYPEITEM=2;
    public final int TYPEBOTTOM=3;
    public final int TYPEDEFAULT=4;
    public final int TIMEHEADER = 5;

    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.integral_detail);
        Util.immerSive(this);

        status = getIntent().getIntExtra("FragmentStatus", 0);//点击跳转到个人明细接口所需要的fragment的状态
        userId = SharedPreferences.getUserId();

        initMyDetailID();

        // Status values 1 to 5 each pick a header colour. A status of 0, the default when the
        // extra is absent, or any other value leaves the layout's own background.
        if (status == 1) {
            ll_top_detail.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        } else if (status == 2) {
            ll_top_detail.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        } else if (status == 3) {
            ll_top_detail.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        } else if (status == 4) {
            ll_top_detail.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        } else if (status == 5) {
            ll_top_detail.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));
        }
        // The dialog is created and shown before the request, so pd is set by the time either
        // callback calls pd.dismiss().
        showDialog();
        bean = new IntegralBean();
        // Registering before requestInfo lets the reply to this request reach this activity's
        // newRequestInfo.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        bean.setUserID(SharedPreferences.getUserId());
        try {
            // The body is the bean, holding only the user id, serialized by Util.createJsonString
            // and sent with service id 100012. A JSONException while building it is only printed.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100012", Util.createJsonString(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void initMyDetailID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        detail_list = (RecyclerView) findViewById(R.id.my_detail_list);
        ll_top_detail = (LinearLayout) findViewById(R.id.ll_top_detail);

        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds a loading dialog with a transparent window background. The back key can cancel it,
     * but a touch outside cannot.
     */
    private void showDialog() {
        pd = new Dialog(IntegralMyDetails.this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        pd.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");
        pd.show();

    }

    @Override
    public void newRequestInfo(String response) {
        // Dismissed first, so the dialog closes whether parsing succeeds or throws.
        pd.dismiss();
        // Clearing lets a repeated reply replace the lists rather than append to them.
        // ComparejsonData only ever receives entries taken from jsonData, so checking jsonData's
        // size is enough to decide whether to clear both.
        if (jsonData.size() > 0) {
            jsonData.clear();
            ComparejsonData.clear();
        }

        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a ResponseCode of "200" is parsed, and any other code shows ResponseMessage as
            // a toast. Either way, the adapter below is rebuilt from ComparejsonData, which then
            // holds nothing from a failed reply.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i=0;i<jsonArray.length();i++){
                        IntegralData interData = new IntegralData();
                        JSONObject objectData = (JSONObject) jsonArray.get(i);
                        // optString gives a non-null RecordDate even when the key is missing, so
                        // the grouping loop's equals call never sees null. RecordName and
                        // RecordTime stay null when absent.
                        interData.setRecordDate(objectData.optString("RecordDate"));
                        if (objectData.has("RecordName")){
                            interData.setRecordName(objectData.optString("RecordName"));
                        }
                        if (objectData.has("RecordTime")){
                            interData.setRecordTime(objectData.optString("RecordTime"));
                        }

                        // The sign comes from RecordType: "1" gives +n, while "0" or "2" gives -n.
                        // Any other RecordType, or a missing Quantity or RecordType key, leaves
                        // Quantity null. RecordType itself is never stored on the record.
                        if (objectData.has("Quantity")&&objectData.has("RecordType")){
                            if (objectData.optString("RecordType").equals("1")){//积分的加减判断
                                interData.setQuantity("+"+objectData.optString("Quantity"));
                            }else if (objectData.optString("RecordType").equals("0")){
                                interData.setQuantity("-"+objectData.optString("Quantity"));
                            }else if (objectData.optString("RecordType").equals("2")){
                                interData.setQuantity("-"+objectData.optString("Quantity"));
                            }
                        }

                        jsonData.add(interData);
                        Log.i("详情1","----》"+jsonData);
                    }

                    //按日期排序
                    Collections.sort(jsonData, Compare);
                    String DefaultTime = "";

                    Log.i("详情2","----》"+jsonData);
                    //每个新日期前插入一个日期头
                    for (int i = 0; i < jsonData.size(); i++) {
                        String time = jsonData.get(i).getRecordDate();
                        // After sorting, equal dates are adjacent, so one header is added per
                        // distinct date. For example, dates D1, D1, D2 become header D1, record,
                        // record, header D2, record. Each header is a fresh IntegralData carrying
                        // only the date and type TIMEHEADER.
                        if (!time.equals(DefaultTime)){
                            IntegralData CompareTime = new IntegralData();
                            CompareTime.setRecordDate(time);
                            CompareTime.setType(TIMEHEADER);
                            ComparejsonData.add(CompareTime);
                            ComparejsonData.add(jsonData.get(i));
                            DefaultTime = time;
                        }else {
                            ComparejsonData.add(jsonData.get(i));
                        }
                    }


                    Log.i("详情3","----》"+jsonData);

                }
            }else {
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("详情4","----》"+ComparejsonData);

        // A new adapter over ComparejsonData is attached on every reply, including replies that
        // failed or threw while parsing.
        IntegralDetailAdapter adapter = new IntegralDetailAdapter(ComparejsonData);
        detail_list.setAdapter(adapter);
        detail_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        // On a request error the dialog is closed and a generic connection toast is shown. The
        // list is left as it was.
        pd.dismiss();
        Util.showToast("服务器连接异常，请稍候再试");

    }

    /**
     * Static comparator that only delegates to IntegralData.compareTo, so Collections.sort orders
     * records newest date first.
     */
    public  final static Comparator<IntegralData> Compare = new Comparator<IntegralData>() {

        @Override
        public int compare(IntegralData o1, IntegralData o2) {

            return  o1.compareTo(o2);
        }
    };

    /**
     * One list entry. It is either a points record parsed from the reply or, with type set to
     * TIMEHEADER, a date header carrying only RecordDate. Its comparison reads the enclosing
     * activity's sdf field, which requires an inner rather than a static nested class.
     */
    class IntegralData implements Comparable<Object>,Serializable{
        String RecordDate;
        String RecordTime;
        String Quantity;
        String RecordName;
        String RecordType;
        /**
         * 0 for parsed records and TIMEHEADER for inserted date headers. getItemViewType reads it.
         */
        int type;

        public String getRecordType() {
            return RecordType;
        }

        public void setRecordType(String recordType) {
            RecordType = recordType;
        }

        public String getRecordDate() {
            return RecordDate;
        }

        public void setRecordDate(String recordDate) {
            RecordDate = recordDate;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String recordTime) {
            RecordTime = recordTime;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }


        public String getRecordName() {
            return RecordName;
        }

        public void setRecordName(String recordName) {
            RecordName = recordName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }


        //日期较新的排在前面
        @Override
        public int compareTo(@NonNull Object o) {

            Log.i("适配器","---+++++++++-》");
            if (this == o) {
                return 0;
            }
            // A null argument, or one that is not an IntegralData, yields -1, which ranks this
            // record first.
            if (o == null || !(o instanceof IntegralData)) {
                return -1;
            }
            IntegralData in = (IntegralData) o;

            try {
                Log.i("适配器","---+++++++++-》"+sdf.parse(in.getRecordDate()).getTime()+"<----->"+sdf.parse(getRecordDate()).getTime());
                // The method returns -1 when o's date is earlier than this one's, so the newer
                // record sorts first. With this record on day 10 and o on day 9 of the same month,
                // the result is -1. Only whole days are compared, because the pattern has no time
                // part.
                if (sdf.parse(in.getRecordDate()).getTime() < sdf.parse(getRecordDate()).getTime()){
                    return -1;
                }else if (sdf.parse(in.getRecordDate()).getTime() == sdf.parse(getRecordDate()).getTime()){
                    return 0;
                }else {
                    return  1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // an unparseable date sorts after every parseable one
                long mine = parseDate(this);
                long other = parseDate(in);
                return other < mine ? -1 : (other == mine ? 0 : 1);
            }
        }

        /**
         * Returns the epoch milliseconds of d's RecordDate, or Long.MIN_VALUE when parsing fails.
         * Long.MIN_VALUE is the smallest long, so a failed date never ranks newer than a real one.
         */
        private long parseDate(IntegralData d) {
            try {
                return sdf.parse(d.getRecordDate()).getTime();
            } catch (ParseException e) {
                return Long.MIN_VALUE;
            }
        }
    }

    public IntegralMyDetails() {

    }
    /**
     * Day-level pattern used by compareTo and parseDate. DateFormat.parse reads from the start of
     * the string and ignores trailing text, so a value with a time after the date still parses to
     * midnight of that day.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Adapter over the date-grouped list. Each position is one row, either a header or a record,
     * chosen by the entry's type.
     */
    class IntegralDetailAdapter extends RecyclerView.Adapter {
        ArrayList<IntegralData> data;

        public IntegralDetailAdapter(ArrayList<IntegralData> data) {
            this.data = data;
        }

        @Override
        public int getItemViewType(int position) {
            Log.i("适配器","----》");
            if (position==data.size()){
                return TYPEBOTTOM;
            }else if (data.get(position).getType()==5){
                return TIMEHEADER;
            }else {
                return TYPEDEFAULT;
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int Ttype) {
            Log.i("适配器:","--1--》");
            RecyclerView.ViewHolder holder = null;
            switch (Ttype) {
                case TYPEDEFAULT:
                    View view_content = LayoutInflater.from(IntegralMyDetails.this).inflate(R.layout.item_my_detail, null);
                    holder = new ViewHolderList(view_content);

                    break;
                case TIMEHEADER:
                    View head = LayoutInflater.from(IntegralMyDetails.this).inflate(R.layout.item_date, null);
                    holder = new MyDetailHead(head);
                    break;

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Log.i("适配器","---22-》");
            // Binding switches on the holder's own view type, which is the type getItemViewType
            // gave this position. That keeps the casts below consistent with what
            // onCreateViewHolder created.
            int type = viewHolder.getItemViewType();
            switch (type) {
                case TYPEDEFAULT:
                    ViewHolderList holderList = (ViewHolderList) viewHolder;
                    // Every record row gets the node icon and the fixed points label. Name, signed
                    // quantity and time come from the entry and can be null, as set in
                    // newRequestInfo.
                    holderList.iv_node.setImageResource(R.mipmap.node);
                    holderList.integral_type.setText(data.get(position).getRecordName());
                    holderList.tv_integral.setText(data.get(position).getQuantity());
                    holderList.tv_text.setText("积分");
                    holderList.tv_time.setText(data.get(position).getRecordTime());

                    break;
                case TIMEHEADER:
                    MyDetailHead head = (MyDetailHead) viewHolder;
                    head.tv_date.setText("" + data.get(position).getRecordDate());

                    break;
            }

        }

        @Override
        public int getItemCount() {
            // Counts headers and records alike, so a position indexes straight into data.
            return data.size();
        }

        /**
         * Looks up the record row's views once when the row is inflated, so binding needs no
         * findViewById.
         */
        class ViewHolderList extends RecyclerView.ViewHolder {
            TextView integral_type;
            TextView tv_integral;
            TextView tv_text;
            TextView tv_time;
            ImageView iv_node;
            View v1;
            View v2;

            public ViewHolderList(View itemView) {
                super(itemView);
                v1 = itemView.findViewById(R.id.v1);
                v2 = itemView.findViewById(R.id.v2);
                iv_node = (ImageView) itemView.findViewById(R.id.iv_node);
                integral_type = (TextView) itemView.findViewById(R.id.integral_type);
                tv_integral = (TextView) itemView.findViewById(R.id.tv_integral);
                tv_text = (TextView) itemView.findViewById(R.id.tv_text);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            }
        }

        class MyDetailHead extends RecyclerView.ViewHolder {
            TextView tv_date;
            public MyDetailHead(View itemView) {
                super(itemView);
                tv_date = (TextView) itemView.findViewById(R.id.tv_detail_date);
            }
        }
    }
}
