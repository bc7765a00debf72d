/*
 * Shows the signed-in user's message list. Pages of replies are fetched through the shared
 * RequestUtilInQuiry instance, and the JSON reply arrives in upMessage. There it is parsed into
 * DocMessageBean items that are appended to the one list the adapter displays; tapping an item
 * opens DetailQuestionActivity for its inquiry. DropRefreshListView's pull and load callbacks
 * re-request after a short delay: pulling clears the list and asks for the first page, while
 * loading asks for rows starting at the current list size. A failed request hides the progress bar
 * and shows a toast.
 */
package com.health.gw.healthhandbook.callphysician.doctor_inquiry;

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
import com.health.gw.healthhandbook.adapter.inquiry_adapter.DocMessageAdapter;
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

public class DoctorMessageActivity extends AppCompatActivity implements View.OnClickListener, RequestUtilInQuiry.MessageDataListener, DropRefreshListView.IloadListener {
    private ImageView online_back;
    private ImageView img_user;
    private ImageView img_message;
    private TextView tv_top_theme_name;
    private TextView tv_my_edit;
    private DropRefreshListView message_list;
    private MaterialRefreshLayout refreshMessage;
    private DocMessageAdapter adapter;
    /**
     * The adapter is built on this same list instance, so rows added in upMessage or cleared in
     * pullLoad only appear once notifyDataSetChanged is called.
     */
    private List<DocMessageBean> list = new ArrayList<>();
    private int curState = 0;
    private static final int STATE_REFRESH = 1;
    private static final int STATE_LOAD_MORE = 2;
    private ProgressBar progressBar;
    private ImageView image_no;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_message);
        Util.immerSive(this);
        // Views must be looked up first, because message_list is used below to attach the adapter
        // and the load listener.
        initDocMessageGetID();
        // Registering this activity before the first request makes the reply to that request reach
        // upMessage here.
        RequestUtilInQuiry.utilInQuiry.setDataMessageListener(this);
        // The first page asks for 6 rows starting at row 0.
        requestData(0, 6);
        adapter = new DocMessageAdapter(list, this);
        message_list.setAdapter(adapter);
        message_list.setInterface(this);//设置监听
    }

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

    //请求网络数据
    private void requestData(int startRow, int takeRow) {
        // All three values are sent as quoted strings, for example
        // {"UserID":"…","StartRow":"0","TakeRowCount":"6"} for the first page.
        String jsonData = "{\"UserID\":" + "\"" + SharedPreferences.getUserId() +
                "\",\"StartRow\":" + "\"" + startRow + "\",\"TakeRowCount\":" + "\"" + takeRow + "\"}";
        RequestUtilInQuiry.utilInQuiry.getMessagelInfo("900020", jsonData, 1);
    }

    @Override
    public void onClick(View v) {
        // Only the back button has this listener, so every click here closes the screen.
        finish();
    }

    //上拉刷新布局
    private void initRefreshLayout() {
        //MaterialRefreshLayout 布局
        refreshMessage.setLoadMore(true);
        refreshMessage.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_REFRESH;
                requestData(0, 6);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                curState = STATE_LOAD_MORE;
                requestData(0, 6 + list.size());
            }
        });
    }

    //刷新UI
    private void showData() {
        switch (curState) {
            case STATE_REFRESH:
                refreshMessage.finishRefresh();
                message_list.setSelection(0);
                break;
            case STATE_LOAD_MORE:
                refreshMessage.finishRefreshLoadMore();
                message_list.setSelection(list.size());
                break;
            default:
                break;
        }
    }

    @Override
    public void upMessage(String s) {
        try {
            // The progress bar shown at startup is hidden on the first reply, whatever its result.
            if (progressBar.getVisibility()==View.VISIBLE){
                progressBar.setVisibility(View.GONE);
            }
            JSONObject messageBean = new JSONObject(s);
            // Only the code "200" updates the list; any other code leaves the rows and the no-data
            // image as they were. If the key is missing, getString throws and the catch below
            // handles it.
            String success = messageBean.getString("ResponseCode");
            //请求数据逻辑
            if (success.equals("200")) {                                          //返回值为200
                JSONArray array = messageBean.getJSONArray("ResponseData");
                // An empty page shows the no-data image while nothing is loaded, and a non-empty
                // page hides it.
                if (array.length()>0){
                    image_no.setVisibility(View.GONE);
                    for (int i = 0; i < array.length(); i++) {
                        // Optional fields fall back to empty strings through has() checks.
                        // DoctorReview and InquiryPics are read without checks, so an item lacking
                        // either throws and stops the loop. Beans added before it stay in the
                        // list, but notifyDataSetChanged is skipped.
                        JSONObject resultByIndex = (JSONObject) array.get(i);
                        DocMessageBean bean = new DocMessageBean();                                                 //实例化一个对象，把返回值用抽离出来并放入到这个对象之中
                        bean.setUserHead(resultByIndex.has("ReviewUserHead") ? resultByIndex.getString("ReviewUserHead") : "");   //回复者头像
                        bean.setNickName(resultByIndex.has("ReviewNickName") ? resultByIndex.getString("ReviewNickName") : "");   //回复者昵称
                        bean.setCreatedAt(resultByIndex.has("CreatedAt") ? resultByIndex.getString("CreatedAt") : "");            //回复时间
                        bean.setContent(resultByIndex.has("ReviewContent") ? resultByIndex.getString("ReviewContent") : "");      //回复内容
                        bean.setReviewID(resultByIndex.has("ReviewID") ? resultByIndex.getString("ReviewID") : "");               //回复ID
                        bean.setPushID(resultByIndex.has("PushID") ? resultByIndex.getString("PushID") : "");                     //推送id
                        bean.setToReviewID(resultByIndex.has("ToReviewID") ? resultByIndex.getString("ToReviewID") : "");         //回复对话内容的回复id
                        bean.setDoctorID(resultByIndex.has("DoctorID") ? resultByIndex.getString("DoctorID") : "");               //医生id
                        bean.setInquiryID(resultByIndex.has("InquiryID") ? resultByIndex.getString("InquiryID") : "");            //问题id

                        JSONObject doctorReview = resultByIndex.getJSONObject("DoctorReview");
                        bean.setReviewNickName(doctorReview.has("ReviewNickName") ? doctorReview.getString("ReviewNickName") : "");  //问题提问者昵称
                        bean.setReviewContent(doctorReview.has("ReviewContent") ? doctorReview.getString("ReviewContent") : "");     //问题内容

                        JSONArray inquiryPics = resultByIndex.getJSONArray("InquiryPics");
                        if (inquiryPics.length() > 0) {
                            // Only the thumbnail of the first picture is kept. With no pictures,
                            // setContentImg is not called for that bean.
                            JSONObject picsContent = (JSONObject) inquiryPics.get(0);
                            bean.setContentImg(picsContent.has("MinPicUrl") ? picsContent.getString("MinPicUrl") : "");            //首张图片缩略图
                        }
                        // Rows are appended after the existing ones, which is how a load-more page
                        // extends the list.
                        list.add(bean);                                                                                             //将对象实例添加到集合当中
                    }
                    //设置条目点击
                    message_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(DoctorMessageActivity.this, DetailQuestionActivity.class);
                            // The code subtracts one from the view position, so position 1 maps to
                            // list index 0.
                            intent.putExtra("InquiryID",list.get(position - 1).getInquiryID());
                            startActivity(intent);
                        }
                    });
                }else if (list.isEmpty()){
                    // An empty page only shows the no-data image when nothing is loaded. If
                    // load-more goes past the last message, the current rows stay visible.
                    image_no.setVisibility(View.VISIBLE);
                }
                //刷新UI
                adapter.notifyDataSetChanged();              //提示绑定的数据（适配器的数据来源）发生了变化，以便更新显示效果。
            }
        } catch (JSONException e) {
            // Parse errors are only printed, so the screen keeps whatever rows it already had.
            e.printStackTrace();
        }
    }

    @Override
    public void sendMessage(String s) {

    }

    @Override
    public void messageError(Exception e) {
        // The progress bar is hidden here too, so a failed first request does not leave it
        // spinning.
        progressBar.setVisibility(View.GONE);
        Util.showToastCenter("当前网络较差，请稍后再试");
    }

    @Override
    public void onLoad() {
        //加载更多
        Handler handler = new Handler();
        // After a 1000 ms delay this asks for the next page from the current size; with 6 rows
        // loaded, StartRow is 6 and TakeRowCount is 6. loadComplete runs right after the request
        // is sent, before any reply has been handled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestData(list.size(), 6);
                message_list.loadComplete();
            }
        }, 1000);
    }

    @Override
    public void pullLoad() {
        //刷新
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is cleared right after the request is issued, so the fresh first page
                // is not appended after the old rows. The adapter is notified at once so the
                // emptied list shows before the reply fills it.
                requestData(0, 6);
                list.clear();
                adapter.notifyDataSetChanged();
                message_list.loadComplete();
            }
        }, 500);
    }
}
