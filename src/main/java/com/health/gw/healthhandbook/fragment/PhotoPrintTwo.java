/*
 * Lets the user fill two photo grids, the first capped at four pictures and the second at
 * maxSelectNum. Each picture is uploaded as soon as it is picked, and it is deleted on the server
 * before it leaves a grid. Each grid pairs a PhotoPrintAdapter with its own LocalMedia list and an
 * add/delete listener. Adding opens goAlbum; the result callback appends the picture and calls
 * sendImage, and the upload reply either stamps a PICGUID on the newest entry or drops that entry.
 * Deleting sends that PICGUID through deleteImage, and the row goes only after a "200" reply; the
 * click fields say which grid and row each reply belongs to.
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

public class PhotoPrintTwo extends BaseFragment implements RequestUtilPargnacyRecord.UpdataImgFListener, RequestUtilPargnacyRecord.UpdataImgSListener {
    private View view;
    private RecyclerView recyclerView;
    public PhotoPrintAdapter adapter;
    private RecyclerView sfz_gridView;
    public PhotoPrintAdapter twoadapter;
    /**
     * One bean is the JSON body for both uploads and deletes. UserID and RegistePhone are set in
     * onCreateView, and each request overwrites only filename or picguid, so a request also
     * carries the other field from the previous call.
     */
    private PhotoPrintBean photoPrintBean = new PhotoPrintBean();
    // 需要用到的变量
    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();
    /**
     * Row of a pending delete in the first grid, read back by upResquestImgF once the server
     * confirms.
     */
    int clickOnePositon = 0;
    /**
     * Set by the add branch of each listener and read by sendResquestImgS and requestImgsError to
     * pick the list whose last entry is stamped or dropped; the starting 2 matches neither grid.
     */
    int clickOneType = 2;            // 判断点击的图片类型 0 户口本 1身份证
    /**
     * Row of a pending delete in the second grid.
     */
    int clickTwoPositon = 0;
    /**
     * Grid of a pending delete, 0 for the first and 1 for the second; deleteImage and
     * upResquestImgF both branch on it.
     */
    int clickTwoType = 2;
    /**
     * Holds the dialog most recently built by showDialog; the reply and error handlers dismiss
     * whatever it points to.
     */
    private Dialog progressDialog; // 进度条
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.photo_print_two, container, false);
        photoPrintBean.UserID = SharedPreferences.getUserId();
        photoPrintBean.RegistePhone = SharedPreferences.getUserPhone();
        recyclerView = (RecyclerView) view.findViewById(R.id.hkb_gridView);
        sfz_gridView = (RecyclerView) view.findViewById(R.id.sfz_recycleView);
        // Each grid gets its own four-column manager, because a RecyclerView layout manager can be
        // attached to only one RecyclerView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter reports taps through this listener, and which listener fires is what tells
        // the code which grid was touched.
        adapter = new PhotoPrintAdapter(getActivity(), oneAddPicClickListener);
        adapter.setList(selectMediaOne);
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

    public List<LocalMedia> getOnePhotoDate() {
        return selectMediaOne;
    }

    public List<LocalMedia> getTwoPhotoDate() {
        return selectMediaTwo;
    }

    // 添加图片
    public PictureConfig.OnSelectResultCallback resultCallbackOne = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Only the first picked item is used, so a multi-pick still adds one photo. It joins
            // the list before the upload so that sendResquestImgS finds it at the end.
            LocalMedia selectmedia = resultList.get(0);
            selectMediaOne.add(selectmedia);
            String path = selectmedia.getPath();
            String name = Util.getPicNameFromPath(path);
            // Decodes the original file even if it was cropped or compressed; Util.compressImage
            // turns the bitmap into the File that sendImage posts.
            Bitmap bm = BitmapFactory.decodeFile(selectmedia.getPath());
            sendImage(name, Util.compressImage(bm));

        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Single-item overload: appends to selectMedia and hands that list to the first grid's
            // adapter.
            selectMedia.add(media);
            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };
    public PictureConfig.OnSelectResultCallback resultCallbackTwo = new PictureConfig.OnSelectResultCallback() {
        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            LocalMedia selectmedia = resultList.get(0);
            String path;
            if (selectmedia.isCut() && !selectmedia.isCompressed()) {
                // 裁剪过
                path = selectmedia.getCutPath();
            } else if (selectmedia.isCompressed() || selectmedia.isCut() && selectmedia.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过
                path = selectmedia.getCompressPath();
            } else {
                // 原图
                path = selectmedia.getPath();
            }
            selectMediaTwo.add(selectmedia);
            // The name comes from the original path even when a cut or compressed file is
            // uploaded, so the server receives the original filename.
            String name = Util.getPicNameFromPath(selectmedia.getPath());
            Bitmap bm = BitmapFactory.decodeFile(path);
            sendImage(name, Util.compressImage(bm));
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // Single-item overload for the second grid, which refreshes twoadapter directly.
            selectMediaTwo.add(media);
            if (selectMediaTwo != null) {
                twoadapter.setList(selectMediaTwo);
                twoadapter.notifyDataSetChanged();
            }
        }
    };
    public PhotoPrintAdapter.onAddPicClickListener oneAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(int type, int position) {
            // Type 0 is the add tile, and type 1 is a delete tap on the given row.
            switch (type) {
                case 0:
                    // Marks the first grid as the upload target; goAlbum is given a fresh empty
                    // list, not selectMediaOne.
                    clickOneType = 0;
                    List<LocalMedia> selectMedia = new ArrayList<>();
                    goAlbum(selectMedia, resultCallbackOne);
                    break;
                case 1:
                    clickOnePositon = position;
                    // Sets the delete-side field, not clickOneType, so that deleteImage reads the
                    // PICGUID from selectMediaOne.
                    clickTwoType = 0;
                    deleteImage(clickOnePositon);
                    break;
            }
        }
    };
    public PhotoPrintAdapter.onAddPicClickListener twoAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(int type, int position) {
            switch (type) {
                case 0:
                    // Marks the second grid as the upload target for sendResquestImgS and
                    // requestImgsError.
                    clickOneType = 1;
                    List<LocalMedia> selectMedia = new ArrayList<>();
                    goAlbum(selectMedia, resultCallbackTwo);
                    break;
                case 1:
                    clickTwoPositon = position;
                    // Sets the delete-side field to 1 so that deleteImage and upResquestImgF use
                    // selectMediaTwo.
                    clickTwoType = 1;
                    deleteImage(clickTwoPositon);
                    break;
            }
        }
    };
    // 上传图片
    private void sendImage(String imageName, File imgPath) {
        // Only filename changes here; the rest of the shared bean is serialised as it stands.
        photoPrintBean.filename = imageName;
        try {
            // The listener is registered before the request so that the reply arrives in
            // sendResquestImgS or requestImgsError.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataImgSListener(this);
            showDialog();
            String data = Util.createJsonString(photoPrintBean);
            RequestUtilPargnacyRecord.requestRecordUtil.setImageS("700012",
                    data, imgPath, "Picture");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 删除图片
    private void deleteImage(int position) {
        // The calling listener has just set clickTwoType, so this picks the matching list. The row
        // stays in place until upResquestImgF sees "200".
        List<LocalMedia> medias = clickTwoType == 1 ? selectMediaTwo : selectMediaOne;
        String picGuid = medias.get(position).getPICGUID();
        photoPrintBean.picguid = picGuid;
        try {
            // Delete replies come back through upResquestImgF, and failures through
            // requestimgFerror.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(this);
            showDialog();
            String data = Util.createJsonString(photoPrintBean);
            RequestUtilPargnacyRecord.requestRecordUtil.getImageF("700013", data, 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendResquestImgF(String responseData) {

    }

    @Override
    public void upResquestImgF(String responseData) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject jo = new JSONObject(responseData);
            String upRequestCode = jo.optString("ResponseCode");
            if (upRequestCode.equals("200")) {
                // Example: a delete on row 2 of the second grid leaves clickTwoType 1 and
                // clickTwoPositon 2, so selectMediaTwo.remove(2) runs and item 2 is animated out.
                // Any other code keeps the row and shows ResponseMessage.
                if (clickTwoType == 0) {
                    selectMediaOne.remove(clickOnePositon);
                    adapter.notifyItemRemoved(clickOnePositon);
                }
                if (clickTwoType == 1) {
                    selectMediaTwo.remove(clickTwoPositon);
                    twoadapter.notifyItemRemoved(clickTwoPositon);
                }
            } else {
                Util.showToast(jo.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestimgFerror(Exception e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A network failure leaves the row in place.
        Util.showToast("网络不给力哟");
    }

    private void showDialog() {
        // Each call builds a new dialog and overwrites the field.
        progressDialog = new Dialog(getActivity(), R.style.progress_dialog);
        progressDialog.setContentView(R.layout.customer_dialog);
        // Neither back nor a touch outside can close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets only the custom layout show.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("请稍候");
        progressDialog.show();
    }

    @Override
    public void sendResquestImgS(String response) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            JSONObject jo = new JSONObject(response);
            String upRequestCode = jo.optString("ResponseCode");
            // On "200" the server's picguid goes onto the last entry of the target list, which is
            // the one the select callback appended.
            if (upRequestCode.equals("200")) {
                JSONObject resposeJSON = jo.getJSONObject("ResponseData");
                String picuid = resposeJSON.getString("picguid");
                if (clickOneType == 0) {// 户口本
                    if (selectMediaOne != null) {
                        // Example: picking a third photo for the first grid makes the size 3, so
                        // index 2 is stamped and the grid is redrawn.
                        int allUploadImg = selectMediaOne.size();
                        LocalMedia photoFram = selectMediaOne.get(allUploadImg - 1);
                        photoFram.setPICGUID(picuid);
                        selectMediaOne.set(allUploadImg - 1, photoFram);
                        adapter.setList(selectMediaOne);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (clickOneType == 1) {
                    if (selectMediaTwo != null) {
                        int allUploadImg = selectMediaTwo.size();
                        LocalMedia photoFram = selectMediaTwo.get(allUploadImg - 1);
                        photoFram.setPICGUID(picuid);
                        selectMediaTwo.set(allUploadImg - 1, photoFram);
                        twoadapter.setList(selectMediaTwo);
                        twoadapter.notifyDataSetChanged();
                    }
                }
            } else {
                // A rejected upload drops that same last entry before showing the server's
                // message.
                if (clickOneType == 0) {
                    if (selectMediaOne != null) {
                        int allUploadImg = selectMediaOne.size();
                        selectMediaOne.remove(allUploadImg - 1);
                    }
                }
                if (clickOneType == 1) {
                    if (selectMediaTwo != null) {
                        int allUploadImg = selectMediaTwo.size();
                        selectMediaTwo.remove(allUploadImg - 1);
                    }
                }
                Util.showToast(jo.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestImgsError(Exception e) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Util.showToast("网络不给力哟");
        // A network failure also drops the photo that was appended before the upload.
        if (clickOneType == 0) {
            if (selectMediaOne != null) {
                int allUploadImg = selectMediaOne.size();
                selectMediaOne.remove(allUploadImg - 1);
            }
        }
        if (clickOneType == 1) {
            if (selectMediaTwo != null) {
                int allUploadImg = selectMediaTwo.size();
                selectMediaTwo.remove(allUploadImg - 1);
            }
        }
    }
}
