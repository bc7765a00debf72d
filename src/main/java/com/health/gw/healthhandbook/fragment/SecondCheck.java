/*
 * Lets the user build two photo grids, which the layout comments call the wife's household book
 * (selectMediaOne) and ID card (selectMediaTwo), and refills both from a server reply. Each grid
 * has its own list, adapter, click listener and picker callback. A tap on the add tile or on an
 * existing tile opens the album via goAlbum. The matching callback then appends to or replaces an
 * entry in that grid's list and refreshes its adapter. upRequestImgM rebuilds both lists from a
 * JSON reply, sorting records into the grids by DJCL_LX.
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
import android.widget.TextView;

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
 * Implements the image-request listener, so a request's reply arrives in upRequestImgM and a
 * failure arrives in requestimgMerror.
 */
public class SecondCheck extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgMListener {
    private int BS;
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView sfz_gridView;
    private int ONE = 0;
    /**
     * Raw DJCL_BYTES strings from the last reply: list holds the DJCL_LX 2 records and listsfz the
     * DJCL_LX 1 records; both are cleared at the start of each reply.
     */
    private ArrayList<String> list = new ArrayList<String>();
    private ArrayList<String> listsfz = new ArrayList<String>();
    private BirthRegistBean brb;
    private Register regist;
    private Gson gson;
    private String sq_guid;
    private String userId;
    private Dialog progressDialog;
    //照相获取图片
    private int TAKE_PHOTO = 1;
    //从相册获取图片
    private int CHOOSE_PHOTO = 2;

    /**
     * 所有已选中的图片
     */
    public List<LocalMedia> selectMediaOne = new ArrayList<>();

    /**
     * Backs the ID-card grid and is handed to twoadapter, just as selectMediaOne is handed to
     * adapter.
     */
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();

    /**
     * 点击第几张照片
     */
    int clickOnePositon = 0;

    /**
     * 点击第一个添加按钮还是点击已选中的按钮  0为添加按钮，1为图片按钮
     */
    int clickOneType = 0;

    /**
     * 点击第几张照片
     */
    int clickTwoPositon = 0;

    /**
     * 点击第一个添加按钮还是点击已选中的按钮  0为添加按钮，1为图片按钮
     */
    int clickTwoType = 0;


