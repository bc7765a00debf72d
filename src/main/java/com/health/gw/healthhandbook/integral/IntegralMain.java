/*
 * Shows the user's points page. On create it registers itself as the listener of
 * IntegralUtil.IntegralUtil, sends a points-record request and a ranking request keyed by the
 * stored user ID, and shows a progress dialog. The points callback parses records into
 * IntegralBean objects and sorts them newest first. It writes the signed quantities of the first
 * four into the cloud labels and lists up to four rows in recentIntegral. The rank callback parses
 * RankKingList entries, drops the first, lists up to three with medals and closes the dialog. The
 * FragmentStatus extra is read once and forwarded to every screen started from here.
 */
package com.health.gw.healthhandbook.integral;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.commui.AndroidWorkaround;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.NoScrollListview;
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

/**
 * Receives the two IntegralUtil.IntegralModelue callbacks, responseIngegral for points records and
 * responseRankList for the ranking, and builds one list view from each.
 */
public class IntegralMain extends BaseActivity implements IntegralUtil.IntegralModelue {

    /**
     * These four labels show the quantities of the four newest records in order. Each gets '-' for
     * RecordType "2" and '+' otherwise. Labels beyond the record count keep their layout text.
     */
    TextView cloudOne;
    TextView cloudTwo;
    TextView cloudThree;
    TextView cloudFour;
    FrameLayout fl_point;
    private TextView strategy_pic;
    /**
     * Holds the FragmentStatus extra from the launching intent, or 0 when it is absent. It is
     * passed unchanged to ScoreList, IntegralMyDetails and ScoreRankingList.
     */
    int status;
    NoScrollListview recentIntegral,rankingList;
    /**
     * Collects points records from every responseIngegral call. It is never cleared, so a second
     * response would be appended to the first before sorting. IntegralAdapter holds this same list
     * by reference.
     */
    ArrayList<IntegralBean> data = new ArrayList<>();
    /**
     * Ranking entries. The rank adapter holds this same list, so removing its first element in
     * responseRankList also removes it from what is shown.
     */
    ArrayList<RankKingList> rangKingData = new ArrayList<>();
    FrameLayout back_home;
    TextView message_back;
    LinearLayout tool_bac;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm"); //记录日期时间的解析格式


    /**
     * Negates the natural order by swapping the arguments, so the later record sorts first. Beans
     * whose text cannot be parsed sort last and keep their relative order in
     * Collections.sort, which is stable.
     */
    public static final Comparator<IntegralBean> Compare = new Comparator<IntegralBean>() {
        //按记录时间倒序排序
        @Override
        public int compare(IntegralBean o1, IntegralBean o2) {
            return o2.compareTo(o1);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_main);
        status = getIntent().getIntExtra("FragmentStatus", 0);

        Util.immerSive(this);

        // The content view goes to AndroidWorkaround only on devices that report a navigation bar.
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
        }
        cloudOne = (TextView) findViewById(R.id.cloud_one);
        cloudTwo = (TextView) findViewById(R.id.cloud_two);
        cloudThree = (TextView) findViewById(R.id.cloud_three);
        cloudFour = (TextView) findViewById(R.id.cloud_four);
        strategy_pic = (TextView) findViewById(R.id.upload_pic);
        fl_point = (FrameLayout) findViewById(R.id.fl_point);

        recentIntegral = (NoScrollListview) findViewById(R.id.recent_integral);
        rankingList = (NoScrollListview) findViewById(R.id.ranking_list);
        tool_bac = (LinearLayout) findViewById(R.id.tool_bac);
        message_back = (TextView)findViewById(R.id.message_title);
        message_back.setText("积分乐园");
        Util.setToolBacColor(fl_point,IntegralMain.this,null);

