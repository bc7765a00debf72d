/*
 * Stand-in for the ID-card recognition activity (com.gw.IdentityRecongtion), a module no registry
 * serves. A plain stand-in that lets the code run: no camera and no recognition. It shows the name
 * and ID number it was started with (extras "name", "idcard") and asks the user to confirm; confirm
 * ends it with RESULT_OK, cancel with RESULT_CANCELED, back to the caller's onActivityResult.
 */
package com.gw;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IdentityRecongtion extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        String idCard = getIntent().getStringExtra("idcard");

        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(18);
        message.setText("身份认证\n姓名：" + (name == null ? "" : name)
                + "\n身份证号：" + (idCard == null ? "" : idCard) + "\n请确认是本人");
        root.addView(message);

        Button confirm = new Button(this);
        confirm.setText("确认");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        root.addView(confirm);

        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        root.addView(cancel);

        setContentView(root);
    }
}
