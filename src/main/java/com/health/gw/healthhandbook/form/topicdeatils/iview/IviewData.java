/*
 * Callbacks a view implements to show or dismiss a dialog, receive returned data and show a popup.
 */
package com.health.gw.healthhandbook.form.topicdeatils.iview;

/**
 * Activity跟View的交互接口
 */

public interface IviewData {

    void showsDialog();
    void dismissDialog();

    void upDataSuccess(String data);

    void showPopupWindow(String plate);
}
