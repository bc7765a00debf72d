/*
 * Sends reply-related requests for a topic and relays view actions to an IviewData. The show and
 * dismiss methods forward to the view, and each skips the call when iviewData is null.
 * replyRequest picks a service ID and JSON payload from type, then runs requestData on a new
 * thread. requestData posts both as form parameters to the fixed endpoint. When the response's
 * ResponseCode is "200", its ResponseMessage goes to the view through upDataSuccess.
 */
package com.health.gw.healthhandbook.form.topicdeatils.viewholder.presenter;

import android.util.Log;

import com.health.gw.healthhandbook.form.topicdeatils.iview.IviewData;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ReplyPresenter {

    /**
     * Receives every callback; when it is null, each forwarding method does nothing.
     */
    private IviewData iviewData;

    public ReplyPresenter(IviewData iviewData) {
        this.iviewData = iviewData;
    }

    public void showPopupWindow(String contentID){
        if(iviewData!=null)iviewData.showPopupWindow(contentID);
    }

    public void showDialog(){
        if(iviewData!=null)iviewData.showsDialog();
    }

    public void dissmissDailog(){
        if(iviewData!=null)iviewData.dismissDialog();
    }


    /**
     * type selects the request: 0 and 1 send the stored user ID with detailID, 2 sends goodOrBadID
     * as PraisegoodDetailID, 3 sends it as PraisebadDetailID; any other type sends nothing. For
     * example, type 2 with goodOrBadID "g1" posts datainfo {"PraisegoodDetailID":"g1"}.
     */
    public void replyRequest(final int type,final String goodOrBadID,final String detailID){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Values are spliced into the JSON text as they are, so each one lands between
                // double quotes unchanged.
                if(type==0)
                    requestData("800024", "{\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+","+"\"DetailID\":"+"\""+detailID+"\""+"}");
                else if(type==1)
                    requestData("800026", "{\"UserID\":"+"\""+ SharedPreferences.getUserId()+"\""+","+"\"DetailID\":"+"\""+detailID+"\""+"}");
                else if(type==2)
                    requestData("800027", "{"+"\"PraisegoodDetailID\":"+"\""+goodOrBadID+"\"}");
                else if (type==3)
                    requestData("800028", "{"+"\"PraisebadDetailID\":"+"\""+goodOrBadID+"\"}");
            }
        }).start();
    }

    /**
     * serviceId is wrapped as {ServiceID:<id>} in authinfo, and dateJson is sent unchanged as
     * datainfo.
     */
    private void requestData(String serviceId,String dateJson){
        OkHttpUtils
                .post()
                .url("http://service.example:8091/MZjksc/base/Service")
                .addParams("authinfo", "{ServiceID:"+serviceId+"}")
                .addParams("datainfo", dateJson)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("response","---------error");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        Log.e("response",response+"----success-----data");
                        try {
                            JSONObject object=new JSONObject(response);
                            // Only code "200" reaches the view; other codes are ignored silently.
                            // A missing ResponseCode or a body that is not JSON throws
                            // JSONException, which is only printed.
                            if(object.getString("ResponseCode").equals("200")){
                               replyGoodOK(object.getString("ResponseMessage"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Hands the server's message to the view; skipped when iviewData is null.
     */
    private void  replyGoodOK(String responseMessage){
        if(iviewData!=null)iviewData.upDataSuccess(responseMessage);
    }

}
