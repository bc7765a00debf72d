/*
 * Shows a list of manual headings and their entries, loaded once from a self-service request. On
 * the first lazy load with a content view, lazyLoad sends one request built from a Manual with
 * code "40" and sets the row tap handler. updateFour parses the reply into manualReads as a flat
 * list: one header row (type ONETYPE) per manual, followed by that manual's entry rows (type
 * TWOTYPE). ManualAdapter is given the same list object, so a tapped position names the same row
 * in the adapter and in the tap handler. Tapping any row that is not a header opens
 * ManualReadWebView with that row's URL.
 */
package com.health.gw.healthhandbook.fragment;

import android.content.Intent;
import android.util.Log;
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

public class ManualVaccinationFragment extends LazyLoadFragment implements SelfServiceInterface {
    View MainView;
    ListView listview;
    public static final int ONETYPE = 1;
    public static final int TWOTYPE = 2;
    private ProgressBar progressBar;
    private boolean isLoadSuccessful=false;
    ArrayList<ManualRead> manualReads = new ArrayList<>();
    @Override
    protected int setContentView() {
        return R.layout.fragment_manual_pregnacy;
    }

    @Override
    protected void lazyLoad() {
        // Registration runs before the isLoadSuccessful check, so the fragment registers again on
        // every call, even after a successful load.
        RequestSelfServiceUtils.ruquestUtil.setselfServiceListen(this);
        if (!isLoadSuccessful){
            // If there is no content view yet, nothing is requested and isLoadSuccessful stays
            // false, so the next call tries again.
            MainView = getContentView();
            if (MainView != null) {
                listview = (ListView) MainView.findViewById(R.id.manual_list);
                progressBar=(ProgressBar)MainView.findViewById(R.id.progress);
                Manual manual = new Manual();
                manual.setManualCode("40");
                // If building the JSON throws, requestSelfServiceDate is never reached and no
                // request goes out for this call.
                try {
                    RequestSelfServiceUtils.ruquestUtil.requestSelfServiceDate("600004", Util.createJsonString(manual), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The handler is set before any reply arrives, but the list has no adapter until
                // updateFour, so there are no rows to tap until then.
                listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Header rows (ONETYPE) ignore taps; any other type opens the entry's
                        // page.
                        if (manualReads.get(i).getType() != ONETYPE) {
                            Intent intent = new Intent(getContext(), ManualReadWebView.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("LinkAddress", manualReads.get(i).getItemUrl());
                            intent.putExtra("module", 4);
                            startActivity(intent);
                        }
                    }
                });
            }
        }

    }

    /**
     * Holds the looked-up child views of one row so a recycled row view skips findViewById.
     */
    class ManualViewHolde {
        TextView ItemName;
        LinearLayout viewGo;
        String TypeName;
        View itemLine;
    }

    /**
     * Reads the shared manualReads list by reference, so it shows the rows exactly as updateFour
     * left them.
     */
    class ManualAdapter extends BaseAdapter {
        ArrayList<ManualRead> manualReads;

        public ManualAdapter(ArrayList<ManualRead> manualsReads) {
            this.manualReads = manualsReads;
        }

        @Override
        public int getItemViewType(int position) {
            return manualReads.get(position).getType();
        }

        @Override
        public int getCount() {
            return manualReads.size();
        }

        @Override
        public Object getItem(int i) {
            return manualReads.get(i);
        }

        /**
         * The row's position doubles as its id.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ManualViewHolde holde = null;
            // A new row view is inflated and given a holder only when the list has none to
            // recycle; otherwise the holder comes from the view's tag.
            if (view == null) {
                holde = new ManualViewHolde();
                view = Util.getLayoutInflater(getActivity()).inflate(R.layout.manual_item, viewGroup, false);
                holde.ItemName = (TextView) view.findViewById(R.id.item_name);
                holde.viewGo = (LinearLayout) view.findViewById(R.id.read_go);
                holde.itemLine = view.findViewById(R.id.itemline);
                view.setTag(holde);
            } else {
                holde = (ManualViewHolde) view.getTag();
            }
            // Because row views are recycled across both types, each branch sets text, color and
            // the visibility of both the arrow and the divider. Headers hide the arrow and show a
            // divider above every header except position 0. For rows [A, a1, a2, B, b1], only B at
            // position 3 shows its divider.
            if (getItemViewType(i) == ONETYPE) {
                holde.ItemName.setText(manualReads.get(i).getItemTypeName());
                holde.ItemName.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.manual_title_color));
                holde.viewGo.setVisibility(View.GONE);
                if (i==0){
                    holde.itemLine.setVisibility(View.GONE);
                }else {
                    holde.itemLine.setVisibility(View.VISIBLE);
                }
            } else {
                holde.ItemName.setText(manualReads.get(i).getItemName());
                holde.viewGo.setVisibility(View.VISIBLE);
                holde.itemLine.setVisibility(View.GONE);
                holde.ItemName.setTextColor(ApplicationContext.getContext().getResources().getColor(R.color.manual_title_two_color));
            }
            return view;
        }
    }

    @Override
    public void updateOne(String stateJson,boolean isError) {

    }

    @Override
    public boolean updateTwo(String submessage) {
        return false;
    }

    @Override
    public void updateThree(String sate) {

    }

    /**
     * Any earlier rows are cleared first, so each reply replaces the list instead of adding to it.
     */
    @Override
    public void updateFour(String json) {
        Log.e("updata","four");
        try {
            manualReads.clear();
            JSONObject jsonObject = new JSONObject(json);
            // A code other than "200" does not stop parsing; it only leaves isLoadSuccessful false
            // so a later lazyLoad asks again.
            if (jsonObject.getString("ResponseCode").equals("200")){
                isLoadSuccessful=true;
            }
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            for (int i = 0; i < jsonArray.length(); i++) {
                ManualRead read= new ManualRead();
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                // The header row carries only the manual's name and type; it has no URL.
                read.setItemTypeName(jsonObject1.getString("ManualName"));
                read.setType(ManualVaccinationFragment.ONETYPE);
                manualReads.add(read);

                JSONArray jsonArray1 = jsonObject1.getJSONArray("manualdirs");
                // A reply such as ResponseData [{ManualName "A", manualdirs [{ManualName "x", URL
                // "u"}]}] yields [header "A", entry "x" with URL "u"].
                for (int j = 0; j < jsonArray1.length(); j++) {
                    ManualRead read1 = new ManualRead();
                    JSONObject jsonObject2 = (JSONObject) jsonArray1.get(j);
                    // A JSON null or missing ManualName or URL is stored as an empty string.
                    if (!jsonObject2.isNull("ManualName")) {
                        String ManuaNamel = (String) jsonObject2.get("ManualName");
                        read1.setItemName(ManuaNamel);
                    } else {
                        read1.setItemName("");
                    }
                    if (!jsonObject2.isNull("URL")) {
                        String URL = (String) jsonObject2.get("URL");
                        read1.setItemUrl(URL);
                    } else {
                        read1.setItemUrl("");
                    }
                    read1.setType(ManualVaccinationFragment.TWOTYPE);
                    manualReads.add(read1);
                }
            }
        } catch (JSONException e1) {
            Util.showToast("" + e1.getMessage());
            e1.printStackTrace();
        }
        // The adapter is set and the spinner hidden after the try, so both happen even when
        // parsing failed.
        listview.setAdapter(new ManualAdapter(manualReads));
        progressBar.setVisibility(View.GONE);

    }

    @Override
    public void updateFive(String json) {

    }
}
