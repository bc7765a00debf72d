/*
 * Lets the user drill down through region levels, starting from the top level, and stores the
 * joined names and last code of the picked region as the mother's or father's address. onCreate
 * registers this activity on the shared request helper and asks for the regions under code "0".
 * Each reply to upRequestData either refills the list with the child regions or, when it is empty,
 * saves the result and closes the screen. A click on a row, wired in initListCity, holds the pick
 * in the pending fields and requests that region's children, so the pick joins the address only
 * once a successful reply arrives.
 */
package com.health.gw.healthhandbook.parturition;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.AddressAdapter;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.bean.BasicAddressEnum;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferencesUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市区选择
 */
public class BasicInfoAdress extends BaseActivity implements RequestUtilPargnacyRecord.UpdataListener, View.OnClickListener{


    //添加的展示城市列表
    ListView listProCity;
    LinearLayout llBackground;
    FrameLayout backHome;



    /**
     * Joined names of the levels picked so far. It starts null, so the first join yields "null"
     * followed by the name, and the final substring(4) removes those four characters.
     */
    private String localAdress;
    private String localAdresscode;
    private String pendingAdress;
    private String pendingAdresscode;
    /**
     * Rows of the current level, each holding RegionCode, Reg_RegionCode and RegionName at indices
     * 0, 1 and 2; the click listener reads indices 0 and 2.
     */
    private ArrayList<ArrayList<String>> list=new ArrayList<>();
    /**
     * Value of the "Type" extra, compared with the motherAddress and fatherAddress names to choose
     * the preference keys; any other value saves nothing.
     */
    private String typeLocal;
    private AddressBean addressBean;
    private AddressAdapter addressAdapter;
    private Gson gson=new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.province_place);

        backHome= (FrameLayout) findViewById(R.id.back_home);
        backHome.setOnClickListener(this);

        listProCity= (ListView) findViewById(R.id.list_city);

        llBackground= (LinearLayout) findViewById(R.id.ll_background);
        llBackground.setBackgroundColor(getResources().getColor(R.color.progresstation_color));

        typeLocal=getIntent().getStringExtra("Type");
        // Registers this activity as the helper's listener; request "100016" with parent code "0"
        // asks for the top level of regions.
        RequestUtilPargnacyRecord.requestRecordUtil.setDataListener(this);
        addressBean=new AddressBean();
        addressBean.setReg_RegionCode("0");
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", Util.createJsonString(addressBean),RequestUtilPargnacyRecord.RESQUEST_UPDATA);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upRequestData(String responseData) {
        JSONObject jsonObject=null;
        try {
            jsonObject=new JSONObject(responseData);
            String code=(String)jsonObject.get("ResponseCode");
            if (code.equals("200")){
                // A pending pick is committed only on a 200 reply; a reply with another code
                // leaves it pending, and the next click overwrites it.
                if (pendingAdress!=null){
                    localAdress=localAdress+pendingAdress;
                    localAdresscode=pendingAdresscode;
                    pendingAdress=null;
                }
                JSONArray jsonArray=jsonObject.getJSONArray("ResponseData");
                //返回，如果长度是0，就直接拼接最后返回
                if (jsonArray.length()!=0){
                    // The list is cleared only when a non-empty level arrives; on an empty reply
                    // the previous rows stay in place.
                    list.clear();
                    for (int i=0;i<jsonArray.length();i++){
                        ArrayList<String> listdata=new ArrayList<>();
                        JSONObject jsonObject1=(JSONObject)jsonArray.get(i);
                        listdata.add(jsonObject1.getString("RegionCode"));
                        listdata.add(jsonObject1.getString("Reg_RegionCode"));
                        listdata.add(jsonObject1.getString("RegionName"));
                        list.add(listdata);
                    }
                }else {
                    // Picking "A" and then "B" gives "nullA" and then "nullAB"; dropping the first
                    // four characters leaves "AB", which is stored with B's code.
                    localAdress=localAdress.substring(4);
                    Log.e("localAdress","--------"+localAdress);

                    // The address is saved under the mom_ or the dad_ keys depending on the type,
                    // and then the activity closes; the adapter below is still rebuilt from the
                    // previous rows.
                    if (typeLocal.equals(BasicAddressEnum.Type.motherAddress.toString())){
                        SharedPreferencesUtils.saveData(this,"mom_Adress",localAdress);
                        SharedPreferencesUtils.saveData(this,"mom_code",localAdresscode);
                    }

                    if (typeLocal.equals(BasicAddressEnum.Type.fatherAddress.toString())){
                        SharedPreferencesUtils.saveData(this,"dad_Adress",localAdress);
                        SharedPreferencesUtils.saveData(this,"dad_code",localAdresscode);
                    }
                    finish();
                }
                Log.e("添加列表","-------------》"+list);

                //adapter加载列表
                addressAdapter=new AddressAdapter(list,this);
                listProCity.setAdapter(addressAdapter);
                // The item listener is set again on each reply, and it always reads the current
                // contents of list.
                initListCity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加城市点击事件
     */
    private void initListCity() {

        listProCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The picked name and code are held until the reply arrives. Names are then joined
                // with no separator, one per level, while only the last picked code is kept.
                pendingAdress=list.get(position).get(2);
                pendingAdresscode=list.get(position).get(0);

                addressBean=new AddressBean();
                // The picked RegionCode becomes the parent code of the next request, so the reply
                // lists that region's children.
                addressBean.setReg_RegionCode(list.get(position).get(0));
                String jsondata=gson.toJson(addressBean);
                RequestUtilPargnacyRecord.requestRecordUtil.getInfo("100016", jsondata,RequestUtilPargnacyRecord.RESQUEST_UPDATA);
            }
        });

    }

    /**
     * Does nothing; replies for this screen arrive through upRequestData.
     */
    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {
        // A failed request only shows a no-network toast, and any pending pick stays uncommitted.
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }

    @Override
    public void onClick(View v) {
       // Only back_home is registered with this listener.
       if (v.getId()==R.id.back_home) finish();
    }

}
