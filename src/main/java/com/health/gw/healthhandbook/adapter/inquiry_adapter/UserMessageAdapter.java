/*
 * Reuses all of DocMessageAdapter's row binding and changes only the quote, which pairs the review
 * nickname with the bean's title instead of the review content.
 */
package com.health.gw.healthhandbook.adapter.inquiry_adapter;

import android.app.Activity;

import com.health.gw.healthhandbook.bean.inquiry_bean.DocMessageBean;

import java.util.List;

/**
 * 用户端“我的消息”：行与医生端相同，只是下面引出的是用户自己提的问题（NickName：Title）。
 */
public class UserMessageAdapter extends DocMessageAdapter {

    public UserMessageAdapter(List<DocMessageBean> list, Activity activity) {
        super(list, activity);
    }

    @Override
    protected String getQuoteText(DocMessageBean bean) {
        return bean.getReviewNickName() + "：" + bean.getTitle();
    }
}
