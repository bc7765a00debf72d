package com.health.gw.healthhandbook.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 以multipart表单上传文件（录音、资料文件）；submitForm是同步的，在子线程中调用
 */
public class HttpClientUtil {
    private static FileSubmit fileSubmit;
    private static final OkHttpClient client = new OkHttpClient();

    public static void setFileSubmit(FileSubmit submit) {
        fileSubmit = submit;
    }

    /**
     * 提交表单，成功（ResponseCode 200）后在主线程回调submitSussful
     */
    public static void submitForm(MultipartForm form) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> field : form.normalFields.entrySet()) {
            builder.addFormDataPart(field.getKey(), field.getValue() == null ? "" : field.getValue());
        }
        for (FileField field : form.fileFields) {
            builder.addFormDataPart(field.name, field.file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), field.file));
        }
        Request request = new Request.Builder().url(form.action).post(builder.build()).build();
        try {
            Response response = client.newCall(request).execute();
            String body = response.body() != null ? response.body().string() : "";
            Log.i("HttpClientUtil", response.code() + " " + body);
            if (new JSONObject(body).getString("ResponseCode").equals("200")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (fileSubmit != null) {
                            fileSubmit.submitSussful();
                        }
                    }
                });
            }
            response.close();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    public interface FileSubmit {
        void submitSussful();
    }

    private static class FileField {
        final String name;
        final File file;

        FileField(String name, File file) {
            this.name = name;
            this.file = file;
        }
    }

    /**
     * 表单：提交地址、普通字段、文件字段
     */
    public class MultipartForm {
        private String action;
        private final Map<String, String> normalFields = new LinkedHashMap<String, String>();
        private final List<FileField> fileFields = new ArrayList<FileField>();

        public void setAction(String action) {
            this.action = action;
        }

        public void addNormalField(String name, String value) {
            normalFields.put(name, value);
        }

        public void addFileField(String name, File file) {
            fileFields.add(new FileField(name, file));
        }
    }
}
