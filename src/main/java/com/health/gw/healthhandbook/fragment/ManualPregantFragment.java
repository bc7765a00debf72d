/*
 * Shows a two-level reading list for manual code "20". lazyLoad binds the list and progress views,
 * sets a click handler, and posts the request to run 300 ms later. The response is parsed in
 * updateTwo into a flat list where each heading row is followed by its entry rows, and
 * ManualAdapter draws the two kinds with different colours. Clicking an entry opens
 * ManualReadWebView with its URL and module 2. A ResponseCode of 200 sets isLoadSuccessful, which
 * stops further loads.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.Manual;
import com.health.gw.healthhandbook.bean.ManualRead;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.lifeservice.SelfServiceInterface;
import com.health.gw.healthhandbook.motherhood.ManualReadWebView;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.Util;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManualPregantFragment extends LazyLoadFragment implements SelfServiceInterface{

    /**
     * Row kinds stored through ManualRead.setType: ONETYPE for a heading row, TWOTYPE for a
     * clickable entry row.
     */
    public static final int ONETYPE=1;
    public static final int TWOTYPE=2;

    ListView listview;

    View MainView;
    private ProgressBar progressBar;
    /**
     * Set only by a ResponseCode of "200"; while false, each lazyLoad call rebinds the views and
     * posts a new request.
     */
    private boolean isLoadSuccessful=false;

    /**
     * Passed by reference to ManualAdapter, so updateTwo's clear also empties the current
     * adapter's data until a new adapter is set.
     */
    ArrayList<ManualRead> manualReads=new ArrayList<ManualRead>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_manual_pregnacy;
    }

    @Override
    protected void lazyLoad() {
            if(!isLoadSuccessful) {
                MainView = getContentView();
                // With no content view yet, nothing is bound or requested and the flag stays
                // false, so a later call retries.
                if (MainView != null) {
                      listview=(ListView)MainView.findViewById(R.id.manual_list);
                      progressBar= (ProgressBar) MainView.findViewById(R.id.progress);
                                    // The request runs 300 ms later on this thread's Looper, so
                                    // the click listener below is set first and sending happens
                                    // after lazyLoad returns.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Manual manual = new Manual();
                                            manual.setManualCode("20");
                                            try {
                                                // Registering just before sending makes this
                                                // fragment the shared helper's listener at send
                                                // time, even if another listener was set during the
                                                // delay; the call passes 2, and only updateTwo here
                                                // reads data.
                                                RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(ManualPregantFragment.this);
                                                RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("600004", com.health.gw.healthhandbook.util.Util.createJsonString(manual), 2);
                                            } catch (JSONException e) {
                                                // A failure to build the request body is only
                                                // printed; no request is sent and the progress bar
                                                // stays visible.
                                                e.printStackTrace();
                                            }
                                        }
                                    }, 300);




                    listview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Heading rows ignore clicks; an entry sends its URL, empty when the
                            // server gave none, and module 2 to the web view.
                            if(manualReads.get(position).getType()!=ONETYPE){
                                Intent intent=new Intent(getContext(), ManualReadWebView.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("LinkAddress",manualReads.get(position).getItemUrl());
                                intent.putExtra("module",2);
                                startActivity(intent);
                            }
                        }
                    });
                }

            }

    }


    @Override
    public void updateOne(String jsonData,boolean sussfull) {

    }

    /**
     * Clears the rows, then for each ResponseData object adds a heading from its ManualName and
     * one entry per manualdirs item. Example:
     * [{ManualName:"A",manualdirs:[{ManualName:"a1",URL:"u1"}]},{ManualName:"B",manualdirs:[]}]
     * gives heading A, entry a1 with u1, then heading B with no entries. Returns false in every
     * case.
     */
    @Override
    public boolean updateTwo(String jsonData) {
        try {
            manualReads.clear();
            JSONObject json = new JSONObject(jsonData);
            // Other codes still parse ResponseData and show it; they only keep the flag false so
            // the next lazyLoad asks again.
            if (json.getString("ResponseCode").equals("200")) {
                isLoadSuccessful=true;
            }

            JSONArray goalArray=json.getJSONArray("ResponseData");
            for (int i=0;i<goalArray.length();i++){
                ManualRead manualRead=new ManualRead();
                JSONObject object=(JSONObject)goalArray.get(i);
                manualRead.setItemTypeName(object.getString("ManualName"));
                manualRead.setType(ManualPregantFragment.ONETYPE);
                manualReads.add(manualRead);
                JSONArray jsonArray=object.getJSONArray("manualdirs");
                for(int j=0;j<jsonArray.length();j++){
                    ManualRead manualRead1=new ManualRead();
                    JSONObject object1=(JSONObject)jsonArray.get(j);
                    // isNull covers both a missing key and a JSON null, and either gives an empty
                    // string rather than an exception.
                    if(!object1.isNull("ManualName")){
                        String ManuaNamel=(String)object1.get("ManualName");
                        manualRead1.setItemName(ManuaNamel);
                    }
                    else {
                        manualRead1.setItemName("");
                    }
                    if(!object1.isNull("URL")){
                        String URL=(String)object1.get("URL");
                        manualRead1.setItemUrl(URL);
                    }
                    else {
                        manualRead1.setItemUrl("");
                    }
                    manualRead1.setType(ManualPregantFragment.TWOTYPE);
                    manualReads.add(manualRead1);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A fresh adapter per response; the progress bar is hidden after success and after a parse
        // error alike.
        listview.setAdapter(new ManualAdapter(manualReads));
        progressBar.setVisibility(View.GONE);
        return false;
    }
    @Override
    public void updateThree(String stateJson) {

    }
    @Override
    public void updateFour(String bindDate) {

    }

    @Override
    public void updateFive(String bindDate) {

    }

    /**
     * Keeps a row's child views in its tag so recycled rows avoid repeated findViewById lookups.
     */
    class ManualViewHolde{
        TextView ItemName;
        LinearLayout viewGo;
        String TypeName;
        View itemLine;
    }
    class ManualAdapter extends BaseAdapter{

        ArrayList<ManualRead> manualReads;
        public ManualAdapter(ArrayList<ManualRead> manualsReads){
                    manualReads=manualsReads;
        }

        @Override
        public int getCount() {
            return manualReads.size();
        }

        @Override
        public Object getItem(int position) {
            return manualReads.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getItemViewType(int position) {
           // Gives the row's stored kind, which getView compares with ONETYPE to choose heading or
           // entry styling.
           return manualReads.get(position).getType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ManualViewHolde holde;
            // Only a missing convertView leads to inflating and tagging a new row; a recycled one
            // supplies its holder from the tag.
            if(convertView==null){
                holde=new ManualViewHolde();
                convertView= Util.getLayoutInflater(getActivity()).inflate(R.layout.manual_item,parent,false);
                holde.ItemName= (TextView) convertView.findViewById(R.id.item_name);
                holde.viewGo=(LinearLayout)convertView.findViewById(R.id.read_go);
                holde.itemLine= convertView.findViewById(R.id.itemline);
                convertView.setTag(holde);
            }
            else {
                holde=(ManualViewHolde)convertView.getTag();
            }
            // Both branches set text, colour and each visibility, so nothing from a recycled row's
            // previous content leaks through.
            if(getItemViewType(position)==ONETYPE){
                holde.ItemName.setText(manualReads.get(position).getItemTypeName());
                holde.ItemName.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.manual_title_color));
                holde.viewGo.setVisibility(View.GONE);
                // No divider above the first heading; every later heading shows one to separate
                // groups, and entries always hide it.
                if(position==0){
                    holde.itemLine.setVisibility(View.GONE);
                }else {
                    holde.itemLine.setVisibility(View.VISIBLE);
                }
            }
            else {
                holde.ItemName.setText(manualReads.get(position).getItemName());
                holde.viewGo.setVisibility(View.VISIBLE);
                holde.itemLine.setVisibility(View.GONE);
                holde.ItemName.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.manual_title_two_color));
            }
            return convertView;
        }
    }

}
