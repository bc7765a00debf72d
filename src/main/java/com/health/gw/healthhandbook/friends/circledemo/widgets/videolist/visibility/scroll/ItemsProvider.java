package com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.visibility.scroll;

import com.health.gw.healthhandbook.friends.circledemo.widgets.videolist.visibility.items.ListItem;

public interface ItemsProvider {

    /**
     * 获取对应索引的Item
     * @param position item的index
     * @return 对应的Item
     */
    ListItem getListItem(int position);

    /**
     * Item的长度
     * @return Item的长度
     */
    int listItemSize();

}
