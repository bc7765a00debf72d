/*
 * Shows a grid of tool entries whose list comes from the server rather than from the layout.
 * onCreateView inflates the screen, registers the fragment as the request listener, sends a
 * request carrying the user ID and area code, and opens a loading dialog. upDateDetail then parses
 * the reply into the shared baibaoData list of header and tool rows, builds a four-column grid
 * around ListVideAdapter and closes the dialog. Each tool row keeps the Code string from the
 * reply, and that one string picks both its icon in onBindViewHolder and the activity its click
 * opens. Code "8" makes an extra request for the user's role before it chooses a screen.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.gw.healthhandbook.ManualActivty;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.Tableyout;
import com.health.gw.healthhandbook.VideoPicture;
import com.health.gw.healthhandbook.appinterface.ModeuleThreeInterface;
import com.health.gw.healthhandbook.bean.AddressBean;
import com.health.gw.healthhandbook.bean.ModuleTimesBean;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.doctor_inquiry.DoctorMainActivity;
import com.health.gw.healthhandbook.callphysician.user_inquiry.AllProblemsActivity;
import com.health.gw.healthhandbook.childen.ChildenGrowthrecord;
import com.health.gw.healthhandbook.dynamic.signin.SignInActivity;
import com.health.gw.healthhandbook.forum.ForumMainActivity;
import com.health.gw.healthhandbook.lifeservice.BirthRegistSpecific;
import com.health.gw.healthhandbook.motherhood.ChildCheckupTimes;
import com.health.gw.healthhandbook.motherhood.ProductionTimes;
import com.health.gw.healthhandbook.motherhood.VaccinationsTimes;
import com.health.gw.healthhandbook.offspringvideo.main.ParentageListActivity;
import com.health.gw.healthhandbook.parturition.ParturHealthKnowledgeActivity;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.PregnancyBestHood;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.video.OtherHospitalFileList;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;

import butterknife.BindView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ModeuleThreeInterface so that, after setModuelListen(this), the request helper can
 * hand its reply to upDateDetail; upProducedetai belongs to the same interface but does no work
 * here.
 */
public class BaibaoFragment extends Fragment implements ModeuleThreeInterface {
    private View MainView;
    RecyclerView recyclerView;
    /**
     * View-type values stored in each ModuleTimesBean and read by getItemViewType,
     * onCreateViewHolder, onBindViewHolder and the span lookup; every switch and comparison keys
     * on them, so the two must stay distinct.
     */
    public final int TYPEDEFAULT = 4;//原先布局
    public final int TIMEHEADER = 5;
    // 固定的工具入口（BaibaoFragment_ViewBinding按这些id绑定）
    @BindView(R.id.ll_baibao_sign)
    LinearLayout daySign;
    @BindView(R.id.ll_baibao_mother_childen)
    LinearLayout motherChilden;
    @BindView(R.id.ll_baibao_inspect)
    LinearLayout inspectInf;
    @BindView(R.id.ll_bai_bao_other_hospital)
    LinearLayout otherHosptial;
    @BindView(R.id.ll_baibao_helath_koowledge)
    LinearLayout healthKonoledge;
    @BindView(R.id.ll_bai_bao_childen)
    LinearLayout childen;
    @BindView(R.id.ll_bai_bao_problem)
    LinearLayout problem;
    @BindView(R.id.ll_bai_bao_video)
    LinearLayout video;
    @BindView(R.id.ll_bai_bao_baby_photo)
    LinearLayout babyPhoto;
    @BindView(R.id.bai_bao_doctor)
    LinearLayout doctor;

    /**
     * Holds the latest dialog from showMyDialog so cancleMyDialog can close it; it is null until
     * showMyDialog first runs.
     */
    public Dialog dialog; //自定义dialog

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainView = inflater.inflate(R.layout.bai_bao, null);
        LinearLayout toolbar = MainView.findViewById(R.id.toolbar);
        Util.setToolBacColor(toolbar, getActivity(), null);
        recyclerView = MainView.findViewById(R.id.rl_baibao);

