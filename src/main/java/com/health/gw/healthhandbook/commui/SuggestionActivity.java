/*
 * Collects a feedback text and an optional picked image, submits them through
 * RequestUtilPargnacyRecord as request 810001, and reports the result with a toast. onCreate tints
 * the title bar and button from the FragmentStatus extra. onClick handles back, image picking and
 * submit, and onActivityResult stores the picked file in file and shows a downsampled preview. The
 * reply comes back through newRequestInfo or requesImgInfoError, which close the progress dialog
 * opened at submit; only a "200" response closes the screen.
 */
package com.health.gw.healthhandbook.commui;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.health.gw.healthhandbook.R;
import com.health.gw.healthhandbook.bean.CircleReport;
import com.health.gw.healthhandbook.util.RequestUtilPargnacyRecord;
import com.health.gw.healthhandbook.util.SharedPreferences;
import com.health.gw.healthhandbook.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * 反馈建议：填写内容，可附一张图片，提交后关闭。
 * 与举报共用请求 810001（CircleReport），反馈不指向动态和用户，ProsecuteType 为“意见反馈”。
 * "FragmentStatus" 1~5 决定标题栏和按钮颜色。
 */
public class SuggestionActivity extends BaseActivity implements View.OnClickListener, RequestUtilPargnacyRecord.DataInfoListener {
    /**
     * Request code for the gallery pick; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_PICK = 0x16;
    private FrameLayout iv_back_sug;
    private EditText etContent;
    private Button btnSuggestSub;
    private ImageView ivPic;
    private LinearLayout ll_top_give;
    /**
     * 选中的图片，为空时只提交文字
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suggestion_activity);
        Util.immerSive(this);
        iv_back_sug = (FrameLayout) findViewById(R.id.iv_back_sug);
        etContent = (EditText) findViewById(R.id.et_content);
        btnSuggestSub = (Button) findViewById(R.id.btn_suggest_sub);
        ivPic = (ImageView) findViewById(R.id.iv_suggestion_pic);
        ll_top_give = (LinearLayout) findViewById(R.id.ll_top_give);
        // A missing extra gives 0, which matches no branch, so the title bar and button keep the
        // colors from the layout; any value outside 1 to 5 does the same.
        int status = getIntent().getIntExtra("FragmentStatus", 0);
        if (status == 1) {
            ll_top_give.setBackgroundColor(getResources().getColor(R.color.main_one));
            btnSuggestSub.setBackgroundResource(R.drawable.shaps_home);
        } else if (status == 2) {
            ll_top_give.setBackgroundColor(getResources().getColor(R.color.main_three));
            btnSuggestSub.setBackgroundResource(R.drawable.shaps_two);
        } else if (status == 3) {
            ll_top_give.setBackgroundColor(getResources().getColor(R.color.fh_color));
            btnSuggestSub.setBackgroundResource(R.drawable.app_button_shape);
        } else if (status == 4) {
            ll_top_give.setBackgroundColor(getResources().getColor(R.color.main_two));
            btnSuggestSub.setBackgroundResource(R.drawable.shaps_tird);
        } else if (status == 5) {
            ll_top_give.setBackgroundColor(getResources().getColor(R.color.main_four));
            btnSuggestSub.setBackgroundResource(R.drawable.shaps_forth);
        }
        iv_back_sug.setOnClickListener(this);
        btnSuggestSub.setOnClickListener(this);
        ivPic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back_sug) {
            finish();
        } else if (id == R.id.iv_suggestion_pic) {
            // Opens the system image picker on external media; the chosen item's URI comes back in
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK);
        } else if (id == R.id.btn_suggest_sub) {
            String content = etContent.getText().toString().trim();
            // Content is trimmed first, so input made only of spaces counts as empty and nothing
            // is sent.
            if (content.length() == 0) {
                Util.showToast("请输入反馈内容");
                return;
            }
            CircleReport report = new CircleReport();
            report.setProsecuteType("意见反馈");
            report.setContent(content);
            // The report carries only a type, the content, the user id and, for the three listed
            // package names, a key; for any other package name SysUserKey stays unset.
            report.setUserID(SharedPreferences.getUserId());
            //按应用包名设置推送Key
            if (getPackageName().equals("com.health.gw.healthhandbook")) {
                report.setSysUserKey("Jpush_McBook");
            } else if (getPackageName().equals("com.health.huainan.healthhandbook")) {
                report.setSysUserKey("Jpush_FullService");
            } else if (getPackageName().equals("com.gw.xcheng")) {
                report.setSysUserKey("Jpush_XCQCService");
            }
            // 回复由 newRequestInfo / requesImgInfoError 接收
            RequestUtilPargnacyRecord.requestRecordUtil.setInfoListener(this);
            // The dialog stays up until a callback or the catch below closes it.
            showMyDialog();
            try {
                // Without a picked image only the JSON is sent; with one, the same JSON goes out
                // together with the file under the name "file".
                if (file == null) {
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfo("810001", Util.createJsonString(report));
                } else {
                    RequestUtilPargnacyRecord.requestRecordUtil.requestInfoPic("810001", Util.createJsonString(report), file, "file");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // No request went out, so no callback will close the dialog, and it has to be
                // closed here.
                cancleMyDialog();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a URI, leaves file and the preview unchanged.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String path = getPath(data.getData());
            if (path != null) {
                // file is set before decoding, so the image is still submitted even if the preview
                // decode below returns null.
                file = new File(path);
                // 预览按长边约 1024 像素缩小
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
                // pixels are loaded.
                BitmapFactory.decodeFile(path, options);
                // The side that exceeds 1024 by more sets the step. For example, 4000x3000 gives
                // max(3.91, 2.93) = 3.91, which rounds up to 4.
                double ratio = Math.max(options.outWidth / 1024d, options.outHeight / 1024d);
                // Images already within 1024 give a ratio below 1, and the floor of 1 keeps them
                // at full size. For example, 800x600 gives 0.78, which becomes 1.
                options.inSampleSize = Math.max(1, (int) Math.ceil(ratio));
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(path, options);
                if (bitmap != null) {
                    ivPic.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Turns the picked URI into a file path. A file URI, or a URI with no scheme, uses its path
     * directly; any other URI is looked up in the MediaStore DATA column. Returns null when the
     * query gives no cursor, no row or no such column, and the caller then ignores the pick.
     */
    private String getPath(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index > -1) {
                    data = cursor.getString(index);
                }
            }
            // Closed on every path that got a cursor, whether or not a row was found.
            cursor.close();
        }
        return data;
    }

    @Override
    public void newRequestInfo(String response) {
        // The dialog is closed before parsing, so it goes away even when the reply is not valid
        // JSON.
        cancleMyDialog();
        try {
            JSONObject obj = new JSONObject(response);
            // ResponseCode is compared as text. A missing code gives "" and counts as a failure,
            // and ResponseMessage, which is then also "", is shown.
            if (obj.optString("ResponseCode").equals("200")) {
                Util.showToast("感谢您的反馈");
                // Only a successful submit closes the screen; on failure the text and the picked
                // image stay for another try.
                finish();
            } else {
                Util.showToast(obj.optString("ResponseMessage"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Util.showToast("提交失败，请稍后重试");
        }
    }

    /**
     * Called when the request fails. The message goes through String.valueOf, so a null message is
     * logged as text instead of throwing.
     */
    @Override
    public void requesImgInfoError(Exception e) {
        Log.e("suggestion", String.valueOf(e.getMessage()));
        cancleMyDialog();
        Util.showToast(getResources().getString(R.string.no_net_inf));
    }
}
