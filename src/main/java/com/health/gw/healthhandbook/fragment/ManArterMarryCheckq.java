/*
 * Shows a single photo grid limited to one image, plus a button that hands submission to a
 * host-supplied ButtonSubmit. An album pick goes through oneAddPicClickListener and
 * resultCallbackOne. That callback either appends the image or replaces the tapped one, keeping
 * the replaced entry's DJCL_GUID. upRequestImg rebuilds the list from server entries whose
 * DJCL_SSR and DJCL_LX are both "3". The host must call setSubmitListener before the button is
 * tapped.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.BornImageAdapter;
import com.health.gw.healthhandbook.bean.BirthRegistBean;
import com.health.gw.healthhandbook.bean.Register;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.BaseFragment;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listens through RequestUtilPargnacyRecord.UpdataImgListener, so its callbacks are upRequestImg,
 * sendRequestImg and requestImgError.
 */
public class ManArterMarryCheckq extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgListener {
    private View view;
    private Register regist;
    private RecyclerView recyclerView;
    private int ONE = 0;
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> listsfz = new ArrayList<>();
    private int BS;
    private String userId;
    private String sq_guid;
    private Dialog progressDialog;

    private int TAKE_PHOTO = 1;
    private int CHOOSE_PHOTO = 2;

    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();
    private Gson gson;
    private BirthRegistBean brb;
    private RecyclerView sfz_gridView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.regist_photo_child, container, false);
        sq_guid = getActivity().getIntent().getStringExtra("SQ_ZJ");
        userId = SharedPreferences.getUserId();
        recyclerView = view.findViewById(R.id.jhz_recycleView);
        // The tap calls buttonSubmit directly, so a host that never called setSubmitListener gets
        // a NullPointerException here.
        view.findViewById(R.id.btn_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonSubmit.submitData();
            }
        });
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new BornImageAdapter(getActivity(), oneAddPicClickListener);
        adapter.setList(selectMediaOne);
        // Capped at one image, so the grid holds at most a single picture.
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);
        return view;
    }

    public BornImageAdapter adapter, twoadapter;

    /**
     * Implemented by the host to perform the submit when the fragment's button is tapped.
     */
    public interface ButtonSubmit {
        public void submitData();
    }

    public ButtonSubmit buttonSubmit;

    public void setSubmitListener(ButtonSubmit listener) {

        this.buttonSubmit = listener;
    }

    /**
     * Uses the first picked item, base64-encodes its image, then appends it when clickOneType is 0
     * or replaces the entry at clickOnePositon when it is 1. Example: replacing index 0 keeps that
     * entry's DJCL_GUID, so the list stays at one item.
     */
    public PictureConfig.OnSelectResultCallback resultCallbackOne =
            new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    LocalMedia localMedia = resultList.get(0);
                    String path = Util.imgToBase64(localMedia.getPath(), null, null);
                    localMedia.setBase64(path.toString());
                    if (clickOneType == 0) {
                        selectMediaOne.add(localMedia);
                    } else if (clickOneType == 1) {
                        if (resultList.size() > 0) {
                            localMedia.setDJCL_GUID(selectMediaOne.get(clickOnePositon).getDJCL_GUID());
                            selectMediaOne.set(clickOnePositon, localMedia);
                        }
                    }
                    Log.e("base64",localMedia.getBase64());
                    if (selectMediaOne != null) {
                        adapter.setList(selectMediaOne);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSelectSuccess(LocalMedia media) {
                    // The single-item overload adds to the inherited selectMedia list and shows
                    // that list in this grid instead.
                    selectMedia.add(media);
                    if (selectMedia != null) {
                        adapter.setList(selectMedia);
                        adapter.notifyDataSetChanged();
                    }
                }
            };

    /**
     * Written by oneAddPicClickListener and read by resultCallbackOne: type 0 appends, type 1
     * replaces the entry at the stored position.
     */
    int clickOnePositon = 0;
    int clickOneType = 0;
    int clickTwoPositon = 0;
    int clickTwoType = 0;
    /**
     * Adapter type 0 starts an add and type 1 a replace of the tapped position; each opens the
     * album with a fresh empty list.
     */
    public BornImageAdapter.onAddPicClickListener oneAddPicClickListener = new BornImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0:
                    clickOneType = 0;
                    List<LocalMedia> list = new ArrayList<>();

                    //相册
                    goAlbum(list, resultCallbackOne);
                    break;
                case 1:
                    List<LocalMedia> list2 = new ArrayList<>();
                    goAlbum(list2, resultCallbackOne);
                    clickOnePositon = position;
                    clickOneType = 1;
                    break;
            }

        }
    };


    /**
     * Clears the list, then keeps only entries with DJCL_SSR "3" and DJCL_LX "3" from a "200"
     * response. Each kept entry stores DJCL_BYTES as its path and keeps its DJCL_GUID so a later
     * replacement keeps the server identity.
     */
    @Override
    public void upRequestImg(String responseData) {
        selectMediaOne.clear();
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            if (jsonObject.optString("ResponseCode").equals("200")) {
                if (jsonObject.has("ResponseData")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                            if (jsonObject1.has("DJCL_SSR")) {
                                if (jsonObject1.optString("DJCL_SSR").equals("3")) {

                                    if (jsonObject1.optString("DJCL_LX").equals("3")) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath(""+jsonObject1.optString("DJCL_BYTES"));
                                        localMedia.setType(1);
                                        localMedia.setDJCL_GUID(""+jsonObject1.optString("DJCL_GUID"));
                                        selectMediaOne.add(localMedia);
                                        Log.e("mypath",jsonObject1.optString("DJCL_BYTES"));
                                    }

                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter exists only after onCreateView; earlier responses still fill selectMediaOne,
        // which the adapter receives when it is created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendRequestImg(String dataJson) {

    }

    /**
     * Dismisses the dialog only if one was set, then shows a network-failure toast; the image list
     * is left as it was.
     */
    @Override
    public void requestImgError(Exception errorData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Util.showToast("网络不给力哟");
    }

    /**
     * Returns the live list backing the grid, so later picks or responses are visible to the
     * caller.
     */
    public List<LocalMedia> getOnePhotoDate() {
        return selectMediaOne;
    }
}