        // If any call in this block throws JSONException, the steps after it are skipped, so the
        // loading dialog may never open and no grid is built.
        try {
            AddressBean addressBean = new AddressBean();
            // These values come from the project's own util.SharedPreferences class, not Android's
            // interface; the part code becomes a string by concatenation with an empty string.
            addressBean.setUserID(SharedPreferences.getUserId());
            addressBean.setAddressCode(SharedPreferences.getPartCode() + "");
            // The listener is registered before the request goes out, so the reply has a receiver
            // when it arrives.
            PregnancyBestHood.ruquestUtil.setModuelListen(this);
            PregnancyBestHood.ruquestUtil.requestResultsMaternal("100043", Util.createJsonString(addressBean), 1);
            // The dialog opens after the request is issued; upDateDetail closes it both when
            // parsing succeeds and when it fails.
            showMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return MainView;
    }

    /**
     * Filled by upDateDetail and handed to ListVideAdapter, whose constructor keeps this same list
     * rather than a copy, so clearing or refilling it changes what the adapter shows.
     */
    ArrayList<ModuleTimesBean> baibaoData = new ArrayList<>();

    @Override
    public String upDateDetail(String jsonData) {
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
            // The response is flattened into one list. For each group in ResponseData, a
            // TIMEHEADER row carrying the group's Name comes first, then one TYPEDEFAULT row for
            // each entry in its Config array. If either array is missing, getJSONArray throws, and
            // the catch below runs and cancels the dialog.
            baibaoData.clear();
            for (int j = 0; j < jsonArray.length(); j++) {
                ModuleTimesBean moduleTimesBean = new ModuleTimesBean();
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(j);
                // optString does not throw when Name is absent, so a nameless group still produces
                // its header row.
                String itemName = jsonObject1.optString("Name");

                moduleTimesBean.setItemName(itemName);
                moduleTimesBean.setType(TIMEHEADER);
                baibaoData.add(moduleTimesBean);

                JSONArray jsonArrayTimes = jsonObject1.getJSONArray("Config");
                for (int m = 0; m < jsonArrayTimes.length(); m++) {
                    ModuleTimesBean moduleTimesBean2 = new ModuleTimesBean();
                    JSONObject jsonObjectTime = jsonArrayTimes.getJSONObject(m);
                    // Code and Name are read with optString, so a missing one does not stop
                    // parsing; only a missing ResponseData or Config array sends control to the
                    // catch.
                    String code = jsonObjectTime.optString("Code");
                    String name = jsonObjectTime.optString("Name");

                    moduleTimesBean2.setCode(code);
                    moduleTimesBean2.setName(name);
                    moduleTimesBean2.setType(TYPEDEFAULT);
                    baibaoData.add(moduleTimesBean2);
                }
            }

            // Four columns, matching the span sizes below. For example, a group with six Config
            // entries gives one header spanning all 4 columns, then a row of four tools and a row
            // of two.
            FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(getActivity(), 4);
            ListVideAdapter adapter = new ListVideAdapter(baibaoData);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The type comes from the adapter, which reads the same baibaoData list, so
                    // span sizes follow list positions one for one.
                    int itemType = adapter.getItemViewType(position);
                    int max = 0;
                    Log.e("type", itemType + "---");
                    if (itemType == TIMEHEADER) {  //头部
                        max = 4;
                    } else if (itemType == TYPEDEFAULT) {//原始布局
                        max = 1;
                    } else {
                        max = 4;
                    }
                    return max;
                }
            });
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(layoutManager);
            // The spacing decoration uses the same 4 columns and a 1dp gap converted to pixels for
            // the current screen.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getActivity(), 1), true));
            recyclerView.setAdapter(adapter);
            // Closed only after the adapter is attached, so the dialog stays up for the whole
            // build.
            cancleMyDialog();
        } catch (JSONException e) {
            e.printStackTrace();
            cancleMyDialog();
        }
        return null;
    }

    @Override
    public String upProducedetai(String jsondate) {
        return null;
    }

    /**
     * Serves two row types from one list: header rows built from a group's Name and tool rows
     * built from a Config entry. The type stored in each bean decides which holder is created and
     * how it is bound.
     */
    public class ListVideAdapter extends RecyclerView.Adapter {
        ArrayList<ModuleTimesBean> data;

        public ListVideAdapter(ArrayList<ModuleTimesBean> data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Any type other than TIMEHEADER is reported as TYPEDEFAULT, so onCreateViewHolder's
            // switch always hits one of its two cases.
            if (data.get(position).getType() == TIMEHEADER) {
                return TIMEHEADER;
            } else {
                return TYPEDEFAULT;
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            switch (viewType) {
                case TYPEDEFAULT:
                    View view_one = LayoutInflater.from(getActivity()).inflate(R.layout.baibao_defalut_item, null);
                    viewHolder = new ViewHolderList(view_one);
                    break;
                case TIMEHEADER:
                    View head = LayoutInflater.from(getActivity()).inflate(R.layout.bai_bao_head_item, null);
                    viewHolder = new LiveViewHead(head);
                    break;
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Dispatches on the holder's type, which matches the data's type because both come
            // from getItemViewType for this position.
            int type = holder.getItemViewType();
            switch (type) {
                case TYPEDEFAULT:
                    ViewHolderList viewHolderList = (ViewHolderList) holder;
                    viewHolderList.tvName.setText(data.get(position).getName());
                    // Code is compared as a string from "1" to "15"; for any other code no icon is
                    // set here, but the name text is still shown.
                    if (data.get(position).getCode().equals("1")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_sign);
                    } else if (data.get(position).getCode().equals("2")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_mother_childen);
                    } else if (data.get(position).getCode().equals("3")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_inspect);
                    } else if (data.get(position).getCode().equals("4")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_other_hospital);
                    } else if (data.get(position).getCode().equals("5")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_health_knowledge);
                    } else if (data.get(position).getCode().equals("6")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_childen);
                    } else if (data.get(position).getCode().equals("7")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_problem);
                    } else if (data.get(position).getCode().equals("8")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_doctor);
                    } else if (data.get(position).getCode().equals("9")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_photo);
                    } else if (data.get(position).getCode().equals("10")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_video);
                    } else if (data.get(position).getCode().equals("11")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_product);
                    } else if (data.get(position).getCode().equals("12")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_childen_inspect);
                    } else if (data.get(position).getCode().equals("13")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_vaccnition);
                    } else if (data.get(position).getCode().equals("14")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_growup);
                    } else if (data.get(position).getCode().equals("15")) {
                        viewHolderList.defaulImg.setImageResource(R.mipmap.bai_bao_birth_regis);
                    }
                    break;
                case TIMEHEADER:
                    LiveViewHead liveViewHead = (LiveViewHead) holder;
                    // The group name is written and then its text view is hidden, so the header
                    // still fills a full-width row in the grid without showing its name.
                    liveViewHead.typeName.setText(data.get(position).getItemName());
                    liveViewHead.typeName.setVisibility(View.GONE);
                    break;
            }

        }

        class LiveViewHead extends RecyclerView.ViewHolder {
            TextView typeName;

            public LiveViewHead(View itemView) {
                super(itemView);
                typeName = itemView.findViewById(R.id.tv_type_name);
            }
        }

        /**
         * Only the icon gets this click listener in the constructor; taps on the name text start
         * nothing through it.
         */
        class ViewHolderList extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView defaulImg;
            TextView tvName;

            public ViewHolderList(View itemView) {
                super(itemView);
                defaulImg = itemView.findViewById(R.id.im_pic);
                tvName = itemView.findViewById(R.id.tv_name);
                defaulImg.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The holder's current position is used to read the Code from the same data list
                // that chose the icon, so each icon opens the entry it shows.
                int position = getPosition();
                if (data.get(position).getCode().equals("1")) {
                    // Codes "1" to "15" follow the same order as the icon chain in
                    // onBindViewHolder; a code added or changed has to be handled in both chains.
                    Intent intent = new Intent(getActivity(), SignInActivity.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("2")) {
                    Intent intent = new Intent(getActivity(), ManualActivty.class);
                    getActivity().startActivity(intent);
                } else if (data.get(position).getCode().equals("3")) {
                    Intent intent = new Intent(getActivity(), Tableyout.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("4")) {
                    Intent intent = new Intent(getActivity(), OtherHospitalFileList.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("5")) {
                    Intent intent = new Intent(getActivity(), ParturHealthKnowledgeActivity.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("6")) {
                    Intent intent = new Intent(getActivity(), ParentageListActivity.class);
                    getActivity().startActivity(intent);
                } else if (data.get(position).getCode().equals("7")) {
                    Intent intent = new Intent(getActivity(), ForumMainActivity.class);
                    getActivity().startActivity(intent);
                } else if (data.get(position).getCode().equals("8")) {
                    // ask the server whether the user is a doctor, a patient or not yet chosen
                    RequestUtilInQuiry.utilInQuiry.getIsDoctorInfo("900011", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
                    // The listener is set right after the request call. Only isOkRequest handles
                    // the reply; sendRequest and isOkError are empty, so an error opens no screen.
                    RequestUtilInQuiry.utilInQuiry.setIsDoctorListener(new RequestUtilInQuiry.IsDoctorListener() {
                        @Override
                        public void sendRequest(String jsonData) {

                        }

                        @Override
                        public void isOkRequest(String infoData) {
                            Log.e("myresponse", infoData);
                            try {
                                JSONObject jsonObject = new JSONObject(infoData);
                                String ResponseCode = jsonObject.getString("ResponseCode");
                                // Only ResponseCode "200" with a UserStatus field leads anywhere.
                                // UserStatus "2" stores doc_or_user "2" and the doctor ID, then
                                // opens DoctorMainActivity; "1" stores doc_or_user "1" and opens
                                // AllProblemsActivity; "0" stores nothing and opens
                                // SelectDoctorOrUserMain. Any other value does nothing.
                                if (ResponseCode.equals("200")) {
                                    JSONObject ResponseData = jsonObject.getJSONObject("ResponseData");
                                    boolean hasUserStatus = ResponseData.has("UserStatus");
                                    if (hasUserStatus) {
                                        if (ResponseData.getString("UserStatus").equals("2")) {
                                            SharedPreferences.saveData(getActivity(), "doc_or_user", "2");
                                            // has() guards getString, which would throw if
                                            // DoctorID were missing; in that case an empty string
                                            // is saved.
                                            String doId = ResponseData.has("DoctorID") ? ResponseData.getString("DoctorID") : "";
                                            SharedPreferences.saveData(getActivity(), "doctorID", doId);


                                            Intent intent = new Intent(getActivity(), DoctorMainActivity.class);
                                            getActivity().startActivity(intent);
                                        } else if (ResponseData.getString("UserStatus").equals("1")) {
                                            SharedPreferences.saveData(getActivity(), "doc_or_user", "1");

                                            Intent intent = new Intent(getActivity(), AllProblemsActivity.class);
                                            getActivity().startActivity(intent);

                                        } else if (ResponseData.getString("UserStatus").equals("0")) {
                                            Intent intent = new Intent(getActivity(), SelectDoctorOrUserMain.class);
                                            getActivity().startActivity(intent);
                                        }
                                    }

                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void isOkError() {

                        }
                    });

                } else if (data.get(position).getCode().equals("9")) {
                    // Codes "9" and "10" both open VideoPicture, and neither adds extra data to
                    // the intent.
                    Intent intent = new Intent(getActivity(), VideoPicture.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("10")) {
                    Intent intent = new Intent(getActivity(), VideoPicture.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("11")) {
                    Intent intent = new Intent(getActivity(), ProductionTimes.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("12")) {
                    Intent intent = new Intent(getActivity(), ChildCheckupTimes.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("13")) {
                    Intent intent = new Intent(getActivity(), VaccinationsTimes.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("14")) {
                    Intent intent = new Intent(getActivity(), ChildenGrowthrecord.class);
                    startActivity(intent);
                } else if (data.get(position).getCode().equals("15")) {
                    Intent intent = new Intent(getActivity(), BirthRegistSpecific.class);
                    // Only this entry adds FLAG_ACTIVITY_NEW_TASK; every other entry starts its
                    // activity with a plain intent.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

            }
        }
    }

    /*数据加载提示*/
    public void showMyDialog() {
        // Each call builds a new dialog and overwrites the field, so cancleMyDialog can only close
        // the latest one.
        dialog = new Dialog(getActivity(), R.style.progress_dialog);
        dialog.setContentView(R.layout.customer_dialog);
        // The back button can cancel the dialog, but a touch outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // The window background is made transparent so only the customer_dialog layout is visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("加载中");//提示内容
        dialog.show();
    }

    public void cancleMyDialog() {
        // The null check covers a reply or parse failure that arrives when showMyDialog never ran.
        if (dialog != null) {
            dialog.cancel();
        }
    }

}
