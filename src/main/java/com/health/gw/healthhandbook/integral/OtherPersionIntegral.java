/*
 * Shows another user's points history as a date-grouped list. onCreate reads the user id, display
 * name and a colour code from the launching Intent, colours the header, shows a loading dialog,
 * registers the activity as the listener on the shared request helper and sends request "100012"
 * with that user id. When the reply arrives, newRequestInfo flattens the returned records into one
 * list in which a date header row comes before each run of records that share a RecordDate. It
 * then builds the RecyclerView adapter, which picks a layout for each row from that row's type
 * code. Both reply callbacks dismiss the dialog, so showDialog must run before the request is
 * sent.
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
import com.health.gw.healthhandbook.util.Util;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherPersionIntegral extends AppCompatActivity implements RequestUtilPargnacyRecord.DataInfoListener {
    private IntegralBean bean;
    private Dialog pd;
    private String userId;
    private FrameLayout back_home;
    private TextView other_name;
    private String name;
    private RecyclerView detail_list;
    /**
     * Flat row list handed to the adapter: header rows and record rows interleaved in the order
     * the server returned them.
     */
    private ArrayList<IntegralDatas> jsonData = new ArrayList<>();
    private ArrayList<IntegralDatas> ComparejsonData = new ArrayList<>();
    /**
     * Delegates to IntegralDatas.compareTo, so sorting with it puts rows with later dates first.
     */
    public final static Comparator<IntegralDatas> Compare = new Comparator<IntegralDatas>() {
        public int compare(IntegralDatas o1, IntegralDatas o2) {
            return o1.compareTo(o2);
        }
    };
    /**
     * Row kinds: TIMEHEADER rows carry only a date, and TYPEDEFAULT rows carry a name, a time and
     * a signed quantity. The adapter returns these same numbers as view types.
     */
    public final int TYPEBOTTOM = 3;
    public final int TYPEDEFAULT = 4;
    public final int TIMEHEADER = 5;
    private LinearLayout ll_top_details;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_persion_integral);
        Util.immerSive(this);
        // Defaults to 0 when the extra is absent, which matches none of the colour branches below.
        int status = getIntent().getIntExtra("FragmentStatus", 0);
        userId = getIntent().getStringExtra("OtherId");
        name = getIntent().getStringExtra("OtherName");
        // Must run before the colour switch, because it assigns ll_top_details. It also displays
        // name, so name has to be read first.
        initMyDetailID();
        // Status 1 to 5 each pick one header colour; any other value keeps the background set in
        // the layout.
        if (status == 1) {
            ll_top_details.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
        } else if (status == 2) {
            ll_top_details.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_three));
        } else if (status == 3) {
            ll_top_details.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.fh_color));
        } else if (status == 4) {
            ll_top_details.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_two));
        } else if (status == 5) {
            ll_top_details.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_four));

        }
        // The dialog is created before the request so that either callback can dismiss pd.
        showDialog();
        bean = new IntegralBean();
        // The listener is set before requestInfo so that the reply is delivered to newRequestInfo
        // or requesImgInfoError here.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
        bean.setUserID(userId);
        try {
            // The body holds only the viewed user's id; a failure to build the JSON is only
            // printed, and in that case the dialog stays up.
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("100012", Util.createJsonString(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void initMyDetailID() {
        back_home = (FrameLayout) findViewById(R.id.back_home);
        other_name = (TextView) findViewById(R.id.other_name);
        detail_list = (RecyclerView) findViewById(R.id.other_detail_list);
        ll_top_details = (LinearLayout) findViewById(R.id.ll_top_details);
        other_name.setText(name);
        back_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Back can cancel the dialog but an outside tap cannot; pd is kept in a field so the reply
     * callbacks can dismiss it.
     */
    private void showDialog() {
        pd = new Dialog(this, R.style.progress_dialog);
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
        pd.dismiss();
        // Clearing makes a second reply replace the rows instead of appending to them.
        if (jsonData.size() > 0) {
            jsonData.clear();
            ComparejsonData.clear();
        }
        // Holds the RecordDate of the previous record, so a header is added only when the date
        // changes from the record just before.
        String recordData = "";
        Log.e("responsedata", response);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            String ResponseCode = jsonObject.getString("ResponseCode");
            if (ResponseCode.equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        IntegralDatas interData = new IntegralDatas();
                        IntegralDatas headData = new IntegralDatas();
                        JSONObject objectData = (JSONObject) jsonArray.get(i);
                        // With record dates A, A, B the rows become header A, record, record,
                        // header B, record. A date that reappears after a different one gets a
                        // second header.
                        if (!objectData.optString("RecordDate").equals(recordData)) {//对时间数据进行处理
                            headData.setRecordDate(objectData.optString("RecordDate"));
                            headData.setType(TIMEHEADER);
                            jsonData.add(headData);
                        }
                        interData.setType(TYPEDEFAULT);
                        if (objectData.has("RecordName")) {
                            interData.setRecordName(objectData.optString("RecordName"));
                        }
                        if (objectData.has("RecordTime")) {
                            interData.setRecordTime(objectData.optString("RecordTime"));
                        }
                        // The sign comes from RecordType: Quantity 5 with type "1" gives "+5", and
                        // with type "0" gives "-5". Any other type, or a missing field, leaves the
                        // quantity unset.
                        if (objectData.has("Quantity") && objectData.has("RecordType")) {
                            if (objectData.optString("RecordType").equals("1")) {
                                interData.setQuantity("+" + objectData.optString("Quantity"));
                            } else if (objectData.optString("RecordType").equals("0")) {
                                interData.setQuantity("-" + objectData.optString("Quantity"));
                            }
                        }
                        jsonData.add(interData);
                        recordData = objectData.optString("RecordDate");
                    }
                }
            } else {
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            Util.showToast(e.getMessage());
            e.printStackTrace();
        }
        // Runs in every outcome, so a non-200 reply shows an empty list.
        IntegralDetailAdapter adapter = new IntegralDetailAdapter(jsonData);
        detail_list.setAdapter(adapter);
        detail_list.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        pd.dismiss();
        Util.showToast("服务器连接异常，请稍候再试");
    }

    /**
     * Renders jsonData as two kinds of rows, chosen by each IntegralDatas type field.
     */
    class IntegralDetailAdapter extends RecyclerView.Adapter {
        ArrayList<IntegralDatas> data;

        public IntegralDetailAdapter(ArrayList<IntegralDatas> data1) {
            this.data = data1;
        }

        @Override
        public int getItemViewType(int position) {
            Log.i("适配器", "----》");
            // The count equals data.size(), so each position falls to the header check or to the
            // default.
            if (position == data.size()) {
                return TYPEBOTTOM;
            } else if (data.get(position).getType() == TIMEHEADER) {
                return TIMEHEADER;
            }
            return TYPEDEFAULT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            Log.i("适配器:", "--1--》");

            View head, view_content;
            RecyclerView.ViewHolder holder = null;
            // Header rows use item_date and record rows use item_my_detail. Each holder looks up
            // its child views once, in its constructor.
            switch (viewType) {
                case TYPEBOTTOM:
                    break;
                case TIMEHEADER:
                    head = LayoutInflater.from(OtherPersionIntegral.this).inflate(R.layout.item_date, null);
                    holder = new MyDetailHead(head);
                    break;
                case TYPEDEFAULT:
                    view_content = LayoutInflater.from(OtherPersionIntegral.this).inflate(R.layout.item_my_detail, null);
                    holder = new ViewHolderList(view_content);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Log.i("适配器", "---22-》");
            // Switches on the holder's view type, which getItemViewType derived from the same row,
            // so each cast matches the holder created for it.
            int type = viewHolder.getItemViewType();
            switch (type) {
                case TYPEDEFAULT:
                    ViewHolderList holderList = (ViewHolderList) viewHolder;
                    holderList.iv_node.setImageResource(R.mipmap.node);
                    // Record rows show the name, the signed quantity with a fixed "积分" label, and
                    // the time.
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
            return data.size();
        }

        class ViewHolderList extends RecyclerView.ViewHolder {
            View v1, v2;
            ImageView iv_node;
            TextView integral_type, tv_integral, tv_text, tv_time;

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
                this.tv_date = (TextView) itemView.findViewById(R.id.tv_detail_date);
            }
        }
    }

    /**
     * One list row. Header rows set only RecordDate and type; record rows set name, time, quantity
     * and type.
     */
    class IntegralDatas implements Comparable, Serializable {
        String RecordDate;
        String RecordTime;
        String Quantity;
        String RecordName;
        String RecordType;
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

        @Override
        public int compareTo(@NonNull Object o) {
            Log.i("适配器", "---+++++++++-》");
            if (this == o)
                return 0;
            if (o != null && o instanceof IntegralDatas) {

                IntegralDatas in = (IntegralDatas) o;
                try {
                    Log.i("适配器", "---+++++++++-》" + sdf.parse(in.getRecordDate()).getTime() + "<----->" + sdf.parse(this.getRecordDate()).getTime());
                    if (sdf.parse(in.getRecordDate()).getTime() < sdf.parse(this.getRecordDate()).getTime()) {
                        return -1;
                    } else if (sdf.parse(in.getRecordDate()).getTime() == sdf.parse(this.getRecordDate()).getTime()) {
                        return 0;
                    } else {
                        return 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // an unparseable date sorts after every parseable one
                    long mine = parseDate(this);
                    long other = parseDate(in);
                    return other < mine ? -1 : (other == mine ? 0 : 1);
                }
            }
            return -1;
        }

        /**
         * Fallback used only when parsing fails: a missing or unparseable date becomes
         * Long.MIN_VALUE.
         */
        private long parseDate(IntegralDatas d) {
            try {
                return sdf.parse(d.getRecordDate()).getTime();
            } catch (Exception e) {
                return Long.MIN_VALUE;
            }
        }
    }

    /**
     * An activity field read by the inner IntegralDatas through its enclosing instance. With the
     * yyyy-MM-dd pattern, comparisons are at day precision.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
}
