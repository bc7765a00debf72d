/*
 * Fragment for a life-service screen: a paged list of health reading articles under a header of
 * shortcut entries, plus a banner showing whether the user's identity is bound. onCreateView
 * builds the views, registers this fragment as a listener on the shared request utilities, and
 * sends two requests: the first article page (rows from 0, six rows) and the binding status.
 * Article replies arrive in readHealth, which appends rows, sets or refreshes the adapter and
 * wires item clicks to a web view. Binding replies arrive in updateShield, which colours the
 * banner. Scrolling to the bottom calls onLoad, which asks for the next page starting at the
 * current row count, guarded by isLoadingPage.
 */
package com.health.gw.healthhandbook.lifeservice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.Tableyout;
import com.health.gw.healthhandbook.adapter.HealthReadAdapter;
import com.health.gw.healthhandbook.appinterface.UpDateBackInterface;
import com.health.gw.healthhandbook.bean.ReadHealth;
import com.health.gw.healthhandbook.bean.Shiled;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.HomeActivity;
import com.health.gw.healthhandbook.commui.PrefectInformationActivity;
import com.health.gw.healthhandbook.customview.LoadListView;
import com.health.gw.healthhandbook.fragment.ModuleBaseFragment;
import com.health.gw.healthhandbook.motherhood.HealthWebView;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.util.RequestUtilBaseModule;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.RequestUtilsMotherhHood;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only readHealth, readError, onLoad, updateShield and upRequestData do work here; the other
 * interface callbacks below have empty bodies.
 */
public class BirthServiceFragment extends ModuleBaseFragment implements RequestUtilsMotherhHood.HealthRead, LoadListView.IloadListener, RequestUtilBaseModule.Shield, UpDateBackInterface, RequestUtilPargnacyRecord.UpdataListener {


    public final static int STARTCODE = 974;
    private LoadListView listview;
    /**
     * Each inner list holds six strings in a fixed order: ReadID, ReadTile, LinkAddress,
     * MainPicMin, ReadOrderBy, ReadAbstract. The item click reads index 2 and index 0, and the
     * list size is the start row of the next page request.
     */
    private ArrayList<ArrayList<String>> dataJsonString = new ArrayList<>();
    private TextView title;
    private HealthReadAdapter adapter;
    private View topView;
    /**
     * Stays false until the first article reply replaces the adapter; after that, replies only
     * notify the existing adapter. onLoad also sets it to true.
     */
    private boolean isRefresh = false;
    /**
     * Blocks overlapping page requests. onLoad sets it, and readHealth, readError or a failure to
     * build the request JSON clear it.
     */
    private boolean isLoadingPage = false;

    private ImageView bindShied;

    /**
     * Starts empty, so birthState refuses a new registration until updateShield has stored exactly
     * "已绑定".
     */
    private String bindStatus = "";

    private TextView ShildeDes;


