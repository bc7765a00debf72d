/*
 * Manages two photo grids, each backed by its own LocalMedia list and BornImageAdapter, and fills
 * both from a server image response or from the user's album picks. Tapping a cell calls goAlbum
 * with that grid's result callback. The listener first stores whether the tap adds a new image or
 * replaces the one at a position. The callback reads that stored mode and then updates the list.
 * upResquestImgF rebuilds both lists from the response. The two getters hand callers the same list
 * objects the grids display.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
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
 * Receives image-request results through RequestUtilPargnacyRecord.UpdataImgFListener, so
 * upResquestImgF and requestimgFerror run when the request finishes.
 */
public class FirstCheck extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgFListener {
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

    /**
     * selectMediaOne backs R.id.gridview and selectMediaTwo backs sfz_gridView; both are changed
     * in place, so the adapters and getter callers always see the current contents.
     */
    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();
    private Gson gson;
    private BirthRegistBean brb;
    private RecyclerView sfz_gridView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.regist_photo_man, container, false);
        sq_guid = getActivity().getIntent().getStringExtra("SQ_ZJ");
        userId = SharedPreferences.getUserId();
        Log.e("guidname",sq_guid+"---");
        recyclerView = view.findViewById(R.id.gridview);
        sfz_gridView = view.findViewById(R.id.sfz_gridView);
        // Four columns, vertical; each grid gets its own layout manager instance because a
        // RecyclerView cannot share one.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new BornImageAdapter(getActivity(), oneAddPicClickListener);
        // The adapter is handed the live selectMediaOne list, so entries loaded by upResquestImgF
        // before the view existed appear as soon as the grid is built.
        adapter.setList(selectMediaOne);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        FullyGridLayoutManager twomanager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        sfz_gridView.setLayoutManager(twomanager);
        twoadapter = new BornImageAdapter(getActivity(), twoAddPicClickListener);
        twoadapter.setList(selectMediaTwo);
        twoadapter.setSelectMax(maxSelectNum);
        sfz_gridView.setAdapter(twoadapter);
        return view;
    }

    public BornImageAdapter adapter, twoadapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only the first picked item is used. Its image is base64-encoded and stored on it, then it is
     * either appended or swapped into the tapped slot. Example: with three server images, tapping
     * index 1 puts the new picture at index 1, carrying over that slot's DJCL_GUID; the size stays
     * 3.
     */
    public PictureConfig.OnSelectResultCallback resultCallbackOne =
            new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {
                    LocalMedia localMedia = resultList.get(0);
                    String path = Util.imgToBase64(localMedia.getPath(), null, "");
                    localMedia.setBase64(path);
                    if (clickOneType == 0) {
                        selectMediaOne.add(localMedia);
                    } else if (clickOneType == 1) {
                        if (resultList.size() > 0) {
                            // Copying the old DJCL_GUID keeps the replaced entry tied to the same
                            // server record; the newly picked media has none of its own.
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

                // The single-item overload goes into the inherited selectMedia list and swaps that
                // list into the first grid's adapter.
                @Override
                public void onSelectSuccess(LocalMedia media) {
                    selectMedia.add(media);
                    if (selectMedia != null) {
                        adapter.setList(selectMedia);
                        adapter.notifyDataSetChanged();
                    }
                }
            };
    /**
     * Same add-or-replace logic as resultCallbackOne, driven by clickTwoType and clickTwoPositon
     * and applied to selectMediaTwo and twoadapter.
     */
    public PictureConfig.OnSelectResultCallback resultCallbackTwo =
            new PictureConfig.OnSelectResultCallback() {
                @Override
                public void onSelectSuccess(List<LocalMedia> resultList) {

                    LocalMedia localMedia = resultList.get(0);
                    String path = Util.imgToBase64(localMedia.getPath(), null, "");
                    localMedia.setBase64(path);
                    if (clickTwoType == 0) {
                        selectMediaTwo.add(localMedia);
                    } else if (clickTwoType == 1) {
                        if (resultList.size() > 0) {
                            localMedia.setDJCL_GUID(selectMediaTwo.get(clickTwoPositon).getDJCL_GUID());
                            selectMediaTwo.set(clickTwoPositon, localMedia);
                        }
                    }
                    Log.e("base64",localMedia.getBase64());
                    if (selectMediaTwo != null) {
                        twoadapter.setList(selectMediaTwo);
                        twoadapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onSelectSuccess(LocalMedia media) {
                    selectMedia.add(media);
                    if (selectMedia != null) {
                        adapter.setList(selectMedia);
                        adapter.notifyDataSetChanged();
                    }
                }
            };

    /**
     * Shared between the click listeners and the result callbacks: type 0 means append, type 1
     * means replace the entry at the stored position.
     */
    int clickOnePositon = 0;
    int clickOneType = 0;
    int clickTwoPositon = 0;
    int clickTwoType = 0;
    /**
     * Adapter type 0 is treated as a request to add an image and type 1 as a tap on an existing
     * image at position; each tap passes a fresh empty list to goAlbum.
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
                    // Recorded so resultCallbackOne knows which slot to overwrite.
                    clickOnePositon = position;
                    clickOneType = 1;
                    break;
            }

        }
    };

    public BornImageAdapter.onAddPicClickListener twoAddPicClickListener = new BornImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0:
                    clickTwoType = 0;
                    List<LocalMedia> list = new ArrayList<>();

                    //相册
                    goAlbum(list, resultCallbackTwo);
                    break;
                case 1:
                    List<LocalMedia> list2 = new ArrayList<>();
                    goAlbum(list2, resultCallbackTwo);
                    clickTwoPositon = position;
                    clickTwoType = 1;
                    break;
            }

        }
    };


    /**
     * Both lists are cleared first, so a repeated response replaces the grids rather than
     * duplicating entries. Only a ResponseCode of "200" is accepted, and only entries whose
     * DJCL_SSR is "1". Each kept entry stores DJCL_BYTES as its path and keeps its DJCL_GUID for
     * later replacement. Example: two DJCL_SSR "1" entries with DJCL_LX "1" and "2" give one image
     * in each grid.
     */
    @Override
    public void upResquestImgF(String responseData) {
        selectMediaTwo.clear();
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
                                if (jsonObject1.optString("DJCL_SSR").equals("1")) {

                                    // DJCL_LX "1" fills the second grid, "2" the first
                                    if (jsonObject1.optString("DJCL_LX").equals("1")) {
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath("" + jsonObject1.optString("DJCL_BYTES"));
                                        Log.e("mypath",jsonObject1.optString("DJCL_BYTES")+"----");
                                        localMedia.setType(1);
                                        localMedia.setDJCL_GUID("" + jsonObject1.optString("DJCL_GUID"));
                                        selectMediaTwo.add(localMedia);
                                    } else if (jsonObject1.optString("DJCL_LX").equals("2")) {
                                        list.add("" + jsonObject1.optString("DJCL_BYTES"));
                                        LocalMedia localMedia = new LocalMedia();
                                        localMedia.setPath("" + jsonObject1.optString("DJCL_BYTES"));
                                        localMedia.setDJCL_GUID("" + jsonObject1.optString("DJCL_GUID"));
                                        localMedia.setType(1);
                                        selectMediaOne.add(localMedia);
                                    }

                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On malformed JSON the lists keep whatever was added before the failure, and the
            // grids are still refreshed below.
            e.printStackTrace();
        }
        // The adapters are null until onCreateView runs, because the response can arrive first;
        // the lists are still filled and are picked up when the adapters are created.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (twoadapter != null) {
            twoadapter.notifyDataSetChanged();
        }
    }

    @Override
    public void sendResquestImgF(String dataJson) {

    }

    /**
     * Leaves both lists untouched and only tells the user the network failed.
     */
    @Override
    public void requestimgFerror(Exception errorData) {
        Util.showToast("亲网络不给力哟");
    }

    /**
     * Returns the live list. Album picks carry base64 data, while server-loaded entries carry only
     * the DJCL_BYTES path.
     */
    public List<LocalMedia> getOnePhotoDate() {
        return selectMediaOne;
    }

    public List<LocalMedia> getTwoPhotoDate() {
        return selectMediaTwo;
    }
}
