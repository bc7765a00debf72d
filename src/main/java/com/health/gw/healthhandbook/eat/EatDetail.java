/*
 * Shows the detail page for one food item. onCreate reads the "name" and "id" extras, titles and
 * colours the toolbar, and sends request "830003" carrying the id inside a Food object, with this
 * activity as the DefaultInterface callback. The reply is handled in responseOne, which loads the
 * image and description and fills two lists: tips from "know", and nutrients paired two per row
 * into eatNutrition. fail only closes the loading dialog and shows a toast.
 */
package com.health.gw.healthhandbook.eat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.EatKnowDetailAdapter;
import com.health.gw.healthhandbook.adapter.EatNutritionAdapter;
import com.health.gw.healthhandbook.appinterface.DefaultInterface;
import com.health.gw.healthhandbook.bean.EatListViewBean;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.customview.NoScrollListview;
import com.health.gw.healthhandbook.util.GsonUtils;
import com.health.gw.healthhandbook.util.NewRequestUtil;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 饮食详情页*/
public class EatDetail extends BaseActivity implements DefaultInterface {
    @BindView(R.id.listview_know)
    NoScrollListview listviewKnow;
    @BindView(R.id.im_img)
    ImageView im_Img;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.noscrollgridview)
    NoScrollListview noScrollListview;
    /**
     * Both come from the launching Intent; getStringExtra gives null when the caller did not put
     * the extra.
     */
    String name;
    String id;
    Intent intent;
    ArrayList<EatListViewBean> eatListViewBeans = new ArrayList<EatListViewBean>();

    /**
     * Rows for the nutrition list, each holding up to two nutrients; rebuilt in responseOne and
     * handed to EatNutritionAdapter.
     */
    ArrayList<EatListViewBean.Nutrition2> eatNutrition = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //退出全屏，显示状态栏
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eat_detail);
        ButterKnife.bind(this);
        setToolbar();
        // Shown before the request is sent and closed in responseOne or in the fail callback.
        showMyDialog();
        intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
        toolbarTitle.setText(name);
        toolbar.setBackgroundColor(Color.parseColor("#fa62c5"));
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#fa62c5"), false);

        Food food = new Food();
        food.setFoodID(id);
        try {
            // Util.createJsonString turns the Food holder into the request body; a JSONException
            // is only printed.
            NewRequestUtil.ruquestUtil.request("830003", Util.createJsonString(food), this, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fail(Exception e) {
        cancleMyDialog();
        Util.showToast("加载失败");
    }

    @Override
    public void responseOne(String responseJson) {
        JSONObject jsonObject;
        try {
            // The dialog is closed before any parsing, so it is dismissed even when the JSON below
            // throws.
            cancleMyDialog();
            jsonObject = new JSONObject(responseJson);
            // Only a ResponseCode of "200" fills the views; any other code leaves the page blank
            // with no message.
            if (jsonObject.optString("ResponseCode").equals("200")) {
                JSONObject responseData = jsonObject.getJSONObject("ResponseData");
                EatListViewBean.EatResponseData eatResponseData = GsonUtils.fromJson(responseData.toString(), EatListViewBean.EatResponseData.class);
                Glide.with(this).load(eatResponseData.getImg()).into(im_Img);
                tv_des.setText(eatResponseData.getDescription());


                // "nutrition" and "know" are read as strings and parsed again by Gson; optString
                // gives "" for a missing key and Gson returns null for empty input, which the null
                // checks below handle.
                ArrayList<EatListViewBean.Nutrition> nutritionDatas = new Gson().fromJson(responseData.optString("nutrition").toString(), new TypeToken<List<EatListViewBean.Nutrition>>() {
                }.getType());
                ArrayList<EatListViewBean.know> knowData = new Gson().fromJson(responseData.optString("know").toString(), new TypeToken<List<EatListViewBean.know>>() {
                }.getType());

                // Cleared first so a second response does not append duplicate rows.
                eatNutrition.clear();

                // 每两项营养成分合并为一行
                for (int i = 0; nutritionDatas != null && i < nutritionDatas.size(); i += 2) {
                    // Example: five nutrients give three rows, (0,1), (2,3) and (4), where the
                    // last row leaves name2 and quantity2 unset.
                    EatListViewBean.Nutrition2 Nutrition1 = new EatListViewBean.Nutrition2();
                    Nutrition1.setName(nutritionDatas.get(i).getName());
                    Nutrition1.setQuantity(nutritionDatas.get(i).getQuantity());
                    if (i + 1 < nutritionDatas.size()) {
                        Nutrition1.setName2(nutritionDatas.get(i + 1).getName());
                        Nutrition1.setQuantity2(nutritionDatas.get(i + 1).getQuantity());
                    }

                    eatNutrition.add(Nutrition1);
                }


                // A null tips list is replaced by an empty one so the adapter always gets a list.
                EatKnowDetailAdapter eatKnowDetailAdapter = new EatKnowDetailAdapter(this, knowData != null ? knowData : new ArrayList<EatListViewBean.know>());
                listviewKnow.setAdapter(eatKnowDetailAdapter);


                EatNutritionAdapter nutritionAdapter = new EatNutritionAdapter(this, eatNutrition);
                noScrollListview.setAdapter(nutritionAdapter);


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * This page sends a single request, so this callback and responseThree do nothing.
     */
    @Override
    public void responseTwo(String responseJson) {

    }

    @Override
    public void responseThree(String responseJson) {

    }

    /**
     * Holds only the food id for Util.createJsonString.
     */
    class Food {
        public String getFoodID() {
            return FoodID;
        }

        public void setFoodID(String foodID) {
            FoodID = foodID;
        }

        public String FoodID;


    }
}