        findViewById(R.id.back_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The activity is registered as the listener before either request is issued. Both request
        // bodies embed the stored user ID as "{UserID:<id>}".
        IntegralUtil.IntegralUtil.setInteralListener(this);
        IntegralUtil.IntegralUtil.requestIntegral("100012", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
        IntegralUtil.IntegralUtil.requestRankList("100010", "{UserID:" + SharedPreferences.getUserId() + "}", 1);
        showMyDialog();
        strategy_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntegralMain.this, ScoreList.class);
                intent.putExtra("FragmentStatus", status);
                startActivity(intent);
            }
        });
    }


    @Override
    public void responseIngegral(String integral) {
        try {
            JSONObject jsonobject = new JSONObject(integral); //解析传入的json字符串，遍历ResponseData数组并添加到集合中
            JSONArray dataArray = (JSONArray) jsonobject.get("ResponseData");
            // Missing keys fall back to fixed defaults: name '新增积分', date '2017', time '00:00',
            // quantity '0' and type '1', which later displays with '+'.
            for (int i = 0; i < dataArray.length(); i++) {
                IntegralBean bean = new IntegralBean();
                JSONObject obj = (JSONObject) dataArray.get(i);
                if (obj.has("RecordName")) {
                    // Appending "" turns any JSON value into its text, so a numeric Quantity of 5
                    // is stored as "5".
                    bean.setRecordName(obj.get("RecordName") + "");
                } else {
                    bean.setRecordName("新增积分");
                }
                if (obj.has("RecordDate")) {
                    bean.setRecordDate(obj.get("RecordDate") + "");
                } else {
                    bean.setRecordDate("2017");
                }
                if (obj.has("RecordTime")) {
                    bean.setRecordTime(obj.get("RecordTime") + "");
                } else {
                    bean.setRecordTime("00:00");
                }
                if (obj.has("Quantity")) {
                    bean.setQuantity(obj.get("Quantity") + "");
                } else {
                    bean.setQuantity("0");
                }
                if (obj.has("RecordType")){
                    bean.setRecordType(obj.getString("RecordType"));
                }else {
                    bean.setRecordType("1");
                }
                data.add(bean);
            }

            // The whole accumulated list is sorted, so index 0 is the latest record for both the
            // cloud labels and the adapter. For records at 2017-05-03 08:30 and 2017-05-04 09:00,
            // the 05-04 one ends up at index 0.
            Collections.sort(data, Compare);


        } catch (JSONException e) {
            // A parse error keeps the beans added so far. The code below then still displays them,
            // unsorted, because the sort is skipped.
            e.printStackTrace();
        }
        // The adapter wraps data itself rather than a copy, so it sees the sorted order.
        IntegralAdapter adapter = new IntegralAdapter(data);
        // Only indices 0 to 3 set a label. A RecordType "2" quantity of 10 reads "-10", and any
        // other type reads "+10".
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                if (data.get(i).getRecordType().equals("2")){
                    cloudOne.setText("-" + data.get(i).getQuantity());
                }else {
                    cloudOne.setText("+" + data.get(i).getQuantity());
                }
            } else if (i == 1) {
                if (data.get(i).getRecordType().equals("2")){
                    cloudTwo.setText("-" + data.get(i).getQuantity());
                }else {
                    cloudTwo.setText("+" + data.get(i).getQuantity());
                }
            } else if (i == 2) {
                if (data.get(i).getRecordType().equals("2")){
                    cloudThree.setText("-" + data.get(i).getQuantity());
                }else {
                    cloudThree.setText("+" + data.get(i).getQuantity());
                }
            } else if (i == 3) {
                if (data.get(i).getRecordType().equals("2")){
                    cloudFour.setText("-" + data.get(i).getQuantity());
                }else {
                    cloudFour.setText("+" + data.get(i).getQuantity());
                }
            }
        }

        // This footer row opens IntegralMyDetails. It is added before setAdapter because ListView
        // on older Android versions throws if addFooterView follows setAdapter. Each call of this
        // method adds one more footer.
        View InregralBootomView = LinearLayout.inflate(this, R.layout.activity_integral_bootom, null);
        InregralBootomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(IntegralMain.this, IntegralMyDetails.class);
                intent.putExtra("FragmentStatus", status);
                startActivity(intent);
            }
        });
        recentIntegral.addFooterView(InregralBootomView);
        recentIntegral.setAdapter(adapter);
    }

    @Override
    public void responseRankList(String ranklist) {
        try {
            // Unlike the points parser, every missing ranking field becomes an empty string rather
            // than a visible default.
            JSONObject jsonobject = new JSONObject(ranklist);
            JSONArray dataArray = (JSONArray) jsonobject.get("ResponseData");
            for (int i = 0; i < dataArray.length(); i++) {
                RankKingList bean = new RankKingList();
                JSONObject obj = (JSONObject) dataArray.get(i);
                if (obj.has("ScoreID")) {
                    bean.setScoreID(obj.get("ScoreID") + "");
                } else {
                    bean.setScoreID("");
                }
                if (obj.has("UserID")) {
                    bean.setUserID(obj.get("UserID") + "");
                } else {
                    bean.setUserID("");
                }
                if (obj.has("Score")) {
                    bean.setScore(obj.get("Score") + "");
                } else {
                    bean.setScore("");
                }
                if (obj.has("Photo")) {
                    bean.setPhoto(obj.get("Photo") + "");
                } else {
                    bean.setPhoto("");
                }
                if (obj.has("Name")) {
                    bean.setName(obj.get("Name") + "");
                } else {
                    bean.setName("");
                }
                rangKingData.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog opened in onCreate is dismissed only here, after the rank list
        // response is handled. The points response never closes it.
        cancleMyDialog();

        // This footer reuses the points footer layout, but its click opens ScoreRankingList.
        View rankListView = LinearLayout.inflate(this, R.layout.activity_integral_bootom, null);
        rankListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(), ScoreRankingList.class);
                intent.putExtra("FragmentStatus", status);
               startActivity(intent);
            }
        });
        // The adapter is built on this list before the first entry is removed, and it keeps the
        // reference, so it still sees the removal. With five entries, the first is dropped and
        // four remain, so getCount shows the second to fourth entries of the response.
        IntegralRankKing rankKing = new IntegralRankKing(rangKingData);
        // 去掉第一条记录
        if (!rangKingData.isEmpty()) {
            rangKingData.remove(0);
        }
        // As with the points list, the footer is added before the adapter is set.
        rankingList.addFooterView(rankListView);
        rankingList.setAdapter(rankKing);

    }

    /**
     * Lists the newest records from the shared sorted list, capped at four rows to match the four
     * cloud labels.
     */
    class IntegralAdapter extends BaseAdapter {

        ArrayList<IntegralBean> sortdata;

        public IntegralAdapter(ArrayList<IntegralBean> data) {
            sortdata = data;
        }

        @Override
        public int getCount() {
            // Returns 4 for seven records, 2 for two records and 0 for none.
            return sortdata.size() < 4 ? sortdata.size() : 4 ;
           }

        @Override
        public Object getItem(int position) {
            return sortdata.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            // Rows are recycled. A new row inflates recent_trends_item and stores its three
            // TextViews in a ViewHolder tag, while a reused row reads them back from the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(IntegralMain.this).inflate(R.layout.recent_trends_item, parent, false);
                viewholder = new ViewHolder();
                viewholder.Quantity = (TextView) convertView.findViewById(R.id.integer);
                viewholder.RecordTime = (TextView) convertView.findViewById(R.id.integer_time);
                viewholder.RecordName = (TextView) convertView.findViewById(R.id.text_title);
                convertView.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) convertView.getTag();
            }
            viewholder.RecordName.setText(sortdata.get(position).getRecordName());
            // The view used for time receives only RecordDate, so RecordTime never appears in the
            // row.
            viewholder.RecordTime.setText(sortdata.get(position).getRecordDate());
            // The quantity appears here without the sign that the cloud labels add.
            viewholder.Quantity.setText(sortdata.get(position).getQuantity());

            // Logs every row bind at error level, with its quantity and position.
            Log.e("sortdata",sortdata.get(position).getQuantity() + "---积分" + "position" + position);
            return convertView;
        }

        class ViewHolder {
            TextView RecordName;
            TextView RecordTime;
            TextView Quantity;
        }
    }

    /**
     * Holds one points record as raw strings. As an inner class, it parses with the activity's
     * shared sdf.
     */
    class IntegralBean implements Comparable<Object>,Serializable {
        String RecordName;
        String RecordDate;
        String RecordTime;
        String Quantity;

        /**
         * Type "2" displays as a deduction with '-'. Any other value, including the default "1",
         * displays as an addition with '+'.
         */
        String RecordType;

        public String getRecordType() {
            return RecordType;
        }

        public void setRecordType(String recordType) {
            RecordType = recordType;
        }

        public IntegralBean() {
        }

        public String getRecordName() {
            return RecordName;
        }

        public String getRecordDate() {
            return RecordDate;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public String getQuantity() {
            return Quantity;
        }

        public void setRecordName(String recordName) {
            RecordName = recordName;
        }

        public void setRecordDate(String recordDate) {
            RecordDate = recordDate;
        }

        public void setRecordTime(String recordTime) {
            RecordTime = recordTime;
        }

        public void setQuantity(String quantity) {
            Quantity = quantity;
        }
        /**
         * Orders by the parsed date-time in ascending order, so '2017-05-03 08:30' against
         * '2017-05-04 09:00' returns -1. Returns -1 for a null argument or one that is not an
         * IntegralBean. A successful path can parse the same two strings up to four times.
         */
        @Override
        public int compareTo(Object o) {
            int ret = 0;
            if (this == o) {
                return ret;
            }
            if (o == null || !(o instanceof IntegralBean)) {
                return -1;
            }
            IntegralBean u = (IntegralBean) o;
            try {
                // Each parse joins date and time with one space and must match sdf's pattern. A
                // field that fails to parse, such as the fallback date "2017", throws
                // ParseException, and that bean then ranks below every parsable one.
                if (sdf.parse(getRecordDate() + " " + getRecordTime()).getTime()< sdf.parse(u.getRecordDate() + " " + u.getRecordTime()).getTime()) {
                    ret = -1;
                }
                else if (sdf.parse(getRecordDate() + " " + getRecordTime()).getTime() == sdf.parse(u.getRecordDate() + " " + u.getRecordTime()).getTime()) {
                    ret =0;
                }
                else  {
                    ret =1;
                }
            } catch (ParseException e) {
                // If either parse throws, the fallback compares parseTime values. An unparsable
                // record counts as Long.MIN_VALUE, so two unparsable records compare equal.
                e.printStackTrace();
                long mine = parseTime(this);
                long other = parseTime(u);
                ret = mine < other ? -1 : (mine == other ? 0 : 1);
            }
            return ret;
        }

        /**
         * Returns the epoch milliseconds of the joined date and time, or Long.MIN_VALUE when
         * parsing fails, which puts failures before every real time in ascending order.
         */
        private long parseTime(IntegralBean b) {
            try {
                return sdf.parse(b.getRecordDate() + " " + b.getRecordTime()).getTime();
            } catch (ParseException e) {
                return Long.MIN_VALUE;
            }
        }
    }

    /**
     * Holds one ranking entry with every field as a string. responseRankList stores an empty
     * string for each absent key.
     */
    class RankKingList {
        String ScoreID;
        String UserID;
        String Score;
        String Photo;
        String Name;

        public RankKingList() {

        }

        public String getScoreID() {
            return ScoreID;
        }

        public String getUserID() {
            return UserID;
        }

        public String getScore() {
            return Score;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getName() {
            return Name;
        }

        public void setScoreID(String scoreID) {
            ScoreID = scoreID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public void setScore(String score) {
            Score = score;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Shows at most three ranking rows from the shared list, after responseRankList has removed
     * its first entry.
     */
    class IntegralRankKing extends BaseAdapter {

        ArrayList<RankKingList> rangKingData;

        public IntegralRankKing(ArrayList<RankKingList> data) {
            rangKingData = data;
        }

        @Override
        public int getCount() {
            // Shows 2 rows when two entries are left, and 3 rows when ten are left.
            return rangKingData.size()< 3 ? rangKingData.size() : 3 ;
        }

        @Override
        public Object getItem(int position) {
            return rangKingData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RangKingHolder viewholder;
            if (convertView == null) {
                // Recycles rows the same way as IntegralAdapter, caching the name, picture, medal
                // and score views in RangKingHolder.
                convertView = LayoutInflater.from(IntegralMain.this).inflate(R.layout.rankl_king_item, parent, false);
                viewholder = new RangKingHolder();
                viewholder.name = (TextView) convertView.findViewById(R.id.integral_name);
                viewholder.defaultPic = (SimpleDraweeView) convertView.findViewById(R.id.integral_picture);
                viewholder.medal = (ImageView) convertView.findViewById(R.id.integral_medal);
                viewholder.IntegralAll = (TextView)convertView.findViewById(R.id.integral_all);
                convertView.setTag(viewholder);
            } else {
                viewholder = (RangKingHolder) convertView.getTag();
            }
            viewholder.name.setText(rangKingData.get(position).getName());
            // The Photo string is handed to the drawee view as an image URI string.
            viewholder.defaultPic.setImageURI(rangKingData.get(position).getPhoto());
            viewholder.IntegralAll.setText(rangKingData.get(position).getScore());
            // Positions 0, 1 and 2 get the first, second and third medal images. Since getCount
            // never exceeds 3, every row gets a medal, and a recycled row always has its own medal
            // set again.
            if (position == 0){
                viewholder.medal.setBackgroundResource(R.mipmap.medal_one);
            }else if (position == 1){
                viewholder.medal.setBackgroundResource(R.mipmap.medal_two);
            }else if (position == 2){
                viewholder.medal.setBackgroundResource(R.mipmap.medal_three);
            }
            return convertView;
        }

        class ViewHolder {
            TextView title;
            TextView integral;
            TextView time;
        }

        /**
         * Caches the four child views of a ranking row between getView calls.
         */
        class RangKingHolder{
            TextView name,IntegralAll;
            SimpleDraweeView defaultPic;
            ImageView medal;
        }
    }
}
