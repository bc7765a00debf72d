/*
 * Shows and edits a doctor's profile and drives its review cycle. onCreate builds the form, shows
 * a progress dialog and asks RequestUtilInQuiry for the profile. upRequestData fills the fields
 * and sets the edit label and submit button from the returned CheckCode. The submit button either
 * sends the form, with the cropped head image when one exists, or asks the presenter to cancel a
 * pending review; sendRequestData and attention then switch the same controls. Head images come
 * from the camera or gallery and pass through ClipImageActivity before the result is kept for the
 * next submit.
 */
package com.health.gw.healthhandbook.callphysician.doctor_inquiry;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.inquiry_bean.MyDataBean;
import com.health.gw.healthhandbook.callphysician.SelectDoctorOrUserMain;
import com.health.gw.healthhandbook.callphysician.iview.CallView;
import com.health.gw.healthhandbook.callphysician.present.ExperInterPresenter;
import com.health.gw.healthhandbook.commui.ApplicationContext;
import com.health.gw.healthhandbook.commui.BaseActivity;
import com.health.gw.healthhandbook.commui.ClipImageActivity;
import com.health.gw.healthhandbook.util.RequestUtilInQuiry;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four callback interfaces so the request utilities and the presenter can report back;
 * the fields hold the views, the loaded profile and the photo state shared by these callbacks.
 */
