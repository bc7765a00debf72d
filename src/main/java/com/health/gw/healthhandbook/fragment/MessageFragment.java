/*
 * Lists the user's messages and lets them be read or deleted. onCreateView registers the fragment
 * with two shared request utilities and sends the message query tagged SEARCHMESSAGE.
 * newRequestInfo rebuilds arrayList from the reply and sets the adapter and the tap and long-press
 * handlers. A tap sends a read-status update and opens the message, and newRequestStatus marks the
 * row read on success. A confirmed long-press queues the row in removeRows and sends a delete
 * tagged UPDATEMESSAGE, which updateData completes. ActivityStatus records which host activity
 * holds the fragment and is passed on when a message is opened.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.MessageAdapter;
import com.health.gw.healthhandbook.bean.MessageInfoBean;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.childen.BabyActivity;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.FragmentTabAtivity;
import com.health.gw.healthhandbook.commui.MessageInfoLook;
import com.health.gw.healthhandbook.lifeservice.TabLifeServiceActivity;
import com.health.gw.healthhandbook.parturition.FragmentTabParturitionActivity;
import com.health.gw.healthhandbook.util.RequestSelfServiceUtils;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.health.gw.healthhandbook.vaccine.FragmentVaccinateActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends Fragment implements RequestUtilPargnacyRecord.DataListener, RequestSelfServiceUtils.DataInformationListener {
    private View view;
    private ListView loadListView;
    private MessageAdapter adapter;
    private ArrayList<MessageInfoBean> arrayList = new ArrayList<>();
    /**
     * Request tags passed as the last argument of requestInfoJson: SEARCHMESSAGE for the list
     * query and UPDATEMESSAGE for a deletion.
     */
    public static final int SEARCHMESSAGE = 1;
    public static final int UPDATEMESSAGE = 2;
    private ProgressBar progressBar;
    private Gson gson;
    private ImageView noPush;
    /**
     * Rows whose deletion was sent, oldest first. Each updateData reply takes the oldest.
     */
    ArrayList<MessageInfoBean> removeRows = new ArrayList<>();
    int readposition;
    private String useId;
    private Register register;
    private LinearLayout toolbac;
    /**
     * Stays 0 unless the host is one of the five checked activities, which set it to 1 through 5.
     */
    private int ActivityStatus = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.message_activity, container, false);
        useId = SharedPreferences.getUserId();
        loadListView = (ListView) view.findViewById(R.id.load_message_list);
        progressBar = (ProgressBar) view.findViewById(R.id.message_pro);
        noPush = (ImageView) view.findViewById(R.id.message_no_push);
        toolbac = (LinearLayout) view.findViewById(R.id.tool_bac);
        // Both listeners are set before the query is sent so its reply reaches newRequestInfo.
        RequestUtilPargnacyRecord.requestRecordUtil.setInfoDataListener(MessageFragment.this);
        RequestSelfServiceUtils.ruquestUtil.setInformationListener(this);
        // The body is built by string joining, with the key and the user id left unquoted. A user
        // id abc gives {UserID:abc}.
        RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("130002", "{UserID:" + useId + "}", SEARCHMESSAGE);
        try {
            // The toolbar color follows the host activity. Any failure looking up the color is
            // printed and leaves ActivityStatus at its last assigned value.
            if (getActivity() instanceof FragmentTabAtivity) {
                ActivityStatus = 1;
                toolbac.setBackgroundColor(ApplicationContext.getContext().getResources().getColor(R.color.main_one));
            } else if (getActivity() instanceof BabyActivity) {
                ActivityStatus = 2;
                toolbac.setBackgroundColor(getResources().getColor(R.color.main_three));
            } else if (getActivity() instanceof TabLifeServiceActivity) {
                ActivityStatus = 3;
                toolbac.setBackgroundColor(getActivity().getResources().getColor(R.color.fh_color));
            } else if (getActivity() instanceof FragmentTabParturitionActivity) {
                ActivityStatus = 4;
                toolbac.setBackgroundColor(getResources().getColor(R.color.main_two));
            } else if (getActivity() instanceof FragmentVaccinateActivity) {
                ActivityStatus = 5;
                toolbac.setBackgroundColor(getActivity().getResources().getColor(R.color.main_four));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void newRequestInfo(String data) {
        // The spinner is hidden and the old rows cleared before parsing, so both happen even when
        // the reply cannot be parsed.
        progressBar.setVisibility(View.GONE);
        arrayList.clear();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Any code other than "200" leaves the list empty, and only the noPush image is shown
            // further down.
            if (jsonObject.optString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray array = (JSONArray) jsonObject.get("ResponseData");
                    for (int i = 0; i < array.length(); i++) {
                        MessageInfoBean mib = new MessageInfoBean();
                        JSONObject jsonObject2 = (JSONObject) array.get(i);
                        if (jsonObject2.has("MsgTitle")) {
                            mib.setMsgTitle(jsonObject2.getString("MsgTitle"));
                        }
                        if (jsonObject2.has("PushTime")) {
                            mib.setPushTime(jsonObject2.getString("PushTime"));
                        }
                        if (jsonObject2.has("MsgAbstract")) {
                            mib.setMsgAbstract(jsonObject2.getString("MsgAbstract"));
                        }
                        if (jsonObject2.has("MsgID")) {
                            mib.setMsgID(jsonObject2.getString("MsgID"));
                        }
                        // A missing ReadStatus becomes an empty string, never null. The other
                        // fields stay unset when their key is absent.
                        if (jsonObject2.has("ReadStatus")) {
                            mib.setReadStatus(jsonObject2.getString("ReadStatus"));
                        } else {
                            mib.setReadStatus("");
                        }
                        if (jsonObject2.has("Unread")) {
                            mib.setUnread(jsonObject2.getInt("Unread"));
                        }
                        arrayList.add(mib);
                    }
                    Log.i("消息h", "" + arrayList);
                }
                // With no rows, no adapter or handlers are set here.
                if (arrayList.size() == 0) ;
                else {
                    if (getActivity() != null) {
                        // The adapter wraps arrayList itself, so later edits to the list show
                        // after notifyDataSetChanged.
                        adapter = new MessageAdapter(arrayList, ApplicationContext.getContext());
                        loadListView.setAdapter(adapter);
                        loadListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                // The read request is sent on every tap, even when MsgID is null.
                                // readposition records the tapped row before the request is sent.
                                readposition = i;
                                // The read update carries only the message id and ReadStatus "1".
                                MessageInfoBean mb = new MessageInfoBean();
                                mb.setMsgID(arrayList.get(i).getMsgID());
                                mb.setReadStatus("1");
                                gson = new Gson();
                                String readState = gson.toJson(mb);
                                RequestSelfServiceUtils.ruquestUtil.requestInformation("130004", readState);
                                // The detail screen opens only for rows with a message id, and
                                // gets the id and ActivityStatus as extras.
                                if (arrayList.get(i).getMsgID() != null) {
                                    Intent intent = new Intent(getActivity(), MessageInfoLook.class);
                                    intent.putExtra("MsgID", arrayList.get(i).getMsgID());
                                    intent.putExtra("ActivityStatus", ActivityStatus);
                                    startActivity(intent);
                                }
                            }
                        });
                        loadListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                builder.setTitle("提示：");
                                builder.setMessage("您确认删除该条信息");
                                // The dialog cannot be dismissed by tapping outside it, so only
                                // one of the two buttons closes it.
                                builder.setCancelable(false);
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i1) {
                                        if (adapter != null) {
                                            // Only a confirmed deletion adds to removeRows.
                                            removeRows.add(arrayList.get(i));
                                            MessageInfoBean mib = new MessageInfoBean();
                                            // String joining turns a null id into the text "null"
                                            // rather than leaving it null.
                                            mib.setMsgID("" + arrayList.get(i).getMsgID());
                                            try {
                                                RequestUtilPargnacyRecord.requestRecordUtil.requestInfoJson("130005", Util.createJsonString(mib), UPDATEMESSAGE);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                    }
                                });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                                // Returning true consumes the long press so the tap handler does
                                // not also fire.
                                return true;
                            }
                        });
                    }
                }

            }
            // Decides the empty-state image from the final row count. A non-200 reply or an empty
            // ResponseData leaves the count at zero and shows it.
            if (arrayList.size() == 0) {
                noPush.setVisibility(View.VISIBLE);
            } else {
                noPush.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On a failed request the spinner is hidden and a network toast shown; the list is left as it
     * was.
     */
    @Override
    public void requesImgInfoError(Exception erro) {
        progressBar.setVisibility(View.GONE);
        Util.showToast("亲，网络不给力哟");
    }

    //执行更新操作
    @Override
    public void updateData(String data) {
        // Removes the oldest row whose deletion was confirmed and not yet answered.
        MessageInfoBean row = removeRows.isEmpty() ? null : removeRows.remove(0);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.getString("ResponseCode").equals("200")) {
                // The row is removed by object, not by position, so earlier removals that shift
                // positions do not matter. With rows [a, b, c], confirming b and then c removes b
                // on the first success reply and c on the second.
                arrayList.remove(row);
                adapter.notifyDataSetChanged();
                if (arrayList.size() == 0) {
                    noPush.setVisibility(View.VISIBLE);
                } else {
                    noPush.setVisibility(View.GONE);
                }
                Util.showToast("删除成功");
            } else {
                Util.showToast("操作失败");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void newRequestStatus(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Only a "200" reply updates the row and refreshes the adapter; any other code changes
            // nothing.
            if (jsonObject.getString("ResponseCode").equals("200")) {
                // readposition is the row most recently tapped, so that row is the one
                // marked read.
                arrayList.get(readposition).setReadStatus("1");
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
