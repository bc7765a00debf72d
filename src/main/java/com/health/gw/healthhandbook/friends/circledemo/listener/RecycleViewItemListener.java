package com.health.gw.healthhandbook.friends.circledemo.listener;

/**
 *   list view  item 点击 长按 接口
 */

public interface RecycleViewItemListener {
    /**
     * i identifies the clicked item.
     */
    public void onItemClick(int i);

    /**
     * Returns whether the long press was handled.
     */
    public boolean onItemLongClick(int i);
}
