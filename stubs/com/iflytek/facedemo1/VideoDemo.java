/*
 * Stand-in for the iFlytek face module's VideoDemo (com.iflytek.facedemo1), a face recognition
 * activity no registry serves. A plain stand-in that lets the code run: no camera and no face
 * recognition. It asks the user to confirm, and hands the confirmation to the listener set with
 * setFaceListener:
 *   extra "facestyle" = "enroll": confirm enrolls the user (extra "userid") under a new face id and
 *     calls faceRegis(fid), or rigisOver() when that user is enrolled already;
 *   extra "facestyle" = "verify": confirm calls faceLogin("success", fid, path) for an enrolled user,
 *     with the path of a plain placeholder picture written in the app's files (the module's picture
 *     of the face), faceLogin("fail", "", "") otherwise.
 * Cancel closes the screen without a result. Enrolled face ids are kept in the SharedPreferences
 * file "standin_face".
 */
package com.iflytek.facedemo1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.facedemo1.fcinterface.FFacemodule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class VideoDemo extends Activity {

    private static FFacemodule faceListener;

    public static void setFaceListener(FFacemodule listener) {
        faceListener = listener;
    }

    private boolean enroll;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enroll = "enroll".equals(getIntent().getStringExtra("facestyle"));
        userId = getIntent().getStringExtra("userid");
        if (userId == null) {
            userId = "";
        }

        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(18);
        message.setText(enroll ? "人脸注册：请确认录入本人人脸" : "人脸登录：请确认是本人");
        root.addView(message);

        Button confirm = new Button(this);
        confirm.setText("确认");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(confirm);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(cancel);

        setContentView(root);
    }

    private void confirm() {
        SharedPreferences sp = getSharedPreferences("standin_face", MODE_PRIVATE);
        String fid = sp.getString(userId, "");
        FFacemodule listener = faceListener;
        finish();
        if (listener == null) {
            return;
        }
        if (enroll) {
            if (!fid.equals("")) {
                listener.rigisOver();
            } else {
                fid = UUID.randomUUID().toString().replace("-", "");
                sp.edit().putString(userId, fid).apply();
                listener.faceRegis(fid);
            }
        } else if (!fid.equals("")) {
            listener.faceLogin("success", fid, facePicture());
        } else {
            listener.faceLogin("fail", "", "");
        }
    }

    /** Writes a plain grey placeholder picture in the app's files and returns its path. */
    private String facePicture() {
        File file = new File(getFilesDir(), "standin_face.jpg");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.LTGRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return "";
        }
        return file.getPath();
    }
}
