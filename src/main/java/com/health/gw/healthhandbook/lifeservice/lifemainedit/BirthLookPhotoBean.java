/*
 * Data holder of five private String fields, each with a getter and setter that only read or
 * assign it; it is the element type of BirthLookBean's photoList. Unset fields read back as null.
 */
package com.health.gw.healthhandbook.lifeservice.lifemainedit;

public class BirthLookPhotoBean {
    /**
     * Held as a String; no encoding or length check is applied here.
     */
    private String DJCL_BYTES;
    private String DJCL_GUID;
    private String DJCL_LX;
    private String DJCL_SSR;
    private String SQ_GUID;

    public String getSQ_GUID() {
        return SQ_GUID;
    }

    public void setSQ_GUID(String SQ_GUID) {
        this.SQ_GUID = SQ_GUID;
    }

    public String getDJCL_GUID() {
        return DJCL_GUID;
    }

    public void setDJCL_GUID(String DJCL_GUID) {
        this.DJCL_GUID = DJCL_GUID;
    }

    public String getDJCL_SSR() {
        return DJCL_SSR;
    }

    public void setDJCL_SSR(String DJCL_SSR) {
        this.DJCL_SSR = DJCL_SSR;
    }

    public String getDJCL_LX() {
        return DJCL_LX;
    }

    public void setDJCL_LX(String DJCL_LX) {
        this.DJCL_LX = DJCL_LX;
    }

    public String getDJCL_BYTES() {
        return DJCL_BYTES;
    }

    public void setDJCL_BYTES(String DJCL_BYTES) {
        this.DJCL_BYTES = DJCL_BYTES;
    }
}
