/*
 * Data holder of eight private String fields, SQ_GUID and seven DJZN_* fields, each with a getter
 * and setter that only read or assign it. It is the element type of BirthLookBean's lists. No
 * value is checked, converted or defaulted, so unset fields read back as null.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

public class ZnxxBean {
    /**
     * Has the same name and type as the SQ_GUID fields in BirthLookBean and BirthLookPhotoBean,
     * but nothing in these classes keeps the values in step.
     */
    private String SQ_GUID;
    private String DJZN_GUID;
    private String DJZN_XM;
    private String DJZN_XB;
    private String DJZN_CSRQ;
    private String DJZN_HC;
    private String DJZN_SFZ;
    private String DJZN_XYGX;

    public String getSQ_GUID() {
        return SQ_GUID;
    }

    public void setSQ_GUID(String SQ_GUID) {
        this.SQ_GUID = SQ_GUID;
    }

    public String getDJZN_GUID() {
        return DJZN_GUID;
    }

    public void setDJZN_GUID(String DJZN_GUID) {
        this.DJZN_GUID = DJZN_GUID;
    }

    public String getDJZN_XM() {
        return DJZN_XM;
    }

    public void setDJZN_XM(String DJZN_XM) {
        this.DJZN_XM = DJZN_XM;
    }

    public String getDJZN_XB() {
        return DJZN_XB;
    }

    public void setDJZN_XB(String DJZN_XB) {
        this.DJZN_XB = DJZN_XB;
    }

    public String getDJZN_CSRQ() {
        return DJZN_CSRQ;
    }

    public void setDJZN_CSRQ(String DJZN_CSRQ) {
        this.DJZN_CSRQ = DJZN_CSRQ;
    }

    public String getDJZN_HC() {
        return DJZN_HC;
    }

    public void setDJZN_HC(String DJZN_HC) {
        this.DJZN_HC = DJZN_HC;
    }

    public String getDJZN_SFZ() {
        return DJZN_SFZ;
    }

    public void setDJZN_SFZ(String DJZN_SFZ) {
        this.DJZN_SFZ = DJZN_SFZ;
    }

    public String getDJZN_XYGX() {
        return DJZN_XYGX;
    }

    public void setDJZN_XYGX(String DJZN_XYGX) {
        this.DJZN_XYGX = DJZN_XYGX;
    }
}