    public BirthServiceFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.birth_service_fragment, container, false);
        listview = (LoadListView) view.findViewById(R.id.read_list);
        title = (TextView) view.findViewById(R.id.title);
        //列表顶部的功能入口
        topView = LayoutInflater.from(container.getContext()).inflate(R.layout.birth_service_list_top, null);
        topView.findViewById(R.id.ll_birth_regis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these two labels matters: birthState maps index 0 to a new
                // registration and index 1 to viewing existing ones.
                String[] birthItems = {"进行生育登记", "查看生育登记"};
                birthState(birthItems);
            }
        });

        topView.findViewById(R.id.ll_health_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Tableyout.class);
                startActivity(intent);
            }
        });

        topView.findViewById(R.id.ll_mother_childen_health).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                startActivity(intent);
            }
        });

        topView.findViewById(R.id.ll_near_organization).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent=new Intent(getActivity(), MapActivity.class);
                    getActivity().startActivity(intent);
            }
        });

        topView.findViewById(R.id.ll_health_knowledge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent3 = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
                startActivity(intent3);
            }
        });

        topView.findViewById(R.id.ll_other_hospital).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), OtherHospitalFileList.class);
                getActivity().startActivity(intent);
            }
        });

        view.findViewById(R.id.ll_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });



        bindShied = (ImageView)view.findViewById(R.id.imageView3);
        // The header is added before setAdapter, which older ListView versions require.
        listview.addHeaderView(topView, null, false);
        // This adapter wraps the still-empty list; the first article reply replaces it with a new
        // one.
        adapter = new HealthReadAdapter(dataJsonString, getContext());
        listview.setAdapter(adapter);
        //将本对象作为IloadListener传给自定义的listview，用于上拉加载
        listview.setInterface(this);
        SharedPreferences.saveData(getActivity(), "page_status", "5");
        // The first page asks for rows 0 to 5, with the picture flag set to "1".
        ReadHealth read = new ReadHealth();
        read.setIsReturnInfoPic("1");
        read.setStartRow("0");
        read.setTakeRowCount("6");
        try {
            // Sends the article request with service code "600003". The reply is delivered to
            // readHealth or readError through the health listener registered on the same utility
            // further down.
            RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Shiled shi = new Shiled();
        shi.setUserID(SharedPreferences.getUserId());
        shi.setUserKind("1");
        // The shield listener is registered before the request is sent, so the binding reply
        // reaches updateShield.
        RequestUtilBaseModule.ruquestUtil.setShieldListener(this);
        try {
            RequestUtilBaseModule.ruquestUtil.baseModule("100017", Util.createJsonString(shi), RequestUtilBaseModule.BASEMODULE_SHIELD);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
        ShildeDes = (TextView)view.findViewById(R.id.shield_des);
        // Registers with BaseActivity so that profile data replies reach upRequestData.
        BaseActivity.setUpdateListener(this);
        return view;
    }

    /**
     * Shows a centred prompt inviting the user to bind identity information and dims the activity
     * window to alpha 0.5 while it is open. The dismiss listener restores alpha 1 on every way of
     * closing it: either button, or a touch outside the popup.
     */
    private void showPopUp() {
        final View v = LayoutInflater.from(getActivity()).inflate(R.layout.bing_popup, null);
        final TextView tv_yes = (TextView) v.findViewById(R.id.tv_bing);
        final TextView tv_no = (TextView) v.findViewById(R.id.tv_later);
        final PopupWindow popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A background drawable is set because PopupWindow on older Android needs one for outside
        // touches to dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // This same params object is captured by the dismiss listener, which writes alpha back to
        // 1.
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }

    /**
     * Shows the two birth-registration choices in a list dialog. A new registration needs
     * bindStatus to equal "已绑定" and otherwise only shows a toast. Viewing registrations has no
     * binding check.
     */
    private void birthState(String[] birthItems) {
        Context context = getActivity();
        new AlertDialog.Builder(context)
                .setItems(birthItems, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            if (bindStatus.equals("已绑定")) {
                                Intent intent = new Intent(getActivity(), BirthRegist.class);
                                startActivity(intent);
                            } else {
                                Util.showToast("您还未绑定身份信息，请先绑定信息后再进行登记");
                            }
                        } else if (which == 1) {
                            Intent intent = new Intent(getActivity(), BirthRegistLook.class);
                            startActivity(intent);
                        }

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

    }


    @Override
    public void readHealth(String healthjson) {
        isLoadingPage = false;

        try {
            JSONArray jsonarrary = new JSONObject(healthjson).getJSONArray("ResponseData");
            for (int i = 0; i < jsonarrary.length(); i++) {
                ArrayList<String> data = new ArrayList<>();
                JSONObject object = (JSONObject) jsonarrary.get(i);
                data.add(object.has("ReadID") ? object.getString("ReadID") : "");
                data.add(object.has("ReadTile") ? object.getString("ReadTile") : "");
                data.add(object.has("LinkAddress") ? object.getString("LinkAddress") : "");
                data.add(object.has("MainPicMin") ? object.getString("MainPicMin") : "");
                data.add(object.has("ReadOrderBy") ? object.getString("ReadOrderBy") : "");
                data.add(object.has("ReadAbstract") ? object.getString("ReadAbstract") : "");
                dataJsonString.add(data);
            }

            boolean isFirst = SharedPreferences.getFirst();

            // The bind prompt appears only when the first-use flag is set and binding is not
            // recorded. Afterwards false is stored under "first_ok".
            if(isFirst && !SharedPreferences.getBing())
            {
                showPopUp();
                SharedPreferences.saveData(getActivity(),"first_ok",false);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //首次加载时新建适配器，之后只刷新数据
        if (!isRefresh) {
            adapter = new HealthReadAdapter(dataJsonString, getContext());
            listview.setAdapter(adapter);
            isRefresh = true;
        } else {
            adapter.notifyDataSetChanged();
        }

        //单条点击事件
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Intent intent = new Intent(getContext(), HealthWebView.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("LinkAddress", dataJsonString.get(position - 1).get(2).toString());
                    intent.putExtra("ReadID", dataJsonString.get(position - 1).get(0));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void readError(Exception e) {
        isLoadingPage = false;
        Util.showToast(ApplicationContext.getContext().getResources().getString(R.string.no_net_inf));
    }

    /**
     * Makes this fragment the health listener on the shared ruquestUtil again before each page
     * request, so the reply comes back to readHealth.
     */
    public void setListen() {
        RequestUtilsMotherhHood.ruquestUtil.setHealthListener(this);
    }

    /**
     * 上拉加载方法
     */
    @Override
    public void onLoad() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isLoadingPage) {
                    listview.loadComplete();
                    return;
                }
                isLoadingPage = true;
                isRefresh = true;
                ReadHealth read = new ReadHealth();
                read.setIsReturnInfoPic("1");
                read.setStartRow(dataJsonString.size() + "");
                read.setTakeRowCount("6");
                try {
                    setListen();
                    RequestUtilsMotherhHood.ruquestUtil.requestResultsMaternal("600003", Util.createJsonString(read), RequestUtilsMotherhHood.HEALTHREAD);
                } catch (JSONException e) {
                    isLoadingPage = false;
                    e.printStackTrace();
                }
                listview.loadComplete();
            }
        }, 1000);
    }

    /**
     * Click handling for a gallery item chooses its action by comparing the displayed item name
     * text. "生育登记" opens the same registration dialog as the header. "健康查询" opens the query page
     * only if binding is recorded in SharedPreferences; otherwise it shows a toast and opens the
     * profile page.
     */
    class galleryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView itemName;
        private ImageView itemPic;

        public galleryHolder(View itemView) {
            super(itemView);
            itemName = (TextView) itemView.findViewById(R.id.itemname);
            itemPic = (ImageView) itemView.findViewById(R.id.itempic);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            TextView name = (TextView) view.findViewById(R.id.itemname);
            // Prefixing an empty string turns the text into a String before the comparison.
            String nameValaue = "" + name.getText().toString();
            if (nameValaue.equals("生育登记")) {
                String[] birthItems = {"进行生育登记", "查看生育登记"};
                birthState(birthItems);

            } else if (nameValaue.equals("健康查询")) {
                if(SharedPreferences.getBing())
                {
                    Intent intent = new Intent(getActivity(), Tableyout.class);
                    startActivity(intent);

                }else{
                    Util.showToast("请先绑定身份证再查询信息");
                    Intent intent = new Intent(getActivity(), PrefectInformationActivity.class);
                    startActivity(intent);
                }

            }


        }
    }

    /*
     * 绑定信息的返回绑定数据
     */
    @Override
    public void updateShield(String response) {
        try {
            // Stores the status text that birthState compares against "已绑定" and shows it
            // unchanged. A ResponseData that is not text keeps the previous status.
            Object bindValue = new JSONObject(response).get("ResponseData");
            bindStatus = bindValue instanceof String ? (String) bindValue : bindStatus;
            // The banner shows the status text exactly as received.
            ShildeDes.setText(bindStatus);

            // Only the exact string "已绑定" gets white text and the bound image; any other value,
            // including the initial empty one, gets dark text and the unbound image.
            if(bindStatus.equals("已绑定"))
            {
                ShildeDes.setTextColor(Color.parseColor("#FFFFFF"));
                bindShied.setBackgroundResource(R.mipmap.birth_binnd);

            }else{
                ShildeDes.setTextColor(Color.parseColor("#222222"));
                bindShied.setBackgroundResource(R.mipmap.birth_nobind);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining UpDateBackInterface and UpdataListener callbacks are intentionally empty; this
     * fragment only reacts to upRequestData.
     */
    @Override
    public void updateTablifeService() {

    }

    @Override
    public void updateBackData() {

    }

    @Override
    public void updatePersonCenter() {

    }

    @Override
    public void upRequestData(String responseData) {

        JSONObject jsonObject = null;
        String code =null;

        try {
            jsonObject = new JSONObject(responseData);
            code= jsonObject.getString("ResponseCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If parsing fails, code stays null, and "200".equals(null) is false, so the possibly null
        // jsonObject is never used.
        if("200".equals(code) && jsonObject.has("ResponseData")){
            try {

                JSONObject jsonString = (JSONObject) jsonObject.get("ResponseData");

                if(jsonString.has("NickName")){
                    Log.e("Setting","--1---->"+jsonString.getString("NickName"));
                    SharedPreferences.saveData(getActivity(),"userNeme",jsonString.getString("NickName"));
                }

                if(jsonString.has("RegistePhone")){
                    Log.e("Setting","--2---->"+jsonString.getString("RegistePhone"));
                    SharedPreferences.saveData(getActivity(),"userPhone",jsonString.getString("RegistePhone"));
                }

                if(jsonString.has("Photo")){
                    Log.e("Setting","--3---->"+jsonString.getString("Photo"));

                    // Fresco's memory and disk caches are cleared before the new photo address is
                    // saved, so images are loaded again rather than served from the cache.
                    Fresco.getImagePipeline();
                    ImagePipeline imagePipeline1 = Fresco.getImagePipeline();
                    imagePipeline1.clearMemoryCaches();
                    imagePipeline1.clearDiskCaches();
                    imagePipeline1.clearCaches();

                    SharedPreferences.saveData(getActivity(),"userHeadImg",jsonString.getString("Photo"));
                }

            } catch (JSONException e) {

                e.printStackTrace();
            }

        }

    }

    @Override
    public void sendRequestData(String dataJson) {

    }

    @Override
    public void requestError(Exception errorData) {

    }

}
