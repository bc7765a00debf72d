/*
 * Daily sign-in screen. onCreate shows a status taken from the launching extra, or sends the
 * sign-in request itself. Each onResume registers this screen again on the shared request helper
 * and asks for the label list. updateData rebuilds labelList from the reply and refreshes
 * LabelAdapter, which reads the same list, so grid positions match list indexes when a label is
 * tapped. Sign-in outcomes come back through SignView; list replies and network errors come back
 * through DataListener.
 */
package com.health.gw.healthhandbook.dynamic.signin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.SignInBean;
import com.health.gw.healthhandbook.friends.circledemo.mvp.contract.SignView;
import com.health.gw.healthhandbook.friends.circledemo.mvp.presenter.SignInPresenter;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每日签到。extra "signInOk"：
 * "0" 刚刚签到成功，"1" 今天已经签过，没有时（从百宝箱、积分任务进入）由本页发出签到请求 800014。
 * 下面列出签到标签（800013 {UserID} → [{SignInLabelID,LabelName,LabelImage,VisitNum}]），
 * 选一个进入 SignInDynamicActivity 把签到发表成动态，或者自定义标签（CustomSignInActivity）。
 */
public class SignInActivity extends AppCompatActivity implements SignView, RequestUtilPargnacyRecord.DataListener {

    private TextView tvSignStatus;
    private GridView gvSignLabel;
    /**
     * Backing list shared by LabelAdapter and the item click handler; updateData replaces its
     * contents in place.
     */
    private List<SignInBean> labelList = new ArrayList<SignInBean>();
    private LabelAdapter labelAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        Util.immerSive(this);
        findViewById(R.id.iv_sign_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSignStatus = (TextView) findViewById(R.id.tv_sign_status);
        gvSignLabel = (GridView) findViewById(R.id.gv_sign_label);
        labelAdapter = new LabelAdapter();
        gvSignLabel.setAdapter(labelAdapter);
        gvSignLabel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SignInActivity.this, SignInDynamicActivity.class);
                // The position indexes labelList directly, which works because the adapter reads
                // the same list.
                intent.putExtra("SignInLabelID", labelList.get(position).getSignInLabelID());
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_custom_label).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SignInActivity.this, CustomSignInActivity.class));
            }
        });

        String signInOk = getIntent().getStringExtra("signInOk");
        // Only exactly "0" and "1" skip the request; any other string also starts it.
        if ("0".equals(signInOk)) {
            tvSignStatus.setText("签到成功");
        } else if ("1".equals(signInOk)) {
            tvSignStatus.setText("今日已签到");
        } else {
            tvSignStatus.setText("今日签到");
            // The result arrives through signInRequestOk or signInError, and each overwrites the
            // status text.
            new SignInPresenter(this).signInRequest(SharedPreferences.getUserId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 自定义标签回来后也刷新
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(this);
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("800013",
                "{\"UserID\":" + JSONObject.quote(SharedPreferences.getUserId()) + "}", 2);
    }

    @Override
    public void signInRequestOk(String response) {
        // The reply text is not read; any success shows the same message.
        tvSignStatus.setText("签到成功");
    }

    @Override
    public void signInError() {
        tvSignStatus.setText("签到失败，请稍后再试");
    }

    @Override
    public void updateData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The list is cleared before the code check, so a reply other than 200 leaves an empty
            // grid.
            labelList.clear();
            if (jsonObject.getString("ResponseCode").equals("200")) {
                JSONArray array = jsonObject.getJSONArray("ResponseData");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SignInBean bean = new SignInBean();
                    // A missing field becomes an empty string, except a missing VisitNum, which
                    // becomes "0".
                    bean.setSignInLabelID(item.has("SignInLabelID") ? item.getString("SignInLabelID") : "");
                    bean.setLabelName(item.has("LabelName") ? item.getString("LabelName") : "");
                    bean.setLabelImage(item.has("LabelImage") ? item.getString("LabelImage") : "");
                    bean.setVisitNum(item.has("VisitNum") ? item.getString("VisitNum") : "0");
                    labelList.add(bean);
                }
            }
            // Runs for both 200 and non-200 replies; a JSONException skips it and is only printed.
            labelAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newRequestInfo(String response) {
    }

    @Override
    public void requesImgInfoError(Exception e) {
        // A network failure only shows a toast; the grid keeps whatever it last showed.
        Util.showToastCenter("网络不佳，请稍候再试");
    }

    /**
     * 签到标签：图片、名称、参与人数
     */
    class LabelAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return labelList.size();
        }

        @Override
        public Object getItem(int position) {
            return labelList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LabelHolder holder;
            // Views are looked up once when a row is inflated and kept in a LabelHolder tag, so
            // recycled rows skip findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(SignInActivity.this).inflate(R.layout.item_sign_label, parent, false);
                holder = new LabelHolder();
                holder.labelImage = (ImageView) convertView.findViewById(R.id.iv_label_image);
                holder.labelName = (TextView) convertView.findViewById(R.id.tv_label_name);
                holder.visitNum = (TextView) convertView.findViewById(R.id.tv_label_visit);
                convertView.setTag(holder);
            } else {
                holder = (LabelHolder) convertView.getTag();
            }
            SignInBean bean = labelList.get(position);
            // Glide caches the image on disk and shows the placeholder color until the image
            // loads.
            Glide.with(SignInActivity.this).load(bean.getLabelImage()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.color.bg_no_photo).into(holder.labelImage);
            holder.labelName.setText(bean.getLabelName());
            // Shown as the count followed by "人参与", e.g. "12人参与".
            holder.visitNum.setText(bean.getVisitNum() + "人参与");
            return convertView;
        }
    }

    /**
     * Views of one label cell, stored as the row's tag.
     */
    class LabelHolder {
        ImageView labelImage;
        TextView labelName;
        TextView visitNum;
    }
}
