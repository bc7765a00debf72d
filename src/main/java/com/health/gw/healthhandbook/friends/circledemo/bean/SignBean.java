/*
 * Pairs a sign URL with a name and is held by CircleItem as signDynamic; the fields are public, so
 * direct access and the accessors are interchangeable.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import java.io.Serializable;

public class SignBean implements Serializable {
    public String signUrl;
    public String signName;

    public String getSignUrl() {
        return signUrl;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }
}
