/*
 * Shows a dialog from a fixed layout with a hint line and two text buttons, looking up the three
 * views once in the constructor. Callers set the hint and each button's text, color and click
 * handler before showing it. Nothing here dismisses the dialog, so a click handler must call
 * dismiss if needed.
 */
package com.health.gw.healthhandbook.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.health.gw.healthhandbook.R;

/**
 * 提示对话框：一行提示文字，左右两个按钮（文字、颜色、点击由调用方设置）
 */
public class CustomDialog extends Dialog {
    private TextView hintText;
    private TextView leftButton;
    private TextView rightButton;

    public CustomDialog(Activity activity) {
        super(activity, R.style.dialogstyle);
        setContentView(R.layout.custom_dialog);
        hintText = (TextView) findViewById(R.id.custom_dialog_hint);
        leftButton = (TextView) findViewById(R.id.custom_dialog_left);
        rightButton = (TextView) findViewById(R.id.custom_dialog_right);
    }

    public void setHintText(String text) {
        hintText.setText(text);
    }

    /**
     * @param color 颜色资源，如 R.color.main_two
     */
    public void setLeftButton(String text, int color, View.OnClickListener listener) {
        leftButton.setText(text);
        // color is a resource id resolved through the context's resources, not an ARGB value; an
        // unknown id makes the lookup throw.
        leftButton.setTextColor(getContext().getResources().getColor(color));
        leftButton.setOnClickListener(listener);
    }

    public void setRightButton(String text, int color, View.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setTextColor(getContext().getResources().getColor(color));
        // setOnClickListener replaces any earlier handler, so calling this again rebinds the
        // button.
        rightButton.setOnClickListener(listener);
    }
}
