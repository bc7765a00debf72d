/*
 * Manages one photo grid whose entries are uploaded when picked and deleted on the server before
 * they are removed locally. The add tap opens the album through goAlbum, and the callback appends
 * the photo, compresses it and posts it. newRequestInfo then stores the returned picguid on the
 * last entry or drops that entry on failure. The delete tap saves the index and sends that photo's
 * picguid, and upResquestImgF removes the entry only after a 200 reply.
 */
package com.health.gw.healthhandbook.fragment;

import android.app.Dialog;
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

public class PhotoPrintThree extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgFListener, RequestUtilPargnacyRecord.DataInfoListener{
    private View view;
    private RecyclerView recyclerView;
    public PhotoPrintAdapter adapter;
    private PhotoPrintBean photoPrintBean = new PhotoPrintBean();
    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();
    /**
     * clickOnePositon keeps the index awaiting a delete reply. clickOneType is set on each tap,
     * but every reply handler here works on selectMediaOne alone.
     */
    int clickOnePositon = 0;
    int clickOneType = 2;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.photo_print_three, container, false);
        photoPrintBean.UserID = SharedPreferences.getUserId();
        photoPrintBean.RegistePhone = SharedPreferences.getUserPhone();
        recyclerView=(RecyclerView) view.findViewById(R.id.jhz_recycleView);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new PhotoPrintAdapter(getActivity(), oneAddPicClickListener);
        adapter.setList(selectMediaOne);
        // The grid is capped at 4 photos through setSelectMax.
        adapter.setSelectMax(4);
        recyclerView.setAdapter(adapter);
        return view;
    }
    @Override
    public void upResquestImgF(String responseData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject responseJson = new JSONObject(responseData);
            if (responseJson.optString("ResponseCode").equals("200")) {
                // Removal waits for a 200 reply and uses the index saved at tap time. For example,
                // deleting index 1 of three photos removes it and moves the third photo to index
                // 1.
                selectMediaOne.remove(clickOnePositon);
                adapter.notifyItemRemoved(clickOnePositon);
            } else {
                Util.showToast(responseJson.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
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
        Util.showToast("网络不给力哟");
    }
    public PhotoPrintAdapter.onAddPicClickListener oneAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick(int type, int position) {
            // Type 0 opens the album with an empty preselection; type 1 records the tapped index
            // and sends the delete request.
            switch (type) {
                case 0:
                    clickOneType = 0;
                    List<LocalMedia> selectList = new ArrayList<>();
                    goAlbum(selectList, resultCallbackOne);
                    break;
                case 1:
                    clickOnePositon = position;
                    clickOneType = 1;
                    deleteImage(clickOnePositon);
                    //删除图片的点击事件
                    break;
            }
        }
    };
    /**
     * 第一次选取图片返回
     */
    public PictureConfig.OnSelectResultCallback resultCallbackOne = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Only the first picked item is used. Adding it before the upload lets newRequestInfo
            // find it at the last index, and an empty result list throws here.
            LocalMedia medias1 = resultList.get(0);
            selectMediaOne.add(medias1);
            // The upload is named after the picked file's path, while the file actually sent is
            // the compressed copy.
            String fileName = Util.getPicNameFromPath(medias1.getPath());
            Bitmap bitmap = BitmapFactory.decodeFile(medias1.getPath());
            sendImage(fileName,Util.compressImage(bitmap));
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
    /**
     * 获取第一个模块的图片信息
     */
    public List<LocalMedia> getOnePhotoDate(){
        return selectMediaOne;
    }

    /**
     * Registers this fragment on the shared requestRecordUtil before posting, so the reply reaches
     * newRequestInfo or requesImgInfoError.
     */
    private void sendImage(String name, File file) {
        photoPrintBean.filename = name;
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
        // The picguid stored by newRequestInfo identifies the photo on the server.
        photoPrintBean.picguid = selectMediaOne.get(position).getPICGUID();
        try {
            RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(this);
            showDialog();
            RequestUtilPargnacyRecord.requestRecordUtil.getImageF("700013", Util.createJsonString(photoPrintBean), 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private Dialog progressDialog;

    /**
     * Each request builds a new dialog, and the field keeps only the latest, which the reply
     * handlers dismiss. Back can close it here, but a touch outside cannot.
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
    @Override
    public void newRequestInfo(String response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject responseJson = new JSONObject(response);
            if (responseJson.optString("ResponseCode").equals("200")) {
                // A 200 reply without ResponseData keeps the photo in the list but stores no
                // picguid on it.
                if(responseJson.has("ResponseData")){
                    JSONObject dataJson = responseJson.getJSONObject("ResponseData");
                    String picgid = dataJson.getString("picguid");
                    if (selectMediaOne != null) {
                        int i = selectMediaOne.size();
                        LocalMedia localMedia = selectMediaOne.get(i - 1);
                        localMedia.setPICGUID(picgid);
                        selectMediaOne.set(i - 1, localMedia);
                        adapter.setList(selectMediaOne);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A rejected upload drops the last entry, which is the photo added before posting;
                // a missing ResponseMessage then throws into the catch below.
                if (selectMediaOne != null) {
                    int i = selectMediaOne.size();
                    selectMediaOne.remove(i - 1);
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
        // A network failure also drops the last entry, which undoes the add made before the
        // upload.
        if (selectMediaOne != null) {
            int i = selectMediaOne.size();
            selectMediaOne.remove(i - 1);
        }
    }
}
