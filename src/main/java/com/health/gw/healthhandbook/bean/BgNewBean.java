/*
 * Groups a list of BgBean entries under one topic name. The list is stored and returned by
 * reference, so a change made through either the caller's list or the getter is seen by both.
 */
package com.health.gw.healthhandbook.bean;

import java.util.List;

public class BgNewBean {
    private String TopicName;
    private List<BgBean> bgBeans;

    public String getTopicName() {
        return TopicName;
    }

    public void setTopicName(String topicName) {
        TopicName = topicName;
    }

    public List<BgBean> getBgBeans() {
        return bgBeans;
    }

    public void setBgBeans(List<BgBean> bgBeans) {
        this.bgBeans = bgBeans;
    }
}
