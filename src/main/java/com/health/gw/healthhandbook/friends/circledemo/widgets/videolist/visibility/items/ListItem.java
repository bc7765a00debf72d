package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.visibility.items;

import android.view.View;

public interface ListItem {

    /**
     * 设置列表内Item某个角标被激活的状态
     * @param view 视频的view
     * @param position item的index
     */
    void setActive(View view, int position);

    /**
     * 列表内Item处于被隐藏状态
     * @param view 视频的view
     * @param position item的index
     */
    void deactivate(View view, int position);

}
