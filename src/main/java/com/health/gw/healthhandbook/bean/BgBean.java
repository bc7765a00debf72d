/*
 * Describes one background entry with seven private string fields, among them two separate image
 * URLs, each with a plain getter and setter. Nothing here links the two URLs or checks them, so
 * each must be set on its own.
 */
package com.health.gw.healthhandbook.bean;

public class BgBean {
    private String BgID;
    private String BgName;
    private String BgType;
    private String Flag;
    private String NeedIntegral;
    private String BackGroundImageURL;
    private String MinBackgroundImageURL;


    public String getMinBackgroundImageURL() {
        return MinBackgroundImageURL;
    }

    public void setMinBackgroundImageURL(String minBackgroundImageURL) {
        MinBackgroundImageURL = minBackgroundImageURL;
    }


    public String getBgType() {
        return BgType;
    }

    public void setBgType(String bgType) {
        BgType = bgType;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
    }



    public String getBgID() {
        return BgID;
    }

    public void setBgID(String bgID) {
        BgID = bgID;
    }

    public String getBgName() {
        return BgName;
    }

    public void setBgName(String bgName) {
        BgName = bgName;
    }

    /**
     * Held as a String, not a number, so nothing here ensures the value is numeric.
     */
    public String getNeedIntegral() {
        return NeedIntegral;
    }

    public void setNeedIntegral(String needIntegral) {
        NeedIntegral = needIntegral;
    }

    public String getBackGroundImageURL() {
        return BackGroundImageURL;
    }

    public void setBackGroundImageURL(String backGroundImageURL) {
        BackGroundImageURL = backGroundImageURL;
    }
}
