/*
 * Lists the user's child checkup records grouped under each child's name, with links to a record's
 * detail and to the pending-evaluation screen. onCreate registers for replies and sends request
 * "300015" with check kind "4". upDateDetail parses each record into a ChildenBean, sorts the
 * records by name and builds compateData by inserting a header bean before each new name.
 * ListVideAdapter draws header beans and record beans with two layouts in a four-column grid whose
 * rows always span all columns. Tapping a record opens ChildCheckRecordDetail with its
 * CheckMainId.
 */
package com.health.gw.healthhandbook.childen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.MaternalRecordDocter;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilChildCheck;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildCheckRecord extends AppCompatActivity implements ModeuleThreeInterface {


    private RecyclerView recyclerView;
    /**
     * Extra key for the record id; ChildCheckRecordDetail reads the same "CheckMainId" string.
     */
    public static final String CHECKMAINID = "CheckMainId";
    private ProgressBar progressbar;
    private FrameLayout iv_back;
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<ArrayList<String>>();
    /**
     * Parsed records in reply order, later sorted in place; every entry here has type TYPEBODY.
     */
    ArrayList<ChildenBean> childenDate = new ArrayList<ChildenBean>();
    private LinearLayout inspectDate;
    private TextView tv_evaluate;
    private String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Util.immerSive(this);
        userId = SharedPreferences.getUserId();
        setContentView(R.layout.child_health_check_record);
        recyclerView= (RecyclerView) findViewById(R.id.result_recycle);
        progressbar= (ProgressBar) findViewById(R.id.progressbar);
        tv_evaluate = (TextView) findViewById(R.id.tv_evaluate);
        inspectDate = (LinearLayout) findViewById(R.id.inspect_data);
        // Registered so that the reply to the request below is delivered to upDateDetail.
        RequestUtilChildCheck.ruquestUtil.setModuelListen(this);
        MaternalRecordDocter result = new MaternalRecordDocter();
        result.setUserID(userId);
        // Kind "4" is also what the evaluate button passes to CheckEvalute, so both screens deal
        // with the same checkup kind.
        result.setCheckKindCode("4");

        try {
            // RESULTMATERNAL is the delivery type this class handles in upDateDetail.
            RequestUtilChildCheck.ruquestUtil.requestResultsMaternal("300015",Util.createJsonString(result),RequestUtilChildCheck.RESULTMATERNAL);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        iv_back = (FrameLayout) findViewById(R.id.back_home);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回
                finish();

            }
        });
        // Opens the pending-evaluation list for kind "4".
        tv_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChildCheckRecord.this,CheckEvalute.class);
                intent.putExtra("kind","4");
                startActivity(intent);
            }
        });

    }
    /**
     * Orders beans by Name in descending order, so records of the same child end up next to each
     * other, which the header pass in upDateDetail depends on. Equal names compare as 0, and
     * Collections.sort is stable, so one child's records keep their reply order. Example: names
     * "A", "B", "A" sort to "B", "A", "A".
     */
    Comparator<ChildenBean> comparator = new Comparator<ChildenBean>() {
        @Override
        public int compare(ChildenBean s1, ChildenBean s2) {
            if (!s1.getName().equals(s2.getName())){
                return s2.getName().compareTo(s1.getName());
            }else {
                return 0;

            }
        }
    };
    /**
     * View types for the adapter: a header row with a child's name, or a checkup record row. They
     * work as switch case labels because they are final fields with constant initializers.
     */
    public final int TYPEHEAD = 1;
    public final int TYPEBODY = 2;
    /**
     * Number of header rows added; it goes up by one for each distinct name found in the sorted
     * list.
     */
    int TitleSize =0;
    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            // Each reply entry becomes one record bean; a key that is absent becomes an empty
            // string.
            for (int i = 0; i < jsonArray.length(); i++) {
                ChildenBean bean = new ChildenBean();
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);

                if (jsonObject1.has("CheckMainId")) {
                    bean.setCheckMainId(jsonObject1.get("CheckMainId") + "");
                } else {
                    bean.setCheckMainId("");
                }
                if (jsonObject1.has("Name")) {
                    bean.setName(jsonObject1.getString("Name"));
                } else {
                    bean.setName("");
                }
                if (jsonObject1.has("CheckDate")) {
                    bean.setCheckDate(jsonObject1.get("CheckDate") + "");
                }else {
                    bean.setCheckDate("");
                }
                if (jsonObject1.has("CheckHospName")) {
                    bean.setCheckHospName(jsonObject1.get("CheckHospName") + "");
                }else {
                    bean.setCheckHospName("");
                }
                if (jsonObject1.has("DoctorName")) {
                    bean.setDoctorName(jsonObject1.get("DoctorName") + "");
                }else {
                    bean.setDoctorName("");
                }
                bean.setTYPE(TYPEBODY);

               childenDate.add(bean);
            }
            Collections.sort(childenDate,comparator);
            // Starts empty, so the first name normally differs and gets a header. Empty names sort
            // last, so no header is added at all only when every record's name is the empty
            // string.
            String DefaultName = "";
            // Walks the sorted list and adds a header bean whenever the name changes, followed by
            // the record itself. Example: sorted "B", "A", "A" gives header B, B record, header A,
            // A record, A record, and TitleSize 2.
            for (int i = 0; i <childenDate.size(); i++) {
               String name = childenDate.get(i).getName();
                if (!name.equals(DefaultName)){
                    ChildenBean childenbean = new ChildenBean();
                    childenbean.setName(name);
                    childenbean.setTYPE(TYPEHEAD);
                    compateData.add(childenbean);
                    compateData.add(childenDate.get(i));
                    DefaultName = name;
                    TitleSize+=1;

                }else {
                    compateData.add(childenDate.get(i));
                }
            }
            FullyGridLayoutManager fullyGridLayoutManager;
            ListVideAdapter adapter;
            // The grid has four columns, but the span lookup below returns 4 for every position.
            // Each header and record therefore fills a whole row, and the grid lays out as a
            // single column.
            fullyGridLayoutManager = new FullyGridLayoutManager(this, 4);
            adapter = new ListVideAdapter(compateData);
            final ListVideAdapter finalAdapter = adapter;
            fullyGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = finalAdapter.getItemViewType(position);
                    return 4;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(fullyGridLayoutManager);
            int spanCount = 4;
            // 2 dp of spacing, converted to pixels for the current screen density, is applied
            // between cells; includeEdge false keeps it off the outer edges.
            int spacing = ScreenUtils.dip2px(ChildCheckRecord.this, 2);
            boolean includeEdge = false;
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
            recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hidden after parsing, whether or not parsing succeeded.
        progressbar.setVisibility(View.GONE);

        // Empty when the reply had no records or when parsing failed before any were added.
        if (compateData.size()==0){
            inspectDate.setVisibility(View.VISIBLE);
        }else {
            inspectDate.setVisibility(View.GONE);
        }
        return null;
    }
    /**
     * Display list with header and record beans interleaved. Both the adapter and the row click
     * index into this same list, so their positions match.
     */
    ArrayList<ChildenBean> compateData = new ArrayList<ChildenBean>();
    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }

    /**
     * Row model for both view types. TYPE tells the adapter which kind a bean is, and header beans
     * carry only Name.
     */
    public class ChildenBean{
        int TYPE;
        public void setTYPE(int TYPE) {
            this.TYPE = TYPE;
        }
        public int getTYPE() {
            return TYPE;
        }
        String Name;
        String CheckDate;
        String  DoctorName;
        String CheckMainId;
        String CheckHospName;
        public String getCheckMainId() {
            return CheckMainId;
        }

        public String getName() {
            return Name;
        }

        public String getCheckDate() {
            return CheckDate;
        }

        public String getDoctorName() {
            return DoctorName;
        }

        public String getCheckHospName() {
            return CheckHospName;
        }
        public void setCheckMainId(String checkMainId) {
            CheckMainId = checkMainId;
        }
        public void setName(String name) {
            Name = name;
        }
        public void setCheckDate(String checkDate) {
            CheckDate = checkDate;
        }
        public void setDoctorName(String doctorName) {
            DoctorName = doctorName;
        }
        public void setCheckHospName(String checkHospName) {
            CheckHospName = checkHospName;
        }
    }

    /**
     * Adapter over the interleaved list; each adapter position is the same index in compateData.
     */
    public class ListVideAdapter extends RecyclerView.Adapter{
        ArrayList<ChildenBean> data;
        public ListVideAdapter(ArrayList<ChildenBean> data) {
            this.data = data;

        }
        @Override
        public int getItemCount() {
            return data.size();
        }
        @Override
        public int getItemViewType(int position) {
            // Any bean not marked TYPEHEAD is drawn as a record row.
            return data.get(position).getTYPE()==TYPEHEAD?TYPEHEAD:TYPEBODY;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view_one,bootom;
            RecyclerView.ViewHolder holder=null;
            switch (viewType) {
                case TYPEHEAD:
                    bootom = LayoutInflater.from(ChildCheckRecord.this).inflate(R.layout.results_childen_inspect_item, parent, false);
                    holder = new HeadView(bootom);
                    break;
                case TYPEBODY:
                    view_one = LayoutInflater.from(ChildCheckRecord.this).inflate(R.layout.results_pregnancy_item, null);
                    holder = new ViewHolderList(view_one);
                    break;
            }
            return holder;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The type is read from the holder, so binding matches the layout chosen in
            // onCreateViewHolder.
            int type  = holder.getItemViewType();
            switch (type){
                case TYPEHEAD:
                    HeadView holderhead = (HeadView) holder;
                    holderhead.childenname.setText(data.get(position).getName());
                    break;
                case TYPEBODY:
                    ViewHolderList holder1 = (ViewHolderList) holder;

                    holder1.dacotorname.setText(data.get(position).getDoctorName());
                    holder1.hosptilaname.setText(data.get(position).getCheckHospName());
                    holder1.data.setText(data.get(position).getCheckDate());
                    break;
            }

        }
        class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener{
            TextView data,hosptilaname,dacotorname;

            public ViewHolderList(View itemView) {
                super(itemView);
                data = (TextView) itemView.findViewById(R.id.tv_data);
                hosptilaname = (TextView) itemView.findViewById(R.id.tv_check_kind_name);
                dacotorname = (TextView) itemView.findViewById(R.id.tv_doc_name);
                itemView.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The row's adapter position is used as the index into compateData. Only record
                // holders set a click listener, so header rows never navigate.
                int position = getPosition();
                Intent intent = new Intent(ApplicationContext.getContext(), ChildCheckRecordDetail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Sends the tapped record's CheckMainId under the shared CHECKMAINID key.
                intent.putExtra(CHECKMAINID,compateData.get(position).getCheckMainId());
                startActivity(intent);
            }
        }
        class HeadView extends RecyclerView.ViewHolder {
            private TextView childenname;
            public HeadView(View itemView) {
                super(itemView);
                childenname = (TextView)itemView.findViewById(R.id.childenname);
            }
        }
        class FootView extends RecyclerView.ViewHolder implements View.OnClickListener {
            private LinearLayout footview;
            private TextView footDes;

            public FootView(View itemView) {
                super(itemView);
                footview = (LinearLayout)itemView.findViewById(R.id.footview);
                footDes = (TextView)footview.findViewById(R.id.button_des);
                footview.setOnClickListener(this);

            }

            @Override
            public void onClick(View v) {

            }
        }
    }
}
