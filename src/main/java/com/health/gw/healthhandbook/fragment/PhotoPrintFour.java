/*
 * Manages two photo grids: the first holds at most one image and the second at most eight. An add
 * click opens the album through the inherited goAlbum. The picked image is appended to its list,
 * compressed and uploaded as "700012", and newRequestInfo either stamps the returned picguid on
 * the last item of that list or removes the item on failure. A delete click sends "700013" with
 * the item's PICGUID, and upResquestImgF removes the saved position on success. clickOneType picks
 * the list for upload responses and clickTwoType picks the list for delete responses; both keep
 * the last action's target until its response arrives.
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

public class PhotoPrintFour extends BaseFragment
        implements RequestUtilPargnacyRecord.UpdataImgFListener,
                 RequestUtilPargnacyRecord.DataInfoListener{

    private View view;

    private RecyclerView recyclerView;
    private RecyclerView sfz_gridView;
    /**
     * Adapter for the first grid (hkb_gridView), capped at one image and backed by selectMediaOne.
     */
    public PhotoPrintAdapter adapter;
    /**
     * Adapter for the second grid (sfz_recycleView), capped at eight images and backed by
     * selectMediaTwo.
     */
    public PhotoPrintAdapter twoadapter;
    /**
     * Request body reused by every upload and delete; filename and picguid are overwritten before
     * each request.
     */
    private PhotoPrintBean photoPrintBean = new PhotoPrintBean();
    //加载提示框
    private Dialog progressDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.photo_print_four, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.hkb_gridView);
        sfz_gridView = (RecyclerView) view.findViewById(R.id.sfz_recycleView);

        // The user ID and phone are read once, when the view is created, and reused by every later
        // request.
        photoPrintBean.UserID = SharedPreferences.getUserId();
        photoPrintBean.RegistePhone = SharedPreferences.getUserPhone();

        // Both grids use four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new PhotoPrintAdapter(getActivity(), oneAddPicClickListener);
        adapter.setList(selectMediaOne);
        adapter.setSelectMax(1);
        recyclerView.setAdapter(adapter);

        FullyGridLayoutManager twomanager = new FullyGridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        sfz_gridView.setLayoutManager(twomanager);

        twoadapter = new PhotoPrintAdapter(getActivity(), twoAddPicClickListener);
        twoadapter.setList(selectMediaTwo);
        twoadapter.setSelectMax(8);

        sfz_gridView.setAdapter(twoadapter);

        return view;
    }

    /**
     * These field initialisers run at construction, so the lists already exist when onCreateView
     * hands them to the adapters above.
     */
    public List<LocalMedia> selectMediaOne = new ArrayList<>();
    public List<LocalMedia> selectMediaTwo = new ArrayList<>();
    public List<LocalMedia> test = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //单图片结果回调
    public PictureConfig.OnSelectResultCallback resultCallbackOne = new PictureConfig.OnSelectResultCallback() {

        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            // Only the first picked item is used; an empty result list throws
            // IndexOutOfBoundsException.
            LocalMedia media = resultList.get(0);
            // The item is appended before the upload so that newRequestInfo can find it as the
            // last element of the list.
            selectMediaOne.add(media);
            String filename = Util.getPicNameFromPath(media.getPath());
            //转化成bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
            // The decoded bitmap is compressed to a file, and that file, not the original path, is
            // what gets uploaded.
            File file  = Util.compressImage(bitmap);
            sendImage(filename,file);
        }

        @Override
        public void onSelectSuccess(LocalMedia media) {
            // This single-item overload appends to the inherited selectMedia and shows that list
            // in the first grid's adapter.
            selectMedia.add(media);

            if (selectMedia != null) {
                adapter.setList(selectMedia);
                adapter.notifyDataSetChanged();
            }
        }
    };


    //图片结果回调
    public PictureConfig.OnSelectResultCallback resultCallbackTwo = new PictureConfig.OnSelectResultCallback() {

        @Override
        public void onSelectSuccess(List<LocalMedia> resultList) {
            LocalMedia media = resultList.get(0);
            // Same flow as resultCallbackOne, but it fills the second list; clickOneType was set
            // to 1 before the album opened.
            selectMediaTwo.add(media);
            String filename = Util.getPicNameFromPath(media.getPath());
            //转化成bitmap
            Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
            File file  = Util.compressImage(bitmap);
            sendImage(filename,file);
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
     * Returns the live list, so callers see later additions and removals.
     */
    public List<LocalMedia> getOnePhotoDate(){
        return  selectMediaOne;
    }

    public List<LocalMedia> getTwoPhotoDate(){
        return  selectMediaTwo;
    }

    int clickOnePositon = 0;
    /**
     * Selects the list that an upload response updates: 0 is the first list and 1 the second. The
     * initial 2 matches neither, so a response before any add click changes no list.
     */
    int clickOneType = 2;
    public PhotoPrintAdapter.onAddPicClickListener oneAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(int type,int position) {
            // Type 0 adds a picture and type 1 deletes the one at position. A delete in this grid
            // sets clickTwoType to 0 so that deleteImage and upResquestImgF act on selectMediaOne.
            switch (type) {
                case 0:
                    clickOneType = 0;
                    List<LocalMedia> list = new ArrayList<>();
                    goAlbum(list,resultCallbackOne);
                    break;
                case 1:
                    clickOnePositon = position;
                    clickTwoType = 0;
                    deleteImage(clickOnePositon);
                    break;
            }
        }
    };


    int clickTwoPositon = 0;
    /**
     * Selects the list that a delete acts on: 0 is the first list and 1 the second, with 2
     * matching neither until a delete click.
     */
    int clickTwoType = 2;
    public PhotoPrintAdapter.onAddPicClickListener twoAddPicClickListener = new PhotoPrintAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick(int type,int position) {
            switch (type) {
                case 0:
                    //进入相册
                    clickOneType = 1;
                    List<LocalMedia> list = new ArrayList<>();
                    goAlbum(list,resultCallbackTwo);
                    break;
                case 1:
                    clickTwoPositon = position;
                    clickTwoType = 1;
                    deleteImage(clickTwoPositon);
                    break;
            }
        }
    };


    /**
     * description：上传照片
     */
    private void sendImage(String filename,File file) {
        photoPrintBean.filename = filename;

        try {
            // The data listener is set before sending so the upload result arrives in
            // newRequestInfo.
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
            showDialog();
            RequestUtilPargnacyRecord.requestRecordUtil.
                    requestInfoPic("700012", Util.createJsonString(photoPrintBean),file,"Picture");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * description：删除
     */
    private void deleteImage(int position) {
        //按当前操作的列表取图片
        List<LocalMedia> medias = clickTwoType == 1 ? selectMediaTwo : selectMediaOne;
        // The PICGUID is stamped only after a successful upload response, so it is what identifies
        // the image to the server for deletion.
        photoPrintBean.picguid = medias.get(position).getPICGUID();

        try {
            // Delete responses come back through the image listener, so they reach upResquestImgF
            // rather than newRequestInfo.
            RequestUtilPargnacyRecord.requestRecordUtil.setDataImgFListener(this);
            showDialog();
            RequestUtilPargnacyRecord.requestRecordUtil.
                    getImageF("700013", Util.createJsonString(photoPrintBean), 7);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //图片删除
    @Override
    public void upResquestImgF(String responseData) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        try {
            JSONObject jsonObject = new JSONObject(responseData);
            String responseCode = jsonObject.optString("ResponseCode");
            if(responseCode.equals("200")){
                // Uses the position saved at click time. For example, deleting position 2 in the
                // second grid sets clickTwoPositon=2 and clickTwoType=1, so on "200"
                // selectMediaTwo.remove(2) runs and twoadapter.notifyItemRemoved(2) animates it
                // away.
                if (clickTwoType == 0){
                    selectMediaOne.remove(clickOnePositon);
                    adapter.notifyItemRemoved(clickOnePositon);
                }

                if (clickTwoType == 1){
                    selectMediaTwo.remove(clickTwoPositon);
                    twoadapter.notifyItemRemoved(clickTwoPositon);
                }

            }else{
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendResquestImgF(String responseString) {

    }

    @Override
    public void requestimgFerror(Exception e) {
        // On a network failure the item stays in its list and on screen; only a toast is shown.
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        Util.showToast("网络不给力哟");
    }

    /**
     * description：加载Dialog
     */
    private void showDialog() {
        // A new dialog is built on each call; the callbacks dismiss whichever one the field last
        // pointed to. The back key can cancel it, but a touch outside cannot.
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
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            String responseCode = jsonObject.optString("ResponseCode");
            if(responseCode.equals("200")){
                JSONObject jsonObjectdata = jsonObject.getJSONObject("ResponseData");
                String picguid = jsonObjectdata.getString("picguid");

                // The upload's item was appended last in the select callback, so the picguid goes
                // to index size-1; with three images that is index 2.
                if (clickOneType == 0 && selectMediaOne != null){
                    int size = selectMediaOne.size();
                    //获取到集合中的一个Bean
                    LocalMedia media = selectMediaOne.get(size - 1);
                    //给Bean中的一个字段赋值
                    media.setPICGUID(picguid);
                    //给集合中的Bean重新赋值
                    selectMediaOne.set(size - 1,  media);

                    adapter.setList(selectMediaOne);
                    adapter.notifyDataSetChanged();
                }

                if (clickOneType == 1 && selectMediaTwo != null){
                    int size = selectMediaTwo.size();
                    //获取到集合中的一个Bean
                    LocalMedia media = selectMediaTwo.get(size - 1);
                    //给Bean中的一个字段赋值
                    media.setPICGUID(picguid);
                    //给集合中的Bean重新赋值
                    selectMediaTwo.set(size - 1,  media);

                    twoadapter.setList(selectMediaTwo);
                    twoadapter.notifyDataSetChanged();
                }

            }else{
                //返回错误了。我们应该移除集合中的最后一个
                if (clickOneType == 0 && selectMediaOne != null){
                    int size = selectMediaOne.size();
                    selectMediaOne.remove(size - 1);
                }

                if (clickOneType == 1 && selectMediaTwo != null){
                    int size = selectMediaTwo.size();
                    selectMediaTwo.remove(size - 1);
                }

                // getString throws if ResponseMessage is absent; the catch below swallows that
                // too, so no toast appears.
                Util.showToast(jsonObject.getString("ResponseMessage"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requesImgInfoError(Exception errorData) {
        if(progressDialog != null){
            progressDialog.dismiss();
        }
        Util.showToast("网络不给力哟");
        // Network errors also drop the last appended item of the list selected by clickOneType, so
        // the unsent image disappears from the grid data.
        if (clickOneType == 0 && selectMediaOne != null){
            int size = selectMediaOne.size();
            selectMediaOne.remove(size - 1);
        }

        if (clickOneType == 1 && selectMediaTwo != null){
            int size = selectMediaTwo.size();
            selectMediaTwo.remove(size - 1);
        }
    }
}
