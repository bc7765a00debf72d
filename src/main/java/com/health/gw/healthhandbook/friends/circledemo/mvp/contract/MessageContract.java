/*
 * Callback that MessagePresent invokes with its accumulated list of parsed CircleItem messages
 * after each successful parse.
 */
package com.health.gw.healthhandbook.friends.circledemo.mvp.contract;

import com.health.gw.healthhandbook.friends.circledemo.bean.CircleItem;

import java.util.List;

public interface MessageContract {

    // 更新消息数据
    void updateMessage(List<CircleItem> datas);

}