public class DoctorSubmitData extends BaseActivity implements View.OnClickListener, RequestUtilInQuiry.DataInfosListener, CallView, RequestUtilPargnacyRecord.ChangeStatus {
    private ImageView img_back;
    private EditText et_name, et_util, et_job_number;
    private ImageView img_mess, img_use;
    private TextView edit_data;
    private Dialog dialog;
    private Dialog pd;
    private TextView tv_top_theme_name;
    /**
     * Loaded from the application context when the instance is created; onCreate gives both
     * drawables bounds because setCompoundDrawables draws nothing for a drawable without them.
     */
    Drawable change_user = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.change_user);
    Drawable edit_data_left = ApplicationContext.getContext().getResources().getDrawable(R.mipmap.change_per_info);
    private TextView btn_submit;
    /**
     * Last profile parsed by upRequestData; it stays null until a 200 reply arrives. Later submits
     * and cancels change CheckCode but not this bean.
     */
    private MyDataBean dataBean;
    /**
     * Review state read by the submit button, where "1" turns a press into a cancel request. It is
     * set from the loaded profile, forced to "1" by sendRequestData and to "0" by attention.
     */
    private String CheckCode;
    private ExperInterPresenter presenter;
    /**
     * Department choices; their order is the index upRequestData uses to restore the spinner, so
     * reordering them breaks that mapping.
     */
    private String[] spinnerdate = {"公共卫生管理部", "计划生育服务部", "妇女保健部", "孕产保健部", "儿童保健部"};
    private Spinner et_department;//下拉
    private EditText et_level;
    private EditText et_abstract;
    /**
     * 照相
     */
    private File tempFile;
    //请求状态码
    private static final int REQUEST_CAPTURE = 100;
    /**
     * onActivityResult uses these request codes to tell the camera, gallery and crop results
     * apart, and onRequestPermissionsResult uses the permission codes below to route grants.
     */
    private static final int REQUEST_PICK = 101;
    private static final int REQUEST_CROP_PHOTO = 102;
    private SimpleDraweeView iv_head; 
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * Cropped head image from the last successful crop; while it is non-null, initSubmit sends it
     * as the UserHead part.
     */
    File file;
    /**
     * Set to 1 before the image popup opens and forwarded to ClipImageActivity as its type extra.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doctor_my_datainfo_two);
        Util.immerSive(this);
        // The bounds must be set before initMySubmitGetID puts change_user on the title.
        change_user.setBounds(0, 0, change_user.getMinimumWidth(), change_user.getMinimumHeight());
        presenter = new ExperInterPresenter(this);
        edit_data_left.setBounds(0, 0, edit_data_left.getMinimumWidth(), edit_data_left.getMinimumHeight());
        /**
         * 创建拍照存储的临时文件
         */
        createCameraTempFile(savedInstanceState);
        initMySubmitGetID();
        // The progress dialog stays up until a load reply or an error dismisses it.
        showDialog("请稍候");
        // Both listeners are registered before the load request, so its reply has a listener to
        // reach.
        RequestUtilPargnacyRecord.requestRecordUtil.setChangeStatus(this);
        RequestUtilInQuiry.utilInQuiry.setDataInfosListener(DoctorSubmitData.this);
        // The JSON body holds only the UserID taken from SharedPreferences.
        RequestUtilInQuiry.utilInQuiry.getDataInfo("900011", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\"}", 1);
    }
    /**
     * 头像修改成功以后，显示用户头像
     *
     * @param requestCode 修改头像成功回调码
     * @param resultCode  activity的resultCode返回码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case does nothing unless the result is RESULT_OK, so a cancelled camera, gallery or
        // crop leaves tempFile, file and the head image unchanged. Camera and gallery both feed
        // gotoClipActivity, and only the crop result updates the image.
        switch (requestCode) {
            //相机
            case REQUEST_CAPTURE:
                if (resultCode == RESULT_OK) {
                    // The camera wrote to tempFile through EXTRA_OUTPUT, so the image is read from
                    // that path rather than from the returned intent.
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            case REQUEST_PICK:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The crop URI is turned into a filesystem path so the image can later be
                        // uploaded as a File, while the view shows the URI directly.
                        String cropImagePath = getRealFilePathFromUri(getApplicationContext(), uri);
                        file = new File(cropImagePath);
                        iv_head.setImageURI(uri);
                    }
                }
                break;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, which matches the single permission each request
        // asks for. A denial does nothing, so the user must tap the option again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
                gotoCarema();
            } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
                gotoPhoto();
            }
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path across recreation; without it createCameraTempFile would
        // create a new name and the capture result would point at a file the camera never wrote.
        outState.putSerializable("tempFile", tempFile);
    }
    /**
     * Binds the views, hides the message and user icons, attaches the department adapter and sends
     * every clickable view to onClick.
     */
    private void initMySubmitGetID() {
        img_back = (ImageView) findViewById(R.id.online_back);
        tv_top_theme_name = (TextView) findViewById(R.id.tv_top_theme_name);
        tv_top_theme_name.setText("我的资料");
        tv_top_theme_name.setCompoundDrawables(null, null, change_user, null);
        img_mess = (ImageView) findViewById(R.id.img_message);
        img_mess.setVisibility(View.GONE);
        img_use = (ImageView) findViewById(R.id.img_user);
        img_use.setVisibility(View.GONE);
        edit_data = (TextView) findViewById(R.id.tv_my_edit);
        edit_data.setVisibility(View.VISIBLE);
        et_name = (EditText) findViewById(R.id.et_input_name);//姓名
        et_util = (EditText) findViewById(R.id.et_input_util_name);
        et_job_number = (EditText) findViewById(R.id.et_input_job_number);
        et_level = (EditText) findViewById(R.id.et_level);//级别
        et_abstract = (EditText) findViewById(R.id.et_abstract);//摘要
        iv_head = (SimpleDraweeView) findViewById(R.id.iv_head);
        et_department = (Spinner) findViewById(R.id.et_input_department);//科室
        // The text of the selected item is what onClick sends as the department.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_doctor_submit, spinnerdate);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        et_department.setAdapter(adapter);
        btn_submit = (TextView) findViewById(R.id.btn_submit_info);
        edit_data.setOnClickListener(this);
        img_back.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        tv_top_theme_name.setOnClickListener(this);
        iv_head.setOnClickListener(this);
    }
    //视图可见
    private void isTextVisibility() {
        // Shows the four basic fields. It runs when the profile reply has no CheckCode or no
        // ResponseData, and when the edit label is tapped.
        et_name.setVisibility(View.VISIBLE);
        et_util.setVisibility(View.VISIBLE);
        et_job_number.setVisibility(View.VISIBLE);
        et_department.setVisibility(View.VISIBLE);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        // These checks are separate ifs, but each compares against a different id, so at most one
        // branch runs per click.
        if (v.getId() == R.id.online_back) {
            finish();
        }
        if (v.getId() == R.id.btn_submit_info) {
            String name = et_name.getText().toString().trim();
            String util = et_util.getText().toString().trim();
            String jobNumber = et_job_number.getText().toString().trim();
            // The spinner always holds an entry from spinnerdate, so department is never empty and
            // only the text fields can fail the check below.
            String department = et_department.getSelectedItem().toString();
            String level = et_level.getText().toString().trim();
            String etabstract = et_abstract.getText().toString().trim();

            // While a review is pending, the same button cancels it: the request carries the
            // loaded DoctorID and the form contents are ignored.
            if (CheckCode != null && CheckCode.equals("1")) {
                if (dataBean != null) {
                    presenter.requestionCheck(null, dataBean.getDoctorID(), "900014");
                } else {
                    Util.showToast("您还未提交身份信息");
                }
            } else {
                // The abstract is optional; name, unit, job number and level must be non-empty
                // after trimming.
                if (name.equals("") || util.equals("") || jobNumber.equals("") || department.equals("") || level.equals("")) {
                    Util.showToast("请输入完整的信息");
                    return;
                } else {
                    // dataBean is only set after a 200 reply to the load request. Until then,
                    // a press that passes validation sends nothing and shows no message.
                    if (dataBean != null) {
                        initSubmit(name, util, jobNumber, department, level, etabstract);
                    }
                }
            }
        }
        if (v.getId() == R.id.tv_my_edit) {
            isTextVisibility();

            // Edit mode can only be toggled when the loaded profile's CheckCode is "2". The check
            // reads dataBean, so a later submit or cancel in the same session does not change it.
            if (dataBean != null && "2".equals(dataBean.getCheckCode())) {
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setText("提交审核");
                btn_submit.setTextColor(getResources().getColor(R.color.white));

                // edteTextEnable rewrites this label, so each tap flips the state: "取消" locks the
                // fields and hides the button, and "修改" unlocks them and shows it, which overrides
                // the visibility set above.
                if (edit_data.getText().toString().equals("取消")) {
                    edteTextEnable(false);
                } else if (edit_data.getText().toString().equals("修改")) {
                    edteTextEnable(true);
                }
            }
        }
        if (v.getId() == R.id.tv_top_theme_name) {
            changeStatusDialog();
        }
        if (v.getId() == R.id.iv_head) {
            // type is set before the popup so the value still reaches ClipImageActivity after the
            // camera or gallery returns.
            type = 1;
            uploadHeadImage();
        }
    }
    //提交数据
    private void initSubmit(String name, String util, String jobNumber, String department, String level, String abs) {
        // A fresh local bean shadows the field, so DoctorID and CheckCode are not sent; only the
        // form values and the stored user id go out.
        MyDataBean dataBean = new MyDataBean();
        dataBean.setUserID(SharedPreferences.getUserId());
        dataBean.setDoctorName(name);
        dataBean.setUnit(util);
        dataBean.setJobNumber(jobNumber);
        dataBean.setDepartment(department);
        dataBean.setLevel(level);
        dataBean.setAbstract(abs);
        try {
            // With a cropped image, the request goes out with the file under the UserHead name;
            // otherwise the same code and JSON are sent without a file.
            if (file != null){
                RequestUtilInQuiry.utilInQuiry.getDataInfoPic("900001", Util.createJsonString(dataBean), 2, "UserHead", file);
            }else {
                RequestUtilInQuiry.utilInQuiry.getDataInfo("900001", Util.createJsonString(dataBean), 2);
            }
        } catch (JSONException e) {
            // A serialisation failure is only printed: no request is sent and the progress state
            // is left as it is.
            e.printStackTrace();
        }
    }
    /**
     * Each call builds a new dialog and replaces pd, so later dismiss calls reach only the most
     * recent one.
     */
    private void showDialog(String info) {
        pd = new Dialog(this, R.style.progress_dialog);
        pd.setContentView(R.layout.customer_dialog);
        // Back can cancel it, but a touch outside cannot.
        pd.setCancelable(true);
        pd.setCanceledOnTouchOutside(false);
        Window window = pd.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) pd.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(info);
        pd.show();
    }
    /**
     * The dialog is rebuilt on each title tap. Confirming shows progress, sends the status change
     * with UserStatus "0" and closes the choice dialog, leaving the reply to changeStatus.
     */
    private void changeStatusDialog() {
        dialog = new Dialog(this, R.style.dialogstyle);
        dialog.setContentView(R.layout.change_user);
        TextView tv_cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        TextView tv_switch = (TextView) dialog.findViewById(R.id.tv_switch);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog("正在切换...");
                RequestUtilPargnacyRecord.requestRecordUtil.requestChangeStatus("900008", "{\"UserID\":\"" + SharedPreferences.getUserId() + "\",\"UserStatus\":\"0\"}");
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    public void upRequestData(String responseData) {
        try {
            if (pd.isShowing() && pd != null) {
                pd.dismiss();
            }
            // A non-200 reply shows ResponseMessage and leaves the form as it is. A reply without
            // ResponseData yields an empty bean, which lets the submit path proceed.
            JSONObject object = new JSONObject(responseData);
            if (object.getString("ResponseCode").equals("200")) {
                if (object.has("ResponseData")) {
                    JSONObject jsonObject = object.getJSONObject("ResponseData");
                    // A new bean replaces the old one on each 200 reply; every missing field
                    // defaults to an empty string, so the getters used below return non-null
                    // values.
                    dataBean = new MyDataBean();
                    if (jsonObject.has("CheckCode")) {
                        dataBean.setDoctorID(jsonObject.has("DoctorID") ? jsonObject.getString("DoctorID") : "");
                        dataBean.setDoctorName(jsonObject.has("DoctorName") ? jsonObject.getString("DoctorName") : "");
                        dataBean.setDepartment(jsonObject.has("Department") ? jsonObject.getString("Department") : "");
                        dataBean.setJobNumber(jsonObject.has("JobNumber") ? jsonObject.getString("JobNumber") : "");
                        dataBean.setUnit(jsonObject.has("Unit") ? jsonObject.getString("Unit") : "");
                        dataBean.setLevel(jsonObject.has("Level") ? jsonObject.getString("Level") : "");
                        dataBean.setCheckCode(jsonObject.has("CheckCode") ? jsonObject.getString("CheckCode") : "");
                        dataBean.setAbstract(jsonObject.has("Abstract") ? jsonObject.getString("Abstract") : "");
                        dataBean.setUserHead(jsonObject.has("UserHead") ? jsonObject.getString("UserHead") : "");
                        /*状态码 :0 (未提交身份认证信息) 1(提交了还没认证)*/
                        CheckCode = dataBean.getCheckCode();
                        // The four states are tested with separate ifs, and an unknown code only
                        // fills the fields. For "0", the edit label is hidden, so the label text
                        // set by edteTextEnable(true) is not seen while the button is shown for a
                        // first submission.
                        if (dataBean.getCheckCode().equals("0")) {
                            edit_data.setEnabled(true);
                            edit_data.setCompoundDrawables(null, null, null, null);
                            edit_data.setCompoundDrawablePadding(2);
                            btn_submit.setVisibility(View.VISIBLE);
                            edit_data.setVisibility(View.GONE);
                            btn_submit.setText("提交审核");
                            edteTextEnable(true);
                            btn_submit.setTextColor(getResources().getColor(R.color.white));
                        }
                        if (dataBean.getCheckCode().equals("1")) {
                            // edteTextEnable(false) hides the button, so the later setVisibility
                            // call must stay after it to show the cancel button.
                            edteTextEnable(false);
                            edit_data.setText("审核中");
                            edit_data.setCompoundDrawables(null, null, null, null);
                            et_name.setEnabled(false);
                            edit_data.setVisibility(View.VISIBLE);
                            btn_submit.setText("取消审核");
                            btn_submit.setVisibility(View.VISIBLE);
                            btn_submit.setTextColor(getResources().getColor(R.color.ask_doctor_theme));
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_cancel_audit));
                        }
                        if (dataBean.getCheckCode().equals("2")) {
                            edteTextEnable(false);
                            edit_data.setText("修改");
                            edit_data.setEnabled(true);
                            edit_data.setCompoundDrawables(null, null, null, null);
                            edit_data.setCompoundDrawablePadding(2);
                            btn_submit.setVisibility(View.GONE);
                        }
                        // After the toast, the fields reopen for editing and the button returns to
                        // the submit style.
                        if (dataBean.getCheckCode().equals("3")) {
                            Util.showToast("审核失败，请重新修改再提交");
                            edteTextEnable(true);
                            edit_data.setText("修改");
                            edit_data.setEnabled(true);
                            edit_data.setCompoundDrawables(null, null, null, null);
                            edit_data.setCompoundDrawablePadding(2);
                            btn_submit.setVisibility(View.VISIBLE);
                            btn_submit.setText("提交审核");
                            btn_submit.setTextColor(getResources().getColor(R.color.white));
                            btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_submit_doc_info));
                        }
                        et_name.setText(dataBean.getDoctorName());
                        et_util.setText(dataBean.getUnit());
                        et_abstract.setText(dataBean.getAbstract());
                        et_level.setText(dataBean.getLevel());
                        // Maps the saved department to its spinnerdate index; for example, "妇女保健部"
                        // selects 2. A value not in the list leaves the spinner where it was.
                        if (dataBean.getDepartment().equals("计划生育服务部")) {
                            et_department.setSelection(1);
                        } else if (dataBean.getDepartment().equals("妇女保健部")) {
                            et_department.setSelection(2);
                        } else if (dataBean.getDepartment().equals("孕产保健部")) {
                            et_department.setSelection(3);
                        } else if (dataBean.getDepartment().equals("儿童保健部")) {
                            et_department.setSelection(4);
                        } else if (dataBean.getDepartment().equals("公共卫生管理部")) {
                            et_department.setSelection(0);
                        }
                        et_job_number.setText(dataBean.getJobNumber());
                        // The head image is loaded from the UserHead string, which is empty when
                        // the reply lacked that field.
                        iv_head.setImageURI(dataBean.getUserHead());
                    } else {
                        // When CheckCode is missing, the bean stays empty, the CheckCode field
                        // keeps its previous value and the fields are only made visible.
                        isTextVisibility();
                    }

                } else {
                    dataBean = new MyDataBean();
                    isTextVisibility();
                }
            } else {
                Util.showToast(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void sendRequestData(String dataJson) {
        try {
            JSONObject object = new JSONObject(dataJson);
            // Only a 200 reply closes the progress dialog here; other replies show
            // ResponseMessage.
            if (object.getString("ResponseCode").equals("200")) {
                if (pd.isShowing() && pd != null) {
                    pd.dismiss();
                }
                // Setting CheckCode to "1" makes the next submit press send a cancel request
                // instead of the form.
                CheckCode = "1";
                Util.showToast("提交成功，正在审核...");
                // Order matters: edteTextEnable(false) hides the button and sets the label, so the
                // label and button changes that follow must come after it.
                edteTextEnable(false);
                edit_data.setCompoundDrawables(null, null, null, null);
                edit_data.setText("审核中");
                edit_data.setEnabled(false);
                btn_submit.setText("取消审核");
                btn_submit.setVisibility(View.VISIBLE);
                btn_submit.setTextColor(getResources().getColor(R.color.ask_doctor_theme));
                btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_cancel_audit));
            } else {
                Util.showToast(object.getString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void requestError(Exception errorData) {
        // Any failure reported here closes the dialog and shows a centred toast without changing
        // the form state.
        if (pd.isShowing() && pd != null) {
            pd.dismiss();
        }
        Util.showToastCenter("网络异常，请检查网络");
    }
    @Override
    public void showLoading() {
    }
    @Override
    public void dissLoading() {
        pd.dismiss();
    }
    @Override
    public void attention(String jsonData) {
        // Puts the screen back into editable submit mode and sets CheckCode to "0" so the next
        // press submits the form; jsonData is not inspected.
        Util.showToast("取消成功");
        edteTextEnable(true);
        CheckCode = "0";
        edit_data.setText("修改");
        edit_data.setEnabled(true);
        edit_data.setCompoundDrawables(null, null, null, null);
        edit_data.setCompoundDrawablePadding(2);
        btn_submit.setVisibility(View.VISIBLE);
        btn_submit.setText("提交审核");
        btn_submit.setTextColor(getResources().getColor(R.color.white));
        btn_submit.setBackground(getResources().getDrawable(R.drawable.btn_submit_doc_info));
    }
    @Override
    public void attentionError(String error) {
    }
    @Override
    public void calcelCheck() {
    }
    //设置文本框是否可编辑
    public void edteTextEnable(boolean enalbe) {
        // Locks or unlocks every input and the head image together, and sets the edit label and
        // submit visibility to match: true gives "取消" with the button shown, and false gives "修改"
        // with it hidden. Callers that need other text or visibility must set it afterwards.
        et_name.setEnabled(enalbe);
        et_job_number.setEnabled(enalbe);
        et_level.setEnabled(enalbe);
        et_department.setEnabled(enalbe);
        et_util.setEnabled(enalbe);
        et_abstract.setEnabled(enalbe);
        iv_head.setClickable(enalbe);
        if (enalbe) {
            edit_data.setText("取消");
            btn_submit.setVisibility(View.VISIBLE);
        } else {
            edit_data.setText("修改");
            btn_submit.setVisibility(View.GONE);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void uploadHeadImage() {
        // Builds a bottom popup with camera, gallery and cancel options, and dims the activity to
        // half alpha while it is open.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btnCarema = (TextView) view.findViewById(R.id.btn_camera);
        TextView btnPhoto = (TextView) view.findViewById(R.id.btn_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);

        // 参数1:contentView 参数2：宽度 参数3：高度
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(this.getResources().getDrawable(
                android.R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        // 参数1:parent PopupWindow的parent View，最终会被转换为token
        // 参数2：gravity Gravity.CENTER居中、Gravity.BOTTOM底部等
        // 参数3：x x轴偏移量，单位pixel
        // 参数4：y y轴偏移量，单位pixel
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // The dismiss listener restores full alpha, so the screen is undimmed however the popup
        // closes, whether by an option, cancel or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        /**
         * 拍照获取图片
         */
        btnCarema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path needs write access because the capture is saved to tempFile on
                // external storage. If access is missing, onRequestPermissionsResult opens the
                // camera after a grant.
                if (ContextCompat.checkSelfPermission(DoctorSubmitData.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DoctorSubmitData.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                }
                popupWindow.dismiss();
            }
        });
        /**
         * 从相册获取图片
         */
        btnPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery needs read access, and after a grant the choice resumes in
                // onRequestPermissionsResult. The popup is dismissed in either case.
                if (ContextCompat.checkSelfPermission(DoctorSubmitData.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(DoctorSubmitData.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                }
                popupWindow.dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 拍照获取图片
     */
    private void gotoCarema() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The full-size capture goes to tempFile, which is why onActivityResult ignores the
        // returned intent for this request.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intentFromCapture, REQUEST_CAPTURE);
    }
    /**
     * 从相册获取图片
     */
    private void gotoPhoto() {
        Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser lets the user pick any gallery app, and the picked URI comes back in the
        // REQUEST_PICK result.
        startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"), REQUEST_PICK);
    }
    /**
     * 创建调用照相机传入图片保存路径
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        // Reuses the saved path after recreation. Otherwise it names a new jpg after the current
        // millisecond count in the miniUrl folder; for example, 12345 gives 12345.jpg.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            tempFile = new File(Util.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/miniUrl/"), System.currentTimeMillis() + ".jpg");
        }
    }
    /**
     * 打开截图界面
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI, such as a gallery result without data, starts nothing.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }
    /**
     * 通过uri获取文件的绝对路径
     */
    @SuppressWarnings("deprecation")
    public static String getRealFilePathFromUri(final Context context, final Uri uri) {
        // A null URI gives null, a URI with no scheme or a file scheme gives its path, and a
        // content URI is queried for its DATA column. Any other scheme, a null or empty cursor, or
        // a missing column leaves the result null.
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void changeStatus(String changeStatus) {
        try {
            if (pd.isShowing() && pd != null) {
                pd.dismiss();
            }
            JSONObject object = new JSONObject(changeStatus);
            // Only a 200 reply switches screens: this activity finishes and the selection screen
            // opens. Other replies just close the progress dialog.
            if (object.getString("ResponseCode").equals("200")) {
                finish();
                Intent intent = new Intent(this, SelectDoctorOrUserMain.class);
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
