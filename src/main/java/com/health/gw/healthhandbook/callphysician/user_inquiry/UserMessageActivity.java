/*
 * Displays the signed-in user's inquiry messages in a pull-to-refresh list and opens a message's
 * inquiry detail on tap. Pages are requested through the shared RequestUtilInQuiry.utilInQuiry
 * instance, with this activity registered as its message listener. The JSON reply arrives in
 * upMessage, which appends parsed DocMessageBean rows to list and refreshes the adapter. The list
 * view calls onLoad to fetch the next page from the current row count, and pullLoad to restart
 * from row zero, each after a one-second delay. list is the single store shared by the adapter,
 * the paging offsets and the item click handler.
 */
package com.health.gw.healthhandbook.callphysician.user_inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.inquiry_adapter.UserMessageAdapter;
import com.health.gw.healthhandbook.bean.inquiry_bean.DocMessageBean;
import com.health.gw.healthhandbook.callphysician.DetailQuestionActivity;
import com.health.gw.healthhandbook.customview.DropRefreshListView;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserMessageActivity extends AppCompatActivity implements View.OnClickListener,
        RequestUtilInQuiry.MessageDataListener, DropRefreshListView.IloadListener{
    private ImageView online_back;
    private ImageView img_user;
    private ImageView img_message;
    private TextView tv_top_theme_name;
    private TextView tv_my_edit;
    private DropRefreshListView message_list;
    private MaterialRefreshLayout refreshMessage;
    /**
     * Backing data for the adapter: upMessage appends to it, pullLoad clears it, onLoad uses its
     * size as the next start row, and item clicks index into it.
     */
    private List<DocMessageBean> list = new ArrayList<>();
    private ProgressBar progressBar;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    private int curState = 0;
    private ImageView image_no;

    private UserMessageAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_message);
        Util.immerSive(this);

        initDocMessageGetID();
        // Registered before the first request so that the reply to requestData is delivered to
        // upMessage or messageError here.
        RequestUtilInQuiry.utilInQuiry.setDataMessageListener(this);
        // First page: six rows starting at row 0.
        requestData(0,6);

        // Hooks the list view's load-more and pull-down gestures to onLoad and pullLoad.
        message_list.setInterface(this);
        adapter = new UserMessageAdapter(list,this);
        message_list.setAdapter(adapter);

        message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(UserMessageActivity.this,DetailQuestionActivity.class);
                // The clicked position is one ahead of the matching index in list, so position
                // minus one picks the bean whose InquiryID is passed to the detail screen.
                intent.putExtra("InquiryID",list.get(position-1).getInquiryID());
                startActivity(intent);
            }
        });
    }
    /***
     *初始化消息的控件
     */
    private void initDocMessageGetID() {
        online_back = (ImageView) findViewById(R.id.online_back);
        img_user = (ImageView) findViewById(R.id.img_user);
        img_user.setVisibility(View.GONE);
        img_message = (ImageView) findViewById(R.id.img_message);
        img_message.setVisibility(View.GONE);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("我的消息");
        tv_my_edit = (TextView) findViewById(R.id.tv_my_edit);
        tv_my_edit.setVisibility(View.GONE);

        message_list = (DropRefreshListView) findViewById(R.id.message_list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        image_no = (ImageView) findViewById(R.id.image_no);
        online_back.setOnClickListener(this);
    }

    /***
     * 获取用户问题的消息
     * @param StartRow
     * @param TakeRowCount
     */
    private void requestData(int StartRow,int TakeRowCount){
        // All three values are sent as JSON strings, numbers included; for example
        // requestData(12,6) sends StartRow "12" and TakeRowCount "6" along with the stored user
        // id.
        String requestStr="{\"UserID\":\""+SharedPreferences.getUserId()+"\",\"StartRow\":\""+StartRow+"\",\"TakeRowCount\":\""+TakeRowCount+"\"}";
        RequestUtilInQuiry.utilInQuiry.getMessagelInfo("900019",requestStr,1);
    }
    @Override
    public void onClick(View v) {
        // The back arrow is the only view given this listener, so any click closes the screen.
        finish();
    }

    /**
     * 使用MaterialRefreshLayout下拉刷新框架
     */
    private void initRefreshLayout(){
        refreshMessage.setLoadMore(true);
        refreshMessage.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                requestData(0,6);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                requestData(0,list.size()+6);
            }
        });
    }
    private void showData(){
        switch (curState){
            case 0:
                break;
            case STATE_REFRESH:
                refreshMessage.finishRefresh();
                message_list.setSelection(0);
                break;
            case STATE_LOAD_MORE:
                refreshMessage.finishRefreshLoadMore();
                message_list.setSelection(list.size());
                break;
        }
    }

    /***
     * 获取消息成功的回调
     * @param upData
     */
    @Override
    public void upMessage(String upData) {
        try {
            // The loading indicator is hidden as soon as any reply arrives, before parsing, so a
            // malformed body still clears it.
            if (progressBar.getVisibility() ==View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
            JSONObject object= new JSONObject(upData);
            // Replies with any other ResponseCode are ignored without feedback.
            if (object.getString("ResponseCode").equals("200")){
                JSONArray array= object.getJSONArray("ResponseData");
                // An empty page leaves list unchanged and shows the empty-state image only while
                // list is empty.
                if (array.length()>0){
                    for (int i=0;i<array.length();i++){
                        JSONObject jsonObject= (JSONObject) array.get(i);
                        DocMessageBean bean = new DocMessageBean();
                        // Absent optional keys become empty strings rather than errors. The
                        // review's own fields fill the bean directly, while the inquiry's nickname
                        // and title come from the nested jsonMineInquiry object below.
                        bean.setUserID(jsonObject.has("UserID")? jsonObject.getString("UserID"):"");
                        bean.setInquiryID(jsonObject.has("InquiryID")? jsonObject.getString("InquiryID"):"");
                        bean.setUserHead(jsonObject.has("ReviewUserHead")? jsonObject.getString("ReviewUserHead"):"");
                        bean.setNickName(jsonObject.has("ReviewNickName")? jsonObject.getString("ReviewNickName"):"");
                        bean.setCreatedAt(jsonObject.has("CreatedAt")? jsonObject.getString("CreatedAt"):"");
                        bean.setContent(jsonObject.has("ReviewContent")? jsonObject.getString("ReviewContent"):"");
                        bean.setReviewID(jsonObject.has("ReviewID")? jsonObject.getString("ReviewID"):"");
                        bean.setPushID(jsonObject.has("PushID")? jsonObject.getString("PushID"):"");
                        bean.setToReviewID(jsonObject.has("ToReviewID")? jsonObject.getString("ToReviewID"):"");
                        bean.setDoctorID(jsonObject.has("DoctorID")? jsonObject.getString("DoctorID"):"");

                        // jsonMineInquiry and InquiryPics are read with getJSONObject and
                        // getJSONArray, so an entry lacking either throws JSONException, which
                        // ends the loop; rows added earlier in the loop stay in list, but the
                        // adapter is not notified.
                        JSONObject objectJson=jsonObject.getJSONObject("jsonMineInquiry");
                        bean.setReviewNickName(objectJson.has("NickName")? objectJson.getString("NickName"):"");
                        bean.setTitle(objectJson.has("Title")? objectJson.getString("Title"):"");

                        JSONArray jsonArray=jsonObject.getJSONArray("InquiryPics");
                        // Only the first picture's MinPicUrl is kept as the content image; an
                        // entry with no pictures leaves it unset.
                        if (jsonArray.length()>0){
                            JSONObject jsonImg= (JSONObject) jsonArray.get(0);
                            bean.setContentImg(jsonImg.has("MinPicUrl")? jsonImg.getString("MinPicUrl"):"");
                        }
                        list.add(bean);
                    }
                    // Rows are appended, never replacing earlier ones, so each reply grows the
                    // list by at most the requested count of six; the empty-state image is hidden
                    // once any row arrives.
                    adapter.notifyDataSetChanged();
                    image_no.setVisibility(View.GONE);
                } else{
                    /***
                     * 判断数据是否为空则显示空的页面
                     */
                    if (list.isEmpty()){
                        image_no.setVisibility(View.VISIBLE);
                    }
                }
             }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMessage(String sendData) {

    }

    @Override
    public void messageError(Exception e) {
        // Network failures clear the loading indicator and show a toast, but leave list and the
        // empty-state image as they were.
        if (progressBar.getVisibility() ==View.VISIBLE){
            progressBar.setVisibility(View.GONE);
        }
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    /*****
     * listView的刷新
     */
    @Override
    public void onLoad() {
        //使用Handler延期一秒后发送一个请求来执行加载数据的操作
        Handler handler = new Handler();
        // After the one-second delay, the next page starts at the current row count: with 12 rows
        // loaded it asks for six rows from row 12. loadComplete is called once the request is
        // issued, not when its reply reaches upMessage.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(list.size(),6);
                //数据加载完毕
                message_list.loadComplete();
            }
        }, 1000);
    }
    @Override
    public void pullLoad() {
        //下拉刷新的时候需要从头开始加载数据
        //使用Handler延期一秒后发送一个请求来执行加载数据的操作
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(0,6);
                //数据加载完毕
                message_list.loadComplete();
                // list is emptied so that rows upMessage receives for this restart-from-zero
                // request are not shown after the old ones.
                list.clear();
                adapter.notifyDataSetChanged();
            }
        }, 1000);
    }
}