    /**
     * adapter drives the household-book grid and twoadapter the ID-card grid; every change to a
     * list ends with notifyDataSetChanged on its adapter.
     */
    public BornImageAdapter adapter, twoadapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.regist_photo_woman, container, false);
        // Reads the SQ_ZJ extra from the host activity's intent into sq_guid.
        sq_guid = getActivity().getIntent().getStringExtra("SQ_ZJ");
        userId = SharedPreferences.getUserId();
        /**
         * 妻子口簿
         */
        recyclerView = (RecyclerView) view.findViewById(R.id.hkb_gridView);
        /**
         * 妻子身份证
         */
        sfz_gridView = (RecyclerView) view.findViewById(R.id.sfz_recycleView);
        //样式号簿
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new BornImageAdapter(getActivity(), oneAddPicClickListener);
        // Passes selectMediaOne to the adapter; the picker callbacks call setList again before
        // notifying, while upRequestImgM only notifies.
        adapter.setList(selectMediaOne);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);

        //样式身份证
        FullyGridLayoutManager twomanager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        sfz_gridView.setLayoutManager(twomanager);
        twoadapter = new BornImageAdapter(getActivity(), twoAddPicClickListener);
        twoadapter.setList(selectMediaTwo);
        twoadapter.setSelectMax(maxSelectNum);
        sfz_gridView.setAdapter(twoadapter);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a loading dialog with a transparent window and the text 请稍候. It can be cancelled with
     * Back but not by touching outside. It is stored in progressDialog so the reply handlers can
     * dismiss it.
     */
    private void showDialog() {
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    /**
     * Returns the field itself, so callers see later picks and server reloads in the same list
     * object.
     */
    public List<LocalMedia> getOnePhotoDate() {
        return selectMediaOne;
    }

    public List<LocalMedia> getTwoPhotoDate() {
        return selectMediaTwo;

    }

    public PictureConfig.OnSelectResultCallback resultCallbackOne = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Only the first picked item is used, even if the picker returns several.
            LocalMedia localMedia = resultList.get(0);

            // Stores a Base64 form of the image file on the media object before it is put in the
            // list.
            localMedia.setBase64(Util.imgToBase64(localMedia.getPath(), null, ""));

            // clickOneType, set by oneAddPicClickListener, picks the action: 0 appends a new tile,
            // and 1 replaces the tile at clickOnePositon. For example, after tapping tile 2 of
            // three, the new image takes index 2 and the list stays at three entries.
            if (clickOneType == 0) {
                selectMediaOne.add(localMedia);
            } else if (clickOneType == 1 && resultList.size() > 0) {
                // Copies the replaced record's DJCL_GUID onto the new image, so the entry keeps
                // the identifier it got from the server reply.
                localMedia.setDJCL_GUID(selectMediaOne.get(clickOnePositon).getDJCL_GUID());

                selectMediaOne.set(clickOnePositon, localMedia);
            }

            Log.e("base64", localMedia.getBase64());

            if (selectMediaOne != null) {
                adapter.setList(selectMediaOne);
                adapter.notifyDataSetChanged();
            }
        }

        // Single-item variant: it always appends, with no Base64 encoding and no replace path.
        @Override
        public void onSelectSuccess(LocalMedia media) {

            selectMediaOne.add(media);
            if (selectMediaOne != null) {
                adapter.setList(selectMediaOne);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Same flow as resultCallbackOne, but it works on selectMediaTwo, clickTwoType,
     * clickTwoPositon and twoadapter.
     */
    public PictureConfig.OnSelectResultCallback resultCallbackTwo = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            LocalMedia localMedia = resultList.get(0);

            localMedia.setBase64(Util.imgToBase64(localMedia.getPath(), null, ""));

            if (clickTwoType == 0) {
                selectMediaTwo.add(localMedia);
            } else if (clickTwoType == 1 && resultList.size() > 0) {
                // Keeps the DJCL_GUID of the ID-card record being replaced.
                localMedia.setDJCL_GUID(selectMediaTwo.get(clickTwoPositon).getDJCL_GUID());

                selectMediaTwo.set(clickTwoPositon, localMedia);
            }

            Log.e("base64", localMedia.getBase64());

            if (selectMediaTwo != null) {
                twoadapter.setList(selectMediaTwo);
                twoadapter.notifyDataSetChanged();
            }
        }

        // Appends only, like the first callback's single-item variant.
        @Override
        public void onSelectSuccess(LocalMedia media) {

            selectMediaTwo.add(media);
            if (selectMediaTwo != null) {
                twoadapter.setList(selectMediaTwo);
                twoadapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Left empty: this fragment does nothing when a request is sent.
     */
    @Override
    public void sendRequestImgM(String dataJson) {


    }

    @Override
    public void upRequestImgM(String responData) {
        // progressDialog is only set once showDialog has run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // All four lists are cleared before parsing. A reply with a code other than 200, no
        // ResponseData or malformed JSON therefore leaves both grids empty.
        listsfz.clear();
        list.clear();
        selectMediaTwo.clear();
        selectMediaOne.clear();
        try {
            JSONObject jsonObject = new JSONObject(responData);
            // optString gives an empty string when ResponseCode is absent, so the comparison fails
            // quietly instead of throwing.
            if (jsonObject.optString("ResponseCode").equals("200") && jsonObject.has("ResponseData")) {
                JSONArray jsonArray = jsonObject.getJSONArray("ResponseData");
                if (jsonArray.length() > 0) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = (JSONObject) jsonArray.get(i);
                        // Only records whose DJCL_SSR is 2 are used; all others are skipped.
                        if (object.has("DJCL_SSR") && object.optString("DJCL_SSR").equals("2")) {
                            // DJCL_LX chooses the grid: 1 goes to the ID-card grid
                            // (selectMediaTwo), 2 goes to the household-book grid
                            // (selectMediaOne), and any other value is dropped.
                            if (object.optString("DJCL_LX").equals("1")) {
                                listsfz.add("" + object.optString("DJCL_BYTES"));
                                LocalMedia localMedia = new LocalMedia();
                                // The DJCL_BYTES text is stored as the path, and DJCL_GUID is kept
                                // so a later replacement in resultCallbackTwo can carry it over.
                                localMedia.setPath("" + object.optString("DJCL_BYTES"));
                                localMedia.setType(1);
                                localMedia.setDJCL_GUID("" + object.optString("DJCL_GUID"));
                                selectMediaTwo.add(localMedia);
                            } else if (object.optString("DJCL_LX").equals("2")) {
                                list.add("" + object.optString("DJCL_BYTES"));

                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath("" + object.optString("DJCL_BYTES"));
                                localMedia.setDJCL_GUID("" + object.optString("DJCL_GUID"));
                                localMedia.setType(1);
                                selectMediaOne.add(localMedia);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both adapters are notified even after an exception, so the cleared or partly refilled
        // lists are always shown.
        adapter.notifyDataSetChanged();
        twoadapter.notifyDataSetChanged();

    }

    /**
     * On a failed request, closes any loading dialog and shows a network-error toast.
     */
    @Override
    public void requestimgMerror(Exception errorData) {
        // Like upRequestImgM, progressDialog is only set once showDialog has run.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Util.showToast("亲网络不给力哟");
    }

    /**
     * 点击添加图片跳转
     */
    public BornImageAdapter.onAddPicClickListener oneAddPicClickListener = new BornImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {

            // type comes from BornImageAdapter: 0 is the add tile and 1 is an existing image at
            // position, as the clickOneType field comment states.
            switch (type) {
                case 0:
                    // 去相册
                    clickOneType = 0;

                    // A fresh empty list is passed each time, so the album opens with nothing
                    // preselected.
                    List<LocalMedia> tempList = new ArrayList<>();
                    goAlbum(tempList, resultCallbackOne);
                    break;

                case 1:
                    // 重新选择已有位置的图片
                    List<LocalMedia> list = new ArrayList<>();

                    // Opens the album, then records the tapped tile and switches to replace mode;
                    // resultCallbackOne reads both fields when a picture comes back.
                    goAlbum(list, resultCallbackOne);

                    clickOnePositon = position;
                    clickOneType = 1;
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 点击添加图片跳转
     */
    public BornImageAdapter.onAddPicClickListener twoAddPicClickListener = new BornImageAdapter.onAddPicClickListener() {
        // Same handling as oneAddPicClickListener, but it sets clickTwoType and clickTwoPositon
        // and passes resultCallbackTwo for the ID-card grid.
        @Override
        public void onAddPicClick(int type, int position) {

            switch (type) {
                case 0:
                    // 去相册
                    clickTwoType = 0;

                    List<LocalMedia> tempList = new ArrayList<>();
                    goAlbum(tempList, resultCallbackTwo);
                    break;

                case 1:
                    // 重新选择已有位置的图片
                    List<LocalMedia> list = new ArrayList<>();

                    goAlbum(list, resultCallbackTwo);

                    // These values tell resultCallbackTwo which ID-card tile to overwrite.
                    clickTwoPositon = position;
                    clickTwoType = 1;
                    break;
                default:
                    break;
            }
        }
    };
}
