/*
 * Lets the user fill two photo grids and keeps each grid in step with the server. A tap on a
 * grid's add cell opens the album through goAlbum. The result callback appends the photo to that
 * grid's list, compresses it and uploads it, and newRequestInfo then stores the returned picguid
 * on the list's last entry or drops that entry on failure. A tap on a photo's delete cell sends
 * its picguid, and upResquestImgF removes the photo locally only after a 200 reply. clickOneType
 * routes upload replies and clickTwoType routes delete replies to the right grid.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.adapter.PhotoPrintAdapter;
import com.health.gw.healthhandbook.bean.PhotoPrintBean;
import com.health.gw.healthhandbook.lifeservice.lifemainedit.BaseFragment;
import com.health.gw.healthhandbook.util.FullyGridLayoutManager;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;
import com.luck.picture.lib.model.PictureConfig;
import com.yalantis.ucrop.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoPrintOne extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgFListener, RequestUtilPargnacyRecord.DataInfoListener {
    private View view;
    private RecyclerView recyclerView;
    private RecyclerView sfz_gridView;
    public PhotoPrintAdapter adapter;
    public PhotoPrintAdapter twoadapter;
    private PhotoPrintBean photoPrintBean = new PhotoPrintBean();
    /**
     * Photos of the first grid; each entry gets its picguid from the upload reply, and deleteImage
     * later sends that picguid.
     */
    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();
    /**
     * clickOnePositon and clickTwoPositon hold the index awaiting a delete reply. clickOneType (0
     * first grid, 1 second) picks the list an upload reply patches, and clickTwoType (0 or 1)
     * picks the list a delete reply shrinks. The starting value 2 matches neither, so a reply that
     * arrives before any tap changes no list.
     */
    int clickOnePositon = 0;
    int clickOneType = 2;
    int clickTwoPositon = 0;
    int clickTwoType = 2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.photo_print_one, container, false);
        // The bean carries the user's id and phone in every upload and delete request body, next
        // to the filename or picguid set for each request.
        photoPrintBean.UserID = SharedPreferences.getUserId();
        photoPrintBean.RegistePhone = SharedPreferences.getUserPhone();
        recyclerView = (RecyclerView) view.findViewById(R.id.gridview);
        sfz_gridView = (RecyclerView) view.findViewById(R.id.sfz_gridView);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new PhotoPrintAdapter(getActivity(), oneAddPicClickListener);
        adapter.setList(selectMediaOne);
        // The first grid is capped at 4 through setSelectMax; the second grid takes maxSelectNum.
        adapter.setSelectMax(4);
        recyclerView.setAdapter(adapter);
        FullyGridLayoutManager twomanager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        sfz_gridView.setLayoutManager(twomanager);
        twoadapter = new PhotoPrintAdapter(getActivity(), twoAddPicClickListener);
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
     * 第一个模块选取图片返回
     */
    public PictureConfig.OnSelectResultCallback resultCallbackOne = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Only the first picked item is used. It is added before the upload so the reply can
            // find it as the list's last entry, and an empty result list throws here.
            LocalMedia medias1 = resultList.get(0);
            selectMediaOne.add(medias1);
            Bitmap bitmap = BitmapFactory.decodeFile(medias1.getPath());
            sendImage(Util.compressImage(bitmap));
        }

        @Override
        public void onSelectSuccess(LocalMedia result) {
            // Single-item variant: appends to selectMedia and rebinds the first grid's adapter to
            // that list.
            selectMedia.add(result);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * 第二个模块选取图片返回
     */
    public PictureConfig.OnSelectResultCallback resultCallbackTwo = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            LocalMedia medias1 = resultList.get(0);
            // Same flow as the first callback; the add tap set clickOneType to 1, so the upload
            // reply patches selectMediaTwo.
            selectMediaTwo.add(medias1);
            Bitmap bitmap = BitmapFactory.decodeFile(medias1.getPath());
            sendImage(Util.compressImage(bitmap));
        }

        @Override
        public void onSelectSuccess(LocalMedia result) {
            selectMedia.add(result);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };

    public PhotoPrintAdapter.onAddPicClickListener oneAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // Type 0 opens the album with an empty preselection and makes the first grid the
            // upload target. Type 1 records the tapped index and makes the first grid the delete
            // target before the delete request is sent.
            switch (type) {
                case 0:
                    clickOneType = 0;
                    List<LocalMedia> selectList = new ArrayList<>();
                    goAlbum(selectList, resultCallbackOne);
                    break;
                case 1:
                    clickOnePositon = position;
                    // The delete target is marked in clickTwoType, not clickOneType, so the
                    // routing of an upload reply still pending is left as it was.
                    clickTwoType = 0;
                    deleteImage(clickOnePositon);
                    //删除图片的点击事件
                    break;
            }
        }
    };

    public PhotoPrintAdapter.onAddPicClickListener twoAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0:
                    // For the second grid, clickOneType 1 routes the upload reply to
                    // selectMediaTwo and clickTwoType 1 routes the delete reply there.
                    clickOneType = 1;
                    List<LocalMedia> selectList = new ArrayList<>();
                    goAlbum(selectList, resultCallbackTwo);
                    break;
                case 1:
                    clickTwoPositon = position;
                    clickTwoType = 1;
                    deleteImage(clickTwoPositon);
                    //删除图片的点击事件
                    break;
            }
        }
    };

    /**
     * 获取第一个模块的图片信息
     */
    public List<LocalMedia> getOnePhotoDate() {
        // Returns the list field itself rather than a copy, so the caller sees later uploads and
        // deletions.
        return selectMediaOne;
    }

    /**
     * 获取第二个模块的图片信息
     */
    public List<LocalMedia> getTwoPhotoDate() {
        return selectMediaTwo;
    }

    /**
     * Names the upload after the compressed file and registers this fragment as reply listener on
     * the shared requestRecordUtil. It then posts the bean as JSON together with the file, tagged
     * "Picture"; the reply arrives in newRequestInfo or requesImgInfoError.
     */
    private void sendImage(File file) {
        photoPrintBean.filename = file.getName();
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
            showDialog();
            RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("700012", Util.createJsonString(photoPrintBean), file, "Picture");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除照片
     */
    private void deleteImage(int position) {
        // clickTwoType 1 picks the second grid and any other value the first. For example, a
        // delete tap on index 2 of the second grid sends the picguid of selectMediaTwo.get(2), and
        // a 200 reply removes index 2.
        List<LocalMedia> selectList = clickTwoType == 1 ? selectMediaTwo : selectMediaOne;
        photoPrintBean.picguid = selectList.get(position).getPICGUID();
        try {
            // The listener is set just before each request because requestRecordUtil is shared;
            // replies go to upResquestImgF or requestimgFerror.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(this);
            showDialog();
            RequestUtilPargnacyRecord.requestRecordUtil.getImageF("700013", Util.createJsonString(photoPrintBean), 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void upResquestImgF(String responseData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject responseJson = new JSONObject(responseData);
            // A missing ResponseCode counts as failure. A missing ResponseMessage then throws into
            // the catch below, and both lists stay as they were.
            if (responseJson.optString("ResponseCode").equals("200")) {
                // The photo is removed only after the server confirms, and notifyItemRemoved uses
                // the index saved at tap time.
                if (clickTwoType == 0) {
                    selectMediaOne.remove(clickOnePositon);
                    adapter.notifyItemRemoved(clickOnePositon);
                }
                if (clickTwoType == 1) {
                    selectMediaTwo.remove(clickTwoPositon);
                    twoadapter.notifyItemRemoved(clickTwoPositon);
                }
            } else {
                Util.showToast(responseJson.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendResquestImgF(String responseData) {
    }

    @Override
    public void requestimgFerror(Exception errorData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A failed delete request leaves both lists untouched.
        Util.showToast("网络不给力哟");
    }

    private Dialog progressDialog;

    private void showDialog() {
        // Each request builds a new dialog; the field keeps only the latest, which is the one the
        // handlers dismiss. Neither Back nor a touch outside can close it.
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    @Override
    public void newRequestInfo(String response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            // On success the server's picguid is stored on the last entry, which is the photo
            // added just before the upload. For example, with 3 photos already in the first grid,
            // the new one sits at index 3, size returns 4, and index 3 is patched.
            if (responseJson.optString("ResponseCode").equals("200")) {
                JSONObject dataJson = responseJson.getJSONObject("ResponseData");
                String picgid = dataJson.getString("picguid");
                if (clickOneType == 0 && selectMediaOne != null) {
                    int i = selectMediaOne.size();
                    LocalMedia localMedia = selectMediaOne.get(i - 1);
                    localMedia.setPICGUID(picgid);
                    selectMediaOne.set(i - 1, localMedia);
                    adapter.setList(selectMediaOne);
                    adapter.notifyDataSetChanged();
                }
                if (clickOneType == 1 && selectMediaTwo != null) {
                    int i = selectMediaTwo.size();
                    LocalMedia localMedia = selectMediaTwo.get(i - 1);
                    localMedia.setPICGUID(picgid);
                    selectMediaTwo.set(i - 1, localMedia);
                    twoadapter.setList(selectMediaTwo);
                    twoadapter.notifyDataSetChanged();
                }
            } else {
                // A rejected upload drops the last entry of the grid chosen by clickOneType, which
                // undoes the add made before posting.
                if (clickOneType == 0 && selectMediaOne != null) {
                    int i = selectMediaOne.size();
                    selectMediaOne.remove(i - 1);
                }
                if (clickOneType == 1 && selectMediaTwo != null) {
                    int i = selectMediaTwo.size();
                    selectMediaTwo.remove(i - 1);
                }
                Util.showToast(responseJson.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Util.showToast("网络不给力哟");
        // A network failure also drops the last entry of the grid chosen by clickOneType.
        if (clickOneType == 0 && selectMediaOne != null) {
            int i = selectMediaOne.size();
            selectMediaOne.remove(i - 1);
        }
        if (clickOneType == 1 && selectMediaTwo != null) {
            int i = selectMediaTwo.size();
            selectMediaTwo.remove(i - 1);
        }
    }
}
