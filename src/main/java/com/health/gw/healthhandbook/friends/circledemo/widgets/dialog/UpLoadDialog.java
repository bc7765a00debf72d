/*
 * A progress dialog that shows the customer_dialog layout with a fixed uploading message; back
 * cancels it but outside taps do not.
 */
package com.health.gw.healthhandbook.friends.circledemo.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

/**
 * 发表动态时的上传进度框
 */
public class UpLoadDialog extends Dialog {

    public UpLoadDialog(Context context) {
        super(context, R.style.progress_dialog);
        setContentView(R.layout.customer_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) findViewById(R.id.id_tv_loadingmsg);
        msg.setText("正在上传...");
    }
}
