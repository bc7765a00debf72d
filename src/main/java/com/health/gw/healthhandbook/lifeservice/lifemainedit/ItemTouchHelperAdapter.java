/*
 * Callback contract for dragging and swiping RecyclerView items: moving between two holders,
 * dismissing one, and notifications on selection and release.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

import android.support.v7.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    //数据交换 两个ViewHolder;
    void onItemMove(RecyclerView.ViewHolder srcHolder,RecyclerView.ViewHolder targetHolder);
    //数据删除
    void onItemDissmiss(RecyclerView.ViewHolder holder);
    //选中回调
    void onItemSelect(RecyclerView.ViewHolder holder);
    //回弹时回调
    void onItemClear(RecyclerView.ViewHolder holder);

}
